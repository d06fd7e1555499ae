/*
 * Copies a ProfitBean into three text views through a dirty-bit cycle. The constructor maps the
 * layout into four slots, clears their tags and requests a full refresh. setProfitBean sets bit
 * 0x1 and requests a rebind. executeBindings copies and clears the dirty word under the object's
 * lock and, if either bit was set, writes the note, time added and amount. mDirtyFlags starts with
 * every bit set and is the only state these methods share, and hasPendingBindings reports true
 * while it is non-zero.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One profit record of the shop: what it was, when, and the amount.
 */
public class ItemShopProfitBindingImpl extends ItemShopProfitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is found through its binding tag and none by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemShopProfitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 note, 2 time added, 3 amount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShopProfitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order of time added, amount and note, which is slots
        // 2, 3 and 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The base class has no field for the root, so it is kept here only so its tag can be
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNote.setTag(null);
        this.tvAddTime.setTag(null);
        this.tvMoney.setTag(null);
        // Storing the binding on the root lets a later bind on the same view return this instance.
        setRootTag(root);
        // The 0x2 bit makes the first rebind write all three views, giving null text when no
        // record has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are overwritten, which is harmless because both bits lead to
                // the same work under the 0x3 mask.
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
        // Id 45 is forwarded to setProfitBean, where a value of another type throws
        // ClassCastException. Any other id returns false.
        if (45 == variableId) {
            setProfitBean((com.melnodex.live.merchants.bean.ProfitBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfitBean(@Nullable com.melnodex.live.merchants.bean.ProfitBean ProfitBean) {
        // The dirty bit is set on every call, so passing the same bean again after it changed
        // refreshes the row.
        this.mProfitBean = ProfitBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 45, matching setVariable.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the word under the lock means a setProfitBean arriving
            // meanwhile sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.melnodex.live.merchants.bean.ProfitBean profitBean = mProfitBean;
        java.lang.String profitBeanNote = null;
        java.lang.String profitBeanAddTime = null;
        java.lang.String profitBeanMoney = null;

        // Either bit triggers the update; for example, after construction the word is 0x2, and 0x2
        // & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record, all three strings stay null, so every view below is given
                // null text.
                if (profitBean != null) {
                    // read profitBean.getNote
                    profitBeanNote = profitBean.getNote();
                    // read profitBean.getAdd_time
                    profitBeanAddTime = profitBean.getAdd_time();
                    // read profitBean.getMoney
                    profitBeanMoney = profitBean.getMoney();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The strings are shown exactly as the bean returns them, with no prefix or
            // formatting, so the amount appears just as it is stored.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, profitBeanNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddTime, profitBeanAddTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, profitBeanMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profitBean
        flag 1 (0x2L): null
    flag mapping end*/
}
