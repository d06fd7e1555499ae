// Stand-in for the com.sd.lib.pulltorefresh library's FPullToRefreshView, written for this project:
// a FrameLayout around one content child (from XML or addView) that starts a refresh when the
// content, already at its top (or bottom), is pulled down (or up) far enough, or when
// startRefreshingFromHeader()/startRefreshingFromFooter() is called. The header and footer
// indicators are plain TextViews built in code.
package com.sd.lib.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FPullToRefreshView extends FrameLayout implements PullToRefreshView {

    private static final int STATE_IDLE = 0;
    private static final int STATE_PULL_HEADER = 1;
    private static final int STATE_PULL_FOOTER = 2;
    private static final int STATE_REFRESHING_HEADER = 3;
    private static final int STATE_REFRESHING_FOOTER = 4;

    /** Pull distance is half the finger's travel. */
    private static final float DRAG_RATE = 0.5f;

    private final TextView mHeaderView;
    private final TextView mFooterView;
    private final int mIndicatorHeight;
    private final int mTouchSlop;

    private Mode mMode = Mode.PULL_BOTH;
    private OnRefreshCallback mCallback;
    private int mState = STATE_IDLE;

    private float mDownX;
    private float mDownY;
    private float mDragStartY;
    private float mPullDistance;

    public FPullToRefreshView(Context context) {
        this(context, null);
    }

    public FPullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIndicatorHeight = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderView = newIndicator(context, Gravity.TOP);
        mFooterView = newIndicator(context, Gravity.BOTTOM);
    }

    private TextView newIndicator(Context context, int gravity) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(View.GONE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mIndicatorHeight, gravity));
        return view;
    }

    @Override
    public void setOnRefreshCallback(OnRefreshCallback callback) {
        mCallback = callback;
    }

    @Override
    public void setMode(Mode mode) {
        mMode = mode == null ? Mode.PULL_DISABLE : mode;
    }

    @Override
    public Mode getMode() {
        return mMode;
    }

    @Override
    public void startRefreshingFromHeader() {
        if (isRefreshing() || !headerAllowed()) {
            return;
        }
        mState = STATE_REFRESHING_HEADER;
        showOffset(mIndicatorHeight, "正在刷新...");
        if (mCallback != null) {
            mCallback.onRefreshingFromHeader(this);
        }
    }

    @Override
    public void startRefreshingFromFooter() {
        if (isRefreshing() || !footerAllowed()) {
            return;
        }
        mState = STATE_REFRESHING_FOOTER;
        showOffset(-mIndicatorHeight, "正在加载...");
        if (mCallback != null) {
            mCallback.onRefreshingFromFooter(this);
        }
    }

    @Override
    public void stopRefreshing() {
        mState = STATE_IDLE;
        mPullDistance = 0;
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(0);
        }
        mHeaderView.setVisibility(View.GONE);
        mFooterView.setVisibility(View.GONE);
    }

    private boolean isRefreshing() {
        return mState == STATE_REFRESHING_HEADER || mState == STATE_REFRESHING_FOOTER;
    }

    private boolean headerAllowed() {
        return mMode == Mode.PULL_FROM_HEADER || mMode == Mode.PULL_BOTH;
    }

    private boolean footerAllowed() {
        return mMode == Mode.PULL_FROM_FOOTER || mMode == Mode.PULL_BOTH;
    }

    /** The first child that is not one of the indicators. */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                return child;
            }
        }
        return null;
    }

    /** Moves the content by offset (down when positive) and shows the matching indicator. */
    private void showOffset(float offset, String text) {
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (offset > 0) {
            mHeaderView.setText(text);
            mHeaderView.setTranslationY(offset - mIndicatorHeight);
            mHeaderView.setVisibility(View.VISIBLE);
            mFooterView.setVisibility(View.GONE);
        } else if (offset < 0) {
            mFooterView.setText(text);
            mFooterView.setTranslationY(offset + mIndicatorHeight);
            mFooterView.setVisibility(View.VISIBLE);
            mHeaderView.setVisibility(View.GONE);
        } else {
            mHeaderView.setVisibility(View.GONE);
            mFooterView.setVisibility(View.GONE);
        }
    }

    // ---- pull gesture ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || isRefreshing()) {
            return false;
        }
        trackGesture(ev);
        return mState == STATE_PULL_HEADER || mState == STATE_PULL_FOOTER;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || isRefreshing()) {
            return super.onTouchEvent(ev);
        }
        trackGesture(ev);
        return true;
    }

    private void trackGesture(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mState = STATE_IDLE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mState == STATE_IDLE) {
                    maybeStartPull(ev);
                }
                if (mState == STATE_PULL_HEADER) {
                    mPullDistance = Math.max(0, (ev.getY() - mDragStartY) * DRAG_RATE);
                    showOffset(mPullDistance, mPullDistance >= mIndicatorHeight ? "释放立即刷新" : "下拉刷新");
                } else if (mState == STATE_PULL_FOOTER) {
                    mPullDistance = Math.min(0, (ev.getY() - mDragStartY) * DRAG_RATE);
                    showOffset(mPullDistance, -mPullDistance >= mIndicatorHeight ? "释放立即加载" : "上拉加载更多");
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mState == STATE_PULL_HEADER && mPullDistance >= mIndicatorHeight) {
                    mState = STATE_IDLE;
                    startRefreshingFromHeader();
                } else if (mState == STATE_PULL_FOOTER && -mPullDistance >= mIndicatorHeight) {
                    mState = STATE_IDLE;
                    startRefreshingFromFooter();
                } else if (mState != STATE_IDLE) {
                    stopRefreshing();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mState != STATE_IDLE) {
                    stopRefreshing();
                }
                break;
            default:
                break;
        }
    }

    private void maybeStartPull(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) < Math.abs(ev.getX() - mDownX)) {
            return;
        }
        View content = getContentView();
        if (dy > 0 && headerAllowed() && !canScroll(content, -1, mDownX, mDownY, this)) {
            mState = STATE_PULL_HEADER;
            mDragStartY = mDownY + mTouchSlop;
        } else if (dy < 0 && footerAllowed() && !canScroll(content, 1, mDownX, mDownY, this)) {
            mState = STATE_PULL_FOOTER;
            mDragStartY = mDownY - mTouchSlop;
        }
        mPullDistance = 0;
    }

    /**
     * Whether the view under (x, y) (in parent's coordinates) or one of its descendants under that
     * point can still scroll vertically in direction (negative: up, positive: down).
     */
    private static boolean canScroll(View view, int direction, float x, float y, ViewGroup parent) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        float localX = x + parent.getScrollX() - view.getLeft() - view.getTranslationX();
        float localY = y + parent.getScrollY() - view.getTop() - view.getTranslationY();
        if (localX < 0 || localY < 0 || localX >= view.getWidth() || localY >= view.getHeight()) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                if (canScroll(group.getChildAt(i), direction, localX, localY, group)) {
                    return true;
                }
            }
        }
        return false;
    }
}
