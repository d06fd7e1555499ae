/*
 * Holds typed references to the avatar image and three TextViews of the item_ranking row, plus one
 * RankingInfo variable. inflate builds the row from R.layout.item_ranking, and bind wraps a root
 * already inflated from it. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent().
 */
package com.melnodex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

import com.melnodex.live.R;
import com.melnodex.live.model.growup.RankingInfo;

/**
 * One row of the growth ranking: place and avatar are set by RankingListAdapter, name and
 * growth value by the binding.
 */
public abstract class ItemRankingBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView imgRankingHeader;
    @NonNull
    public final TextView tvGrowthValue;
    @NonNull
    public final TextView tvRanking;
    @NonNull
    public final TextView tvUserName;
    /**
     * Bindable ranking entry; it stays null until a subclass assigns it, and getRankingInfo
     * returns that same reference.
     */
    @Bindable
    protected RankingInfo mRankingInfo;

    /**
     * Arguments are positional: the image first, then tvGrowthValue, tvRanking and tvUserName. A
     * subclass must keep this order.
     */
    protected ItemRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView imgRankingHeader,
        TextView tvGrowthValue,
        TextView tvRanking,
        TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRankingHeader = imgRankingHeader;
        this.tvGrowthValue = tvGrowthValue;
        this.tvRanking = tvRanking;
        this.tvUserName = tvUserName;
    }

    public abstract void setRankingInfo(@Nullable RankingInfo rankingInfo);

    @Nullable
    public RankingInfo getRankingInfo() {
        return mRankingInfo;
    }

    /**
     * Pass the list's parent with attachToRoot false so the row gets the parent's layout
     * parameters while the adapter attaches it.
     */
    @NonNull
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRankingBinding>inflateInternal(inflater, R.layout.item_ranking, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRankingBinding>inflateInternal(inflater, R.layout.item_ranking, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_ranking instead of building a new tree.
     */
    public static ItemRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_ranking for the cast to hold.
     */
    @Deprecated
    public static ItemRankingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRankingBinding)bind(component, view, R.layout.item_ranking);
    }
}
