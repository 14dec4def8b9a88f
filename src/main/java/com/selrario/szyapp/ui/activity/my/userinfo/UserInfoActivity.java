/*
 * Shows and edits the signed-in user's profile: portrait, nickname, mobile number, password and
 * logout. The portrait flow is a chain of activity results. The source dialog leads to the camera
 * or the album, either result goes to the system crop action writing into photoFile, and the crop
 * result uploads that file through the presenter. The upload answer then updates the stored user
 * JSON. Missing storage or camera permissions are requested with codes 100 and 101, and the
 * permission callback resumes the matching step. Users flagged as third-party logins get the
 * mobile and password rows disabled and greyed.
 */
package com.selrario.szyapp.ui.activity.my.userinfo;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nineoldandroids.animation.ValueAnimator;
import com.selrario.szyapp.R;
import com.selrario.szyapp.util.ImageLoader;
import com.selrario.szyapp.util.IoUtils;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.Logger;
import com.selrario.szyapp.util.PrefsUtils;
import com.selrario.szyapp.util.ToastUtils;
import com.selrario.szyapp.mvp.MVPBaseActivity;
import com.selrario.szyapp.ui.activity.my.changemobile.ChangeMobileActivity;
import com.selrario.szyapp.ui.activity.my.changenickname.ChangeNickNameActivity;
import com.selrario.szyapp.ui.activity.my.changepassword.ChangePasswordActivity;
import com.selrario.szyapp.ui.view.dialog.ImageSourceDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import mehdi.sakout.fancybuttons.FancyButton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoActivity extends MVPBaseActivity<UserInfoContract.UserInfoView, UserInfoPresenter>
        implements UserInfoContract.UserInfoView, ImageSourceDialog.OnItemSelectListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.civUserIcon)
    CircleImageView mCivUserIcon;
    @BindView(R.id.tvUserNickName)
    TextView mTvUserNickName;
    @BindView(R.id.layoutUserNick)
    RelativeLayout mLayoutUserNick;
    @BindView(R.id.tvMobile)
    TextView mTvMobile;
    @BindView(R.id.tvMobileNumber)
    TextView mTvMobileNumber;
    @BindView(R.id.layoutUserMobile)
    RelativeLayout mLayoutUserMobile;
    @BindView(R.id.tvResetPwd)
    TextView mTvResetPwd;
    @BindView(R.id.tvChangePwd)
    TextView mTvChangePwd;
    @BindView(R.id.layoutUserResetPassword)
    RelativeLayout mLayoutUserResetPassword;
    @BindView(R.id.layoutUserIcon)
    RelativeLayout mLayoutUserIcon;
    @BindView(R.id.btLogout)
    FancyButton mBtLogout;
    /**
     * Progress dialog, its animator and the logout dialog are created lazily, so every use checks
     * them for null.
     */
    private ProgressDialog progressDialog;
    private ValueAnimator progressAnimator;
    private AlertDialog logoutDialog;

    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell the
     * camera, album and crop results apart.
     */
    private final int captureRequestCode = 1;
    private final int albumRequestCode = 2;
    private final int cropRequestCode = 3;

    /**
     * Shared file for camera output, crop output and upload. Each createPhotoFile call replaces it
     * with a new timestamped file, so the steps of one chain all rely on the file set at its
     * start.
     */
    private File photoFile;
    /**
     * Read from prefs in onCreated; true locks the mobile and password rows.
     */
    private boolean loginByThirdType = false;

    // What 1 animates the progress dialog, what 2 dismisses it
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 1:
                    // The animator is built once and started once, running from 1 to 99 over 500
                    // ms. Later what-1 messages find it non-null and do nothing.
                    if (progressAnimator == null) {
                        progressAnimator = ValueAnimator.ofInt(1, 99);
                        progressAnimator.setDuration(500L);
                        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animator) {
                                if (progressDialog != null) {
                                    progressDialog.setProgress((Integer) animator.getAnimatedValue());
                                }
                            }
                        });
                        progressAnimator.start();
                    }
                    break;
                case 2:
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImageLoader.load(this, mCivUserIcon, mUserBean.getPortrait());
        if (!TextUtils.isEmpty(mUserBean.getNickname())) {
            mTvUserNickName.setText(mUserBean.getNickname());
        }

        if (!TextUtils.isEmpty(mUserBean.getMobile())) {
            mTvMobileNumber.setText(mUserBean.getMobile());
            // The old mask is cleared before the new one is configured, so the old mask is not
            // applied while the new number is being set.
            mTvMobileNumber.setTransformationMethod(null);
            MyReplaceTransformationMethoed maskTransformation = MyReplaceTransformationMethoed.getInstance();
            // Masks characters 3 to 6; for "13812345678" that is "1234", shown as "138****5678". A
            // number shorter than 7 characters masks only as far as it reaches.
            int length = mUserBean.getMobile().length();
            maskTransformation.setOriginals(mUserBean.getMobile().substring(Math.min(3, length), Math.min(7, length)).toCharArray());
            maskTransformation.setReplacements("****".toCharArray());
            mTvMobileNumber.setTransformationMethod(maskTransformation);
        }
    }

    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // Defaults to false, so without the pref every row stays editable.
        loginByThirdType = PrefsUtils.getInstance().getPrefs().getBoolean("loginByThirdType", false);
        mToolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFinishing()) finish();
            }
        });

        if (loginByThirdType) {
            mLayoutUserMobile.setClickable(false);
            mLayoutUserMobile.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_ee));
            mLayoutUserResetPassword.setClickable(false);
            mLayoutUserResetPassword.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_ee));
            TextView tvMobile = (TextView) findViewById(R.id.tvMobile);
            tvMobile.setTextColor(ContextCompat.getColor(this, R.color.text_9));
            TextView tvResetPwd = (TextView) findViewById(R.id.tvResetPwd);
            tvResetPwd.setTextColor(ContextCompat.getColor(this, R.color.text_9));
            TextView tvChangePwd = (TextView) findViewById(R.id.tvChangePwd);
            tvChangePwd.setTextColor(ContextCompat.getColor(this, R.color.text_9));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (isAllGranted(grantResults)) {
            if (requestCode == 101)
                openCamera();
            else if (requestCode == 100) {
                createPhotoFile();
            }
        } else {
            ToastUtils.show(this, "您取消了访问权限");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == captureRequestCode) {
                // The camera wrote into photoFile, so the crop reads that file and overwrites it
                // with the cropped image.
                Uri uri = Uri.fromFile(photoFile);
                cropPhoto(uri);
            } else if (requestCode == cropRequestCode) {
                // Crop output was written to photoFile through EXTRA_OUTPUT, so that file is what
                // gets uploaded.
                uploadPhoto(photoFile);
            } else if (requestCode == albumRequestCode) {
                Logger.debug(getClass().getSimpleName(), "request album..");
                // A fresh photoFile becomes the crop target for the picked image. If it was not
                // created because permissions are being requested, the picked image is dropped.
                createPhotoFile();
                if (photoFile.exists()) {
                    cropPhoto(data.getData());
                }
            }
        }
    }

    /**
     * Kept as fields so the finally block in uploadPhoto can close them after a failure at any
     * point.
     */
    private InputStream inputStream = null;
    private ByteArrayOutputStream outputStream = null;

    /**
     * Sends the file as a multipart part named files, using the file's own name, with token and
     * uid as separate parts through the presenter. The server's answer arrives in
     * onPortraitUploaded. An IOException while reading the file is printed, and no upload is sent.
     */
    private void uploadPhoto(File filePath) {
        try {
            inputStream = new FileInputStream(filePath);
            outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = -1;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
                outputStream.flush();
            }

            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), filePath);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("files", filePath.getName(),
                    requestBody);

            RequestBody tokenRequest = RequestBody.create(MediaType.parse("multipart/form-data"), mUserBean.getToken());
            RequestBody uidRequest = RequestBody.create(MediaType.parse("multipart/form-data"), mUserBean.getUid());

            mPresenter.uploadUserImage(tokenRequest, uidRequest, filePart);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed whether the read succeeded or not.
            IoUtils.closeOutput(outputStream);
            IoUtils.closeInput(inputStream);
        }
    }

    private ImageSourceDialog photoPickDialog = null;

    /**
     * A new dialog is built on each tap; the choice made in it arrives in onPhotoItemClick.
     */
    private void showPhotoDialog() {
        photoPickDialog = new ImageSourceDialog(this);
        photoPickDialog.setOnItemSelectListener(this);
        photoPickDialog.show();
    }

    /**
     * Not cancelable, so it closes only through its two buttons or the logout-success and
     * token-error paths.
     */
    private void showLogoutDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.alert_logout_view, null);
        logoutDialog = new AlertDialog.Builder(this).setCancelable(false).create();
        logoutDialog.setView(view, 0, 0, 0, 0);
        view.findViewById(R.id.tvCancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (logoutDialog != null && logoutDialog.isShowing()) {
                    logoutDialog.dismiss();
                }
            }
        });
        view.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出当前的用户的登录
                if (logoutDialog != null && logoutDialog.isShowing()) {
                    // Acts only while the dialog is showing, so a click that arrives after
                    // dismissal sends no logout request.
                    mPresenter.quitLogin();
                }
            }
        });

        Window window = logoutDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        logoutDialog.show();
    }

    /**
     * The camera opens only if the file now exists. Otherwise createPhotoFile has requested
     * storage permissions, and the flow stops here until the user tries again.
     */
    private void prepareCamera() {
        createPhotoFile();
        if (photoFile.exists()) {
            openCamera();
        }
    }

    /**
     * An empty results array counts as all granted, because the loop then finds no denial.
     */
    private boolean isAllGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (PackageManager.PERMISSION_DENIED == grantResult) {
                return false;
            }
        }
        return true;
    }

    private void askPermissions(String[] permissions, int permissionRequestCode) {
        ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
    }

    /**
     * On API levels below LOLLIPOP this returns true without checking.
     */
    private boolean hasPermission(Context context, String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The picked image's Uri comes back in data to onActivityResult under albumRequestCode.
     */
    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, albumRequestCode);
    }

    /**
     * Requests camera and both storage permissions together when the camera permission is missing.
     * A grant returns through code 101, which calls this method again.
     */
    private void openCamera() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri cameraUri = Uri.fromFile(photoFile);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        boolean hasCamPermission = hasPermission(UserInfoActivity.this, Manifest.permission.CAMERA);
        if (hasCamPermission) {
            startActivityForResult(captureIntent, captureRequestCode);
        } else {
            askPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
        }
    }

    /**
     * The file goes in the external storage root, named from System.currentTimeMillis(). The
     * permission request also runs when the file already exists. photoFile is replaced even when
     * the file is left uncreated.
     */
    private void createPhotoFile() {
        photoFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        try {
            boolean hasWritePer = hasPermission(UserInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            boolean hasReadPer = hasPermission(UserInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (hasWritePer && hasReadPer && !photoFile.exists()) {
                photoFile.createNewFile();
            } else {
                askPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show(this, "创建上传文件失败.");
        }
    }

    /**
     * Requests a 1:1 crop written into photoFile; the result comes back under cropRequestCode.
     */
    private void cropPhoto(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        startActivityForResult(intent, cropRequestCode);
    }

    // 当选择了照片来源之后的回调
    @Override
    public void onPhotoItemClick(int index) {
        // Index 0 is the camera and 1 is the album. Any other index only closes the dialog.
        switch (index) {
            case 0:
                prepareCamera();
                break;
            case 1:
                openAlbum();
                break;
            default:
                break;
        }

        if (((photoPickDialog != null) && photoPickDialog.isShowing())) {
            photoPickDialog.dismiss();
        }
    }

    @Override
    public String getUserToken() {
        return mUserBean.getToken();
    }

    @Override
    public String getUid() {
        return mUserBean.getUid();
    }

    @Override
    public void onPortraitUploaded(String result) {
        ToastUtils.show(this, "上传成功");
        JsonObject object = JsonUtils.parse(result);
        String portraitSaveName = object.get("portrait_save_name").getAsString();
        mUserBean.setPortrait(portraitSaveName);
        String userJson = new Gson().toJson(mUserBean);
        PrefsUtils.getInstance().putString("user", userJson);
        mCivUserIcon.setImageURI(Uri.fromFile(photoFile));
        ImageLoader.load(this, mCivUserIcon, portraitSaveName);
    }

    @Override
    public void onLogoutSuccess(String result) {
        JsonObject root = JsonUtils.parse(result);
        JsonObject infoObj = root.getAsJsonObject("info");
        PrefsUtils.getInstance().putString("user", infoObj.toString());
        if (logoutDialog != null) logoutDialog.dismiss();
        if (!isFinishing()) finish();
    }

    @Override
    public void handleTokenError() {
        super.handleTokenError();
        if (logoutDialog != null) {
            logoutDialog.dismiss();
        }

        if (!isFinishing()) finish();
    }

    /**
     * The nickname and mobile text are passed to the edit screens as extras. getText returns the
     * unmasked number, because the mask only changes how the text is displayed.
     */
    @OnClick({R.id.layoutUserIcon, R.id.layoutUserNick, R.id.layoutUserMobile, R.id.layoutUserResetPassword, R.id.btLogout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutUserIcon:
                showPhotoDialog();
                break;
            case R.id.layoutUserNick:
                Intent intent = new Intent(this, ChangeNickNameActivity.class);
                String nickName = mTvUserNickName.getText().toString().trim();
                intent.putExtra("user_nick_name", nickName);
                startActivity(intent);
                break;
            case R.id.layoutUserMobile:
                Intent intent1 = new Intent(this, ChangeMobileActivity.class);
                String mobileNumber = mTvMobileNumber.getText().toString();
                intent1.putExtra("mobile_number", mobileNumber);
                startActivity(intent1);
                break;
            case R.id.layoutUserResetPassword:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.btLogout:
                showLogoutDialog();
                break;
            default:
                break;
        }
    }

}
