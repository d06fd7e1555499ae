/*
 * Implements ItemVipFarmerBinding with one dirty bit per value: 0x1 for vipName, 0x2 for vipTerms,
 * and 0x8 set by invalidateAll. executeBindings takes and clears the flags under the lock. It
 * writes vipName into tvVipName when bit 0x1 or 0x8 is set, and vipTerms into the id-less TextView
 * in slot 2 when bit 0x2 or 0x8 is set. The constructor maps six views, clears their tags and
 * schedules the first bind.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;

/**
 * One farmer level row: vipName and vipTerms in their TextViews; the adapter variable is only
 * kept. VipFarmerListAdapter sets the background, the reached mark and the upgrade button itself.
 */
public class ItemVipFarmerBindingImpl extends ItemVipFarmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take the slots after the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 come after slot 0 (the root) and slots 1 and 2 (the two bound text views).
        sViewsWithIds.put(R.id.img_vip_bg, 3);
        sViewsWithIds.put(R.id.tv_update_level, 4);
        sViewsWithIds.put(R.id.img_level_reach, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemVipFarmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVipFarmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order: slot 5, then slot 3, then slot 4,
        // then slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVipName.setTag(null);
        // This TextView has no id, so this field is the only way to reach it; it shows vipTerms.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) lies inside both masks 0x9 and 0xa, so one invalidate refreshes both
                // texts.
                mDirtyFlags = 0x8L;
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
        // 68 is vipName, 69 is vipTerms and 4 is adapter. Any other id returns false, and a value
        // of the wrong type fails at the cast.
        if (68 == variableId) {
            setVipName((java.lang.String) variable);
        }
        else if (69 == variableId) {
            setVipTerms((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setAdapter((com.melnodex.live.accountcenteer.adapter.VipFarmerListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipName(@Nullable java.lang.String VipName) {
        this.mVipName = VipName;
        synchronized(this) {
            // Only bit 0 is set. With dirtyFlags 0x1, 0x1 & 0x9 = 1 writes the name, while 0x1 &
            // 0xa = 0 leaves the terms text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setVipTerms(@Nullable java.lang.String VipTerms) {
        this.mVipTerms = VipTerms;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.melnodex.live.accountcenteer.adapter.VipFarmerListAdapter Adapter) {
        // No flag, notification or rebind follows, and executeBindings never reads the adapter.
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps bits set by a concurrent setter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vipName = mVipName;
        java.lang.String vipTerms = mVipTerms;
        // For example, after invalidateAll dirtyFlags is 0x8, 0x8 & 0x9 = 8, so the name is
        // written.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipName, vipName);
        }
        // 0xa is bits 1 and 3: a vipTerms change or a full invalidate.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vipTerms);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipName
        flag 1 (0x2L): vipTerms
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
