/*
 * Lets a user set a portrait and nickname after an account has been obtained. On creation it
 * copies the token, portrait path, user id, mobile and mobile scope code from the launching
 * intent's extras into InitUserVm. When the image picker comes back with result code 1004 and
 * request code IMAGE_PICKER, it gives the first picked image's path to the view model and starts
 * the portrait upload.
 */
package com.selrario.szyapp.module.account.init;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.valvirel.commonlib.imagepicker.bean.ImageItem;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityInitUserBinding;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.UserUtils;

import java.util.ArrayList;

public class InitUserActivity extends SyxzBaseActivity<SyxzActivityInitUserBinding, InitUserVm>{

    /**
     * Request code that InitUserVm.showDialog passes to the camera and album pickers;
     * onActivityResult only handles picks that carry this code.
     */
    public static final int IMAGE_PICKER = 1024;

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.toolbar);

        Bundle extras = intent.getExtras();
        if (extras != null) {
            vm.setToken(extras.getString("token"));
            vm.setIconLocalPath(extras.getString("portrait"));
            vm.setUserId(extras.getInt("uid"));
            vm.setMobile(extras.getString("mobile"));
            LogUtil.d("新注册用户昵称：" + UserUtils.getName());
            vm.mobileScopeCode.setValue(extras.getString("mobileScopeCode"));
        }
    }

    @Override
    protected Class<InitUserVm> getVmClass() {
        return InitUserVm.class;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled picker, is ignored without a message. A 1004
        // result with null data or a different request code shows the "no data" toast instead.
        if (resultCode == 1004) {//选择图片返回
            if (data != null && requestCode == IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    // Only the first picked image is used. The path is set before the upload
                    // because uploadUserPortrait reads iconLocalPath to build the file part.
                    vm.setIconLocalPath(images.get(0).path);
                    vm.uploadUserPortrait();
                }
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_init_user;
    }

    @Override
    protected int getVmId() {
        return 121;
    }
}
