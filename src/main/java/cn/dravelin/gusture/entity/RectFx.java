/*
 * A RectF subtype that adds only a four-edge constructor passing straight through to RectF.
 */
package cn.dravelin.gusture.entity;

import android.graphics.RectF;

/** The square an angle's arc marker is drawn in. */
public class RectFx extends RectF {

    public RectFx(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
