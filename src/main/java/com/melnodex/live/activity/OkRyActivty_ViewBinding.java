/*
 * Connects OkRyActivty's ten annotated fields to views in its layout and routes four clickable
 * views to its onClick through debounced listeners. Views that are both fields and click targets
 * are found once and then cast to their type. unbind nulls every field, removes all four listeners
 * and refuses to run twice.
 */
package com.melnodex.live.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.live.R;

public class OkRyActivty_ViewBinding implements Unbinder {
  private OkRyActivty target;

  /**
   * Each of these four holds a view whose click listener must be removed in unbind; they are not
   * used otherwise.
   */
  private View view2131298984;

  private View view2131298982;

  private View view2131298987;

  private View view2131298991;

  public OkRyActivty_ViewBinding(OkRyActivty target) {
    // Defaults the lookup root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OkRyActivty_ViewBinding(final OkRyActivty target, View source) {
    this.target = target;

    View view;
    target.okRyLx = Utils.findRequiredViewAsType(source, R.id.ok_ry_lx, "field 'okRyLx'", TextView.class);
    target.okRyZpSm = Utils.findRequiredViewAsType(source, R.id.ok_ry_zp_sm, "field 'okRyZpSm'", TextView.class);
    target.okRyTians = Utils.findRequiredViewAsType(source, R.id.ok_ry_tians, "field 'okRyTians'", TextView.class);
    // The minus button is both a field and a click target, so it is found once as a plain View for
    // the listener and then cast for the field.
    view = Utils.findRequiredView(source, R.id.ok_ry_js, "field 'okRyJs' and method 'onClick'");
    target.okRyJs = Utils.castView(view, R.id.ok_ry_js, "field 'okRyJs'", TextView.class);
    view2131298984 = view;
    // The debouncing listener drops a click that comes too soon after the previous one before
    // calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.okRyNumber = Utils.findRequiredViewAsType(source, R.id.ok_ry_number, "field 'okRyNumber'", TextView.class);
    // The plus button follows the same find, cast and listen pattern.
    view = Utils.findRequiredView(source, R.id.ok_ry_add, "field 'okRyAdd' and method 'onClick'");
    target.okRyAdd = Utils.castView(view, R.id.ok_ry_add, "field 'okRyAdd'", TextView.class);
    view2131298982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button also gets a field, because onStart changes its background.
    view = Utils.findRequiredView(source, R.id.ok_ry_qr, "field 'okRyQr' and method 'onClick'");
    target.okRyQr = Utils.castView(view, R.id.ok_ry_qr, "field 'okRyQr'", TextView.class);
    view2131298987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.okRyRpsl = Utils.findRequiredViewAsType(source, R.id.ok_ry_rpsl, "field 'okRyRpsl'", TextView.class);
    // The dialog's container, which the activity passes to View_Touch.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.okRyAllrp = Utils.findRequiredViewAsType(source, R.id.ok_ry_allrp, "field 'okRyAllrp'", TextView.class);
    // The cancel view has only a click binding and no field in the activity.
    view = Utils.findRequiredView(source, R.id.ok_ryz_qx, "method 'onClick'");
    view2131298991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OkRyActivty target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okRyLx = null;
    target.okRyZpSm = null;
    target.okRyTians = null;
    target.okRyJs = null;
    target.okRyNumber = null;
    target.okRyAdd = null;
    target.okRyQr = null;
    target.okRyRpsl = null;
    target.ll = null;
    target.okRyAllrp = null;

    // Listeners are removed so the released views no longer call into the activity.
    view2131298984.setOnClickListener(null);
    view2131298984 = null;
    view2131298982.setOnClickListener(null);
    view2131298982 = null;
    view2131298987.setOnClickListener(null);
    view2131298987 = null;
    view2131298991.setOnClickListener(null);
    view2131298991 = null;
  }
}
