/*
 * Implements a freehand drawing surface with undo and redo. Each touch gesture builds currentPath
 * and paints it straight into an offscreen cacheBitmap, which onDraw copies to the screen. On
 * lift, a copy of the path and the pen paint is stored as a PathStroke. undo and redo move strokes
 * between the strokes and undoneStrokes lists and then repaint the cache from scratch. Eraser mode
 * switches the pen to a CLEAR transfer mode and the eraser width, and the dirty flag keeps erasing
 * from doing anything on an empty canvas. The callback is told after every change to the stroke
 * lists.
 */
package com.caldatra.spirit.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import density.DensityUtils;

public class PaletteView extends View {

    public interface UndoRedoCallback {

        void onUndoRedoStatusChanged();
    }

    /**
     * Set when a stroke is saved or redone. Cleared by clear and by undoing the last stroke. While
     * false, eraser moves draw nothing and eraser lifts are not saved.
     */
    public boolean dirty;

    public Canvas cacheCanvas;


    public float lastX;
    public float lastY;

    /**
     * Kept separately because it reaches penPaint only in DRAW mode.
     */
    public int penAlpha = 255;
    public int penSize;
    public int eraserSize;

    public Paint penPaint;

    /**
     * SRC replaces pixels with the pen colour, alpha included, instead of blending. CLEAR makes
     * the covered pixels fully transparent.
     */
    public Xfermode drawXfermode;
    public Xfermode eraseXfermode;

    /**
     * Oldest first, capped at 20 by saveStroke, and null until the first save.
     */
    public List<Stroke> strokes;
    /**
     * The last element is the next stroke redo restores.
     */
    public List<Stroke> undoneStrokes;


    public Path currentPath;
    public Bitmap cacheBitmap;

    public static abstract class Stroke {

        public Paint paint;

        public abstract void draw(Canvas canvas);

    }

    public static class PathStroke extends Stroke {

        public Path path;

        public PathStroke() {
        }

        @Override
        public void draw(final Canvas canvas) {
            canvas.drawPath(path, paint);
        }
    }

    public UndoRedoCallback callback;

    public enum Mode {

        DRAW,

        ERASER
    }

    public Mode mode = Mode.DRAW;

    public PaletteView(final Context context) {
        super(context);
        initPaint();
    }

