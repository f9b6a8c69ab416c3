// Stand-in for MobileHardware's NetWorkBean (com.mobile.mobilehardware), which no registry here serves.
package com.mobile.mobilehardware.network;

/** What hardware.HardwareInfo read about whether a network is up and its type. */
public class NetWorkBean {
    private boolean networkAvailable;
    private String networkType;

    public boolean isNetworkAvailable() {
        return networkAvailable;
    }

    public void setNetworkAvailable(boolean networkAvailable) {
        this.networkAvailable = networkAvailable;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }
}
