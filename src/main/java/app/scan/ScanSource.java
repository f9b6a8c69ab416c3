/*
 * Each instance wraps one MultiFormatReader: getInstance shares a single one, and createDefault
 * makes a separate one. decode is synchronized because the reader keeps state between calls.
 */
package app.scan;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;

// zxing's MultiFormatReader for the scanner: decode answers null when the picture holds no code.
public class ScanSource {

    private static final ScanSource instance = new ScanSource();

    private final MultiFormatReader reader = new MultiFormatReader();

    public static ScanSource getInstance() {
        return instance;
    }

    public static ScanSource createDefault() {
        return new ScanSource();
    }

    public synchronized Result decode(BinaryBitmap image) {
        try {
            return reader.decode(image);
        } catch (ReaderException e) {
            return null;
        } finally {
            // Runs whether a code was found or not, so nothing from this picture carries into the
            // next.
            reader.reset();
        }
    }
}
