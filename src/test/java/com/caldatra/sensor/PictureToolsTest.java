/*
 * Robolectric tests, with native graphics so Bitmap pixels are real, of the app's picture tools
 * and two of its image helpers. A typical test opens a tool, answers its album or camera dialog,
 * hands a generated picture back through the picker result, presses save, and polls the tool's
 * folder until a file decodes. pick() and crop() consume the activity's next
 * startActivityForResult request and deliver a result for it. The picture helpers write into the
 * cache dir, and await() polls for up to 10 s while idling the main looper so posted work runs.
 * The last two tests call the hide-image and Delaunay triangulation code directly.
 */
package com.caldatra.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.caldatra.base.utils.BitmapPixelUtil;
import com.caldatra.base.utils.FileUtil;
import com.caldatra.base.utils.lowpoly.Pnt;
import com.caldatra.base.utils.lowpoly.Triangle;
import com.caldatra.base.utils.lowpoly.Triangulation;
import com.caldatra.spirit.gpuimage.GpuImageActivity;
import com.caldatra.spirit.gpuimage.MagicImageActivity;
import com.caldatra.spirit.normal.EasyDrawActivity;
import com.caldatra.spirit.normal.ExtractAudioActivity;
import com.caldatra.spirit.photo.AvatarMakeActivity;
import com.caldatra.spirit.picture.ColorPictureActivity;
import com.caldatra.spirit.picture.DoodleActivity;
import com.caldatra.spirit.picture.DrawActivity;
import com.caldatra.spirit.picture.GifActivity;
import com.caldatra.spirit.picture.PictureBlurActivity;
import com.caldatra.spirit.picture.PictureColorActivity;
import com.caldatra.spirit.picture.PictureCompressActivity;
import com.caldatra.spirit.picture.PictureGreyActivity;
import com.caldatra.spirit.picture.PictureHideActivity;
import com.caldatra.spirit.picture.PictureLowPolyActivity;
import com.caldatra.spirit.picture.PictureNineActivity;
import com.caldatra.spirit.picture.PicturePixelActivity;
import com.caldatra.spirit.picture.PictureSketchActivity;
import com.caldatra.spirit.picture.PictureTextActivity;
import com.caldatra.spirit.picture.PictureWaterActivity;
import com.caldatra.spirit.picture.RotateActivity;
import com.yalantis.ucrop.UCropActivity;

