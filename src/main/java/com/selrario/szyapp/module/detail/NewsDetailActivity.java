/*
 * Hosts the detail page for one article, audio, video or document item: it binds a DetailVm, shows
 * a loading view, asks the view model to fetch the ad and details, then reacts to each LiveData
 * the view model fills. The content type from articleLm decides which fragment fills the
 * container, while the rest of the page (related courses, products, articles, comments, sublib
 * search words, a QR-code link and a feed ad) is shown only when its data arrives non-empty.
 * Events posted elsewhere about follow, favourite and like state are filtered by this item's id
 * and fed back into the view model. Video fragments drive the shared player through initPlayer,
 * startPlay, pausePlaying and retryPlay.
 */
package com.selrario.szyapp.module.detail;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.BarUtil;
import com.valvirel.commonlib.util.ConvertUtil;
import com.valvirel.commonlib.util.State;
import com.valvirel.xplayer.NiceVideoPlayer;
import com.valvirel.xplayer.NiceVideoPlayerManager;
import com.valvirel.xplayer.TxVideoPlayerController;
import com.selrario.szyapp.R;
import com.selrario.szyapp.aspect.NeedLoginClickAspect;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.data.CourseModel;
import com.selrario.szyapp.data.MpModel;
import com.selrario.szyapp.data.ProductModel;
import com.selrario.szyapp.data.QifuCategoryEntity;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.data.model.ad.SyxzFlowAd;
import com.selrario.szyapp.databinding.SyxzActivityNewsDetailBinding;
import com.selrario.szyapp.module.addcard.AddCardActivity;
import com.selrario.szyapp.module.daren.items.DaRenItemDetailActivity;
import com.selrario.szyapp.module.daren.pinglun.DaRenPinglunItemDetailActivity;
import com.selrario.szyapp.module.detail.audio.AudioDetailFragment;
import com.selrario.szyapp.module.detail.document.DocumentDetailFragment;
import com.selrario.szyapp.module.detail.text.TextDetailFragment;
import com.selrario.szyapp.module.detail.video.VideoDetailFragment;
import com.selrario.szyapp.module.home.xinzhiku.ArticleItem;
import com.selrario.szyapp.module.home.xinzhiku.ArticleUtils;
import com.selrario.szyapp.module.qifu.QifuDivider;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.FlowAdUtils;
import com.selrario.szyapp.util.FontSizeUtil;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.NewsFlowAdUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.ShareContentUtils;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.Utils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Activity whose view model is DetailVm; most fields are adapters or fragments created once and
 * then only refilled with new data by the LiveData observers.
 */
public class NewsDetailActivity extends SyxzBaseActivity<SyxzActivityNewsDetailBinding, DetailVm> {

    /**
     * Read from the intent extra "isAd"; when true, back and navigation clicks set RESULT_OK and
     * finish instead of the default back handling.
     */
    private boolean isAd;
    private boolean isFromSplash;
    private DetailVm vm;

    /**
     * Set only when articleLm selects the video type; its non-null value is what makes back
     * handling, onPause and onDestroy treat the page as a video page.
     */
    private VideoDetailFragment videoDetailFragment;
    private AudioDetailFragment audioDetailFragment;
    /**
     * Stays null until initPlayer runs, so startPlay and retryPlay do nothing before the player
     * has been set up.
     */
    private TxVideoPlayerController txVideoPlayerController;
    private SyxzBaseAdapter sublibQueryWordAdapter;
    private SyxzBaseAdapter relateArticleAdapter;
    /**
     * Raw "lm" intent extra, read before observers are registered; initStatusbar compares it with
     * "3" to pick a translucent status bar.
     */
    private String lm;
    private String id;
    private BaseQuickAdapter courseAdapter;
    private BaseQuickAdapter productServiceAdapter;

    /**
     * Order matters: the adapters built in initViews must exist before observerDatas registers
     * observers that call setNewData on them, and id must be read first because the articleLm
     * observer passes it to each fragment.
     */
    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        mBinding = DataBindingUtil.setContentView(this, R.layout.syxz_activity_news_detail);
        vm = ViewModelProviders.of(this).get(DetailVm.class);
        getLifecycle().addObserver(vm);
        mBinding.setVm(vm);

        initLoadingStatusViewIfNeed(mBinding.llMain);
        showLoading();

