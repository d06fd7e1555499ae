/*
 * Tracks changes to the three bindable strings in a bit mask and writes each changed string into
 * its text view when executeBindings runs. Each setter stores its value, sets its own bit under
 * the object lock, notifies observers by id and requests a rebind. executeBindings swaps the mask
 * to zero under the lock, then tests one mask per view. Bits 0x1, 0x2 and 0x4 stand for userName,
 * userDisease and applyType; 0x8, set by invalidateAll, refreshes every view.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One mutual-aid application: applicant, illness and kind of application.
 */
public class ItemMutualApplyRecordListBindingImpl extends ItemMutualApplyRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMutualApplyRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a four-slot array from the layout's tagged views: slot 0 is the root LinearLayout,
        // slot 1 tvUserName, slot 2 tvUserDisease, slot 3 tvApplyType.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMutualApplyRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to locate each view so they no longer mark binding slots.
        this.mboundView0.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserDisease.setTag(null);
        this.tvApplyType.setTag(null);
        // Records this binding on the root so it can be fetched from that view.
        setRootTag(root);
        // Schedules a first full bind so all three views are set even with null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies all three masks in executeBindings, so overwriting any
                // pending bits loses no update.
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
        // Ids 65, 62 and 6 route to the three setters; each setter passes the same id to
        // notifyPropertyChanged. Any other id returns false.
        if (65 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setUserDisease((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setApplyType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            // Same lock as executeBindings, so a bit set mid-pass is either seen now or kept for
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setUserDisease(@Nullable java.lang.String UserDisease) {
        this.mUserDisease = UserDisease;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setApplyType(@Nullable java.lang.String ApplyType) {
        this.mApplyType = ApplyType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset before updating the views, so a setter called during the pass triggers a new
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String userName = mUserName;
        java.lang.String userDisease = mUserDisease;
        java.lang.String applyType = mApplyType;
        // Each view's mask is its own bit plus 0x8. After setUserDisease and setApplyType the mask
        // is 0x6: 0x9 misses, so tvUserName keeps its text, while 0xa and 0xc update the other
        // two.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserDisease, userDisease);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyType, applyType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userName
        flag 1 (0x2L): userDisease
        flag 2 (0x4L): applyType
        flag 3 (0x8L): null
    flag mapping end*/
}
