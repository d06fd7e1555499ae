/*
 * Concrete binding for item_account_bean that copies three string values from a BeanContentInfo
 * into three text views. Setting the bean marks flag 0x1 and requests a rebind; invalidateAll
 * marks flag 0x2. executeBindings takes and clears the flags under the object lock. If either bit
 * is set, it reads remake, time and record into tvItem1, tvItem2 and tvItem3, and a null bean
 * clears all three texts.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One account bean record: what it was, when, and the signed amount.
 */
public class ItemAccountBeanBindingImpl extends ItemAccountBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAccountBeanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views under root into four slots: slot 0 is the root
        // LinearLayout and slots 1 to 3 are the text views. No views are found by id and no
        // layouts are included, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAccountBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags carried by the layout so each view's tag is free again;
        // setRootTag then stores this binding on the root, so a later bind on that view finds it.
        this.mboundView0.setTag(null);
        this.tvItem1.setTag(null);
        this.tvItem2.setTag(null);
        this.tvItem3.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views reflect the current bean, which is null at this
        // point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 falls inside the 0x3 mask in executeBindings,
                // so a full invalidate rewrites all three texts.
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
        // Accepts only the id this class also passes to notifyPropertyChanged; any other id
        // returns false, telling generic callers that this layout has no such variable.
        if (7 == variableId) {
            setBeanContentInfo((com.melnodex.live.model.account.BeanContentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBeanContentInfo(@Nullable com.melnodex.live.model.account.BeanContentInfo BeanContentInfo) {
        this.mBeanContentInfo = BeanContentInfo;
        synchronized(this) {
            // Marks the bean as dirty under the same lock that executeBindings uses to read and
            // clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observables are registered, so changes inside the bean
        // show only after setBeanContentInfo or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a setter that runs during binding
            // sets its bit again and is picked up on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnodex.live.model.account.BeanContentInfo beanContentInfo = mBeanContentInfo;
        java.lang.String beanContentInfoRemake = null;
        java.lang.String beanContentInfoTime = null;
        java.lang.String beanContentInfoRecord = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (beanContentInfo != null) {
                    // read beanContentInfo.getRemake
                    beanContentInfoRemake = beanContentInfo.getRemake();
                    // read beanContentInfo.getTime
                    beanContentInfoTime = beanContentInfo.getTime();
                    // read beanContentInfo.getRecord
                    beanContentInfoRecord = beanContentInfo.getRecord();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem1, beanContentInfoRemake);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem2, beanContentInfoTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem3, beanContentInfoRecord);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): beanContentInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
