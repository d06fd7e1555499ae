/*
 * Binds NewVipFlActivity's list field by id under a source view, failing if it is missing or of
 * the wrong type. unbind clears the field and may run only once.
 */
package com.melnodex.live.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.live.R;
import com.melnodex.zdyview.MyListView;

public class NewVipFlActivity_ViewBinding implements Unbinder {
  private NewVipFlActivity target;

  @UiThread
  public NewVipFlActivity_ViewBinding(NewVipFlActivity target) {
    // The activity window's decor view serves as the root for the id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewVipFlActivity_ViewBinding(NewVipFlActivity target, View source) {
    this.target = target;

    // Throws if new_vip_list is absent or is not a MyListView.
    target.newVipList = Utils.findRequiredViewAsType(source, R.id.new_vip_list, "field 'newVipList'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewVipFlActivity target = this.target;
    // Calling unbind again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newVipList = null;
  }
}
