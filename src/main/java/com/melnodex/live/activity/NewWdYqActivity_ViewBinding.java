/*
 * Wires NewWdYqActivity's banner field and its two buttons to the inflated layout. Both buttons
 * forward debounced clicks to the activity's onClick. unbind releases everything, and a second
 * unbind fails.
 */
package com.melnodex.live.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.live.R;
import com.youth.banner.Banner;

public class NewWdYqActivity_ViewBinding implements Unbinder {
  private NewWdYqActivity target;

  /**
   * These references are kept only so unbind can remove the click listeners.
   */
  private View view2131298953;

  private View view2131298952;

  public NewWdYqActivity_ViewBinding(NewWdYqActivity target) {
    // With no root given, views are looked up from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewWdYqActivity_ViewBinding(final NewWdYqActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a descriptive error if the layout has no view with this id or it is not a Banner.
    target.newWdyqBanner = Utils.findRequiredViewAsType(source, R.id.new_wdyq_banner, "field 'newWdyqBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.new_wdyq_fx, "method 'onClick'");
    view2131298953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_wdyq_bc, "method 'onClick'");
    view2131298952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewWdYqActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newWdyqBanner = null;

    view2131298953.setOnClickListener(null);
    view2131298953 = null;
    view2131298952.setOnClickListener(null);
    view2131298952 = null;
  }
}
