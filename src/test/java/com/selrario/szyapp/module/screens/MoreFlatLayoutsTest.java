/*
 * Fills and submits the form for contributing a map tag, using touch alone, with the servers
 * started in setUp and stopped in tearDown. The test logs in and opens the form for channel "1".
 * It types the name and description into fields found by their hints, then picks 产业资讯 from the
 * channel dialog and checks that the form shows it. Finally it saves a picture, submits, and waits
 * for the success toast.
 */
package com.selrario.szyapp.module.screens;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.atlas.contribute.ContributeAtalasTagActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Screens whose layouts were flat placeholders, used by touch against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoreFlatLayoutsTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void contributeTagFormPicksAChannelAndSubmits() throws Exception {
        login();
        Activity form = open(new Intent(app(), ContributeAtalasTagActivity.class).putExtra("channelId", "1")); // the tag list header's 贡献标签
        View root = form.getWindow().getDecorView();
        ((EditText) withHint(root, "请输入图谱标签名称")).setText("数字孪生");
        ((EditText) withHint(root, "请输入标签描述信息")).setText("工厂的数字映像");
        touch(withText(root, "所属频道*"));
        // The channel choices show in a dialog, so the test waits until Robolectric has recorded
        // one.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The choice is looked up in the dialog's own window, since it is not part of the form's
        // view tree.
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "产业资讯"));
        assertEquals("产业资讯", ((TextView) form.findViewById(R.id.etAtalasChannel)).getText().toString());
        save(form, "contribute-tag");
        touch(withText(root, "提交"));
        // The toast text is the only sign of a successful submit that the test checks.
        waitFor(() -> "您已成功贡献标签".equals(ShadowToast.getTextOfLatestToast()));
    }
}
