/*
 * A fair bounded queue whose offer also refuses a priority-1 task when scaleCapacity such tasks
 * are already waiting. Other tasks only face the overall capacity.
 */
package com.talriza.core;

import app.media.PrioritizedTask;

import java.util.concurrent.ArrayBlockingQueue;

// Task queue of the grayscale scan pool: it holds at most scaleCapacity priority-1 (grayscale) tasks.
public class RespectScaleQueue extends ArrayBlockingQueue<Runnable> {

    private final int scaleCapacity;

    private RespectScaleQueue(int capacity, int scaleCapacity) {
        super(capacity, true);
        this.scaleCapacity = scaleCapacity;
    }

    public static RespectScaleQueue create(int capacity, int scaleCapacity) {
        return new RespectScaleQueue(capacity, scaleCapacity);
    }

    @Override
    public synchronized boolean offer(Runnable runnable) {
        // Counting walks the whole queue on every offer. With scaleCapacity 2 and two priority-1
        // tasks queued, a third is refused, so the executor tries a new thread or rejects the
        // task.
        if (runnable instanceof PrioritizedTask && ((PrioritizedTask) runnable).priority == 1) {
            int scaled = 0;
            for (Runnable r : this) {
                if (r instanceof PrioritizedTask && ((PrioritizedTask) r).priority == 1) {
                    scaled++;
                }
            }
            if (scaled >= scaleCapacity) {
                return false;
            }
        }
        return super.offer(runnable);
    }
}
