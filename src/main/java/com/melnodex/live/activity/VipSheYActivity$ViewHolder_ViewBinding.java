/*
 * Looks up the four views of one VipSheYActivity list row into its ViewHolder, and nulls them
 * again on unbind.
 */
package com.melnodex.live.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.live.R;

public class VipSheYActivity$ViewHolder_ViewBinding implements Unbinder {
  private VipSheYActivity.ViewHolder target;

  /**
   * There is no decor-view constructor, so the row's own inflated view must be passed as source.
   * Each lookup throws if an id is missing or has another type.
   */
  public VipSheYActivity$ViewHolder_ViewBinding(VipSheYActivity.ViewHolder target, View source) {
    this.target = target;

    target.vipSyListItemTime = Utils.findRequiredViewAsType(source, R.id.vip_sy_list_item_time, "field 'vipSyListItemTime'", TextView.class);
    target.vipSyListItemJg = Utils.findRequiredViewAsType(source, R.id.vip_sy_list_item_jg, "field 'vipSyListItemJg'", TextView.class);
    target.vipSyListItemLl = Utils.findRequiredViewAsType(source, R.id.vip_sy_list_item_ll, "field 'vipSyListItemLl'", LinearLayout.class);
    target.vipSyListItemSqk = Utils.findRequiredViewAsType(source, R.id.vip_sy_list_item_sqk, "field 'vipSyListItemSqk'", TextView.class);
  }

  @Override
  public void unbind() {
    VipSheYActivity.ViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipSyListItemTime = null;
    target.vipSyListItemJg = null;
    target.vipSyListItemLl = null;
    target.vipSyListItemSqk = null;
  }
}
