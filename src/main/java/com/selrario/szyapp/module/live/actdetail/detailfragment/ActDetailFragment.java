/*
 * Shows an activity's introduction in a Tencent X5 WebView whose height follows its content. After
 * each page loads, the client runs script that calls resize through the "App" JavaScript
 * interface, and resize sets the view's height. onCreate reads the id from the arguments, and
 * onCreateView hands it to ActDetailVm together with the font size. The data is requested again on
 * every onResume and whenever refreshActDetailData is called. A follow-event subscription keeps
 * the view model's follow state in step; it is disposed in onDestroy, while the WebView is
 * detached and destroyed in onDestroyView.
 */
package com.selrario.szyapp.module.live.actdetail.detailfragment;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseFragment;
import com.selrario.szyapp.databinding.SyxzFragmentActDetailBinding;
import com.selrario.szyapp.util.FontSizeUtil;
import com.selrario.szyapp.util.Utils;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 描述：       活动介绍界面
 */
public class ActDetailFragment extends SyxzBaseFragment {

    private ActDetailVm mVm;
    private SyxzFragmentActDetailBinding mBinding;
    private String id;
    private CompositeDisposable compositeDisposable;

    public static ActDetailFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        ActDetailFragment fragment = new ActDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This assumes the fragment was built through newInstance; without arguments,
        // getArguments() returns null and this line throws.
        id = getArguments().getString("id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_act_detail, container, false);
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this same WebView and returning true keeps link navigation
                // inside the page instead of leaving it to another handler.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                // 页面加载完后调用html中的resize方法，按内容高度调整WebView
                webView.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(webView, s);
            }
        });
        // The name "App" must match the object used in the script run from onPageFinished. Only
        // methods annotated with @JavascriptInterface are callable from the page.
        mBinding.webView.addJavascriptInterface(this, "App");
        mVm = ViewModelProviders.of(this).get(ActDetailVm.class);
        mBinding.setVm(mVm);
        getLifecycle().addObserver(mVm);
        // The id has to be set here because onResume, which runs after onCreateView, fetches data
        // using it.
        mVm.setId(id);//传入id
        mVm.setFontSize(FontSizeUtil.getFontSize());
        compositeDisposable = new CompositeDisposable();
        // Follow events for other accounts are ignored. The returned Disposable is collected so
        // that onDestroy can stop the subscription.
        Disposable disposable = Utils.observerMpFocusEvent(mpFocusEvent -> {
            // 只处理当前新知号的关注事件
            if (TextUtils.equals(mVm.getXinzhihaoId(), mpFocusEvent.getMpId())) {
                // A value of "1" means followed; any other value, including null, clears the
                // follow state.
                mVm.setHasFocus(TextUtils.equals("1", mpFocusEvent.getMpIsFocus()));
            }
        });

        compositeDisposable.add(disposable);
        return mBinding.getRoot();
    }

    @JavascriptInterface
    public void resize(final float height) {
        // Script calls arrive off the UI thread, so the layout change is posted with
        // runOnUiThread, and it is skipped when the fragment is no longer attached.
        if (getActivity() == null || mBinding.webView == null) return;
        getActivity().runOnUiThread(() -> {
            // The height from the page is in CSS pixels and is multiplied by density. For example,
            // 500 at density 2.0 gives 1000 physical pixels, while the width is the full screen
            // width.
            mBinding.webView.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density)));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume sends a fresh request, so returning to this screen reloads the detail.
        mVm.getActDetailData();
    }

    public void refreshActDetailData() {
        // mVm is only set in onCreateView, so a refresh requested before the view exists is
        // ignored.
        if (mVm != null) {
            mVm.getActDetailData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onCreateView ever ran.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (mBinding.webView != null) {
                // The WebView is detached from its parent before destroy() is called. Any
                // exception is printed and swallowed, so teardown of the view still completes.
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
}
