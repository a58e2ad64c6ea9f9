/*
 * Compresses a Bitmap resource into a byte-array resource using the format and quality given at
 * construction; the no-argument constructor uses JPEG at 100.
 */
package com.bumptech.glide.load.resource.transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

import java.io.ByteArrayOutputStream;

/**
 * A {@link ResourceTranscoder} that converts
 * {@link Bitmap}s into byte arrays using the given
 * {@link android.graphics.Bitmap.CompressFormat}, JPEG at quality 100 by default.
 */
public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    private final Bitmap.CompressFormat compressFormat;
    private final int quality;

    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapBytesTranscoder(Bitmap.CompressFormat compressFormat, int quality) {
        this.compressFormat = compressFormat;
        this.quality = quality;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> toTranscode,
                                           Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The whole bitmap is compressed into memory before recycle() is called on the input resource.
        // The bytes are then returned in a new BytesResource resource, and the options argument is ignored.
        toTranscode.get().compress(compressFormat, quality, os);
        toTranscode.recycle();
        return new com.bumptech.glide.load.resource.bytes.BytesResource(os.toByteArray());
    }
}
