/*
 * Shows saved articles with an optional checkbox column for picking several at once. Each
 * WrapperFavArticleBean carries a FavArticleBean plus its checked flag. setEditMode chooses
 * whether the checkbox or a placeholder view is shown, and setAllSelected flips every row's flag.
 * Checkbox changes add or remove the wrapped bean in mFavArtList, which callers read through
 * getFavArtList. A tap on the row itself goes to the listener given to setListener.
 */
package com.selrario.szyapp.ui.activity.my.favarticle;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.model.FavArticleBean;
import com.selrario.szyapp.model.WrapperFavArticleBean;
import com.selrario.szyapp.ui.view.ListBaseAdapter;
import com.selrario.szyapp.ui.view.SuperViewHolder;
import com.selrario.szyapp.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class FavArticleAdapter extends ListBaseAdapter<WrapperFavArticleBean> {

    public interface IOnFavItemClickListener {
        void onFavArticleItemClick(FavArticleBean bean);
    }

    /**
     * isEditMode drives checkbox visibility on every bind. isAllSelected remembers the last
     * setAllSelected call, so the next call inverts it.
     */
    private boolean isEditMode = false;
    private boolean isAllSelected = false;
    /**
     * Filled only by checkbox change events in onBindItemHolder. getFavArtList returns this same
     * list object.
     */
    private List<FavArticleBean> mFavArtList = new ArrayList<>();

    private IOnFavItemClickListener mListener;

    public FavArticleAdapter(Context context) {
        super(context);
    }

    public void setEditMode(boolean editMode){
        isEditMode = editMode;
        // A full refresh, so every visible row rebinds and swaps checkbox and placeholder
        // visibility.
        notifyDataSetChanged();
    }

    public void setAllSelected(){
        // Alternates without looking at rows checked one by one. Example: the flag starts false; a
        // user checks two of five rows, then this call sets the flag true and marks all five
        // checked.
        isAllSelected = !isAllSelected;
        List<WrapperFavArticleBean> datas = new ArrayList<>();
        for(int i = 0; i < getDataList().size(); i++){
            WrapperFavArticleBean bean =  getDataList().get(i);
            if(isAllSelected){
                bean.setChecked(true);
            }else {
                bean.setChecked(false);
            }
            datas.add(bean);
        }
        // The same wrapper objects, with updated flags, are collected in a new list and passed
        // back through setDataList.
        setDataList(datas);
    }


    public List<FavArticleBean> getFavArtList() {
        return mFavArtList;
    }

    public void setListener(IOnFavItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.activity_fav_article_recyclerview_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        final WrapperFavArticleBean wrapperBean = getDataList().get(position);

        View viewPlaceholder = holder.getView(R.id.contentViewPlaceholder);
        LinearLayout layoutCheckbox = holder.getView(R.id.layoutCheckbox);
        CheckBox checkBox = holder.getView(R.id.checkbox);
        checkBox.setOnCheckedChangeListener(null);
        if (wrapperBean.isChecked()){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }
        // The old listener is cleared before setChecked and the new one attached after, so setting
        // the bound state on a recycled view does not fire the previous row's listener.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes the state back to the wrapper, so a later rebind of this position shows
                // the user's choice.
                wrapperBean.setChecked(isChecked);
                if (isChecked){
                    mFavArtList.add(wrapperBean.getFavArticleBean());
                }else {
                    // Removal is skipped when the bean is absent, so unchecking leaves the list
                    // unchanged in that case.
                    if (mFavArtList.contains(wrapperBean.getFavArticleBean())){
                        mFavArtList.remove(wrapperBean.getFavArticleBean());
                    }
                }
            }
        });

        // Edit mode swaps the placeholder for the checkbox column. Both views are set on every
        // bind because rows are recycled across mode changes.
        if (isEditMode){
            layoutCheckbox.setVisibility(View.VISIBLE);
            viewPlaceholder.setVisibility(View.GONE);

        }else {
            layoutCheckbox.setVisibility(View.GONE);
            viewPlaceholder.setVisibility(View.VISIBLE);
        }

        final FavArticleBean bean = wrapperBean.getFavArticleBean();

        TextView tvDate = holder.getView(R.id.tvDate);
        tvDate.setText(bean.getFormat_time());

        TextView tvProgramaDot = holder.getView(R.id.tvProgramaDot);
        // Prefixes the rootin value with a fixed label through String.format.
        tvProgramaDot.setText(String.format("来自%s", bean.getRootin()));

        TextView tvArticleDesc = holder.getView(R.id.tvArticleDesc);
        tvArticleDesc.setText(bean.getTitle());

        ImageView ivArticleImage = holder.getView(R.id.ivArticleImage);
        ImageLoaderUtil.loaderImage(mContext, ivArticleImage, bean.getThumb());

        holder.getView(R.id.rootLayout)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Row taps do nothing until setListener has supplied a listener.
                        if (mListener != null){
                            mListener.onFavArticleItemClick(bean);
                        }
                    }
                });
    }
}
