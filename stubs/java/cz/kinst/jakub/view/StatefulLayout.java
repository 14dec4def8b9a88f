// Stand-in for android-stateful-layout (cz.kinst.jakub), not served.
package cz.kinst.jakub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shows either its own children (state "content") or one of the views its StateController
 * registers by name (e.g. "progress", "empty", "ERROR").
 */
public class StatefulLayout extends FrameLayout {
    public static final String STATE_CONTENT = "content";

    public interface OnStateChangeListener {
        void onStateChange(String state);
    }

    private StateController mController;
    private OnStateChangeListener mOnStateChangeListener;

    public StatefulLayout(Context context) {
        this(context, null);
    }

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStateController(StateController controller) {
        if (mController != null) {
            for (View view : mController.mStates.values()) {
                removeView(view);
            }
            mController.mLayout = null;
        }
        mController = controller;
        if (controller == null) {
            showState(STATE_CONTENT);
            return;
        }
        controller.mLayout = this;
        for (View view : controller.mStates.values()) {
            if (view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        showState(controller.getState());
    }

    public StateController getStateController() {
        return mController;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        mOnStateChangeListener = listener;
    }

    void showState(String state) {
        boolean content = mController == null || !mController.mStates.containsKey(state);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mController == null || !mController.mStates.containsValue(child)) {
                child.setVisibility(content ? VISIBLE : GONE);
            }
        }
        if (mController != null) {
            for (Map.Entry<String, View> entry : mController.mStates.entrySet()) {
                entry.getValue().setVisibility(entry.getKey().equals(state) ? VISIBLE : GONE);
            }
        }
        if (mOnStateChangeListener != null) {
            mOnStateChangeListener.onStateChange(state);
        }
    }

    /** Named state views and the current state; a layout given this controller shows that state. */
    public static class StateController {
        private final Map<String, View> mStates;
        private String mState = STATE_CONTENT;
        private StatefulLayout mLayout;

        private StateController(Map<String, View> states) {
            mStates = states;
        }

        public static Builder create() {
            return new Builder();
        }

        public void setState(String state) {
            mState = state;
            if (mLayout != null) {
                mLayout.showState(state);
            }
        }

        public String getState() {
            return mState;
        }

        public Map<String, View> getStates() {
            return Collections.unmodifiableMap(mStates);
        }

        public static class Builder {
            private final Map<String, View> mStates = new LinkedHashMap<>();

            public Builder withState(String name, View view) {
                mStates.put(name, view);
                return this;
            }

            public StateController build() {
                return new StateController(mStates);
            }
        }
    }
}
