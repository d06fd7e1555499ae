/*
 * Declares typed references to the views of frag_live_main_mine_view and the factories that
 * produce a binding for it. The class is abstract, so the real binding logic sits in a subclass.
 * inflate builds the view tree from the layout, and bind wraps a tree that already exists; both go
 * through ViewDataBinding and use the default binding component unless a caller passes one. The
 * constructor only stores the views it receives into final fields and hands the component, root
 * and local field count to the superclass. The bound LiveMainMineView lives in mMineView:
 * subclasses set it through setMineView and getMineView reads it back.
 */
package com.melnodex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melnodex.live.R;
import com.melnodex.live.appview.main.LiveMainMineView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragLiveMainMineViewBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned exactly once, in the constructor, from the argument of the
   * same name, so adding or renaming a view means changing the field, the parameter list and the
   * assignment together.
   */
  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final ImageView btnMoreSetting;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgBgPartner;

  @NonNull
  public final ShapeableImageView imgRankingHeader;

  @NonNull
  public final ImageView imgShoppersLevel;

  @NonNull
  public final ImageView ivGlobalMale;

  @NonNull
  public final RecyclerView recyclerViewTool;

  @NonNull
  public final TextView tvCouponBeanName;

  @NonNull
  public final TextView tvCouponBeanValue;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFansCountName;

  @NonNull
  public final TextView tvFocusCount;

  @NonNull
  public final TextView tvFocusCountName;

  @NonNull
  public final TextView tvGoldBeanName;

  @NonNull
  public final TextView tvGoldBeanValue;

  @NonNull
  public final TextView tvHelpIntegral;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLevelVip;

  @NonNull
  public final TextView tvMedalProfit;

  @NonNull
  public final TextView tvMyIntegral;

  @NonNull
  public final TextView tvRouPiao;

  @NonNull
  public final TextView tvShoppersLevelName;

  /**
   * This is the only AppCompatTextView and imgRankingHeader the only ShapeableImageView, so their
   * parameter types differ from those of the other text and image views.
   */
  @NonNull
  public final AppCompatTextView tvSignStatus;

  @NonNull
  public final TextView tvSmallVideoNum;

  @NonNull
  public final TextView tvSmallVideoNumName;

  @NonNull
  public final TextView tvToBeVip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVExplain;

  @NonNull
  public final TextView tvVideoNum;

  @NonNull
  public final TextView tvVideoNumName;

  @NonNull
  public final TextView tvYouthBeanName;

  @NonNull
  public final TextView tvYouthBeanValue;

  @NonNull
  public final TextView tvZhuPiao;

  @NonNull
  public final SwipeRefreshLayout viewPullToRefresh;

  @Bindable
  protected LiveMainMineView mMineView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * subclass tracks. The views are matched by position, so callers must pass them in exactly this
   * order.
   */
  protected FragLiveMainMineViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMessage, ImageView btnMoreSetting, Guideline guideline,
      ImageView imgBgPartner, ShapeableImageView imgRankingHeader, ImageView imgShoppersLevel,
      ImageView ivGlobalMale, RecyclerView recyclerViewTool, TextView tvCouponBeanName,
      TextView tvCouponBeanValue, TextView tvFansCount, TextView tvFansCountName,
      TextView tvFocusCount, TextView tvFocusCountName, TextView tvGoldBeanName,
      TextView tvGoldBeanValue, TextView tvHelpIntegral, TextView tvIntroduce, TextView tvLevelVip,
      TextView tvMedalProfit, TextView tvMyIntegral, TextView tvRouPiao,
      TextView tvShoppersLevelName, AppCompatTextView tvSignStatus, TextView tvSmallVideoNum,
      TextView tvSmallVideoNumName, TextView tvToBeVip, TextView tvUserName, TextView tvVExplain,
      TextView tvVideoNum, TextView tvVideoNumName, TextView tvYouthBeanName,
      TextView tvYouthBeanValue, TextView tvZhuPiao, SwipeRefreshLayout viewPullToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMessage = btnMessage;
    this.btnMoreSetting = btnMoreSetting;
    this.guideline = guideline;
    this.imgBgPartner = imgBgPartner;
    this.imgRankingHeader = imgRankingHeader;
    this.imgShoppersLevel = imgShoppersLevel;
    this.ivGlobalMale = ivGlobalMale;
    this.recyclerViewTool = recyclerViewTool;
    this.tvCouponBeanName = tvCouponBeanName;
    this.tvCouponBeanValue = tvCouponBeanValue;
    this.tvFansCount = tvFansCount;
    this.tvFansCountName = tvFansCountName;
    this.tvFocusCount = tvFocusCount;
    this.tvFocusCountName = tvFocusCountName;
    this.tvGoldBeanName = tvGoldBeanName;
    this.tvGoldBeanValue = tvGoldBeanValue;
    this.tvHelpIntegral = tvHelpIntegral;
    this.tvIntroduce = tvIntroduce;
    this.tvLevelVip = tvLevelVip;
    this.tvMedalProfit = tvMedalProfit;
    this.tvMyIntegral = tvMyIntegral;
    this.tvRouPiao = tvRouPiao;
    this.tvShoppersLevelName = tvShoppersLevelName;
    this.tvSignStatus = tvSignStatus;
    this.tvSmallVideoNum = tvSmallVideoNum;
    this.tvSmallVideoNumName = tvSmallVideoNumName;
    this.tvToBeVip = tvToBeVip;
    this.tvUserName = tvUserName;
    this.tvVExplain = tvVExplain;
    this.tvVideoNum = tvVideoNum;
    this.tvVideoNumName = tvVideoNumName;
    this.tvYouthBeanName = tvYouthBeanName;
    this.tvYouthBeanValue = tvYouthBeanValue;
    this.tvZhuPiao = tvZhuPiao;
    this.viewPullToRefresh = viewPullToRefresh;
  }

  /**
   * The annotation allows null. Whatever the implementation stores in mMineView is what
   * getMineView returns.
   */
  public abstract void setMineView(@Nullable LiveMainMineView mineView);

  @Nullable
  public LiveMainMineView getMineView() {
    return mMineView;
  }

  @NonNull
  public static FragLiveMainMineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragLiveMainMineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated tree.
    return ViewDataBinding.<FragLiveMainMineViewBinding>inflateInternal(inflater, R.layout.frag_live_main_mine_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragLiveMainMineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragLiveMainMineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragLiveMainMineViewBinding>inflateInternal(inflater, R.layout.frag_live_main_mine_view, null, false, component);
  }

  public static FragLiveMainMineViewBinding bind(@NonNull View view) {
    // Uses the default binding component for a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragLiveMainMineViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for frag_live_main_mine_view is this type.
    return (FragLiveMainMineViewBinding)bind(component, view, R.layout.frag_live_main_mine_view);
  }
}
