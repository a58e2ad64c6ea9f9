/*
 * Stand-in for okhttputils (com.zhy:okhttputils, not served by any registry), with only the
 * members the app calls: a GET of a URL whose answer a callback takes on the main thread. The
 * request itself runs on OkHttp 3.
 */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static Handler mainHandler;

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static OkHttpClient client() {
        return CLIENT;
    }

    /** Runs the callback's steps on the main thread, as the app's views need. */
    public static synchronized void onMainThread(Runnable step) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(step);
    }
}
