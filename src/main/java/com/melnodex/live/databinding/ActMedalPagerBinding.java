/*
 * Declares the binding type for the act_medal_pager layout. It exposes thirteen views, among them
 * a guideline, two side layouts, a rating bar and several text views, as public final fields, and
 * holds one bindable MedalPagerActivity variable. Static inflate and bind methods create an
 * instance by inflating the layout or by attaching to an existing view, and a concrete subclass
 * implements setActivity.
 */
package com.melnodex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.melnodex.live.accountcenteer.activity.medal.MedalPagerActivity;

public abstract class ActMedalPagerBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ConstraintLayout layoutLeft;

  @NonNull
  public final ConstraintLayout layoutRight;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView tvAdditionMedal;

  @NonNull
  public final TextView tvMedalNotices;

  @NonNull
  public final TextView tvPeopleMedal;

  @NonNull
  public final TextView tvStarsNum;

  @NonNull
  public final TextView tvTeamCurrentPeople;

  @NonNull
  public final TextView tvTeamMedal1Num;

  @NonNull
  public final TextView tvTeamMedalTotalNumber;

  @NonNull
  public final TextView tvTotalNumberName;

  /**
   * Holds the bound MedalPagerActivity, not the Android activity that hosts the view. getActivity
   * returns this field.
   */
  @Bindable
  protected MedalPagerActivity mActivity;

  /**
   * The subclass chooses _localFieldCount. Views arrive in parameter order and are stored once, so
   * the fields never change after construction.
   */
  protected ActMedalPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLine, ConstraintLayout layoutLeft, ConstraintLayout layoutRight, View line,
      AppCompatRatingBar ratingBar, TextView tvAdditionMedal, TextView tvMedalNotices,
      TextView tvPeopleMedal, TextView tvStarsNum, TextView tvTeamCurrentPeople,
      TextView tvTeamMedal1Num, TextView tvTeamMedalTotalNumber, TextView tvTotalNumberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.line = line;
    this.ratingBar = ratingBar;
    this.tvAdditionMedal = tvAdditionMedal;
    this.tvMedalNotices = tvMedalNotices;
    this.tvPeopleMedal = tvPeopleMedal;
    this.tvStarsNum = tvStarsNum;
    this.tvTeamCurrentPeople = tvTeamCurrentPeople;
    this.tvTeamMedal1Num = tvTeamMedal1Num;
    this.tvTeamMedalTotalNumber = tvTeamMedalTotalNumber;
    this.tvTotalNumberName = tvTotalNumberName;
  }

  /**
   * Left to the implementation, which decides whether storing the activity schedules a rebind.
   */
  public abstract void setActivity(@Nullable MedalPagerActivity Activity);

  @Nullable
  public MedalPagerActivity getActivity() {
    // Returns the value last passed to setActivity, or null before any call.
    return mActivity;
  }

  @NonNull
  public static ActMedalPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. attachToRoot has the usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMedalPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_medal_pager and returns the binding tied to its root.
    return ViewDataBinding.<ActMedalPagerBinding>inflateInternal(inflater, R.layout.act_medal_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActMedalPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMedalPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent leaves the root detached and without layout params taken from a
    // parent.
    return ViewDataBinding.<ActMedalPagerBinding>inflateInternal(inflater, R.layout.act_medal_pager, null, false, component);
  }

  public static ActMedalPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMedalPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view came from act_medal_pager.
    return (ActMedalPagerBinding)bind(component, view, R.layout.act_medal_pager);
  }
}
