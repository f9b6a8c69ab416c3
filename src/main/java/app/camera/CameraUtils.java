/*
 * Static helpers for camera frames and zoom. acquireNv21 takes the newest image from an
 * ImageReader, packs its planes into an NV21-sized byte array through imageToNv21 and closes the
 * image. getZoomCropRect turns a zoom fraction into a centered crop of the sensor's active array,
 * bounded by getMaxDigitalZoom, while setZoom scales the older Camera API's integer zoom range. No
 * state is kept between calls.
 */
package app.camera;

import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.media.Image;
import android.media.ImageReader;

import androidx.annotation.FloatRange;

public class CameraUtils {
    /**
     * 将image对象转化为byte[]
     */
    public static byte[] imageToNv21(Image image){
        byte[] result = null;
        if (image!=null) {
            try {
                if (image.getPlanes()!=null && image.getPlanes().length!=0) {
                    Image.Plane[] planes = image.getPlanes();
                    // 获取Y、VU分量Buffer
                    int ysize = planes[0].getBuffer().remaining();
                    // Only planes 0 and 2 are read; plane 2's remaining byte count sizes the
                    // chroma buffer.
                    int usize = planes[2].getBuffer().remaining();
                    int w = image.getWidth();
                    int h = image.getHeight();
                    byte[] y = new byte[ysize];
                    byte[] u = new byte[usize];
                    // The output holds w*h luma bytes followed by room for h/2 chroma rows of w
                    // bytes, so 640x480 gives 460800 bytes.
                    byte[] nv21 = new byte[w * h * 3 / 2];
                    // Assigned before copying, so an exception while copying returns this partly
                    // filled array; null comes back only for a null image or one without planes.
                    result = nv21;
                    // 读取分量数据
                    planes[0].getBuffer().get(y);
                    planes[2].getBuffer().get(u);
                    // 转换y分量
                    for (int row = 0; row < h; row++) {
                        // Copying w bytes from row*rowStride drops any padding at the end of each
                        // stride.
                        System.arraycopy(y, row * planes[0].getRowStride(), nv21, row * w, w);
                        // 转换UV分量
                        if (row <= image.getHeight() / 2 && (row + h) * w + w < nv21.length) {
                            System.arraycopy(u, row * planes[2].getRowStride(), nv21, (row + h) * w, w);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        return result;
    }

    public static Float getMaxDigitalZoom(CameraCharacteristics characteristics){
        Float maxZoom = null;
        try {
            maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return maxZoom;
    }

    //Crop region of the active array for a digital zoom factor in [0,1]
    public static Rect getZoomCropRect(CameraCharacteristics characteristics, @FloatRange(from = 0.0, to = 1.0) float zoom) {
        final Float maxZoom = getMaxDigitalZoom(characteristics);
        final float newZoom;
        // Zero means factor 1; otherwise the fraction is scaled by maxZoom plus 1, then capped at
        // maxZoom and floored at 1. With maxZoom 4, zoom 0.5 gives 3 and zoom 1 gives 5, capped to
        // 4.
        if(zoom==0){
            newZoom = 1.0f;
        }else{
            newZoom = maxZoom * zoom + 1.0f;
        }
        if (newZoom >maxZoom){
            zoom = maxZoom;
        }else{
            zoom = newZoom;
        }
        if (zoom<1.0f){
            zoom = 1.0f;
        }

        Rect m = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        if (m == null) {
            return null;
        }
        Rect cropRect = null;
        try {
            final int w = m.width();
            final int h = m.height();
            // Half of the trimmed amount comes off each side to keep the crop centered: a
            // 4000x3000 array at factor 3 trims 2667 and 2000, giving Rect(1333, 1000, 2667,
            // 2000).
            final int cropWidth = w- Math.round(w*(1.0f/zoom));
            final int cropHeight = h-Math.round(h*(1.0f/zoom));


            cropRect = new Rect(cropWidth / 2, cropHeight / 2, w-cropWidth/2,h-cropHeight/2);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return cropRect;
    }

    /**
     * 从ImageReader中获取byte[]
     */
    public static byte[] acquireNv21(ImageReader imageReader){
        Image image = imageReader.acquireLatestImage();
        if (image==null){
            return null;
        }
        byte[] data = imageToNv21(image);
        // Closing returns the image to the reader; the copied array stays usable.
        image.close();
        return data;
    }

    /**
     *设置相机预览画面缩放倍数
     *@param zoom 缩放倍数系数，小数[0,1]
     */
    public static void setZoom(@FloatRange(from = 0.0,to = 1.0f) float zoom, Camera camera) {
        if(camera == null)return;
        Camera.Parameters parameters = camera.getParameters();
        if (parameters == null)return;
        if (!parameters.isZoomSupported()) return;
        // With getMaxZoom 30, zoom 0.5 gives index 15, and zoom 0 gives 0, which is raised to 1.
        int newZoom = (int) (parameters.getMaxZoom()*zoom);
        parameters.setZoom(newZoom<1?1:newZoom);
        camera.setParameters(parameters);
    }
}
