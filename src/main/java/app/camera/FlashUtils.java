/*
 * Keeps a shared brightness estimate of frame data in a static field and switches the legacy
 * Camera torch on or off.
 */
package app.camera;

import android.hardware.Camera;

public class FlashUtils {

    // 最近一次计算得到的Y数据平均亮度
    public static int brightness;

    public static int updateBrightness(byte[] data, int left, int top) {
        // An empty array leaves the last computed brightness unchanged.
        if(data.length==0) return brightness;
        long count = 0;
        long total = 0;
        // 每隔20个字节采样一次
        for (int i = 0; i < data.length; i=i+20) {
            int dest = data[i] & 0xff;
            total += dest;
            count++;
        }
        brightness = (int) (total / count);
        return brightness;
    }

    public static void setTorch(Camera camera, boolean open) {
        if(camera==null) return;
        Camera.Parameters parameters = camera.getParameters();
        if (open) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        }else {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        }
        // The flash mode only changes once the parameters are written back.
        camera.setParameters(parameters);
    }

}
