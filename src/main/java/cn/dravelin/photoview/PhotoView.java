/*
 * Shows a drawable through drawMatrix, which is baseMatrix (the drawable fitted and centred in the
 * padded view) followed by suppMatrix (the user's zoom, pan and rotation). applyMatrix rebuilds it
 * after every change and shifts the image so it stays centred when smaller than the view and flush
 * with the edges when larger. Each touch goes to the tap detector, the rotation detector and the
 * scale-and-drag detector, which calls back onDrag, onScale and onFling. In a drawing mode,
 * single-finger events also go through host to the tool that GestureState.photoStatus picks.
 */
package cn.dravelin.photoview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.appcompat.widget.AppCompatImageView;

import app.editor.touch.AngleTouchHandler;
import app.editor.touch.GestureHelper;
import app.editor.touch.NoteTextTouchHandler;
import app.editor.touch.OvalTool;
import app.editor.touch.StraightLineTool;
import app.gesture.callback.DrawBeginListener;
import app.gesture.callback.DrawCleanListener;
import app.gesture.callback.RotateGestureListener;
import app.gesture.callback.RotateListener;
import app.gesture.callback.ShowEditDialogListener;
import app.gesture.callback.SingleTapListener;
import app.gesture.detector.GestureListener;
import app.gesture.detector.RotationGestureDetector;
import app.gesture.detector.ScaleRotateDetector;
import app.gesture.photo.DrawState;
import app.gesture.photo.EntityStore;
import app.gesture.photo.GestureState;
import app.gesture.photo.PhotoViewController;
import app.listener.GestureHost;
import app.listener.GestureScrollListener;
import app.listener.ViewPostHelper;
import app.util.CoordinateUtil;
import draw.OnScaleRatioChangeListener;

/** Zoomable image view (fit by the base matrix, zoomed by the support matrix); in a drawing mode one finger feeds the editor's tool. */
public class PhotoView extends AppCompatImageView implements PhotoViewController, GestureListener {

    /**
     * Zoom that a double tap goes to from below it; from this zoom or above, a double tap returns
     * to GestureState.defaultMinScale.
     */
    private static final float MID_SCALE = 3.0f;

    /**
     * baseMatrix fits the drawable to the view, suppMatrix holds the user's changes, and
     * drawMatrix is their product as set on the image. displayRect holds the drawable's on-screen
     * bounds from the last applyMatrix.
     */
    private Matrix baseMatrix;
    private Matrix suppMatrix;
    private Matrix drawMatrix;
    private RectF displayRect;
    private ScaleRotateDetector scaleDragDetector;
    private RotationGestureDetector rotationDetector;
    private GestureDetector tapDetector;
    private OverScroller scroller;
    /**
     * Scroller position at the last fling step; each step translates by the change from this
     * position.
     */
    private int flingX, flingY;
    /**
     * Set during an event when the scroll listener took the scroll, so that onDrag leaves the
     * matrix alone.
     */
    private boolean scrollConsumed;

