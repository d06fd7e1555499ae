/*
 * Gives typed access to the item_my_seedling_list layout: three TextView handles and one bindable
 * SeedlingBeanRecord. The static inflate and bind methods pass the layout id to ViewDataBinding
 * and return the binding for the inflated or given view. Callers then hand the record to
 * setBeanRecord, and getBeanRecord returns the last one stored.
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
import com.melnodex.live.model.account.vipcenter.SeedlingBeanRecord;

/**
 * One seedling bean record: record, time and the combined total.
 */
public abstract class ItemMySeedlingListBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvBreedNum;
    @NonNull
    public final TextView tvCardLevel;
    @NonNull
    public final TextView tvTasksNum;
    /**
     * Protected so the implementing subclass can write it when setBeanRecord is called.
     */
    @Bindable
    protected SeedlingBeanRecord mBeanRecord;

    /**
     * The three views are passed in alphabetical field order: tvBreedNum, tvCardLevel, tvTasksNum.
     */
    protected ItemMySeedlingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvBreedNum,
        TextView tvCardLevel,
        TextView tvTasksNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBreedNum = tvBreedNum;
        this.tvCardLevel = tvCardLevel;
        this.tvTasksNum = tvTasksNum;
    }

    /**
     * Abstract; how the record reaches the three views is up to the concrete binding.
     */
    public abstract void setBeanRecord(@Nullable SeedlingBeanRecord beanRecord);

    @Nullable
    public SeedlingBeanRecord getBeanRecord() {
        // Returns the stored record, which may be null if none was set.
        return mBeanRecord;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters.
     */
    @NonNull
    public static ItemMySeedlingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMySeedlingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMySeedlingListBinding>inflateInternal(inflater, R.layout.item_my_seedling_list, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from one.
     */
    @NonNull
    public static ItemMySeedlingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMySeedlingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMySeedlingListBinding>inflateInternal(inflater, R.layout.item_my_seedling_list, null, false, component);
    }

    /**
     * Wraps an already inflated view using the default component.
     */
    public static ItemMySeedlingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_my_seedling_list for the cast to hold.
     */
    @Deprecated
    public static ItemMySeedlingListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMySeedlingListBinding)bind(component, view, R.layout.item_my_seedling_list);
    }
}
