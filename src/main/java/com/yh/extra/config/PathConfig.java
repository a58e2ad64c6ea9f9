package com.yh.extra.config;

import com.yh.extra.constant.Constants;

/**
 * The download folder under the name ResourceAdapter uses: the app's one download folder.
 */
public class PathConfig {
    public static final String DOWNLOAD_PATH = Constants.DOWNLOAD_DIR;
}
