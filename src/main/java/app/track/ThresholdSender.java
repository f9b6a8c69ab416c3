/*
 * Turns frame brightness into on/off messages for landscape frames only, sending type 1 true when
 * it rises above threshold and false when it falls below. shouldSendNow allows one send per
 * intervalMillis across all instances, because lastSendTime is static.
 */
package app.track;

import app.camera.FlashUtils;

import android.os.Handler;

public class ThresholdSender extends HandlerSender {
    public int threshold = 100;
    public boolean aboveThreshold = true;

    public static long lastSendTime = System.currentTimeMillis();
    public static int intervalMillis = 1000;

    public ThresholdSender(Handler handler) {
        super(handler);
    }

    @Override
    public void onData(byte[] data, int length, int start, boolean landscape) {
        super.onData(data, length, start, landscape);
        if(!landscape) return;
        int brightness = FlashUtils.updateBrightness(data, length, start);
        // A brightness equal to threshold changes nothing. Since aboveThreshold starts true, the
        // first message can only be false.
        if(brightness > threshold && aboveThreshold == false) {
            aboveThreshold = true;
            sendMessage(1, true);
        }
        if(brightness < threshold && aboveThreshold == true) {
            aboveThreshold = false;
            sendMessage(1, false);
        }
    }

    @Override
    public boolean shouldSendNow(boolean isLandscape) {
        if(!isLandscape) return false;
        long now = System.currentTimeMillis();
        if(now - lastSendTime < intervalMillis) return false;
        lastSendTime = now;
        return true;
    }

    @Override
    public boolean passThrough(boolean isLandscape) {
        return isLandscape;
    }
}
