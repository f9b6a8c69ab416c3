// Stand-in for MobileHardware's SignalBean (com.mobile.mobilehardware), which no registry here serves.
package com.mobile.mobilehardware.signal;

/** What hardware.HardwareInfo read about the Wi-Fi connection: BSSID, SSID, MAC, IP, level, RSSI, speed, state, network type and proxy. */
public class SignalBean {
    private String bssid;
    private int level;
    private String linkSpeed;
    private String macAddress;
    private boolean proxy;
    private int rssi;
    private String ssid;
    private String supplicantState;
    private String networkType;
    private String ipAddress;

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLinkSpeed() {
        return linkSpeed;
    }

    public void setLinkSpeed(String linkSpeed) {
        this.linkSpeed = linkSpeed;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public boolean isProxy() {
        return proxy;
    }

    public void setProxy(boolean proxy) {
        this.proxy = proxy;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getSupplicantState() {
        return supplicantState;
    }

    public void setSupplicantState(String supplicantState) {
        this.supplicantState = supplicantState;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
