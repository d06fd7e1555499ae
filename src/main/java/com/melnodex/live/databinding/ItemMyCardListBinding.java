/*
 * Gives typed access to the item_my_card_list layout: four TextView handles and one bindable
 * CardInfo that the subclass spreads over them. Instances come from the static inflate or bind
 * methods, which hand the layout id to ViewDataBinding. setCardInfo then triggers the rendering,
 * while getCardInfo returns the stored object.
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
import com.melnodex.live.model.account.vipcenter.CardInfo;

/**
 * One card of the user: name, beans it makes, start and end.
 */
public abstract class ItemMyCardListBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAddTime;
    @NonNull
    public final TextView tvCardName;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvMakeBean;
    /**
     * Held by reference; the subclass reads its getters only during a binding pass, so later
     * changes inside it need another setCardInfo or invalidateAll before they show.
     */
    @Bindable
    protected CardInfo mCardInfo;

    /**
     * The four views are passed in alphabetical field order, not in the order of their layout
     * binding slots.
     */
    protected ItemMyCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAddTime,
        TextView tvCardName,
        TextView tvEndTime,
        TextView tvMakeBean) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddTime = tvAddTime;
        this.tvCardName = tvCardName;
        this.tvEndTime = tvEndTime;
        this.tvMakeBean = tvMakeBean;
    }

    /**
     * A null card clears all four texts on the next pass.
     */
    public abstract void setCardInfo(@Nullable CardInfo cardInfo);

    @Nullable
    public CardInfo getCardInfo() {
        return mCardInfo;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters.
     */
    @NonNull
    public static ItemMyCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyCardListBinding>inflateInternal(inflater, R.layout.item_my_card_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyCardListBinding>inflateInternal(inflater, R.layout.item_my_card_list, null, false, component);
    }

    /**
     * Wraps an already inflated card row with the default component.
     */
    public static ItemMyCardListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_my_card_list for the cast to hold.
     */
    @Deprecated
    public static ItemMyCardListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyCardListBinding)bind(component, view, R.layout.item_my_card_list);
    }
}
