/*
 * Locale.US keeps a point as the decimal mark, so 2.46f prints 2.5. formatInteger rounds half up,
 * turning 2.5 into 3.
 */
package draw;

import java.util.Locale;

/** Number texts of the measurement labels. */
public class ValueFormatter {

    public static String formatDecimal(float value) {
        return String.format(Locale.US, "%.1f", value);
    }

    public static String formatInteger(float value) {
        return String.valueOf(Math.round(value));
    }
}
