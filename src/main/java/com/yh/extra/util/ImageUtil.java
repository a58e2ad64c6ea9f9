package com.yh.extra.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yh.extra.LCApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Makes photos small enough to upload: a JPEG copy in the cache folder.
 */
public class ImageUtil {

    /** A JPEG copy of the image of at most maxKb kilobytes, lowering its quality as needed. */
    public static File compressImage(String path, int maxKb) {
        return compress(BitmapFactory.decodeFile(path), maxKb);
    }

    /** The same, with the image first scaled down to fit within width x height pixels. */
    public static File compressImage(String path, int width, int height, int maxKb) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= width
                && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return compress(BitmapFactory.decodeFile(path, options), maxKb);
    }

    private static File compress(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File file = new File(LCApplication.getContext().getCacheDir(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }
}
