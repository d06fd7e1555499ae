/*
 * Binds the product, form and picker views of SpztXxActivity by id and routes clicks on the store,
 * time and confirm views to onClick(View) through debouncing listeners. The store and time views
 * are both fields and click targets. The confirm view is only a click target, so it is kept in
 * this class but not assigned to the activity. unbind nulls all ten activity fields and removes
 * the three listeners, and may run only once.
 */
package com.melnodex.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.live.R;

public class SpztXxActivity_ViewBinding implements Unbinder {
  private SpztXxActivity target;

  private View dpztShXxmdView;

  private View dpztShThsjView;

  private View dpztShQrView;

  public SpztXxActivity_ViewBinding(SpztXxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpztXxActivity_ViewBinding(final SpztXxActivity target, View source) {
    this.target = target;

    View view;
    target.dpztSpImg = Utils.findRequiredViewAsType(source, R.id.dpzt_sp_img, "field 'dpztSpImg'", ImageView.class);
    target.dpztSpName = Utils.findRequiredViewAsType(source, R.id.dpzt_sp_name, "field 'dpztSpName'", TextView.class);
    target.dpztSpDdh = Utils.findRequiredViewAsType(source, R.id.dpzt_sp_ddh, "field 'dpztSpDdh'", TextView.class);
    target.dpztSpTime = Utils.findRequiredViewAsType(source, R.id.dpzt_sp_time, "field 'dpztSpTime'", TextView.class);
    target.dpztSpJg = Utils.findRequiredViewAsType(source, R.id.dpzt_sp_jg, "field 'dpztSpJg'", TextView.class);
    target.dpztShName = Utils.findRequiredViewAsType(source, R.id.dpzt_sh_name, "field 'dpztShName'", EditText.class);
    // findRequiredView throws if the id is absent; castView then checks that the same view is a
    // TextView before it is stored in the field.
    view = Utils.findRequiredView(source, R.id.dpzt_sh_xxmd, "field 'dpztShXxmd' and method 'onClick'");
    target.dpztShXxmd = Utils.castView(view, R.id.dpzt_sh_xxmd, "field 'dpztShXxmd'", TextView.class);
    dpztShXxmdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the single onClick switch on the tapped view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dpzt_sh_thsj, "field 'dpztShThsj' and method 'onClick'");
    target.dpztShThsj = Utils.castView(view, R.id.dpzt_sh_thsj, "field 'dpztShThsj'", TextView.class);
    dpztShThsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dpztShLxfs = Utils.findRequiredViewAsType(source, R.id.dpzt_sh_lxfs, "field 'dpztShLxfs'", EditText.class);
    target.dpztShBz = Utils.findRequiredViewAsType(source, R.id.dpzt_sh_bz, "field 'dpztShBz'", EditText.class);
    // The confirm button has no field, so its view is kept only in dpztShQrView, where unbind can
    // detach the listener later.
    view = Utils.findRequiredView(source, R.id.dpzt_sh_qr, "method 'onClick'");
    dpztShQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the activity's fields can still be nulled.
    SpztXxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dpztSpImg = null;
    target.dpztSpName = null;
    target.dpztSpDdh = null;
    target.dpztSpTime = null;
    target.dpztSpJg = null;
    target.dpztShName = null;
    target.dpztShXxmd = null;
    target.dpztShThsj = null;
    target.dpztShLxfs = null;
    target.dpztShBz = null;

    // Listeners are removed so the views stop holding references to the activity after unbind.
    dpztShXxmdView.setOnClickListener(null);
    dpztShXxmdView = null;
    dpztShThsjView.setOnClickListener(null);
    dpztShThsjView = null;
    dpztShQrView.setOnClickListener(null);
    dpztShQrView = null;
  }
}
