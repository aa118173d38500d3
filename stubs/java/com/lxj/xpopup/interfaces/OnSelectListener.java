// Stand-in for XPopup (com.lxj.xpopup): told which list entry was tapped.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
