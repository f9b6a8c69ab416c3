/*
 * A single static float shared by the whole app: the last setDbCount wins, and readers see the
 * value directly.
 */
package com.caldatra.base.utils.sound;

/**
 * Latest decibel reading, written by the sound meter screen and drawn by SoundDiscView.
 */
public class World {

    public static float dbCount;

    public static void setDbCount(float dbValue) {
        dbCount = dbValue;
    }
}
