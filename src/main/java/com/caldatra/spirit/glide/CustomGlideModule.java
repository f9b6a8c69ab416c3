/*
 * Configures Glide for the app. It routes every GlideUrl load through an OkHttp-based loader built
 * on the shared client from HttpClientHolder, and it sets a 20 MiB memory cache (20,971,520 bytes)
 * and a 200 MiB disk cache in a folder named MyAppImages.
 */
package com.caldatra.spirit.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SDCardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import app.api.HttpClientHolder;

public class CustomGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpGlideLoader.OkHttpLoaderFactory(HttpClientHolder.getClient()));
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        builder.setMemoryCache(new LruResourceCache(20 * 1024 * 1024));

        // When external storage is reported usable, the cache prefers the external cache
        // directory; otherwise it uses the internal cache directory, with the same name and size
        // either way.
        if (SDCardUtils.isSDCardEnableByEnvironment()) {
            builder.setDiskCache(new ExternalPreferredCacheDiskCacheFactory(context, "MyAppImages", 200 * 1024 * 1024));
        } else {
            builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "MyAppImages", 200 * 1024 * 1024));
        }
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from loading modules declared in the manifest, so only this
        // module's settings apply.
        return false;
    }

}
