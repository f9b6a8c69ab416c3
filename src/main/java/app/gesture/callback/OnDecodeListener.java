package app.gesture.callback;

/**
 * Has one abstract method, so a lambda or method reference can implement it.
 */
public interface OnDecodeListener {
    void onSimpleAction();
}