        initViews();
        vm.setTopTagItemClickListener((adapter, view, position) -> {
            QifuCategoryEntity bean = (QifuCategoryEntity) adapter.getItem(position);
            ArticleUtils.goTupuList(this, bean.getId(), bean.getCateId(), "home");
        });
        lm = intent.getStringExtra("lm");
        id = intent.getStringExtra("id");
        vm.setId(id);
        isAd = intent.getBooleanExtra("isAd", false);
        isFromSplash = intent.getBooleanExtra("isFromSplashAd", false);
        observerDatas();
        // Starts the load; the pageStatus observer later swaps the loading view for content or the
        // error view, and onLoadRetry repeats this same call.
        vm.getFlowAdAndDetails();
    }

    private void initViews() {
        initToolbar(mBinding.includeTb.toolbar);
        initRvCourse();
        initRvProductService();
        initWechatCode();
        initSublib();
    }

    /**
     * Sets up the sublib block: each row shows a JSON item's "show" text, and tapping a row opens
     * the sublib search with that item's "srh" value plus the current cdName and cdId.
     */
    private void initSublib() {
        mBinding.sublibView.rvSubLibSearchWords.setLayoutManager(new LinearLayoutManager(this));
        sublibQueryWordAdapter = new SyxzBaseAdapter<JsonObject>(R.layout.syxz_layout_sublib_news_detail_rv_item) {

            @Override
            public void bindItemData(BaseViewHolder helper, JsonObject item) {
                helper.setText(R.id.tvSublibDetailQueryWord, JsonUtils.getStringByKey(item, "show"));
            }
        };
        mBinding.sublibView.rvSubLibSearchWords.setAdapter(sublibQueryWordAdapter);
        sublibQueryWordAdapter.setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                super.clickItem(adapter, view, position);
                PageJumpUtil.goSublibSearch(NewsDetailActivity.this, vm.cdName.getValue(), "", vm.cdId.getValue(),
                        JsonUtils.getStringByKey( (JsonObject)adapter.getItem(position), "srh"));
            }
        });
        // Both the search entry and the sublib name open the same level-2 sublib page, using
        // whatever cdName and cdId the view model holds when tapped.
        mBinding.sublibView.llSearchEntry.setOnClickListener(v -> {
            PageJumpUtil.goSublibLevel2(NewsDetailActivity.this,
                    vm.cdName.getValue(), "",
                    vm.cdId.getValue());
        });
        mBinding.sublibView.llSearchEntryBySublibName.setOnClickListener(v -> {
            PageJumpUtil.goSublibLevel2(NewsDetailActivity.this,
                    vm.cdName.getValue(), "",
                    vm.cdId.getValue());
        });
    }

    private void initWechatCode() {
        // An empty or null URL makes the tap do nothing; the link itself only becomes visible once
        // wechatCodeUrl receives a non-empty value.
        mBinding.tvWechatCodeUrl.setOnClickListener(v -> {
            String url = vm.wechatCodeUrl.getValue();
            if(!TextUtils.isEmpty(url)) {
                goSaveWechatCode(url);
            }
        });
    }

    /**
     * Opens the image browser on a one-element list, so index 0 is the only valid start position.
     */
    public void goSaveWechatCode(String url) {
        List<String> urls = new ArrayList<>();
        urls.add(url);
        ActivityUtils.startBrowserImage(this, urls, 0);
    }

    private void observerDatas() {
        // Maps the content type to a fragment, accepting a digit or a word: "1"/"article" gives
        // text, "2"/"audio" audio, "3"/"video" video, and "document" or "4" to "8" the document
        // fragment; any other value leaves the container empty. commitAllowingStateLoss keeps a
        // late emission from throwing after the state has been saved.
        vm.articleLm.observe(this, lm -> {
            if (TextUtils.equals("1", lm) || TextUtils.equals("article", lm)) {
                getSupportFragmentManager().beginTransaction().replace(R.id.flFragmentContainer,
                        TextDetailFragment.newInstance(id))
                        .commitAllowingStateLoss();
            } else if (TextUtils.equals("2", lm) || TextUtils.equals("audio", lm)) {
                audioDetailFragment = AudioDetailFragment.newInstance(id);
                getSupportFragmentManager().beginTransaction().replace(R.id.flFragmentContainer, audioDetailFragment).commitAllowingStateLoss();
            } else if (TextUtils.equals("3", lm) || TextUtils.equals("video", lm)) {
                videoDetailFragment = VideoDetailFragment.newInstance(id);
                getSupportFragmentManager().beginTransaction().replace(R.id.flFragmentContainer, videoDetailFragment).commitAllowingStateLoss();
            } else if (TextUtils.equals("document", lm) || TextUtils.equals("4", lm) || TextUtils.equals("5", lm) ||
                    TextUtils.equals("6", lm) || TextUtils.equals("7", lm) || TextUtils.equals("8", lm)) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.flFragmentContainer, DocumentDetailFragment.newInstance(id))
                        .commitAllowingStateLoss();
            }
        });
        vm.pageStatus.observe(this, pageStatus -> {
            if (pageStatus == State.SUCCESS) {
                showLoadSuccess();
            } else if (pageStatus == State.ERROR) {
                showLoadFailed();
            }
        });

        // The like and favourite icons are TransitionDrawables; true plays the 300 ms transition
        // to the second layer, false snaps back to the first.
        vm.hasValue.observe(this, value -> {
            TransitionDrawable drawable = (TransitionDrawable) mBinding.ivValue.getDrawable();
            if (vm.hasValue.getValue()) {
                drawable.startTransition(300);
            } else {
                drawable.resetTransition();
            }
        });
        vm.hasFavour.observe(this, favour -> {
            TransitionDrawable drawable = (TransitionDrawable) mBinding.ivDocFav.getDrawable();
            if (vm.hasFavour.getValue()) {
                drawable.startTransition(300);
            } else {
                drawable.resetTransition();
            }
        });
        // Null or empty lists leave the section hidden; a non-empty list fills the horizontal
        // adapter and reveals the block, which is not hidden again by a later empty list.
        vm.getProducts().observe(this, products -> {
            if (products != null && products.size() > 0) {
                productServiceAdapter.setNewData(products);
                mBinding.llAboutProductService.setVisibility(View.VISIBLE);
            }
        });
        vm.getCourses().observe(this, courses -> {
            if (courses != null && courses.size() > 0) {
                courseAdapter.setNewData(courses);
                mBinding.llAboutCourse.setVisibility(View.VISIBLE);
            }
        });
        // Sharing needs a business card: with one, the share dialog opens, and without one, the
        // user is sent to AddCardActivity.
        vm.cardExists.observe(this, it -> {
            if(it) {
                String h5 = vm.getH5();
                // One trailing slash is removed before "&uid=" and the user id are appended, so a
                // link ending "?id=5/" is shared as "?id=5&uid=" plus the id; an empty link is
                // passed through unchanged.
                if(!TextUtils.isEmpty(h5) && h5.endsWith("/")) {
                    h5 = h5.substring(0, h5.length() - 1);
                }
                // The share title puts the card name before the article title, and the callback
                // reports the share through shareCount once the dialog signals it.
                ShareContentUtils.showShareDialog(this, new ShareContentData(vm.cardName.getValue() + "为您分享:" + vm.getTitle(), vm.getBrief(), vm.getThumb(), TextUtils.isEmpty(h5) ? h5 : h5.concat("&uid=").concat(UserUtils.getUserId())), () -> {
                    vm.shareCount(id, "article");
                });
            } else {
                ActivityStartUtil.startAct(this, AddCardActivity.class);
            }
        });
        vm.wechatCodeUrl.observe(this, wechatCodeUrl -> {
            if(!TextUtils.isEmpty(wechatCodeUrl)) {
                mBinding.tvWechatCodeUrl.setVisibility(View.VISIBLE);
            }
        });
        vm.wechatCodeName.observe(this, name -> {
            UnderlineSpan underlineSpan = new UnderlineSpan();
            // Underlines the whole name, from index 0 to its length, so the QR-code entry reads as
            // a link.
            SpannableString spannable = new SpannableString(name);
            spannable.setSpan(underlineSpan, 0, name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            mBinding.tvWechatCodeUrl.setText(spannable);
        });

        // Each ad JSON is parsed into a SyxzFlowAd, wrapped into a news list item so FlowAdUtils
        // can fill the shared ad layout, bound through data binding, and then shown; taps on the
        // layout go to handleAdClick with the parsed ad.
        vm.adDataJson.observe(this, adDataJson -> {
            BaseViewHolder baseViewHolder = new BaseViewHolder(mBinding.adView.llBigAdLayout);
            SyxzFlowAd syxzFlowAd = JsonUtils.json2obj(adDataJson, SyxzFlowAd.class);
            NewsDataEntity.ListBean listBean = NewsFlowAdUtil.wrapperNewsData(syxzFlowAd);
            FlowAdUtils.handleAdItemData(baseViewHolder, listBean);
            ViewDataBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
            binding.setVariable(180, listBean);
            binding.executePendingBindings();
            mBinding.adView.llBigAdLayout.setOnClickListener(v -> {
                handleAdClick(syxzFlowAd);
            });
            mBinding.adView.llBigAdLayout.setVisibility(View.VISIBLE);
        });
        // An empty sublib name hides the whole sublib block; otherwise the name fills both the
        // title and the "进入…" entry text.
        vm.cdName.observe(this, s -> {
            if(TextUtils.isEmpty(s)) {
                mBinding.sublibView.llSublibLayout.setVisibility(View.GONE);
            } else {
                mBinding.sublibView.tvSubLibName.setText(s);
                mBinding.sublibView.tvEntrySearch.setText(String.format("进入%1s", s));
            }
        });
        // The first search word's "show" text doubles as the search hint, and the whole list feeds
        // the word adapter; a null or empty array changes nothing.
        vm.searchArr.observe(this, jsonArray -> {
            List<JsonObject> searchWordJsons = JsonUtils.jsonArr2ListJson(jsonArray);
            if(searchWordJsons != null && searchWordJsons.size() > 0) {
                mBinding.sublibView.tvSearchTip.setText(JsonUtils.getStringByKey(searchWordJsons.get(0), "show"));
                sublibQueryWordAdapter.setNewData(searchWordJsons);
            }
        });

        // No comments shows the empty hint and hides the header; otherwise the list is rebuilt
        // through initRvComments.
        vm.commentList.observe(this, comments -> {
            if(comments == null || comments.size() <= 0) {
                mBinding.tvCommentHead.setVisibility(View.GONE);
                mBinding.tvCommentEmpty.setVisibility(View.VISIBLE);
            } else {
                initRvComments(comments);
                mBinding.tvCommentHead.setVisibility(View.VISIBLE);
                mBinding.tvCommentEmpty.setVisibility(View.GONE);
            }
        });
        // Without a dynamic id there is nothing to comment on, so both the comment section and the
        // chat button are hidden; the chat button goes through the login-checked
        // goDarenItemDetail.
        vm.dynamicId.observe(this, dynamicId -> {
            mBinding.llComments.setVisibility(TextUtils.isEmpty(dynamicId) ? View.GONE : View.VISIBLE);
            mBinding.flChat.setVisibility(!TextUtils.isEmpty(dynamicId) ? View.VISIBLE : View.GONE);
            mBinding.flChat.setOnClickListener(v -> {
                goDarenItemDetail(v);
            });
        });

        // The adapter and divider are created on the first non-empty list only, so later emissions
        // replace the data without stacking more dividers; a null or empty list returns early and
        // leaves the current list as it is.
        vm.relateArticleList.observe(this, articleItems -> {
            if(articleItems == null || articleItems.isEmpty()) return;

            mBinding.llAboutArticle.setVisibility(View.VISIBLE);
            if(relateArticleAdapter == null) {
                relateArticleAdapter = new SyxzBaseAdapter<ArticleItem>(R.layout.syxz_layout_rv_relate_article) {
                    @Override
                    public void bindItemData(BaseViewHolder helper, ArticleItem item) {
                        helper.setText(R.id.tvArticleTitle, item.getTitle());
                    }
                };
                relateArticleAdapter.setItemClickListener(new SimpleItemClickListener() {
                    @Override
                    public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                        super.clickItem(adapter, view, position);
                        ArticleItem articleItem = (ArticleItem) adapter.getItem(position);
                        PageJumpUtil.articleClick(NewsDetailActivity.this, articleItem.getId());
                    }
                });
                mBinding.rvAboutArticle.setAdapter(relateArticleAdapter);

                QifuDivider qifuDivider = new QifuDivider(this, R.drawable.syxz_divider);
                mBinding.rvAboutArticle.addItemDecoration(qifuDivider);
            }

            relateArticleAdapter.setNewData(articleItems);
        });

        // Global follow events carry a creator id; only the one matching this page's creator
        // updates hasFocus, with "1" meaning followed.
        Disposable disposable = Utils.observerMpFocusEvent(mpFocusEvent -> {
            if(TextUtils.equals(vm.getXinzhihaoId(), mpFocusEvent.getMpId())) {
                vm.setHasFocus(TextUtils.equals("1", mpFocusEvent.getMpIsFocus()));
            }
        });
        // Favourite and like events from other screens are applied only when both the type is
        // "article" and the id matches this item, which keeps this page's icons in step with
        // changes made elsewhere.
        Disposable disposable1 = Utils.observerContentFavInfoInfo(contentIdAndFav -> {
            if (TextUtils.equals("article", contentIdAndFav.getType()) && TextUtils.equals(vm.getId(), contentIdAndFav.getId())) {
                vm.hasFavour.setValue(contentIdAndFav.getFav());
            }
        });
        Disposable disposable2 = Utils.observerContentValueInfo(contentIdAndFav -> {
            if (TextUtils.equals("article", contentIdAndFav.getType()) && TextUtils.equals(vm.getId(), contentIdAndFav.getId())) {
                vm.hasValue.setValue(contentIdAndFav.getFav());
            }
        });
        // These subscriptions are disposed together in onDestroy, which keeps the callbacks from
        // reaching the view model after the page is gone.
        compositeDisposable.add(disposable);
        compositeDisposable.add(disposable1);
        compositeDisposable.add(disposable2);
    }

    /**
     * Builds a fresh comment adapter for the given list, showing avatar, name, text and time with
     * the delete icon always hidden.
     */
    private void initRvComments(List<JsonObject> comments) {
        SyxzBaseAdapter<JsonObject> pinglunAdapter = new SyxzBaseAdapter<JsonObject>(R.layout.syxz_layout_daren_pinglun_item) {
            @Override
            public void bindItemData(BaseViewHolder helper, JsonObject obj) {
                GlideUtil.loadCircleImg((ImageView) helper.getView(R.id.ivDarenIcon), JsonUtils.getStringByKey(obj, "portrait"));
                helper.setText(R.id.tvDarenName, JsonUtils.getStringByKey(obj, "nickname"));
                helper.setText(R.id.tvDarenPinlun, JsonUtils.getStringByKey(obj, "content"));
                helper.setText(R.id.tvDarenCommentTime, JsonUtils.getStringByKey(obj, "pub_dtime"));
                helper.getView(R.id.ivDarenDel).setVisibility(View.GONE);

                // Replies come from each comment's "reply_list"; with more than three, only the
                // first three are shown along with a "more" entry, so five replies show three rows
                // plus that entry.
                List<JsonObject> subComments = JsonUtils.jsonArr2ListJson(JsonUtils.getJsonArrByKey(obj, "reply_list"));
                if(subComments != null && subComments.size() > 0) {
                    helper.getView(R.id.rlSubPinlun).setVisibility(View.VISIBLE);
                    RecyclerView rvSubPinglun = helper.getView(R.id.rvSubPinglun);
                    rvSubPinglun.setLayoutManager(new LinearLayoutManager(NewsDetailActivity.this));
                    SyxzBaseAdapter<JsonObject> subPinglunAdapter = new SyxzBaseAdapter<JsonObject>(R.layout.syxz_layout_daren_pinglun_sub_item) {
                        @Override
                        public void bindItemData(BaseViewHolder helper, JsonObject obj) {
                            helper.setText(R.id.tvDarenPinlunName, JsonUtils.getStringByKey(obj, "nickname") + ":");
                            helper.setText(R.id.tvDarenPinglunContent, JsonUtils.getStringByKey(obj, "content"));
                            helper.getView(R.id.ivDarenDel).setVisibility(View.GONE);
                        }
                    };
                    rvSubPinglun.setAdapter(subPinglunAdapter);
                    if(subComments.size() > 3) {
                        // Registering llMorePinglun as a child click routes its taps to
                        // clickItemChild below rather than to clickItem.
                        helper.addOnClickListener(R.id.llMorePinglun);
                        helper.getView(R.id.llMorePinglun).setVisibility(View.VISIBLE);
                        subPinglunAdapter.setNewData(subComments.subList(0, 3));
                    } else {
                        subPinglunAdapter.setNewData(subComments);
                        helper.getView(R.id.llMorePinglun).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.rlSubPinlun).setVisibility(View.GONE);
                }
            }
        };
        // A tap on a comment row opens the chat detail through the login check, while the "more"
        // entry opens that comment's own detail page with its id, author, text and time.
        pinglunAdapter.setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                super.clickItem(adapter, view, position);
                goDarenItemDetail(view);
            }

            @Override
            public void clickItemChild(BaseQuickAdapter adapter, View view, int position) {
                super.clickItemChild(adapter, view, position);
                JsonObject jsonObject = (JsonObject) adapter.getItem(position);
                Intent intent = new Intent(NewsDetailActivity.this, DaRenPinglunItemDetailActivity.class);
                intent.putExtra("id", vm.dynamicId.getValue());
                intent.putExtra("logo", JsonUtils.getStringByKey(jsonObject, "portrait"));
                intent.putExtra("name", JsonUtils.getStringByKey(jsonObject, "nickname"));
                intent.putExtra("comment_id", JsonUtils.getStringByKey(jsonObject, "comment_id"));
                intent.putExtra("comments", JsonUtils.getStringByKey(jsonObject, "content"));
                intent.putExtra("pub_time", JsonUtils.getStringByKey(jsonObject, "pub_dtime"));
                ActivityStartUtil.startAct(NewsDetailActivity.this, intent);
            }
        });
        mBinding.rvComments.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvComments.addItemDecoration(new QifuDivider(this));
        pinglunAdapter.bindToRecyclerView(mBinding.rvComments);
        pinglunAdapter.setNewData(comments);
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        vm.getFlowAdAndDetails();
    }

    @Override
    protected int getVmId() {
        return 291;
    }

    @Override
    protected Class<DetailVm> getVmClass() {
        return DetailVm.class;
    }

    @Override
    public void initStatusbar() {
        if(TextUtils.equals("3", lm)) {
            BarUtil.translurentStatusBar(this, false);
        } else {
            super.initStatusbar();
        }
    }

    @Override
    public void onBackPressed() {
        // When a video page is open, the player manager gets the first chance to consume back;
        // only when it declines does the ad or normal back handling run.
        if (videoDetailFragment != null && NiceVideoPlayerManager.instance().onBackPressd()) return;
        if (isAd) {
            handleAdBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reports RESULT_OK to whoever started the page from an ad before finishing through
     * ActivityUtils.
     */
    private void handleAdBack() {
        setResult(RESULT_OK);
        ActivityUtils.finishActivity();
    }

    /**
     * 视频播放中或从广告进入时拦截返回，返回是否已处理
     */
    public boolean handleAdNavClickInFragment() {
        // Mirrors onBackPressed so the toolbar or player back button behaves like the system back
        // key.
        if (videoDetailFragment != null && NiceVideoPlayerManager.instance().onBackPressd())
            return true;
        if (isAd) {
            handleAdBack();
            return true;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Audio is paused only while playing, and video is paused through pausePlaying, which
        // itself checks the player state.
        if (audioDetailFragment != null && audioDetailFragment.isPlaying()) {
            audioDetailFragment.pausePlaying();
        }
        if (videoDetailFragment != null) {
            pausePlaying();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //保存滚动位置
        Utils.addItemHistory(vm.getId(), mBinding.scrollView.getScrollY());
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        // The shared player is released only when this page created a video fragment.
        if (videoDetailFragment != null) {
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        }
    }

    public void handleAdClick(SyxzFlowAd syxzFlowAd) {
        // A null ad is ignored; every other ad, whatever its isSystem or advType values, is passed
        // to FlowAdUtils.monitorFlowAdClick.
        if (syxzFlowAd != null) {
            if (TextUtils.equals("1", syxzFlowAd.getIsSystem())) {
                String advType = syxzFlowAd.getAdvType();
                if (TextUtils.equals("2", advType)) {
                    FlowAdUtils flowAdUtils = new FlowAdUtils();
                    flowAdUtils.monitorFlowAdClick(this, syxzFlowAd);
                } else {
                    FlowAdUtils flowAdUtils = new FlowAdUtils();
                    flowAdUtils.monitorFlowAdClick(this, syxzFlowAd);
                }
            } else {
                FlowAdUtils flowAdUtils = new FlowAdUtils();
                flowAdUtils.monitorFlowAdClick(this, syxzFlowAd);
            }
        }
    }

    @Override
    public void onClickNav(View view) {
        if (handleAdNavClickInFragment()) return;
        super.onClickNav(view);
    }

    /**
     * Horizontal list of related products; a tap opens the product by id through PageJumpUtil.
     */
    private void initRvProductService() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.rvAboutProductService.setLayoutManager(linearLayoutManager);
        productServiceAdapter = new BaseQuickAdapter<ProductModel, BaseViewHolder>(R.layout.syxz_layout_about_product_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, ProductModel item) {
                fixRvEdgeMargin(helper, this);
                GlideUtil.loadRoundImg(helper.getView(R.id.ivProductThumb), item.getThumb(), 6);
                helper.setText(R.id.tvProductTitle, item.getTitle());
                helper.setText(R.id.tvProductBrief, item.getBrief());
            }
        };
        mBinding.rvAboutProductService.setAdapter(productServiceAdapter);
        productServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductModel productModel = (ProductModel) adapter.getData().get(position);
            PageJumpUtil.productClick(this, productModel.getId());
        });
    }

    /**
     * Horizontal list of related courses; the creator name, verified badge and price are filled
     * only when the course has an MpModel.
     */
    private void initRvCourse() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.rvAboutCourse.setLayoutManager(linearLayoutManager);
        courseAdapter = new BaseQuickAdapter<CourseModel, BaseViewHolder>(R.layout.syxz_layout_recomend_course_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, CourseModel item) {
                fixRvEdgeMargin(helper, this);
                GlideUtil.loadRoundImg(helper.getView(R.id.ivCourseThumb), item.getImage(), 6);
                helper.setText(R.id.tvCourseTitle, item.getTitle());
                MpModel mp = item.getMp();
                if(mp != null) {
                    helper.setText(R.id.tvCourseMpName, mp.getMpName());
                    // The badge image is set only for verified creators but visibility is set on
                    // every bind, so a recycled row never keeps a badge that does not belong to
                    // it.
                    boolean auth = TextUtils.equals("1", mp.getIsAuth());
                    if(auth) {
                        helper.setImageResource(R.id.ivCourseMpAuth, R.drawable.syxz_ic_vip);
                    }
                    helper.setVisible(R.id.ivCourseMpAuth, auth);
                    TextView tvCoursePrice = helper.getView(R.id.tvCoursePrice);
                    Utils.setCoursePrice(tvCoursePrice, item.getDeliveryModel(), item.getShowPrice(), item.getPrice(), 1.5f, 1);
                }
            }
        };
        mBinding.rvAboutCourse.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            CourseModel course = (CourseModel) adapter.getData().get(position);
            PageJumpUtil.courseClick(view.getContext(), course.getId());
        });
    }

    /**
     * Gives the first item a 12dp left margin and the last a 12dp right margin with its divider
     * line hidden; every branch resets both margins because rows are recycled. With a single item,
     * position 0 matches first, so it gets only the left margin and keeps its line.
     */
    private void fixRvEdgeMargin(BaseViewHolder helper, BaseQuickAdapter adapter) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();

        View viewLine = helper.getView(R.id.viewLine);
        if (helper.getAdapterPosition() == 0) {
            layoutParams.leftMargin = ConvertUtil.dp2px(12f);
            layoutParams.rightMargin = 0;
            viewLine.setVisibility(View.VISIBLE);
        } else if (helper.getAdapterPosition() == adapter.getData().size() - 1) {
            layoutParams.rightMargin = ConvertUtil.dp2px(12f);
            layoutParams.leftMargin = 0;
            viewLine.setVisibility(View.GONE);
        } else {
            layoutParams.rightMargin = 0;
            layoutParams.leftMargin = 0;
            viewLine.setVisibility(View.VISIBLE);
        }

        helper.itemView.setLayoutParams(layoutParams);
    }

    public void showWebViewBolowView() {
        mBinding.webViewBottomContent.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the scroll position saved in onDestroy for the same item id.
     */
    public void showLastScrollviewPos() {
        Utils.setPageScrollOffset(mBinding.scrollView, vm.getId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_news_detail;
    }

    public void initPlayer() {
        initPlayer(vm.videoAuth.getValue());
    }

    /**
     * Hides the toolbar and shows the player in its place; the controller refetches play auth when
     * the security token expires and reports playback errors as an error state.
     */
    public void initPlayer(String videoAuth) {
        mBinding.includeTb.getRoot().setVisibility(View.GONE);
        mBinding.playerView.setVisibility(View.VISIBLE);
        txVideoPlayerController = new TxVideoPlayerController(this);
        txVideoPlayerController.setHideShare(true);
        txVideoPlayerController.setOnSecurityTokenExpired(()->{
            vm.getArticlePlayAuth();
        });
        txVideoPlayerController.setOnClickStartPlay(() -> {
            // When the content needs a business card ("1"), a logged-in user triggers the card
            // check in the view model and a logged-out user is sent to login with the video
            // fragment receiving the result; otherwise playback starts at once.
            if(TextUtils.equals(vm.getNeedCard(), "1")) {
                if(UserUtils.isLogin()) {
                    vm.getUserIsSendBusinessCard();
                } else {
                    if(videoDetailFragment != null) {
                        ActivityStartUtil.jump2LoginForResult(videoDetailFragment);
                    }
                }
            } else {
                txVideoPlayerController.startPlay();
            }
        });
        txVideoPlayerController.setPlayOnErrorListener(() -> txVideoPlayerController.setPlayStateError());
        mBinding.playerView.setClickPlayerBackListener(this::onClickNav);

        GlideUtil.loadImg(txVideoPlayerController.imageView(), vm.getVideoThumb());
        mBinding.playerView.setController(txVideoPlayerController);

        // Sets up playback by video id and auth string, using the thumbnail loaded into the
        // controller above as the cover.
        mBinding.playerView.setUp(NiceVideoPlayer.TYPE_VID_AUTH, vm.getVideoId(), videoAuth);
    }

    public void pausePlaying() {
        // Pauses only while playing or buffering, so calling it on an idle player is a no-op.
        if (mBinding.playerView.isPlaying() || mBinding.playerView.isBufferingPlaying()) {
            mBinding.playerView.pause();
        }
    }

    @Override
    public int getMenuLayoutId() {
        return R.menu.syxz_detail_menu;
    }

    @Override
    public boolean onMenuItemClicked(MenuItem item) {
        if (item.getItemId() == R.id.detailMoreMenu) {
            // The menu shares the raw H5 link, without the card-name title or uid used by the card
            // path; the second callback saves the chosen font size and applies it to the view
            // model.
            ShareContentUtils.showShareDialog(this, new ShareContentData(vm.getTitle(), vm.getBrief(), vm.getThumb(), vm.getH5()), () -> {
                vm.shareCount(id, "article");
            }, i -> {
                FontSizeUtil.saveFontSize(i);
                vm.setFontSize(i);
            });

            return true;
        }
        return super.onMenuItemClicked(item);
    }

    public void startPlay() {
        if (txVideoPlayerController != null) {
            txVideoPlayerController.start();
        }
    }

    /**
     * The click-report subscription is added to compositeDisposable so it is disposed together
     * with the page.
     */
    public void doClickAd(String adAdequacyRate, String adBusinessId) {
        FlowAdUtils flowAdUtils = new FlowAdUtils();
        Disposable disposable = flowAdUtils.monitorFlowAdClick(this, adAdequacyRate, adBusinessId);
        compositeDisposable.add(disposable);
    }

    /**
     * Rebuilds the player with the fresh auth from retryVideoAuth and starts it; before initPlayer
     * has run there is no controller and nothing happens.
     */
    public void retryPlay() {
        if(txVideoPlayerController != null) {
            mBinding.playerView.releasePlayer();
            initPlayer(vm.retryVideoAuth.getValue());
            txVideoPlayerController.startPlay();
        }
    }

    // 登录检查切面（NeedLoginClickAspect）织入 goDarenItemDetail 的代码
    private static JoinPoint.StaticPart ajc$staticpart = null;
    static {
        initJoinPoints();
    }

    /**
     * Builds, once per class load, the static description of executing goDarenItemDetail(View)
     * that every call reuses when building its join point.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("NewsDetailActivity.java", NewsDetailActivity.class);
        ajc$staticpart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "goDarenItemDetail", "com.selrario.szyapp.module.detail.NewsDetailActivity", "android.view.View", "view", "", "void"), 449);
    }

    /**
     * Opens the chat detail with the current dynamicId and asks it to show the keyboard straight
     * away.
     */
    private static final void goDarenItemDetailBody(NewsDetailActivity activity, View view, JoinPoint joinPoint){
        Intent intent = new Intent(activity, DaRenItemDetailActivity.class);
        intent.putExtra("isFromArticleDetail", true);
        intent.putExtra("dynamicId", activity.vm.dynamicId.getValue());
        intent.putExtra("showKeyboard", true);
        ActivityStartUtil.startAct(activity, intent);
    }

    /**
     * Runs the body only for a logged-in user; otherwise it looks for a Context in the first
     * argument (directly or through a View) to open the login page, and does nothing if neither
     * fits.
     */
    private static final void goDarenItemDetailAdvice(NewsDetailActivity activity, View view, JoinPoint joinPoint, NeedLoginClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint){
        Object[] args = proceedingJoinPoint.getArgs();
        if(!UserUtils.isLogin()) {
            if(args != null) {
                if(args[0] instanceof Context) {
                    ActivityStartUtil.jump2Login((Context) args[0]);

                } else if(args[0] instanceof View) {
                    ActivityStartUtil.jump2Login(((View) args[0]).getContext());
                }
            }
        } else {
            goDarenItemDetailBody(activity, view, proceedingJoinPoint);
        }
    }

    /**
     * Every call, from the chat button or a comment row, builds a join point with this activity as
     * target and the view as its only argument, then passes through the login check above.
     */
    private void goDarenItemDetail(View view){
        JoinPoint joinPoint = Factory.makeJP(ajc$staticpart, this, this, view);
        goDarenItemDetailAdvice(this, view, joinPoint, NeedLoginClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }
}
