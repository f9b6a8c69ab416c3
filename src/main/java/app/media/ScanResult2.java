/*
 * Mutable holder for one decoded barcode: text, format, location point, scale, orientation and a
 * flipped flag. Each setter returns this, so a result can be built in one chained expression.
 * Getters exist for only some fields; format and flipped are read through the public fields.
 */
package app.media;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.google.zxing.BarcodeFormat;

public class ScanResult2 {

    public PointF point;

    public float scale;

    public String text;

    public int orientation;

    public BarcodeFormat format;

    public boolean flipped;

    public ScanResult2 setFlipped(boolean flipped) {
        this.flipped = flipped;
        return this;
    }

    public int getOrientation() {
        return orientation;
    }

    public PointF getPoint() {
        return point;
    }

    public float getScale() {
        return scale;
    }

    public String getText() {
        return text;
    }

    public ScanResult2 setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public ScanResult2 setFormat(BarcodeFormat format) {
        this.format = format;
        return this;
    }

    public ScanResult2 setPoint(PointF point) {
        this.point = point;
        return this;
    }

    public ScanResult2 setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public ScanResult2 setText(String text) {
        this.text = text;
        return this;
    }

    /**
     * Returns only the decoded text, so string concatenation and logging show the payload alone.
     */
    @Override
    @NonNull
    public String toString() {
        return text;
    }
}
