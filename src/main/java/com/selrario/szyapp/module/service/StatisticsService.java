/*
 * Drains statistics entries from the shared AppStatisticsUtil.queue on a background thread and
 * reports each entry's module to the server through RetrofitUtil. onCreate makes the
 * CompositeDisposable that holds each request's subscription. onStartCommand starts the consumer
 * loop. onDestroy raises stopHandled and disposes the pending requests. The service is only
 * started; onBind returns null.
 */
package com.selrario.szyapp.module.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.gson.JsonObject;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.util.AppStatisticsUtil;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.StatisticsModuleEnum;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class StatisticsService extends Service {

    private CompositeDisposable compositeDisposable;

    /**
     * Set in onDestroy and read by each consumer thread before every take; a thread already
     * blocked in take sees it only after one more entry arrives and is reported.
     */
    private boolean stopHandled;

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.d("StatisticsService onCreate");
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.d("StatisticsService onStartCommand");
        // Each start command spawns another consumer thread, so repeated starts leave several
        // threads taking from the same queue; take blocks until an entry exists, and each entry
        // goes to just one thread.
        new Thread(() -> {
            while (!stopHandled) {
                try {
                    StatisticsModuleEnum statisticsModuleEnum = (StatisticsModuleEnum) AppStatisticsUtil.queue.take();
                    doSatistics(statisticsModuleEnum);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        return super.onStartCommand(intent, flags, startId);
    }

    private void doSatistics(StatisticsModuleEnum statisticsModuleEnum) {
        Map<String, String> paramsMap = RequestParamUtil.getRequestParams();
        paramsMap.put("module", statisticsModuleEnum.getModule());
        Disposable disposable = RetrofitUtil.getService().doStatistics(RetrofitUtil.VERSION, paramsMap)
                .compose(ApiDataTransformer.create())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        LogUtil.json(jsonObject.toString());
                    }
                });
        // Adding to a CompositeDisposable that onDestroy has already disposed disposes the new
        // subscription at once, so a request begun after shutdown is cancelled.
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d("StatisticsService onDestroy");
        stopHandled = true;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
