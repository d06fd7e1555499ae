/*
 * Exposes the views and two bindable variables of the act_team_first_level layout as typed fields,
 * and provides static inflate and bind helpers for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The non-deprecated forms fill in DataBindingUtil.getDefaultComponent(). A
 * concrete subclass passes the views into the constructor and implements the setters for the
 * activity and the people count.
 */
package com.melnodex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;
import com.melnodex.live.accountcenteer.activity.team.TeamFirstLevelPageActivity;

/**
 * The getters here only read the protected fields that the subclass setters write.
 */
public abstract class ActTeamFirstLevelBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor, so they always refer to the views this
   * binding was created with.
   */
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final AppCompatEditText etSearchKey;

  @NonNull
  public final ImageView imgClean;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final TextView tvCurrentPeopleName;

  @NonNull
  public final TextView tvCurrentPeopleNum;

  /**
   * Null until setActivity is called; the subclass's click handler checks for null before using
   * it.
   */
  @Bindable
  protected TeamFirstLevelPageActivity mActivity;

  /**
   * A primitive int, so it defaults to 0 and can never be null.
   */
  @Bindable
  protected int mPeopleNum;

  /**
   * The view arguments are positional, and the subclass passes them from its mapped bindings array
   * in exactly this order.
   */
  protected ActTeamFirstLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSearch, AppCompatEditText etSearchKey, ImageView imgClean,
      ConstraintLayout layoutSearch, TextView tvCurrentPeopleName, TextView tvCurrentPeopleNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etSearchKey = etSearchKey;
    this.imgClean = imgClean;
    this.layoutSearch = layoutSearch;
    this.tvCurrentPeopleName = tvCurrentPeopleName;
    this.tvCurrentPeopleNum = tvCurrentPeopleNum;
  }

  public abstract void setActivity(@Nullable TeamFirstLevelPageActivity activity);

  @Nullable
  public TeamFirstLevelPageActivity getActivity() {
    return mActivity;
  }

  public abstract void setPeopleNum(int peopleNum);

  public int getPeopleNum() {
    return mPeopleNum;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated root is
   * added to it.
   */
  @NonNull
  public static ActTeamFirstLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActTeamFirstLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActTeamFirstLevelBinding>inflateInternal(inflater, R.layout.act_team_first_level, root, attachToRoot, component);
  }

  /**
   * Creates a detached root, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActTeamFirstLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActTeamFirstLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActTeamFirstLevelBinding>inflateInternal(inflater, R.layout.act_team_first_level, null, false, component);
  }

  /**
   * Expects a view inflated from act_team_first_level; the cast in the deprecated overload depends
   * on that.
   */
  public static ActTeamFirstLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActTeamFirstLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActTeamFirstLevelBinding)bind(component, view, R.layout.act_team_first_level);
  }
}
