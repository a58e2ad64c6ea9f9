package com.yh.extra.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import com.yh.extra.LCApplication;
import com.yh.extra.constant.Constants;

import java.io.File;

/**
 * The files the app downloads: where a URL's file is kept, whether it is there, and opening one
 * in the app that shows its type.
 */
public class FileUtil {

    /** Opens the file with an app that can view its type. */
    public static void openFile(String path) {
        Context context = LCApplication.getContext();
        File file = new File(path);
        String name = file.getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, type != null ? type : "*/*")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /** Whether the resource at that URL has been downloaded (kept under its last path segment). */
    public static boolean isExist(String url) {
        return new File(Constants.DOWNLOAD_DIR + url.substring(url.lastIndexOf("/") + 1)).exists();
    }

    /** Whether the lesson file at that URL has been downloaded. */
    public static boolean isSourceExist(String url) {
        return new File(getSourceFileName(url)).exists();
    }

    /** Where the lesson file at that URL is kept: FILE_DIR plus the URL's path. */
    public static String getSourceFileName(String url) {
        return Constants.FILE_DIR + url.substring(getUrlPrefixLength(url));
    }

    /** The length of the URL's scheme and host, up to the "/" its path starts with. */
    public static int getUrlPrefixLength(String url) {
        int scheme = url.indexOf("://");
        int path = url.indexOf('/', scheme < 0 ? 0 : scheme + 3);
        return path < 0 ? url.length() : path;
    }
}
