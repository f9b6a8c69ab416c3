/*
 * A base class with open no-op hooks, so subclasses override only the steps they need.
 */
package lifecycle

// The steps that LifecycleManagerFragment forwards; empty unless a subclass overrides them.
open class LifecycleCallbacks {
    open fun onStart() {}

    open fun onStop() {}

    open fun onDestroy() {}
}
