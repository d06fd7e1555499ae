/*
 * Exposes the twenty views of the act_exchange_youth_request layout as public final fields, next
 * to one bindable AddExchangeYouthBeanRequestActivity variable named page. A concrete subclass
 * resolves the views and passes them to the protected constructor, which only copies them. The
 * static inflate and bind factories decide how the view hierarchy is created. Each factory without
 * a component argument fills in DataBindingUtil's default component and delegates to the
 * deprecated overload that takes the component as Object, and that overload passes the layout id
 * to ViewDataBinding.
 */
package com.melnodex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;
import com.melnodex.live.accountcenteer.activity.AddExchangeYouthBeanRequestActivity;

public abstract class ActExchangeYouthRequestBinding extends ViewDataBinding {
  /**
   * A TextView used as a button. The subclass attaches a click listener to it that calls the
   * page's gotoRechargePage when a page is set.
   */
  @NonNull
  public final TextView btnBuyGoldBean;

  /**
   * The subclass's click listener on this view calls the page's gotoAddYouthBeanExchange, but only
   * while a page is set.
   */
  @NonNull
  public final TextView btnConfirmRequestYouthBean;

  @NonNull
  public final EditText etInputRequestYouthNum;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutInput;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutYouthNum;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvExchangeNotices;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRatioName;

  @NonNull
  public final TextView tvRatioValue;

  @NonNull
  public final TextView tvRequestYouthNumName;

  @NonNull
  public final TextView tvTotalGoldNumName;

  @NonNull
  public final TextView tvUseGoldNumName;

  @NonNull
  public final TextView tvUseGoldNumValue;

  @NonNull
  public final TextView tvUserRatioName;

  /**
   * Declared as EditText even though it is named like the text views, so callers get an editable
   * field from it.
   */
  @NonNull
  public final EditText tvUserRatioValue;

  @NonNull
  public final TextView tvYouthNumValue;

  /**
   * The subclass's click callbacks read this at click time, so while it is null, clicks on the two
   * buttons have no effect.
   */
  @Bindable
  protected AddExchangeYouthBeanRequestActivity mPage;

  /**
   * The parameters follow the field names in alphabetical order, not the order of the layout.
   * Several share a type, so a swap in the subclass's call would still compile but would bind the
   * wrong view to a field.
   */
  protected ActExchangeYouthRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBuyGoldBean, TextView btnConfirmRequestYouthBean,
      EditText etInputRequestYouthNum, Guideline guideline, ImageView imgBg,
      androidx.constraintlayout.widget.ConstraintLayout layoutInput,
      androidx.constraintlayout.widget.ConstraintLayout layoutYouthNum, View line1, View line2,
      TextView tvExchangeNotices, TextView tvNotice, TextView tvRatioName, TextView tvRatioValue,
      TextView tvRequestYouthNumName, TextView tvTotalGoldNumName, TextView tvUseGoldNumName,
      TextView tvUseGoldNumValue, TextView tvUserRatioName, EditText tvUserRatioValue,
      TextView tvYouthNumValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyGoldBean = btnBuyGoldBean;
    this.btnConfirmRequestYouthBean = btnConfirmRequestYouthBean;
    this.etInputRequestYouthNum = etInputRequestYouthNum;
    this.guideline = guideline;
    this.imgBg = imgBg;
    this.layoutInput = layoutInput;
    this.layoutYouthNum = layoutYouthNum;
    this.line1 = line1;
    this.line2 = line2;
    this.tvExchangeNotices = tvExchangeNotices;
    this.tvNotice = tvNotice;
    this.tvRatioName = tvRatioName;
    this.tvRatioValue = tvRatioValue;
    this.tvRequestYouthNumName = tvRequestYouthNumName;
    this.tvTotalGoldNumName = tvTotalGoldNumName;
    this.tvUseGoldNumName = tvUseGoldNumName;
    this.tvUseGoldNumValue = tvUseGoldNumValue;
    this.tvUserRatioName = tvUserRatioName;
    this.tvUserRatioValue = tvUserRatioValue;
    this.tvYouthNumValue = tvYouthNumValue;
  }

  /**
   * The concrete subclass stores the page, raises its dirty flag and requests a rebind.
   */
  public abstract void setPage(@Nullable AddExchangeYouthBeanRequestActivity page);

  @Nullable
  public AddExchangeYouthBeanRequestActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActExchangeYouthRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller must add the returned root view to the parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActExchangeYouthRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActExchangeYouthRequestBinding>inflateInternal(inflater, R.layout.act_exchange_youth_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActExchangeYouthRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActExchangeYouthRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root without a parent until the caller adds it
    // to one.
    return ViewDataBinding.<ActExchangeYouthRequestBinding>inflateInternal(inflater, R.layout.act_exchange_youth_request, null, false, component);
  }

  public static ActExchangeYouthRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActExchangeYouthRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to have been inflated from act_exchange_youth_request.
    return (ActExchangeYouthRequestBinding)bind(component, view, R.layout.act_exchange_youth_request);
  }
}
