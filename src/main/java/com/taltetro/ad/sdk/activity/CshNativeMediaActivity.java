/*
 * The ad is read from the launching intent, and a player is placed in a plain FrameLayout root.
 * The player's callbacks forward start, click, error and completion to the shared CshMediaHost. On
 * completion the player is released and replaced in the same root by an ADWebView end card; if
 * there is no ad or no end-card HTML, the activity finishes instead. An error also finishes it.
 * onPause pauses the player and onDestroy releases it.
 */
package com.taltetro.ad.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.taltetro.ad.sdk.http.bean.csh.AdInfo;
import com.taltetro.ad.sdk.instance.CshMediaHost;
import com.taltetro.ad.sdk.third.csh.view.ADWebView;
import com.taltetro.ad.sdk.view.CshInsideVideoPlayer;

/**
 * Plays the ad service's reward video full screen (the ad under "key_data_rewardVideo"), then its
 * end card when it has one.
 */
public class CshNativeMediaActivity extends Activity {

    private CshInsideVideoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the extra is missing, and the callbacks still pass it on to the host
        // as is.
        final AdInfo adInfo = (AdInfo) getIntent().getSerializableExtra("key_data_rewardVideo");
        final FrameLayout root = new FrameLayout(this);
        setContentView(root);
        player = new CshInsideVideoPlayer(this);
        player.setOnVideoLisenter(new CshInsideVideoPlayer.OnVideoLisenter() {
            @Override
            public void onVideoError(String error) {
                CshMediaHost.getInstance().notifyVideoError(CshNativeMediaActivity.this, adInfo, error);
                finish();
            }

            @Override
            public void onVideoStart() {
                CshMediaHost.getInstance().notifyVideoStart(CshNativeMediaActivity.this, adInfo);
            }

            @Override
            public void onVideoComplete() {
                CshMediaHost.getInstance().notifyVideoComplete(CshNativeMediaActivity.this, adInfo);
                if (adInfo == null || TextUtils.isEmpty(adInfo.getEndcardHtml())) {
                    finish();
                    return;
                }
                // On this path release runs here and again in onDestroy.
                player.release();
                ADWebView endCard = new ADWebView(CshNativeMediaActivity.this);
                // Removing all views drops the player, so the end card fills the root alone.
                root.removeAllViews();
                root.addView(endCard, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                endCard.setRewardVideo(adInfo);
            }

            @Override
            public void onVideoClick(int code) {
                CshMediaHost.getInstance().notifyAdClick(CshNativeMediaActivity.this, adInfo);
            }
        });
        player.setUp(adInfo, false);
        root.addView(player, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
