/*
 * Keeps one YsYhActivty.ViewHolder and fills its seven view fields from the row view passed as
 * source, one ImageView and six TextViews. unbind sets all seven back to null and drops the
 * holder. After that, the holder no longer reaches the row's views through this binding.
 */
package com.melnodex.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.live.R;

/**
 * Binds the seven views of one pre-sale row (a_ysyh_list_item).
 */
public class YsYhActivty$ViewHolder_ViewBinding implements Unbinder {
  private YsYhActivty.ViewHolder target;

  public YsYhActivty$ViewHolder_ViewBinding(YsYhActivty.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, and the first id that source lacks, or whose view is of another
    // class, throws and leaves the later fields unset; for example, without ysyh_list_item_name
    // only the img and qg fields get filled.
    target.ysyhListItemImg = Utils.findRequiredViewAsType(source, R.id.ysyh_list_item_img, "field 'ysyhListItemImg'", ImageView.class);
    target.ysyhListItemQg = Utils.findRequiredViewAsType(source, R.id.ysyh_list_item_qg, "field 'ysyhListItemQg'", TextView.class);
    target.ysyhListItemName = Utils.findRequiredViewAsType(source, R.id.ysyh_list_item_name, "field 'ysyhListItemName'", TextView.class);
    target.ysyhListItemDjs = Utils.findRequiredViewAsType(source, R.id.ysyh_list_item_djs, "field 'ysyhListItemDjs'", TextView.class);
    target.ysyhListItemPtrs = Utils.findRequiredViewAsType(source, R.id.ysyh_list_item_ptrs, "field 'ysyhListItemPtrs'", TextView.class);
    target.ysyhListItemScj = Utils.findRequiredViewAsType(source, R.id.ysyh_list_item_scj, "field 'ysyhListItemScj'", TextView.class);
    target.ysyhListItemJg = Utils.findRequiredViewAsType(source, R.id.ysyh_list_item_jg, "field 'ysyhListItemJg'", TextView.class);
  }

  @Override
  public void unbind() {
    YsYhActivty.ViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all seven fields means the holder keeps no reference to the row's views once
    // unbound.
    target.ysyhListItemImg = null;
    target.ysyhListItemQg = null;
    target.ysyhListItemName = null;
    target.ysyhListItemDjs = null;
    target.ysyhListItemPtrs = null;
    target.ysyhListItemScj = null;
    target.ysyhListItemJg = null;
  }
}
