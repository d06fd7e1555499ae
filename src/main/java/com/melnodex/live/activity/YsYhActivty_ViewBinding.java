/*
 * Binds the ysyh_list view into YsYhActivty's ysyhList field, searching the window's decor view
 * when no source view is given. unbind clears the field and throws if it is called a second time.
 */
package com.melnodex.live.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.live.R;
import com.melnodex.zdyview.MyListView;

public class YsYhActivty_ViewBinding implements Unbinder {
  private YsYhActivty target;

  public YsYhActivty_ViewBinding(YsYhActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public YsYhActivty_ViewBinding(YsYhActivty target, View source) {
    this.target = target;

    target.ysyhList = Utils.findRequiredViewAsType(source, R.id.ysyh_list, "field 'ysyhList'", MyListView.class);
  }

  @Override
  public void unbind() {
    YsYhActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ysyhList = null;
  }
}