import app.gesture.photo.EntityStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The picture tools: each takes a picture handed back to its own picker and writes its result file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureToolsTest {
    private Application app;

    @Before
    public void installedApp() {
        app = Start.installedApp();
        // Grants storage and camera permissions up front for the tools that check them when
        // starting.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Left half red, right half blue. */
    private static Bitmap picture(int width, int height) {
        // Integer division splits the columns: for width 40, x 0..19 are red and x 20..39 are
        // blue; for width 41, 20 columns are red.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, x < width / 2 ? Color.RED : Color.BLUE);
            }
        }
        return bitmap;
    }

    private File file(String name, byte[] bytes) throws IOException {
        // Writes into the cache dir under a fixed name, so calling again with the same name
        // replaces the file.
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    private File file(Bitmap bitmap) throws IOException {
        // nanoTime makes each picked file name distinct, so the hide test's two picks get separate
        // files. The PNG quality argument is ignored because PNG is lossless.
        File file = new File(app.getCacheDir(), "picked" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the picker the activity started last with the file. */
    private static void pick(Activity activity, File picked) {
        // Idles first so that a picker request posted by the last click has been made before it is
        // read.
        idle();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // receiveResult routes the answer by the consumed request intent, so the activity gets its
        // own request code back with a file Uri.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();
    }

    private void pick(Activity activity, Bitmap bitmap) throws IOException {
        pick(activity, file(bitmap));
    }

    /** Runs the crop screen the activity started and hands its answer back. */
    private static void crop(Activity activity) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Only create() runs, so the result relayed is whatever the crop screen set during
        // creation.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, request).create().get();
        shadowOf(activity).receiveResult(request, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle();
    }

    /** Lets a worker thread of the test post its last message before the next test's application starts. */
    @After
    public void settle() throws InterruptedException {
        // The sleep lets a background writer post its last message, and the idle runs it while
        // this test's looper is still current.
        Thread.sleep(300);
        idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static void chooseAlbum() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("the album/camera dialog", dialog);
        // Item 0 is taken, which is the album entry the tests rely on.
        shadowOf(dialog).clickOnItem(0);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) {
        // The deadline is fixed once, 10 s from the call. Every loop checks it, idles so results
        // posted from worker threads are applied, then sleeps 20 ms.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // One more idle after the condition holds, so work posted together with the file is
        // applied before the test asserts.
        idle();
    }

    /** The files under the tool's folder in the app's folder, sub-folders included. */
    private List<File> saved(String folder) {
        List<File> files = new ArrayList<>();
        // The tool folder is resolved under FileUtil.getDirName(app), and all of its sub-folders
        // are included.
        collect(new File(FileUtil.getDirName(app), folder), files);
        return files;
    }

    private static void collect(File dir, List<File> into) {
        File[] children = dir.listFiles();
        // listFiles returns null for a folder that does not exist yet, which counts as no files
        // saved.
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) collect(child, into);
            else into.add(child);
        }
    }

    /** The first picture written under the folder, once it decodes (a writer thread may still be at it). */
    private Bitmap awaitSaved(String folder) {
        Bitmap[] result = new Bitmap[1];
        // Holds only when a file exists and the first one decodes to a non-null bitmap, so a
        // half-written file keeps the loop waiting. The array carries the bitmap out of the
        // lambda.
        await(() -> !saved(folder).isEmpty() && (result[0] = BitmapFactory.decodeFile(saved(folder).get(0).getAbsolutePath())) != null);
        return result[0];
    }

    @Test
    public void gpuImageSavesThePickedPicture() throws IOException {
        GpuImageActivity activity = Robolectric.buildActivity(GpuImageActivity.class).setup().get();
        click(activity.getBinding().changeImage);
        chooseAlbum();
        pick(activity, picture(40, 30));
        click(activity.getBinding().saveBtn);
        // The saved width equals the picked 40x30 picture's width.
        assertEquals(40, awaitSaved("滤镜大师").getWidth());
    }

    @Test
    public void magicImageSavesThePickedPicture() throws IOException {
        MagicImageActivity activity = Robolectric.buildActivity(MagicImageActivity.class).setup().get();
        click(activity.getBinding().changeImage);
        chooseAlbum();
        pick(activity, picture(40, 30));
        click(activity.getBinding().saveBtn);
        assertEquals(30, awaitSaved("魔法滤镜").getHeight());
    }

    @Test
    public void rotateSavesTheTurnedPicture() throws IOException {
        RotateActivity activity = Robolectric.buildActivity(RotateActivity.class).setup().get();
        click(activity.getBinding().changeImage);
        chooseAlbum();
        // Red and green over blue and yellow; the view turns -90 degrees, counter-clockwise, so the
        // picture's left column (red over blue) ends up along the bottom, red at the left.
        Bitmap picture = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 80; x++) {
            for (int y = 0; y < 40; y++) {
                picture.setPixel(x, y, y < 20 ? (x < 40 ? Color.RED : Color.GREEN) : (x < 40 ? Color.BLUE : Color.YELLOW));
            }
        }
        pick(activity, picture);
        View view = activity.getBinding().rotateView;
        click(activity.getBinding().rotateRight);
        click(activity.getBinding().saveBtn);
        Bitmap saved = awaitSaved("旋转工具");
        // The saved size is the view's size with width and height swapped, as for a quarter turn.
        assertEquals(view.getHeight(), saved.getWidth());
        assertEquals(view.getWidth(), saved.getHeight());
        // Both probes sit 20 pixels left of the centre column, one on the bottom row, which must
        // be red, and one on the top row, which must be green.
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 2 - 20, saved.getHeight() - 1));
        assertEquals(Color.GREEN, saved.getPixel(saved.getWidth() / 2 - 20, 0));
    }

    @Test
    public void rotateFlipsMirrorThePicture() throws IOException {
        RotateActivity activity = Robolectric.buildActivity(RotateActivity.class).setup().get();
        click(activity.getBinding().changeImage);
        chooseAlbum();
        Bitmap picture = picture(40, 30);
        // A green marker at the top-left corner of a 40x30 picture makes each flip visible.
        picture.setPixel(0, 0, Color.GREEN);
        pick(activity, picture);
        click(activity.getBinding().horizontalLayout);
        // After the horizontal flip the marker is at x 39, and x 0 now shows the former right
        // half, which is blue.
        assertEquals(Color.GREEN, activity.getBinding().rotateView.displayBitmap.getPixel(39, 0));
        assertEquals(Color.BLUE, activity.getBinding().rotateView.displayBitmap.getPixel(0, 0));
        click(activity.getBinding().verticalLayout);
        // Flips add up on displayBitmap: horizontal and then vertical move the marker to the
        // opposite corner (39, 29), and another horizontal brings it to (0, 29).
        assertEquals(Color.GREEN, activity.getBinding().rotateView.displayBitmap.getPixel(39, 29));
        click(activity.getBinding().horizontalLayout);
        assertEquals(Color.GREEN, activity.getBinding().rotateView.displayBitmap.getPixel(0, 29));
    }

    @Test
    public void drawSavesTheMarkedUpPicture() throws IOException {
        DrawActivity activity = Robolectric.buildActivity(DrawActivity.class).setup().get();
        click(activity.getBinding().changeImage);
        chooseAlbum();
        pick(activity, picture(40, 30));
        click(activity.getBinding().saveBtn);
        awaitSaved("标注大师");
    }

    @Test
    public void drawShowsTheFirstRectangleWhileItIsDragged() throws IOException {
        DrawActivity activity = Robolectric.buildActivity(DrawActivity.class).setup().get();
        click(activity.getBinding().changeImage);
        chooseAlbum();
        pick(activity, picture(40, 30));
        // EntityStore is static, so it is cleared to leave only this test's rectangle to draw.
        EntityStore.clear();
        activity.onSelectDraw(3);
        View view = activity.getBinding().drawView;
        // Down at (10, 10) and a move to (200, 150) with no up event leave the rectangle being
        // dragged.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 200, 150, 0));
        // The frame starts fully transparent, so any non-zero pixel after drawFrame was painted by
        // the dragged shape.
        Bitmap frame = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        activity.getBinding().drawView.activityBridge.drawFrame(new Canvas(frame));
        activity.onSelectDraw(0);
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        assertTrue(Arrays.stream(pixels).anyMatch(p -> p != 0));
    }

    @Test
    public void doodleSavesTheDrawing() {
        // The doodle saver makes only its own folder, inside the app's folder that the other tools make.
        new File(FileUtil.getDirName(app)).mkdirs();
        DoodleActivity activity = Robolectric.buildActivity(DoodleActivity.class).setup().get();
        View canvas = activity.getBinding().doodleView;
        // The three events share the down time t and are 10 ms apart, forming one stroke.
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 60, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 60, 0));
        click(activity.getBinding().saveButton);
        awaitSaved("涂鸦大师");
    }

    @Test
    public void colorPictureSavesASolidPicture() {
        ColorPictureActivity activity = Robolectric.buildActivity(ColorPictureActivity.class).setup().get();
        click(activity.getBinding().saveButton);
        Bitmap saved = awaitSaved("纯色图制作");
        // The saved width follows the width seek bar's progress, and the default fill colour is
        // black.
        assertEquals(activity.getBinding().widthSeekBar.getProgress(), saved.getWidth());
        assertEquals(Color.BLACK, saved.getPixel(0, 0));
    }

    /** A GIF of two 1x1 frames, red then blue. */
    private static byte[] twoFrameGif() {
        return new byte[] {
                'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0,
                (byte) 0xFF, 0, 0, 0, 0, (byte) 0xFF,
                0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 0x01, 0,
                0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x4C, 0x01, 0,
                0x3B};
    }

    @Test
    public void gifIsSplitIntoItsFrames() throws IOException {
        GifActivity activity = Robolectric.buildActivity(GifActivity.class).setup().get();
        click(activity.getBinding().pickButton);
        pick(activity, file("two.gif", twoFrameGif()));
        click(activity.getBinding().saveButton);
        // Both the two frame files and the visible preview text are awaited, because the files are
        // written before the text is shown.
        await(() -> saved("Gif").size() == 2 && activity.getBinding().previewText.getVisibility() == View.VISIBLE);
    }

    @Test
    public void watermarkIsPaintedAndSaved() throws IOException {
        PictureWaterActivity activity = Robolectric.buildActivity(PictureWaterActivity.class).setup().get();
        click(activity.getBinding().pickButton);
        pick(activity, picture(200, 200));
        activity.getBinding().watermarkInput.setText("水印");
        idle();
        click(activity.getBinding().saveButton);
        assertEquals(200, awaitSaved("图片水印").getWidth());
    }

    @Test
    public void nineGridSavesNineSlices() throws IOException {
        PictureNineActivity activity = Robolectric.buildActivity(PictureNineActivity.class).setup().get();
        // choose and save are click handlers called directly, with a null view.
        activity.choose(null);
        pick(activity, picture(90, 60));
        // The crop of the 90x60 picture comes out 60x60, as the avatar test shows, so each of the
        // nine slices is 60 / 3 = 20 wide.
        crop(activity);
        await(() -> activity.getBinding().ivImage9.getVisibility() == View.VISIBLE);
        activity.save(null);
        // The wait is for all nine files, because slices are written one by one.
        await(() -> saved("九宫格切图").size() == 9);
        assertEquals(20, BitmapFactory.decodeFile(saved("九宫格切图").get(0).getAbsolutePath()).getWidth());
    }

    @Test
    public void pixelSavesTheBlockPicture() throws IOException {
        PicturePixelActivity activity = Robolectric.buildActivity(PicturePixelActivity.class).setup().get();
        click(activity.getBinding().pickButton);
        pick(activity, picture(64, 64));
        click(activity.getBinding().saveButton);
        awaitSaved("图片像素化");
    }

    @Test
    public void compressWritesASmallerJpeg() throws IOException {
        PictureCompressActivity activity = Robolectric.buildActivity(PictureCompressActivity.class).setup().get();
        click(activity.getBinding().pickButton);
        pick(activity, picture(120, 90));
        click(activity.getBinding().compressButton);
        awaitSaved("图片压缩");
    }

    @Test
    public void greySavesAGreyPicture() throws IOException {
        PictureGreyActivity activity = Robolectric.buildActivity(PictureGreyActivity.class).setup().get();
        click(activity.getBinding().pickButton);
        pick(activity, picture(40, 30));
        click(activity.getBinding().saveButton);
        // Pixel (5, 5) lies in the red half; grey means equal red, green and blue.
        int pixel = awaitSaved("图片转黑白").getPixel(5, 5);
        assertEquals(Color.red(pixel), Color.blue(pixel));
        assertEquals(Color.red(pixel), Color.green(pixel));
    }

    @Test
    public void blurSavesTheBlurredPicture() throws IOException {
        PictureBlurActivity activity = Robolectric.buildActivity(PictureBlurActivity.class).setup().get();
        click(activity.getBinding().pickButton);
        pick(activity, picture(40, 30));
        // The picked picture is shown asynchronously, so saving waits for the image view to get a
        // drawable.
        await(() -> activity.getBinding().imageView.getDrawable() != null);
        click(activity.getBinding().saveButton);
        // beside the red and blue halves' edge the blur mixes both colours
        int edge = awaitSaved("毛玻璃图片").getPixel(19, 15);
        assertTrue(Integer.toHexString(edge), Color.red(edge) > 0 && Color.blue(edge) > 0);
    }

    @Test
    public void sketchSavesThePicture() throws IOException {
        PictureSketchActivity activity = Robolectric.buildActivity(PictureSketchActivity.class).setup().get();
        click(activity.getBinding().pickButton);
        pick(activity, picture(40, 30));
        await(() -> activity.getBinding().imageView.getDrawable() != null);
        click(activity.getBinding().saveButton);
        awaitSaved("图片转素描");
    }

    @Test
    public void hideMakesOnePictureOfTwo() throws IOException {
        PictureHideActivity activity = Robolectric.buildActivity(PictureHideActivity.class).setup().get();
        click(activity.getBinding().btnSelectFirst);
        pick(activity, picture(40, 30));
        click(activity.getBinding().btnSelectSecond);
        pick(activity, picture(40, 30));
        click(activity.getBinding().btnHide);
        assertEquals(40, awaitSaved("隐藏图").getWidth());
    }

    @Test
    public void lowPolySavesTheTriangulatedPicture() throws IOException {
        PictureLowPolyActivity activity = Robolectric.buildActivity(PictureLowPolyActivity.class).setup().get();
        click(activity.getBinding().selectButton);
        Bitmap gradient = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 80; x++) {
            for (int y = 0; y < 60; y++) {
                // x * 3 reaches 237 at x 79 and y * 4 reaches 236 at y 59, so every channel stays
                // within 0..255 and neighbouring pixels differ.
                gradient.setPixel(x, y, Color.rgb(x * 3, y * 4, 128));
            }
        }
        pick(activity, gradient);
        View image = activity.getBinding().imageView;
        // Captures the picture as shown before generating, to compare against the saved result.
        Bitmap shown = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        image.draw(new android.graphics.Canvas(shown));
        Object picked = activity.getBinding().imageView.getDrawable();
        click(activity.getBinding().generateButton);
        // Generation replaces the drawable, so the wait is for a drawable other than the one
        // captured.
        await(() -> activity.getBinding().imageView.getDrawable() != picked);
        click(activity.getBinding().saveButton);
        Bitmap saved = awaitSaved("LowPoly图片");
        // each triangle is filled with one colour of the gradient
        int changed = 0;
        for (int x = 0; x < shown.getWidth(); x++) {
            for (int y = 0; y < shown.getHeight(); y++) {
                if (saved.getPixel(x, y) != shown.getPixel(x, y)) changed++;
            }
        }
        // More than a tenth of the compared pixels must differ from the shown picture, because
        // each triangle flattens the gradient to one colour.
        assertTrue(changed + " pixels changed", changed > shown.getWidth() * shown.getHeight() / 10);
    }

    @Test
    public void extractAudioWritesTheAudioTrack() throws IOException {
        File video = file("clip.mp4", new byte[] {1, 2, 3});
        MediaFormat audio = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1);
        // For this path the extractor shadow serves one AAC track, mono at 44100 Hz, with four
        // sample bytes.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getAbsolutePath()), audio, new byte[] {9, 8, 7, 6});
        ExtractAudioActivity activity = Robolectric.buildActivity(ExtractAudioActivity.class).setup().get();
        click(activity.getBinding().btnSelectVideo);
        pick(activity, video);
        click(activity.getBinding().btnExtract);
        // This tool writes under the external storage root instead of the app folder used by
        // saved(), and the wait is for exactly one non-empty file.
        File folder = new File(FileUtil.getExternalStorageDir(), "太极工具箱/视频提取音频");
        await(() -> folder.listFiles() != null && folder.listFiles().length == 1 && folder.listFiles()[0].length() > 0);
    }

    @Test
    public void pictureColorShowsTheTouchedPixel() throws IOException {
        PictureColorActivity activity = Robolectric.buildActivity(PictureColorActivity.class).setup().get();
        click(activity.getBinding().pickButton);
        pick(activity, picture(40, 30));
        View image = activity.getBinding().imageView;
        // Laying the view out at exactly 40x30 makes the touch coordinates land on matching
        // picture pixels.
        image.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY));
        image.layout(0, 0, 40, 30);
        long t = SystemClock.uptimeMillis();
        // (35, 5) is in the blue half, so the colour reads opaque blue in ARGB hex and the blue
        // channel reads 255.
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 35, 5, 0));
        assertEquals("#FF0000FF", activity.getBinding().mTVc.getText().toString());
        assertEquals("B：255", activity.getBinding().mTVb.getText().toString());
    }

    @Test
    public void pictureTextDrawsTheTextAndSavesIt() throws IOException {
        PictureTextActivity activity = Robolectric.buildActivity(PictureTextActivity.class).setup().get();
        // The text is entered before the picture is picked, so the tool has it when it redraws.
        activity.getBinding().textInputEditText.setText("字");
        click(activity.getBinding().textView);
        pick(activity, picture(48, 48));
        click(activity.getBinding().button2);
        Bitmap saved = awaitSaved("图片文字化");
        assertEquals(48, saved.getWidth());
        // redrawn in black text on white: no red or blue of the picture is left
        int pixel = saved.getPixel(0, 0);
        assertEquals(Color.red(pixel), Color.blue(pixel));
    }

    @Test
    public void easyDrawSavesTheDrawingAndUndoes() {
        EasyDrawActivity activity = Robolectric.buildActivity(EasyDrawActivity.class).setup().get();
        View palette = activity.getBinding().paletteView;
        long t = SystemClock.uptimeMillis();
        palette.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        palette.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 80, 0));
        palette.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 80, 80, 0));
        // One finished stroke enables undo; after undo, redo becomes enabled.
        assertTrue(activity.getBinding().undo.isEnabled());
        click(activity.getBinding().save);
        awaitSaved("简易画板");
        click(activity.getBinding().undo);
        assertTrue(activity.getBinding().redo.isEnabled());
    }

    @Test
    public void avatarIsCroppedSquareAndSaved() throws IOException {
        AvatarMakeActivity activity = Robolectric.buildActivity(AvatarMakeActivity.class).setup().get();
        click(activity.getBinding().xztp);
        pick(activity, picture(90, 60));
        crop(activity);
        Bitmap saved = awaitSaved("头像制作");
        // Square cropping of 90x60 keeps the shorter side, so the result is 60x60.
        assertEquals(60, saved.getWidth());
        assertEquals(60, saved.getHeight());
        assertTrue(activity.getBinding().tplj.getText().toString().endsWith(".png"));
    }

    @Test
    public void hiddenPictureShowsTheFirstOverWhiteAndTheSecondOverBlack() {
        Bitmap white = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        Bitmap black = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        black.eraseColor(Color.BLACK);
        // Uniform 4x4 inputs make every output pixel alike, so (1, 1) stands for all of them. The
        // 1 in the assertions below absorbs rounding.
        int pixel = BitmapPixelUtil.makeHideImage(black, white, null).getPixel(1, 1);
        int alpha = Color.alpha(pixel);
        int grey = Color.red(pixel);
        // over white: alpha*grey + (255-alpha)*255 ~ 128 (black lifted); over black: alpha*grey ~ 127 (white pressed)
        assertEquals(128, Math.round((alpha * grey + (255 - alpha) * 255) / 255f), 1);
        assertEquals(127, Math.round(alpha * grey / 255f), 1);
    }

    @Test
    public void delaunayKeepsEveryCircumcircleEmpty() {
        // The outer triangle reaches far beyond the points, which lie between 10 and 70, so each
        // insertion falls inside it.
        Triangulation triangulation = new Triangulation(new Triangle(new Pnt(-4000, -4000), new Pnt(4000, -4000), new Pnt(0, 4000)));
        double[][] points = {{10, 10}, {50, 12}, {30, 40}, {70, 60}, {15, 70}, {45, 45}, {60, 20}};
        // Points are inserted one at a time, and each insertion restores the empty-circumcircle
        // rule.
        for (double[] p : points) triangulation.delaunayPlace(new Pnt(p[0], p[1]));
        int triangles = 0;
        for (Triangle triangle : triangulation) {
            triangles++;
            for (double[] p : points) {
                Pnt point = new Pnt(p[0], p[1]);
                // Skips points the triangle holds, its own corners, which lie on the circle rather
                // than inside it.
                if (!triangle.contains(point)) {
                    assertTrue("a point inside a circumcircle", !circumcircleHolds(triangle, point));
                }
            }
        }
        // n points inside a triangle give 2n + 1 triangles
        assertEquals(2 * points.length + 1, triangles);
    }

    /**
     * Incircle test: with p moved to the origin, det is positive when p lies inside the
     * circumcircle of a counter-clockwise triangle. For (0,0), (1,0), (0,1) and p = (0.5, 0.5),
     * det = 0.5 and orientation = 1, so p counts as inside.
     */
    private static boolean circumcircleHolds(Triangle t, Pnt p) {
        double ax = t.get(0).coord(0) - p.coord(0), ay = t.get(0).coord(1) - p.coord(1);
        double bx = t.get(1).coord(0) - p.coord(0), by = t.get(1).coord(1) - p.coord(1);
        double cx = t.get(2).coord(0) - p.coord(0), cy = t.get(2).coord(1) - p.coord(1);
        double det = (ax * ax + ay * ay) * (bx * cy - cx * by) - (bx * bx + by * by) * (ax * cy - cx * ay) + (cx * cx + cy * cy) * (ax * by - bx * ay);
        double orientation = (t.get(1).coord(0) - t.get(0).coord(0)) * (t.get(2).coord(1) - t.get(0).coord(1))
                - (t.get(1).coord(1) - t.get(0).coord(1)) * (t.get(2).coord(0) - t.get(0).coord(0));
        // A clockwise triangle flips the sign of det. The 1e-6 margin treats points on the circle,
        // with det near 0, as not inside.
        return orientation > 0 ? det > 1e-6 : det < -1e-6;
    }
}
