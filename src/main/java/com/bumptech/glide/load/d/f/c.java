/*
 * Picks a byte-array transcoder by the runtime type of the drawable inside the input resource. A
 * BitmapDrawable has its bitmap wrapped with the bitmap pool through d.a and sent to the bitmap
 * transcoder. An instance of com.bumptech.glide.load.d.e.c is handed to the GIF transcoder as the
 * same resource object, only retyped. Any other drawable yields null, and the options pass through
 * unchanged.
 */
package com.bumptech.glide.load.d.f;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.b.u;
import com.bumptech.glide.load.i;

/**
 * An {@link e} that converts {@link Drawable}s into byte arrays, handing
 * {@link BitmapDrawable}s to a bitmap transcoder and GIF drawables to a GIF transcoder.
 */
public final class c implements e<Drawable, byte[]> {
    private final e<Bitmap, byte[]> bitmapBytesTranscoder;
    private final e<com.bumptech.glide.load.d.e.c, byte[]> gifBytesTranscoder;
    private final com.bumptech.glide.load.b.a.e bitmapPool;

    public c(com.bumptech.glide.load.b.a.e bitmapPool,
                                   e<Bitmap, byte[]> bitmapBytesTranscoder,
                                   e<com.bumptech.glide.load.d.e.c, byte[]> gifBytesTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapBytesTranscoder = bitmapBytesTranscoder;
        this.gifBytesTranscoder = gifBytesTranscoder;
    }

    @Override
    public u<byte[]> a(u<Drawable> toTranscode,
                                           i options) {
        Drawable drawable = toTranscode.d();
        if (drawable instanceof BitmapDrawable) {
            u<Bitmap> bitmapResource = com.bumptech.glide.load.d.a.d.a(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
            return bitmapBytesTranscoder.a(bitmapResource, options);
        } else if (drawable instanceof com.bumptech.glide.load.d.e.c) {
            return gifBytesTranscoder.a(asGifDrawable(toTranscode), options);
        } else {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static u<com.bumptech.glide.load.d.e.c> asGifDrawable(u<Drawable> toTranscode) {
        // The cast through the raw type changes only the static type. It is reached only after the
        // instanceof check, so d() on the result returns that same c instance.
        return (u<com.bumptech.glide.load.d.e.c>) (u) toTranscode;
    }
}
