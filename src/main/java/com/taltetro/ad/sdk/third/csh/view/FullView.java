/*
 * Shows a full-screen ad image with a skip label and a one-second countdown. The label is placed
 * either into a container the caller passes in, which is cleared first, or, when no container is
 * given, at the right of this view. With a container and showCountdown false, no label is made,
 * but the container still acts as the skip button. Once notifyAdLoaded runs, the label is shown
 * and a Timer ticks each second. Each tick cuts remainMillis by 1000, refreshes the label and
 * reports the seconds. A skip click or reaching zero calls onSkip, which stops the timer.
 */
package com.taltetro.ad.sdk.third.csh.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.taltetro.ad.sdk.R;
import com.taltetro.ad.sdk.http.bean.AdResponse;
import com.taltetro.ad.sdk.http.bean.PositionInfo;
import com.taltetro.ad.sdk.third.csh.callback.RewardVideoListener;
import com.taltetro.ad.sdk.util.DensityUtil;
import com.taltetro.ad.sdk.util.UIThread;
import com.taltetro.ad.sdk.util.ViewClickBinder;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FullView extends AdView<RewardVideoListener> {

  private static final String TAG = FullView.class.getSimpleName();

  /**
   * 剩余时间
   */
  protected long remainMillis;
  /**
   * Makes onSkip report onBarClick at most once, even if a click and the final tick both arrive.
   */
  private boolean skipHandled = false;
  /**
   * True whenever a skip label was created; notifyAdLoaded uses it to reveal the label.
   */
  private boolean skipVisible = false;
  //倒计时控制器
  private Timer timer;
  private View skipTargetView;
  private boolean showCountdown;
  private TextView skipText;


  public FullView(Context context, int adSlot, String placeId, long remainMillis,
      View skipTargetView, boolean showCountdown, AdResponse adResponse,
      List<PositionInfo> positions) {
    super(context, adSlot, placeId, adResponse, positions);
    this.remainMillis = remainMillis;
    this.skipTargetView = skipTargetView;
    this.showCountdown = showCountdown;

    if (skipTargetView != null) {
      if (showCountdown) {
        // When showCountdown is true, the container must be a ViewGroup, or this cast throws.
        addSkipText(context, (ViewGroup) skipTargetView, remainMillis);
      }
      skipTargetView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onSkip();
        }
      });
    } else {
      skipVisible = true;
      skipText = new TextView(context);
      skipText.setBackgroundResource(R.drawable.csh_bkg_tick);
      skipText.setTextColor(Color.parseColor("#ffffff"));
      // Integer division drops the fraction, so 5500ms shows 5.
      skipText.setText(String.format("跳过 %d", (int) (remainMillis / 1000)));
      skipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
      skipText.setGravity(Gravity.CENTER);
      LayoutParams skipViewlayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      skipViewlayoutParams.gravity = Gravity.RIGHT;
      skipViewlayoutParams.topMargin = skipViewlayoutParams.rightMargin = DensityUtil.dp2px(context, 16);
      // Stays hidden until notifyAdLoaded makes it visible.
      skipText.setVisibility(GONE);
      addView(skipText, skipViewlayoutParams);
      skipText.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onSkip();
        }
      });
    }
  }

  private View addSkipText(Context context, ViewGroup parent, long remainMillis) {
    // Clears the container so the new label is its only child.
    parent.removeAllViews();

    skipVisible = true;
    skipText = new TextView(context);
    skipText.setBackgroundResource(R.drawable.csh_bkg_tick);
    skipText.setTextColor(Color.parseColor("#ffffff"));
    skipText.setText(String.format("跳过 %d", (int) (remainMillis / 1000)));
    skipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    skipText.setGravity(Gravity.CENTER);
    LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    params.gravity = Gravity.CENTER;
    skipText.setVisibility(GONE);
    parent.addView(skipText, params);
    return skipText;
  }

  private void onSkip() {
    // With no listener set, skipHandled stays false, so a later skip can still report once a
    // listener exists.
    if (adListener != null && !skipHandled) {
      skipHandled = true;
      cancelTimer();
      adListener.onBarClick();
    }
  }

  private void notifyCountdown(int seconds) {
    if (adListener != null) {
      adListener.onProgress(seconds);
    }
  }

  @Override
  protected ScaleType getImageScaleType() {
    return ScaleType.FIT_XY;
  }

  @Override
  protected LayoutParams getImgLayoutParams() {
    return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
  }


  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops ticks once the view leaves the window, so the listener is no longer called for a
    // removed view.
    cancelTimer();
  }

  @Override
  protected void notifyAdLoaded() {
    super.notifyAdLoaded();
    if (skipVisible) {
      ViewClickBinder.setVisibility(VISIBLE, skipText);
    }
    startCountdown();
  }

  private void startCountdown() {
    // Stops any earlier timer, so a repeated notifyAdLoaded restarts the countdown instead of
    // running two timers.
    cancelTimer();
    if (timer == null) {
      timer = new Timer();
      // Reports the starting seconds right away, because the first tick only comes after a
      // one-second delay.
      notifyCountdown((int) (remainMillis / 1000));
      timer.schedule(new TimerTask() {
        @Override
        public void run() {
          // Timer callbacks run on the Timer's own thread, so the work is handed to UIThread's
          // post before touching the label or remainMillis.
          UIThread.getInstance().post(new Runnable() {
            @Override
            public void run() {
              // Starting from 2500, ticks leave 1500 (shows 1), 500 (shows 0, no skip yet) and
              // -500 (shows 0, then onSkip fires).
              remainMillis -= 1000;
              int secs = (int) (remainMillis / 1000);
              // The label is refreshed if it lives in this view, or in the container with the
              // countdown on.
              if ((skipTargetView == null || showCountdown) && skipText != null) {
                skipText.setText(String.format("跳过 %d", secs));
              }
              notifyCountdown(secs);

              if (remainMillis <= 0) {
                onSkip();
              }
            }
          });
        }
      }, 1000, 1000);
    }
  }

  private void cancelTimer() {
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }

  @Override
  public int getAdType() {
    return 2;
  }
}
