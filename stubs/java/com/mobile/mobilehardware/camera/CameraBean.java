// Stand-in for MobileHardware's CameraBean (com.mobile.mobilehardware), which no registry here serves.
package com.mobile.mobilehardware.camera;

import java.util.ArrayList;
import java.util.List;

/** What hardware.HardwareInfo read about the cameras: one CameraInfoBean per camera. */
public class CameraBean {
    private List<CameraInfoBean> cameraInfo = new ArrayList<>();

    public List<CameraInfoBean> getCameraInfo() {
        return cameraInfo;
    }

    public void setCameraInfo(List<CameraInfoBean> cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    /** One camera: which way it faces, whether it has a flash, and the image formats it can output. */
    public static class CameraInfoBean {
        private String cameraFacing;
        private boolean flashAvailable;
        private List<String> outputFormats = new ArrayList<>();

        public String getCameraFacing() {
            return cameraFacing;
        }

        public void setCameraFacing(String cameraFacing) {
            this.cameraFacing = cameraFacing;
        }

        public boolean isFlashAvailable() {
            return flashAvailable;
        }

        public void setFlashAvailable(boolean flashAvailable) {
            this.flashAvailable = flashAvailable;
        }

        public List<String> getOutputFormats() {
            return outputFormats;
        }

        public void setOutputFormats(List<String> outputFormats) {
            this.outputFormats = outputFormats;
        }
    }
}
