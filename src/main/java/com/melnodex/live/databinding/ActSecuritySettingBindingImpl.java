/*
 * Connects the three status rows of the security screen to SecuritySettingActivity through
 * numbered click callbacks. The constructor creates three listeners with ids 1 to 3, and each one
 * routes back to _internalCallbackOnClick. executeBindings attaches them only when flag 0x2 is
 * set, which invalidateAll does. setSecuritySetting only records the activity and sets flag 0x1. A
 * tap reads whichever activity is current at tap time, so replacing the activity does not require
 * reattaching the listeners.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;

/**
 * Account security centre: real-name, bank card and trade password rows. SecuritySettingActivity
 * fills the three states; a tap on a state opens its page.
 */
public class ActSecuritySettingBindingImpl extends ActSecuritySettingBinding implements com.melnodex.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take the slots after the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        // The three name labels are found by id and take slots 4 to 6, after the root (0) and the
        // three tagged status views (1 to 3).
        sViewsWithIds.put(R.id.tv_auth_name, 4);
        sViewsWithIds.put(R.id.tv_bank_card_name, 5);
        sViewsWithIds.put(R.id.tv_transaction_pwd_name, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActSecuritySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot total: one root, three tagged views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActSecuritySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass parameters: auth name is slot 4, auth status 1,
        // bank card name 5, bank card status 2, trade password 3, trade password name 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthStatus.setTag(null);
        this.tvBankCardStatus.setTag(null);
        this.tvTransactionPwd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melnodex.live.generated.callback.OnClickListener(this, 1);
        // Each listener carries its source id. Id 2 selects the bank-card case and id 3 the
        // trade-password case in _internalCallbackOnClick, as id 1 selects real-name.
        mCallback2 = new com.melnodex.live.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.melnodex.live.generated.callback.OnClickListener(this, 3);
        // This call runs after the three listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, because it is the bit executeBindings tests before
                // attaching the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 53 is the security-setting variable. Any other id returns false and changes nothing.
        if (53 == variableId) {
            setSecuritySetting((com.melnodex.live.accountcenteer.activity.SecuritySettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecuritySetting(@Nullable com.melnodex.live.accountcenteer.activity.SecuritySettingActivity SecuritySetting) {
        // Bit 0x1 alone does not reattach the listeners, since executeBindings tests 0x2. The new
        // activity takes effect the next time a tap reads mSecuritySetting.
        this.mSecuritySetting = SecuritySetting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvAuthStatus.setOnClickListener(mCallback1);
            this.tvBankCardStatus.setOnClickListener(mCallback2);
            this.tvTransactionPwd.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener in the constructor: 1 opens the real-name
        // page, 2 opens the add-bank-card page and 3 opens the trade-password page. Any other id
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // securitySetting
                com.melnodex.live.accountcenteer.activity.SecuritySettingActivity securitySetting = mSecuritySetting;
                // A tap while securitySetting is null does nothing.
                if (securitySetting != null) {
                    securitySetting.jumpToRealNamePage();
                }
                break;
            }
            case 2: {
                // securitySetting
                com.melnodex.live.accountcenteer.activity.SecuritySettingActivity securitySetting = mSecuritySetting;
                // A tap while securitySetting is null does nothing.
                if (securitySetting != null) {
                    securitySetting.jumpToAddBackCardPage();
                }
                break;
            }
            case 3: {
                // securitySetting
                com.melnodex.live.accountcenteer.activity.SecuritySettingActivity securitySetting = mSecuritySetting;
                // A tap while securitySetting is null does nothing.
                if (securitySetting != null) {
                    securitySetting.jumpToTransPswPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): securitySetting
        flag 1 (0x2L): null
    flag mapping end*/
}
