/*
 * Declares the typed binding for the item_team_record row: six view references and one bindable
 * ChargeRecordBean. setChargeRecordBean is abstract and implemented by a subclass that writes
 * mChargeRecordBean, which getChargeRecordBean then returns. The static inflate and bind overloads
 * create or attach the layout, and the shorter ones pass DataBindingUtil.getDefaultComponent() to
 * the longer ones.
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
import com.melnodex.live.partner.bean.ChargeRecordBean;

/**
 * One team recharge or withdrawal record: avatar (loaded by the adapter), name, amount and time;
 * TeamRecordListAdapter labels the kind and hides the last divider.
 */
public abstract class ItemTeamRecordBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView imgUserHeader;
    @NonNull
    public final TextView tvAddTime;
    @NonNull
    public final TextView tvMoney;
    /**
     * tvRecordType is exposed as a plain field, so code outside the binding can set its text.
     */
    @NonNull
    public final TextView tvRecordType;
    @NonNull
    public final TextView tvUserName;
    /**
     * viewLine is typed as a plain View, so only View methods such as setVisibility are available
     * on it without a cast.
     */
    @NonNull
    public final View viewLine;
    /**
     * Only the subclass setter writes this field, so the getter returns null until a record is
     * set.
     */
    @Bindable
    protected ChargeRecordBean mChargeRecordBean;

    /**
     * The views arrive already located and cast, and _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ItemTeamRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView imgUserHeader,
        TextView tvAddTime,
        TextView tvMoney,
        TextView tvRecordType,
        TextView tvUserName,
        View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgUserHeader = imgUserHeader;
        this.tvAddTime = tvAddTime;
        this.tvMoney = tvMoney;
        this.tvRecordType = tvRecordType;
        this.tvUserName = tvUserName;
        this.viewLine = viewLine;
    }

    public abstract void setChargeRecordBean(@Nullable ChargeRecordBean chargeRecordBean);

    @Nullable
    public ChargeRecordBean getChargeRecordBean() {
        return mChargeRecordBean;
    }

    /**
     * With attachToRoot true, the row is added to root at once. With false, root only lends layout
     * parameters.
     */
    @NonNull
    public static ItemTeamRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTeamRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTeamRecordBinding>inflateInternal(inflater, R.layout.item_team_record, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root element's layout_ attributes have no container to
     * resolve against.
     */
    @NonNull
    public static ItemTeamRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTeamRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTeamRecordBinding>inflateInternal(inflater, R.layout.item_team_record, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_team_record instead of inflating a new one.
     */
    public static ItemTeamRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_team_record for the cast to hold.
     */
    @Deprecated
    public static ItemTeamRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTeamRecordBinding)bind(component, view, R.layout.item_team_record);
    }
}
