/*
 * A full-screen launch ad overlay that is attached to an Activity's window decor view. setAdImg
 * reads the countdown seconds, link and order id from an AdModel, loads the image from an
 * app-private file named after the order id, and builds a one-second countdown task. Attaching the
 * view schedules that countdown plus a dismiss task after the same number of seconds. The skip
 * button or the timeout calls closeAd and, when removeOnJump is set, removes the view; tapping the
 * ad passes its link to clickAd instead. Detaching cancels both tasks and resets the decor view's
 * system UI flags.
 */
package com.selrario.szyapp.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.util.DisplayUtils;
import com.selrario.szyapp.util.ImageLoader;
import com.selrario.szyapp.util.Logger;
import com.selrario.szyapp.model.AdModel;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * 自定义的启动广告View
 */

public class CommonAdView extends FrameLayout implements View.OnClickListener {

    private FrameLayout decorView;
    private ImageView launcherImage;
    private ImageView adImage;
    private TextView jumpView;
    private Context context;
    private AdActionListener adListener;

    private Runnable dismissRunnable;
    private Runnable countdownRunnable;

    /**
     * 跳过广告后是否需要移除当前View
     */
    private boolean removeOnJump = true;

    /**
     * Seconds left before the ad closes itself; it defaults to 2 until setAdImg overwrites it, and
     * the countdown task lowers it to 0.
     */
    private int remainSeconds = 2;
    private String adLink;
    private String orderId;

    public CommonAdView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Because of this cast, the view can only be built with an Activity context; the decor
        // view it gets here is the parent that removeView later takes this view out of.
        Activity activity = (Activity) context;
        decorView = (FrameLayout) activity.getWindow().getDecorView();
        View v = LayoutInflater.from(context).inflate(R.layout.layout_launcher_with_ad, this, true);
        launcherImage = (ImageView) v.findViewById(R.id.ivLauncherScreen);
        launcherImage.setOnClickListener(this);
        adImage = (ImageView) v.findViewById(R.id.ivAdScreen);
        adImage.setOnClickListener(this);
        jumpView = (TextView) v.findViewById(R.id.tvJump);
        jumpView.setOnClickListener(this);
        adImage.post(new Runnable() {
            @Override
            public void run() {
                //layout过后再获取宽度才有效
                //广告高宽比为1.45
                float adHeight = 1.45F * DisplayUtils.getScreenWidth(CommonAdView.this.context);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) adImage.getLayoutParams();
                // The cast truncates the value: on a 1080 px wide screen the height is 1.45 × 1080
                // = 1566 px.
                layoutParams.height = (int) adHeight;
                adImage.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * 跳过广告后是否需要移除当前View
     *
     * @param need 是否需要移除当前View
     */
    public void setNeedRomove(boolean need) {
        removeOnJump = need;
    }

    /**
     * 设置广告图片来源
     *
     * @param model 广告实体类
     */
    public void setAdImg(AdModel model) {

        // Integer.parseInt throws NumberFormatException if the remain string is not a plain
        // integer, and it does so before the link and order id are stored.
        remainSeconds = Integer.parseInt(model.getRemain());
        adLink = model.getLink();
        orderId = model.getOrderid();

        //显示跳过广告文字
        jumpView.setText(String.format(context.getString(R.string.jump_ad), remainSeconds));

        // Starting from remainSeconds = 3, the label shows 3, then 2, 1 and 0 one second apart;
        // once it reaches 0, the task stops re-posting itself.
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                if (remainSeconds == 0)
                    return;

                remainSeconds--;
                //每秒减一
                jumpView.setText(String.format(context.getString(R.string.jump_ad), remainSeconds));
                jumpView.postDelayed(countdownRunnable, 1000);
            }
        };

        try {
            // The image is read from the app's private files as orderId plus ".png". If the file
            // is missing, the error is logged, adImage gets no bitmap, and the monitor report is
            // skipped.
            FileInputStream fileInput = context
                    .openFileInput(orderId.concat(".png"));
            adImage.setImageBitmap(BitmapFactory.decodeStream(fileInput));
            //监测点,检测广告是否显示
            ImageLoader.reportMonitor(context, model.getMonitot_code());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Logger.e("广告图片不存在！");
        }
    }

    /**
     * 设置广告事件监听
     *
     * @param listener 监听
     */
    public void setAdIterface(AdActionListener listener) {
        this.adListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.d("onAttachedToWindow..." + ((Activity) context).getClass().getSimpleName());
        //关闭广告任务
        dismissRunnable = new Runnable() {
            @Override
            public void run() {
                if (adListener != null)
                    adListener.closeAd();

                if (removeOnJump) {
                    decorView.removeView(CommonAdView.this);
                }
            }
        };
        // Uses remainSeconds as it stands at attach time, so the countdown task that setAdImg
        // built and this timeout stay in step; for example, 3 seconds gives a 3000 ms delay.
        postDelayed(dismissRunnable, remainSeconds * 1000);

        //每秒减一倒计时任务
        jumpView.postDelayed(countdownRunnable, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(dismissRunnable); //取消关闭广告任务
        removeCallbacks(countdownRunnable);//取消倒计时任务
        super.onDetachedFromWindow();
        Logger.d("onDetachedFromWindow..." + ((Activity) context).getClass().getSimpleName());
        //当CommonAdView脱离Window时，恢复系统UI并使用浅色状态栏
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivAdScreen:
                //防止重复点击
                adImage.setClickable(false);
                jumpView.setClickable(false);

                // Without a link or a listener, a tap only disables the clicks, and the dismiss
                // task still closes the ad on schedule.
                if (!TextUtils.isEmpty(adLink) && adListener != null) {
                    removeCallbacks(dismissRunnable); //取消跳过广告任务
                    removeCallbacks(countdownRunnable);//取消倒计时任务
                    adListener.clickAd(adLink, orderId);
                }
                break;
            case R.id.tvJump:
                //防止重复点击
                adImage.setClickable(false);
                jumpView.setClickable(false);

                //跳过广告
                removeCallbacks(dismissRunnable); //取消跳过广告任务
                removeCallbacks(countdownRunnable);//取消倒计时任务
                if (adListener != null)
                    adListener.closeAd();
                if (removeOnJump)
                    decorView.removeView(this);
                break;
        }
    }

    /**
     * Callbacks to the host: clickAd receives the ad link and order id after a tap on the ad, and
     * closeAd fires on skip or on timeout.
     */
    public interface AdActionListener {
        void clickAd(String adLink, String orderId);

        void closeAd();
    }
}
