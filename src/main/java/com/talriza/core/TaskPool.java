/*
 * Wraps a thread pool that runs PrioritizedTask jobs and reports finished tasks back through
 * onResult. The constructor picks either a plain ThreadPoolExecutor or a ScaleThreadPoolExecutor,
 * passing this object to the latter and to its reject handler. onResult counts down a PendingTask
 * stored in pendingTasks under a task's tag and runs its callback when the count reaches zero.
 * After shutdown the executor is null, so execute and clearQueue do nothing.
 */
package com.talriza.core;

import app.media.ResultCallback;
import app.media.PrioritizedTask;
import app.media.ScanConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskPool implements ResultCallback {

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * Half the processors but never fewer than two: 8 CPUs give 4, and 2 CPUs give 2; the maximum
     * equals this, so the pool never grows past its core size.
     */
    public static final int CORE_POOL_SIZE = Math.max(2, CPU_COUNT / 2);

    public static final int MAX_POOL_SIZE = CORE_POOL_SIZE;

    /**
     * At least four slots: a core size of 2 or 4 gives 4, and a core size of 8 gives 8.
     */
    public static final int QUEUE_CAPACITY = Math.max(4, MAX_POOL_SIZE);

    public ThreadPoolExecutor executor;

    public final Map<String, PendingTask> pendingTasks = new HashMap<>();

    public static class PendingTask {
        public AtomicInteger remaining;
        public Runnable callback;

        public static AtomicInteger getRemaining(PendingTask pendingTask) {
            return pendingTask.remaining;
        }

        public static Runnable getCallback(PendingTask pendingTask) {
            return pendingTask.callback;
        }

        public static Runnable setCallback(PendingTask pendingTask, Runnable callback) {
            pendingTask.callback = callback;
            return pendingTask.callback;
        }
    }

    public TaskPool() {
        if (!ScanConfig.isGrayscaleAvailable()) {
            // When the fair bounded queue is full, DiscardOldestPolicy drops the task at the
            // queue's head to admit the new one.
            executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 30, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(QUEUE_CAPACITY, true), new ThreadPoolExecutor.DiscardOldestPolicy());
        } else {
            executor = new ScaleThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 30, TimeUnit.SECONDS, RespectScaleQueue.create(QUEUE_CAPACITY, QUEUE_CAPACITY), new ScaleThreadPoolExecutor.TaskRejectHandler(this), this);
        }
    }

    public static TaskPool create() {
        return new TaskPool();
    }

    @Override
    public void onResult(PrioritizedTask task) {

        // Tasks with priority 1 never count toward a pending group.
        if (task.priority == 1) {
            return;
        }

        if (pendingTasks.size() == 0) {
            return;
        }

        PendingTask pendingTask = pendingTasks.get(task.tag);
        if (pendingTask == null) {
            return;
        }

        // run the callback once the last task with this tag has finished
        if (PendingTask.getRemaining(pendingTask).decrementAndGet() == 0) {
            PendingTask.getCallback(pendingTask).run();
            PendingTask.setCallback(pendingTask, null);
        }
    }

    public void clearQueue() {
        if (executor != null) {
            executor.getQueue().clear();
        }
    }

    public void execute(PrioritizedTask task) {
        if (executor != null) {
            executor.execute(task);
        }
    }

    public void shutdown() {
        if (executor != null) {
            // shutdownNow interrupts running tasks, and nulling the executor makes later execute
            // calls drop their tasks without error.
            executor.shutdownNow();
            executor.getQueue().clear();
            executor = null;
        }
    }
}
