// Stand-in for XPopup's BasePopupView (com.lxj:xpopup, not served to this project), written for
// this app: the popup is a full-window FrameLayout shown in its own Dialog. On first show it
// inflates getImplLayoutId() into its content box and calls initPopupContent() once.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x7F000000;

    /** Options from XPopup.Builder. */
    public final PopupInfo popupInfo = new PopupInfo();

    private final FrameLayout contentBox;
    private Dialog dialog;
    private boolean contentCreated;

    public BasePopupView(Context context) {
        super(context);
        contentBox = new FrameLayout(context);
        // Taps on the content stay there; taps on the surrounding area close the popup.
        contentBox.setClickable(true);
        setOnClickListener(v -> dismiss());
    }

    /** The layout shown inside the popup; 0 means the subclass fills the content itself. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, the first time the popup is shown, after its layout is inflated. */
    protected void initPopupContent() {
    }

    /** The box that holds the popup's own views. */
    protected ViewGroup getPopupContentView() {
        return contentBox;
    }

    /** Where the content box sits in the window; subclasses in this package choose. */
    FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public BasePopupView show() {
        Context context = getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return this;
            }
        }
        if (dialog == null) {
            dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        if (!contentCreated) {
            contentCreated = true;
            addView(contentBox, contentLayoutParams());
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                View impl = LayoutInflater.from(context).inflate(layoutId, contentBox, false);
                contentBox.addView(impl);
            }
            initPopupContent();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
