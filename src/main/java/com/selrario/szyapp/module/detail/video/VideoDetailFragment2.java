/*
 * Shows a video detail page whose data lives in a DetailVm shared with the host activity:
 * onCreateView inflates the bound layout, wires a WebView, share and WeChat-code taps, and
 * LiveData observers, then hands the content id to the view model. Incoming data drives the page
 * through observerDatas: a videoAuth value builds the player, product and course lists fill two
 * horizontal carousels, and ad JSON fills an embedded ad block. Playback can be gated by a
 * business-card requirement that routes through login, a server check and onActivityResult before
 * play starts. A JavaScript bridge named App lets the page report its height so the WebView can be
 * resized. Broadcast subscriptions for follow, favourite and value state sit in a
 * CompositeDisposable that onDestroy disposes after recording the scroll position.
 */
package com.selrario.szyapp.module.detail.video;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvirel.commonlib.util.ConvertUtil;
import com.valvirel.xplayer.NiceVideoPlayer;
import com.valvirel.xplayer.TxVideoPlayerController;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseFragment;
import com.selrario.szyapp.data.CourseModel;
import com.selrario.szyapp.data.MpModel;
import com.selrario.szyapp.data.ProductModel;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.data.model.ad.SyxzFlowAd;
import com.selrario.szyapp.databinding.SyxzFragmentVideoDetail2Binding;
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
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.Utils;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/*
* 视频
* */
public class VideoDetailFragment2 extends SyxzBaseFragment {
    /**
     * Created in onCreateView; every listener, observer and the JavaScript callback reach views
     * through it.
     */
    private SyxzFragmentVideoDetail2Binding mBinding;
    /**
     * Obtained with the activity as scope, so the same instance and its LiveData are shared with
     * the host activity rather than owned by this fragment.
     */
    private DetailVm mVm;
    /**
     * Stays null until initPlayer runs on the first videoAuth emission; each later emission
     * replaces it.
     */
    private TxVideoPlayerController txVideoPlayerController;
    /**
     * Read from the arguments in onCreate; used as the key for share counting and given to the
     * view model via setId.
     */
    private String id;
    private BaseQuickAdapter courseAdapter;
    private BaseQuickAdapter productServiceAdapter;
    /**
     * Holds the three broadcast subscriptions created in onCreateView so onDestroy can cancel them
     * together.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Leaves the arguments bundle empty, so onCreate reads a null id.
     */
    public static VideoDetailFragment2 newInstance() {
        Bundle args = new Bundle();
        VideoDetailFragment2 fragment = new VideoDetailFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the id in the arguments bundle so it is restored with the fragment and read back in
     * onCreate.
     */
    public static VideoDetailFragment2 newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        VideoDetailFragment2 fragment = new VideoDetailFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getMenuLayoutId() {
        return R.menu.syxz_detail_menu;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Depends on arguments having been set by one of the two factory methods.
        id = getArguments().getString("id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_video_detail2, container, false);
        mVm = ViewModelProviders.of(getActivity()).get(DetailVm.class);

        // Registers the view model as a lifecycle observer of this fragment, so it receives this
        // fragment's lifecycle events.
        getLifecycle().addObserver(mVm);
        mBinding.setVm(mVm);
        mBinding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView mWebView, String url) {
                //计算div的高度
                mWebView.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(mWebView, url);
                // Runs only after the page has finished loading, so the scroll view has its
                // content when the offset for this id is applied.
                Utils.setPageScrollOffset(mBinding.scrollView, mVm.getId());
            }
        });
        // The share callback counts the share against this id with type "article".
        mBinding.shareDocLayout.setOnClickListener(v -> {
            ShareContentData shareContentData = new ShareContentData(
                    mVm.getTitle(), mVm.getBrief(), mVm.getThumb(), mVm.getH5());
            ShareContentUtils.showShareDialog(getActivity(), shareContentData, () -> mVm.shareCount(id, "article"));
        });

