/*
 * Fills the triangle through the first three points of the array with one solid, anti-aliased
 * colour on the given canvas. Each point's first two coordinates serve as x and y.
 */
package com.caldatra.base.utils.lowpoly;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** Fills one triangle of the low-poly picture with one colour. */
public class DrawTriangle {

    public static void drawTriangle(Pnt[] points, int color, Canvas canvas, Resources resources) {
        Path path = new Path();
        path.moveTo((float) points[0].coord(0), (float) points[0].coord(1));
        path.lineTo((float) points[1].coord(0), (float) points[1].coord(1));
        path.lineTo((float) points[2].coord(0), (float) points[2].coord(1));
        // close joins the third point back to the first, so the fill covers a closed outline.
        path.close();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }
}
