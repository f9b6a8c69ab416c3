package app.gesture.callback;

/** Told when a view shows a newly set bitmap; by default the host then updates its bottom bar. */
public interface OnDecodeListener {
    default void onDecode() {
        onUpdateBottomBar();
    }

    default void onUpdateBottomBar() {
    }
}
