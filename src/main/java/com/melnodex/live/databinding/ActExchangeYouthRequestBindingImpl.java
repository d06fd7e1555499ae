/*
 * Implements the exchange request binding. A static id table plus two tagged buttons let the
 * constructor fill twenty-one view slots, pass them to the abstract parent and build two click
 * listeners with source ids 1 and 2. Setting the page stores it and requests a rebind, but
 * executeBindings acts only on the full-invalidation flag, and that flag is what attaches the
 * listeners to the buy and confirm buttons. Each click handler reads the current page when it
 * runs, so a page set later takes effect without attaching the listeners again.
 */
package com.melnodex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;
import com.melnodex.live.generated.callback.OnClickListener;

public class ActExchangeYouthRequestBindingImpl extends ActExchangeYouthRequestBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2, the two buttons, are absent because they are found by tag. Slot 0 is the
        // root, and slots 3 to 20 come from the ids below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 3);
        sViewsWithIds.put(R.id.layout_youth_num, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.tv_total_gold_num_name, 6);
        sViewsWithIds.put(R.id.tv_ratio_name, 7);
        sViewsWithIds.put(com.zmm.live.R.id.tv_youth_num_value, 8);
        sViewsWithIds.put(com.zmm.live.R.id.tv_ratio_value, 9);
        sViewsWithIds.put(com.zmm.live.R.id.tv_exchange_notices, 10);
        sViewsWithIds.put(R.id.layout_input, 11);
        sViewsWithIds.put(R.id.tv_request_youth_num_name, 12);
        sViewsWithIds.put(com.zmm.live.R.id.et_input_request_youth_num, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.tv_user_ratio_name, 15);
        sViewsWithIds.put(com.zmm.live.R.id.tv_user_ratio_value, 16);
        sViewsWithIds.put(com.zmm.live.R.id.line2, 17);
        sViewsWithIds.put(R.id.tv_use_gold_num_name, 18);
        sViewsWithIds.put(com.zmm.live.R.id.tv_use_gold_num_value, 19);
        sViewsWithIds.put(com.zmm.live.R.id.tv_notice, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback85;
    private final View.OnClickListener mCallback84;

    public ActExchangeYouthRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 21 slots: one for the root plus one for each of the parent's twenty view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActExchangeYouthRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags used to locate the two buttons and the root once they have been mapped.
        this.btnBuyGoldBean.setTag(null);
        this.btnConfirmRequestYouthBean.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new OnClickListener(this, 2);
        mCallback84 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the bit that executeBindings tests before attaching listeners. The
                // field's initial all-ones value also contains this bit.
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
        // Accepts only variable id 42. Other ids return false, and a value of another type throws
        // ClassCastException from the cast.
        if (42 == variableId) {
            setPage((com.melnodex.live.accountcenteer.activity.AddExchangeYouthBeanRequestActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.melnodex.live.accountcenteer.activity.AddExchangeYouthBeanRequestActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Raises 0x1 so hasPendingBindings reports work. executeBindings tests only 0x2,
            // though: flags of 0x1 give 0x1 & 0x2 = 0, so no listener is touched.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the page property changed before the rebind is
        // requested.
        notifyPropertyChanged(42);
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
            // Copies and clears the flags under the lock, so a setPage that arrives during this
            // pass raises its flag again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnodex.live.accountcenteer.activity.AddExchangeYouthBeanRequestActivity page = mPage;
        // After invalidateAll the flags hold 0x2, and 0x2 & 0x2 != 0, so both listeners are set.
        // After setPage alone they hold 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBuyGoldBean.setOnClickListener(mCallback84);
            this.btnConfirmRequestYouthBean.setOnClickListener(mCallback85);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // page
            com.melnodex.live.accountcenteer.activity.AddExchangeYouthBeanRequestActivity page = mPage;
            // page != null
            boolean pagePJavaLangObjectNull = false;

            pagePJavaLangObjectNull = (page) != (null);
            // With no page set, the click is ignored instead of throwing.
            if (pagePJavaLangObjectNull) {

                // Source id 1 belongs to mCallback84, the listener on btnBuyGoldBean.
                page.gotoRechargePage();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // page != null
            boolean pagePJavaLangObjectNull = false;
            // page
            com.melnodex.live.accountcenteer.activity.AddExchangeYouthBeanRequestActivity page = mPage;

            pagePJavaLangObjectNull = (page) != (null);
            if (pagePJavaLangObjectNull) {

                // Source id 2 belongs to mCallback85, the listener on btnConfirmRequestYouthBean.
                page.gotoAddYouthBeanExchange();
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
