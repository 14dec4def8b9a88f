/*
 * Shows one article in a WebView, in either news mode or case mode. handleIntent reads the ids
 * from the launching Intent, and loadData asks the presenter for a case article when caseArticleId
 * is present, otherwise for a news article. The presenter answers through showNewsDetail or
 * showCaseDetail, which fill the header and footer views and render Base64 content into the
 * format.html template. While rendering, image placeholders are swapped for img tags whose clicks
 * reach the browserImage bridge. The share dialog, the more-menu dialog and the font dialog all
 * call back into onShareOptionSelected or onFontSizeSelected. Favoriting can detour through login,
 * and sharing through a permission request; both resume under code 100.
 */
package com.selrario.szyapp.ui.activity.detail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;

import com.google.gson.Gson;
import com.selrario.szyapp.R;
import com.selrario.szyapp.util.DisplayUtils;
import com.selrario.szyapp.util.ImageLoader;
import com.selrario.szyapp.util.IoUtils;
import com.selrario.szyapp.util.Logger;
import com.selrario.szyapp.util.PrefsUtils;
import com.selrario.szyapp.util.ShareHelper;
import com.selrario.szyapp.util.ToastUtils;
import com.selrario.szyapp.model.CaseNewsDetailModel;
import com.selrario.szyapp.model.NewsDetailModel;
import com.selrario.szyapp.model.UserBean;
import com.selrario.szyapp.mvp.MVPBaseActivity;
import com.valvirel.commonlib.activity.BrowseImageActivity;
import com.selrario.szyapp.ui.activity.detail.sourceactivle.SourceActivleActivity;
import com.selrario.szyapp.ui.activity.my.login.LoginActivity;
import com.selrario.szyapp.ui.activity.xinzhi.classifynewslist.ClassifyNewsListActivity;
import com.selrario.szyapp.ui.view.CaseListAdapter;
import com.selrario.szyapp.ui.view.StatusViewLayout;
import com.selrario.szyapp.ui.view.dialog.DialogCallback;
import com.selrario.szyapp.ui.view.dialog.FontSizeDialog;
import com.selrario.szyapp.ui.view.dialog.MoreMenuDialog;
import com.selrario.szyapp.ui.view.dialog.ShareDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/***
 * 新闻正文详细内容Activity
 */

