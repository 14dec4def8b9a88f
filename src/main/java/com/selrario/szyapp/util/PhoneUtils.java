/*
 * Looks up an mp's phone number on a background thread and hands the result to the rest of the app
 * as an RxBus event keyed by the caller's eventKey, delivered on the main thread; startCall then
 * opens the dialer for a number.
 */
package com.selrario.szyapp.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PhoneUtils {

    /**
     * The returned Disposable is the caller's handle to the request; listeners must subscribe to
     * the bus for eventKey before the reply arrives.
     */
    public static Disposable getPhone(String mpId, String eventKey){
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("mp_id", mpId);
        return RetrofitUtil.getService().getPhone(RetrofitUtil.VERSION, params)
                .compose(ApiDataJsonTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jb -> {
                    JsonObject data = JsonUtils.getJsonObjByKey(jb, "data");
                    String phone = JsonUtils.getStringByKey(data, "phone");
                    String shortNum = JsonUtils.getStringByKey(data, "shortNum");
                    // 有短号时以分号拼接在主号码之后
                    String phones = !TextUtils.isEmpty(shortNum) ? phone + ";" + shortNum : phone;
                    Event<String> event = new Event<>(eventKey, phones);
                    RxBus.getDefault().post(event);
                } , e -> {
                });
    }

    public static void startCall(Context ctx, String phone) {
        if (TextUtils.isEmpty(phone)) return;

        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent it = new Intent(Intent.ACTION_DIAL);
        it.setData(Uri.parse("tel:" + phone));
        ctx.startActivity(it);
    }

}
