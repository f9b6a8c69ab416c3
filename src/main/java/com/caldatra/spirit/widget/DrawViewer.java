/*
 * Shows a bitmap inside a PhotoView and lets a GestureDrawer paint over it in the image's
 * coordinate space. setBitmap stores the picture in the static sourceBitmap, picks a mirrored copy
 * from DrawState.mode, and then notifies the decode listener. rotateImage toggles DrawState.flipX
 * or flipY for a layout button, re-mirrors sourceBitmap and keeps DrawState.mode in step. It
 * chooses which flag to toggle from DrawState.rotation, which updateRotation derives from the
 * image matrix, so a stale rotation makes a button toggle the other flag. onDraw publishes the
 * current scale to GestureState and the scale listener, then hands the transformed canvas to
 * activityBridge.
 */
package com.caldatra.spirit.widget;

import app.gesture.callback.OnDecodeListener;

import app.gesture.photo.GestureState;

import draw.OnScaleRatioChangeListener;
import draw.GestureDrawer;
import draw.BitmapTransforms;

import app.listener.GestureHost;

import app.gesture.photo.DrawState;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import cn.dravelin.photoview.PhotoView;

import com.caldatra.spirit.R;
import com.blankj.utilcode.util.LogUtils;

public class DrawViewer extends PhotoView {
    public final static String TAG = DrawViewer.class.getSimpleName();

    /**
     * Every constructor builds this from the Activity context; onDraw uses it to draw the overlay,
     * and setHelperMode passes it the helper colour.
     */
    public GestureDrawer activityBridge;

    /**
     * Static, so one source picture is shared by every DrawViewer instance; both setBitmap and
     * rotateImage mirror from this, never from displayBitmap.
     */
    public static Bitmap sourceBitmap;
    /**
     * Only rotateImage assigns this field; setBitmap writes a local of the same name, so after
     * setBitmap this still holds the last rotateImage result.
     */
    public Bitmap displayBitmap;
    public OnScaleRatioChangeListener scaleRatioChangeListener;
    public OnDecodeListener decodeListener;
    /**
     * Built with no flags to clear and with anti-aliasing and bitmap filtering to set, so onDraw's
     * overlay paints are smoothed whatever flags their own Paint objects carry.
     */
    public DrawFilter drawFilter;

    private void setBitmapBackground(Bitmap bmp) {
        setBackground(new BitmapDrawable(bmp));
    }

    public void setHelperMode(int color) {
        activityBridge.setMainColor(color);
    }

    /**
     * Clears the shown image through setBitmap(null), which sets the shared sourceBitmap to null
     * and fires the decode listener, then asks the VM for a collection.
     */
    public void releaseImage() {
        setBitmap(null);
        if (null != sourceBitmap) {
            if (!sourceBitmap.isRecycled()) {
                sourceBitmap.recycle();
                sourceBitmap = null;
            }
        }
        System.gc();
        LogUtils.d(TAG, "destoryImage");
    }

