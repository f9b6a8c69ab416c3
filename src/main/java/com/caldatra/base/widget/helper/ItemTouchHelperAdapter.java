/*
 * Both methods take adapter positions; the result of onItemMove is returned as the answer of
 * onMove.
 */
package com.caldatra.base.widget.helper;

/** An adapter whose items can be moved and swiped away by SimpleItemTouchHelperCallback. */
public interface ItemTouchHelperAdapter {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
