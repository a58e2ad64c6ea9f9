/*
 * Compresses a Bitmap resource into a byte-array resource using the format and quality given at
 * construction; the no-argument constructor uses JPEG at 100.
 */
package com.bumptech.glide.load.d.f;

import android.graphics.Bitmap;

import com.bumptech.glide.load.b.u;
import com.bumptech.glide.load.i;

import java.io.ByteArrayOutputStream;

/**
 * An {@link e} that converts
 * {@link Bitmap}s into byte arrays using the given
 * {@link android.graphics.Bitmap.CompressFormat}, JPEG at quality 100 by default.
 */
public class a_2 implements e<Bitmap, byte[]> {
    private final Bitmap.CompressFormat compressFormat;
    private final int quality;

    public a_2() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public a_2(Bitmap.CompressFormat compressFormat, int quality) {
        this.compressFormat = compressFormat;
        this.quality = quality;
    }

    @Override
    public u<byte[]> a(u<Bitmap> toTranscode,
                                           i options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The whole bitmap is compressed into memory before f() is called on the input resource.
        // The bytes are then returned in a new b resource, and the options argument is ignored.
        toTranscode.d().compress(compressFormat, quality, os);
        toTranscode.f();
        return new com.bumptech.glide.load.d.b.b(os.toByteArray());
    }
}
