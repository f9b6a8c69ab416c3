package com.caldatra.base.utils;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.blankj.utilcode.util.Utils;

/** Switches the torch of the back camera, or of the front camera where it has a flash. */
public class TorchUtils {

    public static boolean IS_TORCH_ON = false;

    private static CameraManager getCameraManager(Context context) {
        return (CameraManager) context.getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
    }

    private static int flashLightId(Context context, int facing) {
        try {
            CameraManager manager = getCameraManager(context);
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                Boolean flash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (lensFacing != null && lensFacing == facing && Boolean.TRUE.equals(flash)) {
                    return Integer.parseInt(id);
                }
            }
        } catch (CameraAccessException | NumberFormatException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static int frontFlashLightId() {
        return flashLightId(Utils.getApp(), CameraCharacteristics.LENS_FACING_FRONT);
    }

    public static void openFlash(Context context, boolean front) {
        setTorch(context, front, true);
    }

    public static void closeFlash(boolean front) {
        setTorch(Utils.getApp(), front, false);
    }

    private static void setTorch(Context context, boolean front, boolean on) {
        int id = flashLightId(context, front ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK);
        if (id == -1) {
            return;
        }
        try {
            getCameraManager(context).setTorchMode(String.valueOf(id), on);
        } catch (CameraAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
