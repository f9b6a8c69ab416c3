/*
 * Keeps a list of CrashObserver callbacks and calls each in insertion order on a crash; adding an
 * observer already in the list, by equals, is ignored.
 */
package crash;

import java.util.ArrayList;
import java.util.List;

/**
 * 这个是主要观察者, 在APP启动的时候应该适当地注册Callback
 */
public class CrashObservable {
    public List<CrashObserver> observers = new ArrayList<>();

    public void notifyCrash(Thread thread, Throwable throwable) {
        for (CrashObserver observer : this.observers) {
            observer.onCrash(thread, throwable);
        }
    }

    public void addObserver(CrashObserver crashObserver) {
        if (!this.observers.contains(crashObserver)) {
            this.observers.add(crashObserver);
        }
    }
}
