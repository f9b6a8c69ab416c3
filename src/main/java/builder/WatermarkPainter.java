/*
 * Builder used in a fixed order: create, the setters, build, then showIn. build always starts from
 * a mutable ARGB_8888 copy, so the source picture is never drawn on. showIn only displays whatever
 * build last produced.
 */
package builder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ImageView;

import drawing.BitmapUtils;
import watermark.WatermarkOptions;

/** Paints a text watermark (rendered by drawing.BitmapUtils.renderText) over a picture, once at the top left or tiled over all of it. */
public class WatermarkPainter {
    private final Context context;
    private final Bitmap picture;
    private boolean tiled;
    private WatermarkOptions watermark;
    private Bitmap output;

    private WatermarkPainter(Context context, Bitmap picture) {
        this.context = context;
        this.picture = picture;
    }

    public static WatermarkPainter create(Context context, Bitmap picture) {
        return new WatermarkPainter(context, picture);
    }

    public WatermarkPainter setTiled(boolean tiled) {
        this.tiled = tiled;
        return this;
    }

    public WatermarkPainter setWatermark(WatermarkOptions watermark) {
        this.watermark = watermark;
        return this;
    }

    public WatermarkPainter build() {
        output = picture.copy(Bitmap.Config.ARGB_8888, true);
        // Without a watermark, the plain copy is the result.
        if (watermark == null) return this;
        Bitmap text = BitmapUtils.renderText(context, watermark);
        Canvas canvas = new Canvas(output);
        if (!tiled) {
            canvas.drawBitmap(text, 0, 0, null);
            return this;
        }
        // Negative gaps count as 0, so tiles at worst touch: text 200x50 with gap 20 steps 220
        // across and 70 down.
        int stepX = text.getWidth() + Math.max(0, watermark.gap);
        int stepY = text.getHeight() + Math.max(0, watermark.gap);
        // Tiles start at every step below the size, so the last row and column may be cut off at
        // the edges.
        for (int y = 0; y < output.getHeight(); y += stepY) {
            for (int x = 0; x < output.getWidth(); x += stepX) {
                canvas.drawBitmap(text, x, y, null);
            }
        }
        return this;
    }

    public void showIn(ImageView view) {
        view.setImageBitmap(output);
    }
}
