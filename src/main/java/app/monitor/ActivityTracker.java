/*
 * Tracks the app's activities through one lifecycle-callback object registered with the
 * Application, keeping the current activity, a count of started activities and one start record
 * per page. When an activity starts, it moves the current page to previous in DeviceInfo and sends
 * a page-start report. If the app had been in the background, that start also queues a foreground
 * report with the hidden time. When an activity stops the count drops; at zero it queues a
 * background report, and the page's start record becomes a page-duration report. init must run
 * before getInstance, and its listener is called on every activity creation.
 */
package app.monitor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.text.TextUtils;

import com.pgyer.pgyersdk.pgyerenum.Features;

import java.util.HashMap;
import java.util.Map;

import app.core.AppConfig;
import app.core.AppContext;
import app.core.AppIconHelper;

import report.model.CrashRecord;
import report.model.ErrorDetail;
import report.model.ErrorInfo;
import report.model.ReportPayload;

import app.message.MessageCollector;
import app.message.MessageProcessor;

import app.util.ErrorFormatter;
import app.util.ForceUpdateManager;
import app.util.Logger;
import app.util.ReportFactory;

/**
 * 页面管理
 */
public class ActivityTracker {
    /**
     * The single tracker created by init; volatile so the double-checked locking there never hands
     * out a half-built object.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile ActivityTracker instance;
    /**
     * The callbacks object registered with the Application in the constructor, kept so the tracker
     * can reach it later.
     */
    public LifecycleCallbacks lifecycleCallbacks;
    /**
     * Set on both create and resume, so it holds the last created or resumed activity; nothing
     * clears it when that activity is destroyed.
     */
    public Activity currentActivity;
    /**
     * Start records keyed by Activity.toString(), written in onActivityStarted and read and
     * removed in onActivityStopped; a second start of the same instance before its stop overwrites
     * the earlier record.
     */
    public Map<String, CrashRecord> pageStates = new HashMap<>();
    /**
     * Epoch milliseconds at which activeCount last reached zero; the next start subtracts it to
     * get the hidden duration.
     */
    public long backgroundTime;
    /**
     * Started-but-not-stopped activities; e.g. A starts (1), B starts (2), A stops (1), B stops
     * (0), and only that last stop counts as going to the background.
     */
    public int activeCount = 0;
    public static String TAG = "PGY_PgyerActivityManager";
    /**
     * Goes false only while the app is in the background; the next start sets it back to true and
     * queues the foreground report, and its initial true keeps the very first start from queuing
     * one.
     */
    public boolean firstLaunch = true;
    /**
     * Static and set once by init; onActivityCreated calls it with no null check, so init needs a
     * non-null listener.
     */
    public static ActivityListener listener;
    /**
     * Gates showing the force-update dialog on create and dismissing it on destroy.
     */
    public boolean monitorEnabled = false;

    /**
     * Lets only the first created activity write its class name into SdkRegister.registerMessage;
     * nothing resets it, so later creations never change the launch page.
     */
    public boolean launchReported = false;
    public void setMonitorEnabled(boolean enabled) {
        monitorEnabled = enabled;
    }

    public boolean isMonitorEnabled() {
        return monitorEnabled;
    }

    // 添加监听器接口
    public interface ActivityListener {
        void onActivityChanged(Activity activity);
    }
    /**
     * 监听Activity状态
     */
    public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Logger.debug("activityState-->>","onActivityCreated:"+ activity.toString());
            Logger.debug(TAG,"当前activity="+ activity.getLocalClassName());
            currentActivity = activity;
            if (!launchReported) {
                launchReported = true;
                SdkRegister.registerMessage = activity.getComponentName().getClassName();
            }

            if(isMonitorEnabled()){
                ForceUpdateManager.getInstance().showUpdateDialog(activity);
            }

