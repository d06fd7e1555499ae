/*
 * Binds ZcHzActivity's ten view fields from the layout in the ButterKnife manner. It gives
 * zchz_yzxm and zchz_zc debounced listeners that forward to the activity's onClick, and keeps
 * those two views so unbind can remove the listeners. Every lookup is required, so a missing id
 * fails at bind time rather than later as a null field. unbind clears all fields and listeners and
 * throws if called again.
 */
package com.melnodex.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.live.R;

public class ZcHzActivity_ViewBinding implements Unbinder {
  private ZcHzActivity target;

  private View zchzYzxmView;

  private View zchzZcView;

  public ZcHzActivity_ViewBinding(ZcHzActivity target) {
    // With no source view given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ZcHzActivity_ViewBinding(final ZcHzActivity target, View source) {
    this.target = target;

    target.zchzRg = Utils.findRequiredViewAsType(source, R.id.zchz_rg, "field 'zchzRg'", RadioGroup.class);
    target.zchzAllNumber = Utils.findRequiredViewAsType(source, R.id.zchz_all_number, "field 'zchzAllNumber'", TextView.class);
    target.zchzSm = Utils.findRequiredViewAsType(source, R.id.zchz_sm, "field 'zchzSm'", TextView.class);
    target.zchzMbnc = Utils.findRequiredViewAsType(source, R.id.zchz_mbnc, "field 'zchzMbnc'", TextView.class);
    target.zchzMbsjh = Utils.findRequiredViewAsType(source, R.id.zchz_mbsjh, "field 'zchzMbsjh'", EditText.class);
    View view;
    // One lookup serves both the field and the click listener; castView then checks the view's
    // type against TextView.
    view = Utils.findRequiredView(source, R.id.zchz_yzxm, "field 'zchzYzxm' and method 'onClick'");
    target.zchzYzxm = Utils.castView(view, R.id.zchz_yzxm, "field 'zchzYzxm'", TextView.class);
    zchzYzxmView = view;
    // ButterKnife's debouncing listener ignores a repeat click that comes before it re-enables
    // itself on the main thread, which guards against double submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zchzZcnumber = Utils.findRequiredViewAsType(source, R.id.zchz_zcnumber, "field 'zchzZcnumber'", EditText.class);
    target.zchzPassword = Utils.findRequiredViewAsType(source, R.id.zchz_password, "field 'zchzPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zchz_zc, "field 'zchzZc' and method 'onClick'");
    target.zchzZc = Utils.castView(view, R.id.zchz_zc, "field 'zchzZc'", TextView.class);
    zchzZcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zchzZs = Utils.findRequiredViewAsType(source, R.id.zchz_zs, "field 'zchzZs'", TextView.class);
  }

  @Override
  public void unbind() {
    ZcHzActivity target = this.target;
    // A null target means bindings were already cleared; calling unbind twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zchzRg = null;
    target.zchzAllNumber = null;
    target.zchzSm = null;
    target.zchzMbnc = null;
    target.zchzMbsjh = null;
    target.zchzYzxm = null;
    target.zchzZcnumber = null;
    target.zchzPassword = null;
    target.zchzZc = null;
    target.zchzZs = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    zchzYzxmView.setOnClickListener(null);
    zchzYzxmView = null;
    zchzZcView.setOnClickListener(null);
    zchzZcView = null;
  }
}
