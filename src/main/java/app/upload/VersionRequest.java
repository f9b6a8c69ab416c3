/*
 * Checks for a newer app version over HTTP and acts on the reply. It also queues crash and
 * start-up-duration reports and measures how far the device clock is from a server clock. Each
 * network call is built as an HttpRequest and sent through the shared HttpClient, and the result
 * comes back asynchronously through an HttpCallback. Version replies go through parseResponse: if
 * the caller passed a callback, it gets a CheckSoftModel; with no callback, the app shows a
 * force-update dialog or a notification. Shared state lives on the singleton: setStartTime must
 * run before the one-shot reportAppStartTime, and syncServerTime reads the response with the
 * precompiled pattern p.
 */
package app.upload;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.AppIconHelper;
import app.core.AppConfig;

import report.model.ErrorInfo;
import report.model.ReportPayload;
import report.model.ErrorDetail;

import app.callback.UpdateCallback;
import app.callback.UpdateListener;

import app.model.CheckSoftModel;

import app.util.CommonUtils;
import app.util.ErrorFormatter;
import app.util.ForceUpdateManager;
import app.util.ReportFactory;
import app.util.Logger;

import app.monitor.ActivityTracker;

import app.net.HttpCallback;

import app.message.MessageCollector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 负责版本检测和日志上报的网络请求类
 */
public class VersionRequest {
    /**
     * Lazily created shared instance. uploadLog also reaches postRequest through getInstance()
     * rather than through this.
     */
    public static VersionRequest instance;

    // 单例模式获取实例
    public static VersionRequest getInstance() {
        // The outer check skips the lock once the instance exists. The inner check, made while
        // holding the lock, lets only one of two threads that both passed the first check create
        // the object.
        if (instance == null) {
            synchronized (VersionRequest.class) {
                // 双重校验锁
                if (instance == null) {
                    instance = new VersionRequest();
                }
            }
        }
        return instance;
    }

    // 应用启动时间
    public long startTime;
    
    /**
     * 设置应用启动时间
     * @param startTimeMillis 应用启动时间戳
     */
    public void setStartTime(long startTimeMillis) {
        // Must be called before reportAppStartTime. Otherwise startTime stays 0 and the reported
        // duration is the whole millisecond timestamp of the first screen.
        this.startTime = startTimeMillis;
    }

    // 首个页面显示时间
    public long firstScreenTime;
    // 时间戳解析正则
    public String timeRegex = "([\\d.]+)\\s(\\d+)";
    // 标记是否为应用首次启动
    public boolean isStart = true;
    // 时间解析正则表达式
    public Pattern p = Pattern.compile(timeRegex);

    /**
     * 检查应用版本更新
     * @param activity 当前活动
     */
    public void checkVersion(Activity activity) {
        // Passes a null listener, so parseResponse sees no callback at all and falls through to
        // its own UI handling: a force-update dialog or a notification.
        checkVersionWithListener(activity, null);
    }

