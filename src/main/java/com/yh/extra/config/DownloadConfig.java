package com.yh.extra.config;

import com.yh.extra.constant.Constants;

/**
 * The download folder under the name MyDownloadsActivity uses: the app's one download folder.
 */
public class DownloadConfig {
    public static final String DOWNLOAD_PATH = Constants.DOWNLOAD_DIR;
}
