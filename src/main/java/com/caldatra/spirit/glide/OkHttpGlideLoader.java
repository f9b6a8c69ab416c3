package com.caldatra.spirit.glide;

import java.io.InputStream;

import net.OkHttpInputStreamFetcher;

import options.LoadOptions;

import loader.ImageUrl;
import loader.ModelDataLoader;
import loader.ModelDataLoaderFactory;
import loader.MultiLoaderFactory;

import okhttp3.OkHttpClient;

/**
 * Loads ImageUrl models as InputStreams using one OkHttpClient shared by every loader the factory
 * builds.
 */
public class OkHttpGlideLoader implements ModelDataLoader<ImageUrl, InputStream> {
    public final OkHttpClient client;
    public OkHttpGlideLoader(OkHttpClient client) {
        this.client = client;
    }
    @Override
    public ModelDataLoader.LoadResult<InputStream> buildLoadResult(ImageUrl model, int width, int height, LoadOptions options) {
        // The model serves as the cache key, and the actual fetch happens in the fetcher when the
        // load starts.
        return new ModelDataLoader.LoadResult<>(model, new OkHttpInputStreamFetcher(client, model));
    }
    @Override
    public boolean handles(ImageUrl model) {
        // Every ImageUrl is accepted, so no other loader is tried for this model type.
        return true;
    }
    public static class OkHttpLoaderFactory implements ModelDataLoaderFactory<ImageUrl, InputStream> {
        public final OkHttpClient client;
        public OkHttpLoaderFactory(OkHttpClient client) {
            this.client = client;
        }
        @Override
        public ModelDataLoader<ImageUrl, InputStream> build(MultiLoaderFactory multiFactory) {
            return new OkHttpGlideLoader(client);
        }
        @Override
        public void teardown() {
        }
    }
}
