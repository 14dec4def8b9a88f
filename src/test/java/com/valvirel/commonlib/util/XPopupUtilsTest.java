/*
 * Checks, under Robolectric with a plain Activity, that confirmPopup shows the given title and
 * confirm label, and that a click on confirm runs the listener and closes the popup.
 */
package com.valvirel.commonlib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.valvirel.commonlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The confirm dialog the app opens through XPopup: shown over the screen, closed by its button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XPopupUtilsTest {
  @Test
  public void confirmPopupShowsItsTextsAndConfirmRunsTheListenerAndCloses() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // A one-element array lets the lambda record the call, because a local variable captured by a
    // lambda must be effectively final.
    boolean[] confirmed = {false};

    XPopupUtils.confirmPopup(activity, "删除这条记录？", "取消", "删除", () -> confirmed[0] = true, null);

    ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
    // The test expects the popup to be attached to the decor view at once, as its last child on
    // top of the content; if it is not, this cast fails.
    BasePopupView popup = (BasePopupView) decor.getChildAt(decor.getChildCount() - 1);
    assertEquals("删除这条记录？", ((TextView) popup.findViewById(R.id.tvTitle)).getText().toString());
    TextView confirm = popup.findViewById(R.id.confirm);
    assertEquals("删除", confirm.getText().toString());

    confirm.performClick();
    assertTrue(confirmed[0]);
    assertFalse(popup.isShow());
  }
}
