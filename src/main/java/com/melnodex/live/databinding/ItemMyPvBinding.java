/*
 * Gives typed access to the item_my_pv layout: three TextView handles named by position and one
 * bindable MyPvBean. The static inflate and bind methods pass the layout id to ViewDataBinding.
 * setMyPvBean feeds the bean to the subclass, which fills the three views, and getMyPvBean returns
 * the stored bean.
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

import com.melnodex.live.R;
import com.melnodex.live.model.account.MyPvBean;

/**
 * One PV points record: what it was, when, and the signed amount.
 */
public abstract class ItemMyPvBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvItem1;
    @NonNull
    public final TextView tvItem2;
    @NonNull
    public final TextView tvItem3;
    /**
     * Written by the subclass setter; its contents are read only when a binding pass runs.
     */
    @Bindable
    protected MyPvBean mMyPvBean;

    /**
     * Handles are passed in item order 1, 2, 3, matching binding slots 1 to 3.
     */
    protected ItemMyPvBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvItem1,
        TextView tvItem2,
        TextView tvItem3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
        this.tvItem3 = tvItem3;
    }

    /**
     * A null bean blanks all three views on the next pass.
     */
    public abstract void setMyPvBean(@Nullable MyPvBean myPvBean);

    @Nullable
    public MyPvBean getMyPvBean() {
        return mMyPvBean;
    }

    /**
     * attachToRoot false keeps the row out of the parent, which then only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemMyPvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyPvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyPvBinding>inflateInternal(inflater, R.layout.item_my_pv, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyPvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyPvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyPvBinding>inflateInternal(inflater, R.layout.item_my_pv, null, false, component);
    }

    /**
     * Wraps an already inflated item_my_pv view with the default component.
     */
    public static ItemMyPvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_my_pv for the cast to hold.
     */
    @Deprecated
    public static ItemMyPvBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyPvBinding)bind(component, view, R.layout.item_my_pv);
    }
}
