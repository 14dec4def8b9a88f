/*
 * Holds a course's pay-page details as LiveData strings and fetches them from the server.
 * getDetail posts the course id to the course end-page endpoint, and on success unpacks the JSON,
 * including the nested account object, into the fields that the activity observes. shareCount
 * sends the id and a type string to a share-count service. Its result is only logged, while errors
 * not handled centrally are shown as a toast. The Disposable from getDetail goes back to the
 * caller to cancel, while shareCount's is registered with the base class through addDisposable.
 */
package com.selrario.szyapp.module.course.detail;

import android.arch.lifecycle.MutableLiveData;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.selrario.szyapp.App;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.util.EasyHttpUtils;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class CoursePayVm extends BaseViewModel {

    private MutableLiveData<String> courseId = new MutableLiveData<>();
    private MutableLiveData<String> courseTitle = new MutableLiveData<>();
    private MutableLiveData<String> courseTypeStr = new MutableLiveData<>();
    private MutableLiveData<String> courseThumb = new MutableLiveData<>();
    private MutableLiveData<String> courseBrief = new MutableLiveData<>();
    private MutableLiveData<String> coursePrice = new MutableLiveData<>();
    private MutableLiveData<String> courseShowPrice = new MutableLiveData<>();
    private MutableLiveData<String> courseDeliveryModel = new MutableLiveData<>();
    private MutableLiveData<String> xinzhihaoName = new MutableLiveData<>();
    private MutableLiveData<String> xinzhihaoVip = new MutableLiveData<>();
    private MutableLiveData<String> qrCode = new MutableLiveData<>();

    public MutableLiveData<String> getXinzhihaoName() {
        return xinzhihaoName;
    }

    /**
     * Each setter swaps in a new LiveData object, and observers already attached to the old one
     * will not see later values, so swapping only fits before observers are bound.
     */
    public void setXinzhihaoName(MutableLiveData<String> xinzhihaoName) {
        this.xinzhihaoName = xinzhihaoName;
    }

    public MutableLiveData<String> getXinzhihaoVip() {
        return xinzhihaoVip;
    }

    public void setXinzhihaoVip(MutableLiveData<String> xinzhihaoVip) {
        this.xinzhihaoVip = xinzhihaoVip;
    }

    public MutableLiveData<String> getCourseThumb() {
        return courseThumb;
    }

    public void setCourseThumb(MutableLiveData<String> courseThumb) {
        this.courseThumb = courseThumb;
    }

    public MutableLiveData<String> getCourseTypeStr() {
        return courseTypeStr;
    }

    public void setCourseTypeStr(MutableLiveData<String> courseTypeStr) {
        this.courseTypeStr = courseTypeStr;
    }

    public MutableLiveData<String> getCoursePrice() {
        return coursePrice;
    }

    public void setCoursePrice(MutableLiveData<String> coursePrice) {
        this.coursePrice = coursePrice;
    }

    public MutableLiveData<String> getCourseShowPrice() {
        return courseShowPrice;
    }

    public void setCourseShowPrice(MutableLiveData<String> courseShowPrice) {
        this.courseShowPrice = courseShowPrice;
    }

    public MutableLiveData<String> getCourseDeliveryModel() {
        return courseDeliveryModel;
    }

    public void setCourseDeliveryModel(MutableLiveData<String> courseDeliveryModel) {
        this.courseDeliveryModel = courseDeliveryModel;
    }

    public MutableLiveData<String> getCourseId() {
        return courseId;
    }

    public void setCourseId(MutableLiveData<String> courseId) {
        this.courseId = courseId;
    }

    public MutableLiveData<String> getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(MutableLiveData<String> courseTitle) {
        this.courseTitle = courseTitle;
    }

    public MutableLiveData<String> getCourseBrief() {
        return courseBrief;
    }

    public void setCourseBrief(MutableLiveData<String> courseBrief) {
        this.courseBrief = courseBrief;
    }

    public MutableLiveData<String> getQrCode() {
        return qrCode;
    }

    public void setQrCode(MutableLiveData<String> qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * Called from the activity's share callback with the course id and "course" as the type.
     */
    @Override
    public void shareCount(String id, String type) {
        // The shared request parameters come first, and id and type are added on top of them.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", id);
        params.put("type", type);
        addDisposable(RetrofitUtil.getService().shareCount(RetrofitUtil.VERSION, params).compose(new ApiDataJsonTransformer()).subscribe(result -> {
            LogUtil.d("分享统计成功！");
        }, throwable -> {
            // A toast with the throwable's message appears only when handleException returns
            // false, meaning the error was not handled there.
            if (!ExceptionHandle.handleException(throwable)) {
                Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }));
    }

    public Disposable getDetail() {
        // The id is read here, at call time, so courseId must already be set; a later change to
        // courseId does not affect a request already sent.
        HttpParams params = EasyHttpUtils.getCommonParams();
        params.put("id", courseId.getValue());
        return EasyHttpUtils.post("index.php?c=Course&a=courseEndPage", params, new SimpleCallBack<JsonObject>() {

            @Override
            public void onSuccess(JsonObject data) {
                // The order of these setValue calls matters: the activity's title observer reads
                // courseTypeStr and its price observer reads delivery model and show price, so
                // each of these is set before the value whose observer reads it.
                courseThumb.setValue(JsonUtils.getStringByKey(data, "thumb"));
                courseTypeStr.setValue(JsonUtils.getStringByKey(data, "course_type_str"));
                courseTitle.setValue(JsonUtils.getStringByKey(data, "title"));
                courseDeliveryModel.setValue(JsonUtils.getStringByKey(data, "delivery_model"));
                courseShowPrice.setValue(JsonUtils.getStringByKey(data, "show_price"));
                coursePrice.setValue(JsonUtils.getStringByKey(data, "price"));
                courseBrief.setValue(JsonUtils.getStringByKey(data, "brief"));

                // Name and verification flag come from the nested mp_info object rather than the
                // top level; the activity shows the badge only when is_auth is the string "1".
                JsonObject xinzhihaoObj = JsonUtils.getJsonObjByKey(data, "mp_info");
                xinzhihaoName.setValue(JsonUtils.getStringByKey(xinzhihaoObj, "mp_name"));
                xinzhihaoVip.setValue(JsonUtils.getStringByKey(xinzhihaoObj, "is_auth"));

                // The QR code value is passed to the image loader, so it is used as an image
                // source.
                qrCode.setValue(JsonUtils.getStringByKey(data, "qrcode"));
            }

            // On failure a message is shown and the fields stay at their previous values, which
            // are null on first load.
            @Override
            public void onError(ApiException e) {
                if (!ExceptionHandle.handleException(e)) {
                    Toast.makeText(App.getInstance(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
