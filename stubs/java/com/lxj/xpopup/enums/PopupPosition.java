// Stand-in for XPopup (com.lxj:xpopup), not served: where an attached popup goes.
package com.lxj.xpopup.enums;

/**
 * Only Bottom here; the library also has Left, Right and Top.
 */
public enum PopupPosition {
    Bottom
}
