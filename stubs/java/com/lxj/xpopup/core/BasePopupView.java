// Stand-in for XPopup (com.lxj:xpopup), not served: a popup shown by adding itself over the
// activity's decor view and dismissed by removing itself.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.util.KeyboardUtils;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    /** Holds the popup's own layout; sized up to getMaxWidth()/getMaxHeight(). */
    final FrameLayout contentView;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        contentView = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(limit(widthSpec, getMaxWidth()), limit(heightSpec, getMaxHeight()));
            }
        };
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private static int limit(int spec, int max) {
        if (max <= 0 || (MeasureSpec.getMode(spec) != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(spec) <= max)) {
            return spec;
        }
        return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /** Inflates the popup's layout; overrides call this first, then look up their views. */
    protected void initPopupContent() {
        if (contentView.getChildCount() == 0 && getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentView);
        }
    }

    protected void onCreate() {
    }

    protected void applyOffset() {
        contentView.setTranslationX(popupInfo.offsetX);
        contentView.setTranslationY(popupInfo.offsetY);
    }

    protected void doAfterShow() {
        if (popupInfo.autoOpenSoftInput) {
            EditText input = firstInput(contentView);
            if (input != null && input.requestFocus()) {
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(input, 0);
            }
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow();
        }
    }

    private static EditText firstInput(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstInput(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public View getPopupContentView() {
        return contentView;
    }

    /**
     * Adds the popup over the decor view at once, with no show animation, unlike XPopup, which
     * animates in before calling doAfterShow; here doAfterShow runs from a posted task.
     */
    public BasePopupView show() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (isShow() || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return this;
        }
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        // The shadow is set at full strength at once, unlike XPopup, which fades it in.
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7f000000 : 0);
        ((ViewGroup) ((Activity) context).getWindow().getDecorView())
                .addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (popupInfo.isRequestFocus) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        post(() -> {
            if (isShow()) {
                applyOffset();
                doAfterShow();
            }
        });
        return this;
    }

    public boolean isShow() {
        return getParent() != null;
    }

    public void dismiss() {
        if (isShow()) {
            KeyboardUtils.hideSoftInput(this);
            ((ViewGroup) getParent()).removeView(this);
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onDismiss();
            }
        }
    }

    /** Dismisses, then runs the action. */
    public void dismissWith(Runnable afterDismiss) {
        // Dismissal is immediate in this stub, so the action runs before this returns, unlike
        // XPopup, which runs it after the dismiss animation ends.
        dismiss();
        if (afterDismiss != null) {
            afterDismiss.run();
        }
    }

    public void toggle() {
        if (isShow()) {
            dismiss();
        } else {
            show();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Touches that no view of the popup takes land here: one outside the content may dismiss it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            Rect content = new Rect();
            contentView.getHitRect(content);
            if (!content.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }
}
