/*
 * Mutable color held as saturation, brightness and hue; only hue has a setter, which changes the
 * object in place.
 */
package watermark;

import androidx.annotation.FloatRange;

public class HsvColor {
    public double saturation;
    public double brightness;
    public double hue;

    /**
     * Saturation and brightness are annotated to the range 0 to 1, and hue has no annotated range.
     */
    public HsvColor(@FloatRange(from = 0.0, to = 1.0) double saturation, @FloatRange(from = 0.0, to = 1.0) double brightness, double hue) {
        this.saturation = saturation;
        this.brightness = brightness;
        this.hue = hue;
    }

    public double getSaturation() {
        return saturation;
    }

    public double getBrightness() {
        return brightness;
    }

    public double getHue() {
        return hue;
    }

    public HsvColor setHue(double hue) {
        this.hue = hue;
        return this;
    }
}
