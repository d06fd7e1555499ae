/*
 * Declares the binding for the item_message_notices row: three final TextViews supplied by a
 * subclass constructor, a nullable MessageInfo variable, and static inflate and bind factories.
 * The inflate overloads create the row from R.layout.item_message_notices through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that was already inflated from
 * that layout. The factories return the subclass the data binding library maps to this layout,
 * such as ItemMessageNoticesBindingImpl, which copies title, content and add time from
 * mMessageInfo into the TextViews.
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
import com.melnodex.live.model.account.MessageInfo;

/**
 * One message of the message centre: title, content and time.
 */
public abstract class ItemMessageNoticesBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAddTime;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    /**
     * Observable variable, null until setMessageInfo is called. getMessageInfo returns it as
     * stored.
     */
    @Bindable
    protected MessageInfo mMessageInfo;

    /**
     * All three TextViews must come from the same inflated _root. _localFieldCount is the number
     * of observable fields the subclass watches.
     */
    protected ItemMessageNoticesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAddTime,
        TextView tvContent,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddTime = tvAddTime;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations keep the value in mMessageInfo, the field the getter reads.
     */
    public abstract void setMessageInfo(@Nullable MessageInfo messageInfo);

    @Nullable
    public MessageInfo getMessageInfo() {
        return mMessageInfo;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true, the new row is added to root.
     */
    @NonNull
    public static ItemMessageNoticesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root, attachToRoot and the given component to inflateInternal with the
     * item_message_notices layout id.
     */
    @NonNull
    @Deprecated
    public static ItemMessageNoticesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageNoticesBinding>inflateInternal(inflater, R.layout.item_message_notices, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageNoticesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with a null parent, so the root's layout_ attributes are not turned into
     * LayoutParams until the row is added.
     */
    @NonNull
    @Deprecated
    public static ItemMessageNoticesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageNoticesBinding>inflateInternal(inflater, R.layout.item_message_notices, null, false, component);
    }

    /**
     * Binds a view inflated elsewhere, using the default component.
     */
    public static ItemMessageNoticesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_message_notices for the cast to hold.
     */
    @Deprecated
    public static ItemMessageNoticesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMessageNoticesBinding)bind(component, view, R.layout.item_message_notices);
    }
}
