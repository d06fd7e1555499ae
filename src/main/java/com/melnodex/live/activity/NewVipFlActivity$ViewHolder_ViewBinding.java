/*
 * Connects one NewVipFlActivity.ViewHolder to its row: the constructor keeps the holder and writes
 * the two views it finds into the holder's fields, and unbind writes nulls back and drops the
 * holder, so unbind works only once.
 */
package com.melnodex.live.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.live.R;
import com.melnodex.zdyview.MyListView;

/** Finds the section title and the section's goods list inside one inflated section row. */
public class NewVipFlActivity$ViewHolder_ViewBinding implements Unbinder {
  private NewVipFlActivity.ViewHolder target;

  public NewVipFlActivity$ViewHolder_ViewBinding(NewVipFlActivity.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if source lacks the id or the view there is of
    // another class.
    target.newVipListItemLb = Utils.findRequiredViewAsType(source, R.id.new_vip_list_item_lb, "field 'newVipListItemLb'", TextView.class);
    target.newVipListItemList = Utils.findRequiredViewAsType(source, R.id.new_vip_list_item_list, "field 'newVipListItemList'", MyListView.class);
  }

  @Override
  public void unbind() {
    NewVipFlActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newVipListItemLb = null;
    target.newVipListItemList = null;
  }
}