        // Exposes this fragment's @JavascriptInterface methods, here only resize, to page scripts
        // under the name App.
        mBinding.webView.addJavascriptInterface(this, "App");
        initRvCourse();
        initRvProductService();

        // Acts only when the host is NewsDetailActivity and the WeChat code URL is non-empty;
        // otherwise the tap does nothing.
        mBinding.tvWechatCodeUrl.setOnClickListener(v -> {
            if (getActivity() instanceof NewsDetailActivity) {
                NewsDetailActivity subActivity = (NewsDetailActivity) getActivity();
                String url = mVm.wechatCodeUrl.getValue();
                if (!TextUtils.isEmpty(url)) {
                    subActivity.goSaveWechatCode(url);
                }
            }
        });

        observerDatas();
        compositeDisposable = new CompositeDisposable();
        // Applies follow-state broadcasts only when their id matches this page's account; focus
        // "1" means followed, anything else clears the flag.
        Disposable sub = Utils.observerXinzhihaoSubInfo(info -> {
            if (TextUtils.equals(mVm.getXinzhihaoId(), info.getId())) {
                mVm.setHasFocus(TextUtils.equals("1", info.getFocus()));
            }
        });
        // Filters favourite and value broadcasts by type "article" and this content id, then
        // pushes getFav into hasFavour or hasValue, whose observers animate the icons.
        Disposable fav = Utils.observerContentFavInfoInfo(
                info -> {
                    if (TextUtils.equals("article", info.getType()) && TextUtils.equals(mVm.getId(), info.getId())) {
                        mVm.hasFavour.setValue(info.getFav());
                    }
                }
        );
        Disposable value = Utils.observerContentValueInfo(info -> {
            if (TextUtils.equals("article", info.getType()) && TextUtils.equals(mVm.getId(), info.getId())) {
                mVm.hasValue.setValue(info.getFav());
            }
        });
        compositeDisposable.add(sub);
        compositeDisposable.add(fav);
        compositeDisposable.add(value);

