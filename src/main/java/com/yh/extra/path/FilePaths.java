package com.yh.extra.path;

import com.yh.extra.constant.Constants;

/**
 * The download folder under the name SearchResourceAdapter uses: the app's one download folder.
 */
public class FilePaths {
    public static final String DOWNLOAD_DIR = Constants.DOWNLOAD_DIR;
}
