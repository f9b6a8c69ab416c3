/*
 * Divides two Double values through BigDecimal, rounding half up to a given number of decimal
 * places.
 */
package app.util2;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DoubleMath {
    public static final Integer DEFAULT_SCALE = Integer.valueOf(2);

    /**
     * With two places, 2.0 / 3.0 gives 0.67 and 1.0 / 8.0 gives 0.13.
     */
    public static Double divide2(Double d1, Double d2) {
        return divideWithScale(d1, d2, DEFAULT_SCALE);
    }

    public static Double divideWithScale(Double d1, Double d2, Integer scale) {
        if (scale.intValue() < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // A zero divisor makes BigDecimal.divide throw ArithmeticException.
        return BigDecimal.valueOf(d1.doubleValue()).divide(BigDecimal.valueOf(d2.doubleValue()), scale.intValue(), RoundingMode.HALF_UP).doubleValue();
    }
}
