/*
 * Binds one TeamMemberInfoV2 onto the team-level row using a two-bit dirty mask. Bit 0x1 is set by
 * setMemberInfo and bit 0x2 by invalidateAll for a full refresh. executeBindings snapshots and
 * clears the mask under the lock. If either bit is set, it reads five getters from the member and
 * writes all five text views together. The pig and invite counts get a fixed label prefix only
 * when a value is present.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;

/**
 * One team member of the first or second level: avatar (loaded by the adapter), name, mobile,
 * pigs, and the invite count, hidden by TeamLevelListAdapter for the first level.
 */
public class ItemTeamLevelBindingImpl extends ItemTeamLevelBinding {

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
        // Slots 6 and 7 come after the root (slot 0) and the five tagged text views (slots 1 to
        // 5), which is why mapBindings is given 8.
        sViewsWithIds.put(R.id.img_user_header, 6);
        sViewsWithIds.put(R.id.layout_invite, 7);
    }

    public ItemTeamLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTeamLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only tagged views are cleared here, because imgUserHeader and layoutInvite were found by
        // id and carry no binding tag.
        this.itemView.setTag(null);
        this.tvUserName.setTag(null);
        this.tvMobile.setTag(null);
        this.tvPigNum.setTag(null);
        this.tvAddTime.setTag(null);
        this.tvInviteNum.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the first pass draws the row once even before a
        // member is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 test in executeBindings, so a full refresh rewrites
                // every text view.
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
        // 31 is the id setMemberInfo passes to notifyPropertyChanged. Any other id returns false
        // and changes nothing.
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
            // Setting the bit under the lock keeps it from being lost if executeBindings is
            // clearing the mask at the same moment.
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
            // Zeroing with the copy means a member set during this pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnodex.live.model.account.TeamMemberInfoV2 memberInfo = mMemberInfo;
        java.lang.String memberInfoNickName = null;
        java.lang.String memberInfoMobile = null;
        java.lang.String memberInfoPigNum = null;
        java.lang.String memberInfoAddTime = null;
        java.lang.String memberInfoInviteNum = null;

        // The 0x3 mask accepts either bit, so a new member and a full refresh take the same path.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null member, all five strings stay null and every text view is cleared.
                if (memberInfo != null) {
                    // read memberInfo.getNick_name
                    memberInfoNickName = memberInfo.getNick_name();
                    // read memberInfo.getMobile
                    memberInfoMobile = memberInfo.getMobile();
                    // read memberInfo.getPig_num
                    memberInfoPigNum = memberInfo.getPig_num();
                    // read memberInfo.getAdd_time
                    memberInfoAddTime = memberInfo.getAdd_time();
                    // read memberInfo.getInvite_num
                    memberInfoInviteNum = memberInfo.getInvite_num();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, memberInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, memberInfoMobile);
            // Example: a pig_num of "12" shows the fixed label followed by 12. A null pig_num
            // clears the view instead of showing a bare label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPigNum, memberInfoPigNum != null ? "猪只数：" + memberInfoPigNum : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddTime, memberInfoAddTime);
            // The invite text is written on every pass, whether or not layoutInvite is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteNum, memberInfoInviteNum != null ? "邀请人数：" + memberInfoInviteNum : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
