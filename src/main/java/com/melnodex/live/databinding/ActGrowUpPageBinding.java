/*
 * Declares the binding type for the act_grow_up_page layout. It exposes fifteen views as public
 * final fields and holds two bindable variables: the GrowUpPageActivity that receives clicks and
 * the ViewModelGrowthInfo that supplies the displayed values. Static inflate and bind methods
 * create an instance either by inflating the layout or by attaching to an existing view; both
 * routes resolve to a concrete subclass that implements the two abstract setters.
 */
package com.melnodex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;
import com.melnodex.live.growup.activity.GrowUpPageActivity;
import com.melnodex.live.model.growup.ViewModelGrowthInfo;

/**
 * Callers hold this abstract type. The setters are left to the subclass so it can update dirty
 * flags and schedule a rebind.
 */
public abstract class ActGrowUpPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRanking;

  @NonNull
  public final ImageView imgGrowUp;

  @NonNull
  public final ConstraintLayout layoutGrowUpGroup;

  @NonNull
  public final ConstraintLayout layoutGrowUpIntroduce;

  @NonNull
  public final ConstraintLayout layoutGrowUpTitle;

  @NonNull
  public final TextView tvDataDividendGrowUp;

  @NonNull
  public final TextView tvDataGroupGrowUp;

  @NonNull
  public final TextView tvDataIntroduceGrowUp;

  @NonNull
  public final TextView tvDataTotalGrowUp;

  @NonNull
  public final TextView tvDataVipGrowUp;

  @NonNull
  public final TextView tvDividendGrowUp;

  @NonNull
  public final TextView tvGroupGrowUp;

  @NonNull
  public final TextView tvIntroduceGrowUp;

  @NonNull
  public final TextView tvTotalGrowUp;

  @NonNull
  public final TextView tvVipGrowUp;

  /**
   * Written only through setGrowUp. Click handling in the subclass reads it at the moment of each
   * click.
   */
  @Bindable
  protected GrowUpPageActivity mGrowUp;

  /**
   * Supplies the LiveData strings shown in the data text views. While it is null those views
   * receive null text.
   */
  @Bindable
  protected ViewModelGrowthInfo mDataGrowUp;

  /**
   * _localFieldCount tells the base how many observable slots to track. The subclass passes 5, one
   * per LiveData string of the growth info.
   */
  protected ActGrowUpPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRanking, ImageView imgGrowUp, ConstraintLayout layoutGrowUpGroup,
      ConstraintLayout layoutGrowUpIntroduce, ConstraintLayout layoutGrowUpTitle,
      TextView tvDataDividendGrowUp, TextView tvDataGroupGrowUp, TextView tvDataIntroduceGrowUp,
      TextView tvDataTotalGrowUp, TextView tvDataVipGrowUp, TextView tvDividendGrowUp,
      TextView tvGroupGrowUp, TextView tvIntroduceGrowUp, TextView tvTotalGrowUp,
      TextView tvVipGrowUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRanking = btnRanking;
    this.imgGrowUp = imgGrowUp;
    this.layoutGrowUpGroup = layoutGrowUpGroup;
    this.layoutGrowUpIntroduce = layoutGrowUpIntroduce;
    this.layoutGrowUpTitle = layoutGrowUpTitle;
    this.tvDataDividendGrowUp = tvDataDividendGrowUp;
    this.tvDataGroupGrowUp = tvDataGroupGrowUp;
    this.tvDataIntroduceGrowUp = tvDataIntroduceGrowUp;
    this.tvDataTotalGrowUp = tvDataTotalGrowUp;
    this.tvDataVipGrowUp = tvDataVipGrowUp;
    this.tvDividendGrowUp = tvDividendGrowUp;
    this.tvGroupGrowUp = tvGroupGrowUp;
    this.tvIntroduceGrowUp = tvIntroduceGrowUp;
    this.tvTotalGrowUp = tvTotalGrowUp;
    this.tvVipGrowUp = tvVipGrowUp;
  }

  /**
   * The implementation stores the value and raises a property change.
   */
  public abstract void setGrowUp(@Nullable GrowUpPageActivity GrowUp);

  @Nullable
  public GrowUpPageActivity getGrowUp() {
    return mGrowUp;
  }

  public abstract void setDataGrowUp(@Nullable ViewModelGrowthInfo DataGrowUp);

  @Nullable
  public ViewModelGrowthInfo getDataGrowUp() {
    return mDataGrowUp;
  }

  @NonNull
  public static ActGrowUpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component. attachToRoot has
    // the usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGrowUpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_grow_up_page and returns the binding for its root view.
    return ViewDataBinding.<ActGrowUpPageBinding>inflateInternal(inflater, R.layout.act_grow_up_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActGrowUpPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGrowUpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root view is returned detached and
    // without layout params from a parent.
    return ViewDataBinding.<ActGrowUpPageBinding>inflateInternal(inflater, R.layout.act_grow_up_page, null, false, component);
  }

  public static ActGrowUpPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActGrowUpPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast assumes the view was inflated from
    // act_grow_up_page.
    return (ActGrowUpPageBinding)bind(component, view, R.layout.act_grow_up_page);
  }
}
