/*
 * Stand-in for AndroidVideoCache (com.danikula:videocache; the registry refuses it). Instead of a
 * local proxy that caches while it plays, it caches a video in the background on the first ask
 * and plays from the network meanwhile: getProxyUrl gives the cached file once it is complete,
 * else the original URL.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Set;

public class HttpProxyCacheServer {
    private final File cacheDir;
    private final Set<String> caching = new HashSet<>();

    public HttpProxyCacheServer(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    public String getProxyUrl(String url) {
        File cached = new File(cacheDir, name(url));
        if (cached.exists()) {
            return Uri.fromFile(cached).toString();
        }
        cache(url, cached);
        return url;
    }

    private synchronized void cache(final String url, final File target) {
        if (!url.startsWith("http") || !caching.add(url)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                File part = new File(target.getPath() + ".download");
                try {
                    cacheDir.mkdirs();
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    part.renameTo(target);
                } catch (Exception e) {
                    part.delete();
                }
                synchronized (HttpProxyCacheServer.this) {
                    caching.remove(url);
                }
            }
        }).start();
    }

    private static String name(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
