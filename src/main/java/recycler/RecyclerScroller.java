/*
 * Scrolls a RecyclerView bound through attachTo, reports its first visible position and item
 * count, and sets or reads an auto-scroll flag.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerScroller {

    void smoothScrollTo(int position,int chead);

    int getFirstVisible();

    void setAutoScroll(boolean autoScroll);

    boolean isAutoScroll();

    int getItemCount();

    /**
     * 绑定 RecyclerView
     * @param recyclerView RecyclerView
     */
    void attachTo(RecyclerView recyclerView);
}
