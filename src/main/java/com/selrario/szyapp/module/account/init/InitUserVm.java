/*
 * Holds the state of the profile-setup screen and runs its two server calls. InitUserActivity
 * fills the fields from intent extras. showDialog opens the camera or album with
 * InitUserActivity.IMAGE_PICKER, and the activity's result handler then calls uploadUserPortrait,
 * which stores the server's portrait path in remotePath. save sends the nickname, token and any
 * remotePath; on success it writes the login state through SpUtils, posts a login event and a
 * websocket-reset message, and exits to MainActivity. jump does the same writes and posts without
 * any request. Each setter calls notifyPropertyChanged so bound views refresh.
 */
package com.selrario.szyapp.module.account.init;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.Bindable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.AlbumUtils;
import com.valvirel.commonlib.util.SpUtils;
import com.valvirel.commonlib.view.SheetDialog;
import com.selrario.szyapp.App;
import com.selrario.szyapp.R;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.util.RequestParamUtil;

import java.io.File;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InitUserVm extends BaseViewModel {

    private String mobile;
    /**
     * Portrait path returned by the server. It is set only by a successful upload and stays null
     * before that, in which case save leaves out the "portrait" parameter.
     */
    private String remotePath;
    private int userId;
    private String token;
    /**
     * Local image path. It starts from the intent's "portrait" extra and is replaced by a picked
     * image. This local path, not remotePath, is what save and jump store under "portrait".
     */
    private String iconLocalPath;
    private String nickName;

    /**
     * LiveData because the activity sets it with setValue; save and jump read its current value
     * when storing "mobileScopeCode".
     */
    public MutableLiveData<String> mobileScopeCode = new MutableLiveData<>();


    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(160);
    }

    @Bindable
    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
        notifyPropertyChanged(218);
    }

    @Bindable
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
        notifyPropertyChanged(281);
    }

    @Bindable
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        notifyPropertyChanged(271);
    }

    @Bindable
    public String getIconLocalPath() {
        return iconLocalPath;
    }

    public void setIconLocalPath(String iconLocalPath) {
        this.iconLocalPath = iconLocalPath;
        notifyPropertyChanged(116);
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(184);
    }

    /**
     * view's context is cast to AppCompatActivity, so the view must belong to one; the picked
     * image comes back through that activity's onActivityResult. Both picker options dismiss the
     * sheet after launching.
     */
    public void showDialog(final View view) {
        final SheetDialog dialog = new SheetDialog(view.getContext());
        View inflate = LayoutInflater.from(view.getContext()).inflate(R.layout.syxz_layout_open_camera_album, null);
        inflate.findViewById(R.id.tvOpenCamera).setOnClickListener(v -> {
            AlbumUtils.takePhotoForResult((AppCompatActivity) view.getContext(),InitUserActivity.IMAGE_PICKER);
            dialog.dismissDialog();
        });

        inflate.findViewById(R.id.tvOpenAlbum).setOnClickListener(v -> {
            AlbumUtils.pickSinglePicture((AppCompatActivity) view.getContext(),InitUserActivity.IMAGE_PICKER);
            dialog.dismissDialog();
        });

        inflate.findViewById(R.id.tvCancle).setOnClickListener(v -> dialog.dismissDialog());

        dialog.showDialog(inflate);
    }

    /**
     * An empty or null nickname stops with a toast, and so does one longer than 10 chars: 10
     * passes, 11 fails. length() counts UTF-16 units, so some characters count as two.
     */
    public void save(View view) {
        if (TextUtils.isEmpty(nickName)) {
            Toast.makeText(view.getContext(),"您还没有设置头像和昵称",Toast.LENGTH_SHORT).show();
            return;
        } else if (nickName.length() > 10) {
            Toast.makeText(view.getContext(),"昵称不能超过10个字符",Toast.LENGTH_SHORT).show();
            return;
        }

        // Starts from the common parameters supplied by RequestParamUtil, then adds nickname and
        // token.
        Map<String, String> params = RequestParamUtil.getRequestParams();

        params.put("nickname",nickName);
        params.put("token", token);
        if (!TextUtils.isEmpty(remotePath)) {
            params.put("portrait", remotePath);
        }

        // Results go through ApiDataJsonTransformer first. On error, ExceptionHandle gets the
        // first chance; only if it returns false does the raw message appear as a toast.
        Disposable disposable = RetrofitUtil.getService().setNickNameOrPortrait(RetrofitUtil.VERSION, params)
                .compose(new ApiDataJsonTransformer())
                .subscribe(jsonObject -> {
                    SpUtils.putString(App.getInstance(), "userToken", token);
                    SpUtils.putBoolean(App.getInstance(), "isLogin", true);
                    SpUtils.putString(App.getInstance(),"uname",nickName);
                    // uid is stored as text, so a userId of 42 is saved as "42".
                    SpUtils.putString(App.getInstance(),"uid",userId+"");
                    SpUtils.putString(App.getInstance(),"portrait",iconLocalPath);
                    SpUtils.putString(App.getInstance(),"mobile",mobile);
                    SpUtils.putString(App.getInstance(),"mobileScopeCode",mobileScopeCode.getValue());
                    RxBus.getDefault().post(new Event<>("loginEvent", "1"));
                    RxBus.getDefault().post("##reset_websocket_service##");
                    // Asks ActivityUtils to leave the activity stack down to MainActivity,
                    // identified by its simple name.
                    ActivityUtils.exitAllOnlyOneActivity(MainActivity.class.getSimpleName());
                }, throwable -> {
                    if(!ExceptionHandle.handleException(throwable)){
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Skip path: writes the same preferences and posts the same events as a successful save, but
     * makes no request. nickName may still be null here, and remotePath is not used.
     */
    public void jump(View view) {
        SpUtils.putString(App.getInstance(), "userToken", token);
        SpUtils.putBoolean(App.getInstance(), "isLogin", true);
        SpUtils.putString(App.getInstance(),"uname",nickName);
        SpUtils.putString(App.getInstance(),"uid",userId+"");
        SpUtils.putString(App.getInstance(),"portrait",iconLocalPath);
        SpUtils.putString(App.getInstance(),"mobile",mobile);
        SpUtils.putString(App.getInstance(),"mobileScopeCode",mobileScopeCode.getValue());
        RxBus.getDefault().post(new Event<>("loginEvent", "1"));
        RxBus.getDefault().post("##reset_websocket_service##");
        ActivityUtils.exitAllOnlyOneActivity(MainActivity.class.getSimpleName());
    }

    /**
     * Needs iconLocalPath to be set; new File(null) throws NullPointerException. The image goes in
     * the multipart field "files", and the token is sent as a separate text part.
     */
    public void uploadUserPortrait() {
        File file = new File(iconLocalPath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part uploadFile =
                MultipartBody.Part.createFormData("files", file.getName(), requestBody);

        RequestBody token = RequestBody.create(MediaType.parse("multipart/form-data"), this.token);

        Disposable disposable = RetrofitUtil.getService().uploadUserPortrait(RetrofitUtil.VERSION, token, uploadFile)
                .compose(new ApiDataJsonTransformer())
                .subscribe(jsonObject -> {
                    Toast.makeText(App.getInstance(), "图片上传成功", Toast.LENGTH_SHORT).show();
                    // Reads data.portrait from the response; save later sends this value as
                    // "portrait".
                    setRemotePath(jsonObject.get("data").getAsJsonObject().get("portrait").getAsString());
                }, throwable -> {
                    if(!ExceptionHandle.handleException(throwable)){
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addDisposable(disposable);
    }
}
