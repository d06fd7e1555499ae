/*
 * Builds the view links for SmRzActivity from a root view. The constructor looks up each required
 * view in the root and stores it in an activity field. Clickable views get debounced listeners
 * that pass the click to the activity's onClick. It also keeps each clickable view in a private
 * field so that unbind can remove the listener later. unbind must run at most once: it clears the
 * activity fields, removes every listener it set, and then drops the target.
 */
package com.melnodex.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.library.customview.SDSendValidateButton;
import com.melnodex.live.R;

/**
 * Holds one binding for one activity. Twelve clickable views are kept here because some of them
 * are never stored on the activity, yet unbind still has to detach their listeners.
 */
public class SmRzActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private SmRzActivity target;

  /**
   * Each of these views is set in the constructor right after its listener is attached, and each
   * is cleared in unbind after its listener is removed.
   */
  private View smSkzhOkView;
  private View shdzXzdzView;
  private View shdzOkView;
  private View rzShdzllView;
  private View rzJymmView;
  private View jymmLlView;
  private View rzOkView;
  private View zhbSkmLlView;
  private View wxSkmLlView;
  private View jymmOkView;
  private View skzhTgView;
  private View shdzTgView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have called
   * setContentView; otherwise the required lookups find nothing and fail.
   */
  public SmRzActivity_ViewBinding(SmRzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call fails with an exception that quotes the description string when the id
   * is missing or the view has the wrong type, so a layout that lacks any of these ids cannot be
   * bound at all.
   */
  public SmRzActivity_ViewBinding(final SmRzActivity target, View source) {
    this.target = target;

    View view;
    target.smRzSm = Utils.findRequiredViewAsType(source, R.id.sm_rz_sm, "field 'smRzSm'", TextView.class);
    target.smRzSkzh = Utils.findRequiredViewAsType(source, R.id.sm_rz_skzh, "field 'smRzSkzh'", TextView.class);
    target.smRzShdz = Utils.findRequiredViewAsType(source, R.id.sm_rz_shdz, "field 'smRzShdz'", TextView.class);
    target.smRzName = Utils.findRequiredViewAsType(source, R.id.sm_rz_name, "field 'smRzName'", EditText.class);
    target.smRzIdcard = Utils.findRequiredViewAsType(source, R.id.sm_rz_idcard, "field 'smRzIdcard'", EditText.class);
    target.smRzSmll = Utils.findRequiredViewAsType(source, R.id.sm_rz_smll, "field 'smRzSmll'", LinearLayout.class);
    target.smYhkName = Utils.findRequiredViewAsType(source, R.id.sm_yhk_name, "field 'smYhkName'", EditText.class);
    target.smYhkKhzh = Utils.findRequiredViewAsType(source, R.id.sm_yhk_khzh, "field 'smYhkKhzh'", EditText.class);
    target.smYhkZhname = Utils.findRequiredViewAsType(source, R.id.sm_yhk_zhname, "field 'smYhkZhname'", EditText.class);
    target.smYhkYhzh = Utils.findRequiredViewAsType(source, R.id.sm_yhk_yhzh, "field 'smYhkYhzh'", EditText.class);
    target.smZhbName = Utils.findRequiredViewAsType(source, R.id.sm_zhb_name, "field 'smZhbName'", EditText.class);
    target.smZfbZh = Utils.findRequiredViewAsType(source, R.id.sm_zhb_zh, "field 'smZfbZh'", EditText.class);
    target.smZfbIv = Utils.findRequiredViewAsType(source, R.id.sm_zhb_iv, "field 'smZfbIv'", ImageView.class);
    target.smWxName = Utils.findRequiredViewAsType(source, R.id.sm_wx_name, "field 'smWxName'", EditText.class);
    target.smWxZh = Utils.findRequiredViewAsType(source, R.id.sm_wx_zh, "field 'smWxZh'", EditText.class);
    target.smWxIv = Utils.findRequiredViewAsType(source, R.id.sm_wx_iv, "field 'smWxIv'", ImageView.class);
    // The view is looked up once and then cast. The same instance therefore becomes both the
    // activity field and the holder of the listener that unbind later removes.
    view = Utils.findRequiredView(source, R.id.sm_skzh_ok, "field 'smSkzhOk' and method 'onClick'");
    target.smSkzhOk = Utils.castView(view, R.id.sm_skzh_ok, "field 'smSkzhOk'", TextView.class);
    smSkzhOkView = view;
    // The debouncing listener ignores a second tap that arrives before it re-enables itself, so a
    // fast double tap reaches the activity once. The anonymous class captures target, which is why
    // unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.smRzSkzhll = Utils.findRequiredViewAsType(source, R.id.sm_rz_skzhll, "field 'smRzSkzhll'", LinearLayout.class);
    target.smShdzName = Utils.findRequiredViewAsType(source, R.id.sm_shdz_name, "field 'smShdzName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sm_shdz_xzdz, "field 'smShdzXzdz' and method 'onClick'");
    target.smShdzXzdz = Utils.castView(view, R.id.sm_shdz_xzdz, "field 'smShdzXzdz'", TextView.class);
    shdzXzdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.smShdzXxdz = Utils.findRequiredViewAsType(source, R.id.sm_shdz_xxdz, "field 'smShdzXxdz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sm_shdz_ok, "field 'smShdzOk' and method 'onClick'");
    target.smShdzOk = Utils.castView(view, R.id.sm_shdz_ok, "field 'smShdzOk'", TextView.class);
    shdzOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // A LinearLayout is bound here as a clickable row, so it gets the same onClick forwarding as
    // the text buttons.
    view = Utils.findRequiredView(source, R.id.sm_rz_shdzll, "field 'smRzShdzll' and method 'onClick'");
    target.smRzShdzll = Utils.castView(view, R.id.sm_rz_shdzll, "field 'smRzShdzll'", LinearLayout.class);
    rzShdzllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.smShdzPhone = Utils.findRequiredViewAsType(source, R.id.sm_shdz_phone, "field 'smShdzPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sm_rz_jymm, "field 'smRzJymm' and method 'onClick'");
    target.smRzJymm = Utils.castView(view, R.id.sm_rz_jymm, "field 'smRzJymm'", TextView.class);
    rzJymmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.jymm1 = Utils.findRequiredViewAsType(source, R.id.jymm_1, "field 'jymm1'", EditText.class);
    target.jymm2 = Utils.findRequiredViewAsType(source, R.id.jymm_2, "field 'jymm2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jymm_ll, "field 'jymmLl' and method 'onClick'");
    target.jymmLl = Utils.castView(view, R.id.jymm_ll, "field 'jymmLl'", LinearLayout.class);
    jymmLlView = view;
    // Unlike the other listeners, this one calls the activity's no-argument onClick overload, so
    // the clicked view is not passed along.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.jymmSjh = Utils.findRequiredViewAsType(source, R.id.jymm_sjh, "field 'jymmSjh'", TextView.class);
    target.jymmCode = Utils.findRequiredViewAsType(source, R.id.jymm_code, "field 'jymmCode'", AppCompatEditText.class);
    target.jymmSendCode = Utils.findRequiredViewAsType(source, R.id.jymm_send_code, "field 'jymmSendCode'", SDSendValidateButton.class);
    // Views bound only for their click method are not written to the activity. The local field is
    // the only reference, and unbind uses it.
    view = Utils.findRequiredView(source, R.id.sm_rz_ok, "method 'onClick'");
    rzOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sm_zhb_skm_ll, "method 'onClick'");
    zhbSkmLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sm_wx_skm_ll, "method 'onClick'");
    wxSkmLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jymm_ok, "method 'onClick'");
    jymmOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sm_skzh_tg, "method 'onClick'");
    skzhTgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sm_shdz_tg, "method 'onClick'");
    shdzTgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Reverses the constructor. It clears the activity fields, then detaches and forgets each stored
   * clickable view.
   */
  @Override
  public void unbind() {
    SmRzActivity target = this.target;
    // A second call finds target already null and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field is nulled, so a call made during this method would
    // also throw.
    this.target = null;

    target.smRzSm = null;
    target.smRzSkzh = null;
    target.smRzShdz = null;
    target.smRzName = null;
    target.smRzIdcard = null;
    target.smRzSmll = null;
    target.smYhkName = null;
    target.smYhkKhzh = null;
    target.smYhkZhname = null;
    target.smYhkYhzh = null;
    target.smZhbName = null;
    target.smZfbZh = null;
    target.smZfbIv = null;
    target.smWxName = null;
    target.smWxZh = null;
    target.smWxIv = null;
    target.smSkzhOk = null;
    target.smRzSkzhll = null;
    target.smShdzName = null;
    target.smShdzXzdz = null;
    target.smShdzXxdz = null;
    target.smShdzOk = null;
    target.smRzShdzll = null;
    target.smShdzPhone = null;
    target.smRzJymm = null;
    target.jymm1 = null;
    target.jymm2 = null;
    target.jymmLl = null;
    target.jymmSjh = null;
    target.jymmCode = null;
    target.jymmSendCode = null;

    // Removing the listener breaks the link from the view back to the activity, which the listener
    // holds through target; nulling the field alone would leave that link in place.
    smSkzhOkView.setOnClickListener(null);
    smSkzhOkView = null;
    shdzXzdzView.setOnClickListener(null);
    shdzXzdzView = null;
    shdzOkView.setOnClickListener(null);
    shdzOkView = null;
    rzShdzllView.setOnClickListener(null);
    rzShdzllView = null;
    rzJymmView.setOnClickListener(null);
    rzJymmView = null;
    jymmLlView.setOnClickListener(null);
    jymmLlView = null;
    rzOkView.setOnClickListener(null);
    rzOkView = null;
    zhbSkmLlView.setOnClickListener(null);
    zhbSkmLlView = null;
    wxSkmLlView.setOnClickListener(null);
    wxSkmLlView = null;
    jymmOkView.setOnClickListener(null);
    jymmOkView = null;
    skzhTgView.setOnClickListener(null);
    skzhTgView = null;
    shdzTgView.setOnClickListener(null);
    shdzTgView = null;
  }
}
