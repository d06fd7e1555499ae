/*
 * Binds the image, list and time views of SpRzXzActivity by id and routes dprzxz_wyzx clicks to
 * onClick through a debouncing listener. unbind clears the three fields and the listener, and may
 * run only once.
 */
package com.melnodex.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.live.R;
import com.melnodex.zdyview.MyListView;

public class SpRzXzActivity_ViewBinding implements Unbinder {
  private SpRzXzActivity target;

  private View dprzxzWyzxView;

  public SpRzXzActivity_ViewBinding(SpRzXzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpRzXzActivity_ViewBinding(final SpRzXzActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class.
    target.dprzxzEwm = Utils.findRequiredViewAsType(source, R.id.dprzxz_ewm, "field 'dprzxzEwm'", ImageView.class);
    target.dprzxzList = Utils.findRequiredViewAsType(source, R.id.dprzxz_list, "field 'dprzxzList'", MyListView.class);
    target.dprzxzTime = Utils.findRequiredViewAsType(source, R.id.dprzxz_time, "field 'dprzxzTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dprzxz_wyzx, "method 'onClick'");
    dprzxzWyzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable after the field is cleared, so its view fields
    // can still be nulled below.
    SpRzXzActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dprzxzEwm = null;
    target.dprzxzList = null;
    target.dprzxzTime = null;

    dprzxzWyzxView.setOnClickListener(null);
    dprzxzWyzxView = null;
  }
}
