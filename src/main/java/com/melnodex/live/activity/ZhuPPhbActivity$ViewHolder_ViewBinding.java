/*
 * Fills the four TextView fields of a ZhuPPhbActivity.ViewHolder from one inflated list row and
 * clears them again in unbind. It is driven by ButterKnife.bind(this, view) in the holder's
 * constructor.
 */
package com.melnodex.live.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.live.R;

public class ZhuPPhbActivity$ViewHolder_ViewBinding implements Unbinder {
  private ZhuPPhbActivity.ViewHolder target;

  /**
   * Takes the row view as the search root; a row layout lacking any of the four ids makes the
   * lookup throw.
   */
  public ZhuPPhbActivity$ViewHolder_ViewBinding(ZhuPPhbActivity.ViewHolder target, View source) {
    this.target = target;

    target.zhupPmListItemPm = Utils.findRequiredViewAsType(source, R.id.zhup_pm_list_item_pm, "field 'zhupPmListItemPm'", TextView.class);
    target.zhupPmListItemName = Utils.findRequiredViewAsType(source, R.id.zhup_pm_list_item_name, "field 'zhupPmListItemName'", TextView.class);
    target.zhupPmListItemSl = Utils.findRequiredViewAsType(source, R.id.zhup_pm_list_item_sl, "field 'zhupPmListItemSl'", TextView.class);
    target.zhupPmListItemId = Utils.findRequiredViewAsType(source, R.id.zhup_pm_list_item_id, "field 'zhupPmListItemId'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhuPPhbActivity.ViewHolder target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhupPmListItemPm = null;
    target.zhupPmListItemName = null;
    target.zhupPmListItemSl = null;
    target.zhupPmListItemId = null;
  }
}
