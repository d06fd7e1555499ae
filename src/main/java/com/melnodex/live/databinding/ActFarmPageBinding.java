/*
 * Declares the typed view handles and bindable variables for the act_farm_page layout, along with
 * the static entry points that inflate that layout or bind an existing view to it. The constructor
 * stores each public view field once, and the field then stays fixed for the life of the binding.
 * The four variables (farm page, team, stars, department) live in protected fields here, but their
 * setters are abstract. ActFarmPageBindingImpl supplies those setters, and each one also marks
 * views for refresh. Callers get an instance from inflate or bind and then assign variables
 * through the setters. A getter returns only what the last setter stored.
 */
package com.melnodex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;
import com.melnodex.live.accountcenteer.activity.farm.FarmPageActivity;
import com.melnodex.live.accountcenteer.bean.Farmer;

/**
 * The setters have no body at this level, and inflate and bind return the instance that
 * ViewDataBinding builds for R.layout.act_farm_page.
 */
public abstract class ActFarmPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutContair;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout21;

  @NonNull
  public final ConstraintLayout layout22;

  @NonNull
  public final ConstraintLayout layout23;

  @NonNull
  public final ConstraintLayout layout24;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final AppCompatRatingBar ratingBarBig;

  @NonNull
  public final TextView tv1Name;

  @NonNull
  public final TextView tv21Name;

  @NonNull
  public final TextView tv22Name;

  @NonNull
  public final TextView tv23Name;

  @NonNull
  public final TextView tv24Name;

  @NonNull
  public final TextView tv2Name;

  @NonNull
  public final TextView tv3Name;

  @NonNull
  public final TextView tv4Name;

  @NonNull
  public final TextView tvIncome1;

  @NonNull
  public final TextView tvIncome2;

  @NonNull
  public final TextView tvIncomeRatio1;

  @NonNull
  public final TextView tvIncomeRatio2;

  @NonNull
  public final TextView tvMyDepartment;

  @NonNull
  public final TextView tvMyStars;

  @NonNull
  public final TextView tvMyTeam;

  @NonNull
  public final TextView tvPeopleNum1;

  @NonNull
  public final TextView tvPeopleNum2;

  @NonNull
  public final TextView tvPigNum1;

  @NonNull
  public final TextView tvPigNum2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each variable field is null, or 0 for mStars, until its setter runs, and only the setters
   * change it.
   */
  @Bindable
  protected FarmPageActivity mFarmPage;

  @Bindable
  protected Farmer mTeam;

  /**
   * ActFarmPageBindingImpl passes this value straight to ratingBarBig, so its scale is the rating
   * bar's scale.
   */
  @Bindable
  protected int mStars;

  @Bindable
  protected Farmer mDepartment;

  /**
   * _localFieldCount is the number of observable fields that the subclass tracks, and
   * ActFarmPageBindingImpl passes 0. Each view argument is stored exactly as given. The subclass
   * must pass the views in this parameter order, because many of them share a type and a swapped
   * pair would still compile.
   */
  protected ActFarmPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutContair, Guideline guideline1, Guideline guideline2,
      Guideline guideline21, Guideline guideline22, Guideline guideline23, Guideline guideline24,
      Guideline guideline3, Guideline guideline4, ImageView ivHeadBg, ConstraintLayout layout1,
      ConstraintLayout layout2, ConstraintLayout layout21, ConstraintLayout layout22,
      ConstraintLayout layout23, ConstraintLayout layout24, ConstraintLayout layout3,
      ConstraintLayout layout4, Space marginSpacer, AppCompatRatingBar ratingBarBig, TextView tv1Name,
      TextView tv21Name, TextView tv22Name, TextView tv23Name, TextView tv24Name, TextView tv2Name,
      TextView tv3Name, TextView tv4Name, TextView tvIncome1, TextView tvIncome2,
      TextView tvIncomeRatio1, TextView tvIncomeRatio2, TextView tvMyDepartment,
      TextView tvMyStars, TextView tvMyTeam, TextView tvPeopleNum1, TextView tvPeopleNum2,
      TextView tvPigNum1, TextView tvPigNum2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutContair = constraintLayoutContair;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.guideline23 = guideline23;
    this.guideline24 = guideline24;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.ivHeadBg = ivHeadBg;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout21 = layout21;
    this.layout22 = layout22;
    this.layout23 = layout23;
    this.layout24 = layout24;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.marginSpacer = marginSpacer;
    this.ratingBarBig = ratingBarBig;
    this.tv1Name = tv1Name;
    this.tv21Name = tv21Name;
    this.tv22Name = tv22Name;
    this.tv23Name = tv23Name;
    this.tv24Name = tv24Name;
    this.tv2Name = tv2Name;
    this.tv3Name = tv3Name;
    this.tv4Name = tv4Name;
    this.tvIncome1 = tvIncome1;
    this.tvIncome2 = tvIncome2;
    this.tvIncomeRatio1 = tvIncomeRatio1;
    this.tvIncomeRatio2 = tvIncomeRatio2;
    this.tvMyDepartment = tvMyDepartment;
    this.tvMyStars = tvMyStars;
    this.tvMyTeam = tvMyTeam;
    this.tvPeopleNum1 = tvPeopleNum1;
    this.tvPeopleNum2 = tvPeopleNum2;
    this.tvPigNum1 = tvPigNum1;
    this.tvPigNum2 = tvPigNum2;
    this.tvTitle = tvTitle;
  }

  /**
   * Assign through this setter, not through mFarmPage. The subclass body both stores the value and
   * sets a dirty bit, and writing the field directly would skip the bit.
   */
  public abstract void setFarmPage(@Nullable FarmPageActivity farmPage);

  @Nullable
  public FarmPageActivity getFarmPage() {
    return mFarmPage;
  }

  /**
   * In the subclass, a new team refreshes only the three team text views: tvIncome2, tvPeopleNum2
   * and tvPigNum2.
   */
  public abstract void setTeam(@Nullable Farmer team);

  @Nullable
  public Farmer getTeam() {
    return mTeam;
  }

  /**
   * In the subclass, a new stars value refreshes only ratingBarBig.
   */
  public abstract void setStars(int stars);

  /**
   * Returns 0 until setStars has been called.
   */
  public int getStars() {
    return mStars;
  }

  /**
   * In the subclass, a new department refreshes only tvIncome1, tvPeopleNum1 and tvPigNum1.
   */
  public abstract void setDepartment(@Nullable Farmer department);

  @Nullable
  public Farmer getDepartment() {
    return mDepartment;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated root view is
   * added to root. When it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActFarmPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActFarmPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_farm_page under the given parent settings and returns the binding for
    // the new view tree.
    return ViewDataBinding.<ActFarmPageBinding>inflateInternal(inflater, R.layout.act_farm_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root view gets no container layout parameters
   * until someone adds it to a parent.
   */
  @NonNull
  public static ActFarmPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActFarmPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActFarmPageBinding>inflateInternal(inflater, R.layout.act_farm_page, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from act_farm_page, instead of inflating a new one.
   */
  public static ActFarmPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActFarmPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from act_farm_page, since the layout id passed here
    // selects the binding type.
    return (ActFarmPageBinding)bind(component, view, R.layout.act_farm_page);
  }
}
