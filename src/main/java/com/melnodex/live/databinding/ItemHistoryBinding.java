/*
 * Declares the binding for the item_history row layout: three final TextView references passed in
 * by a subclass constructor, one nullable HistoryInfo variable, and static factories. The inflate
 * overloads create the row from R.layout.item_history through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view that was already inflated from that layout. Each factory returns
 * whichever subclass the data binding library maps to the layout, such as ItemHistoryBindingImpl,
 * and that subclass fills the texts from mHistoryInfo.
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
import com.melnodex.live.model.account.vipcenter.HistoryInfo;

/**
 * One entry of the card history: card, time and record.
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAddTime;
    @NonNull
    public final TextView tvCardName;
    @NonNull
    public final TextView tvRecord;
    @Bindable
    protected HistoryInfo mHistoryInfo;

    /**
     * The TextViews must already be looked up from _root. _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAddTime,
        TextView tvCardName,
        TextView tvRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddTime = tvAddTime;
        this.tvCardName = tvCardName;
        this.tvRecord = tvRecord;
    }

    /**
     * Implementations store the value in mHistoryInfo, because getHistoryInfo reads only that
     * field.
     */
    public abstract void setHistoryInfo(@Nullable HistoryInfo historyInfo);

    @Nullable
    public HistoryInfo getHistoryInfo() {
        return mHistoryInfo;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true, the new row is added to root.
     */
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot straight to inflateInternal, together with the item_history
     * layout id and the given component.
     */
    @NonNull
    @Deprecated
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and attachToRoot false, the row is inflated detached, and its root
     * layout_ attributes are not turned into LayoutParams until it is added somewhere.
     */
    @NonNull
    @Deprecated
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
    }

    /**
     * Binds a view inflated elsewhere, using the default component.
     */
    public static ItemHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_history for the cast to hold.
     */
    @Deprecated
    public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
    }
}
