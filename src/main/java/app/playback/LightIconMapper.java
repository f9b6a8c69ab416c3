/*
 * Maps a light level to one of five drawable icons in bands of ten.
 */
package app.playback;

import com.caldatra.spirit.R;

public class LightIconMapper {
    public static int getLightLevelIcon(int lightLevel) {
        int iconResId = R.drawable.light_0; // Initialize with default icon

        // Map lightLevel to the appropriate icon
        if (lightLevel <= 10) {
            iconResId = R.drawable.light_0;
        } else if (lightLevel > 10 && lightLevel <= 20) {
            iconResId = R.drawable.light_1;
        } else if (lightLevel > 20 && lightLevel <= 30) {
            iconResId = R.drawable.light_2;
        } else if (lightLevel > 30 && lightLevel <= 40) {
            iconResId = R.drawable.light_3;
        } else {
            // Levels above 40, such as 55, get light_4, while values at or below 10, negatives
            // included, get light_0.
            iconResId = R.drawable.light_4;
        }

        return iconResId;
    }

}
