// Stand-in for GPUImage 2.1.0's GPUImageView, whose GLSurfaceView renderer cannot run here: it shows each preview frame unfiltered in an ImageView and saves that picture.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/** The library's camera/picture view, less its GL drawing. */
public class GPUImageView extends FrameLayout {

    private final GPUImage gpuImage;
    private final ImageView imageView;
    private GPUImageFilter filter;
    private float ratio = 0f;

    public GPUImageView(Context context) {
        this(context, null);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gpuImage = new GPUImage(context);
        imageView = new ImageView(context);
        // Always crops to fill, so a ScaleType set on the GPUImage has no effect here, unlike
        // GPUImageView, whose renderer follows it.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public GPUImage getGPUImage() {
        return gpuImage;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio != 0f) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int newHeight = Math.round(width / ratio);
            int newWidth = width;
            if (newHeight > height) {
                newHeight = height;
                newWidth = Math.round(height * ratio);
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Does nothing, unlike GPUImageView, which sets the render mode of its GL surface; here a
     * frame shows as soon as updatePreviewFrame sets it.
     */
    public void setRenderMode(int renderMode) {
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
        gpuImage.setFilter(filter);
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    /**
     * Does nothing, while GPUImageView asks its surface to redraw; the ImageView changes only when
     * updatePreviewFrame gives it a picture.
     */
    public void requestRender() {
    }

    /** Takes an NV21 camera frame, turns it to colour pixels and shows it as the GPUImage's rotation says. */
    public void updatePreviewFrame(byte[] data, int width, int height) {
        int[] argb = new int[width * height];
        int frameSize = width * height;
        for (int j = 0; j < height; j++) {
            int uvp = frameSize + (j >> 1) * width;
            int u = 0;
            int v = 0;
            for (int i = 0; i < width; i++) {
                int y = Math.max(0, (0xff & data[j * width + i]) - 16);
                if ((i & 1) == 0 && uvp + 1 < data.length) {
                    v = (0xff & data[uvp++]) - 128;
                    u = (0xff & data[uvp++]) - 128;
                }
                int y1192 = 1192 * y;
                int r = clamp(y1192 + 1634 * v);
                int g = clamp(y1192 - 833 * v - 400 * u);
                int b = clamp(y1192 + 2066 * u);
                argb[j * width + i] = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
            }
        }
        Bitmap frame = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
        gpuImage.setImage(frame);
        imageView.setImageBitmap(gpuImage.getBitmapWithFilterApplied());
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 262143);
    }

    /**
     * Writes the shown picture as Pictures/folderName/fileName and tells the listener its Uri on the
     * main thread, as the library does.
     */
    public void saveToPictures(String folderName, String fileName, OnPictureSavedListener listener) {
        Bitmap bitmap = gpuImage.getBitmapWithFilterApplied();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName + "/" + fileName);
        new Thread(() -> {
            Uri uri = null;
            if (bitmap != null) {
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(fileName.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
                    uri = Uri.fromFile(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Uri saved = uri;
            if (listener != null && saved != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onPictureSaved(saved));
            }
        }).start();
    }

    public interface OnPictureSavedListener {
        void onPictureSaved(Uri uri);
    }
}
