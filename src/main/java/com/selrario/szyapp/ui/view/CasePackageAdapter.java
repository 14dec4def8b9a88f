/*
 * Binds case packages to cover rows and routes each tap by the package's state. bindCover and
 * openCases are static, so CasePackageAdapter2 reuses the same cover binding and navigation. The
 * completion dialog receives the listener held here. That listener is null until
 * setCompleteListener is called, so it should be set before rows can be tapped.
 */
package com.selrario.szyapp.ui.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.model.CasePackageModel;
import com.selrario.szyapp.ui.activity.my.caselist.CaseListActivity;
import com.selrario.szyapp.ui.view.dialog.CaseGoCompleteDialog;
import com.selrario.szyapp.util.ImageLoader;

/**
 * The case packages, each shown by its cover. A tap on a completed package (state "1") opens its
 * cases; on any other, the dialog asking to complete its share task.
 */
public class CasePackageAdapter extends ListBaseAdapter<CasePackageModel> {

    /**
     * Handed to every completion dialog this adapter opens; null until setCompleteListener is
     * called.
     */
    private CaseGoCompleteDialog.CompleteListener completeListener;

    public CasePackageAdapter(Context context) {
        super(context);
    }

    public void setCompleteListener(CaseGoCompleteDialog.CompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_case_package_cover;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        CasePackageModel model = mDataList.get(position);
        bindCover(mContext, holder, model);
        holder.itemView.setOnClickListener(v -> {
            // TextUtils.equals accepts a null state, which counts as not completed and so opens
            // the dialog.
            if (TextUtils.equals(model.getState(), "1")) {
                openCases(mContext, model);
            } else {
                // A new dialog on each tap, carrying the tapped package and the listener held at
                // that moment.
                CaseGoCompleteDialog dialog = new CaseGoCompleteDialog(mContext);
                dialog.setPackageModel(model);
                dialog.setListener(completeListener);
                dialog.show();
            }
        });
    }

    /**
     * Fills the four cover views; an empty thumb leaves the image view as it was, because
     * ImageLoader.load returns early.
     */
    static void bindCover(Context context, SuperViewHolder holder, CasePackageModel model) {
        ImageLoader.load(context, holder.<ImageView>getView(R.id.ivCoverImg), model.getThumb());
        holder.<TextView>getView(R.id.tvTagName).setText(model.getTag());
        holder.<TextView>getView(R.id.tvPosterTitle).setText(model.getTitle());
        holder.<TextView>getView(R.id.tvPosterRetitle).setText(model.getRetitle());
    }

    /**
     * The whole package goes into the intent as an extra, so CasePackageModel has to be Parcelable
     * or Serializable for this call to compile.
     */
    static void openCases(Context context, CasePackageModel model) {
        Intent intent = new Intent(context, CaseListActivity.class);
        intent.putExtra(CaseListActivity.EXTRA_CASE_PACKAGE, model);
        context.startActivity(intent);
    }
}
