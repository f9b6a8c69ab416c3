/*
 * Gives scan feedback through a short beep and a short vibration, both using the application
 * context from MediaHelper. initSound must run before playBeep can sound: it replaces any earlier
 * SoundPool with a one-stream pool and loads the scan sound, keeping the pool and sound id in
 * static fields that playBeep reads. vibrate hands off to the nested VibratorHelper, which fetches
 * the system vibrator on each call.
 */
package app.camera;

import app.media.MediaHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.google.android.cameraview.R;

public class ScanFeedback {

    public static class VibratorHelper{
        public static Vibrator vibrator;
        @SuppressLint("MissingPermission")
        public static void vibrate(Context context, int milliseconds) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and later use a one-shot effect with amplitude 25 on the 1 to 255 scale;
            // older versions use the duration-only call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, 25));
            } else {
                vibrator.vibrate(milliseconds);
            }
        }
    }

    public static SoundPool soundPool;

    public static int soundId;

    public static void playBeep() {
        if (soundPool!=null){
            // Full volume on both channels, priority 1, no repeat, normal rate.
            soundPool.play(soundId, 1, 1, 1, 0, 1f);
        }
    }

    public static void initSound(){
        // Releasing the earlier pool frees its sounds before a new pool replaces it.
        if (soundPool != null) soundPool.release();

        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setMaxStreams(1);
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        builder.setAudioAttributes(attrBuilder.build());

        soundPool = builder.build();

        // SoundPool loads asynchronously, so a beep requested right after this may not play yet.
        soundId = soundPool.load(MediaHelper.INSTANCE.getAppContext(), R.raw.scan, 1);
    }

    public static void vibrate() {
        Context context = MediaHelper.INSTANCE.getAppContext();
        // A 10 ms pulse, skipped while no app context is available.
        if (context != null) VibratorHelper.vibrate(context,10);
    }

}
