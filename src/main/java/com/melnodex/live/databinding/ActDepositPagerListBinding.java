/*
 * Holds direct references to the views of the act_deposit_pager_list layout and one bindable
 * DepositPagerListActivity variable, and offers static factories that make a concrete binding by
 * inflating that layout or by wrapping a view that is already inflated. Each factory without a
 * component argument fills in DataBindingUtil's default component and calls its deprecated twin.
 * That twin passes the layout id to ViewDataBinding, and the concrete subclass then picks the
 * views out of the hierarchy and hands them to the protected constructor.
 */
package com.melnodex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;
import com.melnodex.live.accountcenteer.activity.deposit.DepositPagerListActivity;

public abstract class ActDepositPagerListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout layoutConsumer;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvConsumerValue;

  @NonNull
  public final TextView tvNotices;

  /**
   * Written only through the subclass's setActivity, so getActivity returns null until that call
   * has been made.
   */
  @Bindable
  protected DepositPagerListActivity mActivity;

  /**
   * Each view argument arrives already cast by the subclass from its own slot of the mapped array,
   * and the count of observable local fields goes to ViewDataBinding unchanged.
   */
  protected ActDepositPagerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBg, LinearLayout layoutConsumer, LinearLayout layoutList, TextView tvConsumerName,
      TextView tvConsumerValue, TextView tvNotices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.layoutConsumer = layoutConsumer;
    this.layoutList = layoutList;
    this.tvConsumerName = tvConsumerName;
    this.tvConsumerValue = tvConsumerValue;
    this.tvNotices = tvNotices;
  }

  public abstract void setActivity(@Nullable DepositPagerListActivity activity);

  @Nullable
  public DepositPagerListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActDepositPagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActDepositPagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDepositPagerListBinding>inflateInternal(inflater, R.layout.act_deposit_pager_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActDepositPagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActDepositPagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent until the caller adds it
    // to one.
    return ViewDataBinding.<ActDepositPagerListBinding>inflateInternal(inflater, R.layout.act_deposit_pager_list, null, false, component);
  }

  public static ActDepositPagerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActDepositPagerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one, and the cast expects that view to come from
    // act_deposit_pager_list.
    return (ActDepositPagerListBinding)bind(component, view, R.layout.act_deposit_pager_list);
  }
}
