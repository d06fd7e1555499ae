// Stand-in for XPopup's OnSelectListener (com.lxj:xpopup, not served to this project): told which
// row of an attach list was tapped.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