public class DetailActivity extends MVPBaseActivity<DetailContract.DetailView, DetailPresenter>
        implements ShareHelper.ShareCallback, DetailContract.DetailView,
        FontSizeDialog.FontSizeListener, DialogCallback {

    /**
     * Views in this block are injected by ButterKnife.bind(this) in onCreate.
     */
    @BindView(R.id.toolBar)
    Toolbar mToolBar;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.ivIcon)
    CircleImageView mIvIcon;
    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.tvTime)
    TextView mTvTime;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.toolBarTitle)
    TextView mToolBarTitle;
    @BindView(R.id.ivArticleFav)
    ImageView mIvArticleFav;
    @BindView(R.id.ivArticleShare)
    ImageView mIvArticleShare;
    @BindView(R.id.tvTag1)
    TextView mTvTag1;
    @BindView(R.id.tvTag2)
    TextView mTvTag2;
    @BindView(R.id.tvTag3)
    TextView mTvTag3;
    @BindView(R.id.tvTag4)
    TextView mTvTag4;
    @BindView(R.id.tvLookOriginalSource)
    TextView mTvLookOriginalSource;
    @BindView(R.id.tvOriginalSource)
    TextView mTvOriginalSource;
    @BindView(R.id.newsOriginalTitle)
    TextView mNewsOriginalTitle;
    @BindView(R.id.tvOriginal)
    TextView mTvOriginal;
    @BindView(R.id.statusViewLayout)
    StatusViewLayout mStatusViewLayout;
    @BindView(R.id.footerRootLayout)
    LinearLayout mFooterRootLayout;
    @BindView(R.id.headerRootLayout)
    LinearLayout mHeaderRootLayout;
    @BindView(R.id.footerRootLayoutWrapper)
    LinearLayout mFooterRootLayoutWrapper;
    @BindView(R.id.layoutTags)
    LinearLayout mTagLayout;
    @BindView(R.id.tvResponsityDeclare)
    TextView mTvResponsityDeclare;
    @BindView(R.id.tvContact)
    TextView mTvContact;
    /**
     * Created in onCreated with this activity as its ShareCallback.
     */
    private ShareHelper shareHelper;
    /**
     * The aid, cid and kid ids come from the Intent and are passed as they are to
     * presenter.loadArticle; cid also feeds the first tag link.
     */
    private String aid;
    private String cid;
    /**
     * A non-null value switches the whole screen into case mode: loadData, the more menu and the
     * header/footer layout all branch on it.
     */
    private String caseArticleId;
    private String kid;

    private String shareUrl;

    /**
     * Both stay null until the presenter delivers a result; the share code prefers newsDetail and
     * falls back to caseDetail.
     */
    private NewsDetailModel newsDetail;
    private CaseNewsDetailModel caseDetail;
    /**
     * Opened by the "look original source" text; set only in showNewsDetail.
     */
    private String sourceUrl;
    /**
     * Indexed in step with tagViews, so tvTag1 uses tags.get(0), tvTag2 uses tags.get(1), and so
     * on.
     */
    private List<String> tags;

    /**
     * Set to "case" in loadData and otherwise left null; the presenter reads it through
     * getDetailType.
     */
    private String detailType;
    /**
     * Refreshed from prefs in onResume (default 18) and pushed into the page each time load
     * progress reaches 100.
     */
    private int fontSize;

    /**
     * Set true on a successful favorite or when the article arrives with isstore "1", and set
     * false on a successful cancel.
     */
    private boolean favorited;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);

        // Initialises the share SDK before any share option can be chosen.
        ShareSDK.initSDK(this);

        // Must run before loadData, which branches on caseArticleId.
        handleIntent();

        shareHelper = new ShareHelper();
        shareHelper.setCallback(this);


        // Must also precede loadData: it builds tagViews and configures the WebView, and
        // bindNewsInfo and the render methods use both.
        initToolbar();

        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so a size stored by onFontSizeSelected is also used after
        // returning from another screen.
        fontSize = PrefsUtils.getInstance().getPrefs().getInt("font_size", 18);
    }

    /***
     * 配置Toolbar
     */
    private void initToolbar() {
        // The platform title is hidden and the custom title TextView is cleared, so the toolbar
        // shows no title text.
        mToolBarTitle.setText("");
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolBar.setNavigationIcon(R.drawable.back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through goBackOrFinish so pages opened inside the WebView are popped before
                // the activity closes.
                goBackOrFinish();
            }
        });

        mToolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.moreMenu) {
                    MoreMenuDialog dialog = new MoreMenuDialog(DetailActivity.this);
                    // Case articles hide the favorite entry, matching adjustCaseLayout, which
                    // hides the favorite icon.
                    if (caseArticleId != null) {
                        dialog.setShowFavorite(false);
                    }
                    dialog.setCallback(DetailActivity.this);
                    dialog.show();
                    return true;
                }
                return false;
            }
        });

        // Header and footer are set to 90.4% of screen width, so a 1080 px screen gives (int)
        // 976.32 = 976 px.
        adjustFullWidth(mHeaderRootLayout);
        adjustFullWidth(mFooterRootLayout);

        // The array order defines the mapping from tag index to view that bindNewsInfo uses.
        tagViews = new TextView[]{mTvTag1, mTvTag2, mTvTag3, mTvTag4};

        initWebView();
    }

    private void adjustFullWidth(final View view) {
        // Posted so the width is applied after the view is attached.
        view.post(new Runnable() {
            @Override
            public void run() {
                // The cast requires the view's parent to be a LinearLayout; any other parent
                // throws ClassCastException.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                lp.width = (int) (DisplayUtils.getScreenWidth(DetailActivity.this) * 0.904);
                view.setLayoutParams(lp);
            }
        });
    }

    @Override
    public StatusViewLayout getStatusViewLayout() {
        return mStatusViewLayout;
    }

    @Override
    protected void doRetryWhenError() {
        super.doRetryWhenError();
        // Retrying repeats the same news/case branch, with the ids read from the Intent.
        loadData();
    }

    private void initWebView() {
        WebSettings mWebSettings = mWebView.getSettings();
        //默认缓存策略
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置编码
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        //js交互
        mWebSettings.setJavaScriptEnabled(true);
        //允许file URL中的js访问其他file URL
        if (Build.VERSION.SDK_INT >= 16) {
            // setAllowFileAccessFromFileURLs exists only from API 16, hence the version guard.
            mWebSettings.setAllowFileAccessFromFileURLs(true);
        }
        //开启数据库
        mWebSettings.setDatabaseEnabled(true);
        //开启DOM
        mWebSettings.setDomStorageEnabled(true);
        //页面加载完成前先阻止加载网络图片
        mWebSettings.setBlockNetworkImage(true);
        //自动加载图片
        mWebSettings.setLoadsImagesAutomatically(true);
        //混合内容按兼容模式加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from Lollipop.
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //去掉水平竖直滚动条
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        //自适应屏幕
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setAllowFileAccess(true);

        // The article is loaded from a string, so any navigation the page attempts comes from a
        // link the user tapped.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link opens in SourceActivleActivity, and returning true keeps this WebView
                // on the rendered article.
                openSourceArticle(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //改为false 自动请求网络及加载图片
                mWebView.getSettings().setBlockNetworkImage(false);
            }
        });
        // The progress client re-applies the stored font size when loading completes.
        mWebView.setWebChromeClient(new ProgressWebChromeClient());

    }

    private void openSourceArticle(String sourceArticleUrl) {
        Intent intent = new Intent(this, SourceActivleActivity.class);
        // Passes the URL under the "sourceArticleUrl" key; when no news detail has loaded, the
        // source URL is still null.
        intent.putExtra("sourceArticleUrl", sourceArticleUrl);
        startActivity(intent);
    }


    private TextView[] tagViews;
    /**
     * Holds the article's source marker; the value equal to hqxSource hides the tags and shows the
     * keyword name instead of the class name.
     */
    private String from;
    /**
     * The login request in toggleFavorite also uses 100, but the two results arrive through
     * different callbacks (onActivityResult and onRequestPermissionsResult), so they never meet.
     */
    private final int requestCode = 100;
    private final String hqxSource = "hqx";

    @Override
    public void onShareOptionSelected(String option) {
        // Every option, including font size and favorite, is ignored until one of the details has
        // loaded.
        if (newsDetail == null && caseDetail == null) {
            return;
        }

        // News fields win whenever newsDetail is set; case fields are used only when newsDetail is
        // null.
        String brief = newsDetail == null ? caseDetail.getBrief() : newsDetail.getBrief();
        String title = newsDetail == null ? caseDetail.getTitle() : newsDetail.getTitle();
        String thumb = newsDetail == null ? caseDetail.getThumb() : newsDetail.getThumb();

        final String shareLink = newsDetail == null ? caseDetail.getShare() : newsDetail.getShare();
        switch (option) {
            case "change_font_size":
                FontSizeDialog dialog = new FontSizeDialog(this);
                dialog.setListener(this);
                dialog.show();
                break;
            case "share_weixin_circle":
                shareHelper.shareWeixinCircle(title, thumb, shareLink);
                break;
            case "share_weixin_friend":
                shareHelper.shareWeixinFriend(brief, title, thumb, shareLink);
                break;
            case "share_mobile_qq":
                // Without storage permission, the share is deferred: the request goes out with
                // code 100 and onRequestPermissionsResult repeats the shareQq call with freshly
                // read fields.
                if (hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    shareHelper.shareQq(brief, title, thumb, shareLink);
                } else {
                    requestStoragePermissions(new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
                }

                break;
            case "share_sina_weibo":
                shareHelper.shareWeibo(title, thumb, shareLink);
                break;
            case "fav_article":
                toggleFavorite();
                break;
        }
    }

    @Override
    public void onFontSizeSelected(int fontSize) {
        // Applied to the page at once, then stored so the next onResume and page load use the same
        // size.
        applyFontSize(fontSize);
        PrefsUtils.getInstance().putInt("font_size", fontSize);
    }

    @Override
    public void onRetryRequested() {
        // Reports a share for each detail that is loaded, so with both set, both aids are
        // reported.
        if (newsDetail != null) {
            mPresenter.reportShare(newsDetail.getAid());
        }

        if (caseDetail != null) {
            mPresenter.reportShare(caseDetail.getAid());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    class ProgressWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // Only full progress triggers the font change, and it runs again on every completed
            // load, including pages reached through goBack.
            if (newProgress == 100) {
                // loadUrl is a WebView call and is sent to the UI thread before it runs.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        applyFontSize(fontSize);
                    }
                });
            }
        }
    }

    private void applyFontSize(int fontSize) {
        if (mWebView != null) {
            // Calls the page-level function changeFontSize, for example
            // "javascript:changeFontSize(18)", so the loaded HTML must define it.
            mWebView.loadUrl("javascript:changeFontSize(" + fontSize + ")");
        }
    }

    /***
     * 初始化显示数据
     */
    private void loadData() {

        // News mode leaves detailType null; case mode sets it before the request so the presenter
        // can read it.
        if (caseArticleId == null) {
            mPresenter.loadArticle(aid, cid, kid);
        } else {
            detailType = "case";
            mPresenter.loadCaseNews(caseArticleId);
        }

    }

    @Override
    protected void handleIntent() {
        // Any missing extra is null; only a missing caseArticleId changes the flow.
        cid = getIntent().getStringExtra("cid");
        kid = getIntent().getStringExtra("kid");
        aid = getIntent().getStringExtra("aid");

        caseArticleId = getIntent().getStringExtra(CaseListAdapter.ARTICLE_ID_EXTRA);
    }

    @OnClick({R.id.ivArticleFav, R.id.ivArticleShare, R.id.tvLookOriginalSource,
            R.id.tvTag1, R.id.tvTag2, R.id.tvTag3, R.id.tvTag4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivArticleFav:

                toggleFavorite();

                break;
            case R.id.ivArticleShare:
                ShareDialog dialog = new ShareDialog(DetailActivity.this);
                dialog.setCallback(DetailActivity.this);
                dialog.show();
                break;
            case R.id.tvLookOriginalSource:
                Logger.d("mSourceUrl=" + sourceUrl);
                openSourceArticle(sourceUrl);
                break;
            // Only the first tag carries cid to the list screen; the other tags pass just their
            // name.
            case R.id.tvTag1:
                openClassifyByCid();
                break;
            case R.id.tvTag2:
                // Tag views are made visible only for indexes below tags.size(), so a visible tag
                // maps to an existing entry.
                openClassifyList(tags.get(1));
                break;
            case R.id.tvTag3:
                openClassifyList(tags.get(2));
                break;
            case R.id.tvTag4:
                openClassifyList(tags.get(3));
                break;
        }
    }

    private void openClassifyByCid() {
        Intent intent = new Intent(this, ClassifyNewsListActivity.class);
        intent.putExtra("cid", cid);
        intent.putExtra("classifyNews", tags.get(0));
        startActivity(intent);
    }

    private void openClassifyList(String classifyName) {
        Intent intent = new Intent(this, ClassifyNewsListActivity.class);
        intent.putExtra("classifyNews", classifyName);
        startActivity(intent);
    }

    @Override
    public String getToken() {
        // mUserBean belongs to the base class; loadUser replaces it after a successful login.
        return mUserBean.getToken();
    }

    @Override
    public String getUid() {
        return mUserBean.getUid();
    }

    @Override
    public String getDetailType() {
        return detailType;
    }

    @Override
    public void showNewsDetail(NewsDetailModel newsDetail) {
        // The fields are stored first: bindNewsHeader reads from, and the share and source clicks
        // read these fields later.
        this.newsDetail = newsDetail;
        this.sourceUrl = newsDetail.getUrl();
        this.shareUrl = newsDetail.getShare();
        this.from = newsDetail.getFrom();

        Logger.d("DetailActivity 源文url=" + newsDetail.getUrl());
        Logger.d("DetailActivity shareUrl=" + newsDetail.getShare());

        bindNewsHeader(newsDetail);

        renderNewsContent(newsDetail);
        bindNewsInfo(newsDetail);
    }

    @Override
    public void showCaseDetail(CaseNewsDetailModel caseDetail) {
        this.caseDetail = caseDetail;

        // The header fills first, then the content is rendered, then the news-only footer parts
        // are hidden.
        bindCaseHeader(caseDetail);
        renderCaseContent(caseDetail);
        adjustCaseLayout(caseDetail);
    }

    @Override
    public void showFavoriteResult(String result) {
        // Result codes come from the presenter; only the two success cases change the icon and
        // favorited, while failures just show a toast.
        switch (result) {
            case "fav_success":
                mIvArticleFav.setImageResource(R.drawable.love_fav);
                setFavorited(true);
                ToastUtils.show(DetailActivity.this, "收藏成功");

                break;
            case "fav_failed":
                ToastUtils.show(DetailActivity.this, "收藏失败");
                break;
            case "cancel_fav_success":
                setFavorited(false);
                mIvArticleFav.setImageResource(R.drawable.love_fav_no);
                ToastUtils.show(DetailActivity.this, "取消收藏成功");
                break;
            case "cancel_fav_failed":
                ToastUtils.show(DetailActivity.this, "取消收藏失败");
                break;
        }
    }

    private void adjustCaseLayout(CaseNewsDetailModel caseDetail) {
        // Case articles have no tags or source footer and no favorite icon.
        mFooterRootLayout.setVisibility(View.GONE);
        mIvArticleFav.setVisibility(View.GONE);
        // After hiding the footer, the wrapper gets a 100dp bottom margin, converted to px for the
        // current density.
        mFooterRootLayoutWrapper.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mFooterRootLayoutWrapper.getLayoutParams();
                lp.bottomMargin = DisplayUtils.dp2px(DetailActivity.this, 100.0F);
                mFooterRootLayoutWrapper.setLayoutParams(lp);

            }
        });
    }

    private void bindNewsInfo(NewsDetailModel newsDetail) {
        this.tags = newsDetail.getTag();
        // For the hqx source the whole tag row is hidden; otherwise up to four tags are shown, so
        // 6 tags show the first 4 and 2 tags show tvTag1 and tvTag2.
        if (!TextUtils.isEmpty(from) && TextUtils.equals(from, hqxSource)) {
            mTagLayout.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < Math.min(tags.size(), tagViews.length); i++) {
                tagViews[i].setText(tags.get(i));
                tagViews[i].setVisibility(View.VISIBLE);
            }
        }

        String originalTitle = newsDetail.getStitle();
        // An article without an original title credits the app name and hides the original-title
        // line, source link, declaration and contact.
        if (TextUtils.isEmpty(originalTitle)) {
            mTvOriginalSource.setText(getString(R.string.app_name));
            mNewsOriginalTitle.setVisibility(View.GONE);
            mTvLookOriginalSource.setVisibility(View.GONE);
            mTvResponsityDeclare.setVisibility(View.GONE);
            mTvContact.setVisibility(View.GONE);
        } else {
            // For an originalTitle of "Foo", this shows "(原标题:Foo)".
            mNewsOriginalTitle.setText(String.format("(原标题:%1$s)", originalTitle));
            mTvOriginalSource.setText(newsDetail.getSname());
            // The source link is shown only when there is a URL for openSourceArticle to open.
            if (TextUtils.isEmpty(newsDetail.getUrl())) {
                mTvLookOriginalSource.setVisibility(View.GONE);
            } else {
                mTvLookOriginalSource.setVisibility(View.VISIBLE);
            }

        }

        // isstore "1" marks an article that is already favorited.
        if ("1".equals(newsDetail.getIsstore())) {
            mIvArticleFav.setImageResource(R.drawable.love_fav);
            setFavorited(true);
        } else {
            mIvArticleFav.setImageResource(R.drawable.love_fav_no);
        }


    }

    private void bindCaseHeader(CaseNewsDetailModel caseDetail) {
        String title = caseDetail.getTitle();
        String logo = caseDetail.getLogo();
        String classifyName = getString(R.string.title_case_package);
        String time = caseDetail.getPub_dtime().getDate();

        mTvTitle.setText(title);
        ImageLoader.load(this, mIvIcon, logo);
        mTvName.setText(classifyName);
        mTvTime.setText(time);
    }

    private void bindNewsHeader(NewsDetailModel newsDetail) {
        String title = newsDetail.getTitle();
        String logo = newsDetail.getLogo();
        String keywordName = newsDetail.getKname();
        String className = newsDetail.getCname();
        String time = newsDetail.getPub_dtime().getDate();

        mTvTitle.setText(title);
        ImageLoader.load(this, mIvIcon, logo);
        // Depends on showNewsDetail having set from before this call.
        if (!TextUtils.isEmpty(from) && TextUtils.equals(from, hqxSource)) {
            mTvName.setText(keywordName);
        } else {
            mTvName.setText(className);
        }
        mTvTime.setText(time);
    }

    private void renderNewsContent(NewsDetailModel newsDetail) {
        if (newsDetail != null) {
            String htmlContent;
            try {
                // buildHtml may throw IOException when reading the asset; the catch only prints
                // it, so the WebView is left unloaded.
                htmlContent = buildHtml(newsDetail.getContent());
                List<NewsDetailModel.ImgBean> imgBeans = newsDetail.getImg();
                if (imgBeans != null) {
                    // The bridge is registered before loading so that the onclick handlers in the
                    // page can reach browserImage.
                    registerImageBridge(imgBeans);
                    // Each call fills the first remaining placeholder, so images take placeholders
                    // in list order. An image with an unusable pixel value leaves its placeholder
                    // to the next image, and unused placeholders stay as invisible HTML comments.
                    for (NewsDetailModel.ImgBean img : imgBeans) {
                        htmlContent = replaceImagePlaceholder(htmlContent, img.getSrc(), img.getPixel(), img.getAlt());
                    }

                }
                Logger.d(DetailActivity.class.getSimpleName(), "finalHtmlContent=" + htmlContent);
                // A null base URL is used with the UTF-8 encoding the content was decoded into.
                mWebView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    private void renderCaseContent(CaseNewsDetailModel caseDetail) {
        if (caseDetail != null) {
            String htmlContent;
            try {
                htmlContent = buildHtml(caseDetail.getContent());
                List<CaseNewsDetailModel.ImgBean> imgBeans = caseDetail.getImg();
                if (imgBeans != null) {
                    registerCaseImageBridge(imgBeans);
                    for (CaseNewsDetailModel.ImgBean img : imgBeans) {
                        htmlContent = replaceImagePlaceholder(htmlContent, img.getSrc(), img.getPixel(), img.getAlt());
                    }
                }
                Logger.d(DetailActivity.class.getSimpleName(), "finalHtmlContent=" + htmlContent);
                mWebView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /***
     * 替换html代码中图片占位符
     *
     * @param src   图片地址
     * @param pixel 像素宽高，例如 300*400
     * @return 替换后的html代码文档
     */
    private String replaceImagePlaceholder(String htmlInput, String src, String pixel, String alt) {
        // The five %s slots are width, height, alt, src, and src again inside the onclick call.
        String imageHtmlFormat = "<img width=\"%s\" height=\"%s\" alt=\"%s\" src=\"%s\" onclick=\"browserImage.scanPictures('%s');\"   />";
        // pixel must be "W*H". An empty value or one without "*" leaves the HTML unchanged.
        if (TextUtils.isEmpty(pixel) || !pixel.contains("*")) {
            return htmlInput;
        }

        // "300*400" gives width "300px" and height "400px". "300*400*2" has three parts and "300*"
        // has one (split drops trailing empties), so both return the input unchanged.
        String[] parts = pixel.split("\\*");
        if (parts.length != 2) {
            return htmlInput;
        }
        String widthPart = parts[0] + "px";
        String heightPart = parts[1] + "px";
        // A null src or alt becomes the text "null" here rather than failing.
        String srcValue = String.valueOf(src);
        // Every attribute is HTML-encoded. The onclick src is JS-escaped first, because the
        // browser decodes the attribute's entities before running the script, which leaves a valid
        // single-quoted JS string.
        String finalImageHtml = String.format(imageHtmlFormat,
                TextUtils.htmlEncode(widthPart),
                TextUtils.htmlEncode(heightPart),
                TextUtils.htmlEncode(String.valueOf(alt)),
                TextUtils.htmlEncode(srcValue),
                TextUtils.htmlEncode(escapeJsString(srcValue)));
        Logger.d(DetailActivity.class.getSimpleName(), "finalImageHtml=" + finalImageHtml);
        // Matches placeholders such as <!--IMG#3-->; the number is not used, only the order.
        Pattern pattern = Pattern.compile("<!--IMG#\\d+-->");
        // quoteReplacement stops "$" and "\" in the tag from being read as group references.
        return pattern.matcher(htmlInput).replaceFirst(Matcher.quoteReplacement(finalImageHtml));
    }

    private static String escapeJsString(String value) {
        // Backslashes are doubled first so the escapes added next are not doubled again, so a'b
        // becomes a\'b.
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\"", "\\\"")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

    private void registerImageBridge(List<NewsDetailModel.ImgBean> imageBeans) {
        List<String> images = new ArrayList<>();
        for (int i = 0; i < imageBeans.size(); i++) {
            images.add(imageBeans.get(i).getSrc());
        }
        // Both register methods build an ArrayList of srcs in list order under the same name
        // browserImage, which the onclick strings call.
        mWebView.addJavascriptInterface(new ScanImageBridge(images), "browserImage");
    }

    private void registerCaseImageBridge(List<CaseNewsDetailModel.ImgBean> imgBeans) {
        List<String> images = new ArrayList<>();
        for (int i = 0; i < imgBeans.size(); i++) {
            images.add(imgBeans.get(i).getSrc());
        }
        mWebView.addJavascriptInterface(new ScanImageBridge(images), "browserImage");
    }


    /**
     * Receives clicks from the img tags and opens the image browser on the clicked picture.
     */
    public final class ScanImageBridge {

        private List<String> imageUrls;

        public ScanImageBridge(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        /**
         * Required for the method to be visible to page JavaScript; src arrives already unescaped
         * by the JS engine.
         */
        @JavascriptInterface
        public void scanPictures(String src) {
            if (imageUrls == null || imageUrls.size() <= 0) {
                return;
            }
            // Uses the first matching src as the start index. A src not in the list opens nothing,
            // so duplicate srcs always open at the first copy.
            int index = imageUrls.indexOf(src);
            if (index != -1) {
                Intent intent = new Intent(DetailActivity.this, BrowseImageActivity.class);
                // The cast holds because both register methods build an ArrayList.
                intent.putStringArrayListExtra(BrowseImageActivity.IMAGE_URLS_KEY, (ArrayList<String>) imageUrls);
                intent.putExtra(BrowseImageActivity.IMAGE_INDEX_KEY, index);
                startActivity(intent);
            }
        }
    }

    private String buildHtml(String htmlContent) throws IOException {
        // Reads the format.html asset as a template with one %s slot; any literal % in it must be
        // written as %% for String.format.
        InputStream inputStream = getAssets().open("format.html");
        String htmlTemplate = IoUtils.readStream(inputStream);
        // The content is Base64 text decoded to UTF-8. Invalid Base64 throws
        // IllegalArgumentException, which the IOException catches in the render methods do not
        // handle.
        return String.format(htmlTemplate, new String(Base64.decode(htmlContent, Base64.DEFAULT), "UTF-8"));
    }

    @Override
    public void onBackPressed() {
        // The back key shares the toolbar's navigation behaviour.
        goBackOrFinish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the moreMenu item handled by the toolbar listener in initToolbar.
        getMenuInflater().inflate(R.menu.news_detail_overflow_action_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    protected void goBackOrFinish() {
        // WebView history is popped first; the isFinishing check avoids calling finish twice.
        if (mWebView != null) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                if (!isFinishing()) {
                    finish();
                }
            }
        }
    }

    private void toggleFavorite() {

        //收藏/取消收藏文章
        if ("1".equals(mUserBean.getIslogin())) {
            mPresenter.addFavorite(newsDetail);
        } else {

            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("loginType", 101);
            startActivityForResult(intent, 100);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK resumes; cancelling login leaves the favorite untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // The user is reloaded first so the retry sees the new login state and token.
                    loadUser();
                    toggleFavorite();
                    break;
            }
        }
    }

    private void loadUser() {
        // The user is stored as JSON under "user"; an empty value keeps the current mUserBean.
        String userString = PrefsUtils.getInstance().getPrefs().getString("user", "");

        if (!TextUtils.isEmpty(userString)) {
            mUserBean = (new Gson()).fromJson(userString, UserBean.class);
        }
    }

    public boolean isFavorited() {
        return favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.d("onRequestPermissionsResult requestCode=" + requestCode);
        // Any denied permission in the group shows the cancel toast, even though only storage was
        // checked before the request.
        if (allGranted(grantResults)) {
            switch (requestCode) {
                case 100:
                    // A page rebuilt by a turn may not have its article yet; nothing to share until it comes.
                    if (newsDetail == null && caseDetail == null) {
                        break;
                    }
                    String brief = newsDetail != null ? newsDetail.getBrief() : caseDetail.getBrief();
                    String title = newsDetail != null ? newsDetail.getTitle() : caseDetail.getTitle();
                    String thumb = newsDetail != null ? newsDetail.getThumb() : caseDetail.getThumb();
                    String shareLink = newsDetail != null ? newsDetail.getShare() : caseDetail.getShare();
                    shareHelper.shareQq(brief, title, thumb, shareLink);
                    break;
            }

        } else {
            ToastUtils.show(this, "您取消了访问权限");
        }


    }

    private boolean allGranted(@NonNull int[] grantResults) {
        // A denial anywhere stops the loop; an empty results array counts as all granted.
        boolean granted = true;
        for (int grantResult : grantResults) {
            if (PackageManager.PERMISSION_DENIED == grantResult) {
                granted = false;
                break;
            }
        }
        return granted;
    }

    private boolean hasPermission(Context context, String permission) {
        // Below API 21 this returns true without checking, so the share goes ahead at once.
        return Build.VERSION.SDK_INT < 21 || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermissions(String[] permissions, int requestCode) {
        // The answer arrives in onRequestPermissionsResult with the given requestCode.
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Enables the base class's swipe-to-close gesture for this screen.
        return true;
    }
}
