package com.yh.extra.constant;

/**
 * The download folder as the report screens name it (without the trailing "/"): the same folder as
 * Constants.DOWNLOAD_DIR.
 */
public class StoragePaths {
    public static final String DOWNLOAD_DIR = Constants.APP_DIR + "/Download";
}
