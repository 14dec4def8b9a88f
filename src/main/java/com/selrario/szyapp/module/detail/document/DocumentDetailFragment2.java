/*
 * Shows one document's detail page: the HTML body in a web view that is resized to its content
 * through a JavaScript bridge, a download/open button, a WeChat code link, an ad, sharing, and
 * horizontal lists of related courses and products. All data comes from a DetailVm shared with the
 * host activity, and the fragment reacts to its LiveData fields. The document-name observer sets
 * up the download button. A click on that button either acts directly or, when a business card is
 * required, goes through login and the card check before the download or open happens. Aria
 * download callbacks are matched to this document through an identity string built from the id.
 */
package com.selrario.szyapp.module.detail.document;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvirel.commonlib.chat.utils.StringUtils;
import com.valvirel.commonlib.util.ConvertUtil;
import com.valvirel.commonlib.util.DocumentUtils;
import com.valvirel.commonlib.util.OpenFileUtils;
import com.valvirel.commonlib.view.DownloadProgressButton;
import com.selrario.szyapp.App;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseFragment;
import com.selrario.szyapp.data.CourseModel;
import com.selrario.szyapp.data.MpModel;
import com.selrario.szyapp.data.ProductModel;
import com.selrario.szyapp.data.entity.ContentIdAndFav;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.data.entity.XinzhiIdAndFocus;
import com.selrario.szyapp.data.model.ad.SyxzFlowAd;
import com.selrario.szyapp.databinding.SyxzFragmentDocumentDetail2Binding;
import com.selrario.szyapp.module.addcard.AddCardActivity;
import com.selrario.szyapp.module.detail.DetailVm;
import com.selrario.szyapp.module.detail.NewsDetailActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.FlowAdUtils;
import com.selrario.szyapp.util.FontSizeUtil;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.NewsFlowAdUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.ShareContentUtils;
import com.selrario.szyapp.util.TBSUtils;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

/**
 * Fragment for a single document, identified by the "id" argument that newInstance stores.
 */
public class DocumentDetailFragment2 extends SyxzBaseFragment {

    /**
     * Binding inflated in onCreateView; every view access goes through it.
     */
    private SyxzFragmentDocumentDetail2Binding mBinding;
    /**
     * Activity-scoped view model, so it is shared with the host activity rather than owned by this
     * fragment.
     */
    private DetailVm mVm;
    private String id;
    /**
     * Collects the event-bus and permission subscriptions so that onDestroy can dispose all of
     * them together.
     */
    private CompositeDisposable compositeDisposable;

    private BaseQuickAdapter productServiceAdapter; //相关产品/服务适配器
    private BaseQuickAdapter courseAdapter;


