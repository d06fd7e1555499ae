/*
 * Connects NewCkZxActivity to its layout. The constructor looks up the label TextView and twelve
 * clickable views, and routes each view's clicks to target.onClick through a
 * DebouncingOnClickListener. unbind reverses this by clearing the activity's field, every listener
 * and every stored view, and it may run only once.
 */
package com.melnodex.live.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.live.R;

public class NewCkZxActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private NewCkZxActivity target;

  /**
   * Each view field keeps one clickable view so unbind can detach its listener. The twelve fields
   * pair one-to-one with the twelve ids in the activity's onClick annotation.
   */
  private View view7f090203;

  private View view7f090204;

  private View view7f090205;

  private View view7f0901fc;

  private View view7f0901fe;

  private View view7f090202;

  private View view7f090206;

  private View view7f0901fa;

  private View view7f090200;

  private View view7f0901fd;

  private View view7f0901fb;

  private View view7f090201;

  public NewCkZxActivity_ViewBinding(NewCkZxActivity target) {
    // The activity form uses the window's decor view as the root, so every lookup searches the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public NewCkZxActivity_ViewBinding(final NewCkZxActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout, and the quoted text names
    // the field or method in the error message.
    target.ckzxMdrzTv = Utils.findRequiredViewAsType(source, R.id.ckzx_mdrz_tv, "field 'ckzxMdrzTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ckzx_tgdd, "method 'onClick'");
    view7f090203 = view;
    // Debouncing drops a click that arrives right after another one, so a fast double tap does not
    // start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve listeners call the same onClick, which tells the entries apart by v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckzx_tgjf, "method 'onClick'");
    view7f090204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckzx_wdsy, "method 'onClick'");
    view7f090205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckzx_fxyq, "method 'onClick'");
    view7f0901fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckzx_mdrz, "method 'onClick'");
    view7f0901fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckzx_qyfw, "method 'onClick'");
    view7f090202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckzx_zhgl, "method 'onClick'");
    view7f090206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckzx_bfzx, "method 'onClick'");
    view7f0901fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckzx_qwgc, "method 'onClick'");
    view7f090200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckzx_hxzx, "method 'onClick'");
    view7f0901fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckzx_ckfh, "method 'onClick'");
    view7f0901fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckzx_qwgx, "method 'onClick'");
    view7f090201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewCkZxActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's field drops its reference to a view that belongs to the layout.
    target.ckzxMdrzTv = null;

    // Each listener is detached before its view is dropped, so a late click cannot call onClick on
    // an unbound activity.
    view7f090203.setOnClickListener(null);
    view7f090203 = null;
    view7f090204.setOnClickListener(null);
    view7f090204 = null;
    view7f090205.setOnClickListener(null);
    view7f090205 = null;
    view7f0901fc.setOnClickListener(null);
    view7f0901fc = null;
    view7f0901fe.setOnClickListener(null);
    view7f0901fe = null;
    view7f090202.setOnClickListener(null);
    view7f090202 = null;
    view7f090206.setOnClickListener(null);
    view7f090206 = null;
    view7f0901fa.setOnClickListener(null);
    view7f0901fa = null;
    view7f090200.setOnClickListener(null);
    view7f090200 = null;
    view7f0901fd.setOnClickListener(null);
    view7f0901fd = null;
    view7f0901fb.setOnClickListener(null);
    view7f0901fb = null;
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
  }
}
