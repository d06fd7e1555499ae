/*
 * Separates pages from any one pull-to-refresh library. A page hands over the refresh view,
 * receives pull-down and load-more events through OnRefreshCallbackWrapper, and calls
 * stopRefreshing when loading ends.
 */
package com.melnodex.live.view.pulltorefresh;

/**
 * 包装一个下拉刷新控件，页面只和这个接口打交道。
 */
public interface IPullToRefreshViewWrapper<V> {

    interface OnRefreshCallbackWrapper {
        /** 下拉刷新 */
        void onRefreshingFromHeader();

        /** 上拉加载更多 */
        void onRefreshingFromFooter();
    }

    void setPullToRefreshView(V view);

    void setOnRefreshCallbackWrapper(OnRefreshCallbackWrapper callback);

    void stopRefreshing();
}
