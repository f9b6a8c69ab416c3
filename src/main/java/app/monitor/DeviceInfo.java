/*
 * Holds one process-wide set of device, screen and app details together with page-navigation
 * state. collectInfo fills the screen and app fields from AppContext.context through
 * AppIconHelper. ActivityTracker reads and writes the current page, previous page and session id
 * as activities start and are created. getInstance creates the single instance lazily.
 */
package app.monitor;

import app.core.AppContext;
import app.core.AppIconHelper;

import report.model.ViewPort;

/**
 * 获取设备相关信息
 */
public class DeviceInfo {
    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    public static DeviceInfo instance;

    /**
     * Height and width in pixels from the display metrics, with the density stored through
     * setRotation.
     */
    public ViewPort screenInfo;
    public report.model.DeviceInfo appInfo;
    /**
     * The Activity.toString() value of the last started activity; previousPage holds the value it
     * had before that start.
     */
    public String currentPage;
    public String previousPage;

    /**
     * Set from the first created activity's page name by ActivityTracker.
     */
    public String sessionId;

    /**
     * Both holders exist before collectInfo runs, so their getters never return null.
     */
    public DeviceInfo() {
        screenInfo = new ViewPort();
        appInfo = new report.model.DeviceInfo();
    }

    static public DeviceInfo getInstance() {
        if (null == instance) {
            synchronized (DeviceInfo.class) {
                if (null == instance) {
                    instance = new DeviceInfo();
                }
            }
        }
        return instance;
    }

    public String getPreviousPage() {
        return previousPage;
    }

    public report.model.DeviceInfo getAppInfo() {
        return appInfo;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }
    public ViewPort getScreenInfo() {
        return screenInfo;
    }
    /**
     * Needs AppContext.context set first; resetting previousPage to empty means the first started
     * page has no referer.
     */
    public void collectInfo() {
        previousPage = "";
        screenInfo.setHeight(AppIconHelper.getDisplayMetrics(AppContext.context).heightPixels);
        screenInfo.setWidth(AppIconHelper.getDisplayMetrics(AppContext.context).widthPixels);
        screenInfo.setRotation(AppIconHelper.getDisplayMetrics(AppContext.context).density);
        appInfo.setDeviceID(AppIconHelper.getDeviceId(AppContext.context));
        appInfo.setName(AppIconHelper.getAppName());
        appInfo.setBrand(AppIconHelper.getAppName());
        appInfo.setModel(AppIconHelper.getModel());
        appInfo.setRoot(AppIconHelper.isRooted());
        appInfo.setPortrait(AppIconHelper.isPortrait(AppContext.context));
        appInfo.setFreeDiskSpace(AppIconHelper.getFreeDiskSpace());
        appInfo.setFreeRam(AppIconHelper.getFreeRam(AppContext.context));
        appInfo.setAppName(AppIconHelper.getAppName(AppContext.context));
        appInfo.setAppVersion(AppIconHelper.getAppVersion(AppContext.context));
        appInfo.setAppVersionCode(AppIconHelper.getAppVersionCode(AppContext.context));
        appInfo.setOsType("Android");
    }

    public void setSessionId(String id){
        sessionId = id;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setPreviousPage(String previousPage) {
        this.previousPage = previousPage;
    }

    public String getSessionId() {
        return sessionId;
    }
}
