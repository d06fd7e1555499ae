/*
 * Holds typed handles to the views of the act_grow_up_introduce_group_record layout and one
 * bindable variable, a TotalGrowUpDataActivity. It also provides static helpers that inflate the
 * layout or wrap an existing view. The constructor assigns the views once. The setter for the
 * variable is abstract, so a concrete subclass supplies its body.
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
import com.melnodex.live.growup.activity.TotalGrowUpDataActivity;

public abstract class ActGrowUpIntroduceGroupRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvGrowthDate;

  @NonNull
  public final TextView tvGrowthRecord;

  @NonNull
  public final TextView tvGrowthTotal;

  @NonNull
  public final TextView tvRecordTotal;

  @NonNull
  public final TextView tvTotalGrowthName;

  @NonNull
  public final TextView tvTotalGrowthValue;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Null until setView runs, and getView returns whatever value was set last.
   */
  @Bindable
  protected TotalGrowUpDataActivity mView;

  /**
   * Stores each view argument in parameter order. Six of the arguments are TextViews, so swapping
   * two of them would still compile.
   */
  protected ActGrowUpIntroduceGroupRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutTitle, TextView tvGrowthDate,
      TextView tvGrowthRecord, TextView tvGrowthTotal, TextView tvRecordTotal,
      TextView tvTotalGrowthName, TextView tvTotalGrowthValue, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.tvGrowthDate = tvGrowthDate;
    this.tvGrowthRecord = tvGrowthRecord;
    this.tvGrowthTotal = tvGrowthTotal;
    this.tvRecordTotal = tvRecordTotal;
    this.tvTotalGrowthName = tvTotalGrowthName;
    this.tvTotalGrowthValue = tvTotalGrowthValue;
    this.viewLine = viewLine;
  }

  /**
   * Assign through this setter, not through mView, because the subclass supplies what the setter
   * does beyond storing the value.
   */
  public abstract void setView(@Nullable TotalGrowUpDataActivity view);

  @Nullable
  public TotalGrowUpDataActivity getView() {
    return mView;
  }

  /**
   * Uses the default DataBindingComponent, and attachToRoot decides whether the inflated root view
   * is added to root.
   */
  @NonNull
  public static ActGrowUpIntroduceGroupRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActGrowUpIntroduceGroupRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActGrowUpIntroduceGroupRecordBinding>inflateInternal(inflater, R.layout.act_grow_up_introduce_group_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the new view anywhere.
   */
  @NonNull
  public static ActGrowUpIntroduceGroupRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActGrowUpIntroduceGroupRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActGrowUpIntroduceGroupRecordBinding>inflateInternal(inflater, R.layout.act_grow_up_introduce_group_record, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static ActGrowUpIntroduceGroupRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActGrowUpIntroduceGroupRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view came from act_grow_up_introduce_group_record, since that
    // layout id selects the binding type.
    return (ActGrowUpIntroduceGroupRecordBinding)bind(component, view, R.layout.act_grow_up_introduce_group_record);
  }
}