    /**
     * 检查应用版本更新，带监听器
     * @param activity 当前活动
     * @param callback 版本更新结果监听器
     */
    public void checkVersionWithListener(Activity activity, UpdateListener callback) {
        // The request is asynchronous; the callbacks below run when HttpClient completes it, not
        // before send returns.
        String url = ReportFactory.buildCheckUrl();
        new StringBuilder().append("start new versions network request =").append(url);
        HttpRequest request = new HttpRequest(url, "GET", new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Only the listener slot is filled, so parseResponse reports through
                // UpdateListener alone.
                parseResponse(result, callback, null);
            }

            @Override
            public void onError(Exception e) {
                // A transport failure reaches listener.onFail. parseResponse uses onError instead
                // for a non-zero server code or when there is no new version.
                if (callback != null) {
                    callback.onFail("request is fail and callback is not null");
                }
            }

            @Override
            public void onFinish(Exception e, List<ReportPayload> messageList) {
                // 空实现
            }
        });
        HttpClient.getInstance().send(request);

    }

    /**
     * 发送POST请求
     * @param url 请求URL
     * @param content JSON格式的请求内容
     * @param messageList 包含的消息列表
     * @param callback 请求结果回调
     */
    public void postRequest(String url, String content, List<ReportPayload> messageList, HttpCallback callback) {
        // Bundles url, body, message list and callback into one POST request for the shared
        // client. uploadLog passes null for both the list and the callback.
        HttpRequest request = new HttpRequest(url, content,
                "POST", messageList, callback);
        HttpClient.getInstance().send(request);
    }

    /**
     * 检查应用版本更新
     * @param activity 当前活动
     * @param callback 版本更新结果监听器
     */
    public void checkVersionWithCallback(Activity activity, UpdateCallback callback) {
        // Same flow as checkVersionWithListener, but parseResponse hands every successful model to
        // this UpdateCallback, whether or not a new version exists.
        String url = ReportFactory.buildCheckUrl();
        new StringBuilder().append("start new versions network request =").append(url);
        HttpRequest request = new HttpRequest(url, "GET", new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                parseResponse(result, null, callback);
            }

            @Override
            public void onError(Exception e) {
                if (callback != null) {
                    callback.onFail("request is fail and callback is not null");
                }
            }

            @Override
            public void onFinish(Exception e, List<ReportPayload> messageList) {
                // 空实现
            }
        });
        HttpClient.getInstance().send(request);

    }

    /**
     * 同步日志
     * @param postUrl 请求的日志内容
     * @param throwable 错误信息(没有的话就传null)
     */
    public void uploadLog(String postUrl, Throwable throwable) {
        // Any exception while building or queuing the report is caught and only logged, so a
        // failure here never propagates to the caller.
        try {
            // A null postUrl selects the crash path: the throwable becomes a payload that is
            // queued in MessageCollector rather than sent at once. A non-null postUrl is not used
            // as an address at all.
            if (postUrl == null) {
                // 说明上报奔溃日志
                ReportPayload reportPayload = ReportFactory.createCrashReport(throwable);
                // createCrashReport may return null, in which case nothing is queued.
                if (reportPayload != null) {
                    Logger.debug("PGY_PgyHttpRequest", "生成一条报错信息：" + ErrorFormatter.format(reportPayload));
                    MessageCollector.getInstance().addMessage(reportPayload);
                }
            } else {
                Logger.debug("PGY_PgyHttpRequest", "上报奔溃日志-->>："+ postUrl);
                // postUrl goes into the content parameter, so it is sent as the POST body to a
                // fixed endpoint. No callback is given, so the outcome is never observed.
                getInstance().postRequest("https://collecter.frontjs.com/",
                        postUrl, null, null);
            }

        } catch (Exception e) {
            Log.e("PGY_PgyHttpRequest", "Exception="+ e.getMessage());
        }

    }

    /**
     * 应用启动时间统计上报
     */
    public void reportAppStartTime(long finishMills) {
        // isStart makes this one-shot: only the first call records firstScreenTime and queues a
        // report. Example: startTime 1000 and finishMills 1850 give expendTime 850, stored as load
        // 850.0.
        if (isStart) {
            isStart = false;
            firstScreenTime = finishMills;
            long expendTime = firstScreenTime - startTime;
            String loadKey = "appStartExpendTime";
            Log.i("PGY_PgyHttpRequest", loadKey + ":" +expendTime);
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.setMessage(1282);
            ErrorDetail errorDetail = new ErrorDetail();
            // The duration in milliseconds travels as the detail's load value, converted to float.
            errorDetail.setLoad((float) expendTime);
            errorInfo.setDetail(errorDetail);
            ReportPayload reportPayload = ReportFactory.createReport(1280, errorInfo);
            // The report is only queued here; sending is left to MessageCollector.
            MessageCollector.getInstance().addMessage(reportPayload);
        }
    }
    
    /**
     * 解析版本检测响应
     * @param response 服务器响应JSON字符串
     * @param listener 版本更新监听器
     * @param updateCallback 版本更新回调
     */
    @SuppressLint("WrongConstant")
    public final void parseResponse(String response, UpdateListener listener, UpdateCallback updateCallback) {
        try {
            // Malformed JSON or any missing required key throws JSONException, which the catch
            // block reports. buildShortcutUrl is the only optional field and falls back to an
            // empty string.
            JSONObject json = new JSONObject(response);

            int code = json.getInt("code");
            // Code 0 is the success case; any other code sends the server's "message" to whichever
            // callbacks are non-null.
            if (code == 0) {
                String data = json.getString("data");
                JSONObject jsonObject = new JSONObject(data);
                boolean needForceUpdate = jsonObject.getBoolean("needForceUpdate");
                boolean buildHaveNewVersion = jsonObject.getBoolean("buildHaveNewVersion");
                String downloadURL = jsonObject.getString("downloadURL");
                String buildUpdateDescription = jsonObject.getString("buildUpdateDescription");
                String buildVersionNo = jsonObject.getString("buildVersionNo");
                String buildShortcutUrl = jsonObject.has("buildShortcutUrl") ? 
                        jsonObject.getString("buildShortcutUrl") : "";
                int buildBuildVersion = jsonObject.getInt("buildBuildVersion");
                String forceUpdateVersion = jsonObject.getString("forceUpdateVersion");
                String forceUpdateVersionNo = jsonObject.getString("forceUpdateVersionNo");
                String buildVersion = jsonObject.getString("buildVersion");
                
                // When either callback is supplied, the method only builds the model and returns,
                // with no dialog or notification. UpdateCallback always gets the model. The
                // listener gets it only when buildHaveNewVersion is true; otherwise it receives
                // onError("No new version").
                if (updateCallback != null || listener != null) {
                    CheckSoftModel checkSoftModel = new CheckSoftModel();
                    checkSoftModel.setNeedForceUpdate(needForceUpdate);
                    checkSoftModel.setBuildHaveNewVersion(buildHaveNewVersion);
                    checkSoftModel.setDownloadURL(downloadURL);
                    checkSoftModel.setBuildUpdateDescription(buildUpdateDescription);
                    checkSoftModel.setBuildVersionNo(buildVersionNo);
                    checkSoftModel.setBuildShortcutUrl(buildShortcutUrl);
                    checkSoftModel.setBuildNumber(buildBuildVersion);
                    checkSoftModel.setForceUpdateVersion(forceUpdateVersion);
                    checkSoftModel.setForceUpdateVersionNo(forceUpdateVersionNo);
                    checkSoftModel.setBuildVersion(buildVersion);
                    if (updateCallback != null) {
                        updateCallback.onSuccess(checkSoftModel);
                    }

                    if (listener != null) {
                        if (buildHaveNewVersion) {
                            listener.onSuccess(checkSoftModel);
                        } else {
                            listener.onError("No new version");
                        }
                    }
                    return;
                }
                
                // 如果需要强制更新
                if (needForceUpdate) {
                    // A forced update takes priority over a plain new version. The dialog uses
                    // buildShortcutUrl as its address, not downloadURL, with the description as
                    // title and the version number as message. If neither flag is set, nothing
                    // happens.
                    ForceUpdateManager.getInstance().setDownloadUrl(buildShortcutUrl);
                    ForceUpdateManager.getInstance().setTitle(buildUpdateDescription);
                    ForceUpdateManager.getInstance().setUpdateMessage(buildVersionNo);
                    ForceUpdateManager.getInstance().showUpdateDialog(ActivityTracker.getInstance().getCurrentActivity());
                    // needForceUpdate is always true on this branch, so this turns
                    // ActivityTracker's monitoring on.
                    ActivityTracker.getInstance().setMonitorEnabled(needForceUpdate);
                } else if (buildHaveNewVersion) {    // 说明有新的版本
                    // Tapping the notification opens buildShortcutUrl in whatever app handles
                    // ACTION_VIEW for it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(buildShortcutUrl));
                    PendingIntent notificationInent = null;
                    // 以提醒用户去升级
                    if (Build.VERSION.SDK_INT >= 31) {
                        // From API 31 a PendingIntent must declare its mutability, so
                        // FLAG_IMMUTABLE is given; older versions pass no flags. Both use request
                        // code 0.
                        notificationInent = PendingIntent.getActivity(
                                ActivityTracker.getInstance().getCurrentActivity(), 0,
                                intent, PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        notificationInent = PendingIntent.getActivity(
                                ActivityTracker.getInstance().getCurrentActivity(), 0,
                                intent, 0);
                    }
                    // The notification id is fixed at 1, so a later check replaces the earlier
                    // update notice instead of adding a second one.
                    Notification notification = null;
                    NotificationManager manager = null;
                    // API 26 and above need a notification channel. Channel "1" is registered
                    // before the builder refers to it, and creating the same id again on later
                    // checks is allowed.
                    if (Build.VERSION.SDK_INT >= 26) {
                        CharSequence channelName = "channel_name";
                        int importance = NotificationManager.IMPORTANCE_HIGH;
                        NotificationChannel channel =
                                new NotificationChannel("1", channelName, importance);
                        manager = (NotificationManager) ActivityTracker.getInstance().getCurrentActivity()
                                .getSystemService(Context.NOTIFICATION_SERVICE);
                        manager.createNotificationChannel(channel);
                        Notification.Builder builder = new Notification.Builder(
                                ActivityTracker.getInstance().getCurrentActivity(), "1");
                        builder.setTicker("Pgy Ticker")
                                .setContentTitle("版本更新")
                                .setContentText(buildUpdateDescription)
                                .setSmallIcon(android.R.mipmap.sym_def_app_icon)
                                .setAutoCancel(true)
                                .setLargeIcon(AppIconHelper.getAppIcon())
                                .setContentIntent(notificationInent)
                                .setChannelId("1");
                        notification = builder.build();
                    } else {
                        Notification.Builder builder = new Notification.Builder(
                                ActivityTracker.getInstance().getCurrentActivity());
                        builder.setTicker("Pgy Ticker")
                                .setContentTitle("版本更新")
                                .setContentText(buildUpdateDescription)
                                .setSmallIcon(android.R.mipmap.sym_def_app_icon)
                                .setContentIntent(notificationInent)
                                .setLargeIcon(AppIconHelper.getAppIcon());
                        // Below API 26 there are no channels; the manager comes from
                        // getNotificationManager and the older getNotification call builds the
                        // object.
                        manager = getNotificationManager();
                        notification = builder.getNotification();
                    }
                    // 发起通知
                    manager.notify(1, notification);
                    return;
                }
            } else {
                // 请求失败，把服务端的错误信息回调出去
                if (updateCallback != null) {
                    // A reply without "message" throws here instead, and the catch block then
                    // reports it through onFail.
                    updateCallback.onFail(json.getString("message"));
                }
                if (listener != null) {
                    listener.onError(json.getString("message"));
                }
                new StringBuilder().append("checkSoftwareUpdate request Faile message= ")
                        .append(json.getString("message"));
            }
        } catch (JSONException e) {
            // Parse errors and missing keys both arrive here and go to onFail on each non-null
            // callback, unlike server error codes, which use listener.onError.
            Log.e("PGY_PgyHttpRequest", "JSONException e=" + e.getMessage());
            // 错误情况
            if (listener != null) {
                listener.onFail(e.getMessage());
            }

            if (updateCallback != null) {
                updateCallback.onFail(e.getMessage());
            }
        }
    }
    
    /**
     * 获取通知管理器
     */
    public final NotificationManager getNotificationManager() {
        // The service is looked up through ActivityTracker's current activity, so one must exist
        // at call time.
        return (NotificationManager) ActivityTracker.getInstance().getCurrentActivity().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 同步服务器时间
     */
    public void syncServerTime() {
        String url = "https://collecter.pgyer.com/";
        HttpRequest request = new HttpRequest(url, "GET", new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Local time is captured as soon as the reply arrives, before parsing, so parsing
                // time does not add to the measured offset.
                long time = System.currentTimeMillis();

                new StringBuilder().append("result===").append(result);
                // Only the first match counts: a run of digits and dots, one whitespace character,
                // then digits.
                Matcher m = p.matcher(result);
                String timeStamp = null;
                if (m.find()) {
                    timeStamp = m.group();
                }
                if (!TextUtils.isEmpty(timeStamp)) {
                    Logger.errorDefault("时间--->>" + timeStamp.length());
                    if (timeStamp.contains(" ")) {
                        // Parts separated by a tab or newline, which the pattern's whitespace also
                        // accepts, fail the space checks above and are skipped.
                        if (CommonUtils.countOccurrences(timeStamp, " ") == 1) {
                            String[] arrStr = timeStamp.split(" ");
                            String lastStr = arrStr[1];
                            Logger.error("lastStr===22===", lastStr);
                            String fistStr = arrStr[0];
                            // Both parts are checked with the null-returning converters first, so
                            // a non-numeric value ends the callback quietly instead of throwing
                            // inside it.
                            Double ms = CommonUtils.toDoubleOrNull(fistStr);
                            Long second = CommonUtils.toLongOrNull(lastStr);
                            if (ms == null || second == null) {
                                return;
                            }
                            double mss = Double.valueOf(fistStr);
                            long second22 = Long.valueOf(lastStr);
                            Logger.debug("PGY_PgyHttpRequest", "ms===" + mss + "second===" + second22);
                            // 获取服务器当前时间
                            double ms123 = Math.floor((mss + second22)*1000);
                            long serverStartTime = (long)ms123;
                            Logger.debug("PGY_PgyHttpRequest", "ServerTime===" + serverStartTime);
                            // Example: with local time 100400 and server time 100250 the offset is
                            // 150, before the threshold below is applied.
                            long mistiming = time - serverStartTime;
                            Logger.debug("PGY_PgyHttpRequest", "Mistiming===" + mistiming);
                            long result1 = 0;
                            // A clock offset smaller than AppConfig.intervalMs in either
                            // direction is stored as 0, so small drift never changes timestamps;
                            // larger gaps are stored as local minus server, positive when the
                            // device runs ahead.
                            if (Math.abs(mistiming) < AppConfig.intervalMs){
                                result1 =  0;
                            }else{
                                result1 =  mistiming;
                            }
                            // The clamped offset, not a check time, is what is stored here.
                            AppConfig.setLastCheckTime(result1);
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // A failed request is only logged, and this method leaves the stored offset
                // untouched.
                Logger.debug("PGY_PgyHttpRequest", "show delog fail");

            }

            @Override
            public void onFinish(Exception e, List<ReportPayload> messageList) {
                // 空实现
            }
        });
        // The request runs asynchronously, so the offset is stored later, from inside onSuccess.
        HttpClient.getInstance().send(request);
    }

    
}
