/*
 * Device and app facts for a report, each kept twice: in a public field and, through its setter,
 * in the inherited params map that BaseParams turns into JSON. Only values set through setters
 * reach the map, so a field assigned directly, or one left at its default, is missing from the
 * JSON. Map keys differ from field names; for example appVersion is sent as appversion.
 */
package report.model;

/**
 * This model is used to contain the collected data and the phone status.
 * <p/>
 * All fields of this model are exposed. The meanings of these fields is clear
 * in naming.
 * 
 */
public class DeviceInfo extends BaseParams {
    /**
     * Default only; it is not in the map until setOsType is called.
     */
    public String osType = "android";
    public String model;
    /**
     * Stored as an int here and boxed to Integer when put in the map, which putToJson writes as a
     * number.
     */
    public int network;
    public String brand;
    public boolean isPortrait;
    public boolean isRoot;
    /**
     * Null until the setter runs; the setter's long argument is boxed, so the map holds a Long.
     */
    public Long freeDiskSpace;
    public Long freeRam;
    public String appVersion;
    public String appName;
    /**
     * The build version code of current app.
     */
    public Integer appVersionCode;
    public String name;
    public String deviceID;

    public void setOsType(String osType) {
        this.osType = osType;
        put("ostype", osType);
    }

    public void setModel(String model) {
        this.model = model;
        put("model", model);
    }

    public Integer getNetwork() {
        return network;
    }

    public void setNetwork(int network) {
        this.network = network;
        put("network", getNetwork());
    }

    public void setBrand(String brand) {
        this.brand = brand;
        put("brand", brand);
    }

    public void setPortrait(boolean isPortrait) {
        this.isPortrait = isPortrait;
        put("isPortrait", isPortrait);
    }

    public void setRoot(boolean isRoot) {
        this.isRoot = isRoot;
        put("isRoot", isRoot);
    }

    public Long getFreeDiskSpace() {
        return freeDiskSpace;
    }

    public void setFreeDiskSpace(long freeDiskSpace) {
        this.freeDiskSpace = freeDiskSpace;
        put("freeDiskSpace", getFreeDiskSpace());
    }

    public Long getFreeRam() {
        return freeRam;
    }

    public void setFreeRam(long freeRam) {
        this.freeRam = freeRam;
        put("freeRam", getFreeRam());
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        put("appversion", appVersion);
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
        put("appname", appName);
    }

    /**
     * A null code is stored in the map but dropped from the JSON, because putToJson writes only
     * String, Integer, Float, Boolean, Long and BaseParams values.
     */
    public void setAppVersionCode(Integer appVersionCode) {
        this.appVersionCode = appVersionCode;
        put("appversioncode", appVersionCode);
    }

    public void setName(String name) {
        this.name = name;
        put("name", name);
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
        put("deviceID", deviceID);
    }

    public String osVersion;
    public String packageName;

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        put("osversion", osVersion);
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        put("packagename", packageName);
    }
}
