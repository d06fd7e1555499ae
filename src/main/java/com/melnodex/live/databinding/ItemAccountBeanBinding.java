/*
 * Abstract data-binding class for the item_account_bean row: three text views filled from one
 * BeanContentInfo variable. The static inflate and bind methods create or attach the binding for
 * that layout. A subclass constructor fixes the three TextView fields, and the abstract
 * setBeanContentInfo is how a bean reaches the views.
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
import com.melnodex.live.model.account.BeanContentInfo;

/**
 * One account bean record: what it was, when, and the signed amount.
 */
public abstract class ItemAccountBeanBinding extends ViewDataBinding {

    /**
     * In ItemAccountBeanBindingImpl, tvItem1, tvItem2 and tvItem3 receive the bean's remake, time
     * and record values in that order.
     */
    @NonNull
    public final TextView tvItem1;
    @NonNull
    public final TextView tvItem2;
    @NonNull
    public final TextView tvItem3;
    /**
     * Null until setBeanContentInfo runs; getBeanContentInfo returns this field as is.
     */
    @Bindable
    protected BeanContentInfo mBeanContentInfo;

    /**
     * Only subclasses call this, passing the text views already found in the layout;
     * _localFieldCount is forwarded unchanged.
     */
    protected ItemAccountBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvItem1,
        TextView tvItem2,
        TextView tvItem3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
        this.tvItem3 = tvItem3;
    }

    public abstract void setBeanContentInfo(@Nullable BeanContentInfo beanContentInfo);

    @Nullable
    public BeanContentInfo getBeanContentInfo() {
        return mBeanContentInfo;
    }

    @NonNull
    public static ItemAccountBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAccountBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the row is added to root immediately; with false, root only
        // provides layout params.
        return ViewDataBinding.<ItemAccountBeanBinding>inflateInternal(inflater, R.layout.item_account_bean, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAccountBeanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAccountBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ItemAccountBeanBinding>inflateInternal(inflater, R.layout.item_account_bean, null, false, component);
    }

    public static ItemAccountBeanBinding bind(@NonNull View view) {
        // Wraps an existing item_account_bean view using the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_account_bean for the cast to hold.
     */
    @Deprecated
    public static ItemAccountBeanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAccountBeanBinding)bind(component, view, R.layout.item_account_bean);
    }
}
