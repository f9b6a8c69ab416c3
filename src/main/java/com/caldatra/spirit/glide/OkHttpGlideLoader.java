/*
 * Supplies Glide with a loader that fetches GlideUrl images as InputStreams through a given
 * OkHttpClient. The factory hands its client to each loader it builds, and each load is carried
 * out by OkHttpStreamFetcher.
 */
package com.caldatra.spirit.glide;

import java.io.InputStream;

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import okhttp3.OkHttpClient;

public class OkHttpGlideLoader implements ModelLoader<GlideUrl, InputStream> {
    public final OkHttpClient client;
    public OkHttpGlideLoader(OkHttpClient client) {
        this.client = client;
    }
    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        // The url itself serves as the cache key, so the same url with different width or height
        // shares one key.
        return new ModelLoader.LoadData<>(model, new OkHttpStreamFetcher(client, model));
    }
    @Override
    public boolean handles(GlideUrl model) {
        // Claims every GlideUrl, so once registered this loader handles all url loads.
        return true;
    }
    public static class OkHttpLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        public final OkHttpClient client;
        public OkHttpLoaderFactory(OkHttpClient client) {
            this.client = client;
        }
        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpGlideLoader(client);
        }
        @Override
        public void teardown() {
        }
    }
}
