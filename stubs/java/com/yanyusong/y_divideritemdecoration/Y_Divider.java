// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration), not served.
package com.yanyusong.y_divideritemdecoration;

/** The four side lines of one item: left, top, right, bottom (null where there is none). */
public class Y_Divider {
    final Line[] lines;

    Y_Divider(Line[] lines) {
        this.lines = lines;
    }

    /** A side line: colour, width and start/end paddings in dp. */
    static class Line {
        final int color;
        final float widthDp;
        final float startPaddingDp;
        final float endPaddingDp;

        Line(int color, float widthDp, float startPaddingDp, float endPaddingDp) {
            this.color = color;
            this.widthDp = widthDp;
            this.startPaddingDp = startPaddingDp;
            this.endPaddingDp = endPaddingDp;
        }
    }
}
