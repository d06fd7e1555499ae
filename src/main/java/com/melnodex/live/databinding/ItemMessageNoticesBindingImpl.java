/*
 * Implements the item_message_notices binding. The constructor reads the root LinearLayout and
 * three TextViews out of their tagged slots. A two-bit dirty mask, guarded by this object's lock,
 * marks what needs redrawing. setMessageInfo and invalidateAll set a bit and request a rebind.
 * executeBindings then takes and clears the mask, reads title, content and add time from the
 * MessageInfo, and sets them on tvTitle, tvContent and tvAddTime. A null MessageInfo yields null
 * for all three, which clears texts from an earlier message.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One message of the message centre: title, content and time.
 */
public class ItemMessageNoticesBindingImpl extends ItemMessageNoticesBinding {

    /**
     * No included layouts and no id lookups. Every bound view has a binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills 4 slots: 0 is the root LinearLayout, and 1 to 3 are the tagged TextViews.
     */
    public ItemMessageNoticesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageNoticesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to view: 3 is tvAddTime, 2 is tvContent, and 1 is tvTitle. The 0 means no
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags the slot lookup relied on, leaving each view's tag free for
        // other code.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvContent.setTag(null);
        this.tvAddTime.setTag(null);
        // Keeps this binding on the root view, so DataBindingUtil can find it from that view.
        setRootTag(root);
        // Changes the all-ones start mask to 0x2 and schedules the first bind, so the texts are
        // set even if no MessageInfo ever arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask. A pending 0x1 is covered, since 0x2 alone passes the 0x3
                // test.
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
        // Only this id is accepted. Other ids are ignored and return false. A value of another
        // type under this id fails the cast.
        if (32 == variableId) {
            setMessageInfo((com.melnodex.live.model.account.MessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageInfo(@Nullable com.melnodex.live.model.account.MessageInfo MessageInfo) {
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            // Set under the lock that executeBindings uses while it reads and resets the mask, so
            // the change is not dropped.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the id setVariable accepts. The views change only when the
        // requested rebind runs.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step lets a setter called during this pass
        // leave its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnodex.live.model.account.MessageInfo messageInfo = mMessageInfo;
        java.lang.String messageInfoTitle = null;
        java.lang.String messageInfoContent = null;
        java.lang.String messageInfoAddTime = null;

        // Example: a mask of 0x1 gives 0x1 & 0x3 = 0x1 and reads the getters, and 0x2 gives 0x2,
        // which also passes. A mask of 0 does nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                if (messageInfo != null) {
                    // read messageInfo.getTitle
                    messageInfoTitle = messageInfo.getTitle();
                    // read messageInfo.getContent
                    messageInfoContent = messageInfo.getContent();
                    // read messageInfo.getAdd_time
                    messageInfoAddTime = messageInfo.getAdd_time();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // binding the same message twice costs little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, messageInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, messageInfoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddTime, messageInfoAddTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
