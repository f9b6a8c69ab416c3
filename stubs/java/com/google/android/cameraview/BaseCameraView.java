// Stand-in for BaseCameraView of the Google CameraView sample library, which is not available here.
package com.google.android.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A camera preview view whose zoom can be set as a fraction 0..1 of the camera's range. */
public abstract class BaseCameraView extends FrameLayout {

    public BaseCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setZoom(float zoom);
}