        // The id is handed to the view model only after the observers and subscriptions above are
        // attached.
        mVm.setId(id);
        mVm.setFontSize(FontSizeUtil.getFontSize());
        return mBinding.getRoot();
    }

    /**
     * Called by page script through the App bridge, off the UI thread. The height arrives in CSS
     * pixels and is scaled by screen density, for example 500 at density 3.0 gives 1500 px, with
     * the width set to the full screen width. Returns early when the fragment is detached.
     */
    @JavascriptInterface
    public void resize(final float height) {

        if (getActivity() == null) {
            return;
        }

        if (mBinding.webView == null) {
            return;
        }

        // Layout changes must happen on the UI thread, so the new params are posted there.
        getActivity().runOnUiThread(() -> mBinding.webView.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density))));
    }

    /**
     * Called from the videoAuth observer, so it runs once per emission and rebuilds the controller
     * each time. It prepares the player with TYPE_VID_AUTH, the video id and the current auth
     * value, and loads the video thumbnail into the controller.
     */
    private void initPlayer() {
        txVideoPlayerController = new TxVideoPlayerController(getActivity());
        txVideoPlayerController.setHideShare(true);
        // Start-tap gate. When needCard is "1", a logged-in user triggers a card-sent query whose
        // answer reaches the isSendBusinessCard observer; a guest is sent to login for a result.
        // Any other needCard value plays at once.
        txVideoPlayerController.setOnClickStartPlay(() -> {

            if (TextUtils.equals("1", mVm.getNeedCard())) {
                if (UserUtils.isLogin()) {
                    mVm.getUserIsSendBusinessCard();
                } else {
                    ActivityStartUtil.jump2LoginForResult(VideoDetailFragment2.this);
                }
            } else {
                txVideoPlayerController.startPlay();
            }

        });
        // On a playback error the controller is switched into its error state.
        txVideoPlayerController.setPlayOnErrorListener(() -> {
            txVideoPlayerController.setPlayStateError();
        });
        // Routes the player's back button through onClickNav, so the host activity's ad-navigation
        // check also applies here.
        mBinding.playerView.setClickPlayerBackListener(v -> onClickNav(v));

        GlideUtil.loadImg(txVideoPlayerController.imageView(), mVm.getVideoThumb());

        mBinding.playerView.setController(txVideoPlayerController);
        mBinding.playerView.setUp(NiceVideoPlayer.TYPE_VID_AUTH, mVm.getVideoId(), mVm.videoAuth.getValue());
    }

    /**
     * Lets outside callers pause playback without going through the controller.
     */
    public void pausePlaying() {
        mBinding.playerView.pause();
    }

    /**
     * Builds three share payloads for the more menu. The QQ and WeChat ones are identical, while
     * the Weibo one is built without the brief. The share counts as "article".
     */
    @Override
    public boolean onMenuItemClicked(MenuItem item) {
        if (item.getItemId() == R.id.detailMoreMenu) {
            ShareContentData qqShareContentData = new ShareContentData(
                    mVm.getTitle(),
                    mVm.getBrief(),
                    mVm.getThumb(),
                    mVm.getH5()
            );
            ShareContentData wechatShareContentData = new ShareContentData(
                    mVm.getTitle(),
                    mVm.getBrief(),
                    mVm.getThumb(),
                    mVm.getH5()
            );
            ShareContentData weiboShareContentData = new ShareContentData(mVm.getTitle(), mVm.getThumb(), mVm.getH5());
            ShareContentUtils.showShareDialog(getActivity(), wechatShareContentData, qqShareContentData, weiboShareContentData,mVm.getH5(), () -> mVm.shareCount(id, "article"), true, null);
            return  true;
        } else {
            return super.onMenuItemClicked(item);
        }
    }

    /**
     * Gives a NewsDetailActivity host the first chance to handle navigation and falls back to the
     * base behaviour when it reports unhandled or when the host is another activity.
     */
    @Override
    public void onClickNav(View navView) {
        FragmentActivity activity = getActivity();
        if (activity instanceof NewsDetailActivity) {
            boolean handled = ((NewsDetailActivity) activity).handleAdNavClickInFragment();
            if (!handled) {
                super.onClickNav(navView);
            }
        } else {
            super.onClickNav(navView);
        }

    }

    /**
     * Only RESULT_OK is handled. A returned business card marks the card as sent, which also fires
     * the isSendBusinessCard observer, and then starts the controller. A returned login re-queries
     * the card state, whose answer arrives through that same observer.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constant.REQUEST_BUSINESS_CARD) {
                mVm.isSendBusinessCard.setValue(1);
                txVideoPlayerController.start();
            } else if (requestCode == Constant.REQUEST_NEED_LOGIN) {
                //名片是否已发送
                mVm.getUserIsSendBusinessCard();
            }
        }
    }

    /**
     * Binds the view model's LiveData to the views, with this fragment as lifecycle owner so
     * delivery stops when it is destroyed.
     */
    private void observerDatas() {
        mVm.hasValue.observe(this, it -> {
            // The value and favourite icons are TransitionDrawables: true runs a 300 ms transition
            // to the second layer, false snaps back to the first.
            TransitionDrawable drawable = (TransitionDrawable) mBinding.ivValue.getDrawable();
            if (mVm.hasValue.getValue()) {
                drawable.startTransition(300);
            } else {
                drawable.resetTransition();
            }
        });

        mVm.hasFavour.observe(this, it -> {
            TransitionDrawable drawable = (TransitionDrawable) mBinding.ivDocFav.getDrawable();
            if (mVm.hasFavour.getValue()) {
                drawable.startTransition(300);
            } else {
                drawable.resetTransition();
            }
        });

        // A value of 1 starts playback. Any other value opens the business-card page with this id
        // and the card description.
        mVm.isSendBusinessCard.observe(VideoDetailFragment2.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (mVm.isSendBusinessCard.getValue() == 1) {
                    txVideoPlayerController.startPlay();
                } else {
                    ActivityStartUtil.jump2BusinessCard(VideoDetailFragment2.this, VideoDetailFragment2.this.id, mVm.getCardDesc());
                }
            }
        });

        // Each new auth value rebuilds the player from scratch.
        mVm.videoAuth.observe(VideoDetailFragment2.this, it -> {
            initPlayer();
        });

        // A null or empty product list leaves the section as it was; only a non-empty list is
        // shown and made visible.
        mVm.getProducts().observe(VideoDetailFragment2.this, ms -> {
            if (ms != null && ms.size() > 0) {
                productServiceAdapter.setNewData(ms);
                mBinding.llAboutProductService.setVisibility(View.VISIBLE);
            }
        });

        // Uses the same rule for courses: only a non-empty list fills the carousel and reveals its
        // section.
        mVm.getCourses().observe(VideoDetailFragment2.this, courseModels -> {
            if (courseModels != null && courseModels.size() > 0) {
                courseAdapter.setNewData(courseModels);
                mBinding.llAboutCourse.setVisibility(View.VISIBLE);
            }
        });

        // If the user has a card, the page is shared with the card-holder's name in the title;
        // otherwise the add-card screen opens.
        mVm.cardExists.observe(VideoDetailFragment2.this, it -> {
            if (it) {

                //分享名片转发
                String h5 = mVm.getH5();
                // Strips one trailing slash and then appends the user id. For example, "a/b/"
                // becomes "a/b&uid=7" for user 7. An empty h5 stays empty and gets no uid.
                String h5Arg = "";
                if (!TextUtils.isEmpty(h5) && h5.endsWith("/")) {
                    h5Arg = h5.substring(0, h5.length() - 1);
                } else {
                    h5Arg = h5;
                }
                if (!TextUtils.isEmpty(h5Arg)) {
                    h5Arg = h5Arg.concat("&uid=").concat(UserUtils.getUserId());
                }
                ShareContentData shareContentData = new ShareContentData(
                        mVm.cardName.getValue() + "为您分享:" + mVm.getTitle(),
                        mVm.getBrief(),
                        mVm.getThumb(),
                        h5Arg
                );
                ShareContentUtils.showShareDialog(getActivity(), shareContentData, () -> mVm.shareCount(id, "article"));

            } else {
                ActivityStartUtil.startAct(getActivity(), AddCardActivity.class);
            }
        });

        mVm.wechatCodeUrl.observe(VideoDetailFragment2.this, url -> {
            // The WeChat code link is only ever revealed here, never hidden again.
            if(! TextUtils.isEmpty(url)) {
                mBinding.tvWechatCodeUrl.setVisibility(View.VISIBLE);
            }
        });

        mVm.wechatCodeName.observe(VideoDetailFragment2.this, nameTxt -> {
            UnderlineSpan underlineSpan = new UnderlineSpan();
            SpannableString hyperlinkContent = new SpannableString(nameTxt);
            // The underline spans the whole name, from 0 to its length.
            hyperlinkContent.setSpan(underlineSpan, 0 , nameTxt.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mBinding.tvWechatCodeUrl.setText(hyperlinkContent);
        });

        // Parses the ad JSON into SyxzFlowAd and wraps it as a news list item, so the flow-ad
        // helper and the layout's data binding can render it in the embedded big-ad block. Clicks
        // are passed to the host when it is NewsDetailActivity. The block is then made visible.
        mVm.adDataJson.observe(VideoDetailFragment2.this, json -> {
            BaseViewHolder vh = new BaseViewHolder(mBinding.adView.llBigAdLayout);
            SyxzFlowAd ad = JsonUtils.json2obj(json, SyxzFlowAd.class);
            NewsDataEntity.ListBean data = NewsFlowAdUtil.wrapperNewsData(ad);
            FlowAdUtils.handleAdItemData(vh, data);
            // Binds the same item view that the view holder wraps, and executePendingBindings
            // applies the data at once rather than on the next frame.
            ViewDataBinding binding = DataBindingUtil.bind(vh.itemView);
            binding.setVariable(180, data);
            binding.executePendingBindings();

            mBinding.adView.llBigAdLayout.setOnClickListener(it -> {
                FragmentActivity activity = getActivity();
                if (activity instanceof NewsDetailActivity) {
                    ((NewsDetailActivity) activity).handleAdClick(ad);
                }
            });
            mBinding.adView.llBigAdLayout.setVisibility(View.VISIBLE);
        });

    }

    private void initRvCourse() {
        // Builds a horizontal carousel whose adapter starts with no data until the courses
        // observer supplies a list.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        mBinding.rvAboutCourse.setLayoutManager(manager);
        courseAdapter = new BaseQuickAdapter<CourseModel, BaseViewHolder>(R.layout.syxz_layout_recomend_course_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, CourseModel item) {
                fixRvEdgeMargin(helper, this);
                GlideUtil.loadRoundImg((ImageView) helper.getView(R.id.ivCourseThumb), item.getImage(), 6);
                helper.setText(R.id.tvCourseTitle, item.getTitle());
                MpModel mp = item.getMp();
                // Sets the account name, auth badge and price only when the course has an account;
                // otherwise those views keep whatever a recycled holder last showed.
                if (mp != null) {
                    helper.setText(R.id.tvCourseMpName, mp.getMpName());
                    boolean auth = TextUtils.equals("1", mp.getIsAuth());
                    if (auth) {
                        helper.setImageResource(R.id.ivCourseMpAuth, R.drawable.syxz_ic_vip);
                    }
                    // Shows the VIP badge only for accounts whose isAuth is "1".
                    helper.setVisible(R.id.ivCourseMpAuth, auth);
                    Utils.setCoursePrice((TextView) helper.getView(R.id.tvCoursePrice), item.getDeliveryModel(), item.getShowPrice(), item.getPrice(), 1.5f, 1);
                }
            }
        };

        mBinding.rvAboutCourse.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            CourseModel item = (CourseModel) adapter.getData().get(position);
            PageJumpUtil.courseClick(view.getContext(), item.getId());
        });
    }

    /**
     * Mirrors the course carousel for products; a tap opens the product by its id.
     */
    private void initRvProductService() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        mBinding.rvAboutProductService.setLayoutManager(manager);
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
            ProductModel item = (ProductModel) adapter.getData().get(position);
            PageJumpUtil.productClick(getActivity(), item.getId());
        });
    }

    /**
     * Gives the first item a 12dp left margin and the last item a 12dp right margin, with the last
     * item's divider hidden; middle items get no margins. For example, with three items position 0
     * gets the left margin, 1 gets none and 2 gets the right margin with no divider. A single item
     * takes the first branch. Both margins are reset on every call because holders are recycled.
     */
    private void fixRvEdgeMargin(BaseViewHolder holder, BaseQuickAdapter adapter) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        View lineView = holder.getView(R.id.viewLine);
        if (holder.getAdapterPosition() == 0) {
            lp.leftMargin = ConvertUtil.dp2px(12);
            lp.rightMargin = 0;
            lineView.setVisibility(View.VISIBLE);
        } else if (holder.getAdapterPosition() == adapter.getData().size() - 1) {
            lp.rightMargin = ConvertUtil.dp2px(12);
            lp.leftMargin = 0;
            lineView.setVisibility(View.GONE);
        } else {
            lp.rightMargin = 0;
            lp.leftMargin = 0;
            lineView.setVisibility(View.VISIBLE);
        }
        // Reassigns the params so the margin changes take effect.
        holder.itemView.setLayoutParams(lp);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Records this content id with the current scroll offset before the subscriptions are
        // disposed.
        Utils.addItemHistory(mVm.getId(), mBinding.scrollView.getScrollY());
        if (compositeDisposable != null) {
            // Stops the broadcast callbacks from writing into the view model after this fragment
            // is gone.
            compositeDisposable.dispose();
        }
    }
}
