/*
 * Holds the bound name and image path for the profile screen and runs its actions. A tap on the
 * image row opens the single-picture picker with request code 1001, and a tap on the name row
 * opens ChangeNickActivity with the current name. Once connectListener has subscribed, a
 * "nickName" bus event updates the name. uploadUserPortrait sends the file at uimg and the user
 * token as multipart parts and stores the returned portrait on success. On both success and
 * failure it posts a "portrait" event, which UserInfoActivity uses to close its loading popup.
 */
package com.selrario.szyapp.module.my.userinfo;

import android.content.Intent;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.AlbumUtils;
import com.valvirel.commonlib.util.SpUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.module.my.nick.ChangeNickActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.UserUtils;

import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人资料页面
 */
public class UserInfoVm extends BaseViewModel {

    private IUserInfoModel model = new UserInfoModel();

    @Override
    public void connectListener() {
        super.connectListener();

        addDisposable(RxBus.getDefault().toObservable(Event.class)
        .subscribe(event -> {
            if (TextUtils.equals("nickName",event.getTag())){
                // Going through setUname rather than the field fires the binding notification, so
                // the shown name refreshes.
                setUname((String) event.getT());
            }
        }));

    }

    private String uname;
    private String uimg;


    public void goOnclick(View view){
        switch (view.getId()){
            case R.id.rlUserImage:
                // The cast requires this view model to be bound inside UserInfoActivity, whose
                // onActivityResult handles request code 1001.
                AlbumUtils.pickSinglePicture((UserInfoActivity) view.getContext(),1001);
                break;
            case R.id.rlUserName:
                Intent intents = new Intent(view.getContext(), ChangeNickActivity.class);
                // The current name goes as the "name" extra, so the nick screen can start from it.
                intents.putExtra("name", uname);
                ActivityStartUtil.startAct(view.getContext(),intents);
                break;
        }
    }



    @Bindable
    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
        // notifyPropertyChanged with BR.uname makes the data binding call getUname again; without
        // it the screen keeps showing the old name.
        notifyPropertyChanged(BR.uname);
    }

    @Bindable
    public String getUimg() {
        return uimg;
    }

    public void setUimg(String uimg) {
        this.uimg = uimg;
        // The bound image view reads this as either a stored portrait value or a local picked file
        // path, depending on which caller set it last.
        notifyPropertyChanged(BR.uimg);
    }


    public void uploadUserPortrait(){
        // uimg must hold the local file path set from the picker result; the whole file becomes
        // one multipart part named "files" with its own file name.
        File file = new File(uimg);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part image = MultipartBody.Part.createFormData("files", file.getName(), requestFile);

        // The token is sent as a separate multipart part next to the image part, not as a header.
        RequestBody token = RequestBody.create(MediaType.parse("multipart/form-data"), UserUtils.getToken());

        addDisposable(model.uploadUserPortrait(token,image)
                .compose(new ApiDataJsonTransformer())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        Toast.makeText(App.getInstance(),"图片上传成功",Toast.LENGTH_SHORT).show();
                        // The new portrait is read from data.portrait in the reply, saved under
                        // the "portrait" key, and sent as the event payload.
                        String portrait = jsonObject.get("data").getAsJsonObject().get("portrait").getAsString();
                        SpUtils.putString(App.getInstance(),"portrait",portrait);
                        RxBus.getDefault().post(new Event<String>("portrait",portrait));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(App.getInstance(),"图片上传失败",Toast.LENGTH_SHORT).show();
                        // The stored portrait goes with the event, so the popup closes and no
                        // screen takes up the image that was not uploaded.
                        RxBus.getDefault().post(new Event<String>("portrait",UserUtils.getPortrait()));
                    }
                }));
    }

}
