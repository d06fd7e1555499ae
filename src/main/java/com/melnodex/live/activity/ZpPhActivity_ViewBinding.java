/*
 * Binds the LinearLayout field zpphWebLl of ZpPhActivity by id, searching the decor view when
 * given only the activity, and sets it back to null in unbind.
 */
package com.melnodex.live.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.live.R;

public class ZpPhActivity_ViewBinding implements Unbinder {
  private ZpPhActivity target;

  public ZpPhActivity_ViewBinding(ZpPhActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZpPhActivity_ViewBinding(ZpPhActivity target, View source) {
    this.target = target;

    target.zpphWebLl = Utils.findRequiredViewAsType(source, R.id.zpph_web_ll, "field 'zpphWebLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZpPhActivity target = this.target;
    // Repeating unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zpphWebLl = null;
  }
}
