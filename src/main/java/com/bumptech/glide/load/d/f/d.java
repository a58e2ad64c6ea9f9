/*
 * Builds a byte-array resource from a GIF drawable: it takes the ByteBuffer from c(), converts it
 * with h.a_2.a and wraps the array in a new b resource, without reading the options.
 */
package com.bumptech.glide.load.d.f;

import com.bumptech.glide.load.b.u;
import com.bumptech.glide.load.i;

import java.nio.ByteBuffer;

/**
 * An {@link e} that converts GIF {@link com.bumptech.glide.load.d.e.c}s into byte arrays
 * holding their data.
 */
public class d implements e<com.bumptech.glide.load.d.e.c, byte[]> {
    @Override
    public u<byte[]> a(u<com.bumptech.glide.load.d.e.c> toTranscode,
                                           i options) {
        com.bumptech.glide.load.d.e.c gifData = toTranscode.d();
        ByteBuffer byteBuffer = gifData.c();
        return new com.bumptech.glide.load.d.b.b(com.bumptech.glide.h.a_2.a(byteBuffer));
    }
}
