/*
 * A single shared CrashObservable, created on first use through the holder class, with a
 * CrashReporter already registered as an observer. autoSend first uploads crash logs cached in the
 * crash directory, deleting each file after its upload call returns. It then installs a
 * CrashHandler as the default uncaught exception handler, wrapping the previous one. An existing
 * CrashHandler is left in place, so repeated calls do not stack wrappers.
 */
package crash;

import com.pgyer.pgyersdk.crashreport.CrashReporter;

import java.io.File;
import java.io.IOException;

import app.upload.VersionRequest;

import app.util.CommonUtils;
import app.util.FileUtils2;
import app.util.Logger;

/**
 * 这个是非常重要的单例.APP所有的Crash多在这交给各个Reporter, 给他们自己定义需要怎么获取这些Crash
 */
public class GlobalCrashObservable extends CrashObservable {

    public static String TAG = "PGY_PgyerCrashObservable";
    /**
     * Also added to the inherited observer list, so it receives every notifyCrash.
     */
    public CrashObserver reporter;

    public static class SingletonHolder {
        public static final GlobalCrashObservable INSTANCE = new GlobalCrashObservable();

        public static GlobalCrashObservable getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    public static GlobalCrashObservable getInstance() {
        return GlobalCrashObservable.SingletonHolder.getInstance();
    }

    public GlobalCrashObservable() {
        this.reporter = new CrashReporter();
        addObserver(this.reporter);
    }

    /**
     * 这里处理保存到本地没有发出去的Crash报告, 一边启动一遍发送
     */
    public final void sendCachedCrashes() {
        File dir = FileUtils2.getCrashDir();
        if (!dir.exists() || !dir.isDirectory()) {
            // 1. 没有文件不发送
            return;
        } else {
            // 2. 发送这些文件
            // 2.1 获取里面的文件
            File[] files = dir.listFiles();
            // listFiles returns null on an I/O error.
            if (files == null) {
                return;
            }
            // Each file is read whole and uploaded as one string; an IOException skips the delete,
            // so that file stays in the directory.
            for (int i = 0; i < files.length; i++) {
                StringBuffer buffer = new StringBuffer();
                try {
                    CommonUtils.getInstance().readFileToBuffer(buffer, files[i].getPath());
                    VersionRequest.getInstance().uploadLog(buffer.toString(), null);
                    // 2.4 删除发送了的文件夹
                    FileUtils2.deleteRecursive(files[i]);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void registerExceptionHandler() {
        Thread.UncaughtExceptionHandler exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

        if (exceptionHandler != null) {
            Logger.debug(TAG, "Current handler class = " + exceptionHandler.getClass().getName());
        }
        // Prevent that ExceptionHandler is initialized multiple times
        if (exceptionHandler instanceof CrashHandler) {
            Logger.debug(
                    TAG,
                    "ExceptionHandler is already reset");
        } else {
            // The previous handler is kept inside the new CrashHandler so crashes can still be
            // passed on to it.
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(exceptionHandler, this));
        }
    }

    public void autoSend() {
        // 发送在本地记录的发送失败的Crash
        sendCachedCrashes();
        Logger.debug(TAG, "auto send");
        registerExceptionHandler();
    }
}
