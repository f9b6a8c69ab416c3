/*
 * Records each touch gesture as a Shape in drawing order and repaints all shapes on white on every
 * draw, so undo and clear are only list edits. ACTION_DOWN creates a shape with a paint built from
 * the current colour, width and type, MOVE extends it, and UP or CANCEL finishes it. Later setter
 * calls affect only shapes started afterwards. getDoodleBitmap replays the same list onto a bitmap
 * for export.
 */
package com.caldatra.spirit.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Finger-drawing canvas: free path, line, rectangle, circle, filled rectangle or filled circle. */
public class DoodleView extends View {

    private static final int TYPE_PATH = 0;
    private static final int TYPE_LINE = 1;
    private static final int TYPE_RECT = 2;
    private static final int TYPE_CIRCLE = 3;
    private static final int TYPE_FILL_RECT = 4;
    private static final int TYPE_FILL_CIRCLE = 5;

    /**
     * One gesture. Free paths use path; every other type uses only the start and end points.
     */
    private static class Shape {
        int type;
        Paint paint;
        Path path = new Path();
        float startX, startY, endX, endY;

        void draw(Canvas canvas) {
            switch (type) {
                case TYPE_PATH:
                    canvas.drawPath(path, paint);
                    break;
                case TYPE_LINE:
                    canvas.drawLine(startX, startY, endX, endY, paint);
                    break;
                case TYPE_RECT:
                case TYPE_FILL_RECT:
                    // min and max let the drag go in any direction. Dragging up-left from
                    // (200,200) to (50,80) still gives the rectangle from 50,80 to 200,200.
                    canvas.drawRect(Math.min(startX, endX), Math.min(startY, endY),
                            Math.max(startX, endX), Math.max(startY, endY), paint);
                    break;
                // Both circle types land here, as does any unknown type. The centre is the
                // touch-down point and the radius is the distance to the end, so start (100,100)
                // and end (130,140) give a radius of 50.
                default:
                    canvas.drawCircle(startX, startY, (float) Math.hypot(endX - startX, endY - startY), paint);
                    break;
            }
        }
    }

    private final List<Shape> shapes = new ArrayList<>();
    /**
     * The shape being drawn. It is already in shapes, so it shows while the finger moves.
     */
    private Shape current;
    private int paintColor = Color.BLACK;
    private float paintStroke;
    private int paintType = TYPE_PATH;

    public DoodleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default width of 3 dp, converted to pixels.
        paintStroke = 3 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawDoodle(canvas);
    }

    private void drawDoodle(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        for (Shape shape : shapes) {
            shape.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                current = new Shape();
                current.type = paintType;
                current.paint = newPaint();
                // Start and end both begin at the touch point; MOVE then updates only the end.
                current.startX = current.endX = x;
                current.startY = current.endY = y;
                current.path.moveTo(x, y);
                shapes.add(current);
                break;
            case MotionEvent.ACTION_MOVE:
                // A MOVE with no shape in progress, such as after undo or clear, is refused.
                if (current == null) {
                    return false;
                }
                // Smooths the path: the previous point becomes the control point and the curve
                // stops halfway to the new point. For example, previous (0,0) and new (10,20) end
                // the curve at (5,10).
                current.path.quadTo(current.endX, current.endY, (x + current.endX) / 2, (y + current.endY) / 2);
                current.endX = x;
                current.endY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    // The last segment is a straight line to the lift point, covering the half
                    // step that quadTo left undrawn.
                    current.path.lineTo(x, y);
                    current.endX = x;
                    current.endY = y;
                    current = null;
                }
                break;
            default:
                // Other actions, such as extra pointers going down, are not handled and cause no
                // redraw.
                return false;
        }
        invalidate();
        return true;
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(paintColor);
        paint.setStrokeWidth(paintStroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Only types 4 and 5 fill; all others are stroked, and a filled shape ignores the stroke
        // width.
        paint.setStyle(paintType == TYPE_FILL_RECT || paintType == TYPE_FILL_CIRCLE ? Paint.Style.FILL : Paint.Style.STROKE);
        return paint;
    }

    /** Removes the last drawn shape. */
    public void back() {
        if (!shapes.isEmpty()) {
            shapes.remove(shapes.size() - 1);
            // current is cleared so that a MOVE still under way cannot keep editing the shape just
            // removed.
            current = null;
            invalidate();
        }
    }

    public void reset() {
        shapes.clear();
        current = null;
        invalidate();
    }

    public Bitmap getDoodleBitmap() {
        // The bitmap is at least 1x1, because Bitmap.createBitmap throws on a zero size, for
        // example when exporting before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        drawDoodle(new Canvas(bitmap));
        return bitmap;
    }

    public void setPaintColor(String color) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        paintColor = Color.parseColor(color);
    }

    /** Stroke width in dp. */
    public void setPaintStroke(int stroke) {
        paintStroke = stroke * getResources().getDisplayMetrics().density;
    }

    /** 0 path, 1 line, 2 rectangle, 3 circle, 4 filled rectangle, 5 filled circle. */
    public void setPaintType(int type) {
        paintType = type;
    }
}
