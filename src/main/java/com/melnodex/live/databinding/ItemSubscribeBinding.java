/*
 * Declares the typed handle for one item_subscribe card row, with five views and three bound
 * variables. Text comes from mSubscribeCard, while mCardType and mTimes feed the image and
 * remaining-times views through static SubscribeListAdapter methods. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.item_subscribe, and bind wraps an existing
 * root. Each abstract setter is implemented by the subclass, which stores the value and schedules
 * a rebind, and each getter returns the stored value.
 */
package com.melnodex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;
import com.melnodex.live.model.account.vipcenter.SubscribeCard;

/**
 * One card that can be reserved: its picture and remaining times come from cardType and times
 * through SubscribeListAdapter's binding adapters, name and beans from subscribeCard.
 */
public abstract class ItemSubscribeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgCard;
    @NonNull
    public final TextView tvCardName;
    @NonNull
    public final TextView tvMakeBean;
    @NonNull
    public final TextView tvRemainingTimes;
    @NonNull
    public final TextView tvYouthBean;
    /**
     * May be null; the subclass then passes null to the name and both bean texts.
     */
    @Bindable
    protected SubscribeCard mSubscribeCard;
    /**
     * An int with default 0; it affects both the card image and the remaining-times text.
     */
    @Bindable
    protected int mCardType;
    /**
     * Also an int defaulting to 0; it is used only together with mCardType for the remaining-times
     * text.
     */
    @Bindable
    protected int mTimes;

    /**
     * Views arrive already resolved from the inflated layout and are each assigned once.
     */
    protected ItemSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgCard,
        TextView tvCardName,
        TextView tvMakeBean,
        TextView tvRemainingTimes,
        TextView tvYouthBean) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCard = imgCard;
        this.tvCardName = tvCardName;
        this.tvMakeBean = tvMakeBean;
        this.tvRemainingTimes = tvRemainingTimes;
        this.tvYouthBean = tvYouthBean;
    }

    public abstract void setSubscribeCard(@Nullable SubscribeCard subscribeCard);

    @Nullable
    public SubscribeCard getSubscribeCard() {
        return mSubscribeCard;
    }

    public abstract void setCardType(int cardType);

    public int getCardType() {
        return mCardType;
    }

    public abstract void setTimes(int times);

    public int getTimes() {
        return mTimes;
    }

    @NonNull
    public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSubscribeBinding>inflateInternal(inflater, R.layout.item_subscribe, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attach leaves placing the row to the caller.
        return ViewDataBinding.<ItemSubscribeBinding>inflateInternal(inflater, R.layout.item_subscribe, null, false, component);
    }

    public static ItemSubscribeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_subscribe for the cast to hold.
     */
    @Deprecated
    public static ItemSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the view is bound to a different layout.
        return (ItemSubscribeBinding)bind(component, view, R.layout.item_subscribe);
    }
}
