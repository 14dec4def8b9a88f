// Stand-in for XPopup (com.lxj:xpopup), not served: the kinds of popup a builder is told about.
package com.lxj.xpopup.enums;

/**
 * The library also has Center and other kinds.
 */
public enum PopupType {
    AttachView, Bottom
}
