/*
 * Binds the views of SmZfActivity. It finds five required views and stores them in the activity's
 * fields. It attaches debounced listeners to three clickable ids; each listener passes the clicked
 * view to the activity's onClick, whose switch on the id tells the buttons apart. unbind clears
 * those fields, removes the three listeners, and throws if called a second time.
 */
package com.melnodex.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.live.R;

/**
 * Holds one binding, created once per activity and released once through unbind.
 */
public class SmZfActivity_ViewBinding implements Unbinder {
  private SmZfActivity target;

  /**
   * These three views have a click binding but no activity field. They are kept here only so
   * unbind can detach their listeners.
   */
  private View dkqView;
  private View rpView;
  private View okView;

  public SmZfActivity_ViewBinding(SmZfActivity target) {
    // The decor view is the search root, so this must run after setContentView. Otherwise the
    // required lookups fail with an exception.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups throw if an id is missing from the layout or the view is not of the stated type, so
   * layout changes must keep all eight ids.
   */
  public SmZfActivity_ViewBinding(final SmZfActivity target, View source) {
    this.target = target;

    View view;
    target.smzfTb = Utils.findRequiredViewAsType(source, R.id.smzf_tb, "field 'smzfTb'", TextView.class);
    target.smzfZffsLl = Utils.findRequiredViewAsType(source, R.id.smzf_zffs_ll, "field 'smzfZffsLl'", LinearLayout.class);
    target.smzfNumber = Utils.findRequiredViewAsType(source, R.id.smzf_number, "field 'smzfNumber'", EditText.class);
    target.smzfZfslLl = Utils.findRequiredViewAsType(source, R.id.smzf_zfsl_ll, "field 'smzfZfslLl'", LinearLayout.class);
    target.smzfLl = Utils.findRequiredViewAsType(source, R.id.smzf_ll, "field 'smzfLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.smzf_dkq, "method 'onClick'");
    dkqView = view;
    // Debouncing drops a repeat tap that arrives before the listener re-enables itself, which
    // limits the chance of two rapid confirm taps triggering two payment requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.smzf_rp, "method 'onClick'");
    rpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.smzf_ok, "method 'onClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Fields are cleared before listeners are removed; both only need to finish before the activity
   * is discarded.
   */
  @Override
  public void unbind() {
    SmZfActivity target = this.target;
    // Guards against a second unbind, since the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smzfTb = null;
    target.smzfZffsLl = null;
    target.smzfNumber = null;
    target.smzfZfslLl = null;
    target.smzfLl = null;

    dkqView.setOnClickListener(null);
    dkqView = null;
    rpView.setOnClickListener(null);
    rpView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
