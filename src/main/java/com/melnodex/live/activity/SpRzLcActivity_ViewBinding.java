/*
 * Connects clicks on the sjrzlc_ljrz view to SpRzLcActivity.onClick through a debouncing listener,
 * and removes that connection on unbind. The one-argument constructor searches the window's decor
 * view.
 */
package com.melnodex.live.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.live.R;

public class SpRzLcActivity_ViewBinding implements Unbinder {
  private SpRzLcActivity target;

  private View ljrzView;

  public SpRzLcActivity_ViewBinding(SpRzLcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpRzLcActivity_ViewBinding(final SpRzLcActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, so a missing button fails at bind time rather than at
    // click time.
    view = Utils.findRequiredView(source, R.id.sjrzlc_ljrz, "method 'onClick'");
    ljrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ljrzView.setOnClickListener(null);
    ljrzView = null;
  }
}
