/*
 * Binds NewLoginActivity's fields to views found by id under a source view. Each lookup fails if
 * the view is missing or has the wrong type. Clicks on the find-password, register and login views
 * go to the activity's onClick. Those three views are kept so unbind can detach their listeners,
 * and unbind clears every field and may run only once.
 */
package com.melnodex.live.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.live.R;

public class NewLoginActivity_ViewBinding implements Unbinder {
  private NewLoginActivity target;

  /**
   * Kept only so unbind can remove the find-password listener; the next two fields do the same for
   * register and login.
   */
  private View view7f090f94;

  private View view7f091152;

  private View view7f0908dd;

  @UiThread
  public NewLoginActivity_ViewBinding(NewLoginActivity target) {
    // With no source given, the activity window's decor view is the root that all ids are searched
    // under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLoginActivity_ViewBinding(final NewLoginActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the exception thrown when the id is missing or its view has
    // the wrong type.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.loginCkys = Utils.findRequiredViewAsType(source, R.id.login_ckys, "field 'loginCkys'", CheckBox.class);
    target.llPhoneView = Utils.findRequiredViewAsType(source, R.id.ll_phone_view, "field 'llPhoneView'", LinearLayout.class);
    target.llLoginContent = Utils.findRequiredViewAsType(source, R.id.ll_login_content, "field 'llLoginContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_find_pwd, "field 'tvFindPwd' and method 'onClick'");
    target.tvFindPwd = Utils.castView(view, R.id.tv_find_pwd, "field 'tvFindPwd'", TextView.class);
    view7f090f94 = view;
    // The debouncing listener drops clicks that arrive before its posted reset runs, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    view7f091152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shouji, "field 'llShouji' and method 'onClick'");
    target.llShouji = Utils.castView(view, R.id.ll_shouji, "field 'llShouji'", TextView.class);
    view7f0908dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.loginSqys = Utils.findRequiredViewAsType(source, R.id.login_sqys, "field 'loginSqys'", TextView.class);
    target.loginLl = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'loginLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLoginActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etCode = null;
    target.loginCkys = null;
    target.llPhoneView = null;
    target.llLoginContent = null;
    target.tvFindPwd = null;
    target.tvRegister = null;
    target.llShouji = null;
    target.loginSqys = null;
    target.loginLl = null;

    // Removing the listeners drops the references from the views back to the activity.
    view7f090f94.setOnClickListener(null);
    view7f090f94 = null;
    view7f091152.setOnClickListener(null);
    view7f091152 = null;
    view7f0908dd.setOnClickListener(null);
    view7f0908dd = null;
  }
}
