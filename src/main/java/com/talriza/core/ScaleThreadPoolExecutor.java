/*
 * A ThreadPoolExecutor that hands each PrioritizedTask to one ResultCallback after the task runs.
 * Its rejection handler hands refused tasks to the same kind of callback, so with both in use
 * every such task is reported once.
 */
package com.talriza.core;

import app.media.PrioritizedTask;
import app.media.ResultCallback;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Scan pool used with the grayscale module: every finished or dropped task is reported to the callback.
public class ScaleThreadPoolExecutor extends ThreadPoolExecutor {

    private final ResultCallback callback;

    public ScaleThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                                   BlockingQueue<Runnable> workQueue, RejectedExecutionHandler handler, ResultCallback callback) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, handler);
        this.callback = callback;
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        // Runs on the worker thread, including when the task threw (t is non-null). Tasks passed
        // through submit() arrive wrapped in a FutureTask and are not reported.
        if (r instanceof PrioritizedTask) {
            callback.onResult((PrioritizedTask) r);
        }
    }

    /** A task that finds the queue full is dropped and reported as done, so its tag's count still ends. */
    public static class TaskRejectHandler implements RejectedExecutionHandler {
        private final ResultCallback callback;

        public TaskRejectHandler(ResultCallback callback) {
            this.callback = callback;
        }

        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            // Called on the submitting thread. Nothing is thrown, so execute returns as if the
            // task had been accepted.
            if (r instanceof PrioritizedTask) {
                callback.onResult((PrioritizedTask) r);
            }
        }
    }
}
