/*
 * Keeps four String variables and writes each into its own TextView, touching only the views whose
 * value changed. Each setter stores its value, sets one bit in mDirtyFlags, notifies listeners and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and applies
 * only the matching texts. invalidateAll sets the extra bit 0x10, which every view's mask
 * includes, so it forces all four texts to be written; the constructor does this once.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One collection record: the four strings PaymentRecordListAdapter builds, each in its TextView.
 */
public class ItemPaymentRecordBindingImpl extends ItemPaymentRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemPaymentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, the root and four TextViews. It finds them all by binding
        // tags, because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPaymentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, so slot numbers and
        // argument positions differ. The local field count is zero because no observable objects
        // are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags were only needed by mapBindings; clearing them frees each view's tag
        // for other uses.
        this.layoutItem.setTag(null);
        this.tvRecordType.setTag(null);
        this.tvRecordOrderNo.setTag(null);
        this.tvRecordTime.setTag(null);
        this.tvRecord.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view returns it
        // instead of building another.
        setRootTag(root);
        // This call must come last, after the views are assigned. The 0x10 bit it sets makes the
        // first executeBindings write all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, while a value that is not a String throws
        // ClassCastException.
        if (48 == variableId) {
            setRecord((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setRecordType((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setOrderNo((java.lang.String) variable);
        }
        else if (49 == variableId) {
            setRecordTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable java.lang.String Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setRecordType(@Nullable java.lang.String RecordType) {
        this.mRecordType = RecordType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setOrderNo(@Nullable java.lang.String OrderNo) {
        this.mOrderNo = OrderNo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setRecordTime(@Nullable java.lang.String RecordTime) {
        this.mRecordTime = RecordTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setter that runs while texts are
        // being applied therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String record = mRecord;
        java.lang.String recordType = mRecordType;
        java.lang.String orderNo = mOrderNo;
        java.lang.String recordTime = mRecordTime;
        // Each mask is the field's own bit plus 0x10. For example, after setOrderNo alone the
        // flags are 0x4, which matches only 0x14, so only tvRecordOrderNo is rewritten.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecord, record);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordType, recordType);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordOrderNo, orderNo);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordTime, recordTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): recordType
        flag 2 (0x4L): orderNo
        flag 3 (0x8L): recordTime
        flag 4 (0x10L): null
    flag mapping end*/
}
