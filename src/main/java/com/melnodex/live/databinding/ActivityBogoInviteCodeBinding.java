/*
 * Holds the invite-code layout's edit field, its account row and the ClickClass variable, along
 * with static inflate and bind helpers tied to activity_bogo_invite_code. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated ones. The
 * concrete subclass supplies setClickUtils.
 */
package com.melnodex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;
import com.melnodex.live.activity.BogoInviteCodeActivity.ClickClass;

/**
 * Invite-code entry: the code field and the account row; the confirm tap goes to
 * BogoInviteCodeActivity.ClickClass.
 */
public abstract class ActivityBogoInviteCodeBinding extends ViewDataBinding {

    @NonNull
    public final EditText inviteCodeEt;
    @NonNull
    public final LinearLayout llAccountAndSafety;
    /**
     * Set only through the subclass's setClickUtils and returned as is by getClickUtils. It starts
     * null.
     */
    @Bindable
    protected ClickClass mClickUtils;

    protected ActivityBogoInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText inviteCodeEt,
        LinearLayout llAccountAndSafety) {
        // Stores the two views in parameter order, so the caller must pass them already cast and
        // in this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.inviteCodeEt = inviteCodeEt;
        this.llAccountAndSafety = llAccountAndSafety;
    }

    /**
     * Implemented by the concrete subclass. Null is permitted.
     */
    public abstract void setClickUtils(@Nullable ClickClass clickUtils);

    @Nullable
    public ClickClass getClickUtils() {
        return mClickUtils;
    }

    @NonNull
    public static ActivityBogoInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBogoInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding class inflateInternal creates, so the result matches
        // this type.
        return ViewDataBinding.<ActivityBogoInviteCodeBinding>inflateInternal(inflater, R.layout.activity_bogo_invite_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBogoInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBogoInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller places the returned root
        // itself.
        return ViewDataBinding.<ActivityBogoInviteCodeBinding>inflateInternal(inflater, R.layout.activity_bogo_invite_code, null, false, component);
    }

    public static ActivityBogoInviteCodeBinding bind(@NonNull View view) {
        // Fills in the default component and goes through the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of activity_bogo_invite_code for the cast to hold.
     */
    @Deprecated
    public static ActivityBogoInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBogoInviteCodeBinding)bind(component, view, R.layout.activity_bogo_invite_code);
    }
}
