/*
 * Declares the handles for one item_vip_card card: an image and sixteen text views arranged as
 * name/value pairs, plus two bindable inputs, a VipCenterKeptCard and an int card id. The inflate
 * and bind overloads without a component supply DataBindingUtil's default one and forward to the
 * overloads that pass R.layout.item_vip_card to ViewDataBinding. ItemVipCardBindingImpl writes
 * card values into five of the value views and hands the card id to
 * CardListAdapter.setViewVisibility for twelve views. The setters are abstract; the getters only
 * read the protected fields the subclass fills.
 */
package com.melnodex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;
import com.melnodex.live.model.account.vipcenter.VipCenterKeptCard;

public abstract class ItemVipCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVipImg;

  @NonNull
  public final TextView tvConvertibilityTimesName;

  @NonNull
  public final TextView tvConvertibilityTimesValue;

  @NonNull
  public final TextView tvEarnSeedlingName;

  @NonNull
  public final TextView tvEarnSeedlingValue;

  @NonNull
  public final TextView tvGetMedalName;

  @NonNull
  public final TextView tvGetMedalValue;

  @NonNull
  public final TextView tvNeedYouthNumberName;

  @NonNull
  public final TextView tvNeedYouthNumberValue;

  @NonNull
  public final TextView tvPigNumberName;

  @NonNull
  public final TextView tvPigNumberValue;

  @NonNull
  public final TextView tvTaskDurationName;

  @NonNull
  public final TextView tvTaskDurationValue;

  @NonNull
  public final TextView tvTimesForCompleteName;

  @NonNull
  public final TextView tvTimesForCompleteValue;

  @NonNull
  public final TextView tvVipLevelName;

  @NonNull
  public final TextView tvVipLevelValue;

  /**
   * Written only by the subclass setter. It may be null, and in that case ItemVipCardBindingImpl
   * shows zeros and a null name.
   */
  @Bindable
  protected VipCenterKeptCard mKeptCard;

  /**
   * Because this is a primitive, it reads 0 until setCardId is called.
   */
  @Bindable
  protected int mCardId;

  /**
   * The subclass passes these views from its mapped slots in exactly this order; each final field
   * is set only here.
   */
  protected ItemVipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVipImg, TextView tvConvertibilityTimesName,
      TextView tvConvertibilityTimesValue, TextView tvEarnSeedlingName,
      TextView tvEarnSeedlingValue, TextView tvGetMedalName, TextView tvGetMedalValue,
      TextView tvNeedYouthNumberName, TextView tvNeedYouthNumberValue, TextView tvPigNumberName,
      TextView tvPigNumberValue, TextView tvTaskDurationName, TextView tvTaskDurationValue,
      TextView tvTimesForCompleteName, TextView tvTimesForCompleteValue, TextView tvVipLevelName,
      TextView tvVipLevelValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVipImg = imgVipImg;
    this.tvConvertibilityTimesName = tvConvertibilityTimesName;
    this.tvConvertibilityTimesValue = tvConvertibilityTimesValue;
    this.tvEarnSeedlingName = tvEarnSeedlingName;
    this.tvEarnSeedlingValue = tvEarnSeedlingValue;
    this.tvGetMedalName = tvGetMedalName;
    this.tvGetMedalValue = tvGetMedalValue;
    this.tvNeedYouthNumberName = tvNeedYouthNumberName;
    this.tvNeedYouthNumberValue = tvNeedYouthNumberValue;
    this.tvPigNumberName = tvPigNumberName;
    this.tvPigNumberValue = tvPigNumberValue;
    this.tvTaskDurationName = tvTaskDurationName;
    this.tvTaskDurationValue = tvTaskDurationValue;
    this.tvTimesForCompleteName = tvTimesForCompleteName;
    this.tvTimesForCompleteValue = tvTimesForCompleteValue;
    this.tvVipLevelName = tvVipLevelName;
    this.tvVipLevelValue = tvVipLevelValue;
  }

  public abstract void setKeptCard(@Nullable VipCenterKeptCard keptCard);

  @Nullable
  public VipCenterKeptCard getKeptCard() {
    return mKeptCard;
  }

  /**
   * In ItemVipCardBindingImpl this value controls the visibility of twelve text views and sets no
   * text.
   */
  public abstract void setCardId(int cardId);

  public int getCardId() {
    return mCardId;
  }

  /**
   * Forwards with the default component, which keeps callers off the deprecated overload.
   */
  @NonNull
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload does the actual inflation; with attachToParent true, the new root is added to
   * parent.
   */
  @Deprecated
  @NonNull
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemVipCardBinding>inflateInternal(inflater, R.layout.item_vip_card, parent, attachToParent, component);
  }

  @NonNull
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the same layout with no parent and without attaching it.
   */
  @Deprecated
  @NonNull
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipCardBinding>inflateInternal(inflater, R.layout.item_vip_card, null, false, component);
  }

  public static ItemVipCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the view and layout id to ViewDataBinding, which picks the binding for item_vip_card.
   */
  @Deprecated
  public static ItemVipCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipCardBinding)bind(component, view, R.layout.item_vip_card);
  }
}
