// Stand-in for MobileHardware's AudioBean (com.mobile.mobilehardware), which no registry here serves.
package com.mobile.mobilehardware.audio;

/** What hardware.HardwareInfo read about current and maximum volume of each audio stream. */
public class AudioBean {
    private int currentNotifications;
    private int currentMusic;
    private int currentAlarm;
    private int currentSystem;
    private int currentCall;
    private int maxNotifications;
    private int maxMusic;
    private int maxAlarm;
    private int maxSystem;
    private int maxCall;

    public int getCurrentNotifications() {
        return currentNotifications;
    }

    public void setCurrentNotifications(int currentNotifications) {
        this.currentNotifications = currentNotifications;
    }

    public int getCurrentMusic() {
        return currentMusic;
    }

    public void setCurrentMusic(int currentMusic) {
        this.currentMusic = currentMusic;
    }

    public int getCurrentAlarm() {
        return currentAlarm;
    }

    public void setCurrentAlarm(int currentAlarm) {
        this.currentAlarm = currentAlarm;
    }

    public int getCurrentSystem() {
        return currentSystem;
    }

    public void setCurrentSystem(int currentSystem) {
        this.currentSystem = currentSystem;
    }

    public int getCurrentCall() {
        return currentCall;
    }

    public void setCurrentCall(int currentCall) {
        this.currentCall = currentCall;
    }

    public int getMaxNotifications() {
        return maxNotifications;
    }

    public void setMaxNotifications(int maxNotifications) {
        this.maxNotifications = maxNotifications;
    }

    public int getMaxMusic() {
        return maxMusic;
    }

    public void setMaxMusic(int maxMusic) {
        this.maxMusic = maxMusic;
    }

    public int getMaxAlarm() {
        return maxAlarm;
    }

    public void setMaxAlarm(int maxAlarm) {
        this.maxAlarm = maxAlarm;
    }

    public int getMaxSystem() {
        return maxSystem;
    }

    public void setMaxSystem(int maxSystem) {
        this.maxSystem = maxSystem;
    }

    public int getMaxCall() {
        return maxCall;
    }

    public void setMaxCall(int maxCall) {
        this.maxCall = maxCall;
    }
}