    public void rotateImage(int layoutID) {
        // The stored rotation may be negative; adding 360 once maps, for example, -90 to 270 so
        // the exact comparisons below match. At any angle other than 0, 90, 180 or 270 no flag
        // toggles, but the bitmap is still rebuilt from the existing flags.
        float CurDcmConfigRotate = DrawState.rotation;
        if (CurDcmConfigRotate < 0) {
            CurDcmConfigRotate += 360;
        }
        LogUtils.d(TAG, "refreshBitmap CurDcmConfig.rotate" + CurDcmConfigRotate);
        // which flip flag a layout button toggles depends on the current rotation
        if (CurDcmConfigRotate == 0 || CurDcmConfigRotate == 180) {
            // At 0 or 180 degrees the horizontal button toggles flipX and the vertical button
            // toggles flipY; any other layoutID toggles nothing.
            if (layoutID == R.id.horizontal_layout) {
                if (DrawState.flipX) {
                    DrawState.flipX = false;
                } else {
                    DrawState.flipX = true;
                }
            } else if (layoutID == R.id.vertical_layout) {
                if (DrawState.flipY) {
                    DrawState.flipY = false;
                } else {
                    DrawState.flipY = true;
                }
            }
        } else if (CurDcmConfigRotate == 90 || CurDcmConfigRotate == 270) {
            // At 90 or 270 degrees the buttons swap roles, so the vertical button toggles flipX
            // and the horizontal button toggles flipY.
            if (layoutID == R.id.vertical_layout) {
                if (DrawState.flipX) {
                    DrawState.flipX = false;
                } else {
                    DrawState.flipX = true;
                }
            } else if (layoutID == R.id.horizontal_layout) {
                if (DrawState.flipY) {
                    DrawState.flipY = false;
                } else {
                    DrawState.flipY = true;
                }
            }
        }

        // Each mirror is computed afresh from the unflipped sourceBitmap, so the two flags select
        // one of four outputs rather than stacking flips. Example: flipX already true and flipY
        // just turned on gives mirrorXY of the source.
        if (DrawState.flipX && !DrawState.flipY) {
            displayBitmap = BitmapTransforms.mirrorX(sourceBitmap);
        } else if (!DrawState.flipX && DrawState.flipY) {
            displayBitmap = BitmapTransforms.mirrorY(sourceBitmap);
        } else if (DrawState.flipX && DrawState.flipY) {
            displayBitmap = BitmapTransforms.mirrorXY(sourceBitmap);
        } else {
            displayBitmap = sourceBitmap;
        }
        setImageBitmap(displayBitmap);

        // keep the stored mode in step with the new flip state
        if (CurDcmConfigRotate == 0 || CurDcmConfigRotate == 180) {
            // At 0 or 180 degrees, horizontal swaps STATE_0 with STATE_1 and STATE_2 with STATE_3,
            // while vertical swaps STATE_0 with STATE_2 and STATE_1 with STATE_3. Example: mode
            // STATE_2, horizontal pressed at 180 degrees, so the mode becomes STATE_3. A mode
            // outside these four is left as it is.
            if (layoutID == R.id.horizontal_layout) {
                if (DrawState.mode == DrawState.STATE_0) {
                    DrawState.mode = DrawState.STATE_1;
                } else if (DrawState.mode == DrawState.STATE_2) {
                    DrawState.mode = DrawState.STATE_3;
                } else if (DrawState.mode == DrawState.STATE_3) {
                    DrawState.mode = DrawState.STATE_2;
                } else if (DrawState.mode == DrawState.STATE_1) {
                    DrawState.mode = DrawState.STATE_0;
                }
            } else if (layoutID == R.id.vertical_layout) {
                if (DrawState.mode == DrawState.STATE_0) {
                    DrawState.mode = DrawState.STATE_2;
                } else if (DrawState.mode == DrawState.STATE_2) {
                    DrawState.mode = DrawState.STATE_0;
                } else if (DrawState.mode == DrawState.STATE_3) {
                    DrawState.mode = DrawState.STATE_1;
                } else if (DrawState.mode == DrawState.STATE_1) {
                    DrawState.mode = DrawState.STATE_3;
                }
            }
        } else if (CurDcmConfigRotate == 90 || CurDcmConfigRotate == 270) {
            // The same two swaps are used at 90 or 270 degrees but driven by the opposite buttons,
            // matching the flag choice above.
            if (layoutID == R.id.vertical_layout) {
                if (DrawState.mode == DrawState.STATE_0) {
                    DrawState.mode = DrawState.STATE_1;
                } else if (DrawState.mode == DrawState.STATE_2) {
                    DrawState.mode = DrawState.STATE_3;
                } else if (DrawState.mode == DrawState.STATE_3) {
                    DrawState.mode = DrawState.STATE_2;
                } else if (DrawState.mode == DrawState.STATE_1) {
                    DrawState.mode = DrawState.STATE_0;
                }
            } else if (layoutID == R.id.horizontal_layout) {
                if (DrawState.mode == DrawState.STATE_0) {
                    DrawState.mode = DrawState.STATE_2;
                } else if (DrawState.mode == DrawState.STATE_2) {
                    DrawState.mode = DrawState.STATE_0;
                } else if (DrawState.mode == DrawState.STATE_3) {
                    DrawState.mode = DrawState.STATE_1;
                } else if (DrawState.mode == DrawState.STATE_1) {
                    DrawState.mode = DrawState.STATE_3;
                }
            }
        }
    }


