/*
 * Decides whether an InputStream holds a GIF and decodes it by buffering the whole stream in
 * memory, then passing it as a ByteBuffer to the decoder given at construction. The header parsers
 * and array pool serve only the type check; decoding never reads them.
 */
package com.bumptech.glide.load.resource.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * A {@link com.bumptech.glide.load.ResourceDecoder} that decodes GIF {@link GifDrawable}s from {@link InputStream}s
 * by reading the whole stream and handing it to a {@link ByteBuffer} decoder.
 */
public class StreamGifDecoder implements com.bumptech.glide.load.ResourceDecoder<InputStream, GifDrawable> {
    private static final String TAG = "StreamGifDecoder";

    private final List<ImageHeaderParser> imageHeaderParsers;
    private final com.bumptech.glide.load.ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder;
    private final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool;

    public StreamGifDecoder(List<ImageHeaderParser> imageHeaderParsers, com.bumptech.glide.load.ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder,
                            com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) {
        this.imageHeaderParsers = imageHeaderParsers;
        this.byteBufferDecoder = byteBufferDecoder;
        this.arrayPool = arrayPool;
    }

    /**
     * Returns true only when options.get(GifOptions.DISABLE_ANIMATION) is false and the header parsers, sharing arrayPool,
     * report GIF. Because the option is checked first, the stream is not read at all when that
     * flag is set.
     */
    @Override
    public boolean handles(InputStream source, com.bumptech.glide.load.Options options)
            throws IOException {
        return !options.get(GifOptions.DISABLE_ANIMATION)
                && com.bumptech.glide.load.ImageHeaderParserUtils.getType(
                        imageHeaderParsers, source, arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public Resource<GifDrawable> decode(InputStream source, int width, int height, com.bumptech.glide.load.Options options)
            throws IOException {
        // A read failure makes readStream return null, so this method returns null instead of
        // throwing.
        byte[] data = readStream(source);
        if (data == null) {
            return null;
        }
        // ByteBuffer.wrap uses the array itself, with position 0 and limit equal to its length.
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return byteBufferDecoder.decode(byteBuffer, width, height, options);
    }

    /**
     * Returns a new byte array containing all the data read from the given InputStream or null if an error occurs.
     *
     * @param is The {@link InputStream} to read.
     */
    private static byte[] readStream(InputStream is) {
        // Each read fills at most 16384 bytes and the loop stops when read returns -1. For
        // example, a 40000-byte stream served in full chunks takes reads of 16384, 16384 and 7232
        // bytes.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384);
        try {
            byte[] data = new byte[16384];
            int nRead;
            while ((nRead = is.read(data)) != -1) {
                buffer.write(data, 0, nRead);
            }
            buffer.flush();
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.WARN)) {
                Log.w(TAG, "Error reading data from stream", e);
            }
            return null;
        }
        return buffer.toByteArray();
    }
}
