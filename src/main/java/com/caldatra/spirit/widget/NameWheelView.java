/*
 * Draws one pie sector per name, with colours cycling through six, and writes each name along the
 * middle of its sector. Its size comes from wheelRadius, which LuckyWheelView also calls so that
 * its rim and pointer match. LuckyWheelView turns this view and reads getSectorCount to choose
 * where it stops. setNames keeps the given list itself, so later changes to that list show on the
 * next draw.
 */
package com.caldatra.spirit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

/** Wheel of coloured sectors, one per name, the first starting at the top and going clockwise. */
public class NameWheelView extends View {

    private static final int[] COLORS = {
            Color.parseColor("#FFC107"), Color.parseColor("#FF7043"), Color.parseColor("#66BB6A"),
            Color.parseColor("#42A5F5"), Color.parseColor("#AB47BC"), Color.parseColor("#26C6DA")};

    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ArrayList<String> names = new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6"));

    public NameWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Radius shared with LuckyWheelView, which draws its rim just outside it. */
    static float wheelRadius(View view) {
        // The radius is 0.8 of half the shorter side, for example 200 for a 500x600 view, which
        // leaves room for the rim outside.
        return Math.min(view.getWidth(), view.getHeight()) / 2f * 0.8f;
    }

    int getSectorCount() {
        return names.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = wheelRadius(this);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        int count = names.size();
        float sweep = 360f / count;
        textPaint.setTextSize(radius / 9);
        for (int i = 0; i < count; i++) {
            // the last sector must not repeat the colour of the first, its neighbour
            int color = COLORS[i % COLORS.length];
            // With 7 names, sector 6 would take colour 0, the same as its neighbour sector 0, so
            // it gets colour 1 instead; sector 5 has colour 5, so the two do not clash.
            if (i == count - 1 && i > 0 && i % COLORS.length == 0) {
                color = COLORS[1];
            }
            sectorPaint.setColor(color);
            // Sector i starts at -90 + i*sweep, which is the top for i = 0, and drawArc angles
            // grow clockwise.
            canvas.drawArc(oval, -90 + i * sweep, sweep, true, sectorPaint);
            canvas.save();
            // Rotating to the sector's centre angle lets the name be drawn upright at the top;
            // restore then resets the canvas for the next sector.
            canvas.rotate(i * sweep + sweep / 2, cx, cy);
            canvas.drawText(names.get(i), cx, cy - radius * 0.65f, textPaint);
            canvas.restore();
        }
    }

    public void setNames(ArrayList<String> names) {
        this.names = names;
        invalidate();
    }
}
