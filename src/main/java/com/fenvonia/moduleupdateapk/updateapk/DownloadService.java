/*
 * Fetches a file over HTTP on a background thread and stores it at APK_PATH. Each start runs its
 * own thread; the body streams into a ".part" file beside the target and is renamed into place
 * only after all of it arrived, so APK_PATH never holds a partial download. Any failure is logged,
 * and the thread stops the service for its start either way.
 */
package com.fenvonia.moduleupdateapk.updateapk;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the new installer from the URL in the extra "update_service" to the file that
 * CheckApkUpdate looks for; its next check then offers to install it.
 */
public class DownloadService extends Service {
    static final String APK_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/FuxiTribe/Apk/" + "/富熙部落_v1.0.2.apk";

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String url = intent.getStringExtra("update_service");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    download(url, new File(APK_PATH));
                } catch (IOException e) {
                    Log.e("DownloadService", "download failed: " + url, e);
                }
                // Stops only if no later start has arrived, so an overlapping download keeps the
                // service running.
                stopSelf(startId);
            }
        }).start();
        // If the process dies mid-download the service is not restarted, and the .part file is
        // left behind.
        return START_NOT_STICKY;
    }

    private void download(String url, File target) throws IOException {
        // The result is ignored; a folder that could not be made shows up as an IOException when
        // the .part file is opened.
        target.getParentFile().mkdirs();
        File part = new File(target.getPath() + ".part");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // Thrown before the .part file is created, so an error page is never saved as the
            // installer.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                // Copies 8 KB at a time, so the body is never held in memory whole.
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        }
        if (!part.renameTo(target)) {
            throw new IOException("cannot write " + target);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
