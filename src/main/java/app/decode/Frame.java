/*
 * Adapts a crop of a camera luminance buffer to ZXing by delegating rows and the matrix to a
 * PlanarYUVLuminanceSource. getImage wraps the frame in a HybridBinarizer for decoding, and the
 * fallback is the same frame.
 */
package app.decode;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

// The scan rectangle of one camera frame (Y plane of NV21 data), as the senders decode it.
public class Frame extends LuminanceSource {

    private final PlanarYUVLuminanceSource source;

    public Frame(byte[] data, int dataWidth, int dataHeight, int left, int top, int width, int height) {
        super(width, height);
        // The crop must lie inside the data size, or the ZXing constructor throws; false means the
        // rows are not mirrored.
        source = new PlanarYUVLuminanceSource(data, dataWidth, dataHeight, left, top, width, height, false);
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return source.getMatrix();
    }

    public Binarizer getImage() {
        return new HybridBinarizer(this);
    }

    public LuminanceSource getFallbackImage() {
        return this;
    }
}
