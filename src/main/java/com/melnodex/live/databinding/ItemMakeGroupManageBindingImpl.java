/*
 * Implements the item_make_group_manage binding. Apart from the tagged root, its eight views are
 * found by id, through a static id-to-slot table filled once when the class loads. The constructor
 * casts each slot to its view type and passes the views to the base class. A dirty mask is kept as
 * in the sibling bindings, but executeBindings only resets it and writes to no view.
 * setOrderGroupInfo stores its argument without setting a dirty bit, notifying observers or
 * requesting a rebind.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;

/**
 * The orderGroupInfo variable is only stored: the adapter fills the views.
 */
public class ItemMakeGroupManageBindingImpl extends ItemMakeGroupManageBinding {

    /**
     * No included layouts. The bound views come from the tagged root and the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take the slots after the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the tagged root. Ids fill slots 1 to 8, which is why mapBindings is
        // asked for 9 slots.
        sViewsWithIds.put(R.id.layout_group, 1);
        sViewsWithIds.put(R.id.img_goods_img, 2);
        sViewsWithIds.put(R.id.tv_goods_name, 3);
        sViewsWithIds.put(R.id.tv_group_people_num, 4);
        sViewsWithIds.put(R.id.tv_goods_price, 5);
        sViewsWithIds.put(R.id.tv_make_group_num, 6);
        sViewsWithIds.put(R.id.tv_make_group_time, 7);
        sViewsWithIds.put(R.id.btn_confirm_order, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMakeGroupManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMakeGroupManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order: slot 8 is btnConfirmOrder, 2 is imgGoodsImg, 1 is
        // layoutGroup, 3 is tvGoodsName, 5 is tvGoodsPrice, 4 is tvGroupPeopleNum, 6 is
        // tvMakeGroupNum, and 7 is tvMakeGroupTime.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear, since the other views were located by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start mask with 0x2 and schedules a pass that just clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only this id. Other ids return false. A value that is not an OrderGroupInfo
        // fails the cast.
        if (38 == variableId) {
            setOrderGroupInfo((com.melnodex.live.shoppingmall.bean.OrderGroupInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderGroupInfo(@Nullable com.melnodex.live.shoppingmall.bean.OrderGroupInfo OrderGroupInfo) {
        // Storing the value changes no view and queues no rebind.
        this.mOrderGroupInfo = OrderGroupInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask is the whole pass, because no view here is written by the
        // binding.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderGroupInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
