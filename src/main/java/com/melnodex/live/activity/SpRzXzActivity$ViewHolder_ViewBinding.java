/*
 * Keeps one SpRzXzActivity.ViewHolder and fills its two TextView fields from the row view passed
 * as source; unbind empties both fields and forgets the holder.
 */
package com.melnodex.live.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.live.R;

/**
 * Binds the two views of one fee row (a_dprzxz_list_item).
 */
public class SpRzXzActivity$ViewHolder_ViewBinding implements Unbinder {
  private SpRzXzActivity.ViewHolder target;

  public SpRzXzActivity$ViewHolder_ViewBinding(SpRzXzActivity.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view at that id that is not a TextView, makes the constructor throw, so
    // the row layout must hold both ids.
    target.dprzxzListItemName = Utils.findRequiredViewAsType(source, R.id.dprzxz_list_item_name, "field 'dprzxzListItemName'", TextView.class);
    target.dprzxzListItemJg = Utils.findRequiredViewAsType(source, R.id.dprzxz_list_item_jg, "field 'dprzxzListItemJg'", TextView.class);
  }

  @Override
  public void unbind() {
    SpRzXzActivity.ViewHolder target = this.target;
    // target is null only after an earlier unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dprzxzListItemName = null;
    target.dprzxzListItemJg = null;
  }
}
