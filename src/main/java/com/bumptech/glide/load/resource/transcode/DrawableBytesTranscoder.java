/*
 * Picks a byte-array transcoder by the runtime type of the drawable inside the input resource. A
 * BitmapDrawable has its bitmap wrapped with the bitmap pool through BitmapResource.obtain and sent to the bitmap
 * transcoder. An instance of com.bumptech.glide.load.resource.gif.GifDrawable is handed to the GIF transcoder as the
 * same resource object, only retyped. Any other drawable yields null, and the options pass through
 * unchanged.
 */
package com.bumptech.glide.load.resource.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

/**
 * A {@link ResourceTranscoder} that converts {@link Drawable}s into byte arrays, handing
 * {@link BitmapDrawable}s to a bitmap transcoder and GIF drawables to a GIF transcoder.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    private final ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder;
    private final ResourceTranscoder<com.bumptech.glide.load.resource.gif.GifDrawable, byte[]> gifBytesTranscoder;
    private final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;

    public DrawableBytesTranscoder(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool,
                                   ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder,
                                   ResourceTranscoder<com.bumptech.glide.load.resource.gif.GifDrawable, byte[]> gifBytesTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapBytesTranscoder = bitmapBytesTranscoder;
        this.gifBytesTranscoder = gifBytesTranscoder;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Drawable> toTranscode,
                                           Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            Resource<Bitmap> bitmapResource = com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
            return bitmapBytesTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
            return gifBytesTranscoder.transcode(asGifDrawable(toTranscode), options);
        } else {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static Resource<com.bumptech.glide.load.resource.gif.GifDrawable> asGifDrawable(Resource<Drawable> toTranscode) {
        // The cast through the raw type changes only the static type. It is reached only after the
        // instanceof check, so get() on the result returns that same GifDrawable instance.
        return (Resource<com.bumptech.glide.load.resource.gif.GifDrawable>) (Resource) toTranscode;
    }
}
