/*
 * Detects a stalled main thread. A background thread posts a reset Runnable to the main looper,
 * sleeps for one interval, and treats the main thread as blocked if ticks is still non-zero on
 * waking. The watchdog thread adds to ticks, and the main thread zeroes ticks and the reported
 * flag whenever the Runnable runs, so both threads share that state. A delay policy can postpone a
 * report, and the reporter receives an AnrError built from the accumulated ticks.
 */
package app.core;

import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.pgyer.pgyersdk.AnrError;

import app.util.Logger;

/**
 * ANR 检测看门狗。
 * 在独立线程中按构造时给定的间隔向主线程投递 Runnable，若主线程在间隔内未执行该 Runnable，
 * 则判定为 ANR（调试器连接时忽略）。
 */
public class AnrWatchdog extends Thread {
    /**
     * ANR 上报回调。
     */
    public interface AnrReporter {
        /**
         * 上报 ANR 事件。
         *
         * @param anr ANR 信息
         */
        void report(AnrError anr);
    }

    /**
     * 延迟判断策略。
     */
    public interface DelayPolicy {
        /**
         * 计算延迟时间。
         *
         * @param ticks 当前累计 tick
         * @return 延迟时长（ms），返回 0 表示不延迟
         */
        long computeDelay(long ticks);
    }

    /**
     * Throwing the error from the watchdog thread carries it out of run() uncaught, so by default
     * the thread ends after its first report.
     */
    public static final AnrReporter DEFAULT_REPORTER = new AnrReporter() {
        public void report(AnrError anr) {
            throw anr;
        }
    };

    /**
     * Returning zero means every detected stall is reported at once, with no postponement.
     */
    public static final DelayPolicy DEFAULT_DELAY_POLICY = new DelayPolicy() {
        public long computeDelay(long ticks) {
            return 0L;
        }
    };

    public AnrWatchdog.AnrReporter reporter = DEFAULT_REPORTER;
    public AnrWatchdog.DelayPolicy delayPolicy = DEFAULT_DELAY_POLICY;
    /**
     * Referring to a static declared further down works because static fields are set before any
     * instance field initializer runs.
     */
    public AnrWatchdog.InterruptListener interruptListener = DEFAULT_INTERRUPT_LISTENER;
    public final int timeoutMs;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public String anrMessage = "";
    public boolean includeThreadDump = false;
    public boolean ignoreDebugger = false;
    /**
     * Milliseconds added since the reset Runnable last ran; zero means the main thread has caught
     * up and a new Runnable must be posted.
     */
    public volatile long ticks = 0L;
    /**
     * Set after one report so that a single long stall is reported once, until tickRunnable runs
     * and clears it.
     */
    public volatile boolean anrReported = false;
    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            ticks = 0L;
            anrReported = false;
        }
    };

    public static final AnrWatchdog.InterruptListener DEFAULT_INTERRUPT_LISTENER = new AnrWatchdog.InterruptListener() {
        @Override
        public void onInterrupted(InterruptedException exception) {
            Log.w("ANRWatchdog", "Interrupted: " + exception.getMessage());
        }
    };

    public AnrWatchdog(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    /**
     * 设置 ANR 上报回调。
     *
     * @param reporter 上报回调
     * @return 当前实例
     */
    public AnrWatchdog setReporter(AnrWatchdog.AnrReporter reporter) {
        this.reporter = reporter == null ? DEFAULT_REPORTER : reporter;
        return this;
    }

    /**
     * 设置延迟判断策略。
     *
     * @param policy 策略
     * @return 当前实例
     */
    public AnrWatchdog setDelayPolicy(AnrWatchdog.DelayPolicy policy) {
        this.delayPolicy = policy == null ? DEFAULT_DELAY_POLICY : policy;
        return this;
    }

    @Override
    public void run() {
        setName("|ANR-WatchDog|");
        long localInterval = (long) this.timeoutMs;

        // Trace with timeoutMs 5000: ticks goes from 0 to 5000, the Runnable is posted, and the
        // thread sleeps. If the Runnable ran, ticks is 0 and the loop posts again; otherwise 5000
        // is reported. While the main thread stays blocked, later passes add 5000 each (10000,
        // 15000) without reposting and are skipped because anrReported is set.
        while (!isInterrupted()) {
            // The loop posts only after the previous Runnable has run, so it never queues
            // duplicates while the main thread is blocked.
            boolean needPost = ticks == 0L;
            ticks += localInterval;

            if (needPost) {
                mainHandler.post(tickRunnable);
            }

            try {
                Thread.sleep(localInterval);
            } catch (InterruptedException e) {
                // Interruption is the stop signal: the listener is told and the thread exits.
                interruptListener.onInterrupted(e);
                return;
            }

            if (this.ticks == 0L || this.anrReported) {
                continue;
            }
            Logger.debug("ANRWatchdog", "-----22------->>>>>>>>>>");
            // Unless ignoreDebugger is set, an attached or awaited debugger marks the stall as
            // reported without calling the reporter.
            if (!ignoreDebugger && (Debug.isDebuggerConnected() || Debug.waitingForDebugger())) {
                Log.w("ANRWatchdog", "An ANR was detected but ignored because the debugger is connected (you can prevent this with setIgnoreDebugger(true))");
                this.anrReported = true;
            } else {
                // a positive delay postpones the report and becomes the next sleep interval
                localInterval = delayPolicy.computeDelay(ticks);
                // Example: if the policy returns 2000 at ticks 5000, reporting is skipped, ticks
                // becomes 7000 and the thread sleeps 2000 ms before checking again.
                if (localInterval > 0L) {
                    Logger.debug("ANRWatchdog", "-----33------->>>>>>>>>>");
                    continue;
                }
                AnrError anr;
                // A non-empty message produces an error with that prefix and optionally a thread
                // dump; otherwise the error carries only the tick count.
                if (!TextUtils.isEmpty(this.anrMessage)) {
                    Logger.debug("ANRWatchdog", "-----44------->>>>>>>>>>");
                    anr = AnrError.createWithPrefix(ticks, anrMessage, includeThreadDump);
                } else {
                    Logger.debug("ANRWatchdog", "-----55------->>>>>>>>>>");
                    anr = AnrError.create(ticks);
                }
                reporter.report(anr);
                // Restores the normal interval after a postponement changed it.
                localInterval = (long) this.timeoutMs;
                this.anrReported = true;
            }
        }
    }

    public interface InterruptListener {
        void onInterrupted(InterruptedException exception);
    }
}
