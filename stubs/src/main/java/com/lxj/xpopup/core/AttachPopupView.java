// Stand-in for XPopup's AttachPopupView (com.lxj:xpopup, not served to this project): a popup
// placed under the Builder's atView, or above it when there is no room below.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        if (content.getParent() != this) {
            return;
        }
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x;
        int y;
        View anchor = popupInfo.atView;
        if (anchor != null && anchor.isAttachedToWindow()) {
            int[] at = new int[2];
            int[] me = new int[2];
            anchor.getLocationOnScreen(at);
            getLocationOnScreen(me);
            x = at[0] - me[0];
            int below = at[1] - me[1] + anchor.getHeight();
            int above = at[1] - me[1] - h;
            y = (below + h <= getHeight() || above < 0) ? below : above;
        } else {
            // With no anchor on screen, this stub centres the content, whereas XPopup's own
            // AttachPopupView throws when neither atView nor a touch point was set before showing.
            x = (getWidth() - w) / 2;
            y = (getHeight() - h) / 2;
        }
        x = Math.max(0, Math.min(x, getWidth() - w));
        y = Math.max(0, Math.min(y, getHeight() - h));
        content.layout(x, y, x + w, y + h);
    }
}
