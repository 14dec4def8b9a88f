/*
 * Renders a course's detail page from the activity-scoped CourseDetailVm: title, speaker, current
 * and struck-through prices, the publisher card with its badge and follow button, the HTML body in
 * a Tencent X5 WebView, and a related-courses list. onViewCreated first wires the adapters and the
 * WebView, then fetches the view model, binds it to the layout and registers one LiveData observer
 * per field. The WebView is sized to its content by a round trip: after each page load, injected
 * JavaScript measures the body and calls resize through the "App" bridge. resize then posts the
 * new height to the UI thread.
 */
package com.selrario.szyapp.module.course.detail;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.CommonBindingAdapter;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.data.ArticleModel;
import com.selrario.szyapp.data.entity.CourseEntity;
import com.selrario.szyapp.databinding.SyxzFragmentCourseNewDetailBinding;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.Utils;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class CourseNewDetailFragment extends SyxzBaseLazyFragment {

    private SyxzFragmentCourseNewDetailBinding mBinding;

    private CourseDetailVm vm;

    private BaseQuickAdapter articleAdapter;

    /**
     * Adapter for the related-courses list; it is filled by the getAboutCourses observer.
     */
    private CommonBindingAdapter mAdapter;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_course_new_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is the private no-argument initView, not the inflating override; it must run before
        // observerData because the observers use mAdapter and mBinding.wb.
        initView();
        vm = ViewModelProviders.of(getActivity()).get(CourseDetailVm.class);
        // Makes the view model a lifecycle observer of this fragment, so it receives the
        // fragment's lifecycle events.
        getLifecycle().addObserver(vm);
        // Gives layout binding expressions direct access to the view model's fields.
        mBinding.setVm(vm);
        observerData();
    }

    @Override
    public void onLazyLoad() {

    }

    private void initView() {
        mAdapter = new CommonBindingAdapter(R.layout.syxz_layout_course_item);
        // Tapping a related course opens another CourseDetailActivity for that course's id on top
        // of the current one; the cast expects every item to be a CourseEntity.
        mAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            String id = ((CourseEntity)adapter1.getData().get(position)).getId();
            Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
            intent.putExtra("courseId", id);
            ActivityStartUtil.startAct(getActivity(), intent);
        });


        mBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rv.setAdapter(mAdapter);


        // Article rows show only the title; PageJumpUtil chooses where a tap goes, from the
        // article's id and lm.
        articleAdapter = new BaseQuickAdapter<ArticleModel, BaseViewHolder>(R.layout.syxz_layout_about_artitle) {
            @Override
            protected void convert(BaseViewHolder helper, ArticleModel item) {
                helper.setText(R.id.tvTitle, item.getTitle());
            }
        };

        articleAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArticleModel am = (ArticleModel) articleAdapter.getData().get(position);
            PageJumpUtil.articleClick(getActivity(), am.getId(), am.getLm());
        });
        mBinding.rvAboutArticles.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.rvAboutArticles.setAdapter(articleAdapter);

        mBinding.wb.setWebViewClient(new WebViewClient() {
            // Every link opens inside this same WebView instead of another app; returning true
            // tells the WebView the client has handled the load.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                webView.loadUrl(s);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                // Runs on every finished load, including links followed inside the view, so the
                // height is measured again for each page.
                webView.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(webView, s);
            }
        });

        // Exposes this fragment to page scripts as window.App; only methods marked
        // @JavascriptInterface, here resize, can be called from the page.
        mBinding.wb.addJavascriptInterface(this, "App");
    }

    @JavascriptInterface
    public void resize(final float height) {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() ->
        mBinding.wb.setLayoutParams(new LinearLayout.LayoutParams(activity.getResources().getDisplayMetrics().widthPixels, (int) (height * activity.getResources().getDisplayMetrics().density))));
    }

    private void observerData() {

       vm.getAboutCourses().observe(this, list -> {
           // A null or empty list leaves the section as it is; once a non-empty list has made it
           // visible, nothing here hides it again.
           if ((mAdapter != null) && (list != null) && (list.size() > 0)) {
               mAdapter.setNewData(list);
               mBinding.viewLine.setVisibility(View.VISIBLE);
               mBinding.llHead.setVisibility(View.VISIBLE);
               mBinding.rv.setVisibility(View.VISIBLE);
           }
       });

       vm.getCourseContent().observe(this, content -> {
           // Images are read once, when the content arrives; a later change to courseImages alone
           // does not reload the page.
           Utils.setWebViewContent(mBinding.wb, content, vm.getCourseImages().getValue());
       });


       vm.courseMasterSpeaker.observe(this, speaker -> {
           // A null or empty speaker hides the line; otherwise the name is put into the
           // syxz_course_master_speaker format string.
           if (TextUtils.isEmpty(speaker)) {
               mBinding.tvMasterSpeaker.setVisibility(View.GONE);
           } else {
               mBinding.tvMasterSpeaker.setText(getString(R.string.syxz_course_master_speaker, speaker));
               mBinding.tvMasterSpeaker.setVisibility(View.VISIBLE);
           }
       });

       vm.getCourseTitle().observe(this, s -> {
           mBinding.tvCourseTitle.setText(s);
       });

       vm.getXinzhihaoName().observe(this, s -> {
           mBinding.tvXinzhihaoName.setText(s);
       });

       vm.getXinzhihaoImg().observe(this, s -> {
           GlideUtil.loadCircleImg(mBinding.imgXinzhihaoIcon, s);
       });

       vm.getXinzhihaoBrief().observe(this, s -> {
           mBinding.tvXinzhihaoBrief.setText(s);
       });

       vm.getXinzhihaoAuth().observe(this, s -> {
          // Only the exact string "1" shows the badge; null or any other value hides it.
          if (TextUtils.equals("1", s)) {
              mBinding.ivVip.setVisibility(View.VISIBLE);
              mBinding.ivVip.setImageResource(R.drawable.syxz_ic_vip);
          } else {
              mBinding.ivVip.setVisibility(View.GONE);
          }
       });

       vm.getHasFocus().observe(this, hasFocus -> {

           // Followed shows the "focused" text with the unsub background and red text; not
           // followed shows the "focus" text with the sub background and white text.
           mBinding.tvSub.setText(hasFocus ? R.string.syxz_focused : R.string.syxz_focus);
           mBinding.tvSub.setBackgroundResource(hasFocus ? R.drawable.syxz_drawable_unsub : R.drawable.syxz_drawable_sub);
           mBinding.tvSub.setTextColor(ContextCompat.getColor(hasFocus ? getActivity() : getActivity(), hasFocus ? R.color.syxz_color_red_d60000 : R.color.syxz_color_white));
       });

       vm.currentPrice.observe(this, price -> {

            // Null, empty, "0", "0.0" and "0.00" all show the free label; any other text, such as
            // "0.000", is shown as a price.
            if (TextUtils.isEmpty(price) || TextUtils.equals("0.00", price) || TextUtils.equals("0.0", price) || TextUtils.equals("0", price)) {
                mBinding.tvCurrentPrice.setText("免费");
            } else {
                // The span starts at index 1, so the yen sign keeps its normal size while the
                // number is drawn at 1.2 times; "19.9" becomes "￥19.9".
                SpannableString ss = new SpannableString("￥"+"" + price);
                ss.setSpan(new RelativeSizeSpan(1.2f), 1, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mBinding.tvCurrentPrice.setText(ss);
            }
       });

       vm.underlinePrice.observe(this, price -> {
           // Uses the same zero test as the current price, but a zero value hides the view here
           // instead of showing a label.
           if (TextUtils.isEmpty(price) || TextUtils.equals("0.00", price) || TextUtils.equals("0.0", price) || TextUtils.equals("0", price)) {
                mBinding.tvUnderlinePrice.setVisibility(View.GONE);
           } else {
               // The text is shown as received, with no currency sign, and struck through from its
               // first to its last character.
               SpannableString ss = new SpannableString(price);
               ss.setSpan(new StrikethroughSpan(), 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
               mBinding.tvUnderlinePrice.setText(ss);
               mBinding.tvUnderlinePrice.setVisibility(View.VISIBLE);
           }
       });
    }
}
