package com.valvirel.commonlib.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.valvirel.commonlib.chat.emoticon.util.EmoticonHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** App.onCreate's emoticon set-up, then a received message showing them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmoticonsTest {

  @Test
  public void firstLaunchWritesTheDatabaseAndMessagesShowEmoticons() {
    Application app = RuntimeEnvironment.getApplication();
    // the calls App.initEmoticons makes
    assertFalse(ChatKeyboardLayout.isEmoticonsDBInitSuccess(app));
    ChatKeyboardLayout.initEmoticonsDB(app, true, new ArrayList<>());
    assertTrue(ChatKeyboardLayout.isEmoticonsDBInitSuccess(app));
    EmoticonHandler.getInstance(app).loadEmoticonsToMemory();

    ChatTextView tv = new ChatTextView(app, null);
    tv.setText("你好[微笑][不存在]");
    assertEquals("你好\uD83D\uDE42[不存在]", tv.getText().toString());
  }
}
