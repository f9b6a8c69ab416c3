/*
 * Drives the scanner, QR maker and filter-camera activities under Robolectric with native
 * graphics, feeding them made-up input. Album scans get a QR picture written as a PNG to the cache
 * and handed back through the picker result. Live scans get an NV21 frame pushed through the
 * shadow camera's preview callback. Decoding finishes off the main thread, so awaitResult
 * alternates idling the main looper with short sleeps until a result dialog or toast appears.
 * Generated codes are checked by decoding them back with BitmapLoader.scanBitmap. The setup step
 * registers a back camera and grants the camera and storage permissions before any activity is
 * built.
 */
package com.caldatra.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.camera.BitmapLoader;
import app.camera.FlashUtils;
import app.track.ThresholdSender;

import com.caldatra.base.widget.nbzxing.ZxingCameraView;
import com.caldatra.base.widget.view.CommonDialog;
import com.caldatra.base.utils.FileUtil;
import com.caldatra.spirit.app.ScanActivity;
import com.caldatra.spirit.app.ScanActivity2;
import com.caldatra.spirit.gpuimage.GpuCameraActivity;
import com.caldatra.spirit.gpuimage.MagicCameraActivity;
import com.caldatra.spirit.normal.QRCodeActivityWithLogo;
import com.caldatra.spirit.normal.QrCodeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zhihu.matisse.Matisse;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

