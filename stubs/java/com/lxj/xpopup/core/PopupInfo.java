// Stand-in for XPopup (com.lxj:xpopup), not served: the settings a builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean autoDismiss = true;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean autoOpenSoftInput;
    public boolean isRequestFocus = true;
    public View atView;
    public int offsetX, offsetY;
    public SimpleCallback xPopupCallback;
}
