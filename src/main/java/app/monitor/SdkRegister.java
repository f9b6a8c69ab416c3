/*
 * Starts SDK monitoring in a fixed order: reset the launch-page name, gather device info, register
 * the activity tracker, then start stall monitoring, the ANR watchdog and the periodic message
 * sender. A failure while registering the tracker is logged and the remaining steps still run if
 * it is an Exception. An ANR detected by the watchdog is turned into a crash report and queued on
 * MessageCollector.
 */
package app.monitor;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.pgyer.pgyersdk.AnrError;
import com.pgyer.pgyersdk.OOu30078.u3007Ooo;
import com.pgyer.pgyersdk.pgyerenum.Features;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import app.core.AnrWatchdog;
import app.core.AppConfig;
import app.core.AppContext;

import report.model.ReportPayload;

import caton.CatonMonitor;

import app.file.AppVersion;

import app.message.MessageCollector;
import app.message.MessageProcessor;

import app.upload.VersionRequest;

import app.util.CommonUtils;
import app.util.ErrorFormatter;
import app.util.Logger;
import app.util.ReportFactory;

/**
 * SDK 注册入口，注册相应参数
 */
public class SdkRegister {
    /**
     * Class name of the first created activity, used as the launch page; register resets it to
     * empty and ActivityTracker fills it in.
     */
    public static String registerMessage;

    /**
     * Minimum blocking time in milliseconds that the delay policy requires before an ANR is
     * reported.
     */
    public static int timeoutMillis = 5000;
    public static AnrWatchdog anrWatchdog;

    static public int getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * Expects AppContext.context to be set already, because device info collection and tracker
     * registration both read it.
     */
    public static void register() {
        registerMessage = "";
        u3007Ooo.OooO0Oo();
        DeviceInfo.getInstance().collectInfo();
        // Only Exceptions are caught, so the Error thrown for a non-Application context propagates
        // and the later monitors are not started.
        try {
            registerActivityTracker();
        } catch (Exception e) {
            Log.e("PGY_SdkRegister", e.getMessage());
        }
        //卡顿监测
        startCatonMonitor();
        startAnrWatchdog();
        //消息发送协程
        MessageProcessor.startTimer();
    }

    /**
     * 开始卡顿监测
     */
    public static void startCatonMonitor() {
        // The stall monitor runs only when the APP_PAGE_CATON feature is enabled.
        if (AppConfig.isFeatureEnabled(Features.APP_PAGE_CATON)) {
            CatonMonitor.start();
        }
    }
    static public String getRegisterMessage(){
          return registerMessage;
    }
    /**
     * 查看当前assess是否在前台
     */
    public static void registerActivityTracker() {
        // The listener checks for a new version on each activity creation, but only when
        // AppVersion.enabled and the CHECK_UPDATE feature are both on.
        if (AppContext.context instanceof Application) {
            ActivityTracker.init((Application)AppContext.context, new ActivityTracker.ActivityListener(){
                @Override
                public void onActivityChanged(Activity currentActivity) {
                    if (AppVersion.enabled && AppConfig.isFeatureEnabled(Features.CHECK_UPDATE)) {
                        VersionRequest.getInstance().checkVersion(currentActivity);
                    }
                }
            });
        } else {
            throw new Error("PGYER SDK init activity manager throw a Error");
        }
    }
    public static void startAnrWatchdog() {
        anrWatchdog = new AnrWatchdog(1000)
                .setReporter(new AnrWatchdog.AnrReporter() {
                    @Override
                    public void report(AnrError e) {
                        Logger.error("ANR-Watchdog","Detected Application Not Responding!");
                        try {
                            // Simulate writing an object to a stream.
                            ObjectOutputStream out = new ObjectOutputStream(new ByteArrayOutputStream());
                            out.writeObject(e);
                            Logger.info("ANR-Watchdog","Error was successfully serialized" + CommonUtils.getInstance().stackTraceToString(e).toString());
                            ReportPayload report = ReportFactory.createCrashReport(e);
                            // A null report from the factory is skipped and nothing is queued.
                            if(report != null){
                                Logger.debug("ANR-Watchdog","生成一条ANR报错信息："+ ErrorFormatter.format(report));
                                MessageCollector.getInstance().addMessage(report);
                            }
                        } catch (IOException x) {
                            throw new RuntimeException(x);
                        }
                    }
                })
                .setDelayPolicy(new AnrWatchdog.DelayPolicy() {
                    @Override
                    public long computeDelay(long duration) {
                        // Remaining wait = timeout minus elapsed, e.g. 5000 - 2000 = 3000 ms to
                        // postpone; at 6000 ms elapsed it returns -1000 and logs nothing.
                        final long newWaitTime = getTimeoutMillis() - duration;
                        if (newWaitTime > 0) {
                            Logger.warn("ANR-Watchdog",
                                    "Intercepted ANR that is too short (" + duration + " ms)," +
                                            " postponing for " + newWaitTime + " ms.");
                        }
                        return newWaitTime;
                    }
                });
        anrWatchdog.start();
    }
}
