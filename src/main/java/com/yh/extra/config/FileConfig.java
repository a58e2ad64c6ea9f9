package com.yh.extra.config;

import com.yh.extra.constant.Constants;

/**
 * The download folder under the name SearchResourceActivity uses: the app's one download folder.
 */
public class FileConfig {
    public static final String downloadDir = Constants.DOWNLOAD_DIR;
}
