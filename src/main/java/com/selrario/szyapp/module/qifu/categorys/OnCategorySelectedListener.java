/*
 * Callback that receives the name of the category a user selected.
 */
package com.selrario.szyapp.module.qifu.categorys;

public interface OnCategorySelectedListener {

    void onCategorySelected(String name);
}
