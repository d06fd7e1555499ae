/*
 * Binds ZhuPPhbActivity's update-time TextView and ListView by id and nulls both in unbind. The
 * one-argument constructor searches the activity's decor view, so the layout must be set before
 * binding.
 */
package com.melnodex.live.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.live.R;

public class ZhuPPhbActivity_ViewBinding implements Unbinder {
  private ZhuPPhbActivity target;

  public ZhuPPhbActivity_ViewBinding(ZhuPPhbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhuPPhbActivity_ViewBinding(ZhuPPhbActivity target, View source) {
    this.target = target;

    target.zhupPmTime = Utils.findRequiredViewAsType(source, R.id.zhup_pm_time, "field 'zhupPmTime'", TextView.class);
    target.zhupPmList = Utils.findRequiredViewAsType(source, R.id.zhup_pm_list, "field 'zhupPmList'", ListView.class);
  }

  @Override
  public void unbind() {
    ZhuPPhbActivity target = this.target;
    // A second unbind throws IllegalStateException rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhupPmTime = null;
    target.zhupPmList = null;
  }
}
