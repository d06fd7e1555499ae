/*
 * Wires VipSheYActivity's price label, checkbox and plan grid into its fields, and routes taps on
 * the vip_sy_back, vip_sy_ljkt_2 and vip_sy_hyxy views to its onClick. The three clickable views
 * are kept in fields so unbind can detach their listeners before dropping them.
 */
package com.melnodex.live.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.live.R;
import com.melnodex.zdyview.MyNewGridView;

public class VipSheYActivity_ViewBinding implements Unbinder {
  private VipSheYActivity target;

  private View viewBack;

  private View viewLjkt2;

  private View viewHyxy;

  public VipSheYActivity_ViewBinding(VipSheYActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can call its onClick. Each listener is a
   * DebouncingOnClickListener, which drops a tap that follows another too quickly.
   */
  public VipSheYActivity_ViewBinding(final VipSheYActivity target, View source) {
    this.target = target;

    View view;
    target.vipSyJg = Utils.findRequiredViewAsType(source, R.id.vip_sy_jg, "field 'vipSyJg'", TextView.class);
    target.vipSyIfCk = Utils.findRequiredViewAsType(source, R.id.vip_sy_if_ck, "field 'vipSyIfCk'", CheckBox.class);
    target.vipSyList = Utils.findRequiredViewAsType(source, R.id.vip_sy_list, "field 'vipSyList'", MyNewGridView.class);
    // findRequiredView throws if the id is missing, so all three clickable views must be present
    // in the layout.
    view = Utils.findRequiredView(source, R.id.vip_sy_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_sy_ljkt_2, "method 'onClick'");
    viewLjkt2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_sy_hyxy, "method 'onClick'");
    viewHyxy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipSheYActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipSyJg = null;
    target.vipSyIfCk = null;
    target.vipSyList = null;

    // Removing the listeners drops their references to the activity, which the views would
    // otherwise keep after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLjkt2.setOnClickListener(null);
    viewLjkt2 = null;
    viewHyxy.setOnClickListener(null);
    viewHyxy = null;
  }
}
