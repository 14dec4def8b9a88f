/*
 * Starts QbSdk's X5 environment setup in an IntentService worker and logs which web core finished
 * loading; startInitX5 is the call that queues it.
 */
package com.selrario.szyapp.module.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.selrario.szyapp.util.LogUtil;
import com.tencent.smtt.sdk.QbSdk;

/**
 * 预先加载X5内核
 */

public class PreLoadX5IntentService extends IntentService {

    public PreLoadX5IntentService() {
        super("PreLoadX5IntentService");
    }

    public static void startInitX5(Context context) {
        context.startService(new Intent(context, PreLoadX5IntentService.class));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        QbSdk.initX5Environment(getApplicationContext(), new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean b) {
                // The flag picks the log line: true is logged as the X5 core being ready, false as
                // the system core; onCoreInitFinished does nothing.
                if (b) {
                    LogUtil.d("X5内核初始化完成");
                } else {
                    LogUtil.d("系统内核初始化完成");
                }
            }
        });
    }
}
