/*
 * Connects the rich-editor demo layout to its typed fields without binding any expressions. The
 * constructor maps the root and 27 views found by id into 28 slots and passes them to the base
 * class. The only dirty state is one full-invalidation bit. invalidateAll sets it, executeBindings
 * clears it without touching any view, and hasPendingBindings reports it. onFieldChange always
 * returns false, so no change notification triggers a rebind.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityActualDemoBindingImpl extends SyxzActivityActualDemoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there are no included bindings to map.
        sIncludes = null;
        // Ids get slots 1 to 27. Slot 0 is the root LinearLayout, which gives the 28 slots used in
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.richEditor, 1);
        sViewsWithIds.put(R.id.menus, 2);
        sViewsWithIds.put(R.id.action_undo, 3);
        sViewsWithIds.put(R.id.action_redo, 4);
        sViewsWithIds.put(R.id.action_bold, 5);
        sViewsWithIds.put(R.id.action_italic, 6);
        sViewsWithIds.put(R.id.action_subscript, 7);
        sViewsWithIds.put(R.id.action_superscript, 8);
        sViewsWithIds.put(R.id.action_strikethrough, 9);
        sViewsWithIds.put(R.id.action_underline, 10);
        sViewsWithIds.put(R.id.action_heading1, 11);
        sViewsWithIds.put(R.id.action_heading2, 12);
        sViewsWithIds.put(R.id.action_heading3, 13);
        sViewsWithIds.put(R.id.action_heading4, 14);
        sViewsWithIds.put(R.id.action_heading5, 15);
        sViewsWithIds.put(R.id.action_heading6, 16);
        sViewsWithIds.put(R.id.action_txt_color, 17);
        sViewsWithIds.put(R.id.action_bg_color, 18);
        sViewsWithIds.put(R.id.action_indent, 19);
        sViewsWithIds.put(R.id.action_outdent, 20);
        sViewsWithIds.put(R.id.action_align_left, 21);
        sViewsWithIds.put(R.id.action_align_center, 22);
        sViewsWithIds.put(R.id.action_align_right, 23);
        sViewsWithIds.put(R.id.action_insert_bullets, 24);
        sViewsWithIds.put(R.id.action_insert_numbers, 25);
        sViewsWithIds.put(R.id.action_insert_image, 26);
        sViewsWithIds.put(R.id.action_insert_link, 27);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public SyxzActivityActualDemoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 slots: the root plus the 27 views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SyxzActivityActualDemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. Arguments follow the base constructor's parameter order, not slot
        // order; for example, actionAlignCenter comes first but is slot 22.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (com.rex.editor.view.RichEditorNew) bindings[1]
            );
        // Only the root comes from a binding tag and not from an id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the one initial pass once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it stands for full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only from invalidation until the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so there is nothing to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions there is nothing to write; clearing the flag makes
            // hasPendingBindings return false after the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
