// Stand-in for MobileHardware's BatteryBean (com.mobile.mobilehardware), which no registry here serves.
package com.mobile.mobilehardware.battery;

/** What hardware.HardwareInfo read about the battery: charge, health, plug, status, technology and temperature. */
public class BatteryBean {
    private String batteryPercent;
    private String health;
    private String plugState;
    private String status;
    private String technology;
    private String temperature;

    public String getBatteryPercent() {
        return batteryPercent;
    }

    public void setBatteryPercent(String batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    public String getHealth() {
        return health;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public String getPlugState() {
        return plugState;
    }

    public void setPlugState(String plugState) {
        this.plugState = plugState;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTechnology() {
        return technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }
}
