/*
 * Exposes the member-name text view of item_mutual_menber and holds one bindable MemberFamily that
 * feeds it. Callers get an instance from inflate or bind and call setMemberInfo. The subclass
 * reads the member's name from that object at the next rebind, so changes made to the object
 * afterwards show up only if setMemberInfo is called again or the binding is invalidated.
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
import com.melnodex.live.mutual.bean.MemberFamily;

/**
 * One cell of the mutual-aid member grid: the member name.
 */
public abstract class ItemMutualMenberBinding extends ViewDataBinding {

    /**
     * Text comes from the name of mMemberInfo, read when the subclass rebinds.
     */
    @NonNull
    public final TextView tvMemberName;
    /**
     * May be null, in which case tvMemberName is left without text.
     */
    @Bindable
    protected MemberFamily mMemberInfo;

    protected ItemMutualMenberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvMemberName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMemberName = tvMemberName;
    }

    /**
     * The subclass stores the object, marks it dirty and schedules a rebind.
     */
    public abstract void setMemberInfo(@Nullable MemberFamily memberInfo);

    @Nullable
    public MemberFamily getMemberInfo() {
        return mMemberInfo;
    }

    @NonNull
    public static ItemMutualMenberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; attachToRoot true adds the cell to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMutualMenberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMutualMenberBinding>inflateInternal(inflater, R.layout.item_mutual_menber, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMutualMenberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMutualMenberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the cell root's layout params are not resolved against one.
        return ViewDataBinding.<ItemMutualMenberBinding>inflateInternal(inflater, R.layout.item_mutual_menber, null, false, component);
    }

    public static ItemMutualMenberBinding bind(@NonNull View view) {
        // The view must already be the root of item_mutual_menber.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_mutual_menber for the cast to hold.
     */
    @Deprecated
    public static ItemMutualMenberBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMutualMenberBinding)bind(component, view, R.layout.item_mutual_menber);
    }
}
