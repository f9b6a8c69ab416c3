/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served by any registry here; written from the app's calls. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** Refreshes on autoRefresh or a pull down at the top, loads more when its RecyclerView child reaches the bottom; a bar at the top or bottom shows which runs. */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    /**
     * In place of the library's header and footer views, this stub draws only a 3dp bar at the top
     * or bottom.
     */
    private final Paint barPaint = new Paint();
    private final int touchSlop;
    private final float pullDistance;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private boolean pulling;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(0xFF3F8EF5);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 64 * context.getResources().getDisplayMetrics().density;
    }

    public boolean autoRefresh() {
        if (refreshing || refreshListener == null) {
            return false;
        }
        refreshing = true;
        invalidate();
        refreshListener.onRefresh(this);
        return true;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void finishRefresh(boolean success) {
        refreshing = false;
        invalidate();
    }

    @Override
    public void finishLoadMore(boolean success) {
        loading = false;
        invalidate();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1) && !loading && !refreshing && loadMoreListener != null) {
                        loading = true;
                        invalidate();
                        loadMoreListener.onLoadMore(SmartRefreshLayout.this);
                    }
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View content = getChildAt(0);
                if (event.getY() - downY > touchSlop && content != null && !content.canScrollVertically(-1)) {
                    pulling = true;
                }
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && pulling) {
            pulling = false;
            if (event.getY() - downY > pullDistance) {
                autoRefresh();
            }
        }
        return pulling || super.onTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float bar = 3 * getResources().getDisplayMetrics().density;
        if (refreshing) {
            canvas.drawRect(0, 0, getWidth(), bar, barPaint);
        }
        if (loading) {
            canvas.drawRect(0, getHeight() - bar, getWidth(), getHeight(), barPaint);
        }
    }
}
