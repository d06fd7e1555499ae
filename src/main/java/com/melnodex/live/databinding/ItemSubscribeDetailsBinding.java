/*
 * Declares the typed binding for the item_subscribe_details row. It holds five view references and
 * five bindable values, and each value has an abstract setter and a plain getter. The static
 * inflate and bind methods create or attach the layout and return a binding of this type, and each
 * shorter overload passes DataBindingUtil.getDefaultComponent() to the longer one. A setter call
 * goes to ItemSubscribeDetailsBindingImpl. That class stores the value in the protected field the
 * getter reads, then schedules the views to refresh.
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
import com.melnodex.live.model.account.vipcenter.SubscribeCardDetails;

/**
 * One reserved card: picture from cardType, name, and the activation date, due date and
 * activation state through SubscribeDetailsListAdapter's binding adapters.
 */
public abstract class ItemSubscribeDetailsBinding extends ViewDataBinding {

    /**
     * The constructor fills each view reference once from the inflated layout, and no other code
     * here reassigns it.
     */
    @NonNull
    public final ImageView imgCard;
    @NonNull
    public final TextView tvActivationStatus;
    @NonNull
    public final TextView tvActivationTime;
    @NonNull
    public final TextView tvCardName;
    @NonNull
    public final TextView tvDueDate;
    /**
     * Only the subclass setters write these backing fields, so each getter returns the last value
     * set. Before any set, the object fields are null and the int fields are 0.
     */
    @Bindable
    protected SubscribeCardDetails mSubscribeCard;
    @Bindable
    protected int mCardType;
    @Bindable
    protected String mActivationTime;
    @Bindable
    protected String mDueDate;
    @Bindable
    protected int mActivationStatus;

    /**
     * Takes the views already located in the inflated hierarchy. _localFieldCount is the number of
     * observable fields the binding tracks, and it is handed on to ViewDataBinding unchanged.
     */
    protected ItemSubscribeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgCard,
        TextView tvActivationStatus,
        TextView tvActivationTime,
        TextView tvCardName,
        TextView tvDueDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCard = imgCard;
        this.tvActivationStatus = tvActivationStatus;
        this.tvActivationTime = tvActivationTime;
        this.tvCardName = tvCardName;
        this.tvDueDate = tvDueDate;
    }

    public abstract void setSubscribeCard(@Nullable SubscribeCardDetails subscribeCard);

    @Nullable
    public SubscribeCardDetails getSubscribeCard() {
        return mSubscribeCard;
    }

    /**
     * The int setters take primitives, so a null Integer passed through setVariable arrives here
     * as 0 after unboxing in the subclass.
     */
    public abstract void setCardType(int cardType);

    public int getCardType() {
        return mCardType;
    }

    public abstract void setActivationTime(@Nullable String activationTime);

    @Nullable
    public String getActivationTime() {
        return mActivationTime;
    }

    public abstract void setDueDate(@Nullable String dueDate);

    @Nullable
    public String getDueDate() {
        return mDueDate;
    }

    public abstract void setActivationStatus(int activationStatus);

    public int getActivationStatus() {
        return mActivationStatus;
    }

    /**
     * With attachToRoot true, the inflated row is added to root. With false, root only supplies
     * layout parameters, and the caller adds the view later.
     */
    @NonNull
    public static ItemSubscribeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the parentless variant, with the layout fixed to
     * item_subscribe_details.
     */
    @NonNull
    @Deprecated
    public static ItemSubscribeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSubscribeDetailsBinding>inflateInternal(inflater, R.layout.item_subscribe_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the row's root element are not
     * resolved against any container.
     */
    @NonNull
    public static ItemSubscribeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSubscribeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSubscribeDetailsBinding>inflateInternal(inflater, R.layout.item_subscribe_details, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout instead of inflating a new
     * one.
     */
    public static ItemSubscribeDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_subscribe_details for the cast to hold.
     */
    @Deprecated
    public static ItemSubscribeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSubscribeDetailsBinding)bind(component, view, R.layout.item_subscribe_details);
    }
}
