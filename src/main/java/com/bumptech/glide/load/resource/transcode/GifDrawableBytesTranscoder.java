/*
 * Builds a byte-array resource from a GIF drawable: it takes the ByteBuffer from getBuffer(), converts it
 * with ByteBufferUtil.toBytes and wraps the array in a new BytesResource resource, without reading the options.
 */
package com.bumptech.glide.load.resource.transcode;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

import java.nio.ByteBuffer;

/**
 * A {@link ResourceTranscoder} that converts GIF {@link com.bumptech.glide.load.resource.gif.GifDrawable}s into byte arrays
 * holding their data.
 */
public class GifDrawableBytesTranscoder implements ResourceTranscoder<com.bumptech.glide.load.resource.gif.GifDrawable, byte[]> {
    @Override
    public Resource<byte[]> transcode(Resource<com.bumptech.glide.load.resource.gif.GifDrawable> toTranscode,
                                           Options options) {
        com.bumptech.glide.load.resource.gif.GifDrawable gifData = toTranscode.get();
        ByteBuffer byteBuffer = gifData.getBuffer();
        return new com.bumptech.glide.load.resource.bytes.BytesResource(com.bumptech.glide.util.ByteBufferUtil.toBytes(byteBuffer));
    }
}
