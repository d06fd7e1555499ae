/*
 * Binds the partner home layout to two variables: a PartnerHomerAct that receives taps, and a
 * ChargeHome whose four strings fill the total text views. Each setter records a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and touches
 * only the views whose inputs changed. Click listeners are created once in the constructor and
 * pass a numeric source id to _internalCallbackOnClick, which looks up the activity at tap time.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;

/**
 * Partner zone home: the four ChargeHome totals and the four jumps of PartnerHomerAct.
 */
public class ActPartnerHomerBindingImpl extends ActPartnerHomerBinding implements com.melnodex.live.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take the slots after the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 11 hold the three total name labels; they get no bindings but are still
        // handed to the base constructor.
        sViewsWithIds.put(R.id.tv_team_total_num_name, 9);
        sViewsWithIds.put(R.id.tv_recharge_total_num_name, 10);
        sViewsWithIds.put(R.id.tv_withdrawal_total_num_name, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The eighth tagged view has no field in the base class, so it is kept here to attach the
     * invite click.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActPartnerHomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total slot count: the root at 0, the tagged views at 1 to 8 and the id-only
        // views at 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActPartnerHomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange never has anything to
        // watch.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that marked these views for mapBindings are cleared once the views are mapped,
        // leaving the tags free for other use.
        this.mboundView0.setTag(null);
        this.layoutTeamTotalNum.setTag(null);
        this.tvTeamTotalNum.setTag(null);
        this.tvPigTotalNum.setTag(null);
        this.layoutRechargeTotalNum.setTag(null);
        this.tvRechargeTotalNum.setTag(null);
        this.layoutWithdrawalTotalNum.setTag(null);
        this.tvWithdrawalTotalNum.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melnodex.live.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.melnodex.live.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.melnodex.live.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.melnodex.live.generated.callback.OnClickListener(this, 4);
        // On entry mDirtyFlags holds its all-ones initial value; invalidateAll replaces it with
        // 0x4, which is enough to run both the listener block and the text block once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x4, means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 3 and 14 are the BR ids for activity and chargeHome; any other id returns false
        // so the caller can try another binding.
        if (3 == variableId) {
            setActivity((com.melnodex.live.partner.act.PartnerHomerAct) variable);
        }
        else if (14 == variableId) {
            setChargeHome((com.melnodex.live.partner.bean.ChargeHome) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.melnodex.live.partner.act.PartnerHomerAct Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new activity changes no view; the
            // click cases read mActivity when the tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setChargeHome(@Nullable com.melnodex.live.partner.bean.ChargeHome ChargeHome) {
        this.mChargeHome = ChargeHome;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so only the four totals are rewritten, not the
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a setter called during binding marks a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnodex.live.partner.bean.ChargeHome chargeHome = mChargeHome;
        java.lang.String chargeHomeTeamNum = null;
        java.lang.String chargeHomeTeamPersonNum = null;
        java.lang.String chargeHomeChargeMoney = null;
        java.lang.String chargeHomeWithdrawalMoney = null;

        // Example: setChargeHome(null) gives dirty 0x2; 0x2 & 0x6 is nonzero, the null check skips
        // the getters, and all four totals are set to null text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (chargeHome != null) {
                    // read chargeHome.getTeam_num
                    chargeHomeTeamNum = chargeHome.getTeam_num();
                    // read chargeHome.getTeam_person_num
                    chargeHomeTeamPersonNum = chargeHome.getTeam_person_num();
                    // read chargeHome.getCharge_money
                    chargeHomeChargeMoney = chargeHome.getCharge_money();
                    // read chargeHome.getWithdrawal_money
                    chargeHomeWithdrawalMoney = chargeHome.getWithdrawal_money();
                }
        }
        // Only invalidateAll sets 0x4, so listeners are attached on the first pass and after any
        // full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutTeamTotalNum.setOnClickListener(mCallback1);
            this.layoutRechargeTotalNum.setOnClickListener(mCallback2);
            this.layoutWithdrawalTotalNum.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamTotalNum, chargeHomeTeamNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPigTotalNum, chargeHomeTeamPersonNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargeTotalNum, chargeHomeChargeMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawalTotalNum, chargeHomeWithdrawalMoney);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids map to the jumps: 1 team members, 2 recharge list, 3 withdrawal list, and 4 the
        // invite page from the eighth tagged view.
        switch(sourceId) {
            case 1: {
                // activity
                com.melnodex.live.partner.act.PartnerHomerAct activity = mActivity;
                // A tap while activity is null does nothing.
                if (activity != null) {
                    activity.jumpToTeamMemberListAct();
                }
                break;
            }
            case 2: {
                // activity
                com.melnodex.live.partner.act.PartnerHomerAct activity = mActivity;
                // A tap while activity is null does nothing.
                if (activity != null) {
                    activity.jumpToRechargeListAct();
                }
                break;
            }
            case 3: {
                // activity
                com.melnodex.live.partner.act.PartnerHomerAct activity = mActivity;
                // A tap while activity is null does nothing.
                if (activity != null) {
                    activity.jumpToWithdrawalListAct();
                }
                break;
            }
            case 4: {
                // activity
                com.melnodex.live.partner.act.PartnerHomerAct activity = mActivity;
                // A tap while activity is null does nothing.
                if (activity != null) {
                    activity.jumpToInvitePageActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): chargeHome
        flag 2 (0x4L): null
    flag mapping end*/
}
