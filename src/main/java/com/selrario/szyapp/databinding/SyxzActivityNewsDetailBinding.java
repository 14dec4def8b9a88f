/*
 * Gives typed access to the id-bearing views of the syxz_activity_news_detail layout, plus a
 * DetailVm variable. The constructor receives the views in a fixed order from a subclass and
 * stores each one in a final field. It also registers the three included-layout bindings (adView,
 * includeTb and sublibView) as children of this one. Static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.syxz_activity_news_detail. setVm is left
 * to the subclass, while getVm reads the shared mVm field.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvirel.xplayer.NiceVideoPlayer;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.detail.DetailVm;

public abstract class SyxzActivityNewsDetailBinding extends ViewDataBinding {

    /**
     * Like includeTb and sublibView, this is the binding of an included layout rather than a view;
     * its views are reached through that binding's own fields.
     */
    public final SyxzLayoutAdOneImgBigItemBinding adView;
    public final LinearLayout articleSource;
    public final LinearLayout favDocLayout;
    public final FrameLayout flChat;
    public final FrameLayout flFragmentContainer;
    public final ImageView imgIcon;
    public final SyxzLayoutToolbarBinding includeTb;
    public final ImageView ivDocFav;
    public final ImageView ivDocShare;
    public final ImageView ivValue;
    public final ImageView ivVip;
    public final LinearLayout llAboutArticle;
    public final LinearLayout llAboutCourse;
    public final LinearLayout llAboutProductService;
    public final LinearLayout llComments;
    public final LinearLayout llMain;
    public final LinearLayout llValue;
    public final TextView newsOriginalTitle;
    /**
     * A NiceVideoPlayer view stored like the platform views; this class does nothing with it
     * beyond holding the reference.
     */
    public final NiceVideoPlayer playerView;
    public final RecyclerView rvAboutArticle;
    public final RecyclerView rvAboutCourse;
    public final RecyclerView rvAboutProductService;
    public final RecyclerView rvComments;
    public final NestedScrollView scrollView;
    public final LinearLayout shareDocLayout;
    public final SyxzLayoutSublibNewsDetailBinding sublibView;
    public final TextView tvBrief;
    public final TextView tvCommentEmpty;
    public final TextView tvCommentHead;
    public final TextView tvLookOriginalSource;
    /**
     * Typed as a LinearLayout despite the tv prefix, so code using it must treat it as a
     * container, not a TextView.
     */
    public final LinearLayout tvName;
    public final TextView tvOriginal;
    public final TextView tvOriginalSource;
    public final TextView tvShareMenuName;
    public final TextView tvSub;
    public final TextView tvWechatCodeUrl;
    public final LinearLayout webViewBottomContent;

    /**
     * Holds the view model last stored by the subclass's setVm. It is null until one is set, and
     * getVm returns it unchanged.
     */
    @Bindable
    protected DetailVm mVm;

    /**
     * Arguments are matched to fields by position only. Many parameters share a type
     * (LinearLayout, TextView, ImageView, RecyclerView), so two swapped arguments of the same type
     * would compile and silently wire the wrong view to a field.
     */
    protected SyxzActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, SyxzLayoutAdOneImgBigItemBinding adView, LinearLayout articleSource, LinearLayout favDocLayout, FrameLayout flChat, FrameLayout flFragmentContainer, ImageView imgIcon, SyxzLayoutToolbarBinding includeTb, ImageView ivDocFav, ImageView ivDocShare, ImageView ivValue, ImageView ivVip, LinearLayout llAboutArticle, LinearLayout llAboutCourse, LinearLayout llAboutProductService, LinearLayout llComments, LinearLayout llMain, LinearLayout llValue, TextView newsOriginalTitle, NiceVideoPlayer playerView, RecyclerView rvAboutArticle, RecyclerView rvAboutCourse, RecyclerView rvAboutProductService, RecyclerView rvComments, NestedScrollView scrollView, LinearLayout shareDocLayout, SyxzLayoutSublibNewsDetailBinding sublibView, TextView tvBrief, TextView tvCommentEmpty, TextView tvCommentHead, TextView tvLookOriginalSource, LinearLayout tvName, TextView tvOriginal, TextView tvOriginalSource, TextView tvShareMenuName, TextView tvSub, TextView tvWechatCodeUrl, LinearLayout webViewBottomContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        // setContainedBinding links the child binding to this one, so its rebind requests go
        // through this binding; the same is done for includeTb and sublibView right after they are
        // stored.
        setContainedBinding(this.adView);
        this.articleSource = articleSource;
        this.favDocLayout = favDocLayout;
        this.flChat = flChat;
        this.flFragmentContainer = flFragmentContainer;
        this.imgIcon = imgIcon;
        this.includeTb = includeTb;
        setContainedBinding(this.includeTb);
        this.ivDocFav = ivDocFav;
        this.ivDocShare = ivDocShare;
        this.ivValue = ivValue;
        this.ivVip = ivVip;
        this.llAboutArticle = llAboutArticle;
        this.llAboutCourse = llAboutCourse;
        this.llAboutProductService = llAboutProductService;
        this.llComments = llComments;
        this.llMain = llMain;
        this.llValue = llValue;
        this.newsOriginalTitle = newsOriginalTitle;
        this.playerView = playerView;
        this.rvAboutArticle = rvAboutArticle;
        this.rvAboutCourse = rvAboutCourse;
        this.rvAboutProductService = rvAboutProductService;
        this.rvComments = rvComments;
        this.scrollView = scrollView;
        this.shareDocLayout = shareDocLayout;
        this.sublibView = sublibView;
        setContainedBinding(this.sublibView);
        this.tvBrief = tvBrief;
        this.tvCommentEmpty = tvCommentEmpty;
        this.tvCommentHead = tvCommentHead;
        this.tvLookOriginalSource = tvLookOriginalSource;
        this.tvName = tvName;
        this.tvOriginal = tvOriginal;
        this.tvOriginalSource = tvOriginalSource;
        this.tvShareMenuName = tvShareMenuName;
        this.tvSub = tvSub;
        this.tvWechatCodeUrl = tvWechatCodeUrl;
        this.webViewBottomContent = webViewBottomContent;
    }

    /**
     * Implemented by the concrete subclass. This class only declares the setter and keeps the
     * field that getVm reads.
     */
    public abstract void setVm(@Nullable DetailVm vm);

    @Nullable
    public DetailVm getVm() {
        return mVm;
    }

    @NonNull
    public static SyxzActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers without their own component
        // reach the same inflateInternal call as the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.syxz_activity_news_detail. It attaches the result to
        // root only when attachToRoot is true and returns the binding built over the inflated
        // views.
        return ViewDataBinding.<SyxzActivityNewsDetailBinding>inflateInternal(inflater, R.layout.syxz_activity_news_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SyxzActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent and attachToRoot
        // false, so the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SyxzActivityNewsDetailBinding>inflateInternal(inflater, R.layout.syxz_activity_news_detail, null, false, bindingComponent);
    }

    @NonNull
    public static SyxzActivityNewsDetailBinding bind(@NonNull View view) {
        // Uses the default component to wrap a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzActivityNewsDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind call returns ViewDataBinding, hence the cast to this layout's binding
        // type.
        return (SyxzActivityNewsDetailBinding)bind(bindingComponent, view, R.layout.syxz_activity_news_detail);
    }
}
