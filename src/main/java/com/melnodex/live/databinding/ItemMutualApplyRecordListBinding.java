/*
 * Exposes the applicant name, illness and application type text views of
 * item_mutual_apply_record_list, plus the three independent bindable strings that feed them.
 * Callers get an instance from inflate or bind and call the setters in any order. The subclass
 * marks each changed value and applies it to its own view at the next rebind, leaving the other
 * two views alone. Each getter returns the last value given to its setter, which may be ahead of
 * the screen until that rebind.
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
 * One mutual-aid application: applicant, illness and kind of application.
 */
public abstract class ItemMutualApplyRecordListBinding extends ViewDataBinding {

    /**
     * Shows mApplyType. Which view gets which value is fixed by the subclass's rebind, not by
     * field order.
     */
    @NonNull
    public final TextView tvApplyType;
    @NonNull
    public final TextView tvUserDisease;
    @NonNull
    public final TextView tvUserName;
    /**
     * Raw display text; nothing formats it before it reaches tvUserName.
     */
    @Bindable
    protected String mUserName;
    @Bindable
    protected String mUserDisease;
    @Bindable
    protected String mApplyType;

    protected ItemMutualApplyRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvApplyType,
        TextView tvUserDisease,
        TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvApplyType = tvApplyType;
        this.tvUserDisease = tvUserDisease;
        this.tvUserName = tvUserName;
    }

    /**
     * Stores the value and schedules a rebind in the subclass; null is accepted and clears the
     * view's text.
     */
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

    public abstract void setApplyType(@Nullable String applyType);

    @Nullable
    public String getApplyType() {
        return mApplyType;
    }

    @NonNull
    public static ItemMutualApplyRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil; attachToRoot true adds the
        // row to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMutualApplyRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here must match the view tree whose three text views this class
        // holds.
        return ViewDataBinding.<ItemMutualApplyRecordListBinding>inflateInternal(inflater, R.layout.item_mutual_apply_record_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMutualApplyRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMutualApplyRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the row root's layout params cannot be resolved against one.
        return ViewDataBinding.<ItemMutualApplyRecordListBinding>inflateInternal(inflater, R.layout.item_mutual_apply_record_list, null, false, component);
    }

    public static ItemMutualApplyRecordListBinding bind(@NonNull View view) {
        // The view must already be the root of item_mutual_apply_record_list; binding uses the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_mutual_apply_record_list for the cast to hold.
     */
    @Deprecated
    public static ItemMutualApplyRecordListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMutualApplyRecordListBinding)bind(component, view, R.layout.item_mutual_apply_record_list);
    }
}
