/*
 * Shows a course's pay page, whose content can be saved as an image or shared. The course id from
 * the launching intent is stored in the view model and the detail request starts, and observers
 * bound just before then copy each LiveData value into its view as it arrives. The save and share
 * buttons both take a snapshot of the content layout, with the logo shown and the tips hidden for
 * the capture. The save button asks for storage permission and then writes a PNG; the share button
 * hands the image over and reports a share count when sharing completes. The pending detail
 * request is cancelled when the activity is destroyed.
 */
package com.selrario.szyapp.module.course.detail;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.os.EnvironmentCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.databinding.SyxzActivityCoursePayBinding;
import com.selrario.szyapp.util.EasyHttpUtils;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.ShareContentUtils;
import com.selrario.szyapp.util.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CoursePayActivity extends SyxzBaseActivity<SyxzActivityCoursePayBinding, CoursePayVm> {

    private Disposable disposable;

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);

        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText(getString(R.string.syxz_course_pay));

        bindListener();
        obserDataUpdateView();

        // The id must be set before getDetail runs, because getDetail reads courseId's current
        // value when it builds its request.
        String courseId = intent.getStringExtra("courseId");
        vm.getCourseId().setValue(courseId);

        // The returned Disposable is kept so onDestroy can cancel the request if the page closes
        // before it answers.
        disposable = vm.getDetail();
    }

    private void obserDataUpdateView() {
        vm.getCourseThumb().observe(this, url -> GlideUtil.loadImg(mBinding.ivCourseThumb, url));
        // The title observer also reads courseTypeStr at that moment; onSuccess sets the type
        // before the title, so the type is already there when the title arrives.
        vm.getCourseTitle().observe(this, title -> Utils.setCourseTitle(mBinding.tvCourseTitle, title, vm.getCourseTypeStr().getValue()));
        vm.getXinzhihaoName().observe(this, xinzhihaoName -> mBinding.tvXinzhihaoName.setText(xinzhihaoName));
        vm.getXinzhihaoVip().observe(this, isVip -> {
            // Only the exact string "1" shows the badge; null, "0" or any other value hides it and
            // frees its layout space.
            if (TextUtils.equals("1", isVip)) {
                mBinding.ivXinzhihaoVip.setImageResource(R.drawable.syxz_ic_vip);
                mBinding.ivXinzhihaoVip.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivXinzhihaoVip.setVisibility(View.GONE);
            }
        });
        // This observer also reads the delivery model and show price, which onSuccess sets before
        // price, so all three are filled in when it fires.
        vm.getCoursePrice().observe(this, coursePrice -> Utils.setCoursePrice(mBinding.tvPrice,
                vm.getCourseDeliveryModel().getValue(),
                vm.getCourseShowPrice().getValue(),
                vm.getCoursePrice().getValue(),
                1.8f,
                0));
        vm.getCourseBrief().observe(this, brief -> mBinding.tvCourseBrief.setText(brief));
        vm.getQrCode().observe(this, qrcode -> GlideUtil.loadImg(mBinding.ivScancode, qrcode));
    }

    private void bindListener() {
        mBinding.llCourseSaveImg.setOnClickListener(v -> {
            // The snapshot is taken on click, before the permission dialog opens, so what is saved
            // is the page as it looked when tapped.
            Bitmap bitmap = getBitmap();
            String[] permissionStrings = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // If permission is refused, nothing is saved and no message is shown.
            new RxPermissions(this).request(permissionStrings).subscribe(granted -> {
                if (granted) {
                    saveBitmap(bitmap);
                }
            });
        });
        mBinding.llCourseShare.setOnClickListener(v -> {
            ShareContentUtils.shareWxFriendImage(new ShareContentData(getBitmap()), () -> vm.shareCount(vm.getCourseId().getValue(), "course"));
        });
    }

    // Captures the content with the logo shown and the tips hidden, then restores them.
    private Bitmap getBitmap() {
        mBinding.ivLogo.setVisibility(View.VISIBLE);
        mBinding.tvTips.setVisibility(View.GONE);
        Bitmap bitmap = convertViewToBitmap(mBinding.llContent);
        mBinding.ivLogo.setVisibility(View.GONE);
        mBinding.tvTips.setVisibility(View.VISIBLE);
        return bitmap;
    }

    private void saveBitmap(Bitmap bitmap) {
        FileOutputStream fos = null;

        try {
            // The file is written only when external storage is mounted; otherwise the method
            // returns silently with no toast.
            if (TextUtils.equals(Environment.MEDIA_MOUNTED, EnvironmentCompat.getStorageState(Environment.getExternalStorageDirectory()))) {
                File folderDir = new File(Environment.getExternalStorageDirectory(), "xinzhi");
                if (!folderDir.exists()) {
                    folderDir.mkdirs();
                }

                // Naming the file by the current time in milliseconds keeps repeated saves from
                // overwriting each other.
                String imgName = System.currentTimeMillis() + ".png";
                File imgFile = new File(folderDir, imgName);
                fos = new FileOutputStream(imgFile);

                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();

                // This also adds the image to the system media store so it shows up in the
                // gallery, beside the copy in the folder.
                MediaStore.Images.Media.insertImage(getContentResolver(), imgFile.getAbsolutePath(), imgFile.getName(), "课程二维码付费");

                Toast.makeText(this, "图片保存成功！", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EasyHttpUtils.cancelSubscription(disposable);
    }

    /**
     * Turns on the view's drawing cache, builds a bitmap from it, then turns the cache off again,
     * so the returned bitmap is not the cache that gets dropped.
     */
    public static Bitmap convertViewToBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the page with no exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected Class<CoursePayVm> getVmClass() {
        return CoursePayVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_course_pay;
    }

    @Override
    protected int getVmId() {
        return 291;
    }

    @Override
    public int getNavIcon() {
        return R.drawable.syxz_ic_closex;
    }
}
