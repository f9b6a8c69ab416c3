// Stand-in for GPUImage 2.1.0's GPUImage, whose OpenGL ES renderer cannot run here: it keeps the picture, filter and rotation and hands the picture back unfiltered.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLSurfaceView;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.Rotation;

/** The library's image holder, less its GL drawing. */
public class GPUImage {

    public enum ScaleType { CENTER_INSIDE, CENTER_CROP }

    private GPUImageFilter filter = new GPUImageFilter();
    private Bitmap image;
    private Rotation rotation = Rotation.NORMAL;
    private boolean flipHorizontal;
    private boolean flipVertical;
    private ScaleType scaleType = ScaleType.CENTER_CROP;

    /**
     * Ignores the context and checks nothing, unlike GPUImage, which throws when the device lacks
     * OpenGL ES 2.0.
     */
    public GPUImage(Context context) {
    }

    /**
     * Empty here, while GPUImage hands the view its renderer and draws into it.
     */
    public void setGLSurfaceView(GLSurfaceView view) {
    }

    public void requestRender() {
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setRotation(Rotation rotation) {
        this.rotation = rotation;
    }

    public void setRotation(Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
        this.rotation = rotation;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
    }

    public void deleteImage() {
        image = null;
    }

    /** The picture turned and mirrored as set; the filter needs the GL renderer and is left out. */
    public Bitmap getBitmapWithFilterApplied() {
        return image == null ? null : getBitmapWithFilterApplied(image);
    }

    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation.asInt());
        matrix.postScale(flipHorizontal ? -1 : 1, flipVertical ? -1 : 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }
}
