/*
 * Connects a layout whose root is a LinearLayout to its abstract parent binding and hands that
 * parent eight inner views, ranging from a title layout to date, record and total text views. The
 * constructor maps the view tree into a nine-slot array using sViewsWithIds, tags the root and
 * then calls invalidateAll to schedule a first pass. The only variable is a
 * TotalGrowUpDataActivity, and executeBindings never reads it, so a binding pass only clears the
 * dirty flags.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zmm.live.R;

public class ActGrowUpIntroduceGroupRecordBindingImpl extends ActGrowUpIntroduceGroupRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is taken by the root, so ids 1
        // through 8 plus the root need the nine slots requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.tv_total_growth_name, 2);
        sViewsWithIds.put(R.id.tv_total_growth_value, 3);
        sViewsWithIds.put(R.id.tv_record_total, 4);
        sViewsWithIds.put(com.melnodex.live.R.id.viewLine, 5);
        sViewsWithIds.put(R.id.tv_growth_date, 6);
        sViewsWithIds.put(R.id.tv_growth_record, 7);
        sViewsWithIds.put(R.id.tv_growth_total, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActGrowUpIntroduceGroupRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActGrowUpIntroduceGroupRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, which matches onFieldChange
        // always returning false. Slots are passed in the parent's parameter order, not index
        // order: the title layout at bindings[1] goes first, then 6, 7, 8, 4, 2, 3 and finally the
        // divider at 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any flags with the single bit 0x2. It stays nonzero only until
                // executeBindings clears it.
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
        // 66 is the one variable id this binding accepts. For any other id it returns false so the
        // caller knows the variable does not belong here.
        if (66 == variableId) {
            setView((com.melnodex.live.growup.activity.TotalGrowUpDataActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity but sets no dirty bit and requests no rebind, so changing it never
     * triggers a binding pass.
     */
    @Override
    public void setView(@Nullable com.melnodex.live.growup.activity.TotalGrowUpDataActivity View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, clearing the flags is all a pass does, and hasPendingBindings
        // reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
