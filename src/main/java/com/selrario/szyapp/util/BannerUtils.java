/*
 * Fetches banner lists from the server, parses them into ChannelBannerData, binds them to
 * BGABanner views, and handles banner clicks. Fetches use RetrofitUtil with parameters from
 * RequestParamUtil, are unwrapped by ApiDataTransformer, and report through GetDataCallback, while
 * the caller keeps the returned Disposable. Click handlers that report the click act only after
 * the report succeeds. When a banner's extra is "needLogin" and the user is not logged in, they
 * open the login page instead of the target.
 */
package com.selrario.szyapp.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrario.szyapp.App;
import com.selrario.szyapp.R;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.data.entity.ChannelBannerData;
import com.selrario.szyapp.module.lectotype.list.LectotypeListVm;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class BannerUtils {

    private static final String NEED_LOGIN="needLogin";//登录标签

    /**
     * Only a non-empty result reaches onGetDataSuccess, so an empty banner list produces no
     * callback at all; the two-argument overload passes even an empty list through.
     */
    public static Disposable getBannerList(String place, String channelId, GetDataCallback getDataCallback){
        return getBannerObservable(place,channelId).compose(new ApiDataTransformer<>())
                .subscribe(jsonArray -> {
                    List<ChannelBannerData> items = parseDatas(jsonArray);
                    if(getDataCallback!=null&&items!=null&&items.size()>0){
                        getDataCallback.onGetDataSuccess(items);
                    }
                }, e -> {
                    if(getDataCallback!=null){
                        getDataCallback.onGetDataFailed(e);
                    }
                });
    }

    /**
     * Returns the raw response stream without the transformer and without subscribing, so the
     * caller composes and subscribes; channel_id is sent only when non-empty.
     */
    public static Observable<ApiResponse<JsonArray>> getBannerObservable(String place,String channelId){
        Map<String,String> request=RequestParamUtil.getRequestParams();
        request.put("place", place);
        if(!TextUtils.isEmpty(channelId)){
            request.put("channel_id", channelId);
        }
        return RetrofitUtil.getService().getHomeBannerList(RetrofitUtil.VERSION, request);
    }

    /**
     * Differs from the three-argument overload: it sends no channel_id, and onGetDataSuccess fires
     * even when the parsed list is empty.
     */
    public static Disposable getBannerList(String place, GetDataCallback getDataCallback){
        Map<String,String> request=RequestParamUtil.getRequestParams();
        request.put("place", place);
        return RetrofitUtil.getService().getHomeBannerList(RetrofitUtil.VERSION, request).compose(new ApiDataTransformer<>())
                .subscribe(jsonArray -> {
                    List<ChannelBannerData> items = parseDatas(jsonArray);
                    if(getDataCallback!=null){
                        getDataCallback.onGetDataSuccess(items);
                    }
                }, e -> {
                    if(getDataCallback!=null){
                        getDataCallback.onGetDataFailed(e);
                    }
                });
    }

    /**
     * Navigation waits for the click report, so if the report fails nothing opens; the error
     * message is shown as a Toast unless ExceptionHandle.handleException returns true.
     */
    public static Disposable monitorBannerClick(Context context, ChannelBannerData data, boolean needToShare){
        Map<String,String> request=RequestParamUtil.getRequestParams();
        request.put("id", data.getId());
        return RetrofitUtil.getService().monitorBannerClick(RetrofitUtil.VERSION, request).compose(new ApiDataTransformer<>())
                .subscribe(object -> {
                    //跳转页面
                    boolean needLogin= (TextUtils.equals(NEED_LOGIN,data.getExtra()));
                    // Banners whose extra is exactly "needLogin" open only for a logged-in user;
                    // other users are sent to the login page.
                    if(!needLogin||UserUtils.isLogin()){
                        PageJumpUtil.bannerClick(context, data, needToShare);
                    }else{
                        ActivityStartUtil.jump2Login(context);
                    }
                }, e -> {
                    if(!ExceptionHandle.handleException(e)){
                        Toast.makeText(App.getInstance(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Reports the click, then hands the banner to the page's callback; a failed report goes to
     * the callback's onGetDataFailed and opens nothing.
     */
    public static ChannelBannerData.BannerClickListener getBannerClickListner(LectotypeListVm vm){
        // The callback is read from the view model on every click, not once when the listener is
        // built, so each click uses whatever callback the view model holds at that moment.
        return (view, data) -> {
            MonitorBannerClickCallback callback = vm.getMonitorBannerClickCallback();
            Map<String,String> request=RequestParamUtil.getRequestParams();
            request.put("id", data.getId());
            RetrofitUtil.getService().monitorBannerClick(RetrofitUtil.VERSION, request).compose(new ApiDataTransformer<>())
                    .subscribe(object -> callback.onGetDataSuccess(data), callback::onGetDataFailed);
        };
    }

    /**
     * Unlike the reporting variants, this listener sends nothing to the server: it queues a local
     * statistics event and navigates at once, passing true and false as the trailing flags of
     * bannerClick.
     */
    public static ChannelBannerData.BannerClickListener getBannerClickListner2(){
        return new ChannelBannerData.BannerClickListener(){
            @Override
            public void onBannerClicked(View view, ChannelBannerData data) {
                AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_LUNBOBANNER);
                boolean needLogin= (TextUtils.equals(NEED_LOGIN,data.getExtra()));
                if(!needLogin||UserUtils.isLogin()){
                    PageJumpUtil.bannerClick(view.getContext(), data.getTarget_type(),data.getTarget(),data.getLm(),true, false);
                }else{
                    ActivityStartUtil.jump2Login(view.getContext());
                }
            }
        };
    }

    /**
     * Elements that are not JSON objects are skipped, so the result can be shorter than the input,
     * and an empty array gives an empty list. Each field is read by key with
     * JsonUtils.getStringByKey.
     */
    public static List<ChannelBannerData> parseDatas(JsonArray jsonElements){
        List<ChannelBannerData> items=new ArrayList<>();
        for(JsonElement json : jsonElements){
            if(json.isJsonObject()){
                ChannelBannerData itemData=new ChannelBannerData();
                JsonObject jsonBanner=json.getAsJsonObject();
                itemData.setId(JsonUtils.getStringByKey(jsonBanner,"id"));
                itemData.setLm(JsonUtils.getStringByKey(jsonBanner,"lm"));
                itemData.setTarget_type(JsonUtils.getStringByKey(jsonBanner,"target_type"));
                itemData.setImp_tk(JsonUtils.getStringByKey(jsonBanner,"imp_tk"));
                itemData.setTarget(JsonUtils.getStringByKey(jsonBanner,"target"));
                itemData.setThumb(JsonUtils.getStringByKey(jsonBanner,"thumb"));
                itemData.setTitle(JsonUtils.getStringByKey(jsonBanner,"title"));
                itemData.setExtra(JsonUtils.getStringByKey(jsonBanner,"extra"));
                items.add(itemData);
            }
        }
        return items;
    }

    /**
     * Arrays.asList wraps the array as a fixed-size list before it is handed to the list overload.
     */
    public static void setBannerDatas(BGABanner bgaBanner, String[] img){
        List<String> imgs= Arrays.asList(img);
        setBannerDatas(bgaBanner, imgs);
    }

    /**
     * Plain image banner: each item loads its URL through GlideUtil, and tapping an item shows its
     * URL in a Toast.
     */
    public static void setBannerDatas(BGABanner bgaBanner, List<String> imgs){
        bgaBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                GlideUtil.loadImg(itemView, model);
            }
        });
        bgaBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                Toast.makeText(itemView.getContext(), model, Toast.LENGTH_SHORT).show();
            }
        });
        bgaBanner.setData(imgs, null);
    }

    /**
     * Items are inflated from syxz_banner_item_layout. The mask and title view are hidden when the
     * title is empty, and the topic tag shows only when target_type equals "special:", colon
     * included. The delegate does nothing, so taps have no effect here.
     */
    public static void setCustomBannerItemDatas(BGABanner bgaBanner, List<ChannelBannerData> datas){
        bgaBanner.setAdapter((BGABanner.Adapter<View, ChannelBannerData>) (itemBanner, itemView, data, position) -> {
            String title = data.getTitle();
            if(TextUtils.isEmpty(title)){
                itemView.findViewById(R.id.viewMask).setVisibility(View.GONE);
                itemView.findViewById(R.id.tvItem).setVisibility(View.GONE);
            }else{
                itemView.findViewById(R.id.viewMask).setVisibility(View.VISIBLE);
                itemView.findViewById(R.id.tvItem).setVisibility(View.VISIBLE);
            }
            if(TextUtils.equals("special:",data.getTarget_type())){
                itemView.findViewById(R.id.viewTopicTag).setVisibility(View.VISIBLE);
            }else{
                itemView.findViewById(R.id.viewTopicTag).setVisibility(View.GONE);
            }
            ((TextView)itemView.findViewById(R.id.tvItem)).setText(title);
            GlideUtil.loadRoundImg((ImageView)itemView.findViewById(R.id.imgItem),data.getThumb(), 2);
        });
        // The adapter is set first, so it is in place when setData supplies the models.
        bgaBanner.setData(R.layout.syxz_banner_item_layout, datas,new ArrayList<>());
        bgaBanner.setDelegate((BGABanner.Delegate<View, ChannelBannerData>) (itemBanner, itemView, data, position) -> {
        });
    }

    /**
     * Receives getBannerList's parsed banners on success or its error on failure.
     */
    public interface GetDataCallback{

        public void onGetDataSuccess(List<ChannelBannerData> datas);

        public void onGetDataFailed(Throwable throwable);

    }

    public static Disposable monitorBannerClick(Object o, boolean b){
        return null;
    }

    /**
     * Used by getBannerClickListner: onGetDataSuccess receives the clicked banner once its click
     * has been reported, and onGetDataFailed receives the reporting error.
     */
    public static interface MonitorBannerClickCallback{

        public void onGetDataSuccess(ChannelBannerData data);

        public void onGetDataFailed(Throwable throwable);

    }

}
