/*
 * Builds list adapters that bind store data models to row layouts for product, course, article,
 * activity and live lists. Each static factory returns a new anonymous BaseQuickAdapter whose
 * convert method fills one row's views from one model each time the list binds or rebinds that
 * row. The product and course factories choose between a line and a grid layout by a flag and bind
 * both layouts the same way. Images go through GlideUtil, while prices, times and live titles are
 * formatted by Utils. No state is kept between calls, so each call yields an independent adapter.
 */
package com.selrario.szyapp.module.xinzhihao.store.fragment;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvirel.commonlib.chat.utils.DateUtils;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.ActModel;
import com.selrario.szyapp.data.ArticleModel;
import com.selrario.szyapp.data.CourseModel;
import com.selrario.szyapp.data.LiveModel;
import com.selrario.szyapp.data.ProductModel;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.Utils;

public class AdapterUtils {

    /**
     * The isLine flag selects only the layout resource; both branches bind the same tvTitle,
     * ivImage and tvPrice ids, so both layouts must define those ids.
     */
    public static BaseQuickAdapter<ProductModel, BaseViewHolder> getProductAdapter(boolean isLine) {
        if (isLine) {
            return new BaseQuickAdapter<ProductModel, BaseViewHolder>(R.layout.syxz_layout_store_course_rv_line_item) {
                @Override
                protected void convert(BaseViewHolder helper, ProductModel item) {
                    helper.setText(R.id.tvTitle, item.getTitle());
                    // Products load their thumbnail with the centre-inside rounded variant and a
                    // radius argument of 6, unlike the other adapters here, which use plain
                    // loadRoundImg.
                    GlideUtil.loadRoundImgCenterInside((ImageView) helper.getView(R.id.ivImage), item.getThumb(), 6);
                    // The price text, including the original price, is formatted entirely by
                    // Utils.setProductPrice; null is passed for its second argument.
                    Utils.setProductPrice((TextView) helper.getView(R.id.tvPrice), null, item.getPrice(), item.getOriginal_price(), 1.25f, 1);
                }
            };
        } else {
            return new BaseQuickAdapter<ProductModel, BaseViewHolder>(R.layout.syxz_layout_store_course_rv_grid_item) {
                @Override
                protected void convert(BaseViewHolder helper, ProductModel item) {
                    helper.setText(R.id.tvTitle, item.getTitle());
                    GlideUtil.loadRoundImgCenterInside((ImageView) helper.getView(R.id.ivImage), item.getThumb(), 6);
                    Utils.setProductPrice((TextView) helper.getView(R.id.tvPrice), null, item.getPrice(), item.getOriginal_price(), 1.25f, 1);
                }
            };
        }
    }

    /**
     * Mirrors getProductAdapter but binds CourseModel, taking the image from getImage and
     * formatting the price from the delivery model, show price and price.
     */
    public static BaseQuickAdapter<CourseModel, BaseViewHolder> getCourseAdapter(boolean isLine) {
        if (isLine) {
            return new BaseQuickAdapter<CourseModel, BaseViewHolder>(R.layout.syxz_layout_store_course_rv_line_item) {
                @Override
                protected void convert(BaseViewHolder helper, CourseModel item) {
                    helper.setText(R.id.tvTitle, item.getTitle());
                    GlideUtil.loadRoundImg(((ImageView) helper.getView(R.id.ivImage)), item.getImage(), 6);
                    // Course pricing depends on the delivery model and show-price fields as well
                    // as the price, so changes to CourseModel pricing fields must be reflected in
                    // this call.
                    Utils.setCoursePrice((TextView) helper.getView(R.id.tvPrice), item.getDeliveryModel(), item.getShowPrice(), item.getPrice(), 1.25f, 1);
                }
            };
        } else {
            return new BaseQuickAdapter<CourseModel, BaseViewHolder>(R.layout.syxz_layout_store_course_rv_grid_item) {
                @Override
                protected void convert(BaseViewHolder helper, CourseModel item) {
                    helper.setText(R.id.tvTitle, item.getTitle());
                    GlideUtil.loadRoundImg(((ImageView) helper.getView(R.id.ivImage)), item.getImage(), 6);
                    Utils.setCoursePrice((TextView) helper.getView(R.id.tvPrice), item.getDeliveryModel(), item.getShowPrice(), item.getPrice(), 1.25f, 1);
                }
            };
        }
    }

