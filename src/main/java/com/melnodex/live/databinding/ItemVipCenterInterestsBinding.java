/*
 * Abstract binding of item_vip_center_interests. It holds the icon ImageView, the name TextView
 * and the two bindable values icon and name, whose setters a subclass implements. The static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps a
 * view already inflated. Each overload without a component argument forwards to its counterpart
 * with DataBindingUtil's default component.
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

/**
 * One VIP privilege: icon (set by VipCenterInterestsAdapter) and name.
 */
public abstract class ItemVipCenterInterestsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final TextView tvVipName;
    /**
     * An int that stays 0 until setIcon stores a value; getIcon returns whatever was stored last.
     */
    @Bindable
    protected int mIcon;
    @Bindable
    protected String mName;

    /**
     * _localFieldCount is the number of observable fields handed to ViewDataBinding. The two views
     * arrive already found by the subclass.
     */
    protected ItemVipCenterInterestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgIcon,
        TextView tvVipName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.tvVipName = tvVipName;
    }

    /**
     * Abstract, so the subclass decides how storing the icon leads to a rebind.
     */
    public abstract void setIcon(int icon);

    public int getIcon() {
        return mIcon;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static ItemVipCenterInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. With attachToRoot true, the inflated row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipCenterInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVipCenterInterestsBinding>inflateInternal(inflater, R.layout.item_vip_center_interests, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVipCenterInterestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipCenterInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the row gets no layout parameters from a parent;
        // the caller places it.
        return ViewDataBinding.<ItemVipCenterInterestsBinding>inflateInternal(inflater, R.layout.item_vip_center_interests, null, false, component);
    }

    public static ItemVipCenterInterestsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_vip_center_interests for the cast to hold.
     */
    @Deprecated
    public static ItemVipCenterInterestsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVipCenterInterestsBinding)bind(component, view, R.layout.item_vip_center_interests);
    }
}
