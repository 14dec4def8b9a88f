/*
 * Concrete binding for the publish article layout. A static table maps each view id to a slot in
 * the array that mapBindings fills. The constructor then hands slots 1 to 30 to the base class in
 * its parameter order and keeps slot 0, the root LinearLayout, in a private field. Dirty flags
 * under this object's monitor mark a pending rebind, and executeBindings only clears them, so no
 * view is changed by a rebind.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityPublishArticleBindingImpl extends SyxzActivityPublishArticleBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its array slot, and slot 0 is left for the root. For
        // example, R.id.toolbar maps to 1, so the Toolbar lands in bindings[1] and is passed as
        // the toolbar argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvPublish, 2);
        sViewsWithIds.put(R.id.richEditor, 3);
        sViewsWithIds.put(R.id.menus, 4);
        sViewsWithIds.put(R.id.action_undo, 5);
        sViewsWithIds.put(R.id.action_redo, 6);
        sViewsWithIds.put(R.id.action_bold, 7);
        sViewsWithIds.put(R.id.action_italic, 8);
        sViewsWithIds.put(R.id.action_subscript, 9);
        sViewsWithIds.put(R.id.action_superscript, 10);
        sViewsWithIds.put(R.id.action_strikethrough, 11);
        sViewsWithIds.put(R.id.action_underline, 12);
        sViewsWithIds.put(R.id.action_heading1, 13);
        sViewsWithIds.put(R.id.action_heading2, 14);
        sViewsWithIds.put(R.id.action_heading3, 15);
        sViewsWithIds.put(R.id.action_heading4, 16);
        sViewsWithIds.put(R.id.action_heading5, 17);
        sViewsWithIds.put(R.id.action_heading6, 18);
        sViewsWithIds.put(R.id.action_txt_color, 19);
        sViewsWithIds.put(R.id.action_bg_color, 20);
        sViewsWithIds.put(R.id.action_indent, 21);
        sViewsWithIds.put(R.id.action_outdent, 22);
        sViewsWithIds.put(R.id.action_align_left, 23);
        sViewsWithIds.put(R.id.action_align_center, 24);
        sViewsWithIds.put(R.id.action_align_right, 25);
        sViewsWithIds.put(R.id.action_insert_bullets, 26);
        sViewsWithIds.put(R.id.action_insert_numbers, 27);
        sViewsWithIds.put(R.id.action_insert_image, 28);
        sViewsWithIds.put(R.id.action_insert_link, 29);
        sViewsWithIds.put(R.id.action_insert_checkbox, 30);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SyxzActivityPublishArticleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots hold index 0 for the root plus the 30 ids numbered 1 to 30. The array needs
        // that size so that index 30 exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private SyxzActivityPublishArticleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base constructor. bindings[24] comes first because
        // R.id.action_align_center was put at 24 and actionAlignCenter is the first view
        // parameter. The 0 means no field is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (com.rex.editor.view.RichEditorNew) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root LinearLayout has no field in the base class, so it is kept here. Its tag is
        // cleared after mapping, and setRootTag then stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x1, then requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no observed slot, so field changes never mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching any view, so a rebind leaves every view as
            // inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
