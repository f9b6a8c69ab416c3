// Stand-in for MobileHardware's SDCardBean (com.mobile.mobilehardware), which no registry here serves.
package com.mobile.mobilehardware.sdcard;

/** What hardware.HardwareInfo read about whether external storage is mounted and its path. */
public class SDCardBean {
    private boolean sDCardEnable;
    private String sDCardPath;

    public boolean isSDCardEnable() {
        return sDCardEnable;
    }

    public void setSDCardEnable(boolean sDCardEnable) {
        this.sDCardEnable = sDCardEnable;
    }

    public String getSDCardPath() {
        return sDCardPath;
    }

    public void setSDCardPath(String sDCardPath) {
        this.sDCardPath = sDCardPath;
    }
}
