/*
 * Implements the item_history binding. The constructor takes the root LinearLayout and three
 * TextViews from their binding slots. A two-bit dirty mask records whether a redraw is owed.
 * setHistoryInfo and invalidateAll set a bit and request a rebind. executeBindings later takes and
 * clears the mask under the lock, reads the card name, add time and record from HistoryInfo, and
 * writes them to tvCardName, tvAddTime and tvRecord. A null HistoryInfo leaves all three values
 * null, so each text is cleared instead of keeping what an earlier row showed.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One entry of the card history: card, time and record.
 */
public class ItemHistoryBindingImpl extends ItemHistoryBinding {

    /**
     * No included layouts and no views looked up by id, so every bound view is found through its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and fills a 4-slot array: slot 0 is the root LinearLayout, and slots
     * 1 to 3 are the tagged TextViews.
     */
    public ItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to parameters, not to position: slot 2 is tvAddTime, slot 1 is
        // tvCardName, and slot 3 is tvRecord. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the binding tags that were used for the slot lookup, leaving each view's tag free
        // for other code.
        this.mboundView0.setTag(null);
        this.tvCardName.setTag(null);
        this.tvAddTime.setTag(null);
        this.tvRecord.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Replaces the all-ones start value of the mask with 0x2 and schedules the first bind. The
        // texts are therefore set even if no HistoryInfo is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask. A pending 0x1 is absorbed, since 0x2 alone
                // passes the 0x3 test in executeBindings.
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
        // Only this id is accepted. Any other id leaves the binding unchanged and returns false. A
        // value of the wrong type under this id fails the cast with ClassCastException.
        if (27 == variableId) {
            setHistoryInfo((com.melnodex.live.model.account.vipcenter.HistoryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryInfo(@Nullable com.melnodex.live.model.account.vipcenter.HistoryInfo HistoryInfo) {
        this.mHistoryInfo = HistoryInfo;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask, so the change is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Reports the same id that setVariable accepts. The views themselves change only when the
        // requested rebind runs.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnodex.live.model.account.vipcenter.HistoryInfo historyInfo = mHistoryInfo;
        java.lang.String historyInfoCardName = null;
        java.lang.String historyInfoAddTime = null;
        java.lang.String historyInfoRecord = null;

        // Example: after setHistoryInfo the mask is 0x1, and 0x1 & 0x3 = 0x1, so the getters run.
        // After invalidateAll, 0x2 & 0x3 = 0x2 also passes. A mask of 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {

                if (historyInfo != null) {
                    // read historyInfo.getCard_name
                    historyInfoCardName = historyInfo.getCard_name();
                    // read historyInfo.getAdd_time
                    historyInfoAddTime = historyInfo.getAdd_time();
                    // read historyInfo.getRecord
                    historyInfoRecord = historyInfo.getRecord();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the new text
            // matches the current one, so rebinding the same entry is cheap.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, historyInfoCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddTime, historyInfoAddTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecord, historyInfoRecord);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
