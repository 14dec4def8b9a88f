/*
 * Extends DividerItemDecoration so the adapter's last item gets neither space nor a line.
 * getItemOffsets gives that item an empty offset. onDraw clips the item's decorated area out of
 * the canvas before the superclass draws every line, and then restores the canvas so the clip ends
 * there.
 */
package com.selrario.szyapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A divider line between the items of a list, none after the last one.
 */
public class LineDividerItemDecoration extends DividerItemDecoration {

    /**
     * Kept so onDraw knows which axis the clip has to span.
     */
    private final int orientation;

    public LineDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items only position 4 gets an empty rect; positions 0 to 3 get the superclass's
        // offset.
        if (position == state.getItemCount() - 1) {
            outRect.setEmpty();
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // save and restore bracket the DIFFERENCE clip, so it does not affect anything drawn on
        // this canvas after this decoration.
        c.save();
        int lastPosition = state.getItemCount() - 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Only the child holding the last adapter position is cut out, and only while it is
            // attached; all other lines draw as the superclass draws them.
            if (parent.getChildAdapterPosition(child) == lastPosition) {
                Rect bounds = new Rect();
                parent.getDecoratedBoundsWithMargins(child, bounds);
                // Shifting by the child's translation moves the clip with an item that is
                // animating, to where the superclass draws its line.
                bounds.offset(Math.round(child.getTranslationX()), Math.round(child.getTranslationY()));
                // The superclass draws each line across the whole list, padding included, so the
                // clip spans it too.
                if (orientation == HORIZONTAL) {
                    bounds.top = 0;
                    bounds.bottom = parent.getHeight();
                } else {
                    bounds.left = 0;
                    bounds.right = parent.getWidth();
                }
                c.clipRect(bounds, Region.Op.DIFFERENCE);
            }
        }
        super.onDraw(c, parent, state);
        c.restore();
    }
}
