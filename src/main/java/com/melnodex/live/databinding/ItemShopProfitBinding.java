/*
 * Declares the three text views of one shop profit row and the record they show, and provides
 * static inflate and bind entry points for the item_shop_profit layout. inflate builds new views
 * from the layout, while bind wraps views that already exist. Both go through the library's
 * ViewDataBinding helpers. Callers pass a ProfitBean to setProfitBean, and the subclass writes its
 * note, time added and amount into the views on the next rebind.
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
import com.melnodex.live.merchants.bean.ProfitBean;

/**
 * One profit record of the shop: what it was, when, and the amount.
 */
public abstract class ItemShopProfitBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAddTime;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvNote;
    /**
     * Holds the record last passed to setProfitBean, or null until then.
     */
    @Bindable
    protected ProfitBean mProfitBean;

    /**
     * The subclass supplies these views from its mapped slots, in the order given here.
     */
    protected ItemShopProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAddTime,
        TextView tvMoney,
        TextView tvNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddTime = tvAddTime;
        this.tvMoney = tvMoney;
        this.tvNote = tvNote;
    }

    /**
     * The implementation marks the binding dirty and requests a rebind, so the views update later
     * rather than during this call.
     */
    public abstract void setProfitBean(@Nullable ProfitBean profitBean);

    @Nullable
    public ProfitBean getProfitBean() {
        return mProfitBean;
    }

    @NonNull
    public static ItemShopProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless DataBindingUtil was given one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only provides layout parameters, and the caller adds
        // the root.
        return ViewDataBinding.<ItemShopProfitBinding>inflateInternal(inflater, R.layout.item_shop_profit, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShopProfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no layout parameters from a container.
        return ViewDataBinding.<ItemShopProfitBinding>inflateInternal(inflater, R.layout.item_shop_profit, null, false, component);
    }

    public static ItemShopProfitBinding bind(@NonNull View view) {
        // Wraps existing views instead of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_shop_profit for the cast to hold.
     */
    @Deprecated
    public static ItemShopProfitBinding bind(@NonNull View view, @Nullable Object component) {
        // A view that is already bound gets back its existing binding.
        return (ItemShopProfitBinding)bind(component, view, R.layout.item_shop_profit);
    }
}
