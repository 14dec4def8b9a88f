// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration), not served.
package com.yanyusong.y_divideritemdecoration;

public class Y_DividerBuilder {
    private final Y_Divider.Line[] lines = new Y_Divider.Line[4];

    private Y_DividerBuilder set(int side, boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        lines[side] = isHave ? new Y_Divider.Line(color, widthDp, startPaddingDp, endPaddingDp) : null;
        return this;
    }

    public Y_DividerBuilder setLeftSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        return set(0, isHave, color, widthDp, startPaddingDp, endPaddingDp);
    }

    public Y_DividerBuilder setTopSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        return set(1, isHave, color, widthDp, startPaddingDp, endPaddingDp);
    }

    public Y_DividerBuilder setRightSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        return set(2, isHave, color, widthDp, startPaddingDp, endPaddingDp);
    }

    public Y_DividerBuilder setBottomSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        return set(3, isHave, color, widthDp, startPaddingDp, endPaddingDp);
    }

    public Y_Divider create() {
        return new Y_Divider(lines.clone());
    }
}
