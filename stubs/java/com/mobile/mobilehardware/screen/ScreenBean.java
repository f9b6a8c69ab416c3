// Stand-in for MobileHardware's ScreenBean (com.mobile.mobilehardware), which no registry here serves.
package com.mobile.mobilehardware.screen;

/** What hardware.HardwareInfo read about the screen: density, size, brightness and the auto brightness/rotation settings. */
public class ScreenBean {
    private int densityDpi;
    private float densityScale;
    private int height;
    private boolean screenAuto;
    private boolean screenAutoChange;
    private int screenBrightness;
    private int width;

    public int getDensityDpi() {
        return densityDpi;
    }

    public void setDensityDpi(int densityDpi) {
        this.densityDpi = densityDpi;
    }

    public float getDensityScale() {
        return densityScale;
    }

    public void setDensityScale(float densityScale) {
        this.densityScale = densityScale;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isScreenAuto() {
        return screenAuto;
    }

    public void setScreenAuto(boolean screenAuto) {
        this.screenAuto = screenAuto;
    }

    public boolean isScreenAutoChange() {
        return screenAutoChange;
    }

    public void setScreenAutoChange(boolean screenAutoChange) {
        this.screenAutoChange = screenAutoChange;
    }

    public int getScreenBrightness() {
        return screenBrightness;
    }

    public void setScreenBrightness(int screenBrightness) {
        this.screenBrightness = screenBrightness;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
