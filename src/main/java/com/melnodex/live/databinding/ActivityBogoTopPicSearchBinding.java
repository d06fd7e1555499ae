/*
 * Exposes the search page's views as typed fields, namely the search widget, the back controls,
 * the history and result RecyclerViews and their containers, plus a bindable View.OnClickListener.
 * Callers get an instance with inflate, which inflates activity_bogo_top_pic_search through
 * inflateInternal, or with bind on an existing root. The forms without a component use
 * DataBindingUtil's default component. The subclass implements setClickListener, and
 * getClickListener returns the listener last stored.
 */
package com.melnodex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.live.R;
import com.melnodex.dynamic.view.DiscoverMainSearchWidget;

/**
 * Search page: the search widget gets clickListener; the result and history lists are only
 * exposed.
 */
public abstract class ActivityBogoTopPicSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView emptyingSearchHistory;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView rvMainSearchHistoryList;
    @NonNull
    public final TextView rvMainSearchListTitle;
    @NonNull
    public final RecyclerView rvMainSearchResultList;
    @NonNull
    public final RelativeLayout searchHistoryRl;
    @NonNull
    public final ImageView searchTopPicLeftBackIv;
    @NonNull
    public final TextView searchTopPicRightBackIv;
    @NonNull
    public final RelativeLayout searchTopPicRl;
    @NonNull
    public final DiscoverMainSearchWidget searchView;
    /**
     * Starts null and changes only through the subclass's setClickListener.
     */
    @Bindable
    protected OnClickListener mClickListener;

    /**
     * Takes ten views and stores them in parameter order. Because the order is fixed by this
     * signature, callers must pass each view in its matching position or the fields point at the
     * wrong views.
     */
    protected ActivityBogoTopPicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView emptyingSearchHistory,
        RelativeLayout rootLayout,
        RecyclerView rvMainSearchHistoryList,
        TextView rvMainSearchListTitle,
        RecyclerView rvMainSearchResultList,
        RelativeLayout searchHistoryRl,
        ImageView searchTopPicLeftBackIv,
        TextView searchTopPicRightBackIv,
        RelativeLayout searchTopPicRl,
        DiscoverMainSearchWidget searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyingSearchHistory = emptyingSearchHistory;
        this.rootLayout = rootLayout;
        this.rvMainSearchHistoryList = rvMainSearchHistoryList;
        this.rvMainSearchListTitle = rvMainSearchListTitle;
        this.rvMainSearchResultList = rvMainSearchResultList;
        this.searchHistoryRl = searchHistoryRl;
        this.searchTopPicLeftBackIv = searchTopPicLeftBackIv;
        this.searchTopPicRightBackIv = searchTopPicRightBackIv;
        this.searchTopPicRl = searchTopPicRl;
        this.searchView = searchView;
    }

    /**
     * Implemented by the concrete subclass. Null is accepted.
     */
    public abstract void setClickListener(@Nullable OnClickListener clickListener);

    @Nullable
    public OnClickListener getClickListener() {
        // Returns the stored listener, which may be null if none was set.
        return mClickListener;
    }

    @NonNull
    public static ActivityBogoTopPicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBogoTopPicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which binding to build, so the result fits this
        // type.
        return ViewDataBinding.<ActivityBogoTopPicSearchBinding>inflateInternal(inflater, R.layout.activity_bogo_top_pic_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBogoTopPicSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBogoTopPicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller adds the returned root view to a parent.
        return ViewDataBinding.<ActivityBogoTopPicSearchBinding>inflateInternal(inflater, R.layout.activity_bogo_top_pic_search, null, false, component);
    }

    public static ActivityBogoTopPicSearchBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component and then follows the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of activity_bogo_top_pic_search for the cast to hold.
     */
    @Deprecated
    public static ActivityBogoTopPicSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBogoTopPicSearchBinding)bind(component, view, R.layout.activity_bogo_top_pic_search);
    }
}
