/*
 * Builds the same cover rows as CasePackageAdapter through its static bindCover. It then opens the
 * cases through openCases on every tap, without the state check or the completion dialog.
 */
package com.selrario.szyapp.ui.view;

import android.content.Context;

import com.selrario.szyapp.R;
import com.selrario.szyapp.model.CasePackageModel;

/**
 * The user's completed case packages; a tap opens the package's cases.
 */
public class CasePackageAdapter2 extends ListBaseAdapter<CasePackageModel> {

    public CasePackageAdapter2(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_case_package_cover;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        CasePackageModel model = mDataList.get(position);
        CasePackageAdapter.bindCover(mContext, holder, model);
        holder.itemView.setOnClickListener(v -> CasePackageAdapter.openCases(mContext, model));
    }
}
