// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), not served.
package com.scwang.smartrefresh.layout.constant;

/** How the header/footer moves with the content: Translate slides it in above/below the content. */
public enum SpinnerStyle {
    /**
     * Only Translate here; the library's enum has more styles.
     */
    Translate
}
