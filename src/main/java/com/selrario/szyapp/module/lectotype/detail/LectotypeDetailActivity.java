/*
 * Shows a product detail page whose data comes from LectotypeDetailVm. On creation it reads the
 * content id and ad flags from the intent, puts the page into the progress state, subscribes to
 * bus events that update this content's focus, favourite and value flags, and attaches observers
 * for card existence, price and discount rows before asking the view model to load the detail. An
 * embedded web page reports its content height back through the "App" bridge so the web view is
 * resized to fit. Every Rx subscription goes into one CompositeDisposable that onDestroy disposes,
 * and back navigation after an ad entry returns RESULT_OK instead of the default behaviour.
 */
package com.selrario.szyapp.module.lectotype.detail;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Observable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.ConvertUtil;
import com.valvirel.commonlib.util.PageStateUtils;
import com.valvirel.commonlib.util.XPopupUtils;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.BuyDiscountInfo;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.databinding.SyxzActivityLectotypeDetailBinding;
import com.selrario.szyapp.module.addcard.AddCardActivity;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.my.businesscard.MyBusinessCardActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.FontSizeUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.PhoneUtils;
import com.selrario.szyapp.util.ShareContentUtils;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.Utils;
import com.selrario.szyapp.widget.LectotypeDiscountInfoView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import cz.kinst.jakub.view.StatefulLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class LectotypeDetailActivity extends SyxzBaseActivity<SyxzActivityLectotypeDetailBinding, LectotypeDetailVm> {
    /**
     * Holds the bus subscriptions opened in onCreated and the phone lookups started by the buy
     * button; it is created in onCreated after initView, which works because the buy click can
     * only arrive later.
     */
    private CompositeDisposable compositeDisposable;

    private String id;//内容ID
    // 是否是广告的启动页面过来
    private boolean isAd = false;
    /**
     * Read from the "isFromSplashAd" extra; it only matters when isAd is also true, because
     * handleAdBack is the only reader.
     */
    private boolean isFromSplash = false;

    /**
     * Anchors a share popup to llShare with three choices, each dismissing the popup first: plain
     * share of the H5 link with shareCount run on completion, share as a business card, and open
     * the user's card list. The card choice only asks the view model whether a card exists; the
     * result arrives through the cardExists observer registered in onCreated.
     */
    public void share(){
        BasePopupView popupView = XPopupUtils.attachSharePopupView(this, mBinding.llShare);
        popupView.findViewById(R.id.llShare).setOnClickListener(v -> {
            popupView.dismiss();
            ShareContentUtils.showOnlyFourTypeShareDialog(this,
                    new ShareContentData(vm.getTitle(), vm.getBrief(), vm.getThumb(), vm.getH5()),
                    ()->vm.shareCount(id,"product"));
        });
        popupView.findViewById(R.id.llShareCard).setOnClickListener(v -> {
            popupView.dismiss();
            vm.checkUserCardExists(v);
        });
        popupView.findViewById(R.id.llMyCard).setOnClickListener(v -> {
            popupView.dismiss();
            ActivityStartUtil.startAct(this, MyBusinessCardActivity.class);
        });
        popupView.toggle();
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent newIntent) {
        super.onCreated(savedInstanceState, newIntent);

        isAd = newIntent.getBooleanExtra("isAd", false);
        isFromSplash = newIntent.getBooleanExtra("isFromSplashAd", false);

        // Listeners wired here read id and view-model values only when they fire, so the id can be
        // set afterwards.
        initView();

        // Retrying from the error state goes to onRetry, which shows progress again and reloads.
        StatefulLayout.StateController stateController = PageStateUtils.getStateController(LectotypeDetailActivity.this::onRetry);
        vm.setStateController(stateController);
        vm.stateController.setState("progress");
        // The id is used to load the detail, to count shares and to filter favourite and value
        // events; it is null if the extra is missing.
        id = newIntent.getStringExtra("id");
        vm.setId(id);
        vm.setFontSize(FontSizeUtil.getFontSize());

        compositeDisposable = new CompositeDisposable();
        Disposable mpFocusEventDisposable = Utils.observerMpFocusEvent(mpFocusEvent -> {
            // Only events for this content's publisher id change the focus flag; "1" means
            // focused, any other value, null included, means not focused.
            if (TextUtils.equals(vm.getXinzhihaoId(), mpFocusEvent.getMpId())) {
                vm.setHasFocus(TextUtils.equals("1", mpFocusEvent.getMpIsFocus()));
            }
        });

        Disposable contentFavDisposable = Utils.observerContentFavInfoInfo(contentFav -> {
            // Events are matched on both the type string and this content's id, so changes made to
            // other content leave the icon alone; the new flag reaches the icon through the
            // callback registered in addCallback.
            if (TextUtils.equals("prodcut", contentFav.getType()) && TextUtils.equals(vm.getId(), contentFav.getId())){
                vm.setHasFavour(contentFav.getFav());
            }
        });

        Disposable contentValueEventDisposanle = Utils.observerContentValueInfo(contentFav -> {
            // Same filtering as the favourite events, but the event's fav value drives the value
            // flag instead.
            if (TextUtils.equals("prodcut", contentFav.getType()) && TextUtils.equals(vm.getId(), contentFav.getId())){
                vm.setHasValue(contentFav.getFav());
            }
        });

        // Receives every Event on the default bus; only tag "phoneEvent_2", the tag the buy button
        // hands to PhoneUtils.getPhone, starts a call with the event payload, and other tags fall
        // through.
        Disposable phoneEventDisposable = RxBus.getDefault().toObservable(Event.class).subscribe(event -> {
            switch (event.getTag()) {
                case "phoneEvent_2":
                    PhoneUtils.startCall(this, event.getT());
                    break;
                default:
            }
        });

        compositeDisposable.add(mpFocusEventDisposable);
        compositeDisposable.add(contentFavDisposable);
        compositeDisposable.add(contentValueEventDisposanle);
        compositeDisposable.add(phoneEventDisposable);

        // Registered before the detail loads so the first values that arrive already animate the
        // icons.
        addCallback();

        // If a card exists, the H5 link loses one trailing slash and gets "&uid=" plus the user
        // id, e.g. "p?id=5/" with user 7 becomes "p?id=5&uid=7", and the title is prefixed with
        // the card name; otherwise the user is sent to create a card.
        vm.cardExists.observe(this, exists -> {
            if (exists) {
                String baseUrl = vm.getH5();
                if (!TextUtils.isEmpty(baseUrl)&&baseUrl.endsWith("/")){
                    baseUrl=baseUrl.substring(0,baseUrl.length()-1);
                }

                ShareContentUtils.showOnlyFourTypeShareDialog(this,
                        new ShareContentData(vm.cardName.getValue() + "为您分享:" + vm.getTitle(), vm.getBrief(), vm.getThumb(),
                                baseUrl + "&uid=" + UserUtils.getUserId()),
                        () -> vm.shareCount(id, "product"));
            } else {
                ActivityStartUtil.startAct(this, AddCardActivity.class);
            }
        });
        // Formats the price on each change; the value is read back from the LiveData, which is the
        // same value as the lambda argument.
        vm.getPrice().observe(this, price -> Utils.setPrice(mBinding.tvPrice, vm.getPrice().getValue(), 1.26f, 3));

        // Adds one row per discount entry to llDiscountInfo, with a 15dp top margin on every row
        // after the first; a null or empty list leaves the container untouched. Rows are appended,
        // so each further emission adds rows to the ones already present.
        vm.getDiscountInfos().observe(this, discountInfos -> {
            if (null != discountInfos && discountInfos.size() > 0) {
                for (int i = 0 ; i < discountInfos.size(); i++) {
                    BuyDiscountInfo discountInfo = discountInfos.get(i);
                    LectotypeDiscountInfoView view = new LectotypeDiscountInfoView(this);
                    view.setDatas(discountInfo.getKey(), discountInfo.getValue());
                    if (i > 0) {
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                        lp.topMargin = ConvertUtil.dp2px(15);
                        view.setLayoutParams(lp);
                    }

                    mBinding.llDiscountInfo.addView(view);
                }

                mBinding.llDiscountInfo.setVisibility(View.VISIBLE);
            }
        });

        // Called last so every observer above is attached before any data arrives.
        vm.getLectotypeDetail();
    }

    private void initView() {
        initToolbar(mBinding.includeTb.toolbar);

        mBinding.llXinzhihao.setOnClickListener(v -> PageJumpUtil.mpClick(this, vm.getXinzhihaoId()));

        // Buy type "phone" fetches the publisher's number, which comes back on the bus as
        // "phoneEvent_2" and is dialled by the subscriber in onCreated; "outer" follows the buy
        // action link; any other type does nothing.
        mBinding.tvBuy.setOnClickListener(v -> {
            String buyType = vm.getBuyType().getValue();
            if (TextUtils.equals("phone", buyType)) {
                Disposable phoneDisposable = PhoneUtils.getPhone(vm.getXinzhihaoId(), "phoneEvent_2");
                compositeDisposable.add(phoneDisposable);
            } else if (TextUtils.equals("outer", buyType)){
                String action = vm.getBuyAction().getValue();
                PageJumpUtil.linkClick(this, action);
            }
        });

        mBinding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView wbview, String s) {
                wbview.loadUrl(s);
                return true;
            }
            @Override
            public void onPageFinished(WebView wbview, String str) {
                // Runs script that measures the body height and passes it to App.resize, the
                // bridge registered below, then reveals the content under the web view.
                wbview.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(wbview, str);
                mBinding.webViewBottomContent.setVisibility(View.VISIBLE);
            }
        });

        // H5调整高度
        mBinding.webView.addJavascriptInterface(this, "App");

        mBinding.shareDocLayout.setOnClickListener(v -> ShareContentUtils.showOnlyFourTypeShareDialog(this,
                new ShareContentData(vm.getTitle(), vm.getBrief(), vm.getThumb(), vm.getH5()),
                ()->vm.shareCount(id,"product")));

    }

    /**
     * Shows progress again before reloading so the state layout leaves the error view.
     */
    private void onRetry() {
        vm.stateController.setState("progress");
        vm.getLectotypeDetail();
    }

    // h5调整高度 js调用
    @JavascriptInterface
    public void resize(float height) {
        // Called from the page's script, so the layout change is posted to the UI thread. The CSS
        // height is scaled by screen density, e.g. 800 at density 2.75 gives 2200 px, and the
        // width is the full screen width.
        runOnUiThread(() -> mBinding.webView
                .setLayoutParams(new LinearLayout.LayoutParams(
                        getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density))));
    }

    @Override
    protected int getVmId() {
        return 78;
    }

    @Override
    protected Class<LectotypeDetailVm> getVmClass() {
        return LectotypeDetailVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_lectotype_detail;
    }

    @Override
    public int getNavIcon() {
        return R.drawable.syxz_ic_back;
    }

    /**
     * Animates ivValue and ivDocFav when the matching flags change: startTransition(300) fades to
     * the drawable's second layer in 300 ms, resetTransition snaps back to the first. Both casts
     * require the images to hold TransitionDrawables.
     */
    private void addCallback() {
        this.vm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 112: hasValue, 108: hasFavour
                if (propertyId == 112) {
                    TransitionDrawable drawable = (TransitionDrawable) mBinding.ivValue.getDrawable();
                    boolean hasValue = LectotypeDetailActivity.this.vm.isHasValue();
                    if(hasValue) {
                        drawable.startTransition(300);
                    } else {
                        drawable.resetTransition();
                    }
                } else if (propertyId == 108){
                    TransitionDrawable drawable = (TransitionDrawable) mBinding.ivDocFav.getDrawable();
                    boolean hasFavour = LectotypeDetailActivity.this.vm.isHasFavour();
                    if(hasFavour) {
                        drawable.startTransition(300);
                    } else {
                        drawable.resetTransition();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing stops bus events and phone lookups from reaching views of a destroyed
        // activity.
        if (null != compositeDisposable) {
            compositeDisposable.dispose();
        }

        try{
            // The web view is detached from its parent before destroy(); any exception during
            // teardown is only printed.
            if (mBinding.webView != null) {
                mBinding.webView.removeAllViews();
                ViewGroup parent = (ViewGroup) mBinding.webView.getParent();
                if (parent != null) {
                    parent.removeView(mBinding.webView);
                }
                mBinding.webView.destroy();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public boolean onMenuItemClicked(MenuItem item) {
        int itemId = item.getItemId();
        // The more-menu opens the full share dialog; its font-size callback both saves the choice
        // and applies it to the open page.
        if (itemId == R.id.detailMoreMenu) {
            ShareContentData mainData = new ShareContentData(vm.getTitle(), vm.getBrief(), vm.getThumb(), vm.getH5());
            ShareContentUtils.showShareDialog(this, new ShareContentData(vm.getTitle(), vm.getBrief(), vm.getThumb(), vm.getH5()), mainData, new ShareContentData(vm.getTitle(), vm.getThumb(), vm.getH5()),
                    vm.getH5(), ()->vm.shareCount(id,"product"), true,
                    fontSize -> {
                        FontSizeUtil.saveFontSize(fontSize);
                        vm.setFontSize(fontSize);
                    });

            return true;
        }
        return super.onMenuItemClicked(item);
    }

    @Override
    public int getMenuLayoutId() {
        return R.menu.syxz_detail_menu;
    }

    @Override
    public void onClickNav(View v) {
        // After an ad entry, the toolbar navigation shares the back-button path in handleAdBack.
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
     * Returns RESULT_OK to the caller and finishes; when the page was opened from the splash ad,
     * MainActivity is started as well.
     */
    private void handleAdBack() {
        setResult(Activity.RESULT_OK);
        ActivityUtils.finishActivity();
        if (isFromSplash) {
            ActivityStartUtil.startAct(this, MainActivity.class);
        }
    }

}