    private GestureScrollListener scrollListener;
    private SingleTapListener singleTapListener;
    private RotateListener rotateListener;
    private DrawCleanListener drawCleanListener;
    private ShowEditDialogListener showEditDialogListener;
    private DrawBeginListener drawBeginListener;
    private OnScaleRatioChangeListener scaleRatioChangeListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        baseMatrix = new Matrix();
        suppMatrix = new Matrix();
        drawMatrix = new Matrix();
        displayRect = new RectF();
        scroller = new OverScroller(context);
        scaleDragDetector = new ScaleRotateDetector(context, this);
        rotationDetector = new RotationGestureDetector();
        rotationDetector.setListener(new RotateGestureListener() {
            @Override
            public void onRotateMove(int degrees, int centerX, int centerY) {
                // Rotates around the gesture centre. rotateListener is set here because
                // onTouchEvent feeds rotationDetector only while it is non-null.
                suppMatrix.postRotate(degrees, centerX, centerY);
                applyMatrix();
                rotateListener.onRotate(degrees);
            }

            @Override
            public void onRotateEnd(int centerX, int centerY) {
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // When the listener returns true, the scroll counts as consumed for the whole
                // event, which blocks onDrag.
                scrollConsumed = scrollListener != null && scrollListener.onScroll(e1, e2, distanceX, distanceY);
                return scrollConsumed;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (singleTapListener != null) {
                    singleTapListener.onSingleTap();
                }
                // Outside drawing modes, a confirmed tap is reported with both its view
                // coordinates and its canvas coordinates at the current scale.
                if (!isDrawing() && drawBeginListener != null) {
                    drawBeginListener.onRectChanged(e.getX(), e.getY(),
                            CoordinateUtil.toCanvasX(e.getX(), getScale()), CoordinateUtil.toCanvasY(e.getY(), getScale()));
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (isDrawing()) {
                    return false;
                }
                // Scales about the tap point to the target: at scale 1 the factor is 3; at scale 4
                // it is defaultMinScale divided by 4.
                float target = getScale() < MID_SCALE ? MID_SCALE : GestureState.defaultMinScale;
                float factor = target / getScale();
                suppMatrix.postScale(factor, factor, e.getX(), e.getY());
                applyMatrix();
                return true;
            }
        });
        // With the MATRIX scale type, the view draws with the matrix passed to setImageMatrix.
        super.setScaleType(ScaleType.MATRIX);
    }

    /**
     * Given to the drawing tools so they can read the scale, reach the view, and report
     * selections, double taps and unhandled taps back to this view's listeners.
     */
    private final GestureHost host = new GestureHost() {
        @Override
        public float getScale() {
            return PhotoView.this.getScale();
        }

        @Override
        public View getView() {
            return PhotoView.this;
        }

        @Override
        public SelectionListener getSelectionListener() {
            // Marks the selection in GestureState and turns on move mode and shape display. It
            // makes each selected shape the current one, then tells the clean listener which index
            // was picked.
            return index -> {
                GestureState.selectedIndex = index;
                GestureState.hasSelection = true;
                GestureState.selected = true;
                GestureState.locked = true;
                GestureState.moveMode = true;
                GestureState.showShapes = true;
                GestureState.line = GestureState.selectedLine;
                GestureState.angle = GestureState.selectedAngle;
                GestureState.angleRect = GestureState.selectedAngleRect;
                GestureState.rect = GestureState.selectedEntity;
                GestureState.point = GestureState.selectedPoint;
                GestureState.oval = GestureState.selectedOval;
                GestureState.note = GestureState.selectedNote;
                if (drawCleanListener != null) {
                    drawCleanListener.onCleanStep(index);
                }
            };
        }

        @Override
        public DoubleTapListener getDoubleTapListener() {
            return () -> {
                if (showEditDialogListener != null) {
                    showEditDialogListener.onShowEditDialog();
                }
            };
        }

        @Override
        public FallbackListener getFallbackListener() {
            // Null when no draw-begin listener is set; otherwise forwards to that listener's
            // onRectChanged.
            return drawBeginListener == null ? null : drawBeginListener::onRectChanged;
        }
    };

    public Matrix getSupportMatrix() {
        return suppMatrix;
    }

