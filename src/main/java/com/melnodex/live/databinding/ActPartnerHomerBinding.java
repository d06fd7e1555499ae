/*
 * Abstract binding for the act_partner_homer layout, holding three ConstraintLayout containers,
 * seven TextViews and two bindable values: the PartnerHomerAct and a ChargeHome. Getters return
 * the stored fields directly. The setters are abstract, so a concrete subclass decides how a new
 * value is stored and triggers a rebind. The inflate and bind overloads without a component fill
 * in DataBindingUtil's default one and forward to the variants that name
 * R.layout.act_partner_homer.
 */
package com.melnodex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;
import com.melnodex.live.partner.act.PartnerHomerAct;
import com.melnodex.live.partner.bean.ChargeHome;

public abstract class ActPartnerHomerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRechargeTotalNum;
    @NonNull
    public final ConstraintLayout layoutTeamTotalNum;
    @NonNull
    public final ConstraintLayout layoutWithdrawalTotalNum;
    @NonNull
    public final TextView tvPigTotalNum;
    @NonNull
    public final TextView tvRechargeTotalNum;
    @NonNull
    public final TextView tvRechargeTotalNumName;
    @NonNull
    public final TextView tvTeamTotalNum;
    @NonNull
    public final TextView tvTeamTotalNumName;
    @NonNull
    public final TextView tvWithdrawalTotalNum;
    @NonNull
    public final TextView tvWithdrawalTotalNumName;
    /**
     * Both bindable fields default to null, so either getter can return null until its setter is
     * called.
     */
    @Bindable
    protected PartnerHomerAct mActivity;
    /**
     * Kept separate from mActivity so the data and the activity can be set independently and in
     * either order.
     */
    @Bindable
    protected ChargeHome mChargeHome;

    /**
     * The ten views arrive in alphabetical order of field name, and each is stored into the final
     * field of the same name. _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ActPartnerHomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layoutRechargeTotalNum, ConstraintLayout layoutTeamTotalNum,
        ConstraintLayout layoutWithdrawalTotalNum, TextView tvPigTotalNum,
        TextView tvRechargeTotalNum, TextView tvRechargeTotalNumName, TextView tvTeamTotalNum,
        TextView tvTeamTotalNumName, TextView tvWithdrawalTotalNum,
        TextView tvWithdrawalTotalNumName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRechargeTotalNum = layoutRechargeTotalNum;
        this.layoutTeamTotalNum = layoutTeamTotalNum;
        this.layoutWithdrawalTotalNum = layoutWithdrawalTotalNum;
        this.tvPigTotalNum = tvPigTotalNum;
        this.tvRechargeTotalNum = tvRechargeTotalNum;
        this.tvRechargeTotalNumName = tvRechargeTotalNumName;
        this.tvTeamTotalNum = tvTeamTotalNum;
        this.tvTeamTotalNumName = tvTeamTotalNumName;
        this.tvWithdrawalTotalNum = tvWithdrawalTotalNum;
        this.tvWithdrawalTotalNumName = tvWithdrawalTotalNumName;
    }

    public abstract void setActivity(@Nullable PartnerHomerAct activity);

    @Nullable
    public PartnerHomerAct getActivity() {
        return mActivity;
    }

    /**
     * Abstract like setActivity; only the concrete subclass assigns mChargeHome and requests a
     * rebind.
     */
    public abstract void setChargeHome(@Nullable ChargeHome chargeHome);

    @Nullable
    public ChargeHome getChargeHome() {
        return mChargeHome;
    }

    @NonNull
    public static ActPartnerHomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActPartnerHomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActPartnerHomerBinding)ViewDataBinding.<ActPartnerHomerBinding>inflateInternal(inflater, R.layout.act_partner_homer, root, attachToRoot, component);
    }
    @NonNull
    public static ActPartnerHomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActPartnerHomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the root view
        // to a parent.
        return (ActPartnerHomerBinding)ViewDataBinding.<ActPartnerHomerBinding>inflateInternal(inflater, R.layout.act_partner_homer, null, false, component);
    }
    public static ActPartnerHomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActPartnerHomerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for R.layout.act_partner_homer being an
        // ActPartnerHomerBinding.
        return (ActPartnerHomerBinding)bind(component, view, R.layout.act_partner_homer);
    }
}
