/*
 * Builds an Error describing an unresponsive main thread, using traces copied from other threads
 * rather than from the thread that creates it. create wraps only the main thread's trace, while
 * createWithPrefix chains selected threads as nested causes. fillInStackTrace is overridden so
 * construction captures nothing, and the main thread's frames are set afterwards.
 */
package com.pgyer.pgyersdk;

import android.os.Looper;

import java.util.Map;
import java.util.TreeMap;

/** ANR error whose stack trace is the main thread's (plus, optionally, the other threads'). */
public class AnrError extends Error {
    /**
     * The hang time in ms, which the message reports as a lower bound.
     */
    public final long duration;

    public AnrError(String message, Throwable cause, long duration) {
        super(message, cause);
        this.duration = duration;
    }

    public static AnrError create(long duration) {
        Thread main = Looper.getMainLooper().getThread();
        Throwable trace = new Throwable(main.getName() + " (state = " + main.getState() + ")");
        trace.setStackTrace(main.getStackTrace());
        AnrError error = new AnrError("Application Not Responding for at least " + duration + " ms.", trace, duration);
        error.setStackTrace(main.getStackTrace());
        return error;
    }

    public static AnrError createWithPrefix(long duration, String prefix, boolean logThreadsWithoutStackTrace) {
        Thread main = Looper.getMainLooper().getThread();
        // The main thread compares greater than every other thread, so it iterates last; the rest
        // go in descending name order. Two distinct threads with equal names compare as 0, so only
        // one of them is kept.
        Map<Thread, StackTraceElement[]> traces = new TreeMap<>((a, b) -> a == b ? 0 : a == main ? 1 : b == main ? -1 : b.getName().compareTo(a.getName()));
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            // The main thread is always kept. Other threads need the prefix and, unless
            // logThreadsWithoutStackTrace is set, a non-empty stack.
            if (entry.getKey() == main || (entry.getKey().getName().startsWith(prefix)
                    && (logThreadsWithoutStackTrace || entry.getValue().length > 0))) {
                traces.put(entry.getKey(), entry.getValue());
            }
        }
        if (!traces.containsKey(main)) {
            traces.put(main, main.getStackTrace());
        }
        // Each thread becomes the cause of the previous one, the main thread ending up outermost.
        Throwable cause = null;
        // For example, threads w-b, w-a and main yield main caused by w-a, which is caused by w-b.
        for (Map.Entry<Thread, StackTraceElement[]> entry : traces.entrySet()) {
            Throwable t = new Throwable(entry.getKey().getName() + " (state = " + entry.getKey().getState() + ")", cause);
            t.setStackTrace(entry.getValue());
            cause = t;
        }
        AnrError error = new AnrError("Application Not Responding for at least " + duration + " ms.", cause, duration);
        error.setStackTrace(main.getStackTrace());
        return error;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
