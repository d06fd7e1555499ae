/*
 * Declares the typed view fields and the SecuritySettingActivity variable for the
 * act_security_setting layout, and offers static ways to obtain a binding. The inflate overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which inflate the layout through inflateInternal. bind attaches to a view that is
 * already inflated. The concrete subclass implements setSecuritySetting.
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
import com.melnodex.live.accountcenteer.activity.SecuritySettingActivity;

/**
 * Account security centre: real-name, bank card and trade password rows. SecuritySettingActivity
 * fills the three states; a tap on a state opens its page.
 */
public abstract class ActSecuritySettingBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAuthName;
    @NonNull
    public final TextView tvAuthStatus;
    @NonNull
    public final TextView tvBankCardName;
    @NonNull
    public final TextView tvBankCardStatus;
    @NonNull
    public final TextView tvTransactionPwd;
    @NonNull
    public final TextView tvTransactionPwdName;
    /**
     * Holds the activity whose page-opening methods the status rows call. It starts null and is
     * returned as is by getSecuritySetting.
     */
    @Bindable
    protected SecuritySettingActivity mSecuritySetting;

    /**
     * This constructor only stores the views it receives, in parameter order. The caller must pass
     * them already cast and in this order.
     */
    protected ActSecuritySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAuthName,
        TextView tvAuthStatus,
        TextView tvBankCardName,
        TextView tvBankCardStatus,
        TextView tvTransactionPwd,
        TextView tvTransactionPwdName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAuthName = tvAuthName;
        this.tvAuthStatus = tvAuthStatus;
        this.tvBankCardName = tvBankCardName;
        this.tvBankCardStatus = tvBankCardStatus;
        this.tvTransactionPwd = tvTransactionPwd;
        this.tvTransactionPwdName = tvTransactionPwdName;
    }

    /**
     * Implementations store the activity and schedule a rebind. Null is allowed.
     */
    public abstract void setSecuritySetting(@Nullable SecuritySettingActivity securitySetting);

    @Nullable
    public SecuritySettingActivity getSecuritySetting() {
        return mSecuritySetting;
    }

    @NonNull
    public static ActSecuritySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSecuritySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class inflateInternal builds, which is why the
        // result can be typed as this class.
        return ViewDataBinding.<ActSecuritySettingBinding>inflateInternal(inflater, R.layout.act_security_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActSecuritySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSecuritySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a parent itself.
        return ViewDataBinding.<ActSecuritySettingBinding>inflateInternal(inflater, R.layout.act_security_setting, null, false, component);
    }

    public static ActSecuritySettingBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, then takes the same path as the two-argument
        // form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of act_security_setting for the cast to hold.
     */
    @Deprecated
    public static ActSecuritySettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActSecuritySettingBinding)bind(component, view, R.layout.act_security_setting);
    }
}
