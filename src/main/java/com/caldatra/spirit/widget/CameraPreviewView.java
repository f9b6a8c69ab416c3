package com.caldatra.spirit.widget;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/** Back-camera preview on a SurfaceView (android.hardware.Camera); without a camera it shows nothing. */
public class CameraPreviewView extends SurfaceView implements SurfaceHolder.Callback {

    private Camera camera;
    private boolean surfaceReady;
    private boolean previewWanted;

    public CameraPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void openCamera() {
        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                camera = null;
            }
        }
    }

    /** Starts now if the surface exists, otherwise as soon as it is created. */
    public void startPreview() {
        previewWanted = true;
        if (camera == null || !surfaceReady) {
            return;
        }
        try {
            camera.setPreviewDisplay(getHolder());
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            releaseCamera();
        }
    }

    public void onPause() {
        releaseCamera();
    }

    /** Reopens the camera if the preview was showing before the pause. */
    public void onResume() {
        if (previewWanted && getVisibility() == VISIBLE) {
            openCamera();
            startPreview();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (previewWanted) {
            openCamera();
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        releaseCamera();
    }
}
