/*
 * A screen that asks at runtime for storage-write and phone-state permissions. Only after the user
 * grants them does it build an ad configuration and load a splash ad into two containers taken
 * from its layout. Each listener callback only writes a log line, and a denial shows a toast with
 * no ad loaded.
 */
package com.selrario.szyapp;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.Toast;

import com.taltetro.ad.sdk.adtype.CshSplashAd;
import com.taltetro.ad.sdk.config.AdConfiguration;
import com.taltetro.ad.sdk.listener.CshSplashListener;
import com.selrario.szyapp.util.LogUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class TestAdActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_ad);

        // Both container IDs must exist in activity_test_ad. findViewById returns null for an ID
        // it cannot find, and that null would then be handed to the ad.
        ViewGroup adContainer= (ViewGroup) findViewById(R.id.adContainer);
        ViewGroup skipContainer= (ViewGroup) findViewById(R.id.ad_skip_container);


        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one boolean for the whole request, and it is true only when every
        // listed permission is granted. If only one of the two is granted, the code takes the else
        // branch.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .subscribe(granted -> {
                    if (granted) {

                        // The configuration carries only a code ID. It is built inside the granted
                        // branch, so nothing ad-related is created when permission is refused.
                        AdConfiguration adConfiguration= new AdConfiguration.Builder()
                                .setCodeId("1001501")
                                .build();


                        // The ad is given the main container, the skip-button container, the
                        // configuration and the value 5000.
                        CshSplashAd cshSplashAd= new CshSplashAd(adContainer,skipContainer,adConfiguration,5000);
                        // The listener is attached before loadAd, so callbacks raised while the ad
                        // loads can reach it.
                        cshSplashAd.addListener(new CshSplashListener() {
                            @Override
                            public void onDismissed() {
                                LogUtil.d("ad onDismissed");

                            }

                            @Override
                            public void onAdTick(int millisUntilFinished) {
                                // Logs the remaining time the ad reports on each tick.
                                LogUtil.d("ad onAdTick "+millisUntilFinished);

                            }

                            @Override
                            public void onAdExposure() {
                                LogUtil.d("ad onAdExposure ");
                            }

                            @Override
                            public void onAdShown() {
                                LogUtil.d("ad onAdShown ");
                            }

                            @Override
                            public void onAdClick() {
                                LogUtil.d("ad onAdClick");
                            }

                            @Override
                            public void onFailed(int code, String reason) {
                                // Logs the failure code and reason. There is no retry and no other
                                // fallback.
                                LogUtil.d("ad onFailed :"+code+","+reason);
                            }
                        });
                        cshSplashAd.loadAd();

                    } else {
                        // Shown when either permission is refused.
                        Toast.makeText(this, "没有sdk获取广告的权限", Toast.LENGTH_SHORT).show();
                    }
                });

    }


}
