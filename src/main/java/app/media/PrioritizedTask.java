/*
 * Wraps a Runnable with a priority, a repeatable flag and a mutable tag. run simply delegates to
 * the wrapped task. create takes the same values in a different argument order and marks priority
 * as 0 or 1, a range the constructor does not check.
 */
package app.media;

import androidx.annotation.IntRange;

public class PrioritizedTask implements Runnable {

    public final Runnable task;
    public final int priority;
    public final boolean repeatable;
    public String tag;

    public PrioritizedTask(int priority, boolean repeatable, Runnable task, String tag) {
        this.priority = priority;
        this.task = task;
        this.repeatable = repeatable;
        this.tag = tag;
    }

    public static PrioritizedTask create(boolean repeatable, @IntRange(from = 0, to = 1) int priority, String tag, Runnable task) {
        return new PrioritizedTask(priority, repeatable, task, tag);
    }

    public int getPriority() {
        return priority;
    }

    public boolean isRepeatable() {
        return repeatable;
    }

    @Override
    public void run() {
        task.run();
    }
}
