/* Stand-in for Tencent TBS X5 (com.tencent.smtt): the served tbssdk needs the X5 native core, which cannot be had here; written from the app's calls. */
package com.tencent.smtt.sdk;

/** The settings of a WebView, passed to the inner android WebView's settings; the app cache they no longer have (API 33) is left alone. */
public class WebSettings {
    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    public enum LayoutAlgorithm {
        NORMAL, SINGLE_COLUMN, NARROW_COLUMNS, TEXT_AUTOSIZING
    }

    public void setBlockNetworkImage(boolean block) {
        settings.setBlockNetworkImage(block);
    }

    public boolean getBlockNetworkImage() {
        return settings.getBlockNetworkImage();
    }

    @SuppressWarnings("deprecation")
    public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {
        settings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(algorithm.name()));
    }

    public LayoutAlgorithm getLayoutAlgorithm() {
        return LayoutAlgorithm.valueOf(settings.getLayoutAlgorithm().name());
    }

    public void setMixedContentMode(int mode) {
        settings.setMixedContentMode(mode);
    }

    public int getMixedContentMode() {
        return settings.getMixedContentMode();
    }

    public void setDefaultTextEncodingName(String encoding) {
        settings.setDefaultTextEncodingName(encoding);
    }

    public String getDefaultTextEncodingName() {
        return settings.getDefaultTextEncodingName();
    }

    @SuppressWarnings("deprecation")
    public void setDatabaseEnabled(boolean enabled) {
        settings.setDatabaseEnabled(enabled);
    }

    @SuppressWarnings("deprecation")
    public boolean getDatabaseEnabled() {
        return settings.getDatabaseEnabled();
    }

    public void setJavaScriptEnabled(boolean enabled) {
        settings.setJavaScriptEnabled(enabled);
    }

    public boolean getJavaScriptEnabled() {
        return settings.getJavaScriptEnabled();
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean enabled) {
        settings.setJavaScriptCanOpenWindowsAutomatically(enabled);
    }

    public boolean getJavaScriptCanOpenWindowsAutomatically() {
        return settings.getJavaScriptCanOpenWindowsAutomatically();
    }

    public void setAllowFileAccess(boolean allow) {
        settings.setAllowFileAccess(allow);
    }

    public boolean getAllowFileAccess() {
        return settings.getAllowFileAccess();
    }

    @SuppressWarnings("deprecation")
    public void setAllowFileAccessFromFileURLs(boolean allow) {
        settings.setAllowFileAccessFromFileURLs(allow);
    }

    @SuppressWarnings("deprecation")
    public void setAllowUniversalAccessFromFileURLs(boolean allow) {
        settings.setAllowUniversalAccessFromFileURLs(allow);
    }

    public void setDomStorageEnabled(boolean enabled) {
        settings.setDomStorageEnabled(enabled);
    }

    public boolean getDomStorageEnabled() {
        return settings.getDomStorageEnabled();
    }

    public void setLoadWithOverviewMode(boolean overview) {
        settings.setLoadWithOverviewMode(overview);
    }

    public boolean getLoadWithOverviewMode() {
        return settings.getLoadWithOverviewMode();
    }

    public void setSupportMultipleWindows(boolean support) {
        settings.setSupportMultipleWindows(support);
    }

    /**
     * Ignores the flag in this stub, whereas the X5 WebSettings passes it on to its WebView and so
     * turns the app cache on or off.
     */
    public void setAppCacheEnabled(boolean enabled) {
    }

    public void setGeolocationEnabled(boolean enabled) {
        settings.setGeolocationEnabled(enabled);
    }

    @SuppressWarnings("deprecation")
    public void setGeolocationDatabasePath(String path) {
        settings.setGeolocationDatabasePath(path);
    }
}
