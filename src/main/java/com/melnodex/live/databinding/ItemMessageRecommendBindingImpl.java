/*
 * Tracks which bindable values changed in a bit mask and copies them into the text views when
 * executeBindings runs. Each setter stores its value, sets its bit under the object lock, notifies
 * property observers and requests a rebind. executeBindings takes and clears the mask under the
 * same lock, then updates only the views whose inputs changed. Bit 0x1 stands for messageInfo, 0x2
 * for msgTitle, and 0x4 forces every view to refresh; invalidateAll sets 0x4.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One recommended message: the section title (msg_title), then the message title and time.
 */
public class ItemMessageRecommendBindingImpl extends ItemMessageRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMessageRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a four-slot array with the views tagged in the layout:
        // slot 0 is the root LinearLayout, slots 1 to 3 the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, since nothing bound here is watched for internal changes.
        // Slot 3 becomes tvAddTime, 1 tvMsgTitle and 2 tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.tvMsgTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvAddTime.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first full bind, so the views get filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone matches both masks in executeBindings, so any
                // pending single bits add nothing.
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
        // Unknown ids return false, so callers can tell that the variable is not part of this
        // layout. A wrong-typed value for a known id throws ClassCastException.
        if (32 == variableId) {
            setMessageInfo((com.melnodex.live.model.account.MessageInfo) variable);
        }
        else if (34 == variableId) {
            setMsgTitle((java.lang.String) variable);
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
            // Taken under the same lock that executeBindings uses to read and clear the mask, so
            // this bit is either consumed by a running pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setMsgTitle(@Nullable java.lang.String MsgTitle) {
        this.mMsgTitle = MsgTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before the views are touched means a setter called during the update sets a
            // fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.melnodex.live.model.account.MessageInfo messageInfo = mMessageInfo;
        java.lang.String msgTitle = mMsgTitle;
        java.lang.String messageInfoTitle = null;
        java.lang.String messageInfoAddTime = null;

        // Example: after setMsgTitle alone the mask is 0x2. 0x5 misses, so tvTitle and tvAddTime
        // keep their text, while 0x6 matches and tvMsgTitle is updated.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null messageInfo leaves both strings null, so the title and time views are set
                // to no text.
                if (messageInfo != null) {
                    // read messageInfo.getTitle
                    messageInfoTitle = messageInfo.getTitle();
                    // read messageInfo.getAdd_time
                    messageInfoAddTime = messageInfo.getAdd_time();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, messageInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddTime, messageInfoAddTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgTitle, msgTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageInfo
        flag 1 (0x2L): msgTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
