package com.caldatra.base.utils.gif;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** Decodes every frame of a GIF (with Glide's GIF decoder) into its own bitmap. */
public class GifSplitter {

    public List<Bitmap> decoderGifToBitmaps(InputStream stream) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = stream.read(buffer)) != -1) bytes.write(buffer, 0, n);
        stream.close();
        StandardGifDecoder decoder = new StandardGifDecoder(new SimpleBitmapProvider());
        if (decoder.read(bytes.toByteArray()) != GifDecoder.STATUS_OK) throw new IOException("not a readable GIF");
        List<Bitmap> frames = new ArrayList<>();
        for (int i = 0; i < decoder.getFrameCount(); i++) {
            decoder.advance();
            Bitmap frame = decoder.getNextFrame();
            if (frame != null) frames.add(frame.copy(Bitmap.Config.ARGB_8888, false));
        }
        decoder.clear();
        return frames;
    }

    private static class SimpleBitmapProvider implements GifDecoder.BitmapProvider {
        @NonNull
        @Override
        public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(@NonNull Bitmap bitmap) {
        }

        @NonNull
        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(@NonNull byte[] bytes) {
        }

        @NonNull
        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(@NonNull int[] array) {
        }
    }
}
