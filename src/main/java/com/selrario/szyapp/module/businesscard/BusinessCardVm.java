/*
 * Serves a business-card screen as a data-binding view model whose bindable fields each notify
 * their BR id when set. getBusinessCardDetail fills those fields from the server and puts "-" in
 * place of an empty show address, email, company or position. editBusinessCard turns the "-"
 * markers back into empty strings and hands a BusinessCardModel to the edit screen. saveCard
 * checks that name and phone are present and posts the non-empty fields. sendBusinessCard posts
 * articleId. Each request's Disposable goes to addDisposable.
 */
package com.selrario.szyapp.module.businesscard;

import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.ActivityUtils;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.BusinessCardModel;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class BusinessCardVm extends BaseViewModel {

    /**
     * Raw "address" value from the server, copied into the edit model and sent on save;
     * cardShowAddress holds the separate display text.
     */
    private String cardrealAddress;
    private String cardShowAddress;
    private String cardUserName;
    private String cardCompanyName;
    private String cardCity;
    private String cardProvince;
    private String cardPhone;
    private String cardEmail;
    private String cardDesc;
    private String articleId;
    /**
     * Turns true only after sendBusinessCard gets a successful response.
     */
    private boolean isSendBusinessCard;
    private boolean isShowEdit;
    /**
     * When true, sendBusinessCard adds type=course to its request.
     */
    private boolean isCourse;

    @Bindable
    public boolean isCourse() {
        return isCourse;
    }

    public void setCourse(boolean course) {
        isCourse = course;
        notifyPropertyChanged(BR.course);
    }

    @Bindable
    public boolean isShowEdit() {
        return isShowEdit;
    }

    public void setShowEdit(boolean showEdit) {
        isShowEdit = showEdit;
        notifyPropertyChanged(BR.showEdit);
    }

    @Bindable
    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
        notifyPropertyChanged(BR.articleId);
    }

    /**
     * Starts with the edit control shown; the other flags keep their false defaults.
     */
    public BusinessCardVm() {
        isShowEdit = true;
    }

    @Bindable
    public boolean isSendBusinessCard() {
        return isSendBusinessCard;
    }

    public void setSendBusinessCard(boolean sendBusinessCard) {
        isSendBusinessCard = sendBusinessCard;
        notifyPropertyChanged(BR.sendBusinessCard);
    }

    public void setCardDesc(String cardDesc) {
        this.cardDesc = cardDesc;
        notifyPropertyChanged(BR.cardDesc);
    }

    @Bindable
    public String getCardDesc() {
        return cardDesc;
    }

    @Bindable
    public String getCardShowAddress() {
        return cardShowAddress;
    }

    public void setCardShowAddress(String cardShowAddress) {
        this.cardShowAddress = cardShowAddress;
        notifyPropertyChanged(BR.cardShowAddress);
    }

    @Bindable
    public String getCardrealAddress() {
        return cardrealAddress;
    }

    public void setCardrealAddress(String cardrealAddress) {
        this.cardrealAddress = cardrealAddress;
        notifyPropertyChanged(BR.cardrealAddress);
    }

    @Bindable
    public String getCardPhone() {
        return cardPhone;
    }

    public void setCardPhone(String cardPhone) {
        this.cardPhone = cardPhone;
        notifyPropertyChanged(BR.cardPhone);
    }

    @Bindable
    public String getCardEmail() {
        return cardEmail;
    }

    public void setCardEmail(String cardEmail) {
        this.cardEmail = cardEmail;
        notifyPropertyChanged(BR.cardEmail);
    }

    @Bindable
    public String getCardProvince() {
        return cardProvince;
    }

    public void setCardProvince(String cardProvince) {
        this.cardProvince = cardProvince;
        notifyPropertyChanged(BR.cardProvince);
    }

    @Bindable
    public String getCardCity() {
        return cardCity;
    }

    public void setCardCity(String cardCity) {
        this.cardCity = cardCity;
        notifyPropertyChanged(BR.cardCity);
    }

    @Bindable
    public String getCardCompanyName() {
        return cardCompanyName;
    }

    public void setCardCompanyName(String cardCompanyName) {
        this.cardCompanyName = cardCompanyName;
        notifyPropertyChanged(BR.cardCompanyName);
    }

    @Bindable
    public String getCardUserPos() {
        return cardUserPos;
    }

    public void setCardUserPos(String cardUserPos) {
        this.cardUserPos = cardUserPos;
        notifyPropertyChanged(BR.cardUserPos);
    }

    /**
     * Job position; getBusinessCardDetail sets it to "-" when the server's "position" is empty.
     */
    private String cardUserPos;

    @Bindable
    public String getCardUserName() {
        return cardUserName;
    }

    public void setCardUserName(String cardUserName) {
        this.cardUserName = cardUserName;
        notifyPropertyChanged(BR.cardUserName);
    }

    public void editBusinessCard(View view) {
        BusinessCardModel businessCardModel = new BusinessCardModel();
        businessCardModel.setCardPhone(cardPhone);
        businessCardModel.setCardUserName(cardUserName);
        // TextUtils.equals accepts null, so a null city fails the comparison and is copied as
        // null, not "".
        if (TextUtils.equals("-", cardCity)) {
            businessCardModel.setCardCity("");
        } else
            businessCardModel.setCardCity(cardCity);
        if (TextUtils.equals("-", cardProvince)) {
            businessCardModel.setCardProvince("");
        } else
            businessCardModel.setCardProvince(cardProvince);

        // The edit model gets the raw address, not cardShowAddress.
        if (TextUtils.equals("-", cardrealAddress)) {
            businessCardModel.setCardAddress("");
        } else
            businessCardModel.setCardAddress(cardrealAddress);

        if (TextUtils.equals("-", cardCompanyName)) {
            businessCardModel.setCardCompanyName("");
        } else
            businessCardModel.setCardCompanyName(cardCompanyName);

        if (TextUtils.equals("-", cardEmail)) {
            businessCardModel.setCardEmail("");
        } else
            businessCardModel.setCardEmail(cardEmail);

        if (TextUtils.equals("-", cardUserPos)) {
            businessCardModel.setCardUserPos("");
        } else
            businessCardModel.setCardUserPos(cardUserPos);

        Intent intent = new Intent(view.getContext(), BusinessCardEditActivty.class);
        intent.putExtra("card", businessCardModel);
        ActivityStartUtil.startAct(view.getContext(), intent);
    }

    /**
     * Stops with a toast, before any request, when the name or phone is null or empty, because
     * both are sent unconditionally below.
     */
    public void saveCard(View view) {
        Context context = view.getContext();
        Map<String, String> map = RequestParamUtil.getRequestParams();
        if (TextUtils.isEmpty(cardUserName)) {
            Toast.makeText(context, "请输入称呼", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(cardPhone)) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        map.put("mobile", cardPhone);
        map.put("real_name", cardUserName);
        // Optional fields are added only when non-empty, so an unset field is left out of the map
        // instead of being sent as an empty string.
        if (!TextUtils.isEmpty(cardCompanyName))
            map.put("company", cardCompanyName);
        if (!TextUtils.isEmpty(cardUserPos))
            map.put("position", cardUserPos);
        if (!TextUtils.isEmpty(cardProvince))
            map.put("province", cardProvince);
        if (!TextUtils.isEmpty(cardCity))
            map.put("city", cardCity);
        if (!TextUtils.isEmpty(cardrealAddress))
            map.put("address", cardrealAddress);
        if (!TextUtils.isEmpty(cardEmail))
            map.put("email", cardEmail);
        Disposable disposable = RetrofitUtil.getService().saveBusinessCard(RetrofitUtil.VERSION, map).compose(new ApiDataJsonTransformer())
                .subscribe(response -> {
                    // The application context keeps the toast valid after finishActivity on the
                    // next line closes the screen.
                    Toast.makeText(context.getApplicationContext(), "名片保存成功", Toast.LENGTH_SHORT).show();
                    ActivityUtils.finishActivity();
                }, throwable -> {

                });
        addDisposable(disposable);
    }

    /**
     * Sends the card for the item held in articleId, plus type=course when isCourse is set. On
     * success it sets sendBusinessCard so bound views update.
     */
    public void sendBusinessCard(View view) {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("id", articleId);
        if (isCourse) {
            map.put("type", "course");
        }
        Disposable disposable = RetrofitUtil
                .getService()
                .sendBusinessCard(RetrofitUtil.VERSION, map)
                .compose(new ApiDataJsonTransformer())
                .subscribe(jsonObject -> {
                    // view is captured by the lambda and gives the context once the response
                    // arrives.
                    Toast.makeText(view.getContext().getApplicationContext(), "已成功递送名片", Toast.LENGTH_SHORT).show();
                    setSendBusinessCard(true);
                }, throwable -> {

                });
        addDisposable(disposable);

    }

    /**
     * Set false when the server reports card_is_exists "-1", true once a full card has been
     * loaded.
     */
    private boolean hasBusinessCard;

    @Bindable
    public boolean isHasBusinessCard() {
        return hasBusinessCard;
    }

    public void setHasBusinessCard(boolean hasBusinessCard) {
        this.hasBusinessCard = hasBusinessCard;
        notifyPropertyChanged(BR.hasBusinessCard);
    }

    private String xinzhihaoId;

    @Bindable
    public String getXinzhihaoId() {
        return xinzhihaoId;
    }

    public void setXinzhihaoId(String xinzhihaoId) {
        this.xinzhihaoId = xinzhihaoId;
        notifyPropertyChanged(BR.xinzhihaoId);
    }

    /**
     * Requests the current user's card and copies the fields found in the "data" object into the
     * bindable properties on success.
     */
    public void getBusinessCardDetail() {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        Disposable disposable = RetrofitUtil.getService().getBusinessCardDetail(RetrofitUtil.VERSION, map).compose(new ApiDataJsonTransformer())
                .subscribe(response -> {
                    JsonObject data = JsonUtils.getJsonObjByKey(response, "data");
                    String is_exist = JsonUtils.getStringByKey(data, "card_is_exists");
                    String mobile = JsonUtils.getStringByKey(data, "mobile");
                    // "-1" means no card exists. Only the phone is filled and every other field
                    // keeps whatever value it held before.
                    if (TextUtils.equals("-1", is_exist)) {
                        setCardPhone(mobile);
                        setHasBusinessCard(false);
                    } else {
                        setCardPhone(mobile);
                        setCardUserName(JsonUtils.getStringByKey(data, "real_name"));
                        setCardrealAddress(JsonUtils.getStringByKey(data, "address"));
                        // Empty show address, email, company and position become "-", so for
                        // example an empty "email" shows as "-". Name, raw address, city and
                        // province are set as received.
                        if (TextUtils.isEmpty(JsonUtils.getStringByKey(data, "detailed_address"))) {
                            setCardShowAddress("-");
                        } else
                            setCardShowAddress(JsonUtils.getStringByKey(data, "detailed_address"));
                        if (TextUtils.isEmpty(JsonUtils.getStringByKey(data, "email"))) {
                            setCardEmail("-");
                        } else
                            setCardEmail(JsonUtils.getStringByKey(data, "email"));
                        if (TextUtils.isEmpty(JsonUtils.getStringByKey(data, "company"))) {
                            setCardCompanyName("-");
                        } else
                            setCardCompanyName(JsonUtils.getStringByKey(data, "company"));

                        if (TextUtils.isEmpty(JsonUtils.getStringByKey(data, "position"))) {
                            setCardUserPos("-");
                        } else
                            setCardUserPos(JsonUtils.getStringByKey(data, "position"));
                        // City and province get no "-" marker, so editBusinessCard's "-" check
                        // only matches values the server itself returned as "-".
                        setCardCity(JsonUtils.getStringByKey(data, "city"));
                        setCardProvince(JsonUtils.getStringByKey(data, "province"));
                        setHasBusinessCard(true);

                    }
                }, throwable -> {

                });
        addDisposable(disposable);
    }
}
