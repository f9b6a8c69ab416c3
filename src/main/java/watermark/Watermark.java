/*
 * Plain holder of a watermark bitmap, index, opacity and HsvColor; unset fields stay null or zero.
 */
package watermark;

import android.graphics.Bitmap;

public class Watermark {
    public Bitmap bitmap;
    public int index;
    public double opacity;
    public HsvColor color;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public double getOpacity() {
        return opacity;
    }

    public HsvColor getColor() {
        return color;
    }

    public int getIndex() {
        return index;
    }

}
