/*
 * Abstract data-binding class for the item_card_profit row: four text views filled from one
 * CardProfitBean variable. The static inflate and bind methods create or attach the binding for
 * that layout. A subclass constructor fixes the four TextView fields, and the abstract
 * setCardProfit is how a bean reaches them.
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
import com.melnodex.live.accountcenteer.bean.CardProfitBean;

/**
 * One card profit entry: time, principal, youth-bean earnings and coupons. CardProfitListAdapter
 * reports taps on the row.
 */
public abstract class ItemCardProfitBinding extends ViewDataBinding {

    /**
     * In ItemCardProfitBindingImpl, tvAddTime shows the bare time, while the principal, earnings
     * and coupon views each get a fixed label before their value.
     */
    @NonNull
    public final TextView tvAddTime;
    @NonNull
    public final TextView tvCoupons;
    @NonNull
    public final TextView tvEarningsBean;
    @NonNull
    public final TextView tvPrincipalBean;
    /**
     * Null until setCardProfit runs; getCardProfit returns it unchanged.
     */
    @Bindable
    protected CardProfitBean mCardProfit;

    /**
     * Only subclasses call this, passing the four views in parameter order, which is not their
     * slot order in the binding array.
     */
    protected ItemCardProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAddTime,
        TextView tvCoupons,
        TextView tvEarningsBean,
        TextView tvPrincipalBean) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddTime = tvAddTime;
        this.tvCoupons = tvCoupons;
        this.tvEarningsBean = tvEarningsBean;
        this.tvPrincipalBean = tvPrincipalBean;
    }

    public abstract void setCardProfit(@Nullable CardProfitBean cardProfit);

    @Nullable
    public CardProfitBean getCardProfit() {
        return mCardProfit;
    }

    @NonNull
    public static ItemCardProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the row is added to root now; with false, root only supplies
        // layout params.
        return ViewDataBinding.<ItemCardProfitBinding>inflateInternal(inflater, R.layout.item_card_profit, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCardProfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root view.
        return ViewDataBinding.<ItemCardProfitBinding>inflateInternal(inflater, R.layout.item_card_profit, null, false, component);
    }

    public static ItemCardProfitBinding bind(@NonNull View view) {
        // Wraps an existing item_card_profit view with the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_card_profit for the cast to hold.
     */
    @Deprecated
    public static ItemCardProfitBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCardProfitBinding)bind(component, view, R.layout.item_card_profit);
    }
}
