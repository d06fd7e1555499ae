/*
 * Binds one ChargeRecordBean to a record row. setChargeRecordBean stores the bean, sets dirty bit
 * 0x1 and asks for a rebind. invalidateAll instead sets bit 0x2, so a refresh runs even when no
 * bean was ever given. executeBindings takes the flags under the lock and clears them. If either
 * bit is set, it writes the bean's nick name, money and add time into the three TextViews. The
 * constructor maps seven views, clears their marker tags and schedules the first bind.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;

/**
 * One team recharge or withdrawal record: avatar (loaded by the adapter), name, amount and time;
 * TeamRecordListAdapter labels the kind and hides the last divider.
 */
public class ItemTeamRecordBindingImpl extends ItemTeamRecordBinding {

    /**
     * The row includes no other layouts, so mapBindings gets null for the included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take the slots after the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 hold the views found by id, after slot 0 (the root) and slots 1 to 3 (the
        // three text views tagged for binding).
        sViewsWithIds.put(R.id.img_user_header, 4);
        sViewsWithIds.put(R.id.tv_record_type, 5);
        sViewsWithIds.put(R.id.view_line, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTeamRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index from 0 through 6 used by
        // the two constructors.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTeamRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the binding observes no fields, which is why onFieldChange below always
        // returns false. The casts follow the superclass's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only the markers mapBindings used to find these views. Clearing them
        // leaves the views untagged, while setRootTag records this binding on the root so it can
        // be found from that view later.
        this.mboundView0.setTag(null);
        this.tvUserName.setTag(null);
        this.tvMoney.setTag(null);
        this.tvAddTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with just bit
                // 0x2, which still falls inside the 0x3 mask checked in executeBindings.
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
        // 15 is the id of chargeRecordBean, the same id notified after setting it. Any other id
        // returns false so the caller knows nothing was set, and a value of the wrong type fails
        // at the cast.
        if (15 == variableId) {
            setChargeRecordBean((com.melnodex.live.partner.bean.ChargeRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChargeRecordBean(@Nullable com.melnodex.live.partner.bean.ChargeRecordBean ChargeRecordBean) {
        // Only the flag update is locked; the field itself is written before the lock is taken.
        this.mChargeRecordBean = ChargeRecordBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter called while binding
            // runs then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnodex.live.partner.bean.ChargeRecordBean chargeRecordBean = mChargeRecordBean;
        java.lang.String chargeRecordBeanNickName = null;
        java.lang.String chargeRecordBeanMoney = null;
        java.lang.String chargeRecordBeanAddTime = null;

        // 0x3 covers bit 0 (bean set) and bit 1 (invalidateAll). For example, after the
        // constructor dirtyFlags is 0x2, 0x2 & 0x3 = 2, so the texts are written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all three strings stay null, and the text views are given null
                // text.
                if (chargeRecordBean != null) {
                    // read chargeRecordBean.getNick_name
                    chargeRecordBeanNickName = chargeRecordBean.getNick_name();
                    // read chargeRecordBean.getMoney
                    chargeRecordBeanMoney = chargeRecordBean.getMoney();
                    // read chargeRecordBean.getAdd_time
                    chargeRecordBeanAddTime = chargeRecordBean.getAdd_time();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, chargeRecordBeanNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, chargeRecordBeanMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddTime, chargeRecordBeanAddTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chargeRecordBean
        flag 1 (0x2L): null
    flag mapping end*/
}
