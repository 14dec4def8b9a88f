/*
 * Repeats the emoticon start-up calls in order: check the database flag, write the database, check
 * the flag again, and load the emoticons into memory. The text view and keyboard checks run only
 * after that sequence. Setup first clears EmoticonHandler's singleton through reflection, so that
 * getInstance binds to this test's Application. A ChatTextView then replaces a known bracket code
 * and keeps an unknown one, and a keyboard with a capturing listener sends the first emoticon from
 * its grid together with the typed text.
 */
package com.valvirel.commonlib.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.valvirel.commonlib.R;

import com.valvirel.commonlib.chat.emoticon.util.EmoticonHandler;

import org.junit.Before;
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

  @Before
  public void forgetTheEarlierTestsApplication() throws Exception {
    // the handler is one per process; Robolectric keeps statics across tests, each with a new Application
    java.lang.reflect.Field instance = EmoticonHandler.class.getDeclaredField("sInstance");
    instance.setAccessible(true);
    // The field is static, so null is passed as the instance, and null is set as the value.
    instance.set(null, null);
  }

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
    // Only codes in the loaded set are replaced; the second bracket code is left exactly as typed.
    assertEquals("你好\uD83D\uDE42[不存在]", tv.getText().toString());

    // the chat screen's keyboard: an emoticon picked from its panel goes out with the text
    ChatKeyboardLayout keyboard = new ChatKeyboardLayout(new ContextThemeWrapper(app, R.style.Theme_AppCompat), null);
    // A one-element array lets the anonymous listener hand the sent text back to the test.
    String[] sent = new String[1];
    keyboard.setOnChatKeyBoardListener(new ChatKeyboardLayout.OnChatKeyBoardListener() {
      @Override public void onSendButtonClicked(String content) { sent[0] = content; }
      @Override public void onInputTextChanged(String text) { }
      @Override public void onKeyboardHeightChanged(int height) { }
      @Override public boolean onLeftIconClicked(View v) { return false; }
      @Override public boolean onRightIconClicked(View v) { return false; }
      @Override public void onRecordingAction(ChatKeyboardLayout.RecordingAction recordingAction) { }
      @Override public void onUserDefEmoticonClicked(String id, String path) { }
    });
    keyboard.findViewById(R.id.ivEmoticon).performClick();
    assertTrue(keyboard.isKeyboardPopped());
    ((EditText) keyboard.findViewById(R.id.etInput)).setText("好");
    GridView emoticons = keyboard.findViewById(R.id.gvEmoticons);
    // Position 0's view is taken from the adapter and clicked, which acts as a tap on the first
    // emoticon in the panel.
    emoticons.getAdapter().getView(0, null, emoticons).performClick();
    keyboard.findViewById(R.id.tvSend).performClick();
    // The emoticon comes before the typed character, so the pick was inserted at the cursor, which
    // setText left at the start of the text.
    assertEquals("\uD83D\uDE42好", sent[0]);
  }
}
