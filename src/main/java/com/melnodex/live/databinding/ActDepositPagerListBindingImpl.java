/*
 * Supplies the concrete deposit list binding. A static table maps view ids to array slots, and the
 * constructor resolves the layout's views into those slots, hands them to the abstract parent and
 * then marks the binding dirty. The activity variable is only stored and no view reads it, so
 * executeBindings has nothing to apply and only clears the pending flags.
 */
package com.melnodex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;

public class ActDepositPagerListBindingImpl extends ActDepositPagerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not in this table because the root and layoutList are found by their
        // tags, while each view listed here is found by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 2);
        sViewsWithIds.put(R.id.layout_consumer, 3);
        // These ids come from com.zmm.live.R rather than com.melnodex.live.R. Each must still name a
        // view in this layout, or its slot stays null.
        sViewsWithIds.put(com.zmm.live.R.id.tv_consumer_name, 4);
        sViewsWithIds.put(com.zmm.live.R.id.tv_consumer_value, 5);
        sViewsWithIds.put(com.zmm.live.R.id.tv_notices, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActDepositPagerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots: the root at 0, layoutList at 1, and slots 2 through 6 filled from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActDepositPagerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that was used to locate layoutList, and the root's tag is cleared the
        // same way just below.
        this.layoutList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that root
        // returns this same instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raises only flag 0x2 and leaves the activity bit clear; requestRebind then
                // schedules executeBindings.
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
        // Accepts only variable id 3. Any other id returns false without changing state, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (3 == variableId) {
            setActivity((com.melnodex.live.accountcenteer.activity.deposit.DepositPagerListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.melnodex.live.accountcenteer.activity.deposit.DepositPagerListActivity Activity) {
        // Stores the reference without raising a dirty flag or requesting a rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings report false afterwards,
            // since there is no expression to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
