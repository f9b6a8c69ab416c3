/*
 * Top-level report message whose setters mirror each value into the BaseParams map under its JSON
 * key. DeviceInfo, ViewPort and ErrorInfo values are themselves BaseParams, so putToJson turns
 * them into nested JSON objects. A String userData is skipped by putToJson and instead appended
 * unescaped by toJsonString, so it must already be valid JSON text.
 */
package report.model;

/**
 * This model is used to fill the parameters of a report.
 * 
 */
public class ReportPayload extends BaseParams {

    public String token;
    public String version;

    public String messageID;
    public String clientID;

    /**
     * The URL of page which leads to current page.
     */
    public String refererURL;
    public String currentURL;
    public String currentRoute;
    public String refererRoute;

    /**
     * A primitive, so it reads 0 until setType runs, and only setType adds it to the map.
     */
    public int type;
    public String sessionID;

    public DeviceInfo device;
    public String userAgent;
    public ViewPort viewPort;

    public ErrorInfo data;
    public Object userData;

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
        put("messageID", messageID);
    }

    public DeviceInfo getDevice() {
        return device;
    }

    public void setDevice(DeviceInfo device) {
        this.device = device;
        // Stored under the key deviceData, not device.
        put("deviceData", device);
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
        put("clientID", clientID);
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
        put("sessionID", sessionID);
    }

    /**
     * Only toJsonString adds a String userData; toJSONObject leaves it out, so a payload nested
     * inside another BaseParams loses it.
     */
    public void setUserData(Object userData) {
        this.userData = userData;
        // Object type need to append lastly.
        put("userData", userData);
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        put("userAgent", userAgent);
    }

    public void setType(int type) {
        this.type = type;
        put("type", type);
    }

    public void setCurrentRoute(String currentRoute) {
        this.currentRoute = currentRoute;
        put("currentRoute", currentRoute);
    }

    public void setRefererRoute(String refererRoute) {
        this.refererRoute = refererRoute;
        put("refererRoute", refererRoute);
    }

    public void setCurrentURL(String currentURL) {
        this.currentURL = currentURL;
        put("currentURL", currentURL);
    }

    public void setRefererURL(String refererURL) {
        this.refererURL = refererURL;
        put("refererURL", refererURL);
    }

    /**
     * @see ViewPort
     */
    public ViewPort getViewPort() {
        return viewPort;
    }

    /**
     * @see ViewPort
     */
    public void setViewPort(ViewPort viewPort) {
        this.viewPort = viewPort;
        put("viewPort", viewPort);
    }

    public void setVersion(String version) {
        this.version = version;
        put("version", version);
    }

    public void setToken(String token) {
        this.token = token;
        put("token", token);
    }

    public ErrorInfo getData() {
        return data;
    }

    public void setData(ErrorInfo data) {
        this.data = data;
        // The ErrorInfo becomes a nested object, and its ErrorDetail is nested again under detail.
        put("data", data);
    }
}
