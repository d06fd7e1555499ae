/*
 * Abstract binding for the act_more layout, holding five views exposed by id and the bound
 * MoreActivity. The activity is read through getActivity and written through the abstract
 * setActivity. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default component and forward to the variants that name R.layout.act_more.
 */
package com.melnodex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;
import com.melnodex.live.accountcenteer.activity.MoreActivity;

public abstract class ActMoreBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout actMoreXgjymm;
    @NonNull
    public final TextView szBbh;
    @NonNull
    public final TextView tvAuthType;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvTicketName;
    /**
     * Starts null, so getActivity returns null until setActivity runs; it is protected so the
     * concrete setter can assign it.
     */
    @Bindable
    protected MoreActivity mActivity;

    protected ActMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout actMoreXgjymm, TextView szBbh, TextView tvAuthType, TextView tvLogout,
        TextView tvTicketName) {
        // _localFieldCount is forwarded unchanged; the five views arrive already resolved and are
        // only stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.actMoreXgjymm = actMoreXgjymm;
        this.szBbh = szBbh;
        this.tvAuthType = tvAuthType;
        this.tvLogout = tvLogout;
        this.tvTicketName = tvTicketName;
    }

    public abstract void setActivity(@Nullable MoreActivity activity);

    @Nullable
    public MoreActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActMoreBinding)ViewDataBinding.<ActMoreBinding>inflateInternal(inflater, R.layout.act_more, root, attachToRoot, component);
    }
    @NonNull
    public static ActMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the view tree is inflated without being
        // added to any parent.
        return (ActMoreBinding)ViewDataBinding.<ActMoreBinding>inflateInternal(inflater, R.layout.act_more, null, false, component);
    }
    public static ActMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for R.layout.act_more being an ActMoreBinding.
        return (ActMoreBinding)bind(component, view, R.layout.act_more);
    }
}
