/*
 * Declares the view handles and bindable values for one item_vip_farmer row: two images, two text
 * views, two strings and a VipFarmerListAdapter. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the overloads that take one, which hand
 * R.layout.item_vip_farmer to ViewDataBinding to inflate or attach. Setters are abstract, so a
 * concrete subclass decides which changes are redrawn, while the getters only return the protected
 * fields.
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
import com.melnodex.live.accountcenteer.adapter.VipFarmerListAdapter;

/**
 * VIP 专区，每一个item布局
 */
public abstract class ItemVipFarmerBinding extends ViewDataBinding {
  /**
   * Each view handle is assigned once in the constructor from the views the subclass maps out of
   * the layout.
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

  /**
   * This adapter is held for the layout's bindings to use; only the subclass setter writes it.
   */
  @Bindable
  protected VipFarmerListAdapter mAdapter;

  /**
   * The subclass passes the four views in this order, each one cast from its own mapped slot.
   */
  protected ItemVipFarmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLevelReach, ImageView imgVipBg, TextView tvUpdateLevel, TextView tvVipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLevelReach = imgLevelReach;
    this.imgVipBg = imgVipBg;
    this.tvUpdateLevel = tvUpdateLevel;
    this.tvVipName = tvVipName;
  }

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

  /**
   * Abstract, so whether a new adapter triggers a rebind depends on the concrete subclass.
   */
  public abstract void setAdapter(@Nullable VipFarmerListAdapter adapter);

  @Nullable
  public VipFarmerListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemVipFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemVipFarmerBinding>inflateInternal(inflater, R.layout.item_vip_farmer, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not
   * resolved against any parent.
   */
  @NonNull
  public static ItemVipFarmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipFarmerBinding>inflateInternal(inflater, R.layout.item_vip_farmer, null, false, component);
  }

  /**
   * Expects a view inflated from item_vip_farmer, because the layout id passed along selects the
   * binding to create.
   */
  public static ItemVipFarmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipFarmerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipFarmerBinding)bind(component, view, R.layout.item_vip_farmer);
  }
}
