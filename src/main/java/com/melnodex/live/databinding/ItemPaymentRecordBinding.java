/*
 * Declares the bound-view handle for item_payment_record. It exposes the row's ConstraintLayout
 * and four text views, keeps four bindable String variables with getters, and offers static
 * inflate and bind entry points for that layout. The four setters are abstract, so an implementing
 * class decides how a stored value reaches the views and whether a rebind follows. Every inflate
 * and bind overload without a component argument uses DataBindingUtil.getDefaultComponent().
 */
package com.melnodex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;

public abstract class ItemPaymentRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordOrderNo;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordType;

  /**
   * These fields are protected so the implementing setters can write them. The getters only return
   * them and give null until a setter has run.
   */
  @Bindable
  protected String mRecord;

  @Bindable
  protected String mRecordType;

  @Bindable
  protected String mOrderNo;

  @Bindable
  protected String mRecordTime;

  protected ItemPaymentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutItem, TextView tvRecord, TextView tvRecordOrderNo, TextView tvRecordTime,
      TextView tvRecordType) {
    // _localFieldCount tells ViewDataBinding how many observable fields it must track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItem = layoutItem;
    this.tvRecord = tvRecord;
    this.tvRecordOrderNo = tvRecordOrderNo;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordType = tvRecordType;
  }

  public abstract void setRecord(@Nullable String record);

  @Nullable
  public String getRecord() {
    return mRecord;
  }

  public abstract void setRecordType(@Nullable String recordType);

  @Nullable
  public String getRecordType() {
    return mRecordType;
  }

  public abstract void setOrderNo(@Nullable String orderNo);

  @Nullable
  public String getOrderNo() {
    return mOrderNo;
  }

  public abstract void setRecordTime(@Nullable String recordTime);

  @Nullable
  public String getRecordTime() {
    return mRecordTime;
  }

  @NonNull
  public static ItemPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the layout params declared on the layout's root are
    // not applied at this point.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentRecordBinding>inflateInternal(inflater, R.layout.item_payment_record, null, false, component);
  }

  @NonNull
  public static ItemPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root at once; a non-null root also
    // supplies its layout params.
    return ViewDataBinding.<ItemPaymentRecordBinding>inflateInternal(inflater, R.layout.item_payment_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentRecordBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the item_payment_record layout id, so the cast holds only for a view
    // inflated from that layout.
    return (ItemPaymentRecordBinding)bind(component, view, R.layout.item_payment_record);
  }
}
