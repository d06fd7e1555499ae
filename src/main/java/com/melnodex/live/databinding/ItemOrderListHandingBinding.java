/*
 * Holds the five TextViews of the item_order_list_handing row and one ExchangeOrderBean variable.
 * It builds itself either by inflating that layout or by attaching to a root that was already
 * inflated from it. Each inflate and bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one. That means every path
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_order_list_handing.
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
import com.melnodex.live.model.account.ExchangeOrderBean;

/**
 * One open exchange order: time, id, unit price and youth beans; tvTab5 is the revoke button.
 */
public abstract class ItemOrderListHandingBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTab1;
    @NonNull
    public final TextView tvTab2;
    @NonNull
    public final TextView tvTab3;
    @NonNull
    public final TextView tvTab4;
    @NonNull
    public final TextView tvTab5;
    /**
     * Backing field for the bindable variable. The setter is abstract, so the field stays null
     * until a subclass assigns it, and getExchangeOrderBean returns that same reference.
     */
    @Bindable
    protected ExchangeOrderBean mExchangeOrderBean;

    /**
     * Views are stored in parameter order, tvTab1 to tvTab5. All five are TextViews, so swapping
     * two arguments still compiles but puts the wrong view behind a field name.
     */
    protected ItemOrderListHandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvTab1,
        TextView tvTab2,
        TextView tvTab3,
        TextView tvTab4,
        TextView tvTab5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.tvTab4 = tvTab4;
        this.tvTab5 = tvTab5;
    }

    public abstract void setExchangeOrderBean(@Nullable ExchangeOrderBean exchangeOrderBean);

    @Nullable
    public ExchangeOrderBean getExchangeOrderBean() {
        return mExchangeOrderBean;
    }

    /**
     * From a list adapter, pass the parent with attachToRoot false. The row then gets the parent's
     * layout parameters without being added to it.
     */
    @NonNull
    public static ItemOrderListHandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderListHandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderListHandingBinding>inflateInternal(inflater, R.layout.item_order_list_handing, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOrderListHandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderListHandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderListHandingBinding>inflateInternal(inflater, R.layout.item_order_list_handing, null, false, component);
    }

    public static ItemOrderListHandingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_order_list_handing for the cast to hold.
     */
    @Deprecated
    public static ItemOrderListHandingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOrderListHandingBinding)bind(component, view, R.layout.item_order_list_handing);
    }
}
