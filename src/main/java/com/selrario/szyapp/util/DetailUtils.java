/*
 * Fetches detail data for an item by id, and opens the screen that matches a live-item code. Both
 * fetchers start from the shared request parameters and add the id. One picks an endpoint from the
 * type; the other sends the type as a parameter.
 */
package com.selrario.szyapp.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.module.live.liveplaying.LivePlayingActivity;
import com.selrario.szyapp.module.live.sign.SignUpActivity;
import com.selrario.szyapp.module.live.ticket.ElectronicTicketActivity;

import io.reactivex.Observable;

import java.util.Map;

public class DetailUtils {

    /**
     * Only "product" picks the product endpoint; "article", any other value and null all fetch
     * article details.
     */
    public static Observable<ApiResponse<JsonObject>> getDetailObservable(String id, String type) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", id);

        if (TextUtils.equals("article", type)) {
            return RetrofitUtil.getService().getArticleDetails(RetrofitUtil.VERSION, params);
        } else if (TextUtils.equals("product", type)) {
            return RetrofitUtil.getService().getProductDetails(RetrofitUtil.VERSION, params);
        }
        return RetrofitUtil.getService().getArticleDetails(RetrofitUtil.VERSION, params);
    }

    public static Observable<JsonObject> getDetailObservable2(String id, String type) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", id);
        params.put("type", type);
        // Unlike getDetailObservable, type goes into the request as a parameter to one endpoint
        // instead of choosing the endpoint.
        return RetrofitUtil.getService().getDetails2(RetrofitUtil.VERSION, params);
    }

    public static void goOnclick(String item_type, String id) {

    }

    /**
     * The argument order is (context, id, item_type), unlike the two-string overload. Codes "1"
     * and "2" open the same live screen with int extra type 1 or 2; "3" opens sign-up and "4" the
     * electronic ticket. "5", any other code and null start nothing.
     */
    public static void goOnclick(Context context, String id, String item_type) {
        if (TextUtils.equals(item_type, "1")) {
            //直播中
            Intent intent = new Intent(context, LivePlayingActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("type", 1);
            ActivityStartUtil.startAct(context, intent);

        } else if (TextUtils.equals(item_type, "2")) {
            //回放
            Intent intent = new Intent(context, LivePlayingActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("type", 2);
            ActivityStartUtil.startAct(context, intent);
        } else if (TextUtils.equals(item_type, "3")) {
            //报名
            Intent intent = new Intent(context, SignUpActivity.class);
            intent.putExtra("id", id);
            ActivityStartUtil.startAct(context, intent);
        } else if (TextUtils.equals(item_type, "4")) {
            //电子票
            Intent intent = new Intent(context, ElectronicTicketActivity.class);
            intent.putExtra("id", id);
            ActivityStartUtil.startAct(context, intent);
        } else if (TextUtils.equals(item_type, "5")) {
        }
    }
}
