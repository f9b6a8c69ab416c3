package com.caldatra.spirit.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.oo000o_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import java.io.InputStream;

import net.OkHttpClientProvider;

import cache.ExternalDiskCacheFactory;
import cache.InternalDiskCacheFactory;
import cache.LruMemoryCache;

import loader.ImageUrl;

import module.ImageLoaderModule;

/**
 * Image loader setup: ImageUrl models are fetched as streams through the shared OkHttp client,
 * with fixed memory and disk cache sizes.
 */
public class CustomGlideModule extends ImageLoaderModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.OooOOo(ImageUrl.class, InputStream.class, new OkHttpGlideLoader.OkHttpLoaderFactory(OkHttpClientProvider.getClient()));
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // 20 * 1024 * 1024 gives a 20 MiB memory cache.
        builder.OooO0OO(new LruMemoryCache(20 * 1024 * 1024));

        // The disk cache goes to external or internal storage depending on this check; both are
        // named "MyAppImages" with a 200 MiB limit.
        if (oo000o_2.OooO00o()) {
            builder.OooO0O0(new ExternalDiskCacheFactory(context, "MyAppImages", 200 * 1024 * 1024));
        } else {
            builder.OooO0O0(new InternalDiskCacheFactory(context, "MyAppImages", 200 * 1024 * 1024));
        }
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Manifest modules are not parsed, so only components registered here take effect.
        return false;
    }

}
