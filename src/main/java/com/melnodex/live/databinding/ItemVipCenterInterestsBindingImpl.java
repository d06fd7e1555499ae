/*
 * Binds an icon-and-name row. mapBindings gathers three views, with tvVipName in slot 1 and the
 * icon image in slot 2, and mDirtyFlags tracks pending work. setName sets bit 0x2, notifies
 * observers and schedules a rebind. executeBindings writes the name into tvVipName whenever 0x2 or
 * the full-refresh bit 0x4 is set. setIcon only stores the number, so the image is not updated by
 * this code.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;

/**
 * vip 特权 layout
 */
public class ItemVipCenterInterestsBindingImpl extends ItemVipCenterInterestsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon image is found by id; the root and tvVipName are found by their binding
        // tags, which the constructor clears.
        sViewsWithIds.put(R.id.img_icon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    // ViewDataBinding的子类，是由ItemVipCenterInterestsBinding这个类的路径+“Impl”组成的
    public ItemVipCenterInterestsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: 0 for the root, 1 for tvVipName, 2 for the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVipCenterInterestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVipName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed; 0x4 alone satisfies the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Ids other than 28 and 37 return false. For the icon, (int) casts to Integer and then
        // unboxes, so null throws NullPointerException.
        if (28 == variableId) {
            setIcon((int) variable);
        }
        else if (37 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(int icon) {
        // Stores the value only: it sets no dirty bit and requests no rebind, so the view is not
        // refreshed by this call.
        this.mIcon = icon;

    }
    @Override
    public void setName(@Nullable java.lang.String name) {
        this.mName = name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under the lock, so a setName that runs during binding triggers
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;

        // 0x6 is 0x2 | 0x4. The constructor leaves 0x4, so the first pass writes the name even
        // while it is still null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipName, name);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