    /**
     * Use this factory instead of the bare constructor, because onCreate reads the id from the
     * arguments Bundle that only this method fills.
     */
    public static DocumentDetailFragment2 newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        DocumentDetailFragment2 fragment = new DocumentDetailFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getArguments().getString("id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_document_detail2, container, false);

        // ViewModelProviders.of(getActivity()) returns the activity's instance, so state set here
        // is visible to the activity. The view model also observes this fragment's lifecycle.
        mVm = ViewModelProviders.of(getActivity()).get(DetailVm.class);
        getLifecycle().addObserver(mVm);
        mBinding.setVm(mVm);
        // Registers this fragment with Aria for download events; onDestroy unregisters it.
        Aria.download(this).register();

        initToolbar(mBinding.includeTb.toolbar);

        //设置webcclient
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                // Once the page has loaded, the JavaScript calls back into resize() with the body
                // height in CSS pixels, so the web view's height fits the content.
                webView.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(webView, url);

                // Restores the scroll position saved for this content id by Utils.addItemHistory
                // in onDestroy.
                Utils.setPageScrollOffset(mBinding.scrollView, mVm.getId());
            }
        });
        // Exposes this fragment's @JavascriptInterface methods to the page under the name "App",
        // which the script injected in onPageFinished relies on.
        mBinding.webView.addJavascriptInterface(this, "App");
        //分享文档
        mBinding.shareDocLayout.setOnClickListener(v -> {
            ShareContentData data = new ShareContentData(mVm.getTitle(), mVm.getBrief(), mVm.getThumb(), mVm.getH5());
            // The callback reports a share of type "article" for this id after the dialog shares
            // successfully.
            ShareContentUtils.showShareDialog(getActivity(), data, () -> mVm.shareCount(id, "article"));
        });

        //保存微信
        mBinding.tvWechatCodeUrl.setOnClickListener(v -> {
            // Saving works only inside NewsDetailActivity and only when the view model already
            // holds a non-empty code URL; otherwise the click does nothing.
            if (getActivity() instanceof NewsDetailActivity) {
                NewsDetailActivity activity = (NewsDetailActivity) getActivity();
                String wechatCode = mVm.wechatCodeUrl.getValue();
                if (!TextUtils.isEmpty(wechatCode)) {
                    activity.goSaveWechatCode(wechatCode);
                }
            }
        });


        initRvCourse();
        initRvProductService();
        observerDatas();

        compositeDisposable = new CompositeDisposable();
        // App-wide follow, favourite and value events are filtered down to this content. A follow
        // event applies only when its id equals the view model's xinzhihao id, and focus "1" means
        // followed.
        Disposable disposable = Utils.observerXinzhihaoSubInfo(new Utils.ISubInfo() {
            @Override
            public void receiveXinzhihaiSubInfo(XinzhiIdAndFocus xinzhiIdAndFocus) {
                if (TextUtils.equals(mVm.getXinzhihaoId(), xinzhiIdAndFocus.getId())) {
                    mVm.setHasFocus(TextUtils.equals("1", xinzhiIdAndFocus.getFocus()));
                }
            }
        });
        Disposable disposable1 = Utils.observerContentFavInfoInfo(new Utils.IFavInfo() {
            @Override
            public void receiveContentFavInfo(ContentIdAndFav contentIdAndFav) {
                // The event applies only when the type is "article" and the id matches, so events
                // for other content or other types are ignored.
                if (TextUtils.equals("article", contentIdAndFav.getType()) && TextUtils.equals(mVm.getId(), contentIdAndFav.getId())) {
                    mVm.hasFavour.setValue(contentIdAndFav.getFav());
                }
            }
        });

        // Reuses the IFavInfo callback shape, but this stream updates hasValue, not hasFavour.
        Disposable disposable2 = Utils.observerContentValueInfo(new Utils.IFavInfo() {
            @Override
            public void receiveContentFavInfo(ContentIdAndFav contentIdAndFav) {
                if (TextUtils.equals("article", contentIdAndFav.getType()) && TextUtils.equals(mVm.getId(), contentIdAndFav.getId())) {
                    mVm.hasValue.setValue(contentIdAndFav.getFav());
                }
            }
        });

        compositeDisposable.add(disposable);
        compositeDisposable.add(disposable1);
        compositeDisposable.add(disposable2);

        // The id is given to the shared view model only after every observer above is attached.
        mVm.setId(id);
        mVm.setFontSize(FontSizeUtil.getFontSize());
        return mBinding.getRoot();
    }

    @JavascriptInterface
    public void resize(final float height) {
        if (null != getActivity() && null != mBinding.webView) {
            getActivity().runOnUiThread(() -> {
                mBinding.webView.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density)));
            });
        }
    }


    /**
     * Runs each time documentName changes. If a completed Aria task with this document's identity
     * exists, the button shows an open label, or an open-with-another-app label when DocumentUtils
     * does not support the file type. Otherwise it shows the download label with the size.
     */
    private void initDownload() {
        if (isHasTaskComplete()) {
            mBinding.downloadBt.setHasAlreadyCompleteDownload(true);
            if (DocumentUtils.isSupport(mVm.documentName.getValue())) {
                mBinding.downloadBt.setOpenText();
            } else {
                mBinding.downloadBt.setOtherOpenText();
            }
        } else {
            mBinding.downloadBt.setHasAlreadyCompleteDownload(false);
            mBinding.downloadBt.setDownloadText(mVm.getDocumentSize());
        }

        mBinding.downloadBt.setOnClick(mVm.documentName.getValue(), new DownloadProgressButton.OnClickButton() {
            @Override
            public void open() {
                // When a card is needed ("1"), a logged-in user triggers the card check, whose
                // result arrives in the isSendBusinessCard observer. A guest is sent to login, and
                // the result comes back in onActivityResult.
                if (TextUtils.equals("1", mVm.getNeedCard())) {
                    if (UserUtils.isLogin()) {
                        mVm.getUserIsSendBusinessCard();
                    } else {
                        ActivityStartUtil.jump2LoginForResult(DocumentDetailFragment2.this);
                    }
                } else {
                    openPdf();
                }
            }

            @Override
            public void otherOpen() {
                // Hands the local file to another app instead of the in-app TBS viewer.
                OpenFileUtils.openFile(getContext(), mVm.getLocalPath());
            }

            @Override
            public void download() {
                // Uses the same card gate as open(). Only documents without the card requirement
                // download straight away.
                if (TextUtils.equals("1", mVm.getNeedCard())) {
                    if (UserUtils.isLogin()) {
                        mVm.getUserIsSendBusinessCard();
                    } else {
                        ActivityStartUtil.jump2LoginForResult(DocumentDetailFragment2.this);
                    }
                } else {
                    downloadFile();
                }
            }
        });
    }


    /**
     * Returns true if any completed Aria task has an extended field equal to this document's
     * identity, the same value downloadFile sets. A null task list counts as not downloaded.
     */
    private boolean isHasTaskComplete() {
        boolean result = false;
        List<DownloadEntity> list = Aria.download(this).getAllCompleteTask();
        String identity = getDownloadIdentity();
        if (list != null) {
            for (DownloadEntity entity : list) {
                if (TextUtils.equals(identity, entity.getStr())) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }


    private void openPdf() {
        // Opens the local copy with the TBS file viewer; this assumes the file is already at
        // mVm.getLocalPath().
        TBSUtils.openFile(getContext(), mVm.getLocalPath());
    }

    /**
     * Asks for write-storage permission and then, on grant, creates the package-named folder under
     * external storage and the empty target file before starting Aria. If the user refuses,
     * nothing happens. The extended field tags the task so completion and progress can be traced
     * back to this document.
     */
    private void downloadFile() {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + App.getInstance().getPackageName());

        Disposable disposable = new RxPermissions(getActivity())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granded -> {
                    if (granded) {
                        if (!file.exists()) {
                            file.mkdirs();
                        }

                        File pdfFile = new File(mVm.getLocalPath());
                        if (!pdfFile.exists()) {
                            pdfFile.createNewFile();
                        }

                        Aria.download(this)
                                .load(mVm.getDocumentDownloadUrl())
                                .setExtendField(getDownloadIdentity())
                                .setFilePath(mVm.getLocalPath())
                                .start();
                    }
                });
        // The subscription is added only if onCreateView has already created the container.
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    private String getDownloadIdentity() {
        // Identity used to match Aria tasks, e.g. id "42" gives "course42".
        return "course".concat(id);
    }

    protected void start(DownloadTask task) {
    }

    /**
     * Progress updates are ignored unless the task's extended field matches this document, since
     * other documents' downloads also report through the same registration.
     */
    protected void running(DownloadTask task) {
        String identity = task.getDownloadEntity().getStr();
        if (TextUtils.equals(getDownloadIdentity(), identity)) {
            mBinding.downloadBt.setDownloadProgress(task.getPercent());
        }
    }

    /**
     * When a download for this document finishes, the button switches to its completed state, and
     * supported types open at once.
     */
    protected void complete(DownloadTask task) {
        String identity = task.getDownloadEntity().getStr();
        if (TextUtils.equals(getDownloadIdentity(), identity)) {
            mBinding.downloadBt.setHasAlreadyCompleteDownload(true);
            if (DocumentUtils.isSupport(mVm.documentName.getValue())) {
                mBinding.downloadBt.setOpenText();
                openPdf();
            } else {
                mBinding.downloadBt.setOtherOpenText();
            }
        }
    }


    /**
     * Failure is matched by task key against the download URL rather than by the identity string
     * used for progress and completion.
     */
    protected void fail(DownloadTask task) {
        if (StringUtils.equals(task.getKey(), mVm.getDocumentDownloadUrl())) {
            mBinding.downloadBt.setDownloadFailedText();
        }
    }


    @Override
    public boolean onMenuItemClicked(MenuItem item) {
        int menuId = item.getItemId();
        if (menuId == R.id.detailMoreMenu) {
            // The QQ and WeChat entries share the same four fields. The Weibo entry uses the
            // three-argument constructor without the brief.
            ShareContentData qqData = new ShareContentData(mVm.getTitle(), mVm.getBrief(), mVm.getThumb(), mVm.getH5());
            ShareContentData wechatData = new ShareContentData(mVm.getTitle(), mVm.getBrief(), mVm.getThumb(), mVm.getH5());
            ShareContentData weiboData = new ShareContentData(mVm.getTitle(), mVm.getThumb(), mVm.getH5());
            ShareContentUtils.showShareDialog(
                    getActivity(),
                    wechatData,
                    qqData,
                    weiboData,
                    mVm.getH5(),
                    () -> mVm.shareCount(id, "article"),
                    true,
                    null);
            return true;
        }
        return super.onMenuItemClicked(item);
    }

    @Override
    public void onClickNav(View v) {
        FragmentActivity act = getActivity();
        if (act instanceof NewsDetailActivity) {
            if (!((NewsDetailActivity) act).handleAdNavClickInFragment()) {
                super.onClickNav(v);
            }
        } else {
            super.onClickNav(v);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == Constant.REQUEST_BUSINESS_CARD) {
                // Setting 1 fires the isSendBusinessCard observer, which then opens or downloads
                // the document.
                mVm.isSendBusinessCard.setValue(1);
            } else if (requestCode == Constant.REQUEST_NEED_LOGIN) {
                //登录后
                mVm.getUserIsSendBusinessCard();
            }
        }
    }

    @Override
    public int getMenuLayoutId() {
        return R.menu.syxz_detail_menu;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saves the current scroll offset under this content id so that onPageFinished can restore
        // it on the next visit.
        Utils.addItemHistory(mVm.getId(), mBinding.scrollView.getScrollY());

        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }

        Aria.download(this).unRegister();
    }


    /**
     * Every observer uses this fragment as the lifecycle owner, so updates stop when the fragment
     * is destroyed.
     */
    private void observerDatas() {

        mVm.hasValue.observe(this, b -> {
            // The icon is expected to be a TransitionDrawable. True animates to the second layer
            // over 300 ms, and false snaps back to the first.
            TransitionDrawable drawable = (TransitionDrawable) mBinding.ivValue.getDrawable();
            if (mVm.hasValue.getValue()) {
                drawable.startTransition(300);
            } else {
                drawable.resetTransition();
            }
        });

        mVm.hasFavour.observe(this, b -> {
            TransitionDrawable drawable = (TransitionDrawable) mBinding.ivDocFav.getDrawable();
            if (mVm.hasFavour.getValue()) {
                drawable.startTransition(300);
            } else {
                drawable.resetTransition();
            }
        });

        //监听点击快速获取文档
        mVm.isSendBusinessCard.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A value of 1 means the card has been sent: the document opens if already
                // downloaded, otherwise it downloads. Any other value opens the business-card page
                // with this id and the card description.
                if (mVm.isSendBusinessCard.getValue() == 1) {
                    if (isHasTaskComplete()) {
                        openPdf();
                    } else {
                        downloadFile();
                    }
                } else {
                    ActivityStartUtil.jump2BusinessCard(DocumentDetailFragment2.this, id, mVm.getCardDesc());
                }
            }
        });

        mVm.documentName.observe(this, s -> {
            // The button's label and its open/other-open choice depend on the file name, so the
            // button is rebuilt on every name change.
            initDownload();
        });

        //相关产品/服务
        mVm.getProducts().observe(this, productModels -> {
            // A null or empty list leaves the section's visibility unchanged rather than hiding
            // it.
            if (productModels != null && productModels.size() > 0) {
                productServiceAdapter.setNewData(productModels);
                mBinding.llAboutProductService.setVisibility(View.VISIBLE);
            }
        });

        //相关课程
        mVm.getCourses().observe(this, courseModels -> {
            if (courseModels != null && courseModels.size() > 0) {
                //如果有相关课程
                courseAdapter.setNewData(courseModels);
                // The section is only ever made visible here, never hidden again.
                mBinding.llAboutCourse.setVisibility(View.VISIBLE);
            }
        });

        //监听名片是否存在
        mVm.cardExists.observe(this, cardExists -> {
            if (cardExists) {
                //存在就分享
                String h5 = mVm.getH5();
                // A trailing slash is removed before the uid parameter is appended, so ".../doc/"
                // becomes ".../doc&uid=7" for user 7.
                if (!TextUtils.isEmpty(h5) && h5.endsWith("/")) {
                    h5 = h5.substring(0, h5.length() - 1);
                }

                ShareContentData data = new ShareContentData(
                        mVm.cardName.getValue() + "为您分享:" + mVm.getTitle(),
                        mVm.getBrief(),
                        mVm.getThumb(),
                        h5.concat("&uid=").concat(UserUtils.getUserId())
                );
                ShareContentUtils.showShareDialog(getActivity(), data, () -> mVm.shareCount(id, "article"));
            } else {
                //去添加
                ActivityStartUtil.startAct(getActivity(), AddCardActivity.class);
            }
        });

        mVm.wechatCodeUrl.observe(this, url -> {
            // The link is revealed only for a non-empty URL; its text comes from the
            // wechatCodeName observer below.
            if (!TextUtils.isEmpty(url)) {
                mBinding.tvWechatCodeUrl.setVisibility(View.VISIBLE);
            }
        });

        mVm.wechatCodeName.observe(this, name -> {
            UnderlineSpan underlineSpan = new UnderlineSpan();
            SpannableString spanString = new SpannableString(name);
            // The underline span covers the whole name, from 0 to its length.
            spanString.setSpan(underlineSpan, 0, name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            mBinding.tvWechatCodeUrl.setText(spanString);
        });

        mVm.adDataJson.observe(this, adData -> {
            // Parses the ad JSON into a SyxzFlowAd, wraps it as a news list item so FlowAdUtils
            // can fill the shared ad layout, then binds it to that layout and makes it visible.
            BaseViewHolder viewHolder = new BaseViewHolder(mBinding.adView.llBigAdLayout);
            SyxzFlowAd flowAd = JsonUtils.json2obj(adData, SyxzFlowAd.class);
            NewsDataEntity.ListBean listBean = NewsFlowAdUtil.wrapperNewsData(flowAd);
            FlowAdUtils.handleAdItemData(viewHolder, listBean);
            ViewDataBinding binding = DataBindingUtil.bind(viewHolder.itemView);
            binding.setVariable(180, listBean);
            binding.executePendingBindings();
            // Ad clicks are handled by NewsDetailActivity with the parsed ad, and are ignored
            // under any other host.
            mBinding.adView.llBigAdLayout.setOnClickListener(v -> {
                if (getActivity() instanceof NewsDetailActivity) {
                    ((NewsDetailActivity) getActivity()).handleAdClick(flowAd);
                }
            });
            mBinding.adView.llBigAdLayout.setVisibility(View.VISIBLE);
        });
    }

    private void initRvCourse() {
        // Horizontal list; its section stays hidden until the courses observer receives at least
        // one item.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.rvAboutCourse.setLayoutManager(linearLayoutManager);
        courseAdapter = new BaseQuickAdapter<CourseModel, BaseViewHolder>(R.layout.syxz_layout_recomend_course_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, CourseModel item) {
                fixRvEdgeMargin(helper, this);
                // Thumbnail loaded with rounded corners of radius 6.
                GlideUtil.loadRoundImg((ImageView) helper.getView(R.id.ivCourseThumb), item.getImage(), 6);
                helper.setText(R.id.tvCourseTitle, item.getTitle());
                MpModel mp = item.getMp();
                // The publisher name, auth badge and price are set only when the course has an
                // MpModel, so a course without one shows none of them.
                if (mp != null) {
                    helper.setText(R.id.tvCourseMpName, mp.getMpName());
                    // An isAuth of "1" shows the VIP badge; any other value hides it.
                    boolean isAuth = TextUtils.equals("1", mp.getIsAuth());
                    if (isAuth) {
                        helper.setImageResource(R.id.ivCourseMpAuth, R.drawable.syxz_ic_vip);
                    }
                    helper.setVisible(R.id.ivCourseMpAuth, isAuth);
                    //课程价格
                    TextView tvCoursePrice = helper.getView(R.id.tvCoursePrice);
                    Utils.setCoursePrice(tvCoursePrice, item.getDeliveryModel(), item.getShowPrice(), item.getPrice(), 1.5f, 1);
                }
            }
        };
        mBinding.rvAboutCourse.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked item is looked up in the adapter's current data by position, and its id
            // drives navigation.
            CourseModel courseModel = (CourseModel) adapter.getData().get(position);
            PageJumpUtil.courseClick(view.getContext(), courseModel.getId());
        });
    }

    /**
     * Same horizontal setup as the course list, with thumbnail, title and brief per product.
     */
    private void initRvProductService() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.rvAboutProductService.setLayoutManager(linearLayoutManager);
        productServiceAdapter = new BaseQuickAdapter<ProductModel, BaseViewHolder>(R.layout.syxz_layout_about_product_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, ProductModel item) {
                fixRvEdgeMargin(helper, this);
                GlideUtil.loadRoundImg((ImageView) helper.getView(R.id.ivProductThumb), item.getThumb(), 6);
                helper.setText(R.id.tvProductTitle, item.getTitle());
                helper.setText(R.id.tvProductBrief, item.getBrief());
            }
        };
        mBinding.rvAboutProductService.setAdapter(productServiceAdapter);
        productServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductModel productModel = (ProductModel) adapter.getData().get(position);
            PageJumpUtil.productClick(view.getContext(), productModel.getId());
        });
    }

    /**
     * Gives the first item a 12 dp left margin and the last a 12 dp right margin, with none in
     * between, and hides the divider only on the last item. With 3 items, position 0 gets the left
     * margin, 1 gets none, and 2 gets the right margin with no divider. A single item falls into
     * the first-position case, so it gets only the left margin and keeps its divider.
     */
    private void fixRvEdgeMargin(BaseViewHolder helper, BaseQuickAdapter adapter) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        View viewLine = helper.getView(R.id.viewLine);
        if (helper.getAdapterPosition() == 0) {
            layoutParams.leftMargin = ConvertUtil.dp2px(12);
            layoutParams.rightMargin = 0;
            viewLine.setVisibility(View.VISIBLE);
        } else if (helper.getAdapterPosition() == adapter.getData().size() - 1) {
            layoutParams.rightMargin = ConvertUtil.dp2px(12);
            layoutParams.leftMargin = 0;
            viewLine.setVisibility(View.GONE);
        } else {
            layoutParams.rightMargin = 0;
            layoutParams.leftMargin = 0;
            viewLine.setVisibility(View.VISIBLE);
        }
        // The modified params are set back on the item view so the margin change takes effect.
        helper.itemView.setLayoutParams(layoutParams);
    }

}
