/*
 * onItemClear comes after the helper's own cleanup of the item view.
 */
package com.caldatra.base.widget.helper;

/** A view holder told when a drag or swipe on it starts and ends. */
public interface ItemTouchHelperViewHolder {
    void onItemSelected();

    void onItemClear();
}
