/*
 * Gives typed access to the item_mutual_publicity layout: handles for the sign, illness and member
 * TextViews and three bindable strings. The static inflate and bind methods resolve the layout id
 * through ViewDataBinding. Callers then set strings through the abstract setters, and the getters
 * return the stored values, not the displayed text.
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
 * One publicity entry of a mutual-aid case: member, illness and the signature line.
 */
public abstract class ItemMutualPublicityBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvUserDisease;
    @NonNull
    public final TextView tvUserName;
    /**
     * These fields are written by the subclass setter just before it marks the matching view
     * dirty.
     */
    @Bindable
    protected String mUserName;
    @Bindable
    protected String mUserDisease;
    @Bindable
    protected String mSign;

    /**
     * The views are passed in already located; tvSign comes first here, and the subclass
     * constructor must pass them in this order.
     */
    protected ItemMutualPublicityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvSign,
        TextView tvUserDisease,
        TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSign = tvSign;
        this.tvUserDisease = tvUserDisease;
        this.tvUserName = tvUserName;
    }

    public abstract void setUserName(@Nullable String userName);

    @Nullable
    public String getUserName() {
        return mUserName;
    }

    public abstract void setUserDisease(@Nullable String userDisease);

    @Nullable
    public String getUserDisease() {
        return mUserDisease;
    }

    /**
     * Abstract; the concrete setter only schedules the tvSign update, so the text changes on the
     * next binding pass.
     */
    public abstract void setSign(@Nullable String sign);

    @Nullable
    public String getSign() {
        // Returns the last value passed to setSign, even before that value is shown.
        return mSign;
    }

    /**
     * attachToRoot false lets root provide layout parameters without adding the view to it.
     */
    @NonNull
    public static ItemMutualPublicityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMutualPublicityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMutualPublicityBinding>inflateInternal(inflater, R.layout.item_mutual_publicity, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMutualPublicityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMutualPublicityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMutualPublicityBinding>inflateInternal(inflater, R.layout.item_mutual_publicity, null, false, component);
    }

    /**
     * Wraps an already inflated publicity row rather than inflating a new one.
     */
    public static ItemMutualPublicityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_mutual_publicity for the cast to hold.
     */
    @Deprecated
    public static ItemMutualPublicityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMutualPublicityBinding)bind(component, view, R.layout.item_mutual_publicity);
    }
}
