/*
 * Mutable settings that control how watermark text is drawn: text, size, colors, alpha, paint
 * style, font, shadow, HSV hue and tiling gap. The constructor fills in defaults, and the fluent
 * setters return this so calls can be chained. BitmapUtils.renderText reads these settings through
 * the getters and builds a text bitmap from them.
 */
package watermark;

import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.ColorInt;
import androidx.annotation.FontRes;

public class WatermarkOptions {
    /**
     * Applied to the paint only when it lies between 0 and 255; the constructor default is 50.
     */
    public int alpha;
    /**
     * Given in dp and converted to pixels with the display density, so the default 20 at density 2
     * gives 40 px.
     */
    public double textSize;
    @ColorInt
    public int textColor;
    @ColorInt
    public int backgroundColor;
    public String text;
    public Paint.Style style;
    /**
     * A value of 0 keeps the paint's default typeface.
     */
    @FontRes
    public int fontRes;
    /**
     * A shadow is drawn only when the radius, dx or dy is nonzero; all three default to 0, so
     * there is no shadow by default.
     */
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    @ColorInt
    public int shadowColor;
    public HsvColor hsvColor;
    public int gap;

    public WatermarkOptions(String text) {
        this.alpha = 50;
        this.textSize = 20;
        this.textColor = Color.BLACK;
        this.backgroundColor = Color.TRANSPARENT;
        this.style = Paint.Style.FILL;
        this.fontRes = 0;
        this.shadowColor = Color.WHITE;
        this.hsvColor = new HsvColor(0, 0, 0);
        this.text = text;
    }

    public float getShadowDx() {
        return shadowDx;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public HsvColor getHsvColor() {
        return hsvColor;
    }

    public String getText() {
        return text;
    }

    public int getAlpha() {
        return alpha;
    }

    public int getFontRes() {
        return fontRes;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public float getShadowDy() {
        return shadowDy;
    }

    public double getTextSize() {
        return textSize;
    }

    public Paint.Style getStyle() {
        return style;
    }

    public WatermarkOptions setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public WatermarkOptions setHue(double hue) {
        hsvColor.setHue(hue);
        return this;
    }

    public WatermarkOptions setTextColor(int textColor){
        this.textColor =textColor;
        return this;
    }

    public WatermarkOptions setTextSize(double textSize){
        this.textSize =textSize;
        return this;
    }

    /** Space in pixels between repeated copies of the text when it is tiled over a picture. */
    public WatermarkOptions setGap(int gap) {
        this.gap = gap;
        return this;
    }
}
