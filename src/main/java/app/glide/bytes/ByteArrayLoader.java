package app.glide.bytes;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

/**
 * A wrapper that allows byte[] objects to be loaded by one of multiple possible data types.
 *
 * @param <Data> The type of data that will be returned to Glide from the loader.
 */
public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {

    /**
     * A helper interface for providing different types of data using byte[] models as input.
     *
     * @param <Data> The type of data to return to Glide from the fetcher.
     */
    public interface ByteDecoder<Data> {
        Class<Data> getDataClass();

        Data decode(byte[] bytes);
    }

    /**
     * A simple factory that provides InputStreams from byte[] data.
     */
    public static class ByteArrayInputStreamFactory
            implements ModelLoaderFactory<byte[], InputStream> {

        public ByteArrayInputStreamFactory() {
        }

        /**
         * Each built loader wraps the model array in a ByteArrayInputStream, which reads the array
         * without copying it.
         */
        @NonNull
        @Override
        public ModelLoader<byte[], InputStream> build(
                @NonNull MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader<InputStream>(
                    new ByteDecoder<InputStream>() {
                        @Override
                        public Class<InputStream> getDataClass() {
                            return InputStream.class;
                        }

                        @Override
                        public InputStream decode(byte[] model) {
                            return new ByteArrayInputStream(model);
                        }
                    });
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * A simple factory that provides ByteBuffers from byte[] data.
     */
    public static class ByteBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {

        public ByteBufferFactory() {
        }

        /**
         * ByteBuffer.wrap shares the model array, so later writes to the array show up in the
         * buffer.
         */
        @NonNull
        @Override
        public ModelLoader<byte[], ByteBuffer> build(
                @NonNull MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader<ByteBuffer>(
                    new ByteDecoder<ByteBuffer>() {
                        @Override
                        public Class<ByteBuffer> getDataClass() {
                            return ByteBuffer.class;
                        }

                        @Override
                        public ByteBuffer decode(byte[] model) {
                            return ByteBuffer.wrap(model);
                        }
                    });
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public final ByteDecoder<Data> decoder;

    public ByteArrayLoader(ByteDecoder<Data> decoder) {
        this.decoder = decoder;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull byte[] bytes, int width, int height, @NonNull Options options) {
        // The cache key is built from the same array the fetcher reads, so the array should stay
        // unchanged once a load is built.
        return new LoadData<Data>(
                new ObjectKey(bytes), new ByteArrayFetcher<Data>(bytes, decoder));
    }

    @Override
    public boolean handles(@NonNull byte[] bytes) {
        return true;
    }

    public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {
        public final byte[] data;
        public final ByteDecoder<Data> decoder;

        public ByteArrayFetcher(byte[] data, ByteDecoder<Data> decoder) {
            this.data = data;
            this.decoder = decoder;
        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            return decoder.getDataClass();
        }

        /**
         * Nothing is opened per load, so there is nothing to release.
         */
        @Override
        public void cleanup() {
            // Do nothing.
        }

        /**
         * Loading finishes inside loadData on the calling thread, so there is no pending work to
         * cancel.
         */
        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // Reported as LOCAL because the bytes are already in memory.
            return DataSource.LOCAL;
        }

        /**
         * Decodes and delivers synchronously; the callback fires once with the decoder's result.
         */
        @Override
        public void loadData(
                @NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
            Data result = decoder.decode(data);
            callback.onDataReady(result);
        }
    }
}
