/*
 * Declares the typed binding for the item_team_level row: eight view references and one bindable
 * TeamMemberInfoV2. setMemberInfo is implemented by ItemTeamLevelBindingImpl, which stores the
 * member in mMemberInfo for getMemberInfo to return. The static inflate and bind overloads create
 * or attach the layout, and the shorter ones pass DataBindingUtil.getDefaultComponent() to the
 * longer ones.
 */
package com.melnodex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

import com.melnodex.live.R;
import com.melnodex.live.model.account.TeamMemberInfoV2;

/**
 * One team member of the first or second level: avatar (loaded by the adapter), name, mobile,
 * pigs, and the invite count, hidden by TeamLevelListAdapter for the first level.
 */
public abstract class ItemTeamLevelBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView imgUserHeader;
    /**
     * itemView holds the row's root LinearLayout, which mapBindings places in slot 0.
     */
    @NonNull
    public final LinearLayout itemView;
    /**
     * No binding expression writes layoutInvite or imgUserHeader. They are public only so code
     * outside the binding can reach them.
     */
    @NonNull
    public final LinearLayout layoutInvite;
    @NonNull
    public final TextView tvAddTime;
    @NonNull
    public final TextView tvInviteNum;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvPigNum;
    @NonNull
    public final TextView tvUserName;
    /**
     * Holds the last value passed to setMemberInfo. While it is null, every text view is bound to
     * null.
     */
    @Bindable
    protected TeamMemberInfoV2 mMemberInfo;

    /**
     * _localFieldCount is handed on to ViewDataBinding unchanged, and the eight views arrive
     * already cast by the subclass.
     */
    protected ItemTeamLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView imgUserHeader,
        LinearLayout itemView,
        LinearLayout layoutInvite,
        TextView tvAddTime,
        TextView tvInviteNum,
        TextView tvMobile,
        TextView tvPigNum,
        TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgUserHeader = imgUserHeader;
        this.itemView = itemView;
        this.layoutInvite = layoutInvite;
        this.tvAddTime = tvAddTime;
        this.tvInviteNum = tvInviteNum;
        this.tvMobile = tvMobile;
        this.tvPigNum = tvPigNum;
        this.tvUserName = tvUserName;
    }

    public abstract void setMemberInfo(@Nullable TeamMemberInfoV2 memberInfo);

    @Nullable
    public TeamMemberInfoV2 getMemberInfo() {
        return mMemberInfo;
    }

    /**
     * With attachToRoot true, the row is added to root at once. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemTeamLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTeamLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTeamLevelBinding>inflateInternal(inflater, R.layout.item_team_level, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root element's layout_ attributes have no container to
     * resolve against.
     */
    @NonNull
    public static ItemTeamLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTeamLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTeamLevelBinding>inflateInternal(inflater, R.layout.item_team_level, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_team_level instead of inflating a new one.
     */
    public static ItemTeamLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_team_level for the cast to hold.
     */
    @Deprecated
    public static ItemTeamLevelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTeamLevelBinding)bind(component, view, R.layout.item_team_level);
    }
}
