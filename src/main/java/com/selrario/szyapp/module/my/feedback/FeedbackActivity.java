/*
 * Lets the user attach pictures to feedback. FeedbackVm's picker calls start the camera or album
 * with IMAGE_PICKER, and onActivityResult takes the first returned image. It adds a thumbnail with
 * a delete badge to imgLayoutContainer and appends the file to the view model's imgList. Deleting
 * a thumbnail removes both the view and the file from that list, and each change is written back
 * through setImgList so imgList listeners are notified. A back press closes the progress dialog
 * before the screen finishes.
 */
package com.selrario.szyapp.module.my.feedback;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.valvirel.commonlib.imagepicker.ImagePicker;
import com.valvirel.commonlib.imagepicker.bean.ImageItem;
import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.ConvertUtil;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityFeedbackBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends SyxzBaseActivity<SyxzActivityFeedbackBinding, FeedbackVm> {

    /**
     * Request code that FeedbackVm passes to the camera and album pickers; onActivityResult only
     * accepts results carrying this code.
     */
    public static final int IMAGE_PICKER = 0x0400;
    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);

        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText("反馈与建议");
    }

    @Override
    protected Class<FeedbackVm> getVmClass() {
        return FeedbackVm.class;
    }

    @Override
    protected int getVmId() {
        return BR.feedVm;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_feedback;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with any other result code, such as a cancelled pick, are ignored without a
        // message.
        if (resultCode ==  ImagePicker.RESULT_CODE_ITEMS) {
            if (data == null || requestCode != IMAGE_PICKER) {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            } else {

                ArrayList<ImageItem> datas = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (datas != null && datas.size() > 0) {
                    // Only the first returned item is used, which matches the single-picture album
                    // and camera flows.
                    File imgFile = new File(datas.get(0).path);
                    createOneImageLayout(imgFile);

                    // The view model's list is updated and set back so that imgList fires a
                    // change notification.
                    List<File> imgs = vm.getImgList();

                    imgs.add(imgFile);
                    vm.setImgList(imgs);

                }
            }
        }

    }

    @Override
    public void onBackPressed() {

        // Instead of calling super.onBackPressed, the screen is closed through ActivityUtils after
        // the dialog is dismissed; the isFinishing check skips both steps once this activity is
        // already finishing.
        if (!isFinishing()) {
            // 关闭进度对话框
            vm.dismissProgressDialog();

            ActivityUtils.finishActivity();
        }
    }

    /**
     * Builds one cell, 80dp high with weight 1, and inserts it at index 0 of imgLayoutContainer,
     * so the newest image appears first. The picture is inset 5dp at the top and right so the 20dp
     * delete badge, pinned top-right, overlaps its corner.
     */
    private void createOneImageLayout(File file) {
        FrameLayout layout = new FrameLayout(this);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, ConvertUtil.dp2px(this, 80));
        params1.weight = 1;
        params1.rightMargin = ConvertUtil.dp2px(this, 10);
        layout.setLayoutParams(params1);

        ImageView img = new ImageView(this);
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.topMargin = ConvertUtil.dp2px(this, 5);
        params.rightMargin = ConvertUtil.dp2px(this, 5);
        img.setLayoutParams(params);
        img.setImageURI(Uri.fromFile(file));
        layout.addView(img);

        ImageView delImg = new ImageView(this);
        // The tag carries the File so the click handler can remove the matching entry;
        // List.remove(Object) drops only the first equal File, so a file picked twice is removed
        // once per deletion.
        delImg.setTag(file);
        delImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        delImg.setImageResource(R.drawable.syxz_del_img);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(ConvertUtil.dp2px(this, 20), ConvertUtil.dp2px(this, 20));
        params2.gravity = Gravity.TOP | Gravity.RIGHT;
        delImg.setLayoutParams(params2);
        delImg.setOnClickListener(v -> {
            mBinding.imgLayoutContainer.removeView(layout);

            List<File> imgs = vm.getImgList();
            imgs.remove(delImg.getTag());
            vm.setImgList(imgs);
        });

        layout.addView(delImg);

        mBinding.imgLayoutContainer.addView(layout, 0);
    }
}
