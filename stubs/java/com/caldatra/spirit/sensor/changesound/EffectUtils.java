// Stand-in for the voice changer's FMOD effect engine (native libfmod and its JNI, not here): plays the recording unchanged through MediaPlayer.
package com.caldatra.spirit.sensor.changesound;

import android.media.MediaPlayer;

public class EffectUtils {
    public static final int MODE_NORMAL = 0;
    public static final int MODE_LUOLI = 1;
    public static final int MODE_DASHU = 2;
    public static final int MODE_JINGSONG = 3;
    public static final int MODE_GAOGUAI = 4;
    public static final int MODE_KONGLING = 5;
    public static final int MODE_REBORT = 6;

    private static MediaPlayer player;

    /** Plays the file; the native engine would apply the effect of mode to it. */
    public static void fix(String path, int mode) throws java.io.IOException {
        stop();
        player = new MediaPlayer();
        player.setDataSource(path);
        player.prepare();
        player.start();
    }

    public static void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
