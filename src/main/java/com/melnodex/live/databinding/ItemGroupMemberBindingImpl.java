/*
 * Shows a group member's nickname from an OrderGroupMemberInfo and captures the avatar view for
 * outside code. Setting the variable ORs flag 0x1 and invalidateAll sets 0x2. executeBindings
 * takes and clears both under the lock and, when either is set, writes the nickname or null into
 * tvUserName. No fields inside the member object are observed, so later edits to it show only
 * after the value is set again.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;

/**
 * One member of a group buy: avatar (loaded by the adapter) and nickname.
 */
public class ItemGroupMemberBindingImpl extends ItemGroupMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take the slots after the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        // The avatar is found by id in slot 2, while the name view in slot 1 is found by its tag.
        sViewsWithIds.put(R.id.img_user_header, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGroupMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root at 0, the tagged name view at 1 and the avatar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGroupMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-found name view and the root have their lookup tags cleared, and the avatar
        // keeps its tag.
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Flag 0x2 forces a first pass, which empties the name even if no member is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending 0x1 bit. That does no harm because 0x2 alone passes
                // the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 31 is accepted. Other ids return false and change nothing, and a value of the
        // wrong type fails the cast with a ClassCastException.
        if (31 == variableId) {
            setMemberInfo((com.melnodex.live.shoppingmall.bean.OrderGroupMemberInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemberInfo(@Nullable com.melnodex.live.shoppingmall.bean.OrderGroupMemberInfo MemberInfo) {
        this.mMemberInfo = MemberInfo;
        // ORed under the lock so a concurrent executeBindings cannot clear it unseen.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset in one locked step. A setter that runs mid-pass raises
            // a new flag and triggers another pass.
            mDirtyFlags = 0;
        }
        com.melnodex.live.shoppingmall.bean.OrderGroupMemberInfo memberInfo = mMemberInfo;
        java.lang.String memberInfoNickName = null;

        // For example, after construction the flags hold 0x2, and setMemberInfo makes them 0x3.
        // Both pass this test, while 0 after a finished pass skips the read and the write.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null member keeps the nickname null, so the view is emptied without calling
                // the getter.
                if (memberInfo != null) {
                    // read memberInfo.getNick_name
                    memberInfoNickName = memberInfo.getNick_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the name view is written, and the avatar is left exactly as outside code set
            // it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, memberInfoNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
