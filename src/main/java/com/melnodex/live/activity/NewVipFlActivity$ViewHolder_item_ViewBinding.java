/*
 * Connects one NewVipFlActivity.ViewHolder_item to its goods row. The constructor keeps the holder
 * and fills its four view fields from source. unbind nulls those fields and drops the holder, and
 * a second unbind call throws.
 */
package com.melnodex.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.live.R;

/** Finds the picture, name, price and buy button inside one inflated goods row. */
public class NewVipFlActivity$ViewHolder_item_ViewBinding implements Unbinder {
  private NewVipFlActivity.ViewHolder_item target;

  public NewVipFlActivity$ViewHolder_item_ViewBinding(NewVipFlActivity.ViewHolder_item target, View source) {
    this.target = target;

    // The field names follow the ids, except this one, whose field ends in LImg while its id ends
    // in img. A missing id, or a view of another class, throws with the quoted field name, and the
    // fields after it stay unset.
    target.newVipListItemListItemLImg = Utils.findRequiredViewAsType(source, R.id.new_vip_list_item_list_item_img, "field 'newVipListItemListItemLImg'", ImageView.class);
    target.newVipListItemListItemName = Utils.findRequiredViewAsType(source, R.id.new_vip_list_item_list_item_name, "field 'newVipListItemListItemName'", TextView.class);
    target.newVipListItemListItemJg = Utils.findRequiredViewAsType(source, R.id.new_vip_list_item_list_item_jg, "field 'newVipListItemListItemJg'", TextView.class);
    target.newVipListItemListItemLjgm = Utils.findRequiredViewAsType(source, R.id.new_vip_list_item_list_item_ljgm, "field 'newVipListItemListItemLjgm'", TextView.class);
  }

  @Override
  public void unbind() {
    NewVipFlActivity.ViewHolder_item target = this.target;
    // The holder is read into a local and this binding's reference is cleared before the fields,
    // so afterwards neither this binding nor the holder points at the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newVipListItemListItemLImg = null;
    target.newVipListItemListItemName = null;
    target.newVipListItemListItemJg = null;
    target.newVipListItemListItemLjgm = null;
  }
}
