/*
 * Gives typed access to the views and the two bindable variables of the act_shop_order_manager
 * layout, and supplies the static inflate and bind helpers that create it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The non-deprecated forms just pass DataBindingUtil.getDefaultComponent()
 * as the component. A concrete subclass fills the view fields through the constructor and
 * implements both setters. Those setters write the protected m-fields that the getters here
 * return.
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
import com.melnodex.live.merchants.activity.ShopOrderManagerActivity;
import com.melnodex.live.merchants.bean.ShopManagerHome;

/**
 * Subclasses must implement both setters, and the getters here only read the protected fields
 * those setters write.
 */
public abstract class ActShopOrderManagerBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding stays tied to the
   * views of the layout it was built from.
   */
  @NonNull
  public final ImageView imgAfterSale;

  @NonNull
  public final ImageView imgAfterSaleManager;

  @NonNull
  public final ImageView imgCompleteManager;

  @NonNull
  public final ImageView imgDeliveredManager;

  @NonNull
  public final ImageView imgEvaluate;

  @NonNull
  public final ImageView imgEvaluateManager;

  @NonNull
  public final ImageView imgLogisticsManager;

  @NonNull
  public final ImageView imgShipping;

  @NonNull
  public final ImageView imgToBeDelivered;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvAfterSaleNum;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvEvaluateNum;

  @NonNull
  public final TextView tvShipping;

  @NonNull
  public final TextView tvShippingNum;

  @NonNull
  public final TextView tvToBeDelivered;

  @NonNull
  public final TextView tvToBeDeliveredNum;

  /**
   * Read by the subclass's click dispatch when a view is tapped, and null until
   * setShopOrderManager is given a value.
   */
  @Bindable
  protected ShopOrderManagerActivity mShopOrderManager;

  /**
   * Supplies the counts the subclass writes into the count TextViews; while it is null, the
   * subclass shows zeros.
   */
  @Bindable
  protected ShopManagerHome mShopManagerHome;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are positional, because
   * the subclass passes them from its mapped bindings array in exactly this order.
   */
  protected ActShopOrderManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAfterSale, ImageView imgAfterSaleManager, ImageView imgCompleteManager,
      ImageView imgDeliveredManager, ImageView imgEvaluate, ImageView imgEvaluateManager,
      ImageView imgLogisticsManager, ImageView imgShipping, ImageView imgToBeDelivered,
      TextView tvAfterSale, TextView tvAfterSaleNum, TextView tvEvaluate, TextView tvEvaluateNum,
      TextView tvShipping, TextView tvShippingNum, TextView tvToBeDelivered,
      TextView tvToBeDeliveredNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAfterSale = imgAfterSale;
    this.imgAfterSaleManager = imgAfterSaleManager;
    this.imgCompleteManager = imgCompleteManager;
    this.imgDeliveredManager = imgDeliveredManager;
    this.imgEvaluate = imgEvaluate;
    this.imgEvaluateManager = imgEvaluateManager;
    this.imgLogisticsManager = imgLogisticsManager;
    this.imgShipping = imgShipping;
    this.imgToBeDelivered = imgToBeDelivered;
    this.tvAfterSale = tvAfterSale;
    this.tvAfterSaleNum = tvAfterSaleNum;
    this.tvEvaluate = tvEvaluate;
    this.tvEvaluateNum = tvEvaluateNum;
    this.tvShipping = tvShipping;
    this.tvShippingNum = tvShippingNum;
    this.tvToBeDelivered = tvToBeDelivered;
    this.tvToBeDeliveredNum = tvToBeDeliveredNum;
  }

  public abstract void setShopOrderManager(@Nullable ShopOrderManagerActivity shopOrderManager);

  @Nullable
  public ShopOrderManagerActivity getShopOrderManager() {
    return mShopOrderManager;
  }

  public abstract void setShopManagerHome(@Nullable ShopManagerHome shopManagerHome);

  @Nullable
  public ShopManagerHome getShopManagerHome() {
    return mShopManagerHome;
  }

  /**
   * With attachToRoot true, the inflated root is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActShopOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActShopOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActShopOrderManagerBinding>inflateInternal(inflater, R.layout.act_shop_order_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() in a view
   * hierarchy itself.
   */
  @NonNull
  public static ActShopOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActShopOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActShopOrderManagerBinding>inflateInternal(inflater, R.layout.act_shop_order_manager, null, false, component);
  }

  /**
   * Binds a view that was already inflated from act_shop_order_manager; the cast in the deprecated
   * overload relies on that.
   */
  public static ActShopOrderManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActShopOrderManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActShopOrderManagerBinding)bind(component, view, R.layout.act_shop_order_manager);
  }
}
