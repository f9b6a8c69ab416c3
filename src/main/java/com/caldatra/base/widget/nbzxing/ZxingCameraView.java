package com.caldatra.base.widget.nbzxing;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.google.android.cameraview.AspectRatio;

import java.io.IOException;

/**
 * Scan screens' camera view: shows the back camera preview, centred in the largest box of the set
 * aspect ratio; it decodes nothing yet, so the ScanListener is only kept.
 */
public class ZxingCameraView extends FrameLayout implements TextureView.SurfaceTextureListener {

    private final TextureView textureView;
    private Camera camera;
    private AspectRatio aspectRatio = AspectRatio.of(4, 3);
    private ScanListener scanListener;

    public ZxingCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * Opens the camera whenever the activity resumes and releases it when it pauses.
     */
    public void synchLifeStart(final Activity activity) {
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
                if (a == activity) {
                    openCamera();
                }
            }

            @Override
            public void onActivityPaused(Activity a) {
                if (a == activity) {
                    releaseCamera();
                }
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }

    public void setScanListener(ScanListener scanListener) {
        this.scanListener = scanListener;
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        if (camera != null) {
            camera.stopPreview();
            applyPreviewSize();
            startPreview();
        }
        requestLayout();
    }

    /**
     * Without the camera permission nothing opens; the next resume after it is granted opens it.
     */
    private void openCamera() {
        if (camera != null || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        int cameraId = 0;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                break;
            }
        }
        Camera.getCameraInfo(cameraId, info);
        camera = Camera.open(cameraId);
        // Surface.ROTATION_0..270 are 0..3, so the display rotation in degrees is rotation * 90.
        int rotation = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        camera.setDisplayOrientation((info.orientation - rotation * 90 + 360) % 360);
        applyPreviewSize();
        startPreview();
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Picks the largest preview size of exactly the set ratio; when the camera has none, its
     * default size stays.
     */
    private void applyPreviewSize() {
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size best = null;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            if (size.width * aspectRatio.getY() == size.height * aspectRatio.getX() && (best == null || size.width > best.width)) {
                best = size;
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
            camera.setParameters(parameters);
        }
    }

    private void startPreview() {
        if (camera == null || !textureView.isAvailable()) {
            return;
        }
        try {
            camera.setPreviewTexture(textureView.getSurfaceTexture());
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The ratio is a landscape x:y like camera sizes, so in a portrait view its long side runs
     * down the screen.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int longSide = Math.max(aspectRatio.getX(), aspectRatio.getY());
        int shortSide = Math.min(aspectRatio.getX(), aspectRatio.getY());
        float heightPerWidth = height >= width ? (float) longSide / shortSide : (float) shortSide / longSide;
        int previewWidth = width;
        int previewHeight = (int) (width * heightPerWidth);
        if (previewHeight > height) {
            previewHeight = height;
            previewWidth = (int) (height / heightPerWidth);
        }
        textureView.measure(MeasureSpec.makeMeasureSpec(previewWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(previewHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        startPreview();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (camera != null) {
            camera.stopPreview();
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
