/*
 * Binds a YsLogActivity's views in the ButterKnife manner. The constructor stores the yslog_ll
 * layout in the activity's yslogLl field and gives yslog_no and yslog_ok debounced click listeners
 * that both forward to the activity's onClick. It keeps both clicked views so unbind can detach
 * their listeners later. unbind works once; a second call throws.
 */
package com.melnodex.live.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.live.R;

public class YsLogActivity_ViewBinding implements Unbinder {
  private YsLogActivity target;

  private View yslogNoView;

  private View yslogOkView;

  public YsLogActivity_ViewBinding(YsLogActivity target) {
    // With no source view given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YsLogActivity_ViewBinding(final YsLogActivity target, View source) {
    this.target = target;

    target.yslogLl = Utils.findRequiredViewAsType(source, R.id.yslog_ll, "field 'yslogLl'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.yslog_no, "method 'onClick'");
    yslogNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yslog_ok, "method 'onClick'");
    yslogOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YsLogActivity target = this.target;
    // A null target means unbind already ran, so the fields below are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yslogLl = null;

    yslogNoView.setOnClickListener(null);
    yslogNoView = null;
    yslogOkView.setOnClickListener(null);
    yslogOkView = null;
  }
}
