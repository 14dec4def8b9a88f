/*
 * Shows one activity document and manages its download with Aria. After the view model loads the
 * details, property id 83 triggers initDownload. initDownload marks the button as already
 * downloaded or shows the file size, and wires open, open-with and download actions. While the
 * download runs, Aria's callbacks (delivered through the listener proxy) update the same button:
 * running sets progress, complete switches to an open state and fail shows a failure text. Each
 * callback acts only on the task whose key equals the document URL. The page also follows focus
 * events for its publisher.
 */
package com.selrario.szyapp.module.live.actdata;

import android.Manifest;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.text.TextUtils;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTask;
import com.valvirel.commonlib.chat.utils.StringUtils;
import com.valvirel.commonlib.util.DocumentUtils;
import com.valvirel.commonlib.util.OpenFileUtils;
import com.valvirel.commonlib.view.DownloadProgressButton;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.bus.event.MpFocusEvent;
import com.selrario.szyapp.databinding.SyxzActivityActDocumentBinding;
import com.selrario.szyapp.util.TBSUtils;
import com.selrario.szyapp.util.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

public class ActDocumentDetailActivity extends SyxzBaseActivity<SyxzActivityActDocumentBinding, ActTextVm> {

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        // Registering this activity with Aria makes the proxy deliver start, running, complete and
        // fail events here.
        Aria.download(this).register();
        vm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // initDownload needs the document URL, name, size and local path, so it runs only
                // after the view model reports property 83.
                if (propertyId == 83)
                    initDownload();
            }
        });
        initToolbar(mBinding.includeTb.toolbar);
        Disposable subscribe = Utils.observerMpFocusEvent(new Utils.ISubMp() {
            @Override
            public void receiveMpSubInfo(MpFocusEvent event) {
                if (TextUtils.equals(event.getMpId(), vm.getXinzhihaoId())) {
                    vm.setHasFocus(TextUtils.equals("1", event.getMpIsFocus()));
                }
            }
        });
        compositeDisposable.add(subscribe);
        // The property callback is registered above, before the load starts here.
        vm.setId(intent.getStringExtra("id"));
        vm.getMpActDataDetail();
    }

    @Override
    protected Class<ActTextVm> getVmClass() {
        return ActTextVm.class;
    }

    private void initDownload() {
        // Treats the document as already downloaded only when a completed Aria task matches both
        // the URL and the file name. A null list, or a match on only one of the two, leaves the
        // button in its download state showing the size.
        List<DownloadEntity> allCompleteTask = Aria.download(this).getAllCompleteTask();
        boolean flag = false;
        if (allCompleteTask != null) {
            for (DownloadEntity download : allCompleteTask) {
                if (TextUtils.equals(vm.getDocUrl(), download.getUrl()) && TextUtils.equals(vm.getDocName(), download.getFileName())) {
                    flag = true;
                    break;
                }
            }
        }
        if (flag) {
            mBinding.downloadBt.setHasAlreadyCompleteDownload(true);
            setDownloadSuccess();
        } else {
            mBinding.downloadBt.setHasAlreadyCompleteDownload(false);
            mBinding.downloadBt.setDownloadText(vm.getDocSize());
        }
        mBinding.downloadBt.setOnClick(vm.getDocName(), new DownloadProgressButton.OnClickButton() {
            @Override
            public void open() {
                TBSUtils.openFile(ActDocumentDetailActivity.this, vm.getLocalPath());
            }

            @Override
            public void otherOpen() {
                OpenFileUtils.openFile(ActDocumentDetailActivity.this, vm.getLocalPath());
            }

            // After write-storage permission is granted, this creates the download folder and an
            // empty target file if they are missing, then starts Aria downloading the document URL
            // to that full path. If permission is denied, nothing happens.
            @Override
            public void download() {
                File file = new File(Constant.SYXZ_DOWNLOAD_PATH);
                RxPermissions rxPermissions = new RxPermissions(ActDocumentDetailActivity.this);
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    if (aBoolean) {
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        File file1 = new File(vm.getLocalPath());
                        if (!file1.exists()) {
                            file1.createNewFile();
                        }
                        Aria.download(ActDocumentDetailActivity.this)
                                .load(vm.getDocUrl())     //读取下载地址
                                .setDownloadPath(vm.getLocalPath()) //设置文件保存的完整路径
                                .start();   //启动下载
                    }
                });

            }
        });
    }

    protected void start(DownloadTask task) {

    }

    /**
     * Progress from other downloads is ignored because the task key must equal this document's
     * URL.
     */
    protected void running(DownloadTask task) {
        if (StringUtils.equals(task.getKey(), vm.getDocUrl())) {
            mBinding.downloadBt.setDownloadProgress(task.getPercent());
        }
    }

    protected void complete(DownloadTask task) {
        if (StringUtils.equals(task.getKey(), vm.getDocUrl())) {
            setDownloadSuccess();
        }
    }

    /**
     * Documents that DocumentUtils supports get the plain open action. All others get the
     * open-with action, matching the button's open and otherOpen handlers.
     */
    private void setDownloadSuccess() {
        mBinding.downloadBt.setHasAlreadyCompleteDownload(true);
        if (DocumentUtils.isSupport(vm.getDocName()))
            mBinding.downloadBt.setOpenText();
        else
            mBinding.downloadBt.setOtherOpenText();
    }


    /**
     * Only this document's failure changes the button to its failed text.
     */
    protected void fail(DownloadTask task) {
        if (StringUtils.equals(task.getKey(), vm.getDocUrl())) {
            mBinding.downloadBt.setDownloadFailedText();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_act_document;
    }

    @Override
    protected int getVmId() {
        return 291;
    }
}
