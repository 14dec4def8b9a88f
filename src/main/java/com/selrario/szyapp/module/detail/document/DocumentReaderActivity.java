/*
 * Previews a local document inside an X5 TbsReaderView placed in the layout's frame. After the
 * toolbar is set up, initReader lets the X5 core download on any network and starts the X5
 * environment with callbacks that only log. It then hands the reader the caller's "filePath" extra
 * and a temp directory on external storage. The reader is put on screen only when that path is an
 * existing regular file and the reader accepts the extension of the "fileName" extra; otherwise
 * the frame stays empty.
 */
package com.selrario.szyapp.module.detail.document;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.valvirel.commonlib.util.LogUtil;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityDocumentReaderBinding;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

public class DocumentReaderActivity extends SyxzBaseActivity<SyxzActivityDocumentReaderBinding, BaseViewModel> {
    private TbsReaderView mTbsReaderView;
    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText("文件预览");

        initReader(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_document_reader;
    }

    @Override
    protected int getVmId() {
        return 0;
    }

    @Override
    protected Class<BaseViewModel> getVmClass() {
        return BaseViewModel.class;
    }
    /**
     * Expects both "filePath" and "fileName" extras; the extension tested comes from fileName, not
     * from filePath.
     */
    private void initReader(Intent intent) {
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.setTbsListener(new TbsListener() {

            @Override
            public void onDownloadFinish(int i) {
                LogUtil.d("tbs onDownloadFinish");

            }

            @Override
            public void onInstallFinish(int i) {
                LogUtil.d("tbs onInstallFinish");
            }

            @Override
            public void onDownloadProgress(int i) {
                LogUtil.d("tbs onDownloadProgress "+i);
            }
        });
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                LogUtil.d("tbs onCoreInitFinished");
            }

            @Override
            public void onViewInitFinished(boolean b) {
                LogUtil.d("tbs onViewInitFinished");
            }
        });

        Bundle bundle1 = new Bundle();
        String filePath = intent.getStringExtra("filePath");
        String fileName = intent.getStringExtra("fileName");
        bundle1.putString("filePath", filePath);
        // The temp directory is created before openFile runs, and the same path is passed in the
        // bundle as "tempPath".
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/TbsReaderTemp");
        if(!file.exists()) {
            file.mkdirs();
        }
        bundle1.putString("tempPath", Environment.getExternalStorageDirectory().getAbsolutePath()+"/TbsReaderTemp");
        // The callback only logs its code and two payload objects, so no reader event changes the
        // screen.
        mTbsReaderView = new TbsReaderView(this, (integer, o, o1) -> {
            LogUtil.d("integer="+String.valueOf(integer));
            LogUtil.d("Object 1="+String.valueOf(o));
            LogUtil.d("Object 2="+String.valueOf(o1));
        });

        File rxFile = new File(filePath);
        if (!TextUtils.isEmpty(filePath) && rxFile.exists() && rxFile.isFile()) {
            // Example: "report.docx" gives i = 6 and s = "docx", and "a.tar.gz" gives "gz"; a name
            // with no dot gives -1 and nothing is shown.
            int i = fileName.lastIndexOf(".");
            if(i>=0) {
                // the file extension decides whether the reader can open it
                String s = fileName.substring(i+1);
                boolean support = mTbsReaderView.preOpen(s, false);
                if (support) {
                    mTbsReaderView.openFile(bundle1);
                    // -1 is MATCH_PARENT in both directions, so the reader fills the frame.
                    mBinding.frlayout.addView(mTbsReaderView, new FrameLayout.LayoutParams(-1, -1));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reader was assigned in initReader even when no file was opened, so it is stopped
        // here either way.
        mTbsReaderView.onStop();
    }
}
