/*
 * Builds error, crash and memory report payloads and the update-check URL. createBaseReport fills
 * the shared fields from device info, page history, configuration and the FPS counter. The
 * type-specific builders then add a message id, a type code and an error detail. Frame rate is
 * carried in the viewport's zoom field. createReport and createCrashReport also pass the formatted
 * report to the string callback when one is set.
 */
package app.util;

import android.text.TextUtils;

import app.core.AppConfig;
import app.core.AppContext;
import app.core.AppIconHelper;

import report.model.ErrorDetail;
import report.model.ErrorInfo;
import report.model.ReportPayload;

import app.file.AppVersion;

import app.listener2.StringCallback;

import app.monitor.DeviceInfo;

public class ReportFactory {
    public static Object userData;

    /**
     * Keeps the text before the first "@", so "MainActivity@1a2b" becomes "MainActivity". Null,
     * empty or @-free input comes back unchanged.
     */
    public static String trimAfterAt(String str) {
        return (TextUtils.isEmpty(str) || !str.contains("@")) ? str : str.substring(0, str.indexOf("@"));
    }

    public static ReportPayload createBaseReport() {
        ReportPayload report = new ReportPayload();
        report.setData(new ErrorInfo());
        report.setViewPort(DeviceInfo.getInstance().getScreenInfo());
        //set device info
        report.setDevice(DeviceInfo.getInstance().getAppInfo());
        report.setUserAgent(DeviceInfo.getInstance().getSessionId());
        report.getDevice().setAppName(AppIconHelper.getAppName(AppContext.context));
        report.getDevice().setAppVersion(AppIconHelper.getVersionName(AppContext.context));
        report.getDevice().setOsVersion(AppIconHelper.getOsVersion());
        report.getDevice().setPackageName(AppIconHelper.getPackageName(AppContext.context));
        // Current and previous pages are set only when non-empty, each stored both as is and with
        // its @ suffix trimmed.
        String currentPage = DeviceInfo.getInstance().getCurrentPage();
        if (!TextUtils.isEmpty(currentPage)) {
            report.setCurrentURL(currentPage);
            report.setCurrentRoute(trimAfterAt(currentPage));
        }
        if (!TextUtils.isEmpty(DeviceInfo.getInstance().getPreviousPage())) {
            String previousPage = DeviceInfo.getInstance().getPreviousPage();
            report.setRefererURL(previousPage);
            report.setRefererRoute(trimAfterAt(previousPage));
        }

        report.setToken(AppConfig.frontJsKey);
        report.setUserAgent(DeviceInfo.getInstance().getSessionId());
        report.setSessionID(AppConfig.deviceToken);
        report.setClientID(AppConfig.clientId);
        report.setVersion(AppContext.getVersion());
        // The latest FPS reading is stored as the viewport zoom; it is -1 until the counter has a
        // full window of samples.
        report.getViewPort().setZoom(FpsCounter.getFps());
        if (getUserData() != null) {
            Logger.error("userData---->>>>", userData + "");
            report.setUserData(getUserData());
        }
        return report;
    }

    /**
     * Message code 1281 reverses the FPS flow: for that code the detail's FPS overwrites the
     * report's zoom. For any other code, the report's current FPS is copied into the detail. Both
     * branches need info to carry a non-null detail.
     */
    public static ReportPayload createReport(int type, ErrorInfo info) {
        String messageID = CommonUtils.createSessionId();
        ReportPayload report = createBaseReport();
        report.setMessageID(messageID);
        report.setType(type);
        if (info.getMessage() != 1281) {
            info.getDetail().setFps(report.getViewPort().getZoom());
        } else {
            report.getViewPort().setZoom(info.getDetail().getFps());
        }
        report.setData(info);
        StringCallback callback = AppContext.stringCallback;
        if (callback != null) {
            callback.onResult(ErrorFormatter.format(report));
        }

        return report;
    }

    /**
     * Memory reports use type and message 1024 and keep the memory value in the detail's view
     * field. Unlike createReport and createCrashReport, this builder does not notify the string
     * callback.
     */
    public static ReportPayload createMemoryReport(long memory) {
        String messageID = CommonUtils.createSessionId();
        ReportPayload report = createBaseReport();
        report.setType(1024);
        report.getData().setMessage(1024);
        ErrorDetail detail = new ErrorDetail();
        detail.setView(memory);
        detail.setFps(report.getViewPort().getZoom());
        report.getData().setDetail(detail);
        report.setMessageID(messageID);
        return report;
    }


    public static String buildCheckUrl() {
        // Building the URL also sets AppVersion.enabled to false.
        AppVersion.enabled = false;
        StringBuilder extateString = new StringBuilder();
        extateString.append("?");
        extateString.append("_api_key=");
        extateString.append(AppConfig.apiKey);
        extateString.append("&");
        extateString.append("token=");
        extateString.append(AppConfig.frontJsKey);
        extateString.append("&");
        extateString.append("buildVersion=");
        extateString.append(AppIconHelper.getBuildVersion());
        // channelKey is added only when a channel is configured, giving a query of the form
        // ?_api_key=K&token=T&buildVersion=B&channelKey=C.
        if (!TextUtils.isEmpty(AppConfig.channel)) {
            new StringBuilder().append("current channel key is ").append(AppConfig.channel);
            extateString.append("&");
            extateString.append("channelKey=");
            extateString.append(AppConfig.channel);
        }
        return "https://www.pgyer.com/apiv2/app/check" + extateString.toString();
    }

    public static ReportPayload createCrashReport(Throwable throwable) {
        String messageID = CommonUtils.createSessionId();
        ReportPayload report = createBaseReport();
        report.setMessageID(messageID);
        report.setType(256);
        report.getData().setMessage(256);
        ErrorDetail detail = new ErrorDetail();
        String error = "";
        // The error text is the localized message when there is one. Otherwise it is the
        // stack-trace text cut at the first newline, or at 999 characters when there is no
        // newline. For example, "java.lang.IllegalStateException\n\tat ..." gives
        // "java.lang.IllegalStateException".
        if (!TextUtils.isEmpty(throwable.getLocalizedMessage())) {
            error = throwable.getLocalizedMessage();
        } else if (CommonUtils.getInstance().stackTraceToString(throwable) == null) {
            return null;
        } else {
            error = CommonUtils.getInstance().stackTraceToString(throwable).toString();
            int length = error.contains("\n") ? error.indexOf("\n") : error.length() <= 999 ? error.length() : 999;
            error = error.substring(0, length);
        }
        detail.setErr(error);
        // File and line come from the first frame whose class name contains the app's package
        // name, or from frame 0 when no frame does.
        if (throwable.getStackTrace().length > 0) {
            int i = 0;
            for (int j = 0; j < throwable.getStackTrace().length; j++) {
                if (throwable.getStackTrace()[j].getClassName().contains(report.getDevice().getPackageName())) {
                    i = j;
                    break;
                }
            }
            detail.setFile(throwable.getStackTrace()[i].getClassName());
            detail.setLine(throwable.getStackTrace()[i].getLineNumber());
        }
        // The full trace is kept here, separate from the short error text above.
        detail.setTrace(CommonUtils.getInstance().stackTraceToString(throwable).toString());
        detail.setFps(report.getViewPort().getZoom());
        report.getData().setDetail(detail);
        StringCallback callback = AppContext.stringCallback;
        if (callback != null) {
            callback.onResult(ErrorFormatter.format(report));
        }
        return report;
    }

    public static Object getUserData() {
        return userData;
    }
}
