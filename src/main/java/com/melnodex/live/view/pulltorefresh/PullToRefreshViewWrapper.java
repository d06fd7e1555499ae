/*
 * Adapts com.sd.lib's PullToRefreshView to IPullToRefreshViewWrapper. One internal callback stays
 * attached to the current view and forwards each event to the page callback set at that moment, so
 * the two setters can be called in either order.
 */
package com.melnodex.live.view.pulltorefresh;

import com.sd.lib.pulltorefresh.PullToRefreshView;

/**
 * 包装 com.sd.lib.pulltorefresh 的刷新控件：把它的刷新回调转给 OnRefreshCallbackWrapper。
 * 换控件时回调跟着挂到新控件上。
 */
public class PullToRefreshViewWrapper implements IPullToRefreshViewWrapper<PullToRefreshView> {

    private PullToRefreshView mPullToRefreshView;
    private OnRefreshCallbackWrapper mCallback;

    /**
     * Created once per wrapper, so each view is attached to and detached from the same object.
     */
    private final PullToRefreshView.OnRefreshCallback mInternalCallback = new PullToRefreshView.OnRefreshCallback() {
        @Override
        public void onRefreshingFromHeader(PullToRefreshView view) {
            // Refresh events that arrive before a page callback is set are dropped.
            if (mCallback != null) {
                mCallback.onRefreshingFromHeader();
            }
        }

        @Override
        public void onRefreshingFromFooter(PullToRefreshView view) {
            if (mCallback != null) {
                mCallback.onRefreshingFromFooter();
            }
        }
    };

    @Override
    public void setPullToRefreshView(PullToRefreshView view) {
        // Passing the same view again changes nothing.
        if (mPullToRefreshView == view) {
            return;
        }
        if (mPullToRefreshView != null) {
            // The previous view is detached, so it no longer forwards events to this wrapper.
            mPullToRefreshView.setOnRefreshCallback(null);
        }
        mPullToRefreshView = view;
        if (view != null) {
            view.setOnRefreshCallback(mInternalCallback);
        }
    }

    @Override
    public void setOnRefreshCallbackWrapper(OnRefreshCallbackWrapper callback) {
        mCallback = callback;
    }

    @Override
    public void stopRefreshing() {
        // Does nothing before a view is set or after it has been set to null.
        if (mPullToRefreshView != null) {
            mPullToRefreshView.stopRefreshing();
        }
    }
}
