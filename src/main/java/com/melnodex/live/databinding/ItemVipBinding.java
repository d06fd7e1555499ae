/*
 * Declares the view handles and bindable values for one item_vip row, plus static entry points
 * that either inflate that layout or attach to a view already inflated from it. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the overloads
 * that take one, and those pass R.layout.item_vip to ViewDataBinding. Setters are abstract, so the
 * concrete subclass decides whether a new value reaches the views; the getters only read the
 * protected fields that subclass writes.
 */
package com.melnodex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;
import com.melnodex.live.accountcenteer.adapter.VipListAdapter;

/**
 * VIP 专区，每一个item布局
 */
public abstract class ItemVipBinding extends ViewDataBinding {
  /**
   * Each view handle is assigned once in the constructor from the views the subclass maps out of
   * the layout, and it is declared non-null from then on.
   */
  @NonNull
  public final ImageView imgLevelReach;

  @NonNull
  public final ImageView imgVipBg;

  @NonNull
  public final TextView tvUpdateLevel;

  @NonNull
  public final TextView tvVipName;

  @Bindable
  protected String mVipName;

  @Bindable
  protected String mVipTerms;

  @Bindable
  protected VipListAdapter mVipListAdapter;

  /**
   * The subclass passes the views in this parameter order, each one cast from its own slot of the
   * mapped array.
   */
  protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLevelReach, ImageView imgVipBg, TextView tvUpdateLevel, TextView tvVipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLevelReach = imgLevelReach;
    this.imgVipBg = imgVipBg;
    this.tvUpdateLevel = tvUpdateLevel;
    this.tvVipName = tvVipName;
  }

  /**
   * In ItemVipBindingImpl only this setter marks the row dirty and schedules a rebind; setVipTerms
   * and setVipListAdapter just store their value.
   */
  public abstract void setVipName(@Nullable String vipName);

  @Nullable
  public String getVipName() {
    return mVipName;
  }

  public abstract void setVipTerms(@Nullable String vipTerms);

  @Nullable
  public String getVipTerms() {
    return mVipTerms;
  }

  public abstract void setVipListAdapter(@Nullable VipListAdapter vipListAdapter);

  @Nullable
  public VipListAdapter getVipListAdapter() {
    return mVipListAdapter;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not
   * resolved against any parent.
   */
  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, null, false, component);
  }

  /**
   * Expects a view inflated from item_vip, because the layout id passed along is what selects the
   * binding to create.
   */
  public static ItemVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipBinding)bind(component, view, R.layout.item_vip);
  }
}
