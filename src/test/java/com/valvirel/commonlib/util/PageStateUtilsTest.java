/*
 * Gets a state controller from PageStateUtils with a retry callback that counts its calls,
 * attaches it to a SimpleStatefulLayout holding one content view, and steps it through its states.
 * The layout must start in progress with the content hidden. The error state must replace progress
 * and call the retry once per tap. Switching to content must show it and hide the error.
 */
package com.valvirel.commonlib.util;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.valvirel.commonlib.BaseApp;

import cz.kinst.jakub.view.SimpleStatefulLayout;
import cz.kinst.jakub.view.StatefulLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The pages' loading/empty/error states, as a screen's state layout shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class PageStateUtilsTest {
    @Test
    public void startsLoadingThenShowsErrorThatRetriesOnTapThenContent() {
        // A one-element array gives the lambda a counter it is allowed to change.
        int[] retries = {0};
        StatefulLayout.StateController controller = PageStateUtils.getStateController(() -> retries[0]++);
        SimpleStatefulLayout layout = new SimpleStatefulLayout(RuntimeEnvironment.getApplication());
        View content = new View(layout.getContext());
        layout.addView(content);
        layout.setStateController(controller);

        // The progress and error views are looked up by key from the controller after it has been
        // attached to the layout.
        View progress = controller.getStates().get("progress");
        View error = controller.getStates().get(PageStateUtils.ERROR);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, content.getVisibility());

        controller.setState(PageStateUtils.ERROR);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, error.getVisibility());
        error.performClick();
        assertEquals(1, retries[0]);

        controller.setState("content");
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
    }
}
