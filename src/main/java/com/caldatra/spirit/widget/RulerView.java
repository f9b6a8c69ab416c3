/*
 * Draws a white background with tick marks down the left edge and across the top edge, spaced by a
 * pixels-per-millimetre scale. The constructor seeds that scale from the display's xdpi and ydpi.
 * setSize, setTextSize and setLineLength only store values. build then replaces the scale with
 * real screen pixels over the given millimetres and applies the text size. onDraw reads the scale,
 * unitType and, when no width in mm is set, a calibration factor from AppConfig2Utils.
 */
package com.caldatra.spirit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.caldatra.base.utils.AppConfig2Utils;

/**
 * Ruler along the left and top edges, in millimetres (unitType 0) or inches (unitType 1); the
 * scale comes from setSize, the screen's width and height in mm.
 */
public class RulerView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int widthMm;
    private int heightMm;
    private float textSize;
    private int lineLength;
    private float pxPerMmX;
    private float pxPerMmY;
    /**
     * Any value other than 1 draws millimetres.
     */
    private int unitType;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // There are 25.4 mm per inch, so dividing dpi by it gives pixels per millimetre; for
        // example, 480 dpi gives about 18.9 px/mm.
        pxPerMmX = metrics.xdpi / 25.4f;
        pxPerMmY = metrics.ydpi / 25.4f;
        // Text and tick sizes scale with xdpi against 160 dpi: at 480 dpi the text is 36 px and
        // the short tick is 30 px.
        textSize = metrics.xdpi * 12 / 160f;
        lineLength = (int) (metrics.xdpi * 10 / 160f);
        linePaint.setColor(Color.BLACK);
        // The stroke is at least one pixel, even on densities below 1.
        linePaint.setStrokeWidth(Math.max(1f, metrics.density));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(textSize);
    }

    /** Physical screen width and height in millimetres. */
    public RulerView setSize(int widthMm, int heightMm) {
        this.widthMm = widthMm;
        this.heightMm = heightMm;
        return this;
    }

    /**
     * This takes effect only when build() pushes it to textPaint, whereas lineLength is read
     * directly in onDraw.
     */
    public RulerView setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public RulerView setLineLength(int lineLength) {
        this.lineLength = lineLength;
        return this;
    }

    /** Applies the size, text size and line length set before and redraws. */
    public void build() {
        // Both sizes must be positive, otherwise the dpi-based scale from the constructor stays.
        // The real size covers the whole display; 1080 real pixels over 68 mm gives about 15.9
        // px/mm.
        if (widthMm > 0 && heightMm > 0) {
            Point screen = new Point();
            ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(screen);
            pxPerMmX = screen.x / (float) widthMm;
            pxPerMmY = screen.y / (float) heightMm;
        }
        textPaint.setTextSize(textSize);
        requestLayout();
        invalidate();
    }

    public int getUnitType() {
        return unitType;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        // one tick per mm, or per tenth of an inch; every 10th tick is labelled
        float unitMm = unitType == 1 ? 2.54f : 1f;
        String unit = unitType == 1 ? "in" : "cm";
        // without setSize the scale is the screen's dpi, corrected by the second ruler's calibration
        float calibration = widthMm > 0 ? 1f : AppConfig2Utils.getInstance().getRulerConfig();
        float stepY = pxPerMmY * calibration * unitMm;
        // Ticks run until they pass the view's height, so their count follows the measured size.
        for (int i = 0; i * stepY <= getHeight(); i++) {
            float y = i * stepY;
            // Every 10th tick is twice lineLength and every 5th one is one and a half times it;
            // for example, i = 15 gives 1.5 × lineLength.
            float length = i % 10 == 0 ? lineLength * 2 : i % 5 == 0 ? lineLength * 1.5f : lineLength;
            canvas.drawLine(0, y, length, y, linePaint);
            // Tick 0 is skipped, so no 0 label sits in the corner. i / 10 counts whole centimetres
            // or inches.
            if (i % 10 == 0 && i > 0) {
                // Left-edge labels start at 2.3 × lineLength, just past the longest tick, and are
                // shifted down a third of the text size to sit level with the tick.
                canvas.drawText(i / 10 + unit, lineLength * 2.3f, y + textSize / 3, textPaint);
            }
        }
        float stepX = pxPerMmX * calibration * unitMm;
        for (int i = 0; i * stepX <= getWidth(); i++) {
            float x = i * stepX;
            float length = i % 10 == 0 ? lineLength * 2 : i % 5 == 0 ? lineLength * 1.5f : lineLength;
            canvas.drawLine(x, 0, x, length, linePaint);
            if (i % 10 == 0 && i > 0) {
                String label = String.valueOf(i / 10);
                // Top-edge labels carry no unit. Each is centred on its tick by half its measured
                // width and sits 1.2 text sizes below the longest tick.
                canvas.drawText(label, x - textPaint.measureText(label) / 2, lineLength * 2 + textSize * 1.2f, textPaint);
            }
        }
    }
}
