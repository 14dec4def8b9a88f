/*
 * Shows recently read articles as a list grouped by day, with a header line above the first
 * article of each day. Callers load data through setDataList (replace) or addAllDataList (append),
 * and binding then compares each row's day with the row before it to decide whether that row shows
 * a header. The context captured when a holder is created is reused for inflating, margin
 * conversion and launching the detail screen when an article row is tapped.
 */
package com.selrario.szyapp.ui.activity.my.recentbrowser;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.model.WrapperRecentBrowserBean;
import com.selrario.szyapp.ui.activity.detail.DetailActivity;
import com.selrario.szyapp.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近浏览的文章，按天分组显示，每组第一条显示 sticky 头部
 */
public class StickyRecyclerViewAdapter extends RecyclerView.Adapter<StickyRecyclerViewAdapter.RecyclerViewHolder> {

    /**
     * Rows must arrive with articles of the same day next to each other, since grouping only
     * compares neighbours.
     */
    private List<WrapperRecentBrowserBean> mRecentBrowserBeanList = new ArrayList<>();
    private Context mContext;

    /**
     * 第一个 Sticky
     */
    public static final int FIRST_STICKY_VIEW = 1;
    /**
     * 包含 sticky 样式的 view
     */
    public static final int HAS_STICKY_VIEW = 2;

    /**
     * 不具有 sticky 的 view
     */
    public static final int NONE_STICKY_VIEW = 3;

    public void setDataList(List<WrapperRecentBrowserBean> bean) {
        mRecentBrowserBeanList.clear();
        mRecentBrowserBeanList.addAll(bean);
        notifyDataSetChanged();
    }

    public void addAllDataList(List<WrapperRecentBrowserBean> bean) {
        mRecentBrowserBeanList.addAll(bean);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept in a field because onBindViewHolder and the click listener need a context but
        // receive none.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_recent_browser_lrecyclerview_ietm, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        WrapperRecentBrowserBean bean = mRecentBrowserBeanList.get(position);

        // Builds the header from the row's day offset and count; for example day "1" with count 3
        // gives "您昨天阅读了3篇文章" with the 3 shown in red.
        String stickMsg = "您" + getFormatDay(bean.getDay()) + "阅读了<font color=\"#E31616\">" + bean.getCount() + "</font>篇文章";
        Spanned htmlContent = Html.fromHtml(stickMsg);
        // The top row has no predecessor to compare with, so it always gets a header.
        if (position == 0) {//第一条，必须显示
            holder.tvStickyHeader.setVisibility(View.VISIBLE);
            holder.tvStickyHeader.setText(htmlContent);
            // The tag records which header kind this row carries, alongside its visibility.
            holder.tvStickyHeader.setTag(FIRST_STICKY_VIEW);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.tvStickyHeader.getLayoutParams();

            // Converts 20 through CommonUtil for the bottom margin under the top header only.
            int pxFromDp = CommonUtil.getDpFromPx(mContext, 20);
            layoutParams.setMargins(0, 0, 0, pxFromDp);
            holder.tvStickyHeader.setLayoutParams(layoutParams);
        } else {
            // Example: days "0","0","1" give headers on rows 0 and 2, while row 1 hides its header
            // as a repeat of "0".
            if (TextUtils.equals(bean.getDay(), mRecentBrowserBeanList.get(position - 1).getDay())) {//与上一条是同一天，则隐藏
                holder.tvStickyHeader.setVisibility(View.GONE);
                holder.tvStickyHeader.setTag(NONE_STICKY_VIEW);

            } else {//与上一条不是同一天，显示头部
                holder.tvStickyHeader.setVisibility(View.VISIBLE);
                holder.tvStickyHeader.setText(htmlContent);
                holder.tvStickyHeader.setTag(HAS_STICKY_VIEW);
            }
        }
        // The header text is set as the description on every row, including rows whose header is
        // hidden.
        holder.itemView.setContentDescription(htmlContent);
        holder.tvTitleArt.setText(bean.getRecArtBean().getTitle());
        // The listener captures this row's bean, so a tap opens DetailActivity with that article's
        // aid, cid and kid.
        holder.rlContentWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DetailActivity.class);
                intent.putExtra("aid", bean.getRecArtBean().getAid());
                intent.putExtra("cid", bean.getRecArtBean().getCid());
                intent.putExtra("kid", bean.getRecArtBean().getKid());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Maps a day offset string to a label: 0 is today, 1 yesterday, and 2 to 7 become "N天前".
     */
    private String getFormatDay(String sDay) {
        try {
            String formatDay = "";
            // Non-numeric or null input makes parseInt throw, which is rethrown below as
            // IllegalArgumentException.
            int day = Integer.parseInt(sDay);
            switch (day) {
                case 0:
                    formatDay = "今天";
                    break;
                case 1:
                    formatDay = "昨天";
                    break;
                case 2:
                    formatDay = "2天前";
                    break;
                case 3:
                    formatDay = "3天前";
                    break;
                case 4:
                    formatDay = "4天前";
                    break;
                case 5:
                    formatDay = "5天前";
                    break;
                case 6:
                    formatDay = "6天前";
                    break;
                case 7:
                    formatDay = "7天前";
                    break;
            }
            // Offsets outside 0 to 7 fall through the switch and return an empty string.
            return formatDay;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("参数必须是数字字符串");
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list reference is null.
        return mRecentBrowserBeanList == null ? 0 : mRecentBrowserBeanList.size();
    }

    /**
     * Holds the header, the clickable content wrapper and the title view of one inflated row.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView tvStickyHeader;
        public LinearLayout rlContentWrapper;
        public TextView tvTitleArt;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            tvStickyHeader = itemView.findViewById(R.id.sticky_header);
            rlContentWrapper = itemView.findViewById(R.id.rootItem);
            tvTitleArt = itemView.findViewById(R.id.tvTitleArt);
        }
    }
}
