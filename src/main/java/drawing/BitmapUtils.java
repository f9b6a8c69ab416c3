package drawing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import watermark.WatermarkOptions;

public class BitmapUtils {
    public static Bitmap scaleBitmap(Bitmap source, float widthFraction, Bitmap destination) {
        final int sourceWidth = source.getWidth();
        final int sourceHeight = source.getHeight();

        // Scale uniformly so that the source width becomes the given
        // fraction of the destination width.
        final float desiredWidth = (float) (widthFraction * destination.getWidth());
        // Both axes use this factor, so the aspect ratio is kept. Example: a source 200 wide with
        // fraction 0.25 on a destination 1000 wide gives 250, so scale 1.25.
        final float xScale = desiredWidth / sourceWidth;

        final Matrix matrix = new Matrix();
        matrix.postScale(xScale, xScale);

        // filter=true smooths the pixels while scaling.
        return Bitmap.createBitmap(source, 0, 0, sourceWidth, sourceHeight, matrix, true);
    }

    public static Bitmap renderText(final Context context, final WatermarkOptions watermarkOptions) {
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(watermarkOptions.getTextColor());
        textPaint.setStyle(watermarkOptions.getStyle());
        // Alpha outside 0..255 is ignored, and the paint keeps its default opacity.
        if (watermarkOptions.getAlpha() >= 0 && watermarkOptions.getAlpha() <= 255) {
            textPaint.setAlpha(watermarkOptions.getAlpha());
        }

        // Text size is read as dp, then truncated to whole pixels. Example: 20 dp at density 2.0
        // gives 40 px.
        float textSizePx = (float) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) watermarkOptions.getTextSize(), context.getResources().getDisplayMetrics());
        textPaint.setTextSize((int) textSizePx);

        // A shadow layer is set only when the radius or an offset is non-zero.
        if (watermarkOptions.getShadowRadius() != 0.0f || watermarkOptions.getShadowDx() != 0.0f || watermarkOptions.getShadowDy() != 0.0f) {
            textPaint.setShadowLayer(watermarkOptions.getShadowRadius(), watermarkOptions.getShadowDx(), watermarkOptions.getShadowDy(), watermarkOptions.getShadowColor());
        }
        if (watermarkOptions.getFontRes() != 0) {
            textPaint.setTypeface(ResourcesCompat.getFont(context, watermarkOptions.getFontRes()));
        }
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setStrokeWidth(5);

        // ascent is negative, so its negation is the distance from the top to the baseline.
        float baseline = (int) (-textPaint.ascent() + 1f);

        Rect r = new Rect();
        // bounds: target object that receives the bounds of the text
        textPaint.getTextBounds(watermarkOptions.getText(), 0, watermarkOptions.getText().length(), r);
        // 20 pixels for margins, but never wider than the measured text
        int bitmapWidth = r.width() + 20;

        int textWidth = (int) textPaint.measureText(watermarkOptions.getText());
        // Empty text measures 0 wide, so bitmapWidth becomes 0 and the 1x1 fallback below is used.
        if (bitmapWidth > textWidth) {
            bitmapWidth = textWidth;
        }

        // StaticLayout reflow the text
        StaticLayout mTextLayout = new StaticLayout(watermarkOptions.getText(), 0, watermarkOptions.getText().length(),
                textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        // Line height is truncated before the multiply. Example: baseline 38, descent 9.6, plus 3
        // gives 50, so two lines give 100.
        final int mTextLayoutLinesCount = mTextLayout.getLineCount();
        // Don't forget to add some empty space on the bottom
        final int textHeight = (int) (baseline + textPaint.descent() + 3) * mTextLayoutLinesCount;

        // if width and/or height is 0, fall back to a 1 * 1 pixel bitmap,
        // since a bitmap cannot be created with an empty size
        Bitmap bitmapText = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        if (bitmapWidth > 0 && textHeight > 0) {
            bitmapText = Bitmap.createBitmap(bitmapWidth, textHeight, Bitmap.Config.ARGB_8888);
        }

        // needed to create a default background color
        Canvas canvasText = new Canvas(bitmapText);
        canvasText.drawColor(watermarkOptions.getBackgroundColor());
        // The text is drawn after the background fill, so it sits on top of it.
        mTextLayout.draw(canvasText);

        return bitmapText;
    }
}