    public PaletteView(final Context context,
                       @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public PaletteView(final Context context,
                       @Nullable final AttributeSet attrs,
                       final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Builds a bitmap from the drawing cache enabled in initPaint, then destroys the cache so the
     * next call renders the current content again.
     */
    public Bitmap getDrawingBitmap() {
        Bitmap pdfBitmap = Bitmap.createBitmap(getDrawingCache());
        destroyDrawingCache();
        return pdfBitmap;
    }

    public void clear() {
        // Does nothing until the cache exists, which happens on the first move or the first
        // redraw.
        if (cacheBitmap != null) {
            if (strokes != null) {
                strokes.clear();
            }
            if (undoneStrokes != null) {
                undoneStrokes.clear();
            }
            dirty = false;
            cacheBitmap.eraseColor(Color.TRANSPARENT);
            invalidate();
            if (callback != null) {
                callback.onUndoRedoStatusChanged();
            }
        }
    }


    public void setEraserSize(final int eraserSize) {
        this.eraserSize = eraserSize;
    }


    public void setCallback(final UndoRedoCallback callback) {
        this.callback = callback;
    }


    public final void initPaint() {
        setDrawingCacheEnabled(true);
        penPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        penPaint.setStyle(Paint.Style.STROKE);
        penPaint.setFilterBitmap(true);
        penPaint.setStrokeJoin(Paint.Join.ROUND);
        penPaint.setStrokeCap(Paint.Cap.ROUND);
        // Defaults: a 3 dp pen and a 30 dp eraser, both in pixels.
        penSize = DensityUtils.dpToPx(getContext(), 3);
        eraserSize = DensityUtils.dpToPx(getContext(), 30);
        penPaint.setStrokeWidth(penSize);
        penPaint.setColor(Color.BLACK);
        drawXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
        eraseXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        penPaint.setXfermode(drawXfermode);
    }

    public final void initCache() {
        // Uses the current view size, so the view must already be laid out.
        cacheBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cacheBitmap);
    }

    public void redo() {
        int redoSize = undoneStrokes == null ? 0 : undoneStrokes.size();
        if (redoSize <= 0) {
            return;
        }
        // Removes the most recently undone stroke and appends it back as the newest stroke.
        Stroke stroke = undoneStrokes.remove(redoSize - 1);
        strokes.add(stroke);
        dirty = true;
        redrawStrokes();
        if (callback != null) {
            callback.onUndoRedoStatusChanged();
        }
    }

    /**
     * Repaints the cache from the stroke list; creates cacheBitmap first if no move has created it
     * yet.
     */
    public final void redrawStrokes() {
        if (strokes != null) {
            if (cacheBitmap == null) {
                initCache();
            }
            // A full repaint is needed because erased or undone pixels can't be restored step by
            // step.
            cacheBitmap.eraseColor(Color.TRANSPARENT);
            for (Stroke stroke : strokes) {
                stroke.draw(cacheCanvas);
            }
            invalidate();
        }
    }

    /**
     * A 21st stroke drops the oldest one, so at most 20 steps can be undone.
     */
    public final void saveStroke() {
        // keep at most 20 strokes, dropping the oldest
        if (strokes == null) {
            strokes = new ArrayList<>(20);
        } else if (strokes.size() == 20) {
            strokes.remove(0);
        }
        // The path and paint are copied because currentPath is reset on lift and penPaint changes
        // with mode, colour and size.
        Path path = new Path(currentPath);
        Paint paint = new Paint(penPaint);
        PathStroke stroke = new PathStroke();
        stroke.path = path;
        stroke.paint = paint;
        strokes.add(stroke);
        dirty = true;
        if (callback != null) {
            callback.onUndoRedoStatusChanged();
        }
    }


    public void undo() {
        // The size is read before removal, so a value of 1 means the list is now empty and the
        // canvas counts as clean.
        int strokeSize = strokes == null ? 0 : strokes.size();
        if (strokeSize <= 0) {
            return;
        }
        Stroke stroke = strokes.remove(strokeSize - 1);
        if (undoneStrokes == null) {
            undoneStrokes = new ArrayList<>(20);
        }
        if (strokeSize == 1) {
            dirty = false;
        }
        undoneStrokes.add(stroke);
        redrawStrokes();
        if (callback != null) {
            callback.onUndoRedoStatusChanged();
        }
    }

    public int getEraserSize() {
        return eraserSize;
    }

    public Mode getMode() {
        return mode;
    }

    public int getPenAlpha() {
        return penAlpha;
    }

    public int getPenColor() {
        return penPaint.getColor();
    }

    public int getPenSize() {
        return penSize;
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Masking removes the pointer-index bits so the action compares against the plain
        // constants.
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        final float x = event.getX();
        final float y = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                if (currentPath == null) {
                    currentPath = new Path();
                }
                currentPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Smooths the line by using the last point as the control point and the midpoint
                // as the end. For example, moving from (0,0) to (10,20) ends the curve at (5,10).
                currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                // Created on the first move, when the view has a size.
                if (cacheBitmap == null) {
                    initCache();
                }
                // Leaves before lastX and lastY are updated, so nothing reaches the cache.
                if (mode == Mode.ERASER && !dirty) {
                    break;
                }
                // The whole path is drawn again on each move. With SRC, drawing the same pixels
                // twice gives the same result.
                cacheCanvas.drawPath(currentPath, penPaint);
                invalidate();
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                // Saved eraser strokes keep the CLEAR paint, so redrawStrokes reproduces the
                // erasing.
                if (mode == Mode.DRAW || dirty) {
                    saveStroke();
                }
                // The same Path object is reused for the next gesture.
                currentPath.reset();
                break;
            default:
                break;
        }
        return true;
    }

    public void setMode(final Mode mode) {
        if (mode == this.mode) {
            return;
        }
        this.mode = mode;
        // Only the transfer mode and width change here. penAlpha is not applied again.
        if (mode == Mode.DRAW) {
            penPaint.setXfermode(drawXfermode);
            penPaint.setStrokeWidth(penSize);
        } else {
            penPaint.setXfermode(eraseXfermode);
            penPaint.setStrokeWidth(eraserSize);
        }
    }

    public void setPenAlpha(final int penAlpha) {
        this.penAlpha = penAlpha;
        if (mode == Mode.DRAW) {
            // In eraser mode the alpha is only stored.
            penPaint.setAlpha(penAlpha);
        }
    }


    public void setPenColor(final int penColor) {
        // Paint.setColor also takes the alpha from penColor, replacing any earlier setPenAlpha
        // value.
        penPaint.setColor(penColor);
    }


    /**
     * A width in pixels. In eraser mode it is stored and applied by setMode when DRAW is selected
     * again.
     */
    public void setPenRawSize(final int penSize) {
        this.penSize = penSize;
        if (mode == Mode.DRAW) {
            penPaint.setStrokeWidth(penSize);
        }
    }
}