    public void updateRotation() {
        float[] values = new float[9];
        // getValues fills the nine matrix entries, and only the skew-X and scale-X entries are
        // used for the angle.
        getImageMatrix().getValues(values);
        // rotation angle of the image matrix in degrees
        int angle = (int) Math.round(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X]) * (180 / Math.PI));

        // atan2 returns -180..180 degrees, rounded to whole degrees so rotateImage's exact
        // comparisons can match. Non-positive angles are negated and positive ones become 360
        // minus the angle, giving 0..359. Example: MSKEW_X -1 and MSCALE_X 0 give -90, stored as
        // 90; MSKEW_X 1 and MSCALE_X 0 give 90, stored as 270.
        DrawState.rotation = angle <= 0 ? -angle : 360 - angle;
        invalidate();

    }


    public OnDecodeListener getOnDecodeListener() {
        return decodeListener;
    }


    public OnScaleRatioChangeListener getOnScaleRatioChangeListener() {
        return scaleRatioChangeListener;
    }


    /**
     * Every constructor creates activityBridge, so each needs an Activity as its context.
     */
    public DrawViewer(Context context) {
        super(context);
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        activityBridge = new GestureDrawer((Activity) getContext());
        LogUtils.d(TAG, "DcmViewer");
    }

    public DrawViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        activityBridge = new GestureDrawer((Activity) getContext());
        LogUtils.d(TAG, "setData DcmViewer 2");
    }

    public DrawViewer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        activityBridge = new GestureDrawer((Activity) getContext());
        LogUtils.d(TAG, "DcmViewer defStyle");
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    @Override
    public void onDraw(Canvas canvas) {
        // super draws the image first. The canvas is then concatenated with the same support
        // matrix whose scale is read here, so activityBridge draws in the bitmap's coordinate
        // space on top of the image.
        super.onDraw(canvas);
        LogUtils.d(TAG, "DcmViewer onDraw onDraw DcmViewer onDraw onDraw");
        float[] matrixValues = new float[9];
        getSupportMatrix().getValues(matrixValues);
        // EditNoteText.initView reads GestureState.scale to size new text boxes, so those boxes
        // use the scale from the most recent draw.
        GestureState.scale = matrixValues[Matrix.MSCALE_X];
        canvas.concat(getSupportMatrix());
        canvas.setDrawFilter(drawFilter);
        if (scaleRatioChangeListener != null) {
            // The listener receives the X scale for both arguments; no separate Y value is read.
            scaleRatioChangeListener.onScaleRatioChange(matrixValues[Matrix.MSCALE_X],
                    matrixValues[Matrix.MSCALE_X]);
        }
        activityBridge.drawFrame(canvas);
    }

    public void setBitmap(Bitmap source) {
        LogUtils.d(TAG, "refresh PhotmetrConfig PhotmetrConfig" + DrawState.mode);
        sourceBitmap = source;
        Bitmap displayBitmap;
        // Here the mode alone picks the mirror: STATE_3 uses mirrorX, STATE_0 uses mirrorY,
        // STATE_1 uses mirrorXY, and any other mode shows the source unchanged. The flipX and
        // flipY flags are not consulted.
        if (DrawState.mode == DrawState.STATE_3) {
            displayBitmap = BitmapTransforms.mirrorX(source);
        } else if (DrawState.mode == DrawState.STATE_0) {
            displayBitmap = BitmapTransforms.mirrorY(source);
        } else if (DrawState.mode == DrawState.STATE_1) {
            displayBitmap = BitmapTransforms.mirrorXY(source);
        } else {
            displayBitmap = source;

        }

        setImageBitmap(displayBitmap);


        // The listener fires only after setImageBitmap, so the new image is already in the view
        // when onDecode runs.
        if (decodeListener != null) {
            decodeListener.onDecode();
        }
        LogUtils.d(TAG, "DcmViewer UpdateHandler handleMessage");

    }

    public void setHighLight(Boolean light, int index) {
        // Both values are static on GestureState, so they apply to every viewer and to anything
        // else reading them.
        GestureState.highLight = light;
        GestureState.highLightIndex = index;
    }

    public void setOnDecodeListener(
            OnDecodeListener decodeListener) {
        this.decodeListener = decodeListener;
    }

    public void setOnScaleRatioChangeListener(
            OnScaleRatioChangeListener scaleRatioChangeListener) {
        this.scaleRatioChangeListener = scaleRatioChangeListener;
    }

    public void setResetMatrix(boolean resetMatrix) {
        // Writes a static on GestureHost, so the flag is shared rather than held per view.
        GestureHost.resetMatrix = resetMatrix;
    }
}
