/*
 * Binds the top-picture search layout by mapping view ids to slots in the array that mapBindings
 * fills, then handing those slots to the superclass as typed views. Its only variable is a click
 * listener: setVariable or setClickListener store it, set a dirty bit and request a rebind.
 * executeBindings then reads and clears the bits under the object lock and attaches the listener
 * to the search widget.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnodex.live.R;

public class ActivityBogoTopPicSearchBindingImpl extends ActivityBogoTopPicSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the 10-slot bindings array; slots 0 (root)
        // and 1 (search widget) have no entry, so they are not found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_top_pic_rl, 2);
        sViewsWithIds.put(R.id.search_top_pic_left_back_iv, 3);
        sViewsWithIds.put(R.id.search_top_pic_right_back_iv, 4);
        sViewsWithIds.put(R.id.rv_main_search_result_list, 5);
        sViewsWithIds.put(R.id.search_history_rl, 6);
        sViewsWithIds.put(R.id.rv_main_search_list_title, 7);
        sViewsWithIds.put(R.id.emptying_search_history, 8);
        sViewsWithIds.put(R.id.rv_main_search_history_list, 9);
    }

    public ActivityBogoTopPicSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, one slot for each index from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBogoTopPicSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.melnodex.dynamic.view.DiscoverMainSearchWidget) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1, the catch-all bit, so the next executeBindings re-applies the
                // listener even if it was never set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 16 is the generated binding id of "clickListener"
            if (16 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                // Any id other than 16 leaves state untouched and reports false.
                variableSet = false;
            }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0 marks the listener; notifyPropertyChanged uses the same id 16 that setVariable
            // accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares 0 local observable fields, so no field change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the listener
        // (null if unset) is applied; after setClickListener alone the flags are 0x1, also
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {

                this.searchView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
