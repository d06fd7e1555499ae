/*
 * Fills three positional TextViews from one MyPvBean on the next binding pass. setMyPvBean stores
 * the bean, sets bit 0x1, notifies listeners and requests a rebind, while invalidateAll sets bit
 * 0x2 instead. executeBindings takes and clears the mask under the lock. When either bit is set,
 * it reads the bean's three getters and writes the values unchanged into the views.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One PV points record: what it was, when, and the signed amount.
 */
public class ItemMyPvBindingImpl extends ItemMyPvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyPvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are collected: the LinearLayout root and the three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyPvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to locate the views, once they are held in fields.
        this.tvItem1.setTag(null);
        this.tvItem2.setTag(null);
        this.tvItem3.setTag(null);
        setRootTag(root);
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
        // Only id 36 is handled; a value of another type throws ClassCastException, and other ids
        // return false.
        if (36 == variableId) {
            setMyPvBean((com.melnodex.live.model.account.MyPvBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyPvBean(@Nullable com.melnodex.live.model.account.MyPvBean MyPvBean) {
        this.mMyPvBean = MyPvBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the views are updated, since requestRebind only
        // schedules the pass.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside MyPvBean is observed, so edits to a bean that is already set need
        // setMyPvBean or invalidateAll before they show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step lets a setter that runs afterwards flag
        // its change for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnodex.live.model.account.MyPvBean myPvBean = mMyPvBean;
        java.lang.String myPvBeanRemake = null;
        java.lang.String myPvBeanTime = null;
        java.lang.String myPvBeanRecord = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the three strings stay null, so every view is cleared.
                if (myPvBean != null) {
                    // read myPvBean.getRemake
                    myPvBeanRemake = myPvBean.getRemake();
                    // read myPvBean.getTime
                    myPvBeanTime = myPvBean.getTime();
                    // read myPvBean.getRecord
                    myPvBeanRecord = myPvBean.getRecord();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // item1 shows getRemake, item2 getTime and item3 getRecord, with no prefix or
            // formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem1, myPvBeanRemake);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem2, myPvBeanTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem3, myPvBeanRecord);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myPvBean
        flag 1 (0x2L): null
    flag mapping end*/
}
