/*
 * Binds two required text views of Sm_OkActivity into its fields. It has no click listeners, so
 * unbind only nulls those fields after checking that it has not already run.
 */
package com.melnodex.live.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.live.R;

public class Sm_OkActivity_ViewBinding implements Unbinder {
  private Sm_OkActivity target;

  public Sm_OkActivity_ViewBinding(Sm_OkActivity target) {
    // Searches the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public Sm_OkActivity_ViewBinding(Sm_OkActivity target, View source) {
    this.target = target;

    target.smRzcgName = Utils.findRequiredViewAsType(source, R.id.sm_rzcg_name, "field 'smRzcgName'", TextView.class);
    target.smRzcgIdcard = Utils.findRequiredViewAsType(source, R.id.sm_rzcg_idcard, "field 'smRzcgIdcard'", TextView.class);
  }

  @Override
  public void unbind() {
    Sm_OkActivity target = this.target;
    // Throws on a second unbind instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smRzcgName = null;
    target.smRzcgIdcard = null;
  }
}
