/*
 * Declares the bound-view handle for the item_order_list_complete layout. It holds the four tab
 * text views, three bindable variables with plain getters, and static inflate and bind entry
 * points. The setters are abstract; ItemOrderListCompleteBindingImpl supplies them together with
 * the view updates. The getters only return the last stored value, so a value reaches the views
 * only through a setter, which requests the rebind.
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
import com.melnodex.live.model.account.ExchangeOrderBean;

public abstract class ItemOrderListCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  /**
   * Read together with mExchangeOrderBean when tvTab3 and tvTab4 are passed to setYouthBean. It is
   * 0 until set.
   */
  @Bindable
  protected int mOrderType;

  /**
   * Stored by the implementing setter, but no binding step in ItemOrderListCompleteBindingImpl
   * reads it.
   */
  @Bindable
  protected boolean mSecondView;

  @Bindable
  protected ExchangeOrderBean mExchangeOrderBean;

  protected ItemOrderListCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTab2, TextView tvTab3, TextView tvTab4, TextView tvTab5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
  }

  public abstract void setOrderType(int orderType);

  public int getOrderType() {
    return mOrderType;
  }

  public abstract void setSecondView(boolean secondView);

  public boolean getSecondView() {
    return mSecondView;
  }

  public abstract void setExchangeOrderBean(@Nullable ExchangeOrderBean exchangeOrderBean);

  @Nullable
  public ExchangeOrderBean getExchangeOrderBean() {
    return mExchangeOrderBean;
  }

  @NonNull
  public static ItemOrderListCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the component registered with
    // DataBindingUtil as the default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the layout params declared on the layout's root are not applied
    // at inflation.
    return ViewDataBinding.<ItemOrderListCompleteBinding>inflateInternal(inflater, R.layout.item_order_list_complete, null, false, component);
  }

  @NonNull
  public static ItemOrderListCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root straight away; a non-null root
    // also supplies its layout params.
    return ViewDataBinding.<ItemOrderListCompleteBinding>inflateInternal(inflater, R.layout.item_order_list_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderListCompleteBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id, so the view must have been inflated from
    // item_order_list_complete.
    return (ItemOrderListCompleteBinding)bind(component, view, R.layout.item_order_list_complete);
  }
}
