/*
 * Hands a file path to the QbSdk startQbOrMiniQBToLoadUrl call with two fixed string parameters,
 * style and local.
 */
package com.selrario.szyapp.util;

import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;

import java.util.HashMap;

public class TBSUtils {
    public static void openFile(Context context, String filePath){
        //加载参数
        HashMap<String, String> params = new HashMap<String, String>();
        //设置阅读样式
        params.put("style", "1");
        params.put("local", "true");
        // The call returns at once, and its callback only logs the received value, so the caller
        // gets no result.
        QbSdk.startQbOrMiniQBToLoadUrl(context,filePath, params, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                LogUtil.d("onReceiveValue---->" + s);
            }
        });
    }
}
