/*
 * A verification-code button. Once startCountdown is called, it disables itself and shows a
 * countdown in seconds, then restores its default label and re-enables itself when the count runs
 * out or the view is detached. A Timer ticks once per second on its own thread and posts each
 * update to the UI thread, which is where the countdown field is read and changed.
 */
package com.selrario.szyapp.ui.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class VerifyTextView extends TextView {
    private String defaultText = "获取验证码";

    /**
     * The number of seconds shown on the next tick; stopCountdown resets it to 60.
     */
    private int countdown = 60; //60s

    private Timer timer;

    private TimerTask timerTask;

    public VerifyTextView(Context context) {
        super(context);
        resetText();
    }

    public VerifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetText();
    }

    public VerifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resetText();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public VerifyTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        resetText();
    }

    public void resetText() {
        setText(defaultText);
    }

    protected void startTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Timer tasks run on the Timer's background thread, so the text change is posted
                // to the view's UI thread.
                post(new Runnable() {
                    @Override
                    public void run() {
                        // The first tick fires at once and shows "60s"; the ticks count down from
                        // 60 to 1, and the 61st tick, about 60 seconds in, finds 0 and stops the
                        // countdown.
                        if (countdown <= 0) {
                            stopCountdown();
                        } else {
                            setText(countdown + "s 后重新发送");
                            countdown--;
                        }
                    }
                });
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopCountdown();
    }

    private void stopCountdown() {
        if (timer != null && timerTask != null) {
            timer.cancel();
        }
        timerTask = null;
        timer = null;
        countdown = 60;

        //恢复文本
        setText(defaultText);
        //恢复点击
        setEnabled(true);
    }


    public void startCountdown() {
        startTimer();
        //禁止点击
        setEnabled(false);
    }


}
