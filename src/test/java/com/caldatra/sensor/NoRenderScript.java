/*
 * Replaces RenderScript.create in tests so that every attempt to make a RenderScript context fails
 * with RSRuntimeException.
 */
package com.caldatra.sensor;

import android.content.Context;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part (robolectric.properties): Robolectric has no RenderScript engine, and its native
 * calls would silently do nothing, so it reports RenderScript as unavailable, as a device without it
 * does; callers such as glide-transformations' BlurTransformation then take their software path.
 */
@Implements(RenderScript.class)
public class NoRenderScript {
    @Implementation
    protected static RenderScript create(Context context) {
        // Thrown for any context, so no RenderScript object is ever handed out while this shadow
        // is active.
        throw new RSRuntimeException("no RenderScript on this host");
    }
}
