/*
 * Wires ZhuPActivity's views to its fields and click handler, and undoes both. The constructors
 * look up each required view by id and cast it into the matching field. For the seven clickable
 * ids they attach a DebouncingOnClickListener that forwards to target.onClick, keeping each of
 * those views in a private field. unbind nulls the eight TextView fields on the target, then
 * removes the listeners from those seven views and drops them, so it can run only once.
 */
package com.melnodex.live.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.live.R;

public class ZhuPActivity_ViewBinding implements Unbinder {
  private ZhuPActivity target;

  /**
   * Kept only so that unbind can clear the click listener; there is one such field per clickable
   * view.
   */
  private View view7f09151a;

  private View view7f091529;

  private View view7f09152c;

  private View view7f09151e;

  private View view7f09151c;

  private View view7f09151d;

  private View view7f09151b;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public ZhuPActivity_ViewBinding(ZhuPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhuPActivity_ViewBinding(final ZhuPActivity target, View source) {
    this.target = target;

    View view;
    target.zhupZpye = Utils.findRequiredViewAsType(source, R.id.zhup_zpye, "field 'zhupZpye'", TextView.class);
    target.zhupQwzs = Utils.findRequiredViewAsType(source, R.id.zhup_qwzs, "field 'zhupQwzs'", TextView.class);
    target.zhupJszs = Utils.findRequiredViewAsType(source, R.id.zhup_jszs, "field 'zhupJszs'", TextView.class);
    target.zhupLtzs = Utils.findRequiredViewAsType(source, R.id.zhup_ltzs, "field 'zhupLtzs'", TextView.class);
    target.zhupXhzs = Utils.findRequiredViewAsType(source, R.id.zhup_xhzs, "field 'zhupXhzs'", TextView.class);
    // findRequiredView throws when the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.zhup_ckmx, "field 'zhupCkmx' and method 'onClick'");
    target.zhupCkmx = Utils.castView(view, R.id.zhup_ckmx, "field 'zhupCkmx'", TextView.class);
    view7f09151a = view;
    // DebouncingOnClickListener ignores clicks on every debounced view until a runnable it posts
    // re-enables them, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhup_ssjg, "field 'zhupSsjg' and method 'onClick'");
    target.zhupSsjg = Utils.castView(view, R.id.zhup_ssjg, "field 'zhupSsjg'", TextView.class);
    view7f091529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.zhupDjzp = Utils.findRequiredViewAsType(source, R.id.zhup_djzp, "field 'zhupDjzp'", TextView.class);
    // These ids have no matching field; the view is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.zhup_dhwp, "method 'onClick'");
    view7f09151e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhup_dhgp, "method 'onClick'");
    view7f09151c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhup_dhspqypz, "method 'onClick'");
    view7f09151d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhup_dhdkj, "method 'onClick'");
    view7f09151b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhup_zpph, "method 'onClick'");
    view7f09152c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZhuPActivity target = this.target;
    // A second unbind throws instead of failing on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhupZpye = null;
    target.zhupQwzs = null;
    target.zhupJszs = null;
    target.zhupLtzs = null;
    target.zhupXhzs = null;
    target.zhupCkmx = null;
    target.zhupSsjg = null;
    target.zhupDjzp = null;

    // Listeners are removed so the views no longer hold the activity through target.onClick.
    view7f09151a.setOnClickListener(null);
    view7f09151a = null;
    view7f091529.setOnClickListener(null);
    view7f091529 = null;
    view7f09151e.setOnClickListener(null);
    view7f09151e = null;
    view7f09151c.setOnClickListener(null);
    view7f09151c = null;
    view7f09151d.setOnClickListener(null);
    view7f09151d = null;
    view7f09151b.setOnClickListener(null);
    view7f09151b = null;
    view7f09152c.setOnClickListener(null);
    view7f09152c = null;
  }
}
