// Stand-in for the com.sd.lib.pulltorefresh library's PullToRefreshView interface, written for this
// project: the pull modes, the refresh callback, and the calls the app makes on its refresh views.
package com.sd.lib.pulltorefresh;

public interface PullToRefreshView {

    /** Which pulls may start a refresh. */
    enum Mode {
        /** Only pulling down at the top (refresh). */
        PULL_FROM_HEADER,
        /** Only pulling up at the bottom (load more). */
        PULL_FROM_FOOTER,
        /** Both. */
        PULL_BOTH,
        /** Neither. */
        PULL_DISABLE
    }

    interface OnRefreshCallback {
        /** A refresh started from the top (pull down, or startRefreshingFromHeader()). */
        void onRefreshingFromHeader(PullToRefreshView view);

        /** A refresh started from the bottom (pull up, or startRefreshingFromFooter()). */
        void onRefreshingFromFooter(PullToRefreshView view);
    }

    void setOnRefreshCallback(OnRefreshCallback callback);

    void setMode(Mode mode);

    Mode getMode();

    /** Starts a header refresh as if pulled down, unless refreshing or the mode forbids it. */
    void startRefreshingFromHeader();

    /** Starts a footer refresh as if pulled up, unless refreshing or the mode forbids it. */
    void startRefreshingFromFooter();

    /** Ends the current refresh and puts the content back. */
    void stopRefreshing();
}
