/*
 * Implements the item_make_group_award binding. The constructor pulls the root LinearLayout and
 * three TextViews from the tagged slots. A two-bit dirty mask, guarded by this object's lock,
 * marks pending work. setGroupAward and invalidateAll set a bit and request a rebind.
 * executeBindings then takes and clears the mask, reads product name, money and add time from
 * GroupAwardBean, and sets them on tvGoodsName, tvMoney and tvAddTime. When the bean is null, all
 * three get null, which clears texts left from an earlier record.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One group-buy award record: goods, award and time.
 */
public class ItemMakeGroupAwardBindingImpl extends ItemMakeGroupAwardBinding {

    /**
     * Neither included layouts nor id lookups are used. Every bound view carries a binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills 4 slots: 0 is the root LinearLayout, and 1 to 3 are the tagged TextViews.
     */
    public ItemMakeGroupAwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMakeGroupAwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to view: 3 is tvAddTime, 1 is tvGoodsName, and 2 is tvMoney. The 0 means no
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that the slot lookup needed, so each view's tag is available to
        // other code.
        this.mboundView0.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvMoney.setTag(null);
        this.tvAddTime.setTag(null);
        // Keeps this binding on the root view, so DataBindingUtil can find it from that view.
        setRootTag(root);
        // Turns the all-ones initial mask into 0x2 and schedules the first bind, so the texts are
        // set even if no GroupAwardBean ever arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask. Any pending 0x1 is covered, because 0x2 alone satisfies the
                // 0x3 check.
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
        // Accepts just this id. Other ids are ignored and false is returned. A value that is not a
        // GroupAwardBean fails the cast.
        if (25 == variableId) {
            setGroupAward((com.melnodex.live.merchants.bean.GroupAwardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupAward(@Nullable com.melnodex.live.merchants.bean.GroupAwardBean GroupAward) {
        this.mGroupAward = GroupAward;
        synchronized(this) {
            // Set under the lock that executeBindings also holds while it reads and resets the
            // mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the id setVariable accepts. The views update only when the
        // requested rebind runs.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked block lets a setter called during this pass
        // leave its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnodex.live.merchants.bean.GroupAwardBean groupAward = mGroupAward;
        java.lang.String groupAwardProductName = null;
        java.lang.String groupAwardMoney = null;
        java.lang.String groupAwardAddTime = null;

        // Example: a mask of 0x1 gives 0x1 & 0x3 = 0x1 and reads the getters, and 0x2 gives 0x2,
        // which also reads them. Only 0 skips the work.
        if ((dirtyFlags & 0x3L) != 0) {

                if (groupAward != null) {
                    // read groupAward.getProduct_name
                    groupAwardProductName = groupAward.getProduct_name();
                    // read groupAward.getMoney
                    groupAwardMoney = groupAward.getMoney();
                    // read groupAward.getAdd_time
                    groupAwardAddTime = groupAward.getAdd_time();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText does nothing when the text is unchanged, so binding
            // the same record again costs little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, groupAwardProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, groupAwardMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddTime, groupAwardAddTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupAward
        flag 1 (0x2L): null
    flag mapping end*/
}