    public static BaseQuickAdapter<ArticleModel, BaseViewHolder> getArticleAdapter() {
        return new BaseQuickAdapter<ArticleModel, BaseViewHolder>(R.layout.syxz_layout_store_xinzhi_rv_item) {
            @Override
            protected void convert(BaseViewHolder helper, ArticleModel item) {
                GlideUtil.loadImg(((ImageView) helper.getView(R.id.itemImg)), item.getImage());
                helper.setText(R.id.itemTitle, item.getTitle());
                // The publish time is formatted with DateUtils.formart using mode 2.
                helper.setText(R.id.tvDate, DateUtils.formart(2, item.getPubDtime()));

                // Rows are recycled, so every branch sets the label's visibility explicitly;
                // otherwise a reused row could keep a label from an earlier article.
                String articleType = item.getArticleType();
                // Only the strings "1" and "2" show a label, each with its own text and colour;
                // any other value, including null, hides the label.
                if (TextUtils.equals("1", articleType)) {
                    helper.setVisible(R.id.tvArticleType, true);
                    helper.setText(R.id.tvArticleType, "新知");
                    helper.setTextColor(R.id.tvArticleType, ContextCompat.getColor(helper.itemView.getContext(), R.color.syxz_color_828a92));
                } else if (TextUtils.equals("2", articleType)) {
                    helper.setVisible(R.id.tvArticleType, true);
                    helper.setText(R.id.tvArticleType, "精选");
                    helper.setTextColor(R.id.tvArticleType, ContextCompat.getColor(helper.itemView.getContext(), R.color.syxz_color_red_d60000));
                } else {
                    // GONE rather than INVISIBLE, so a hidden label takes no space in the row
                    // layout.
                    helper.getView(R.id.tvArticleType).setVisibility(View.GONE);
                }
            }
        };
    }

    /**
     * Returns the raw adapter type, so callers get no compile-time check that the list holds
     * ActModel items.
     */
    public static BaseQuickAdapter getActAdapter() {
        return new BaseQuickAdapter<ActModel, BaseViewHolder>(R.layout.syxz_layout_store_act_item) {
            @Override
            protected void convert(BaseViewHolder helper, ActModel item) {
                helper.setText(R.id.tvActTitle, item.getTitle());
                GlideUtil.loadRoundImg(((ImageView) helper.getView(R.id.ivActThumb)), item.getImage(), 6);
                // Activity and live rows both format their start time through Utils.setTime with
                // mode 2.
                Utils.setTime((TextView) helper.getView(R.id.tvActTime), item.getStartTime(), 2);
                helper.setText(R.id.tvActAddress, item.getAddress());
            }
        };
    }

    public static BaseQuickAdapter getLiveAdapter() {
        return new BaseQuickAdapter<LiveModel, BaseViewHolder>(R.layout.syxz_layout_store_live_item) {
            @Override
            protected void convert(BaseViewHolder helper, LiveModel item) {
                GlideUtil.loadRoundImg(((ImageView) helper.getView(R.id.ivLiveThumb)), item.getImage(), 6);
                // The title view also receives the live status code and status text, so
                // Utils.setLiveTitle builds the title from all three values.
                Utils.setLiveTitle((TextView) helper.getView(R.id.tvLiveTitle), item.getTitle(), item.getStatus(), item.getStatusText());
                Utils.setTime((TextView) helper.getView(R.id.tvLiveTime), item.getStartTime(), 2);
                helper.setText(R.id.tvLiveGuest, item.getGuest());
            }
        };
    }
}
