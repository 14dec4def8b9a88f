/*
 * Shows the profile screen and passes its results to the bound UserInfoVm. On creation it fills
 * the name and image from stored user data and listens for bus Events: a "nickName" event updates
 * the shown name, and a "portrait" event closes the loading popup. When the picker returns a
 * picture for request 1001, it shows the picked path, opens a loading popup the user cannot
 * dismiss, and starts the upload in the view model. The view model's bus event then closes that
 * popup.
 */
package com.selrario.szyapp.module.my.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.valvirel.commonlib.imagepicker.ImagePicker;
import com.valvirel.commonlib.imagepicker.bean.ImageItem;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.databinding.SyxzActivityUserInfoBinding;
import com.selrario.szyapp.util.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 个人资料页面
 */
public class UserInfoActivity extends SyxzBaseActivity<SyxzActivityUserInfoBinding, UserInfoVm> {


    private LoadingPopupView loadingPopupView;

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);

        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText("个人资料");

        //监听昵称修改和头像上传结果
        Disposable disposable = RxBus.getDefault().toObservable(Event.class)
                .subscribe(event -> {
            //用户的昵称修改成功
            if (TextUtils.equals("nickName",event.getTag())){
                // The event payload is cast to String, so a "nickName" event must carry the new
                // name as a String.
                vm.setUname((String) event.getT());

                //用户的头像上传成功
            }else if (TextUtils.equals("portrait",event.getTag())){
                // The popup exists only after an upload has started here; toggle closes the popup
                // that onActivityResult opened.
                if (loadingPopupView != null) loadingPopupView.toggle();
            }
        });
        // Keeping the subscription in compositeDisposable lets it be disposed with the screen's
        // other subscriptions.
        compositeDisposable.add(disposable);
        vm.setUname(UserUtils.getName());
        vm.setUimg(UserUtils.getPortrait());



    }

    @Override
    protected Class<UserInfoVm> getVmClass() {
        return UserInfoVm.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data!=null){
            // 1001 is the request code that UserInfoVm.goOnclick passes to
            // AlbumUtils.pickSinglePicture, so only that picker's result is handled.
            if(requestCode == 1001){
                // Only the first picked item is used; a null or empty list leaves the screen
                // unchanged and starts no upload.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size()>0){
                    vm.setUimg(images.get(0).path);
                    // The popup cannot be dismissed by touch or back, so only the "portrait"
                    // event, sent after the upload succeeds or fails, closes it.
                    loadingPopupView = new XPopup.Builder(UserInfoActivity.this)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asLoading("正在上传图片...");
                    loadingPopupView.toggle();

                    // The upload reads the path just set by setUimg, so setUimg must run before
                    // this call.
                    vm.uploadUserPortrait();
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_user_info;
    }

    @Override
    protected int getVmId() {
        return BR.userInfoVm;
    }
}
