// Stand-in for BGASwipeBackLayout (cn.bingoogolapple:bga-swipebacklayout), not served: drag the
// activity's content to the right to leave it. The method names are the ones the code calls.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BGASwipeBackHelper {
    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    private final Activity activity;
    private final Delegate delegate;
    private boolean enabled = true, leftEdgeOnly = true, showShadow = true, shadowFades = true, sliding;
    private int shadowRes;
    private float threshold = 0.3f;

    /** Wraps the window's content, once the activity has set it, in a layout that follows the drag. */
    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
        new Handler(Looper.getMainLooper()).post(() -> {
            View decor = activity.getWindow().getDecorView();
            if (delegate.isSupportSwipeBack() && ((ViewGroup) decor).getChildCount() > 0) {
                View content = ((ViewGroup) decor).getChildAt(0);
                ((ViewGroup) decor).removeView(content);
                SwipeLayout layout = new SwipeLayout(content);
                ((ViewGroup) decor).addView(layout);
            }
        });
    }

    /** Swipe-back on or off. */
    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    /** Whether a drag must start at the left edge. */
    public void b(boolean leftEdgeOnly) {
        this.leftEdgeOnly = leftEdgeOnly;
    }

    /** Whether the activity underneath moves along; here it stays still. */
    public void c(boolean moveUnderneath) {
    }

    /** Shadow drawn along the content's left edge while dragging. */
    public void a(int shadowRes) {
        this.shadowRes = shadowRes;
    }

    /** Whether the shadow is drawn. */
    public void d(boolean showShadow) {
        this.showShadow = showShadow;
    }

    /** Whether the shadow fades as the content moves out. */
    public void e(boolean shadowFades) {
        this.shadowFades = shadowFades;
    }

    /** Share of the width a drag must pass to leave the activity. */
    public void a(float threshold) {
        this.threshold = threshold;
    }

    /** True while a drag is going on (a back press then does nothing). */
    public boolean a() {
        return sliding;
    }

    /** Leaves the activity. */
    public void d() {
        activity.finish();
    }

    /** Leaves the activity after a drag has already moved it out, without a closing animation. */
    public void e() {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    private class SwipeLayout extends FrameLayout {
        private final View content;
        private final int edge, slop;
        private float downX;
        private boolean tracking;

        SwipeLayout(View content) {
            super(activity);
            this.content = content;
            addView(content);
            edge = (int) (24 * getResources().getDisplayMetrics().density);
            slop = ViewConfiguration.get(activity).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                tracking = enabled && (!leftEdgeOnly || downX < edge);
            } else if (event.getAction() == MotionEvent.ACTION_MOVE && tracking && event.getX() - downX > slop) {
                sliding = true;
            }
            return sliding;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float dx = Math.max(0, event.getX() - downX);
            if (event.getAction() == MotionEvent.ACTION_MOVE && tracking && (sliding || dx > slop)) {
                sliding = true;
                content.setTranslationX(dx);
                invalidate();
                delegate.onSwipeBackLayoutSlide(dx / getWidth());
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (sliding && dx / getWidth() > threshold) {
                    delegate.onSwipeBackLayoutExecuted();
                } else if (sliding) {
                    content.animate().translationX(0);
                    delegate.onSwipeBackLayoutCancel();
                }
                sliding = false;
            }
            return tracking;
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            float x = content.getTranslationX();
            Drawable shadow = shadowRes == 0 ? null : ContextCompat.getDrawable(activity, shadowRes);
            if (showShadow && x > 0 && shadow != null) {
                shadow.setBounds((int) x - edge, 0, (int) x, getHeight());
                shadow.setAlpha(shadowFades ? (int) (255 * (1 - x / getWidth())) : 255);
                shadow.draw(canvas);
            }
        }
    }
}
