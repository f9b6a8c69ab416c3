/*
 * Shows a camera preview on its SurfaceView and ties the camera's lifetime to the surface and the
 * host's pause and resume. previewWanted records that startPreview was requested. The preview then
 * starts once the camera is open and the surface exists, whichever comes last, which is why
 * surfaceCreated and onResume both open the camera and restart the preview. surfaceDestroyed and
 * onPause release the camera, while the zoom and the chosen camera id are kept for the next open.
 */
package com.caldatra.spirit.widget;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.camera.CameraUtils;

import java.io.IOException;

/** Camera preview on a SurfaceView (android.hardware.Camera), back camera unless the front one is chosen; without a camera it shows nothing. */
public class CameraPreviewView extends SurfaceView implements SurfaceHolder.Callback {

    private Camera camera;
    private boolean surfaceReady;
    private boolean previewWanted;
    /**
     * -1 means the camera that Camera.open() picks with no argument, which is the first
     * back-facing one.
     */
    private int cameraId = -1;
    private float zoom;

    public CameraPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    /** Shows the front camera from now on; false when there is none. */
    public boolean useFrontCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The first front-facing id wins; when none is found, cameraId stays as it was.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = id;
                return true;
            }
        }
        return false;
    }

    /** Zoom as a fraction 0..1 of the camera's range, kept when the camera is reopened. */
    public void setZoom(float zoom) {
        this.zoom = zoom;
        // startPreview applies the stored zoom again, so a zoom set before the camera opens still
        // takes effect.
        CameraUtils.setZoom(zoom, camera);
    }

    public void openCamera() {
        if (camera == null) {
            try {
                // If the open fails, for example because the camera is held elsewhere, camera
                // stays null and startPreview later does nothing.
                camera = cameraId == -1 ? Camera.open() : Camera.open(cameraId);
            } catch (RuntimeException e) {
                camera = null;
            }
        }
    }

    /** Starts now if the surface exists, otherwise as soon as it is created. */
    public void startPreview() {
        previewWanted = true;
        // The request is recorded first, so surfaceCreated can complete it later.
        if (camera == null || !surfaceReady) {
            return;
        }
        try {
            camera.setPreviewDisplay(getHolder());
            // The preview is turned a fixed 90 degrees whatever the device's rotation.
            camera.setDisplayOrientation(90);
            camera.startPreview();
            // Zoom is applied after the preview starts; a zoom of zero keeps the camera's default.
            if (zoom > 0) {
                CameraUtils.setZoom(zoom, camera);
            }
        } catch (IOException | RuntimeException e) {
            // Any failure releases the camera. previewWanted stays true, so the next
            // surfaceCreated or onResume tries again.
            releaseCamera();
        }
    }

    public void onPause() {
        releaseCamera();
    }

    /** Reopens the camera if the preview was showing before the pause. */
    public void onResume() {
        // The visibility check stops a hidden view from taking the camera.
        if (previewWanted && getVisibility() == VISIBLE) {
            openCamera();
            startPreview();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The preview is stopped before release, and the field is cleared so openCamera will
            // open the camera again.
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
