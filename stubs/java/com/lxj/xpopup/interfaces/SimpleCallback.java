// Stand-in for XPopup (com.lxj:xpopup), not served: told when a popup has been shown and dismissed.
package com.lxj.xpopup.interfaces;

public class SimpleCallback {
    public void onShow() {
    }

    public void onDismiss() {
    }
}
