/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served by any registry here; written from the app's calls. */
package com.scwang.smartrefresh.layout.api;

/** The refresh container as its listeners see it: they end the refresh or load-more they were asked for. */
public interface RefreshLayout {
    void finishRefresh(boolean success);

    void finishLoadMore(boolean success);
}
