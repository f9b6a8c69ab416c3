/*
 * Callback contract that receives a thread and the exception that escaped it.
 */
package app.callback;

public interface CrashHandler {

    /**
     * 异常捕获
     */
    void uncaughtException(Thread thread, Throwable ex);

}
