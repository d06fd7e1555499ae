/*
 * Exposes the single tvReason TextView of the item_return_reason layout and a String reason
 * variable. A binding comes from inflate, which builds the view tree, or from bind, which wraps an
 * existing root. The overloads without a component pass DataBindingUtil.getDefaultComponent() on
 * to the ones that take one.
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

/**
 * One selectable reason for a return.
 */
public abstract class ItemReturnReasonBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvReason;
    /**
     * Bindable reason text; it stays null until a subclass assigns it, and getReason returns it
     * unchanged.
     */
    @Bindable
    protected String mReason;

    protected ItemReturnReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReason = tvReason;
    }

    public abstract void setReason(@Nullable String reason);

    @Nullable
    public String getReason() {
        return mReason;
    }

    /**
     * From a list adapter, give the parent with attachToRoot false so the row is sized with the
     * parent's layout parameters.
     */
    @NonNull
    public static ItemReturnReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReturnReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReturnReasonBinding>inflateInternal(inflater, R.layout.item_return_reason, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReturnReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReturnReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemReturnReasonBinding>inflateInternal(inflater, R.layout.item_return_reason, null, false, component);
    }

    /**
     * Use this when the view was already inflated from item_return_reason.
     */
    public static ItemReturnReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_return_reason for the cast to hold.
     */
    @Deprecated
    public static ItemReturnReasonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemReturnReasonBinding)bind(component, view, R.layout.item_return_reason);
    }
}
