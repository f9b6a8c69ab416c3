/*
 * Runs a back-camera preview inside a TextureView sized to the chosen aspect ratio, and feeds each
 * preview frame to two senders. ThresholdSender gets the raw frame whenever it asks for one, and
 * StableDetectionSender gets frames built on the task pool. Both senders report through
 * resultHandler on the main thread, where onSenderMessage gives feedback, passes results on,
 * switches the torch or zooms. The camera opens when the activity given to synchLifeStart resumes
 * and is released when it pauses. The preview starts once both the camera and the texture surface
 * exist.
 */
package com.caldatra.base.widget.nbzxing;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import app.camera.CameraUtils;
import app.camera.CameraZoomController;
import app.camera.FlashUtils;
import app.camera.ScanFeedback;
import app.camera.ScanGeometry;
import app.decode.Frame;
import app.media.MediaHelper;
import app.media.PrioritizedTask;
import app.media.ScanConfig;
import app.media.ScanResult2;
import app.track.StableDetectionSender;
import app.track.ThresholdSender;

import com.google.android.cameraview.AspectRatio;
import com.google.android.cameraview.BaseCameraView;
import com.talriza.core.TaskPool;

import java.io.IOException;

/**
 * Scan screens' camera view: shows the back camera preview, centred in the largest box of the set
 * aspect ratio, decodes each preview frame on the scan pool and hands the first code found to the
 * ScanListener (with a beep and a buzz); a dark picture turns the torch on.
 */
public class ZxingCameraView extends BaseCameraView implements TextureView.SurfaceTextureListener {

    private final TextureView textureView;
    private Camera camera;
    private AspectRatio aspectRatio = AspectRatio.of(4, 3);
    private ScanListener scanListener;
    private final TaskPool taskPool = TaskPool.create();
    /**
     * Senders post here from other threads; the callback runs on the main looper, where the camera
     * and the listener are used.
     */
    private final Handler resultHandler = new Handler(Looper.getMainLooper(), this::onSenderMessage);
    private final StableDetectionSender detectionSender = new StableDetectionSender(resultHandler);
    private final ThresholdSender thresholdSender = new ThresholdSender(resultHandler);

