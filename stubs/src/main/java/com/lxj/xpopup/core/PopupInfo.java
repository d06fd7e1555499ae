// Stand-in for XPopup (com.lxj:xpopup, not served to this project): the options that
// XPopup.Builder hands to a popup before it is shown.
package com.lxj.xpopup.core;

import android.view.View;

/** Options set by {@link com.lxj.xpopup.XPopup.Builder}; read by the popup when it shows. */
public final class PopupInfo {
    /** Whether the area around the popup is darkened. */
    public boolean hasShadowBg = true;
    /** The view an attached popup is placed next to, or null. */
    public View atView;
}
