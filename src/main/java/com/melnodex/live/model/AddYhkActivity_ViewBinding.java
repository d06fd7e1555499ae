/*
 * ButterKnife binding for AddYhkActivity. The constructor looks up each bound field in a root view
 * and attaches debounced click listeners to the cancel and confirm buttons, both forwarding to
 * onClick. It keeps both button references so unbind() can detach the listeners and null the
 * activity's fields. unbind may run only once.
 */
package com.melnodex.live.model;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.live.R;

public class AddYhkActivity_ViewBinding implements Unbinder {
  private AddYhkActivity target;

  private View view7f0914bf;
  private View view7f0914c0;

  public AddYhkActivity_ViewBinding(AddYhkActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AddYhkActivity_ViewBinding(final AddYhkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or has another view type, so the layout
    // must keep these ids and types.
    target.yhkAddYhmc = Utils.findRequiredViewAsType(source, R.id.yhk_add_yhmc, "field 'yhkAddYhmc'", EditText.class);
    target.yhkAddKhzh = Utils.findRequiredViewAsType(source, R.id.yhk_add_khzh, "field 'yhkAddKhzh'", EditText.class);
    target.yhkAddZhmc = Utils.findRequiredViewAsType(source, R.id.yhk_add_zhmc, "field 'yhkAddZhmc'", EditText.class);
    target.yhkAddYhkh = Utils.findRequiredViewAsType(source, R.id.yhk_add_yhkh, "field 'yhkAddYhkh'", EditText.class);
    target.yhkAddJymm = Utils.findRequiredViewAsType(source, R.id.yhk_add_jymm, "field 'yhkAddJymm'", EditText.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.yhk_add_no, "method 'onClick'");
    view7f0914bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yhk_add_ok, "method 'onClick'");
    view7f0914c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddYhkActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yhkAddYhmc = null;
    target.yhkAddKhzh = null;
    target.yhkAddZhmc = null;
    target.yhkAddYhkh = null;
    target.yhkAddJymm = null;
    target.ll = null;

    // Clearing the listeners drops the buttons' references back to the activity.
    view7f0914bf.setOnClickListener(null);
    view7f0914bf = null;
    view7f0914c0.setOnClickListener(null);
    view7f0914c0 = null;
  }
}
