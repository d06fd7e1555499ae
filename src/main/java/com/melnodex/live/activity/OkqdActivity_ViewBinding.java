/*
 * Binds OkqdActivity's text field and container, and sends clicks on its two buttons to onClick
 * through debounced listeners. unbind clears the fields and listeners, and throws if called twice.
 */
package com.melnodex.live.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.live.R;

public class OkqdActivity_ViewBinding implements Unbinder {
  private OkqdActivity target;

  /**
   * Kept only so unbind can detach the two button listeners.
   */
  private View view2131299155;

  private View view2131299154;

  public OkqdActivity_ViewBinding(OkqdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OkqdActivity_ViewBinding(final OkqdActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name if the id is missing from the layout or has the wrong
    // type.
    target.qdokZp = Utils.findRequiredViewAsType(source, R.id.qdok_zp, "field 'qdokZp'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // Both buttons get separate listeners, but they call the same onClick, which tells them apart
    // by id.
    view = Utils.findRequiredView(source, R.id.qdok_lq, "method 'onClick'");
    view2131299155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qdok_gb, "method 'onClick'");
    view2131299154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OkqdActivity target = this.target;
    // Guards against a second unbind after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qdokZp = null;
    target.ll = null;

    view2131299155.setOnClickListener(null);
    view2131299155 = null;
    view2131299154.setOnClickListener(null);
    view2131299154 = null;
  }
}
