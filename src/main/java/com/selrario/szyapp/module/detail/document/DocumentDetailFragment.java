/*
 * Shows a document detail page in a WebView that is resized to its content, and drives a download
 * button backed by Aria. onCreateView binds the activity-scoped DetailVm, registers with Aria and
 * exposes a JavaScript bridge. The documentName observer computes the local file path and then
 * builds the button state and click handlers. Downloads are tagged with a per-document identity,
 * which the scheduler callbacks relayed by the listener proxy match before updating the button.
 * Opening or downloading can first require login and a business-card check, whose results return
 * through onActivityResult.
 */
package com.selrario.szyapp.module.detail.document;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTask;
import com.valvirel.commonlib.chat.utils.StringUtils;
import com.valvirel.commonlib.util.DocumentUtils;
import com.valvirel.commonlib.util.OpenFileUtils;
import com.valvirel.commonlib.view.DownloadProgressButton;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseFragment;
import com.selrario.szyapp.databinding.SyxzFragmentDocumentDetailBinding;
import com.selrario.szyapp.module.detail.DetailVm;
import com.selrario.szyapp.module.detail.NewsDetailActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.FontSizeUtil;
import com.selrario.szyapp.util.TBSUtils;
import com.selrario.szyapp.util.UserUtils;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class DocumentDetailFragment extends SyxzBaseFragment {

    private String id;
    private DetailVm mVm;
    private SyxzFragmentDocumentDetailBinding mBinding;
    private CompositeDisposable compositeDisposable;

    public DocumentDetailFragment() {}

    /**
     * Stores the id in the arguments so onCreate can read it back, including after the fragment is
     * recreated.
     */
    public static DocumentDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        DocumentDetailFragment fragment = new DocumentDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment came from newInstance; with no arguments, getArguments() is null
        // and this line throws.
        id = getArguments().getString("id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_document_detail, container, false);
        // Scoped to the activity, so the activity and any other fragment asking for DetailVm get
        // the same instance.
        mVm = ViewModelProviders.of(getActivity()).get(DetailVm.class);
        getLifecycle().addObserver(mVm);
        mBinding.setVm(mVm);
        // Makes Aria deliver this fragment's task callbacks through the listener proxy; it is
        // balanced by unRegister in onDestroy.
        Aria.download(this).register();
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                //获取WebView高度并设置给WebView
                 view.loadUrl("javascript:App.resize(" +
                         "document.body.getBoundingClientRect().height" +
                         ")");
                super.onPageFinished(view, url);
                ((NewsDetailActivity)getActivity()).showWebViewBolowView();
                ((NewsDetailActivity)getActivity()).showLastScrollviewPos();
            }
        });
        // Registers the name App that the onPageFinished script calls.
        mBinding.webView.addJavascriptInterface(this, "App");
        observerDatas();
        mVm.setId(id);
        mVm.setFontSize(FontSizeUtil.getFontSize());
        return mBinding.getRoot();
    }


    /**
     * JavaScript calls arrive off the UI thread, so the layout change is posted to it. The page
     * reports CSS pixels, so 800 at density 2.0 becomes 1600 px, and the width is set to the full
     * screen width.
     */
    @JavascriptInterface
    public void resize(final float height) {
        if (getActivity() == null || mBinding.webView == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            ViewGroup.LayoutParams params = mBinding.webView.getLayoutParams();
            params.width = getResources().getDisplayMetrics().widthPixels;
            params.height =(int) (height * getResources().getDisplayMetrics().density);
            mBinding.webView.setLayoutParams(params);
        });
    }

    /**
     * Picks the button's initial state from whether a completed Aria task carries this document's
     * identity, then installs the click callbacks.
     */
    private void initDownload() {
        if(isHasTaskComplete()){
            mBinding.downloadBt.setHasAlreadyCompleteDownload(true);
            if(DocumentUtils.isSupport(mVm.documentName.getValue())){
                mBinding.downloadBt.setOpenText();
            } else {
                mBinding.downloadBt.setOtherOpenText();
            }
        }else {
            mBinding.downloadBt.setHasAlreadyCompleteDownload(false);
            mBinding.downloadBt.setDownloadText(mVm.getDocumentSize());
        }
        mBinding.downloadBt.setOnClick(mVm.documentName.getValue(), new DownloadProgressButton.OnClickButton() {
            @Override
            public void open() {
                // When needCard is "1", a logged-in user triggers the business-card check and a
                // guest is sent to login for a result, which resumes in onActivityResult.
                // Otherwise the file opens directly.
                if (TextUtils.equals("1", mVm.getNeedCard())) {
                    if (UserUtils.isLogin()) {
                        mVm.getUserIsSendBusinessCard();
                    } else {
                        ActivityStartUtil.jump2LoginForResult(DocumentDetailFragment.this);
                    }
                } else {
                    openPdf();
                }
            }

            @Override
            public void otherOpen() {
                OpenFileUtils.openFile(getContext(),mVm.getLocalPath());
            }

            @Override
            public void download() {
                if (TextUtils.equals("1", mVm.getNeedCard())) {
                    if (UserUtils.isLogin()) {
                        mVm.getUserIsSendBusinessCard();
                    } else {
                        ActivityStartUtil.jump2LoginForResult(DocumentDetailFragment.this);
                    }
                }else {
                    downloadFile();
                }
            }
        });
    }

    /**
     * Scans all completed Aria tasks for one whose extend field equals this document's identity; a
     * null list counts as none found.
     */
    private boolean isHasTaskComplete(){
        boolean isHasDownloading = false;
        List<DownloadEntity> downloadCompleteList = Aria.download(this).getAllCompleteTask();
        String identity = getDownloadIdentity();
        if(downloadCompleteList != null){
            for (DownloadEntity entity : downloadCompleteList){
                if(TextUtils.equals(identity, entity.getStr())){
                    isHasDownloading = true;
                    break;
                }
            }
        }
        return isHasDownloading;
    }

    private void openPdf(){
        TBSUtils.openFile(getContext(),mVm.getLocalPath());
    }

    /**
     * Creates the app's external files directory and an empty target file before starting; if
     * createNewFile fails, the error is only logged and the download still starts.
     */
    private void downloadFile() {
        File dir = getContext().getExternalFilesDir(null);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(mVm.getLocalPath());
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The extend field carries the identity that isHasTaskComplete, running and complete
        // compare through getStr().
        Aria.download(this)
                .load(mVm.getDocumentDownloadUrl())
                .setExtendField(getDownloadIdentity())
                .setFilePath(mVm.getLocalPath())
                .start();
    }

    /**
     * For example, id "42" gives "course42".
     */
    private String getDownloadIdentity() {
        return "course".concat(id);
    }


    /**
     * Callbacks can arrive for other tasks, so progress is applied only when the identity matches
     * this document.
     */
    protected void running(DownloadTask task) {
        String identity = task.getDownloadEntity().getStr();
        if (TextUtils.equals(getDownloadIdentity(), identity)){
            mBinding.downloadBt.setDownloadProgress(task.getPercent());
        }
    }

    protected void start(DownloadTask task) {
    }

    /**
     * When this document's download finishes, the button switches to open mode, and the file opens
     * automatically if DocumentUtils supports its type.
     */
    protected void complete(DownloadTask task){
        String identity = task.getDownloadEntity().getStr();
        if (TextUtils.equals(getDownloadIdentity(), identity)){
            mBinding.downloadBt.setHasAlreadyCompleteDownload(true);
            if(DocumentUtils.isSupport(mVm.documentName.getValue())){
                mBinding.downloadBt.setOpenText();
                openPdf();
            } else {
                mBinding.downloadBt.setOtherOpenText();
            }
        }
    }

    protected void fail(DownloadTask task){
        // Matches on the task key compared with the download URL rather than on the identity, so a
        // failure of any task with the same URL marks this button as failed.
        if(StringUtils.equals(task.getKey(), mVm.getDocumentDownloadUrl())){
            mBinding.downloadBt.setDownloadFailedText();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK
        if (resultCode == -1) {
            // A business-card result marks the card as sent, while a login result reruns the card
            // check that the guest could not make before.
            if (requestCode == Constant.REQUEST_BUSINESS_CARD) {
                mVm.isSendBusinessCard.setValue(1);
            } else if (requestCode == Constant.REQUEST_NEED_LOGIN) {
                mVm.getUserIsSendBusinessCard();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        if (mBinding.webView != null) {
            mBinding.webView.destroy();
        }
        // Stops Aria callbacks from reaching this fragment after it is destroyed.
        Aria.download(this).unRegister();
    }

    @Override
    public int getMenuLayoutId() {
        return R.menu.syxz_detail_menu;
    }

    private void observerDatas(){
        // Each new name recomputes the local path and rebuilds the button state and handlers.
        mVm.documentName.observe(this, name -> {
            File file = resolveDocumentFile(getContext().getExternalFilesDir(null), name);
            mVm.setLocalPath(file.getAbsolutePath());
            initDownload();
        });
    }

    /**
     * Keeps the target inside dir: if dir/name canonicalizes to a path under dir's canonical path
     * plus a separator, that file is used; otherwise, including when canonicalization throws, only
     * the last name component is kept. For example, "../x.pdf" falls back to dir/x.pdf. A null dir
     * returns the name as a path relative to the working directory.
     */
    private File resolveDocumentFile(File dir, String name) {
        File file = new File(dir, name);
        if (dir == null) {
            return file;
        }
        try {
            String base = dir.getCanonicalPath() + File.separator;
            if (file.getCanonicalPath().startsWith(base)) {
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String fileName = new File(name).getName();
        if (".".equals(fileName) || "..".equals(fileName)) {
            // A bare "." or ".." would point at the directory itself or its parent, so it becomes
            // "_" or "__".
            fileName = fileName.replace('.', '_');
        }
        return new File(dir, fileName);
    }

}
