/*
 * Callback that CrashObservable invokes with the crashing thread and its throwable.
 */
package crash;

public interface CrashObserver {
    /**
     * 当有Crash时候调用,给子类注册的Callback
     *
     */
    void onCrash(Thread thread, Throwable throwable);

}
