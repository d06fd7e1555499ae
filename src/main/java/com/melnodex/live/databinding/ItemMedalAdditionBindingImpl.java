/*
 * Implements the item_medal_addition binding. The constructor collects the root LinearLayout and
 * three TextViews from tagged slots. A two-bit dirty mask, guarded by this object's lock, records
 * pending work. setMedalRecord and invalidateAll set a bit and request a rebind. executeBindings
 * then takes and clears the mask, reads getRemake, getTime and getRecord from the MedalRecord, and
 * puts them into tvItem1, tvItem2 and tvItem3. A null MedalRecord sends null to all three, which
 * empties texts from an earlier record.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One addition-medal record: what it was, when, and the amount.
 */
public class ItemMedalAdditionBindingImpl extends ItemMedalAdditionBinding {

    /**
     * No included layouts and no id lookups. Each bound view is located by its binding tag.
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
    public ItemMedalAdditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMedalAdditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot numbers match the names: 1 is tvItem1, 2 is tvItem2, and 3 is tvItem3. The
        // 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tags used for the slot lookup, freeing each view's tag for other
        // code.
        this.mboundView0.setTag(null);
        this.tvItem1.setTag(null);
        this.tvItem2.setTag(null);
        this.tvItem3.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can return it for that view.
        setRootTag(root);
        // Swaps the all-ones start mask for 0x2 and schedules the first bind, so the texts are set
        // even if no MedalRecord is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than ORing it. A pending 0x1 is absorbed, because 0x2
                // alone passes the 0x3 check.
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
        // Accepts only this id. For other ids nothing changes and false is returned. A
        // non-MedalRecord value fails the cast.
        if (30 == variableId) {
            setMedalRecord((com.melnodex.live.model.account.MedalRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedalRecord(@Nullable com.melnodex.live.model.account.MedalRecord MedalRecord) {
        this.mMedalRecord = MedalRecord;
        synchronized(this) {
            // Set under the lock that executeBindings holds while it reads and clears the mask.
            mDirtyFlags |= 0x1L;
        }
        // Reports the same id setVariable accepts. The texts change only when the requested rebind
        // runs.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock leaves any bit set during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnodex.live.model.account.MedalRecord medalRecord = mMedalRecord;
        java.lang.String medalRecordRemake = null;
        java.lang.String medalRecordTime = null;
        java.lang.String medalRecordRecord = null;

        // Example: after setMedalRecord the mask is 0x1, and 0x1 & 0x3 = 0x1, so the three getters
        // run. After invalidateAll, 0x2 also passes. Only 0 skips the work.
        if ((dirtyFlags & 0x3L) != 0) {

                if (medalRecord != null) {
                    // read medalRecord.getRemake
                    medalRecordRemake = medalRecord.getRemake();
                    // read medalRecord.getTime
                    medalRecordTime = medalRecord.getTime();
                    // read medalRecord.getRecord
                    medalRecordRecord = medalRecord.getRecord();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // rebinding the same record is cheap.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem1, medalRecordRemake);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem2, medalRecordTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem3, medalRecordRecord);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medalRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
