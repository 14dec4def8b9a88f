/*
 * Holds the three card fields and posts them to the save-business-card endpoint. Values are set
 * through LiveData.setValue, which must be called on the main thread; the activity calls the
 * setters from a click handler. saveCard reads whatever values are current, so a field that was
 * never set is sent as null.
 */
package com.selrario.szyapp.module.addcard;

import android.arch.lifecycle.MutableLiveData;
import android.widget.Toast;

import com.valvirel.commonlib.util.ActivityUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.util.RequestParamUtil;

import java.util.Map;

public class AddCardVm extends BaseViewModel {

    private MutableLiveData<String> cardName = new MutableLiveData<>();
    private MutableLiveData<String> cardCompany = new MutableLiveData<>();
    private MutableLiveData<String> cardMobile = new MutableLiveData<>();

    public void setCardName(String name) {
        this.cardName.setValue(name);
    }

    public void setCardCompany(String company) {
        this.cardCompany.setValue(company);
    }

    public void setCardMobile(String mobile) {
        this.cardMobile.setValue(mobile);
    }

    public void saveCard() {
        // Starts from the common request parameters, then adds the three card fields under the key
        // names the server expects.
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("real_name", cardName.getValue());
        requestParams.put("company", cardCompany.getValue());
        requestParams.put("mobile", cardMobile.getValue());
        // The subscription is registered with addDisposable. On success the user sees a toast and
        // ActivityUtils.finishActivity is called; the error consumer takes no action.
        addDisposable(RetrofitUtil.getService()
                .saveBusinessCard(RetrofitUtil.VERSION, requestParams)
                .compose(new ApiDataJsonTransformer())
                .subscribe(result -> {
                    Toast.makeText(App.getInstance(), "名片保存成功", Toast.LENGTH_SHORT).show();
                    ActivityUtils.finishActivity();
                }, e -> {

                }));
    }
}
