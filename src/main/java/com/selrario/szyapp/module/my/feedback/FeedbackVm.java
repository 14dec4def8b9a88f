/*
 * Holds the feedback form state for data binding: the typed content and the list of picked image
 * files, with each setter notifying its own BR id. addImg opens a sheet whose camera and album
 * options start pickers with FeedbackActivity.IMAGE_PICKER, so the chosen image comes back through
 * that activity's onActivityResult. submit turns the existing files into multipart parts and then
 * shows a progress dialog, which the activity's back handling closes through
 * dismissProgressDialog.
 */
package com.selrario.szyapp.module.my.feedback;

import android.databinding.Bindable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.AlbumUtils;
import com.valvirel.commonlib.view.CustomProgress;
import com.valvirel.commonlib.view.SheetDialog;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.BaseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackVm extends BaseViewModel {

    private CustomProgress mProgressDialog;
    private List<File> imgList = new ArrayList<>();

    private String content;

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    @Bindable
    public List<File> getImgList() {
        return imgList;
    }

    /**
     * Callers pass back the same list they got from getImgList after changing it; assigning it and
     * notifying is what tells bound views that the list changed.
     */
    public void setImgList(List<File> imgList) {
        this.imgList = imgList;
        notifyPropertyChanged(BR.imgList);
    }

    public void submit(View view) {
        // Array slots follow imgList indexes, so a file that no longer exists on disk leaves its
        // slot null.
        MultipartBody.Part[] parts = new MultipartBody.Part[imgList.size()];
        for (int i=0; i<imgList.size(); i++) {
            File f = imgList.get(i);
            if (f.exists()) {
                RequestBody req = RequestBody.create(MediaType.parse("multipart/form-data"), imgList.get(i));
                // Every part uses the form field name files[] together with the file's own name.
                MultipartBody.Part body = MultipartBody.Part.createFormData("files[]", imgList.get(i).getName(), req);
                parts[i] = body;
            }
        }

        Map<String, String> maps = new HashMap<>();

        showProgressDialog(view);
    }

    private void showProgressDialog(View view) {
        mProgressDialog = new CustomProgress(view.getContext(), R.style.Custom_Progress);
        // Pressing back while the dialog is up (first press only, repeatCount 0) dismisses it and
        // finishes through ActivityUtils; returning false leaves the key event unconsumed.
        mProgressDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                dismissProgressDialog();

                ActivityUtils.finishActivity();
            }
            return false;
        });
        mProgressDialog.show("正在提交", false);
    }

    public void addImg(View view) {
        showDialog(view);
    }

    private void showDialog(View view) {
        SheetDialog dialog = new SheetDialog(view.getContext());
        View contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.syxz_layout_open_camera_album, null);

        contentView.findViewById(R.id.tvOpenCamera).setOnClickListener(v -> {
            // The cast requires the clicked view to be hosted in an AppCompatActivity, which then
            // receives the picker result.
            AlbumUtils.takePhotoForResult(((AppCompatActivity)view.getContext()), FeedbackActivity.IMAGE_PICKER);
            dialog.dismissDialog();
        });
        contentView.findViewById(R.id.tvOpenAlbum).setOnClickListener(v -> {
            AlbumUtils.pickSinglePicture(((AppCompatActivity)view.getContext()), FeedbackActivity.IMAGE_PICKER);
            dialog.dismissDialog();
        });
        contentView.findViewById(R.id.tvCancle).setOnClickListener(v -> {
            dialog.dismissDialog();
        });

        dialog.showDialog(contentView);
    }

    public void dismissProgressDialog() {
        // Does nothing when submit has not yet created a dialog or the dialog is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
