/*
 * Declares the binding for the item_make_group_award row: three final TextViews supplied by a
 * subclass constructor, a nullable GroupAwardBean variable, and static inflate and bind factories.
 * The inflate overloads build the view tree from R.layout.item_make_group_award through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view that already came from that
 * layout. The returned object is the subclass the data binding library registers for this layout,
 * such as ItemMakeGroupAwardBindingImpl, which copies the product name, money and add time from
 * mGroupAward into the TextViews.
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

import com.melnodex.live.R;
import com.melnodex.live.merchants.bean.GroupAwardBean;

/**
 * One group-buy award record: goods, award and time.
 */
public abstract class ItemMakeGroupAwardBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAddTime;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvMoney;
    /**
     * Observable variable, null until setGroupAward runs. getGroupAward returns it as stored.
     */
    @Bindable
    protected GroupAwardBean mGroupAward;

    /**
     * The three TextViews must come from the same inflated _root. _localFieldCount counts the
     * observable fields the subclass watches.
     */
    protected ItemMakeGroupAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAddTime,
        TextView tvGoodsName,
        TextView tvMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddTime = tvAddTime;
        this.tvGoodsName = tvGoodsName;
        this.tvMoney = tvMoney;
    }

    /**
     * Implementations keep the value in mGroupAward, the only field getGroupAward reads.
     */
    public abstract void setGroupAward(@Nullable GroupAwardBean groupAward);

    @Nullable
    public GroupAwardBean getGroupAward() {
        return mGroupAward;
    }

    /**
     * Takes the default DataBindingComponent from DataBindingUtil. When attachToRoot is true, the
     * row is added to root.
     */
    @NonNull
    public static ItemMakeGroupAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands root, attachToRoot and the given component to inflateInternal with the
     * item_make_group_award layout id.
     */
    @NonNull
    @Deprecated
    public static ItemMakeGroupAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMakeGroupAwardBinding>inflateInternal(inflater, R.layout.item_make_group_award, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMakeGroupAwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach. The root's layout_ attributes are not turned
     * into LayoutParams until the row is placed in a parent.
     */
    @NonNull
    @Deprecated
    public static ItemMakeGroupAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMakeGroupAwardBinding>inflateInternal(inflater, R.layout.item_make_group_award, null, false, component);
    }

    /**
     * Wraps an already inflated view, using the default component.
     */
    public static ItemMakeGroupAwardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_make_group_award for the cast to hold.
     */
    @Deprecated
    public static ItemMakeGroupAwardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMakeGroupAwardBinding)bind(component, view, R.layout.item_make_group_award);
    }
}
