/*
 * Static, process-wide scanner settings: zoom, rotation, result callback, scan type and grayscale
 * switches. The rotation helpers only compare the stored degree value with 270 and 90.
 * isGrayscaleAvailable reports whether the named dispatch class can be loaded at runtime.
 */
package app.media;

import com.talriza.core.zxing.ScanTypeConfig;

public class ScanConfig {

    public static float zoom=0;

    // Rotation in degrees
    public static int rotation = 0;

    public static boolean isReversedLandscape() {
        return ScanConfig.rotation == 270;
    }

    public static boolean isRotatedRight() {
        return ScanConfig.rotation == 90;
    }

    public static scan.ScanCallback listener;

    public static ScanTypeConfig scanType = ScanTypeConfig.HIGH_FREQUENCY;

    public static String grayscaleDispatchName = "com.talriza.module_grayscale.GrayScaleDispatch";

    public static boolean grayscaleEnabled = true;

    public static boolean isGrayscaleAvailable() {

        try {
            Class.forName(grayscaleDispatchName);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }

    }

    /**
     * Clears zoom and rotation and installs a fresh callback; scanType and the grayscale fields
     * keep their values.
     */
    public static void reset() {
        zoom=0;
        rotation=0;
        listener=new scan.ScanCallback();
    }

}
