// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration), not served.
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Gives each item the side lines getDivider(position) returns: space around it, drawn in their colours. */
public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private final Paint paint = new Paint();

    public Y_DividerItemDecoration(Context context) {
        this.context = context;
    }

    public abstract Y_Divider getDivider(int itemPosition);

    private int px(float dp) {
        return Dp2Px.convert(context, dp);
    }

    private int width(Y_Divider divider, int side) {
        Y_Divider.Line line = divider == null ? null : divider.lines[side];
        return line == null ? 0 : px(line.widthDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Y_Divider divider = getDivider(parent.getChildAdapterPosition(view));
        outRect.set(width(divider, 0), width(divider, 1), width(divider, 2), width(divider, 3));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Y_Divider divider = getDivider(parent.getChildAdapterPosition(child));
            if (divider == null) continue;
            int l = child.getLeft(), t = child.getTop(), r = child.getRight(), b = child.getBottom();
            for (int side = 0; side < 4; side++) {
                Y_Divider.Line line = divider.lines[side];
                if (line == null) continue;
                paint.setColor(line.color);
                int w = px(line.widthDp), start = px(line.startPaddingDp), end = px(line.endPaddingDp);
                if (side == 0) c.drawRect(l - w, t + start, l, b - end, paint);
                else if (side == 1) c.drawRect(l - width(divider, 0) + start, t - w, r + width(divider, 2) - end, t, paint);
                else if (side == 2) c.drawRect(r, t + start, r + w, b - end, paint);
                else c.drawRect(l - width(divider, 0) + start, b, r + width(divider, 2) - end, b + w, paint);
            }
        }
    }
}
