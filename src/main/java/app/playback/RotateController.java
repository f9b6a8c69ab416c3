/*
 * Drives rotation and state resets for a DrawViewer inside a RotateActivity. The current angle
 * lives in the shared static DrawState.rotation. The rotate and reset methods change that field
 * before passing it to the viewer, and the touch listener installed by bindListeners reads it to
 * map touches back to unrotated screen coordinates. initState and resetRotation also return the
 * shared GestureState, DrawState and EntityStore values to their defaults.
 */
package app.playback;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import app.gesture.callback.DrawBeginListener;
import app.gesture.callback.DrawCleanListener;
import app.gesture.photo.GestureState;
import com.caldatra.base.widget.utils.LogUtils;
import com.caldatra.spirit.R;
import com.caldatra.spirit.picture.RotateActivity;
import com.caldatra.spirit.widget.DrawViewer;
import draw.ScreenUtils;
import app.gesture.photo.DrawState;
import app.gesture.photo.EntityStore;

public class RotateController {


    private RelativeLayout imageLayout;
    private static String TAG = "o0OoOo0";
    private Context context;
    public DrawViewer viewer;

    public RotateController(RotateActivity activity, DrawViewer viewer) {
        this.viewer = viewer;
        context = activity;
        // The activity's content view must already be set; otherwise findViewById returns null and
        // the imageLayout.invalidate() call in the touch listener throws.
        imageLayout = (RelativeLayout) activity.findViewById(R.id.image_layout);

    }

    /**
     * Only the viewer call is null-guarded; onDrawClean runs whether or not a viewer exists.
     */
    public void applyResetMatrix(Boolean rotation) {
        if (viewer != null) {
            viewer.setResetMatrix(rotation);
        }
        onDrawClean();
    }

    public void onDrawClean() {
    }

    public void bindListeners() {
        viewer.setOnDrawBeginListener(new DrawBeginListener() {
            @Override
            public void onRectChanged(float e1x, float e1y, float formatE1x, float formatE1y) {
                float xCenter = ScreenUtils.getScreenWidth(context) / 2f;
                float yCenter = ScreenUtils.getScreenHeight(context) / 2f;
                // Offsets from the screen centre are turned a quarter, half or three-quarter turn
                // about it. For example, on a 1080x1920 screen at rotation 90, a touch at
                // (640,1000) has offsets (100,40) and maps to (500,1060). Only 90, 180 and 270 are
                // matched, so any other value, including the negative angles rotateRight produces,
                // leaves x and y as the raw touch.
                float leftAngleX = e1x - xCenter;
                float leftAngleY = e1y - yCenter;
                float x = e1x;
                float y = e1y;
                // map the touch point back through the current view rotation
                if (DrawState.rotation == 90f) {
                    x = xCenter - leftAngleY;
                    y = yCenter + leftAngleX;
                } else if (DrawState.rotation == 180) {
                    x = xCenter - leftAngleX;
                    y = yCenter - leftAngleY;
                } else if (DrawState.rotation == 270) {
                    x = xCenter + leftAngleY;
                    y = yCenter - leftAngleX;
                }
                // Selection is reset only in the default shape mode; in any other mode the event
                // ends here without a redraw.
                if (GestureState.shapeMode == GestureState.defaultShapeMode) {

                    GestureState.resetSelection();
                } else {
                    return;
                }
                LogUtils.d(TAG, "drawTextListener clickX " + x + "  clickY " + y + " formatX=" + formatE1x + "  formatY=" + formatE1y);
                viewer.invalidate();
                imageLayout.invalidate();
            }

            @Override
            public void callback() {
                viewer.invalidate();
            }
        });


        viewer.setOnDrawCleanListener(new DrawCleanListener() {
            @Override
            public void onCleanStep(int cleanStep) {
                // Each clean step switches on highlighting for that step number, then redraws so
                // it shows at once.
                viewer.setHighLight(true, cleanStep);
                viewer.invalidate();
            }

            @Override
            public void onCleanEnd() {
                onDrawClean();
                if (GestureState.isTextVisible) {

                } else {

                }

            }
        });


    }


    /**
     * 用来初始化
     */
    public void initState(Activity activity) {
        // The viewer is rotated back only when the angle is not already 0. Unlike resetRotation,
        // this also resets scaleFactorOne, index and screenSize.
        if (DrawState.rotation != 0) {
            DrawState.rotation = 0;
            viewer.setRotation(0);
        }
        GestureState.shapeMode = GestureState.modeRect;
        GestureState.scaleFactorOne = 1.0f;
        DrawState.index = 0;
        DrawState.screenSize = ScreenUtils.toScreenSize(ScreenUtils.measureScreen(activity));
        DrawState.mode = DrawState.defaultMode;
        DrawState.isMirrored = false;
        DrawState.isLocked = false;
        DrawState.rotation = 0;
        // The hook runs while the entity store still holds its entries, because EntityStore.reset
        // comes after it.
        onStateReset();
        EntityStore.reset();
    }

    public void onStateReset() {
    }


    /**
     * Steps through 0, 90, 180, 270 and then back to 0, so the angle stays within 0 to 270. Exact
     * float comparison works here because the angle only ever holds multiples of 90.
     */
    public void rotateLeft() {
        if (DrawState.rotation == 270) {
            DrawState.rotation = 0;
        } else {
            DrawState.rotation = DrawState.rotation + 90f;
        }
        LogUtils.d(TAG, "leftRotate" + DrawState.rotation);
        viewer.setRotation(DrawState.rotation);
        viewer.invalidate();


    }

    public void resetRotation() {
        if (DrawState.rotation != 0) {
            DrawState.rotation = 0;
            viewer.setRotation(0);
        }
        DrawState.mode = DrawState.defaultMode;
        DrawState.isMirrored = false;
        DrawState.isLocked = false;
        GestureState.shapeMode = GestureState.modeRect;
        onStateReset();
        EntityStore.reset();
    }

    /**
     * Mirrors rotateLeft with negative angles, stepping 0, -90, -180, -270 and then back to 0.
     */
    public void rotateRight() {
        if (DrawState.rotation == -270) {
            DrawState.rotation = 0;
        } else {
            DrawState.rotation = DrawState.rotation - 90f;
        }
        viewer.setRotation(DrawState.rotation);
        viewer.invalidate();

    }
}
