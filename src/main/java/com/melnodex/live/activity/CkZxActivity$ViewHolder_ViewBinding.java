/*
 * The constructor fills the holder's three text fields from the row view, and unbind sets them
 * back to null. Each holder has its own binder, which can be unbound only once.
 */
package com.melnodex.live.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.live.R;

/**
 * Binds the three views of one lianchuang record row (a_clzx_item).
 */
public class CkZxActivity$ViewHolder_ViewBinding implements Unbinder {
  private CkZxActivity.ViewHolder target;

  public CkZxActivity$ViewHolder_ViewBinding(CkZxActivity.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a TextView, and the
    // message names the field.
    target.clzxItemName = Utils.findRequiredViewAsType(source, R.id.clzx_item_name, "field 'clzxItemName'", TextView.class);
    target.clzxItemTime = Utils.findRequiredViewAsType(source, R.id.clzx_item_time, "field 'clzxItemTime'", TextView.class);
    target.clzxItemNumber = Utils.findRequiredViewAsType(source, R.id.clzx_item_number, "field 'clzxItemNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    CkZxActivity.ViewHolder target = this.target;
    // Because target is set to null just below, a second unbind fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clzxItemName = null;
    target.clzxItemTime = null;
    target.clzxItemNumber = null;
  }
}
