/*
 * Connects CkZxActivity's clzxList and clzxSr fields to their views by id, and clears them again
 * in unbind. The views are looked up under the window's decor view unless a source view is given.
 */
package com.melnodex.live.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.live.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CkZxActivity_ViewBinding implements Unbinder {
    private CkZxActivity target;

    public CkZxActivity_ViewBinding(CkZxActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CkZxActivity_ViewBinding(CkZxActivity target, View source) {
        this.target = target;

        target.clzxList = Utils.findRequiredViewAsType(source, R.id.clzx_list, "field 'clzxList'", ListView.class);
        target.clzxSr = Utils.findRequiredViewAsType(source, R.id.clzx_sr, "field 'clzxSr'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CkZxActivity target = this.target;
        // unbind may run only once per binding; a second call throws because the first call set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clzxList = null;
        target.clzxSr = null;
    }
}
