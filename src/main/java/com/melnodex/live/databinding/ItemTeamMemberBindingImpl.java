/*
 * Binds one TeamMemberInfoV2 onto the team-member row with a two-bit dirty mask. Bit 0x1 is set by
 * setMemberInfo and bit 0x2 by invalidateAll. When either bit is set, executeBindings reads four
 * getters from the member and writes name, mobile, labelled pig count and add time in one pass.
 * The constructor calls invalidateAll last, so a new row is drawn once before any member is set.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;

/**
 * One partner team member: avatar (loaded by the adapter), name, mobile and pigs.
 */
public class ItemTeamMemberBindingImpl extends ItemTeamMemberBinding {

    /**
     * There are no included layouts in this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take the slots after the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        // The avatar takes slot 5, after the root at 0 and the four tagged text views at 1 to 4,
        // so mapBindings is given 6.
        sViewsWithIds.put(R.id.img_user_header, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTeamMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTeamMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root has no public field in the parent class, so this class keeps it privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only tagged views are cleared, because imgUserHeader was found by id and has no binding
        // tag.
        this.mboundView0.setTag(null);
        this.tvUserName.setTag(null);
        this.tvMobile.setTag(null);
        this.tvPigNum.setTag(null);
        this.tvAddTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, so every text view is
                // rewritten.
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
        // 31 matches the id setMemberInfo passes to notifyPropertyChanged, and any other id
        // returns false.
        if (31 == variableId) {
            setMemberInfo((com.melnodex.live.model.account.TeamMemberInfoV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemberInfo(@Nullable com.melnodex.live.model.account.TeamMemberInfoV2 MemberInfo) {
        this.mMemberInfo = MemberInfo;
        synchronized(this) {
            // The lock pairs with the snapshot in executeBindings, so this bit cannot be lost
            // while the mask is being cleared.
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
            // Zeroing with the copy means a member set during this pass triggers another pass.
            mDirtyFlags = 0;
        }
        com.melnodex.live.model.account.TeamMemberInfoV2 memberInfo = mMemberInfo;
        java.lang.String memberInfoNickName = null;
        java.lang.String memberInfoMobile = null;
        java.lang.String memberInfoPigNum = null;
        java.lang.String memberInfoAddTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null member leaves all four strings null, which clears every text view.
                if (memberInfo != null) {
                    // read memberInfo.getNick_name
                    memberInfoNickName = memberInfo.getNick_name();
                    // read memberInfo.getMobile
                    memberInfoMobile = memberInfo.getMobile();
                    // read memberInfo.getPig_num
                    memberInfoPigNum = memberInfo.getPig_num();
                    // read memberInfo.getAdd_time
                    memberInfoAddTime = memberInfo.getAdd_time();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, memberInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, memberInfoMobile);
            // The label is prepended only when pig_num is non-null. Otherwise the view is cleared
            // rather than showing a bare label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPigNum, memberInfoPigNum != null ? "猪只数：" + memberInfoPigNum : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddTime, memberInfoAddTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
