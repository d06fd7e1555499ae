/*
 * Binds the invite code screen: the TextView in slot 1 gets a click listener that calls
 * clickConfirm on a ClickClass object from BogoInviteCodeActivity. mDirtyFlags uses bit 0x1 for
 * that object and 0x2 for a full rebind. setClickUtils and invalidateAll set bits, and
 * executeBindings clears them under the lock, attaching the listener only when 0x2 is set. The
 * click handler reads mClickUtils at tap time, so it uses whatever object is set by then and does
 * nothing while it is null.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;

public class ActivityBogoInviteCodeBindingImpl extends ActivityBogoInviteCodeBinding implements com.melnodex.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 of the 4-slot array hold the account-and-safety layout and the code
        // EditText, which have ids but no expressions. Slot 0 is the root and slot 1 is the
        // clickable TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invite_code_et, 3);
        sViewsWithIds.put(R.id.ll_account_and_safety, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public ActivityBogoInviteCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBogoInviteCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the superclass constructor's order: the EditText from slot 3, then the
        // LinearLayout from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept as a private field because the superclass exposes no field for it; clearing its tag
        // releases it after mapBindings.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 is the only callback id here.
        mCallback53 = new com.melnodex.live.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x2, which is the bit that attaches the
                // listener.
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

    /**
     * Only id 17 is recognised, and any other id returns false. A value that is not a ClickClass
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setClickUtils((com.melnodex.live.activity.BogoInviteCodeActivity.ClickClass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 alone triggers no view update, because executeBindings tests only 0x2; the new
     * object is used at the next click.
     */
    public void setClickUtils(@Nullable com.melnodex.live.activity.BogoInviteCodeActivity.ClickClass ClickUtils) {
        this.mClickUtils = ClickUtils;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps a bit set by a concurrent setter for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnodex.live.activity.BogoInviteCodeActivity.ClickClass clickUtils = mClickUtils;

        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback53);
        }
    }
    /**
     * Ignores sourceId because mCallback53 is the only listener. A null mClickUtils makes the
     * click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickUtils
        com.melnodex.live.activity.BogoInviteCodeActivity.ClickClass clickUtils = mClickUtils;
        // clickUtils != null
        boolean clickUtilsJavaLangObjectNull = false;


        clickUtilsJavaLangObjectNull = (clickUtils) != (null);
        if (clickUtilsJavaLangObjectNull) {


            clickUtils.clickConfirm();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickUtils
        flag 1 (0x2L): null
    flag mapping end*/
}