    public ZxingCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        // The texture is a child view, which onMeasure sizes to the preview box.
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        MediaHelper.INSTANCE.setAppContext(context.getApplicationContext());
        ScanFeedback.initSound();
        ScanConfig.reset();
        CameraZoomController.INSTANCE.attachTouchZoom(this);
    }

    /** 0: a code was read; 1: the picture got bright (true) or dark (false); 2: the zoom to use. */
    private boolean onSenderMessage(Message msg) {
        if (msg.what == 0) {
            ScanFeedback.playBeep();
            ScanFeedback.vibrate();
            if (scanListener != null) {
                scanListener.scanResult((ScanResult2) msg.obj);
            }
        } else if (msg.what == 1) {
            // The torch is set to the opposite of the flag: a bright picture (true) turns it off
            // and a dark one (false) turns it on.
            FlashUtils.setTorch(camera, !(Boolean) msg.obj);
        } else if (msg.what == 2) {
            // The zoom arrives as a String such as "2.0" and goes through setZoom, so ScanConfig
            // keeps it as well.
            setZoom(Float.parseFloat((String) msg.obj));
        }
        // Returning true marks every message as handled, including unknown codes, which do
        // nothing.
        return true;
    }

    @Override
    public void setZoom(float zoom) {
        ScanConfig.zoom = zoom;
        CameraUtils.setZoom(zoom, camera);
    }

    /** Frames are decoded on the scan pool; the whole preview is the scan frame. */
    private void onPreviewFrame(byte[] data, Camera camera) {
        // Read for each frame, so frames that follow a setAspectRatio change use the new size.
        Camera.Size size = camera.getParameters().getPreviewSize();
        int width = size.width;
        int height = size.height;
        boolean landscape = width >= height;
        // The threshold sender is fed on the camera callback thread, and only when it asks; every
        // frame also goes to the task pool.
        if (thresholdSender.shouldSendNow(landscape)) {
            thresholdSender.onData(data, 0, 0, landscape);
        }
        // Each frame becomes one task, so the scan rect and the luminance frame are built off the
        // preview callback.
        taskPool.execute(PrioritizedTask.create(false, 0, "scan", () -> {
            Rect scanRect = ScanGeometry.getScanRect(width, height);
            Frame frame = ScanGeometry.createLuminanceSource(data, width, height, scanRect);
            if (frame != null) {
                detectionSender.onResult(frame, landscape);
            }
        }));
    }

    /**
     * Opens the camera whenever the activity resumes and releases it when it pauses.
     */
    public void synchLifeStart(final Activity activity) {
        // Application-wide callbacks see every activity, hence the identity checks against the
        // given one.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
                // Resume also follows the first start, so the camera opens on entry and again
                // after each return.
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
                    // Unregistering stops the application from holding this callback, and through
                    // it this view, after the activity is gone.
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                    taskPool.shutdown();
                    detectionSender.release();
                    thresholdSender.release();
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
        // With an open camera the preview restarts at a size of the new ratio; requestLayout then
        // runs onMeasure again so the texture box matches.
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
        // A second open while a camera is held does nothing.
        if (camera != null || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        // If no back camera is found, camera 0 is used.
        int cameraId = 0;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                break;
            }
        }
        // Read again because the loop leaves info holding the last camera checked, which is not
        // the chosen one when no back camera exists.
        Camera.getCameraInfo(cameraId, info);
        camera = Camera.open(cameraId);
        // Surface.ROTATION_0..270 are 0..3, so the display rotation in degrees is rotation * 90.
        int rotation = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        // Example: a sensor orientation of 90 gives 90 in portrait (rotation 0) and (90 - 90 +
        // 360) % 360 = 0 at rotation 1. Adding 360 keeps the value positive before the modulo.
        camera.setDisplayOrientation((info.orientation - rotation * 90 + 360) % 360);
        applyPreviewSize();
        camera.setPreviewCallback(this::onPreviewFrame);
        startPreview();
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is cleared first so that no frame reaches onPreviewFrame for a released
            // camera.
            camera.setPreviewCallback(null);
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
            // Exact ratio test by cross multiplication: for 4:3, 1440x1080 passes because 1440*3
            // == 1080*4, and 1920x1080 fails.
            if (size.width * aspectRatio.getY() == size.height * aspectRatio.getX() && (best == null || size.width > best.width)) {
                best = size;
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
            camera.setParameters(parameters);
        }
        // Read back after setting, so the size reported is the one the camera holds, which is its
        // default when no size matched.
        Camera.Size size = camera.getParameters().getPreviewSize();
        ScanConfig.listener.setPreviewSize(size.width, size.height);
        // The scan frame is the full preview, 0 to 1 on both axes as fractions.
        ScanConfig.listener.setScanFrameRatio(new RectF(0, 0, 1, 1));
    }

    private void startPreview() {
        // Called from both openCamera and onSurfaceTextureAvailable; the earlier caller returns
        // here, and the later one starts the preview.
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
        // Example, 4:3 in a 1080x1920 view: the factor is 4/3, so the box is 1080 wide and 1440
        // high, which fits. In a 1920x1080 view the factor is 3/4, and a width of 1920 would need
        // 1440, too high, so the height becomes 1080 and the width 1080 / 0.75 = 1440.
        float heightPerWidth = height >= width ? (float) longSide / shortSide : (float) shortSide / longSide;
        int previewWidth = width;
        int previewHeight = (int) (width * heightPerWidth);
        if (previewHeight > height) {
            previewHeight = height;
            previewWidth = (int) (height / heightPerWidth);
        }
        // This view keeps the size that super.onMeasure gave it; only the texture is forced to the
        // box.
        textureView.measure(MeasureSpec.makeMeasureSpec(previewWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(previewHeight, MeasureSpec.EXACTLY));
        ScanConfig.listener.setScreenSize(previewWidth, previewHeight);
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
        // Only the preview stops; the camera stays open, so onSurfaceTextureAvailable can restart
        // the preview on a new surface.
        if (camera != null) {
            camera.stopPreview();
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
