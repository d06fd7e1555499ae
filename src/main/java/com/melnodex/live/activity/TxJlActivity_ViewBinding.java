/*
 * Binds TxJlActivity's ListView and SmartRefreshLayout into its fields, and clears them again on
 * unbind.
 */
package com.melnodex.live.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.live.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TxJlActivity_ViewBinding implements Unbinder {
  private TxJlActivity target;

  public TxJlActivity_ViewBinding(TxJlActivity target) {
    // Uses the window's decor view as the root, so both ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public TxJlActivity_ViewBinding(TxJlActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view found has another type.
    target.dkjTxList = Utils.findRequiredViewAsType(source, R.id.dkj_tx_list, "field 'dkjTxList'", ListView.class);
    target.dkjTxRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dkj_tx_refresh_layout, "field 'dkjTxRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TxJlActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dkjTxList = null;
    target.dkjTxRefreshLayout = null;
  }
}
