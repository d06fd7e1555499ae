/*
 * Declares the binding for the item_make_group_manage row. It holds eight final view references
 * supplied by a subclass: a TextView named as a confirm button, a ShapeableImageView, a
 * ConstraintLayout and five more TextViews. It also holds a nullable OrderGroupInfo variable and
 * the usual inflate and bind factories. The inflate overloads create the row from
 * R.layout.item_make_group_manage via ViewDataBinding.inflateInternal, and bind wraps an existing
 * view from that layout. The fields are public and final, so code that holds the binding reaches
 * each view directly instead of calling findViewById.
 */
package com.melnodex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

import com.melnodex.live.R;
import com.melnodex.live.shoppingmall.bean.OrderGroupInfo;

/**
 * One group buy of the user. MakeGroupManageListAdapter writes every text itself; the binding
 * only keeps orderGroupInfo.
 */
public abstract class ItemMakeGroupManageBinding extends ViewDataBinding {

    /**
     * A TextView, not a Button. Any click listener on it is attached from outside the binding.
     */
    @NonNull
    public final TextView btnConfirmOrder;
    /**
     * The binding loads no image into this view.
     */
    @NonNull
    public final ShapeableImageView imgGoodsImg;
    @NonNull
    public final ConstraintLayout layoutGroup;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView tvGroupPeopleNum;
    @NonNull
    public final TextView tvMakeGroupNum;
    @NonNull
    public final TextView tvMakeGroupTime;
    /**
     * Observable variable that getOrderGroupInfo returns as stored. It is null until it is first
     * set.
     */
    @Bindable
    protected OrderGroupInfo mOrderGroupInfo;

    /**
     * All eight views must come from the same inflated _root. _localFieldCount counts the
     * observable fields the subclass watches.
     */
    protected ItemMakeGroupManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnConfirmOrder,
        ShapeableImageView imgGoodsImg,
        ConstraintLayout layoutGroup,
        TextView tvGoodsName,
        TextView tvGoodsPrice,
        TextView tvGroupPeopleNum,
        TextView tvMakeGroupNum,
        TextView tvMakeGroupTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirmOrder = btnConfirmOrder;
        this.imgGoodsImg = imgGoodsImg;
        this.layoutGroup = layoutGroup;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGroupPeopleNum = tvGroupPeopleNum;
        this.tvMakeGroupNum = tvMakeGroupNum;
        this.tvMakeGroupTime = tvMakeGroupTime;
    }

    /**
     * Implementations keep the value in mOrderGroupInfo, the field the getter reads.
     */
    public abstract void setOrderGroupInfo(@Nullable OrderGroupInfo orderGroupInfo);

    @Nullable
    public OrderGroupInfo getOrderGroupInfo() {
        return mOrderGroupInfo;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true, the row is added to root.
     */
    @NonNull
    public static ItemMakeGroupManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards root, attachToRoot and the given component to inflateInternal with the
     * item_make_group_manage layout id.
     */
    @NonNull
    @Deprecated
    public static ItemMakeGroupManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMakeGroupManageBinding>inflateInternal(inflater, R.layout.item_make_group_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMakeGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with no parent, so the root's layout_ attributes are not turned into
     * LayoutParams until the row is added somewhere.
     */
    @NonNull
    @Deprecated
    public static ItemMakeGroupManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMakeGroupManageBinding>inflateInternal(inflater, R.layout.item_make_group_manage, null, false, component);
    }

    /**
     * Wraps an already inflated view, using the default component.
     */
    public static ItemMakeGroupManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_make_group_manage for the cast to hold.
     */
    @Deprecated
    public static ItemMakeGroupManageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMakeGroupManageBinding)bind(component, view, R.layout.item_make_group_manage);
    }
}
