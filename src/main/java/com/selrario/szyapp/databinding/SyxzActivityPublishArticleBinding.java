/*
 * Gives typed access to the views of the syxz_activity_publish_article layout. These are a Toolbar
 * with a publish TextView, a RichEditorNew editor, and a HorizontalScrollView holding twenty-six
 * formatting ImageButtons. The class declares no bindable variable, so the binding carries views
 * only. A subclass passes every view in a fixed order to the constructor, which stores each in a
 * final field. Static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * bind with R.layout.syxz_activity_publish_article.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.rex.editor.view.RichEditorNew;
import com.selrario.szyapp.R;

public abstract class SyxzActivityPublishArticleBinding extends ViewDataBinding {

    /**
     * The action buttons are declared in alphabetical order, and the constructor takes them in the
     * same order, not in the order of the view id table that maps them.
     */
    public final ImageButton actionAlignCenter;
    public final ImageButton actionAlignLeft;
    public final ImageButton actionAlignRight;
    public final ImageButton actionBgColor;
    public final ImageButton actionBold;
    public final ImageButton actionHeading1;
    public final ImageButton actionHeading2;
    public final ImageButton actionHeading3;
    public final ImageButton actionHeading4;
    public final ImageButton actionHeading5;
    public final ImageButton actionHeading6;
    public final ImageButton actionIndent;
    public final ImageButton actionInsertBullets;
    public final ImageButton actionInsertCheckbox;
    public final ImageButton actionInsertImage;
    public final ImageButton actionInsertLink;
    public final ImageButton actionInsertNumbers;
    public final ImageButton actionItalic;
    public final ImageButton actionOutdent;
    public final ImageButton actionRedo;
    public final ImageButton actionStrikethrough;
    public final ImageButton actionSubscript;
    public final ImageButton actionSuperscript;
    public final ImageButton actionTxtColor;
    public final ImageButton actionUnderline;
    public final ImageButton actionUndo;
    /**
     * The scroll container around the action buttons, exposed separately from the buttons it
     * contains.
     */
    public final HorizontalScrollView menus;
    /**
     * Rich text editor view of type RichEditorNew; this class only holds the reference, and the
     * editing behaviour lives in that type.
     */
    public final RichEditorNew richEditor;
    public final Toolbar toolbar;
    public final TextView tvPublish;

    /**
     * Arguments are matched to fields by position. All twenty-six action buttons share the type
     * ImageButton, so two swapped arguments would compile and give one button another's field. A
     * subclass's array indexes must follow this exact order.
     */
    protected SyxzActivityPublishArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton actionAlignCenter, ImageButton actionAlignLeft, ImageButton actionAlignRight, ImageButton actionBgColor, ImageButton actionBold, ImageButton actionHeading1, ImageButton actionHeading2, ImageButton actionHeading3, ImageButton actionHeading4, ImageButton actionHeading5, ImageButton actionHeading6, ImageButton actionIndent, ImageButton actionInsertBullets, ImageButton actionInsertCheckbox, ImageButton actionInsertImage, ImageButton actionInsertLink, ImageButton actionInsertNumbers, ImageButton actionItalic, ImageButton actionOutdent, ImageButton actionRedo, ImageButton actionStrikethrough, ImageButton actionSubscript, ImageButton actionSuperscript, ImageButton actionTxtColor, ImageButton actionUnderline, ImageButton actionUndo, HorizontalScrollView menus, RichEditorNew richEditor, Toolbar toolbar, TextView tvPublish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionAlignCenter = actionAlignCenter;
        this.actionAlignLeft = actionAlignLeft;
        this.actionAlignRight = actionAlignRight;
        this.actionBgColor = actionBgColor;
        this.actionBold = actionBold;
        this.actionHeading1 = actionHeading1;
        this.actionHeading2 = actionHeading2;
        this.actionHeading3 = actionHeading3;
        this.actionHeading4 = actionHeading4;
        this.actionHeading5 = actionHeading5;
        this.actionHeading6 = actionHeading6;
        this.actionIndent = actionIndent;
        this.actionInsertBullets = actionInsertBullets;
        this.actionInsertCheckbox = actionInsertCheckbox;
        this.actionInsertImage = actionInsertImage;
        this.actionInsertLink = actionInsertLink;
        this.actionInsertNumbers = actionInsertNumbers;
        this.actionItalic = actionItalic;
        this.actionOutdent = actionOutdent;
        this.actionRedo = actionRedo;
        this.actionStrikethrough = actionStrikethrough;
        this.actionSubscript = actionSubscript;
        this.actionSuperscript = actionSuperscript;
        this.actionTxtColor = actionTxtColor;
        this.actionUnderline = actionUnderline;
        this.actionUndo = actionUndo;
        this.menus = menus;
        this.richEditor = richEditor;
        this.toolbar = toolbar;
        this.tvPublish = tvPublish;
    }

    @NonNull
    public static SyxzActivityPublishArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers without their own component
        // reach the same inflateInternal call as the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzActivityPublishArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.syxz_activity_publish_article. It attaches the result
        // to root only when attachToRoot is true and returns the binding for the inflated views.
        return ViewDataBinding.<SyxzActivityPublishArticleBinding>inflateInternal(inflater, R.layout.syxz_activity_publish_article, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SyxzActivityPublishArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which passes no parent and attachToRoot false, so
        // the returned root view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzActivityPublishArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SyxzActivityPublishArticleBinding>inflateInternal(inflater, R.layout.syxz_activity_publish_article, null, false, bindingComponent);
    }

    @NonNull
    public static SyxzActivityPublishArticleBinding bind(@NonNull View view) {
        // Uses the default component to wrap a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzActivityPublishArticleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind call returns ViewDataBinding, hence the cast to this layout's binding
        // type.
        return (SyxzActivityPublishArticleBinding)bind(bindingComponent, view, R.layout.syxz_activity_publish_article);
    }
}
