/*
 * Abstract binding for the item_group_member layout. It holds the avatar image view, the name text
 * view and the bindable OrderGroupMemberInfo. ItemGroupMemberBindingImpl supplies the setter and
 * writes only the nickname. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is passed.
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
import com.google.android.material.imageview.ShapeableImageView;

import com.melnodex.live.R;
import com.melnodex.live.shoppingmall.bean.OrderGroupMemberInfo;

/**
 * One member of a group buy: avatar (loaded by the adapter) and nickname.
 */
public abstract class ItemGroupMemberBinding extends ViewDataBinding {

    /**
     * Exposed for outside code; the binding itself never writes to this view.
     */
    @NonNull
    public final ShapeableImageView imgUserHeader;
    @NonNull
    public final TextView tvUserName;
    /**
     * Written only through the subclass setter, and null until set. The getter returns the stored
     * reference.
     */
    @Bindable
    protected OrderGroupMemberInfo mMemberInfo;

    /**
     * The subclass passes the image from slot 2 before the name from slot 1, matching this
     * parameter order rather than the slot order.
     */
    protected ItemGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView imgUserHeader,
        TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgUserHeader = imgUserHeader;
        this.tvUserName = tvUserName;
    }

    /**
     * The implementation stores the value, ORs its dirty flag, notifies observers and schedules a
     * rebind. Passing null empties the name on the next pass.
     */
    public abstract void setMemberInfo(@Nullable OrderGroupMemberInfo memberInfo);

    @Nullable
    public OrderGroupMemberInfo getMemberInfo() {
        return mMemberInfo;
    }

    @NonNull
    public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root. Otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component goes to inflateInternal unchanged, and null is accepted.
        return ViewDataBinding.<ItemGroupMemberBinding>inflateInternal(inflater, R.layout.item_group_member, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller must add the returned root view to a parent itself.
        return ViewDataBinding.<ItemGroupMemberBinding>inflateInternal(inflater, R.layout.item_group_member, null, false, component);
    }

    public static ItemGroupMemberBinding bind(@NonNull View view) {
        // Uses the default component DataBindingUtil holds at call time.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_group_member for the cast to hold.
     */
    @Deprecated
    public static ItemGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGroupMemberBinding)bind(component, view, R.layout.item_group_member);
    }
}