    /**
     * Reads the zoom of the support matrix alone, so 1 means fitted. The hypot of MSCALE_X and
     * MSKEW_Y stays correct under rotation: scale 2 rotated by 90 degrees has MSCALE_X 0 and
     * MSKEW_Y 2, which gives 2.
     */
    public float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    private boolean isDrawing() {
        return GestureState.photoStatus != GestureState.DRAW_NONE;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor may set a drawable before baseMatrix is assigned, so the base
        // matrix is updated only once it exists.
        if (baseMatrix != null) {
            updateBaseMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // There is nothing to fit before layout or without a sized drawable; in that case the
        // matrices keep their old values.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        RectF imageRect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Fits and centres while keeping the aspect ratio: a 2000 by 1000 image in a 1000 by 1000
        // view scales by 0.5 and lands at (0, 250, 1000, 750).
        baseMatrix.setRectToRect(imageRect, new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        RectF baseRect = new RectF(imageRect);
        baseMatrix.mapRect(baseRect);
        // CoordinateUtil is kept up to date with the fitted image bounds, the drawable's size and
        // the view size.
        CoordinateUtil.setImage(baseRect, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        CoordinateUtil.setViewSize(viewWidth, viewHeight);
        // User zoom survives refits unless GestureHost.resetMatrix asks for a reset; a reset is
        // also reported to the scale ratio listener.
        if (GestureHost.resetMatrix) {
            suppMatrix.reset();
            if (getOnScaleRatioChangeListener() != null) {
                getOnScaleRatioChangeListener().onResetMatrix();
            }
        }
        applyMatrix();
    }

    /**
     * Rebuilds drawMatrix, then applies the boundShift correction to both matrices so suppMatrix
     * keeps matching what is shown. Without a drawable, no correction is made.
     */
    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(displayRect);
            float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            float dx = boundShift(displayRect.left, displayRect.right, viewWidth);
            float dy = boundShift(displayRect.top, displayRect.bottom, viewHeight);
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
        // Published after the correction, so CoordinateUtil sees the matrix that is actually
        // drawn.
        CoordinateUtil.setSupportMatrix(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    /**
     * Returns the shift along one axis. Content no wider than the view is centred: 600 wide at
     * left 100 in a 1000 view shifts by 100, to left 200. Larger content loses any gap: a left
     * edge at 50 shifts by -50, and a span from -300 to 900 shifts by 100 to reach 1000.
     */
    private static float boundShift(float start, float end, float viewSize) {
        if (end - start <= viewSize) {
            return (viewSize - (end - start)) / 2 - start;
        } else if (start > 0) {
            return -start;
        } else if (end < viewSize) {
            return viewSize - end;
        }
        return 0;
    }

    public void refresh() {
        applyMatrix();
        invalidate();
    }

    /**
     * Drops every stored shape and the user zoom, then tells the clean listener.
     */
    public void resetCanvas() {
        EntityStore.clear();
        suppMatrix.reset();
        applyMatrix();
        if (drawCleanListener != null) {
            drawCleanListener.onCleanEnd();
        }
        invalidate();
    }

    /**
     * With no drawable, updateBaseMatrix returns early, so the matrices keep their state.
     */
    public void clearBitmap() {
        setImageDrawable(null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Stores the view's rotation property, not the rotation held in suppMatrix.
        DrawState.rotateDegrees = getRotation();
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            scroller.forceFinished(true);
        }
        // Cleared before the detectors run, so only this event's onScroll can set it. tapDetector
        // runs first so the flag is set before onDrag reads it.
        scrollConsumed = false;
        tapDetector.onTouchEvent(event);
        if (rotateListener != null) {
            rotationDetector.onTouchEvent(event);
        }
        scaleDragDetector.onTouchEvent(event);
        // Tools get only single-pointer events, and none while GestureHost.isMultiTouch is set.
        if (isDrawing() && event.getPointerCount() == 1 && !GestureHost.isMultiTouch) {
            dispatchToTool(event);
        }
        // Always consumes the event, so the view receives the rest of the gesture.
        return true;
    }

    private void dispatchToTool(MotionEvent event) {
        // The begin callback fires on each down, before the tool sees the event.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && drawBeginListener != null) {
            drawBeginListener.callback();
        }
        // A status with no case reaches no tool, but the check and redraw below still run.
        switch (GestureState.photoStatus) {
            case GestureState.DRAW_LINE:
                StraightLineTool.onTouchEvent(event, host);
                break;
            case GestureState.DRAW_LINE_POINT:
                AngleTouchHandler.onTouchEvent(event, host);
                break;
            case GestureState.DRAW_RECT:
                GestureHelper.dispatchTouch(event, host);
                break;
            case GestureState.DRAW_OVAL:
                OvalTool.onTouchEvent(event, host);
                break;
            case GestureState.DRAW_TEXT:
                NoteTextTouchHandler.onTouchEvent(event, host);
                break;
        }
        // After a down that leaves GestureState.hitType at 0, the clean listener is told that
        // cleaning has ended.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && GestureState.hitType == 0
                && drawCleanListener != null) {
            drawCleanListener.onCleanEnd();
        }
        invalidate();
    }

    @Override
    public void onDrag(float dx, float dy, MotionEvent motionEvent) {
        // Panning is skipped while the scroll listener has the scroll, while pinching, and in
        // drawing modes unless GestureHost.isMultiTouch is set.
        if (scrollConsumed || scaleDragDetector.isScaling() || (isDrawing() && !GestureHost.isMultiTouch)) {
            return;
        }
        suppMatrix.postTranslate(dx, dy);
        applyMatrix();
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        Drawable drawable = getDrawable();
        if (drawable == null || isDrawing()) {
            return;
        }
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Positions are the distance scrolled into the image, that is -left and -top. The range
        // always contains the start: content 1500 wide in a 1000 view at left -200 starts at 200
        // with a range of 0 to 500.
        flingX = Math.round(-displayRect.left);
        flingY = Math.round(-displayRect.top);
        int maxX = Math.max(flingX, Math.round(displayRect.width() - viewWidth));
        int maxY = Math.max(flingY, Math.round(displayRect.height() - viewHeight));
        int minX = Math.min(flingX, 0);
        int minY = Math.min(flingY, 0);
        scroller.fling(flingX, flingY, Math.round(velocityX), Math.round(velocityY), minX, maxX, minY, maxY);
        ViewPostHelper.post(this, flingStep);
    }

    /**
     * Translates by the change since the last position, lets applyMatrix keep the image in bounds,
     * and reposts itself while computeScrollOffset reports motion.
     */
    private final Runnable flingStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                int x = scroller.getCurrX();
                int y = scroller.getCurrY();
                suppMatrix.postTranslate(flingX - x, flingY - y);
                applyMatrix();
                flingX = x;
                flingY = y;
                ViewPostHelper.post(PhotoView.this, this);
            }
        }
    };

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        float scale = getScale();
        // Zooming in is allowed only below GestureState.maxScale, and zooming out only above
        // defaultMinScale.
        if ((scale < GestureState.maxScale || scaleFactor < 1f)
                && (scale > GestureState.defaultMinScale || scaleFactor > 1f)) {
            suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            applyMatrix();
        }
    }

    @Override
    public void setOnSingleScrollListener(GestureScrollListener gestureScrollListener) {
        scrollListener = gestureScrollListener;
    }

    @Override
    public void setOnSingleTapListener(SingleTapListener singleTapListener) {
        this.singleTapListener = singleTapListener;
    }

    /**
     * Setting this listener also turns on rotation gestures, because onTouchEvent feeds
     * rotationDetector only while it is set.
     */
    @Override
    public void setOnRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    @Override
    public void setOnDrawCleanListener(DrawCleanListener drawCleanListener) {
        this.drawCleanListener = drawCleanListener;
    }

    @Override
    public void setOnShowEditDialogListener(ShowEditDialogListener showEditDialogListener) {
        this.showEditDialogListener = showEditDialogListener;
    }

    @Override
    public void setOnDrawBeginListener(DrawBeginListener drawBeginListener) {
        this.drawBeginListener = drawBeginListener;
    }

    public void setOnScaleRatioChangeListener(OnScaleRatioChangeListener scaleRatioChangeListener) {
        this.scaleRatioChangeListener = scaleRatioChangeListener;
    }

    /**
     * Read by updateBaseMatrix to report matrix resets.
     */
    public OnScaleRatioChangeListener getOnScaleRatioChangeListener() {
        return scaleRatioChangeListener;
    }
}
