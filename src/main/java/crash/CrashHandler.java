/*
 * Installed as the process-wide uncaught exception handler, it wraps the handler that was set
 * before it. When AppVersion.channel is null it only logs and passes the crash to the wrapped
 * handler. Otherwise it first tells every CrashObserver through the shared CrashObservable, then
 * either schedules a relaunch of the tracked current activity or hands off to the wrapped handler,
 * and ends the process. The AppConfig ANR delay policy, when set, is called last if control
 * returns here.
 */
package crash;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.pgyer.pgyersdk.crashreport.CrashConfig;

import app.core.AppContext;
import app.core.AppConfig;

import app.file.AppVersion;

import app.util.Logger;

import app.monitor.ActivityTracker;

/**
 * 捕捉所有的App Crash
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public Thread.UncaughtExceptionHandler defaultHandler;
    public CrashObservable observable;
    public boolean shouldRestart = false;
    public static String TAG = "PGY_ExceptionHandler";

    public CrashHandler(Thread.UncaughtExceptionHandler defaultHandler, CrashObservable observable) {
        this.defaultHandler = defaultHandler;
        this.observable = observable;
    }


    // 当有Crash的时候, 做的事情
    // 1. 保存错误信息
    // 2. 再次执行
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Read at every crash, so a change to the restart setting made after registration still
        // applies.
        shouldRestart = CrashConfig.isRestartOnCrash();
        //1. 保存错误信息
        if (AppVersion.channel == null) {
            Logger.debug(TAG, "file path is error");
            defaultHandler.uncaughtException(thread, throwable);
        } else {

            observable.notifyCrash(thread, throwable);

            // 2. 再次执行
            if (shouldRestart && ActivityTracker.getInstance().getCurrentActivity() != null) {
                // Restart needs a tracked current activity; if there is none the default handler
                // runs instead.
                Intent intent = new Intent(AppContext.context,
                        ActivityTracker.getInstance().getCurrentActivity().getClass());

                // The relaunch is built on the application context, not an activity, so it needs
                // its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Lets the relaunched activity see that it was started after a crash.
                intent.putExtra("crash", true);

                PendingIntent restartIntent = PendingIntent.getActivity(
                        AppContext.context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
                AlarmManager mgr = (AlarmManager) AppContext.context.getSystemService(Context.ALARM_SERVICE);
                // RTC uses wall-clock time, so the activity starts about one second after the
                // process is killed below.
                mgr.set(
                        AlarmManager.RTC,
                        System.currentTimeMillis() + 1000,
                        restartIntent);
            } else {
                defaultHandler.uncaughtException(thread, throwable);
            }
            // Ends the process with exit status 10, so the pending alarm starts a fresh one.
            Process.killProcess(Process.myPid());
            System.exit(10);
        }

        if (AppConfig.getAnrDelayPolicy() != null) {
            // 把错误传给用户
            AppConfig.getAnrDelayPolicy().uncaughtException(thread, throwable);
        }

    }
}
