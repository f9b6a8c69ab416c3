/*
 * Keeps a single MediaPlayer together with the address it plays and a prepared flag. playAudio
 * first releases the old player, then prepares the new one asynchronously and starts it in the
 * prepared callback. Until that callback runs, every control call sees prepared as false and does
 * nothing, and position and duration read 0. stopAudio leaves the player built but unprepared,
 * while releaseAudio frees it.
 */
package com.caldatra.base.utils;

import android.content.Context;
import android.media.MediaPlayer;

/** The one MediaPlayer of the music player: plays, pauses, resumes and stops a song by its address. */
public class AudioManager {
    private static AudioManager instance;
    private MediaPlayer mediaPlayer;
    private String currentUrl;
    /**
     * Set to true only by the prepared callback, and checked before every call that needs a
     * prepared player.
     */
    private boolean prepared;

    private AudioManager() {
    }

    public static synchronized AudioManager getInstance(Context context) {
        if (instance == null) {
            instance = new AudioManager();
        }
        return instance;
    }

    public void playAudio(String url, MediaPlayer.OnCompletionListener completionListener) {
        releaseAudio();
        currentUrl = url;
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                mp.start();
            });
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A failed setDataSource or setup frees the half-built player and leaves currentUrl
            // null.
            releaseAudio();
        }
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public void pauseAudio(String url) {
        // Pauses only the song named by url, so a caller holding an older address cannot pause a
        // newer song.
        if (isPlaying() && url != null && url.equals(currentUrl)) {
            mediaPlayer.pause();
        }
    }

    public void resumeAudio() {
        if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public int getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    public void seekTo(int position) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(position);
        }
    }

    public void stopAudio() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.stop();
            // A stopped MediaPlayer must be prepared again before it can restart. Clearing
            // prepared therefore makes resumeAudio do nothing, and only playAudio starts sound
            // again.
            prepared = false;
        }
        currentUrl = null;
    }

    public void releaseAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        currentUrl = null;
    }
}
