/*
 * Wraps one AudioEntry as a play-queue entry. The field is final, and serializing the entry needs
 * AudioEntry to be Serializable too.
 */
package com.caldatra.base.bean;

import java.io.Serializable;

/** An entry of the play queue: the song it plays. */
public class PlayInfo implements Serializable {
    private final AudioEntry audioEntry;

    public PlayInfo(AudioEntry audioEntry) {
        this.audioEntry = audioEntry;
    }

    public AudioEntry getAudioEntry() {
        return audioEntry;
    }
}
