/*
 * A single callback that takes the RecyclerView holder whose drag should begin.
 */
package com.caldatra.base.widget.helper;

import androidx.recyclerview.widget.RecyclerView;

/** Asked to start dragging a view holder. */
public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
