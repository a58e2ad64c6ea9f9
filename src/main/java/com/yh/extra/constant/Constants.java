package com.yh.extra.constant;

import android.os.Environment;

/**
 * Where the app keeps the files it downloads.
 */
public class Constants {
    /** The app's folder on external storage. */
    public static final String APP_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/FuxiTribe";
    /** Downloaded resources (with a trailing "/": file names are appended to it). */
    public static final String DOWNLOAD_DIR = APP_DIR + "/Download/";
    /** The same folder, as the downloads list scans it. */
    public static final String DOWNLOAD_PATH = DOWNLOAD_DIR;
    /** Lesson files kept under their URL's path (which starts with "/"). */
    public static final String FILE_DIR = APP_DIR + "/File";
}
