/*
 * Shows a live item's detail page: a web view sized to its content through a JavaScript bridge,
 * plus horizontal lists of related courses and products. The two lists appear only when the view
 * model supplies non-empty data. onCreated sets up the toolbar, lists, web client, LiveData
 * observers and event subscriptions, then hands the item id to LiveDetailVm. The detail data is
 * fetched in onResume and again on retry. When the page was opened as an ad, back and navigation
 * return RESULT_OK and, if it came from the splash ad, open MainActivity.
 */
package com.selrario.szyapp.module.live.livedetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.ConvertUtil;
import com.valvirel.commonlib.util.PageStateUtils;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.data.CourseModel;
import com.selrario.szyapp.data.MpModel;
import com.selrario.szyapp.data.ProductModel;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.databinding.SyxzActivityLiveDetailBinding;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.FontSizeUtil;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.ShareContentUtils;
import com.selrario.szyapp.util.Utils;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import cz.kinst.jakub.view.StatefulLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class LiveDetailActivity extends SyxzBaseActivity<SyxzActivityLiveDetailBinding, LiveDetailVm> {
    /**
     * Holds both event subscriptions so that onDestroy can dispose of them together.
     */
    private CompositeDisposable compositeDisposable;
    private BaseQuickAdapter courseAdapter, productServiceAdapter;

    /**
     * Read from intent extras in onCreated; both default to false when the extra is absent.
     */
    private boolean isAd;
    private boolean isFromSplash;

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        isAd = intent.getBooleanExtra("isAd", false);
        isFromSplash = intent.getBooleanExtra("isFromSplashAd", false);

        initToolbar(mBinding.includeTb.toolbar);
        initRvCourse();
        initRvProductService();

        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Every link loads inside this same web view, and returning true stops the default
                // handling of the URL.
                webView.loadUrl(s);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                // After each page load, this script measures the body height in CSS pixels and
                // passes it to resize through the App bridge registered below.
                webView.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(webView, s);
            }
        });
        // Exposes this activity to page script under the name App; only methods marked
        // @JavascriptInterface, here resize, can be called from it.
        mBinding.webView.addJavascriptInterface(this, "App");

        observerDatas();
        compositeDisposable = new CompositeDisposable();
        Disposable disposable = Utils.observerMpFocusEvent(event -> {
            // Only follow events for the account shown on this page change the follow state; "1"
            // means followed, and any other value means not followed.
            if (TextUtils.equals(vm.getXinzhihaoId(), event.getMpId())) {
                vm.setHasFocus(TextUtils.equals("1", event.getMpIsFocus()));
            }
        });

        Disposable disposable1 = Utils.observerContentFavInfoInfo(contentIdAndFav -> {
            // Applies only to favourite changes of type "live" whose id matches this page's item.
            if(TextUtils.equals("live", contentIdAndFav.getType()) && TextUtils.equals(vm.getId(), contentIdAndFav.getId()))
                vm.setHasFavour(contentIdAndFav.getFav());
        });

        compositeDisposable.add(disposable);
        compositeDisposable.add(disposable1);

        StatefulLayout.StateController stateController = PageStateUtils.getStateController(this::onRetry);
        vm.setStateController(stateController);
        vm.stateController.setState("progress");

        // The id is only stored here, and the fetch happens in onResume, which runs after
        // onCreated, so the first load already has the id.
        String id = intent.getStringExtra("id");
        vm.setId(id);
        vm.setFontSize(FontSizeUtil.getFontSize());
    }

    @JavascriptInterface
    public void resize(final float height) {
        if (mBinding == null || mBinding.webView == null) {
            return;
        }
        runOnUiThread(() -> {
            // 高度乘以density换算为像素
            mBinding.webView.setLayoutParams(
                    new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels,
                            (int) (height * getResources().getDisplayMetrics().density)));
        });
    }

    private void onRetry() {
        vm.stateController.setState("progress");
        vm.getLiveActDetailData();
    }

    private void observerDatas() {
        // A non-empty list fills its adapter and shows its section; null or an empty list leaves
        // the section's visibility unchanged.
        vm.getProducts().observe(this, datas -> {
            if (datas != null && datas.size() > 0) {
                productServiceAdapter.setNewData(datas);
                mBinding.llAboutProductService.setVisibility(View.VISIBLE);
            }
        });
        vm.getCourses().observe(this, datas -> {
            if (datas != null && datas.size() > 0) {
                courseAdapter.setNewData(datas);
                mBinding.llAboutCourse.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected Class<LiveDetailVm> getVmClass() {
        return LiveDetailVm.class;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity comes to the foreground, so the detail and follow or
        // favourite state are reloaded after other screens.
        vm.getLiveActDetailData();
    }

    @Override
    public int getMenuLayoutId() {
        return R.menu.syxz_share_live_act;
    }

    @Override
    public boolean onMenuItemClicked(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.shareLiveAct) {
            // The share dialog gets three content variants plus the H5 link, and its callback
            // reports one share of this id with type "live".
            ShareContentData data = new ShareContentData(vm.getTitle(), vm.getBrief(), vm.getThumb(), vm.getH5());
            ShareContentUtils.showShareDialog(this, new ShareContentData(vm.getTitle(), vm.getBrief(), vm.getThumb(), vm.getH5()),
                    data,
                    new ShareContentData(vm.getTitle(), vm.getThumb(), vm.getH5()),
                    vm.getH5(), () -> {
                        vm.shareCount(vm.getId(), "live");
                    });
            return true;
        }
        return super.onMenuItemClicked(menuItem);
    }

    @Override
    public void onClickNav(View v) {
        // Pages opened as an ad leave through handleAdBack instead of the normal navigation.
        if (isAd) {
            handleAdBack();
        } else {
            super.onClickNav(v);
        }
    }

    @Override
    public void onBackPressed() {
        if (isAd) {
            handleAdBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns RESULT_OK to the caller and finishes through ActivityUtils; MainActivity is started
     * only when the ad was shown from the splash screen.
     */
    private void handleAdBack() {
        setResult(RESULT_OK);
        ActivityUtils.finishActivity();
        if (isFromSplash) {
            ActivityStartUtil.startAct(this, MainActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops bus events from reaching this view model after the activity is gone.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        try {
            // The web view is cleared and detached from its parent before destroy, and any
            // exception during this teardown is only printed.
            if (mBinding.webView != null) {
                mBinding.webView.removeAllViews();
                ViewGroup parent = (ViewGroup) mBinding.webView.getParent();
                if (parent != null) {
                    parent.removeView(mBinding.webView);
                }
                mBinding.webView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRvCourse() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.rvAboutCourse.setLayoutManager(linearLayoutManager);
        // Starts with no data; the LiveData observers in observerDatas fill it later.
        courseAdapter = new BaseQuickAdapter<CourseModel, BaseViewHolder>(R.layout.syxz_layout_recomend_course_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, CourseModel item) {
                fixRvEdgeMargin(helper, this);
                GlideUtil.loadRoundImg((ImageView) helper.getView(R.id.ivCourseThumb), item.getImage(), 6);
                helper.setText(R.id.tvCourseTitle, item.getTitle());
                MpModel mpModel = item.getMp();
                // The account name, auth badge and price are set only when the course has an mp.
                if (mpModel != null) {
                    helper.setText(R.id.tvCourseMpName, mpModel.getMpName());
                    // An isAuth value of "1" marks an authenticated account, and only then is the
                    // badge image set and shown.
                    boolean isAuth = TextUtils.equals("1", mpModel.getIsAuth());
                    if (isAuth) {
                        helper.setImageResource(R.id.ivCourseMpAuth, R.drawable.syxz_ic_vip);
                    }
                    helper.setVisible(R.id.ivCourseMpAuth, isAuth);

                    TextView textView = helper.getView(R.id.tvCoursePrice);
                    Utils.setCoursePrice(textView, item.getDeliveryModel(), item.getShowPrice(), item.getPrice(), 1.5f, 1);
                }
            }
        };
        mBinding.rvAboutCourse.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            PageJumpUtil.courseClick(this, ((CourseModel) adapter.getData().get(position)).getId());
        });
    }

    private void initRvProductService() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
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
     * 调整RecycleView的第一跟最后一个条目，与Recycleview之间的边距
     */
    private void fixRvEdgeMargin(BaseViewHolder helper, BaseQuickAdapter adapter) {
        // The first item gets a 12 dp left margin, the last a 12 dp right margin, and the others
        // none; the divider is hidden only on the last. With three items, position 0 gets the left
        // margin, 1 none, and 2 the right margin without a divider. A single item matches the
        // position-0 branch, so it gets only the left margin.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        View line = helper.getView(R.id.viewLine);
        if (helper.getAdapterPosition() == 0) {
            layoutParams.leftMargin = ConvertUtil.dp2px(12.0f);
            layoutParams.rightMargin = 0;
            line.setVisibility(View.VISIBLE);
        } else if (helper.getAdapterPosition() == adapter.getData().size() - 1) {
            layoutParams.rightMargin = ConvertUtil.dp2px(12.0f);
            layoutParams.leftMargin = 0;
            line.setVisibility(View.GONE);
        } else {
            layoutParams.rightMargin = 0;
            layoutParams.leftMargin = 0;
            line.setVisibility(View.VISIBLE);
        }
        // Each branch sets both margins and the divider, because row views are reused across
        // positions and would otherwise keep old values.
        helper.itemView.setLayoutParams(layoutParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_live_detail;
    }

    @Override
    protected int getVmId() {
        return 291;
    }
}