            // 通知监听器
            listener.onActivityChanged(currentActivity);
            // The session id is filled once, from the first created activity's page name, and is
            // only replaced through setSessionId.
            if(TextUtils.isEmpty(DeviceInfo.getInstance().getSessionId())){
                DeviceInfo.getInstance().setSessionId(AppIconHelper.getPageName(activity));
            }
            //获取应用打开时展示页面
            ComponentName componentName = activity.getComponentName();
            String className = componentName.getClassName();
            // Any creation of the launch page's class matches here, so each new instance of that
            // class gets its window hooked when the APP_LAUNCH_TIME feature is enabled.
            if(className.equals(SdkRegister.getRegisterMessage())){
                Logger.info("launchComponentName->>",className);
                if(AppConfig.isFeatureEnabled(Features.APP_LAUNCH_TIME)){
                    WindowCallbackHook.hookWindow(activity);
                }
            }
        }
        @Override
        public void onActivityDestroyed(Activity activity) {
            Logger.debug("activityState-->>","onActivityDestroyed:"+activity.getComponentName().getClassName());
            Logger.debug(TAG," current activity destroyed="+ activity.getLocalClassName());
            Logger.debug("currentActivity-->>","onActivityDestroyed:"+ currentActivity.toString());
            String className = activity.getComponentName().getClassName();
            // Destroying any activity of the launch page's class drops the static references
            // WindowCallbackHook kept for it.
            if(className.equals(SdkRegister.getRegisterMessage())) {
                WindowCallbackHook.clear();
            }
            if(isMonitorEnabled()){
                ForceUpdateManager.getInstance().dismissDialog(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Logger.debug("activityState-->>","onActivityPaused:"+ activity.toString());
            Logger.debug(TAG," current activity paused="+ activity.getLocalClassName());
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Logger.debug("activityState-->>","onActivityResumed:"+ activity.toString());
            // Keeps currentActivity on the foreground activity when the user returns to one that
            // was not newly created.
            currentActivity = activity;
        }
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            Logger.debug("activityState-->>","onActivitySaveInstanceState:"+ activity.toString());
        }
        @Override
        public void onActivityStarted(Activity activity) {
            Logger.debug("activityState-->>","onActivityStarted:"+ activity.toString());
            // Without an override, Activity.toString() adds an identity hash to the class name, so
            // two instances of one class get separate start records.
            String activityName = activity.toString();
            // The current page shifts to previous only when it is non-empty, so on the first start
            // previous keeps the empty value collectInfo set.
            if (!TextUtils.isEmpty(DeviceInfo.getInstance().getCurrentPage())){
                DeviceInfo.getInstance().setPreviousPage(DeviceInfo.getInstance().getCurrentPage());
            }
            DeviceInfo.getInstance().setCurrentPage(activityName);
            activeCount++;
            //app返回前台
            if(!firstLaunch){
                firstLaunch = true;
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.setMessage(1025);
                ErrorDetail errorDetail = new ErrorDetail();
                errorDetail.setHide((float) (System.currentTimeMillis() - backgroundTime));
                errorInfo.setDetail(errorDetail );
                ReportPayload report = ReportFactory.createReport(1024, errorInfo);
                Logger.debug(TAG,"生成一条APP切到前台展示数据："+ ErrorFormatter.format(report));
                MessageCollector.getInstance().addMessage(report);
            }
            // A page-start report with zero duration; its message id is saved in the start record
            // so the stop report reuses it and the two can be matched.
            ReportPayload report = ReportFactory.createMemoryReport(0);
            Logger.debug(TAG,"生成一条Activity显示开始数据："+ ErrorFormatter.format(report));
            // The optional string callback receives the same formatted text that is logged, before
            // the report is sent.
            if(AppContext.stringCallback != null){
                AppContext.stringCallback.onResult(ErrorFormatter.format(report));
            }
            MessageProcessor.sendMessage(report);
            // The previous page goes into the record only when it is known; otherwise the shorter
            // constructor leaves it out.
            if (!TextUtils.isEmpty(DeviceInfo.getInstance().getPreviousPage())) {
                pageStates.put(activityName, new CrashRecord(activityName, DeviceInfo.getInstance().getPreviousPage(), System.currentTimeMillis(), report.getMessageID()));
            }else{
                pageStates.put(activityName, new CrashRecord(activityName, System.currentTimeMillis(), report.getMessageID()));
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            String activityName = activity.toString();
            Logger.debug("activityState-->>","onActivityStopped:"+ activityName);
            Logger.debug(TAG," current activity stop="+ activity.getLocalClassName());
            // Decremented before the zero check, so the background report comes before this page's
            // duration report.
            activeCount--;
            if(activeCount == 0){
                //app切到后台
                firstLaunch = false;
                backgroundTime = System.currentTimeMillis();
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.setMessage(1026);
                errorInfo.setDetail(new ErrorDetail());
                ReportPayload report = ReportFactory.createReport(1024, errorInfo);
                Logger.debug(TAG,"生成一条APP切到后台隐藏数据"+ ErrorFormatter.format(report));
                MessageCollector.getInstance().addMessage(report);
            }
            // Only pages with a start record produce a duration; e.g. started at 1000 and stopped
            // at 6000 gives 5000 ms.
            if (pageStates.get(activityName) != null){
                CrashRecord crashRecord = pageStates.get(activityName);
                ReportPayload report = ReportFactory.createMemoryReport( (System.currentTimeMillis() - crashRecord.getTimestamp()));
                // The record's name supplies the current URL, and its route is that URL passed
                // through ReportFactory.trimAfterAt.
                String url = crashRecord.getName();
                if(!TextUtils.isEmpty(url)){
                    report.setCurrentURL(url);
                    report.setCurrentRoute(ReportFactory.trimAfterAt(url));
                }
                String refArr = null;
                // The title supplies the referer; without it both referer URL and referer route
                // end up null.
                if(!TextUtils.isEmpty(crashRecord.getTitle())){
                    String PreviousURL = crashRecord.getTitle();
                    refArr = ReportFactory.trimAfterAt(PreviousURL);
                    report.setRefererURL(PreviousURL);
                }else{
                    report.setRefererURL(null);
                }
                report.setRefererRoute(refArr);
                // The start report's message id replaces the new one, which pairs this duration
                // with its start report.
                report.setMessageID(crashRecord.getContent());
                Logger.debug(TAG,"生成一条Activity页面展示时间数据："+ ErrorFormatter.format(report));
                if(AppContext.stringCallback != null){
                    AppContext.stringCallback.onResult(ErrorFormatter.format(report));
                }
                MessageProcessor.sendMessage(report);
                // Removing the record means a later stop without a fresh start sends no duration
                // report.
                pageStates.remove(activityName);
            }
        }
    }
    /**
     * Registers the callbacks at once; every tracker built this way adds its own set, which init
     * avoids by building only one.
     */
    public ActivityTracker(Application application) {
        ActivityTracker.LifecycleCallbacks callbacks = new ActivityTracker.LifecycleCallbacks();
        lifecycleCallbacks = callbacks;
        // 注册callbacks
        application.registerActivityLifecycleCallbacks(callbacks);
    }
    /**
     * Double-checked locking: only the first call stores the listener and builds the tracker, and
     * later calls ignore both arguments.
     */
    static public void init(Application application,ActivityListener listener1) {
        if (null == instance) {
            synchronized (ActivityTracker.class) {
                if (null == instance) {
                    listener = listener1;
                    instance = new ActivityTracker(application);
                }
            }
        }
    }

    /**
     * Throws an Error, not an Exception, when init has not run, so catch (Exception) blocks around
     * callers will not stop it.
     */
    public static ActivityTracker getInstance() {
        if (instance == null) {
            throw new Error("PGYER Analytic SDK init PgyerActivityManager is error.");
        } else {
            return instance;
        }
    }
    static public ActivityListener getListener(){
        return listener;
    }
    public Activity getCurrentActivity() {
        return currentActivity;
    }
}
