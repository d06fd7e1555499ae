/*
 * Declares the typed binding for the item_team_member row: five view references and one bindable
 * TeamMemberInfoV2. setMemberInfo is implemented by ItemTeamMemberBindingImpl, which stores the
 * member for getMemberInfo to return. The static inflate and bind overloads create or attach the
 * layout, and the shorter ones pass DataBindingUtil.getDefaultComponent() to the longer ones.
 */
package com.melnodex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * One partner team member: avatar (loaded by the adapter), name, mobile and pigs.
 */
public abstract class ItemTeamMemberBinding extends ViewDataBinding {

    /**
     * The binding never writes imgUserHeader. It is public only so code outside the binding can
     * set the image.
     */
    @NonNull
    public final ShapeableImageView imgUserHeader;
    @NonNull
    public final TextView tvAddTime;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvPigNum;
    @NonNull
    public final TextView tvUserName;
    /**
     * Only the subclass setter writes this field, and it is null until a member is set. While it
     * is null, all four text views are cleared.
     */
    @Bindable
    protected TeamMemberInfoV2 mMemberInfo;

    /**
     * The views arrive already located and cast by the subclass, and _localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected ItemTeamMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView imgUserHeader,
        TextView tvAddTime,
        TextView tvMobile,
        TextView tvPigNum,
        TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgUserHeader = imgUserHeader;
        this.tvAddTime = tvAddTime;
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
     * With attachToRoot false, root only supplies layout parameters and the caller adds the row
     * later.
     */
    @NonNull
    public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTeamMemberBinding>inflateInternal(inflater, R.layout.item_team_member, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent container, so the root's layout_ attributes are not resolved against
     * one.
     */
    @NonNull
    public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTeamMemberBinding>inflateInternal(inflater, R.layout.item_team_member, null, false, component);
    }

    /**
     * Wraps a view inflated earlier from item_team_member instead of creating a new one.
     */
    public static ItemTeamMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_team_member for the cast to hold.
     */
    @Deprecated
    public static ItemTeamMemberBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTeamMemberBinding)bind(component, view, R.layout.item_team_member);
    }
}
