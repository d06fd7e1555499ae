/*
 * Abstract binding for the item_exchange_youth_bean layout. It holds five text views and the
 * bindable ExchangeYouthInfo, and ItemExchangeYouthBeanBindingImpl supplies the setter and fills
 * four of the views from it. btnExchange is never given text by the binding. Every inflate and
 * bind overload reaches ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is passed.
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
import com.melnodex.live.model.account.ExchangeYouthInfo;

/**
 * One youth-bean buy request on the exchange market, with its exchange button.
 */
public abstract class ItemExchangeYouthBeanBinding extends ViewDataBinding {

    /**
     * Typed as a TextView although the layout uses it as the exchange control. The binding only
     * exposes it and never sets its text.
     */
    @NonNull
    public final TextView btnExchange;
    @NonNull
    public final TextView tvAddTime;
    @NonNull
    public final TextView tvUnitPrice;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvYouthBean;
    /**
     * Written only through the subclass setter, and null until set. The getter returns the stored
     * reference.
     */
    @Bindable
    protected ExchangeYouthInfo mExchangeYouth;

    /**
     * The subclass passes views by position in an order unlike the slot numbers. Two TextView
     * arguments in swapped order would compile and fill the wrong views.
     */
    protected ItemExchangeYouthBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnExchange,
        TextView tvAddTime,
        TextView tvUnitPrice,
        TextView tvUserName,
        TextView tvYouthBean) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExchange = btnExchange;
        this.tvAddTime = tvAddTime;
        this.tvUnitPrice = tvUnitPrice;
        this.tvUserName = tvUserName;
        this.tvYouthBean = tvYouthBean;
    }

    /**
     * The implementation stores the value, ORs its dirty flag, notifies observers and schedules a
     * rebind. null is allowed and empties the four text views on the next pass.
     */
    public abstract void setExchangeYouth(@Nullable ExchangeYouthInfo exchangeYouth);

    @Nullable
    public ExchangeYouthInfo getExchangeYouth() {
        return mExchangeYouth;
    }

    @NonNull
    public static ItemExchangeYouthBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root. Otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExchangeYouthBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component goes to inflateInternal unchanged, and null is accepted.
        return ViewDataBinding.<ItemExchangeYouthBeanBinding>inflateInternal(inflater, R.layout.item_exchange_youth_bean, root, attachToRoot, component);
    }

    @NonNull
    public static ItemExchangeYouthBeanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExchangeYouthBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller must add the returned root view to a parent itself.
        return ViewDataBinding.<ItemExchangeYouthBeanBinding>inflateInternal(inflater, R.layout.item_exchange_youth_bean, null, false, component);
    }

    public static ItemExchangeYouthBeanBinding bind(@NonNull View view) {
        // Uses the default component DataBindingUtil holds at call time.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_exchange_youth_bean for the cast to hold.
     */
    @Deprecated
    public static ItemExchangeYouthBeanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemExchangeYouthBeanBinding)bind(component, view, R.layout.item_exchange_youth_bean);
    }
}
