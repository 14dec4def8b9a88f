/*
 * Renders an alternate course detail layout from the activity-scoped CourseDetailVm: a title
 * decorated with the course type, the publisher card with its badge and follow button, the HTML
 * body in a Tencent X5 WebView, related courses and related articles. onViewCreated wires the
 * adapters and the WebView first, then fetches and binds the view model and registers the LiveData
 * observers. The WebView height follows its content: after each load, injected JavaScript reports
 * the body height to resize through the "App" bridge. Each related section stays hidden until its
 * list arrives non-empty.
 */
package com.selrario.szyapp.module.course.detail;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import com.selrario.szyapp.databinding.SyxzFragmentCourseOldDetailBinding;
import com.selrario.szyapp.module.lectotype.aboutarticle.AboutArticleListActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.Utils;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class CourseOldDetailFragment extends SyxzBaseLazyFragment {

    private SyxzFragmentCourseOldDetailBinding mBinding;

    private CourseDetailVm vm;

    /**
     * Adapter for related articles; the getAboutArticles observer fills it, and PageJumpUtil
     * handles taps.
     */
    private BaseQuickAdapter articleAdapter;

    private CommonBindingAdapter mAdapter;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_course_old_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The no-argument initView must run first, because the observers set up next use mAdapter,
        // articleAdapter and mBinding.wb.
        initView();
        vm = ViewModelProviders.of(getActivity()).get(CourseDetailVm.class);
        mBinding.setVm(vm);
        observerData();
    }

    @Override
    public void onLazyLoad() {

    }

    private void initView() {
        mAdapter = new CommonBindingAdapter(R.layout.syxz_layout_course_item);
        // Each related course opens a new CourseDetailActivity on top of this one; the items are
        // cast to CourseEntity.
        mAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            String id = ((CourseEntity)adapter1.getData().get(position)).getId();
            Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
            intent.putExtra("courseId", id);
            ActivityStartUtil.startAct(getActivity(), intent);
        });


        mBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rv.setAdapter(mAdapter);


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
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Links load in this same WebView; returning true marks the navigation as handled.
                webView.loadUrl(s);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                // Asks the loaded page for its body height and hands it to resize through the
                // bridge registered below.
                webView.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(webView, s);
            }
        });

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
           // The related-courses section is revealed by the first non-empty list and is never
           // hidden again here.
           if ((mAdapter != null) && (list != null) && (list.size() > 0)) {
               mAdapter.setNewData(list);
               mBinding.viewLine.setVisibility(View.VISIBLE);
               mBinding.llHead.setVisibility(View.VISIBLE);
               mBinding.rv.setVisibility(View.VISIBLE);
           }
       });

       vm.getCourseContent().observe(this, content -> {
           // courseImages is read only when the content changes, so images that arrive later are
           // not applied on their own.
           Utils.setWebViewContent(mBinding.wb, content, vm.getCourseImages().getValue());
       });

       vm.getCourseTitle().observe(this, s -> {
           // The course type string is read at the moment the title arrives; a type that changes
           // later does not redraw the title.
           Utils.setCourseTitle(mBinding.tvCourseTitle, s, vm.getCourseTypeStr().getValue());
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

       // Any value other than "1", null included, hides the badge.
       vm.getXinzhihaoAuth().observe(this, s -> {
          if (TextUtils.equals("1", s)) {
              mBinding.ivVip.setVisibility(View.VISIBLE);
              mBinding.ivVip.setImageResource(R.drawable.syxz_ic_vip);
          } else {
              mBinding.ivVip.setVisibility(View.GONE);
          }
       });

       // Switches the follow button's text, background and text colour together, so the three
       // always match the current state.
       vm.getHasFocus().observe(this, hasFocus -> {

           mBinding.tvSub.setText(hasFocus ? R.string.syxz_focused : R.string.syxz_focus);
           mBinding.tvSub.setBackgroundResource(hasFocus ? R.drawable.syxz_drawable_unsub : R.drawable.syxz_drawable_sub);
           mBinding.tvSub.setTextColor(ContextCompat.getColor(hasFocus ? getActivity() : getActivity(), hasFocus ? R.color.syxz_color_red_d60000 : R.color.syxz_color_white));
       });
       vm.getAboutArticles().observe(this, list -> {
           // A null or empty list returns early and leaves the whole article section hidden.
           if ((list == null) || (list.size() <= 0)) {
               return;
           }
           mBinding.viewLineArticle.setVisibility(View.VISIBLE);
           mBinding.llHeadArticle.setVisibility(View.VISIBLE);

            // Five or more articles show the "more" link, which opens the full article list for
            // this course's id; for example, 4 articles keep it hidden and 5 show it. The click
            // listener is set again on each emission, replacing the earlier one.
            if (list.size() >= 5) {
                mBinding.llMore.setVisibility(View.VISIBLE);
                mBinding.llMore.setOnClickListener(v -> {
                    Intent intent = new Intent(v.getContext(), AboutArticleListActivity.class);
                    intent.putExtra("id", vm.courseId.getValue());
                    ActivityStartUtil.startAct(v.getContext(), intent);
                });
            } else {
                mBinding.llMore.setVisibility(View.GONE);
            }
           // Replaces the adapter data with the full list received, so the inline list is not cut
           // down when "more" is shown.
           articleAdapter.setNewData(list);
           mBinding.rvAboutArticles.setVisibility(View.VISIBLE);

       });
    }
}
