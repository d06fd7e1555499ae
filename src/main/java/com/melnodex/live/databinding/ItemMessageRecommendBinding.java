/*
 * Exposes the three text views of the item_message_recommend layout and holds the two bindable
 * values that feed them: a MessageInfo and a section title string. Callers get an instance from
 * inflate or bind, then call setMessageInfo and setMsgTitle in any order. The concrete subclass
 * stores each value, marks it changed and writes it into the views on its next rebind. Each getter
 * returns what its setter last stored, which can be ahead of what the view shows until that rebind
 * runs.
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
 * One recommended message: the section title (msg_title), then the message title and time.
 */
public abstract class ItemMessageRecommendBinding extends ViewDataBinding {

    /**
     * Filled from the add time of mMessageInfo, not from mMsgTitle.
     */
    @NonNull
    public final TextView tvAddTime;
    @NonNull
    public final TextView tvMsgTitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Read by the subclass at rebind time; null is accepted and leaves both the message title and
     * the time view without text.
     */
    @Bindable
    protected MessageInfo mMessageInfo;
    /**
     * Heading text for tvMsgTitle, set independently of mMessageInfo, so changing one never
     * refreshes the other's views.
     */
    @Bindable
    protected String mMsgTitle;

    protected ItemMessageRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAddTime,
        TextView tvMsgTitle,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddTime = tvAddTime;
        this.tvMsgTitle = tvMsgTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass stores the value, flags it dirty and schedules a rebind instead of touching the
     * views right away.
     */
    public abstract void setMessageInfo(@Nullable MessageInfo messageInfo);

    @Nullable
    public MessageInfo getMessageInfo() {
        return mMessageInfo;
    }

    public abstract void setMsgTitle(@Nullable String msgTitle);

    @Nullable
    public String getMsgTitle() {
        return mMsgTitle;
    }

    @NonNull
    public static ItemMessageRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; attachToRoot true adds the inflated
        // row to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageRecommendBinding>inflateInternal(inflater, R.layout.item_message_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the row root's layout params are not
        // resolved against any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageRecommendBinding>inflateInternal(inflater, R.layout.item_message_recommend, null, false, component);
    }

    /**
     * The view must already be a root of this layout; binding uses the default component.
     */
    public static ItemMessageRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_message_recommend for the cast to hold.
     */
    @Deprecated
    public static ItemMessageRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMessageRecommendBinding)bind(component, view, R.layout.item_message_recommend);
    }
}
