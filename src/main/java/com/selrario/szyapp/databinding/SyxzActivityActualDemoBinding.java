/*
 * Declares typed, final view fields for the rich-editor demo layout: a RichEditorNew and a
 * horizontally scrolling row of formatting ImageButtons. The fields include undo and redo, text
 * styles, headings 1 to 6, text and background color, indentation, alignment, lists, and image and
 * link insertion. Static inflate and bind methods create the binding for
 * R.layout.syxz_activity_actual_demo or attach it to an existing view. Overloads without a
 * component argument use DataBindingUtil's default component. A concrete subclass supplies the
 * views in the order of the constructor parameters.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;

import com.rex.editor.view.RichEditorNew;
import com.selrario.szyapp.R;

/**
 * The view references are final and set once by the constructor, so they point at the same views
 * for the life of the binding.
 */
public abstract class SyxzActivityActualDemoBinding extends ViewDataBinding {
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
   * The scrolling container that holds the formatting buttons.
   */
  public final HorizontalScrollView menus;

  public final RichEditorNew richEditor;

  /**
   * Views arrive in parameter order. _localFieldCount is the number of observable slots the base
   * class reserves.
   */
  protected SyxzActivityActualDemoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton actionAlignCenter, ImageButton actionAlignLeft,
      ImageButton actionAlignRight, ImageButton actionBgColor, ImageButton actionBold,
      ImageButton actionHeading1, ImageButton actionHeading2, ImageButton actionHeading3,
      ImageButton actionHeading4, ImageButton actionHeading5, ImageButton actionHeading6,
      ImageButton actionIndent, ImageButton actionInsertBullets, ImageButton actionInsertImage,
      ImageButton actionInsertLink, ImageButton actionInsertNumbers, ImageButton actionItalic,
      ImageButton actionOutdent, ImageButton actionRedo, ImageButton actionStrikethrough,
      ImageButton actionSubscript, ImageButton actionSuperscript, ImageButton actionTxtColor,
      ImageButton actionUnderline, ImageButton actionUndo, HorizontalScrollView menus,
      RichEditorNew richEditor) {
    // The base class must be set up with the root and slot count before the view fields are
    // stored.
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
  }

  /**
   * Same meaning as LayoutInflater's root and attachToRoot: the root supplies layout params and,
   * if attachToRoot is true, becomes the parent.
   */
  public static SyxzActivityActualDemoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityActualDemoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<SyxzActivityActualDemoBinding>inflateInternal(inflater, R.layout.syxz_activity_actual_demo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so layout params on the layout's root element are
   * not resolved against a parent.
   */
  public static SyxzActivityActualDemoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityActualDemoBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null root and false, the same choice the no-parent overload makes.
    return ViewDataBinding.<SyxzActivityActualDemoBinding>inflateInternal(inflater, R.layout.syxz_activity_actual_demo, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; the binding is attached to that tree
   * instead of a new one.
   */
  public static SyxzActivityActualDemoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityActualDemoBinding bind(View view, Object component) {
    // The cast assumes the view came from syxz_activity_actual_demo.
    return (SyxzActivityActualDemoBinding)bind(component, view, R.layout.syxz_activity_actual_demo);
  }
}