/** Scanning (live camera frames and album pictures), the QR makers and the filter cameras. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanToolsTest {
    /**
     * The application from Start.installedApp, used for permissions, the cache directory and the
     * clipboard service.
     */
    private Application app;

    @Before
    public void installedApp() {
        app = Start.installedApp();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Camera id 0 is registered facing back with orientation 90, so the scan views have a
        // camera to open. frame() then reads the preview size from whichever camera the view
        // opened.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
    }

    /**
     * QRCodeWriter scales the code to the requested size, so each bitmap or frame pixel maps
     * straight to one matrix cell.
     */
    private static BitMatrix qr(String text, int width, int height) throws Exception {
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
    }

    private File qrPicture(String text) throws Exception {
        // The 300 by 300 matrix is copied pixel by pixel, black for set cells and white otherwise,
        // so the picture holds an exact, undistorted code.
        BitMatrix matrix = qr(text, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return picture(bitmap);
    }

    private File picture(Bitmap bitmap) throws Exception {
        // The nanoTime suffix keeps two pictures made in one test from overwriting each other.
        File file = new File(app.getCacheDir(), "pick" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the decoder sees pure black and white; the quality argument has
            // no effect for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the album picker that the activity started with the given picture. */
    private static void pick(Activity activity, File file) {
        // Takes the request the album button started and checks it is ACTION_PICK. Replying to
        // that same intent routes the result back with the request code the activity used.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // The picked path goes in Matisse's selection-path extra as a one-element list.
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
    }

    /** Lets the worker threads finish and the main looper run until a result dialog or toast shows. */
    private static CommonDialog awaitResult() throws InterruptedException {
        // Polls for at most 100 rounds of 50 ms, about five seconds, before the test fails.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a CommonDialog that is showing counts as a result; any other dialog is passed
            // over.
            if (dialog instanceof CommonDialog && dialog.isShowing()) {
                return (CommonDialog) dialog;
            }
            // A toast means the scan ended without a code, so null is returned. Callers that
            // expect a dialog would then fail on the null.
            if (ShadowToast.getLatestToast() != null) {
                return null;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no scan result shown");
    }

    private static Camera camera(ZxingCameraView view) throws Exception {
        // The view keeps its Camera in a private field, read by reflection so the test can drive
        // that camera's shadow.
        Field field = ZxingCameraView.class.getDeclaredField("camera");
        field.setAccessible(true);
        return (Camera) field.get(view);
    }

    /** An NV21 preview frame of the camera's preview size: the code's black and white as luminance. */
    private static byte[] frame(Camera camera, String text, int background) throws Exception {
        // The buffer is sized from the camera's configured preview size, so its length matches
        // what that camera delivers.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // NV21 is a full-size Y plane followed by an interleaved VU plane at quarter size, hence
        // width times height times 3/2. For example, 640 by 480 gives 460800 bytes.
        byte[] data = new byte[size.width * size.height * 3 / 2];
        // 128 is neutral chroma, so the VU plane adds no colour; the loop below overwrites only
        // the Y plane.
        java.util.Arrays.fill(data, (byte) 128);
        // A null text yields a frame of even background luminance, which the torch test uses to
        // set brightness alone.
        BitMatrix matrix = text == null ? null : qr(text, size.width, size.height);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Code cells become luminance 0 and the rest take the background. A background of
                // 255 is stored as the byte -1, which reads back as 255 unsigned.
                data[y * size.width + x] = (byte) (matrix != null && matrix.get(x, y) ? 0 : background);
            }
        }
        return data;
    }

    @Test
    public void scanActivityDecodesAnAlbumPictureAndOpensTheLinkInIt() throws Exception {
        // setup() runs the activity through create, start and resume before the test clicks
        // anything.
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        activity.getBinding().scanAlbum.performClick();
        pick(activity, qrPicture("https://example.com/scan"));
        CommonDialog dialog = awaitResult();
        assertEquals("https://example.com/scan", dialog.getContentStr());
        // For a link result, submit starts an ACTION_VIEW intent carrying that link and then
        // finishes the scan activity.
        dialog.findViewById(R.id.submit).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/scan", view.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scanActivity2ReadsACodeInACameraFrameAndCopiesItsText() throws Exception {
        ScanActivity2 activity = Robolectric.buildActivity(ScanActivity2.class).setup().get();
        Camera camera = camera(activity.getBinding().cameraView);
        // A white background (255) behind black cells gives the decoder full contrast.
        shadowOf(camera).invokePreviewCallback(frame(camera, "hello scanner", 255));
        CommonDialog dialog = awaitResult();
        assertEquals("hello scanner", dialog.getContentStr());
        // For plain text the submit button shows the copy label, and clicking it puts the text on
        // the clipboard.
        assertEquals("复制", ((TextView) dialog.findViewById(R.id.submit)).getText().toString());
        dialog.findViewById(R.id.submit).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello scanner", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPictureWithoutACodeOnlySaysNothingWasFound() throws Exception {
        ScanActivity2 activity = Robolectric.buildActivity(ScanActivity2.class).setup().get();
        activity.getBinding().albumButton.performClick();
        // An all-white bitmap holds no code, so the scan must end in the not-found toast.
        Bitmap plain = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        plain.eraseColor(Color.WHITE);
        pick(activity, picture(plain));
        // awaitResult returns null only on the toast branch, so the null shows that no result
        // dialog appeared.
        assertNull(awaitResult());
        assertEquals("未扫描到内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDarkLandscapeFrameTurnsTheTorchOnAndABrightOneOff() throws Exception {
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        Camera camera = camera(activity.getBinding().scanView);
        // Both static fields are reset so values from earlier frames or tests don't carry into
        // this frame's brightness check. lastSendTime is reset again before the second frame for
        // the same reason.
        FlashUtils.brightness = 0;
        ThresholdSender.lastSendTime = 0;
        // An even luminance of 20 counts as dark and switches the torch on; 230 in the second
        // frame switches it off.
        shadowOf(camera).invokePreviewCallback(frame(camera, null, 20));
        // Idling runs the work the preview callback posted to the main thread, which is when the
        // flash mode changes.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        ThresholdSender.lastSendTime = 0;
        shadowOf(camera).invokePreviewCallback(frame(camera, null, 230));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
    }

    private static String decode(Bitmap bitmap) {
        // Uses the app's own decoder, so a generated code counts only if the app can read it back;
        // a null result maps to null text.
        com.google.zxing.Result result = BitmapLoader.INSTANCE.scanBitmap(bitmap);
        return result == null ? null : result.getText();
    }

    @Test
    public void qrCodeActivityMakesACodeOfTheTrimmedTextAndSavesItToDownloads() throws Exception {
        QrCodeActivity activity = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
        // The text has leading spaces and a trailing newline, and the decoded file must hold it
        // trimmed.
        activity.getBinding().inputEdit.setText("  make me a code \n");
        activity.getBinding().createButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.dialog_bottom_btn_sheet_save).performClick();
        String toast = ShadowToast.getTextOfLatestToast();
        // The saved path is cut from the toast starting at its first slash, so this depends on the
        // toast ending with the absolute path.
        File saved = new File(toast.substring(toast.indexOf('/')).trim());
        assertEquals("make me a code", decode(BitmapFactory.decodeFile(saved.getPath())));
    }

    @Test
    public void qrCodeActivityRefusesEmptyText() {
        QrCodeActivity activity = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
        activity.getBinding().createButton.performClick();
        // Empty input leaves no dialog at all; the bottom sheet appears only after valid text.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void qrCodeWithLogoShowsACodeInTheChosenSizeThatReadsBackAndSavesIt() throws Exception {
        QRCodeActivityWithLogo activity = Robolectric.buildActivity(QRCodeActivityWithLogo.class).setup().get();
        activity.getBinding().inputEdit.setText("logo code");
        // Progress 400 must come out as a code bitmap 400 pixels wide in the shown dialog.
        activity.getBinding().sizeSeekBar.setProgress(400);
        activity.getBinding().generateButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView image = dialog.findViewById(R.id.imageView);
        Bitmap code = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(400, code.getWidth());
        assertEquals("logo code", decode(code));
        dialog.findViewById(R.id.button2).performClick();
        // Saving runs off the main thread, so this polls up to about five seconds for the
        // media-scanner shadow to record a path.
        for (int i = 0; i < 100 && ShadowMediaScannerConnection.getSavedPaths().isEmpty(); i++) {
            Thread.sleep(50);
        }
        String path = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        // The file lands in the app's directory from FileUtil.getDirName, inside the named
        // code-maker subfolder.
        assertTrue(path.startsWith(FileUtil.getDirName(activity) + "/二维码生成/"));
        assertEquals("logo code", decode(BitmapFactory.decodeFile(path)));
    }

    @Test
    public void qrCodeWithLogoAsksForTextFirst() {
        QRCodeActivityWithLogo activity = Robolectric.buildActivity(QRCodeActivityWithLogo.class).setup().get();
        activity.getBinding().generateButton.performClick();
        // Without text the input layout shows an error and no dialog is opened.
        assertEquals("请输入二维码内容", activity.getBinding().inputLayout.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void magicCameraAppliesTheChosenFilterAndComparesWithThePlainPicture() {
        MagicCameraActivity activity = Robolectric.buildActivity(MagicCameraActivity.class).setup().get();
        GPUImageView preview = activity.findViewById(R.id.gpuimage);
        activity.findViewById(R.id.filter_name_tv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertTrue(preview.getFilter() instanceof GPUImageSketchFilter);
        View compare = activity.findViewById(R.id.compare_iv);
        // While compare is held down the preview shows a plain GPUImageFilter; releasing it brings
        // back the chosen filter.
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(GPUImageFilter.class, preview.getFilter().getClass());
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(preview.getFilter() instanceof GPUImageSketchFilter);
    }

    @Test
    public void gpuCameraFiltersThePreviewAndSavesThePicture() throws Exception {
        GpuCameraActivity activity = Robolectric.buildActivity(GpuCameraActivity.class).setup().get();
        activity.findViewById(R.id.filter_name_tv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        GPUImageView preview = activity.findViewById(R.id.gpuimage);
        assertTrue(preview.getFilter() instanceof GPUImageBrightnessFilter);
        // A camera frame as the camera loader hands it on (camera2 frames can't be made here).
        preview.updatePreviewFrame(new byte[64 * 48 * 3 / 2], 64, 48);
        // Saving writes into a named subfolder of the public Pictures directory, polled below for
        // up to about five seconds.
        activity.findViewById(R.id.save_iv).performClick();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "滤镜相机");
        for (int i = 0; i < 100 && (folder.list() == null || folder.list().length == 0); i++) {
            Thread.sleep(50);
        }
        // The extra 200 ms gives the writer time to finish, so a half-written file is not decoded.
        Thread.sleep(200);
        Bitmap saved = BitmapFactory.decodeFile(folder.listFiles()[0].getPath());
        // The shorter side must be the frame's 48 pixels, whichever way the saved picture is
        // turned.
        assertEquals(48, Math.min(saved.getWidth(), saved.getHeight()));
    }
}
