/*
 * Holds the nickname shown by the edit screen and notifies the binding on every change; on save it
 * checks the name locally before sending it through the model. A successful reply stores the name
 * in preferences under "uname", broadcasts it on the event bus and finishes the current activity;
 * errors go to the shared exception handler.
 */
package com.selrario.szyapp.module.my.nick;

import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.SpUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.util.RequestParamUtil;

import java.util.Map;

public class NickVm extends BaseViewModel {

    private String nickName;

    private INickModel model = new NickModel();

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        // Refreshes views bound to getNickName, whether the value came from the activity or from
        // clearInput.
        notifyPropertyChanged(BR.nickName);
    }

    public void clearInput(View view) {
        this.setNickName("");
    }

    public void saveNickName() {
        // isEmpty is true for both null and "", so a missing intent extra is rejected here as
        // well.
        if(TextUtils.isEmpty(nickName)){
            Toast.makeText(App.getInstance(), "昵称不能为空.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Counts UTF-16 chars: a 10-character name passes, an 11-character one is rejected.
        if(nickName.length() > 10) {
            Toast.makeText(App.getInstance(), "昵称不能超过10个字符", Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("nickname", nickName);
        addDisposable(model.setNickNameOrPortrait(params).compose(new ApiDataJsonTransformer())
                .subscribe(object -> {
                    Toast.makeText(App.getInstance(), "修改成功", Toast.LENGTH_SHORT).show();

                    SpUtils.putString(App.getInstance(), "uname", nickName);
                    RxBus.getDefault().post(new Event<>("nickName", nickName));
                    ActivityUtils.finishActivity();
                }, e -> {
                    // The raw message is shown only when the shared handler reports it did not
                    // deal with the error.
                    if (!ExceptionHandle.handleException(e)){
                        Toast.makeText(App.getInstance(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }
}
