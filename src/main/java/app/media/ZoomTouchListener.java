/*
 * Turns touch events into pinch-zoom steps, a double-tap signal and a touch-up signal for
 * subclasses. On a multi-finger MOVE, it measures the spacing of the first two pointers and
 * reports the integer change since the previous MOVE. It also reports the running sum, which
 * resets on UP. A DOWN within 500 ms of the previously recorded tap counts as a double tap. Every
 * event is consumed.
 */
package app.media;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

public abstract class ZoomTouchListener implements View.OnTouchListener {

    public Context context;

    public final int doubleTapTimeout=500;
    public long lastTapTime = 0;

    public PointF firstPoint = new PointF(0, 0);
    public PointF secondPoint = new PointF(0, 0);
    public float lastSpan = 0;
    public float accumulatedZoom = 0;


    public abstract void onDoubleTap();

    public abstract void onTouchUp();

    public abstract void onZoom(float accumulatedZoom, float deltaZoom);

    public final float distance(PointF a, PointF b) {
        // The sum of squares is truncated to int before the square root. For example, dx 1.5 and
        // dy 2 give 6.25, then 6, then about 2.449.
        return (float) Math.sqrt((int)(Math.pow((float) (b.x - a.x), 2) + Math.pow((float) (b.y - a.y), 2)));
    }

    public ZoomTouchListener(Context context) {
        this.context = context;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        float currentZoom;

        if(event.getActionMasked() == MotionEvent.ACTION_UP)
        {
            lastSpan = 0;
            accumulatedZoom=0;
        }

        if (event.getPointerCount() > 1 && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            firstPoint.x = event.getX(0);
            firstPoint.y = event.getY(0);
            secondPoint.x = event.getX(1);
            secondPoint.y = event.getY(1);
            // The first multi-finger MOVE after a reset only records the spacing, so no zoom jump
            // is reported.
            if (lastSpan != 0 ) {
                // The step is truncated toward zero. A spacing of 100 followed by 112.7 gives a
                // step of 12, which is added to accumulatedZoom.
                int currentZoomFullStep=(int)(distance(firstPoint, secondPoint) - lastSpan);
                currentZoom = accumulatedZoom +(float)currentZoomFullStep;
                accumulatedZoom = currentZoom;
                onZoom(currentZoom, currentZoomFullStep);
            }
            lastSpan = distance(firstPoint, secondPoint);

            return true;
        }

        // Clearing the span when one finger lifts stops the next two-finger MOVE from measuring
        // against a stale spacing.
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            lastSpan = 0;
        }

        if(event.getActionMasked() == MotionEvent.ACTION_UP)
        {
           onTouchUp();
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // Resetting lastTapTime to 0 after a double tap means a third quick tap starts a new
            // pair instead of firing again.
            if (System.currentTimeMillis() - lastTapTime < doubleTapTimeout) {
                onDoubleTap();
                lastTapTime = 0;
            } else {
                lastTapTime = System.currentTimeMillis();
            }

        }

        return true;
    }
}
