/*
 * Shows one SeedlingBeanRecord in a list row. setBeanRecord, or setVariable with id 8, stores the
 * record, sets a dirty bit and asks for a rebind; executeBindings later copies the record's
 * record, add_time and combined strings into three text views. One mDirtyFlags long, guarded by
 * synchronized(this), is shared between the setters and executeBindings: bit 0x1 marks a new
 * record and bit 0x2 marks a full refresh. The constructor must end with invalidateAll so the
 * first pass writes every view even if no record has been set.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMySeedlingListBindingImpl extends ItemMySeedlingListBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMySeedlingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated root for 4 bound views: index 0 is the root LinearLayout
        // and 1 to 3 are the text views. There are no included layouts and no views found only by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMySeedlingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag each view carried so that mapBindings could find it, now that the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.tvBreedNum.setTag(null);
        this.tvCardLevel.setTag(null);
        this.tvTasksNum.setTag(null);
        setRootTag(root);
        // After this the views show empty text even if a record is never set, because the
        // full-refresh bit alone satisfies the 0x3 test.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones value with only the
                // full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including one set by a setter after
            // executeBindings took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted, and any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (8 == variableId) {
            setBeanRecord((com.melnodex.live.model.account.vipcenter.SeedlingBeanRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBeanRecord(@Nullable com.melnodex.live.model.account.vipcenter.SeedlingBeanRecord BeanRecord) {
        this.mBeanRecord = BeanRecord;
        synchronized(this) {
            // ORed in under the lock so that a concurrent invalidateAll bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // The snapshot and the reset happen under one lock. A setter that runs during the pass
            // marks the flags again and gets a later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnodex.live.model.account.vipcenter.SeedlingBeanRecord beanRecord = mBeanRecord;
        java.lang.String beanRecordAddTime = null;
        java.lang.String beanRecordRecord = null;
        java.lang.String beanRecordCombined = null;

        // 0x3 covers both a new record and a full refresh. For example, setBeanRecord on clean
        // flags leaves 0x1, and 0x1 & 0x3 is 1, so all three views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record all three strings stay null and the text views are cleared.
                if (beanRecord != null) {
                    // read beanRecord.add_time
                    beanRecordAddTime = beanRecord.getAdd_time();
                    // read beanRecord.record
                    beanRecordRecord = beanRecord.getRecord();
                    // read beanRecord.combined
                    beanRecordCombined = beanRecord.getCombined();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreedNum, beanRecordRecord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardLevel, beanRecordAddTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTasksNum, beanRecordCombined);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): beanRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
