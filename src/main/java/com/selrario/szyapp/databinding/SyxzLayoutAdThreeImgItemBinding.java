/*
 * Declares the typed binding for the syxz_layout_ad_three_img_item layout. It gives direct access
 * to three image views, a title view and a nested bottom binding, and holds a news-item variable.
 * Callers get instances through the static inflate and bind overloads, which all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The shorter
 * overloads fill in the default DataBindingComponent. Data reaches the views through setNews,
 * which a concrete subclass implements.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.NewsDataEntity;

public abstract class SyxzLayoutAdThreeImgItemBinding extends ViewDataBinding {
    /**
     * Binding of an included layout; its own fields give access to the views inside that include.
     */
    @NonNull
    public final SyxzLayoutAdItemBottomBinding adBottom;
    @NonNull
    public final ImageView itemImg1;
    @NonNull
    public final ImageView itemImg2;
    @NonNull
    public final ImageView itemImg3;
    @NonNull
    public final TextView itemTitle;
    /**
     * Backing field for getNews; subclasses assign it from setNews, and it stays null until then.
     */
    @Bindable
    protected NewsDataEntity.ListBean mNews;

    protected SyxzLayoutAdThreeImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SyxzLayoutAdItemBottomBinding adBottom, ImageView itemImg1, ImageView itemImg2,
        ImageView itemImg3, TextView itemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBottom = adBottom;
        // Links the nested binding to this one so the library treats it as part of this binding.
        // It must follow the assignment because it reads the field.
        setContainedBinding(this.adBottom);
        this.itemImg1 = itemImg1;
        this.itemImg2 = itemImg2;
        this.itemImg3 = itemImg3;
        this.itemTitle = itemTitle;
    }

    public abstract void setNews(@Nullable NewsDataEntity.ListBean News);

    @Nullable
    public NewsDataEntity.ListBean getNews() {
        return mNews;
    }

    @NonNull
    public static SyxzLayoutAdThreeImgItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null when the app never set a default component, and that
        // null is passed on as is.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzLayoutAdThreeImgItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SyxzLayoutAdThreeImgItemBinding>inflateInternal(inflater, R.layout.syxz_layout_ad_three_img_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SyxzLayoutAdThreeImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzLayoutAdThreeImgItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false, so the returned root is detached and the caller must
        // add it to a parent.
        return ViewDataBinding.<SyxzLayoutAdThreeImgItemBinding>inflateInternal(inflater, R.layout.syxz_layout_ad_three_img_item, null, false, bindingComponent);
    }

    public static SyxzLayoutAdThreeImgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyxzLayoutAdThreeImgItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from this layout, since bind chooses the binding
        // class by the layout id passed here.
        return (SyxzLayoutAdThreeImgItemBinding)bind(bindingComponent, view, R.layout.syxz_layout_ad_three_img_item);
    }
}
