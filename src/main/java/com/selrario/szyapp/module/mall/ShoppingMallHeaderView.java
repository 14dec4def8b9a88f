/*
 * Builds a header block for a shopping-mall list. The block is a vertical layout with a title row,
 * a horizontal tag strip and one content list, and the caller fills it through one of the
 * set...Datas methods. Each of those methods first runs setTitle. The first time a method gets
 * data, it builds its own BaseQuickAdapter over JsonObject items and attaches it to rvContents, or
 * to rvTags for tags, so the content sections all share one RecyclerView. Null or empty data hides
 * the section's wrapper layout. Item clicks read the tapped JsonObject back from the adapter and
 * route it to PageJumpUtil or to the caller's OnItemClickListenerAdapter.
 */
package com.selrario.szyapp.module.mall;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrario.szyapp.R;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.Utils;

import java.util.List;

/**
 * Keeps one adapter per section across calls, so a repeated call for the same section only swaps
 * in new items through setNewData.
 */
public class ShoppingMallHeaderView extends LinearLayout {

    private RecyclerView rvTags;
    /**
     * Feeds the horizontal tag strip in rvTags; it is the only adapter not placed on rvContents.
     */
    private BaseQuickAdapter tagsAdapter;
    /**
     * Shared by the menu, activity, recommend-brand, tag-product and store adapters; each
     * section's method decides what it holds.
     */
    private RecyclerView rvContents;
    private BaseQuickAdapter actAdapter;
    private BaseQuickAdapter recommendAdapter;
    private BaseQuickAdapter menuAdapter;
    private TextView tvTitle;
    private BaseQuickAdapter tagsContentAdapter;
    private BaseQuickAdapter storeContentAdapter;
    private ImageView ivMore;
    /**
     * flTag wraps the tag strip and flContent wraps rvContents; toggling their visibility is how a
     * section with no data is hidden.
     */
    private LinearLayout flTag;
    private LinearLayout flContent;
    private RelativeLayout rlTitle;
    private boolean showMore;

    public ShoppingMallHeaderView(Context context) {
        this(context, null);
    }

    public ShoppingMallHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Uses RecyclerView.LayoutParams, the params type a RecyclerView child carries, at full
        // width and with a height that wraps the content.
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the inflated views become children of this LinearLayout and the
        // lookups below can find them; every set...Datas method dereferences these fields, so this
        // must run first, which the constructor ensures.
        LayoutInflater.from(context).inflate(R.layout.syxz_layout_shoppping_mall_rv_header, this, true);
        rvTags = findViewById(R.id.rvTag);
        flTag = findViewById(R.id.flTag);
        flContent = findViewById(R.id.flContent);
        rvContents = findViewById(R.id.rvContent);
        tvTitle = findViewById(R.id.tvTitle);
        ivMore = findViewById(R.id.ivMore);
        rlTitle = findViewById(R.id.rlTitle);
    }

    /**
     * Shows a four-column icon menu with no title row, because setTitle gets a null title and
     * hides rlTitle.
     */
    public void setMenuDatas(final List<JsonObject> datas, OnItemClickListenerAdapter onItemClickListener) {
        setTitle(null, false, onItemClickListener);
        flTag.setVisibility(GONE);
        if (datas != null && datas.size() > 0) {
            // The adapter and click listener are set up only on the first call, so a listener
            // passed in a later call is ignored. The layout manager, decoration and adapter are
            // re-applied whenever another section has taken rvContents.
            if (menuAdapter == null) {
                menuAdapter = new BaseQuickAdapter<JsonObject, BaseViewHolder>(R.layout.syxz_layout_shopping_mall_header_menu_item) {
                    @Override
                    protected void convert(BaseViewHolder helper, JsonObject item) {
                        String name = JsonUtils.getStringByKey(item, "target");
                        helper.setText(R.id.tvMenuName, name);
                        ImageView imgView = helper.getView(R.id.ivMenuIcon);
                        String icon = JsonUtils.getStringByKey(item, "thumb");
                        // An item whose target text equals the "more" menu string resource treats
                        // thumb as a drawable resource id written in decimal; any other item hands
                        // thumb to Glide as a string source.
                        if (TextUtils.equals(ShoppingMallHeaderView.this.getContext().getString(R.string.syxz_shopping_mall_menu_more), name)) {
                            if (!TextUtils.isEmpty(icon)) {
                                try {
                                    // A non-numeric thumb is caught below and only its stack trace
                                    // is printed, so the ImageView keeps whatever it last showed.
                                    int res = Integer.parseInt(icon);
                                    Glide.with(imgView).load(res).apply(new RequestOptions().fitCenter()).into(imgView);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            Glide.with(imgView).load(icon).apply(new RequestOptions().fitCenter()).into(imgView);
                        }
                    }
                };
                if (onItemClickListener != null) {
                    // The position indexes the adapter's current data, which setNewData replaces
                    // on each call.
                    menuAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // Unlike the other sections, the tapped item's target text goes back to
                        // the caller rather than to a PageJumpUtil route.
                        String data = JsonUtils.getStringByKey((JsonObject) adapter.getItem(position), "target");
                        onItemClickListener.OnContentItemClickListner(data);
                    });
                }
            }
            if (rvContents.getAdapter() != menuAdapter) {
                while (rvContents.getItemDecorationCount() > 0) {
                    rvContents.removeItemDecorationAt(0);
                }
                // Four columns, vertical: six menu items lay out as one row of 4 and a second row
                // of 2.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false);
                rvContents.setLayoutManager(gridLayoutManager);
                // The menu and activity paths clear earlier decorations when they take over
                // rvContents. The other paths add theirs only when their adapter is created, so
                // switching to them can still stack decorations on rvContents.
                rvContents.addItemDecoration(new Divider(4, 15, 20, 20, 6, 12));
                rvContents.setAdapter(menuAdapter);
                // The menu background drawable is applied only when the menu takes over
                // rvContents, not on every call.
                rvContents.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.syxz_shopping_mall_menu_bg));
            }
            // setNewData replaces the whole item list each time, even when the adapter was already
            // attached.
            menuAdapter.setNewData(datas);
            flContent.setVisibility(VISIBLE);
        } else {
            // Null or empty data hides the whole content block; the menu adapter keeps its old
            // items for the next call that shows it.
            flContent.setVisibility(GONE);
        }
    }

    /**
     * Shows a horizontal strip of rounded activity images under an optional title. A tap opens the
     * item's target through PageJumpUtil.linkClick, so the caller's listener only decides whether
     * taps are handled at all and serves the title's more click.
     */
    public void setActDatas(String title, boolean showMore, final List<JsonObject> datas, OnItemClickListenerAdapter onItemClickListener) {
        setTitle(title, showMore, onItemClickListener);
        flTag.setVisibility(GONE);

        if (datas != null && datas.size() > 0) {
            if (actAdapter == null) {
                actAdapter = new BaseQuickAdapter<JsonObject, BaseViewHolder>(R.layout.syxz_layout_shopping_mall_header_act_item) {
                    @Override
                    protected void convert(BaseViewHolder helper, JsonObject item) {
                        ImageView ivActThumb = helper.getView(R.id.ivActThumb);
                        GlideUtil.loadRoundImg(ivActThumb, JsonUtils.getStringByKey(item, "thumb"), 6);

                    }
                };
                if (onItemClickListener != null) {
                    actAdapter.setOnItemClickListener((adapter, view, position) -> {
                        String data = JsonUtils.getStringByKey((JsonObject) adapter.getItem(position), "target");
                        PageJumpUtil.linkClick(view.getContext(), data);
                    });
                }
            }
            // Unlike the other sections, the adapter is re-attached on every call, outside the
            // one-time setup. The layout manager and decoration are re-applied whenever another
            // section has taken rvContents.
            if (rvContents.getAdapter() != actAdapter) {
                while (rvContents.getItemDecorationCount() > 0) {
                    rvContents.removeItemDecorationAt(0);
                }
                // Horizontal scrolling; the earlier loop has already removed any grid dividers
                // from other sections.
                rvContents.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                rvContents.addItemDecoration(new Divider(RecyclerView.HORIZONTAL, 0, 0, 5));
            }
            rvContents.setAdapter(actAdapter);
            actAdapter.setNewData(datas);
            flContent.setVisibility(VISIBLE);
        } else {
            flContent.setVisibility(GONE);
        }
    }

    /**
     * Shows brands in a three-column grid with circular logos. The layout manager, divider and
     * adapter go onto rvContents only when the adapter is first built; later calls only replace
     * its data.
     */
    public void setRecommendBrandDatas(String title, boolean showMore, final List<JsonObject> datas, OnItemClickListenerAdapter onItemClickListener) {
        setTitle(title, showMore, onItemClickListener);
        flTag.setVisibility(GONE);

        if (datas != null && datas.size() > 0) {
            if (recommendAdapter == null) {
                recommendAdapter = new BaseQuickAdapter<JsonObject, BaseViewHolder>(R.layout.syxz_layout_shopping_mall_header_recommend_brand_item) {
                    @Override
                    protected void convert(BaseViewHolder helper, JsonObject item) {
                        helper.setText(R.id.tvBrandName, JsonUtils.getStringByKey(item, "title"));
                        ImageView ivIcon = helper.getView(R.id.ivBrandIcon);
                        GlideUtil.loadCircleImg(ivIcon, JsonUtils.getStringByKey(item, "thumb"));
                        // Card backgrounds cycle through six drawables by position: position 7
                        // gives 7 % 6 = 1 and the second drawable. A holder without a position
                        // (-1) gives -1, which matches no case, so its background stays as it was.
                        switch (helper.getAdapterPosition() % 6) {
                            case 0:
                                helper.setBackgroundRes(R.id.cardItem, R.drawable.syxz_shopping_mall_recommend1);
                                break;
                            case 1:
                                helper.setBackgroundRes(R.id.cardItem, R.drawable.syxz_shopping_mall_recommend2);
                                break;
                            case 2:
                                helper.setBackgroundRes(R.id.cardItem, R.drawable.syxz_shopping_mall_recommend3);
                                break;
                            case 3:
                                helper.setBackgroundRes(R.id.cardItem, R.drawable.syxz_shopping_mall_recommend4);
                                break;
                            case 4:
                                helper.setBackgroundRes(R.id.cardItem, R.drawable.syxz_shopping_mall_recommend5);
                                break;
                            case 5:
                                helper.setBackgroundRes(R.id.cardItem, R.drawable.syxz_shopping_mall_recommend6);
                                break;
                        }
                    }
                };
                if (onItemClickListener != null) {
                    recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
                        JsonObject jsonObject = (JsonObject) adapter.getItem(position);
                        // Both is_store and target are passed on, so PageJumpUtil.mpClick receives
                        // the store flag along with the destination.
                        String is_store = JsonUtils.getStringByKey(jsonObject, "is_store");
                        String target = JsonUtils.getStringByKey(jsonObject, "target");
                        PageJumpUtil.mpClick(view.getContext(), is_store, target);
                    });
                }
                rvContents.setLayoutManager(new GridLayoutManager(getContext(), 3));
                rvContents.addItemDecoration(new Divider(3, 0, 0, 0, 2, 2));
                rvContents.setAdapter(recommendAdapter);
            }

            recommendAdapter.setNewData(datas);
            flContent.setVisibility(VISIBLE);
        } else {
            flContent.setVisibility(GONE);
        }
    }

    /**
     * Same as the full overload, with the more icon shown beside the title.
     */
    public void setRecommendBrandDatas(String title, final List<JsonObject> datas, OnItemClickListenerAdapter onItemClickListener) {
        setRecommendBrandDatas(title, true, datas, onItemClickListener);
    }

    /**
     * Unlike the other sections, flTag is not hidden up front. tagDatas shows or hides the tag
     * strip and datas separately shows or hides the product grid, so either half can appear alone.
     */
    public void setTagDatas(String title, boolean showMore, final List<JsonObject> tagDatas, final List<JsonObject> datas, OnItemClickListenerAdapter onItemClickListener) {
        setTitle(title, showMore, onItemClickListener);

        if (tagDatas != null && tagDatas.size() > 0) {
            if (tagsAdapter == null) {
                tagsAdapter = new BaseQuickAdapter<JsonObject, BaseViewHolder>(R.layout.syxz_layout_shopping_mall_header_tags_item) {
                    @Override
                    protected void convert(BaseViewHolder helper, JsonObject item) {
                        helper.setText(R.id.tvTag, JsonUtils.getStringByKey(item, "target"));
                        // Tag colours cycle every four positions: position 5 gives 5 % 4 = 1 and
                        // the orange background.
                        switch (helper.getAdapterPosition() % 4) {
                            case 0:
                                helper.setBackgroundRes(R.id.tvTag, R.drawable.syxz_shopping_mall_tag_blue);
                                break;
                            case 1:
                                helper.setBackgroundRes(R.id.tvTag, R.drawable.syxz_shopping_mall_tag_orange);
                                break;
                            case 2:
                                helper.setBackgroundRes(R.id.tvTag, R.drawable.syxz_shopping_mall_tag_green);
                                break;
                            case 3:
                                helper.setBackgroundRes(R.id.tvTag, R.drawable.syxz_shopping_mall_tag_purple);
                                break;
                        }
                    }
                };
                if (onItemClickListener != null) {
                    tagsAdapter.setOnItemClickListener((adapter, view, position) -> {
                        String tag = JsonUtils.getStringByKey((JsonObject) adapter.getItem(position), "target");
                        // A tag tap calls PageJumpUtil.atalasClick with the fixed arguments
                        // "product" and "0" plus the tag's text.
                        PageJumpUtil.atalasClick(view.getContext(), "product", "0", tag);
                    });
                }
                rvTags.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                rvTags.addItemDecoration(new Divider(RecyclerView.HORIZONTAL, 10, 10, 3));
                rvTags.setAdapter(tagsAdapter);
            }
            tagsAdapter.setNewData(tagDatas);
            flTag.setVisibility(VISIBLE);
        } else {
            flTag.setVisibility(GONE);
        }

        if (datas != null && datas.size() > 0) {
            if (tagsContentAdapter == null) {
                tagsContentAdapter = new BaseQuickAdapter<JsonObject, BaseViewHolder>(R.layout.syxz_layout_shopping_mall_rv_item) {
                    @Override
                    protected void convert(BaseViewHolder helper, JsonObject item) {
                        String thumb = JsonUtils.getStringByKey(item, "thumb");
                        String title = JsonUtils.getStringByKey(item, "title");
                        String originPrice = JsonUtils.getStringByKey(item, "original_price");
                        String price = JsonUtils.getStringByKey(item, "price");
                        helper.setText(R.id.tvTitle, title);
                        ImageView ivThumb = helper.getView(R.id.ivThumb);
                        GlideUtil.loadRoundImg(ivThumb, thumb, 4);

                        // Passes both price and original_price, with a null second argument; the
                        // store cards below use the overload that takes only a price.
                        Utils.setShoppingMallProductPrice(helper.getView(R.id.tvPrice1), null, price, originPrice, 1.16f, 0);
                    }
                };
                if (onItemClickListener != null) {
                    tagsContentAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // Here target serves as the product id, while the store slots read the
                        // nested product's id key instead.
                        String itemId = JsonUtils.getStringByKey((JsonObject) adapter.getItem(position), "target");
                        PageJumpUtil.productClick(view.getContext(), itemId);
                    });
                }
                // Two columns: five products lay out as rows of 2, 2 and 1.
                rvContents.setLayoutManager(new GridLayoutManager(getContext(), 2));
                rvContents.addItemDecoration(new Divider(2, 0, 10, 16, 5, 6));
                rvContents.setAdapter(tagsContentAdapter);
            }
            tagsContentAdapter.setNewData(datas);
            flContent.setVisibility(VISIBLE);
        } else {
            flContent.setVisibility(GONE);
        }
    }

    public void setTagDatas(String title, final List<JsonObject> tagDatas, final List<JsonObject> datas, OnItemClickListenerAdapter onItemClickListener) {
        setTagDatas(title, true, tagDatas, datas, onItemClickListener);
    }

    /**
     * Title-only form: both lists are null, so setTagDatas hides flTag and flContent and leaves
     * only the title row.
     */
    public void setTitleData(String title, boolean showMore, OnItemClickListenerAdapter onItemClickListener) {
        setTagDatas(title, showMore, null, null, onItemClickListener);
    }

    /**
     * With a null listener, setTitle installs no new click handler on the title row, and showMore
     * false keeps the more icon hidden.
     */
    public void setTitleData(String title) {
        setTagDatas(title, false, null, null, null);
    }

    /**
     * A null or empty title hides the whole row, more icon included, whatever showMore says.
     * Otherwise the text is shown and the more icon follows showMore. The whole rlTitle row, not
     * just ivMore, becomes the click target for OnMoreClickListner.
     */
    private void setTitle(String title, boolean showMore, OnItemClickListenerAdapter onItemClickListener) {
        if (TextUtils.isEmpty(title)) {
            rlTitle.setVisibility(GONE);
        } else {
            if (showMore) {
                ivMore.setVisibility(VISIBLE);
            } else {
                ivMore.setVisibility(GONE);
            }
            rlTitle.setVisibility(VISIBLE);
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(title);
            if (onItemClickListener != null) {
                rlTitle.setOnClickListener(v -> {
                    onItemClickListener.OnMoreClickListner();
                });
            }
        }
    }

    /**
     * Shows a horizontal list of store cards, each with up to two product slots taken from the
     * item's list array. The card and each slot have separate click routes.
     */
    public void setStoreDatas(String title, boolean showMore, final List<JsonObject> datas, OnItemClickListenerAdapter onItemClickListener) {
        setTitle(title, showMore, onItemClickListener);
        flTag.setVisibility(GONE);

        if (datas != null && datas.size() > 0) {
            if (storeContentAdapter == null) {
                storeContentAdapter = new BaseQuickAdapter<JsonObject, BaseViewHolder>(R.layout.syxz_layout_shopping_mall_store_rv_item) {
                    @Override
                    protected void convert(BaseViewHolder helper, JsonObject jsonObject) {
                        // An is_store value other than exactly "1" hides the store tag image; the
                        // tag drawable itself is set on every bind.
                        if (!TextUtils.equals("1", JsonUtils.getStringByKey(jsonObject, "is_store"))) {
                            helper.setVisible(R.id.ivStoreTag, false);
                        }
                        helper.setImageResource(R.id.ivStoreTag, R.drawable.syxz_store_qijian);

                        String mpTitle = JsonUtils.getStringByKey(jsonObject, "title");
                        String mpDesc = JsonUtils.getStringByKey(jsonObject, "slogn");

                        helper.setText(R.id.tvStoreName, mpTitle);
                        helper.setText(R.id.tvStoreDesc, mpDesc);

                        JsonArray productList = JsonUtils.getJsonArrByKey(jsonObject, "list");
                        // A slot is filled only when list has an element at that index and that
                        // element is a JSON object; a list with one product fills slot 1 and hides
                        // slot 2.
                        if (productList != null && productList.size() > 0 && productList.get(0).isJsonObject()) {
                            JsonObject productFirst = productList.get(0).getAsJsonObject();

                            String title1 = JsonUtils.getStringByKey(productFirst, "title");
                            String thumb1 = JsonUtils.getStringByKey(productFirst, "thumb");
                            String price1 = JsonUtils.getStringByKey(productFirst, "price");

                            helper.setVisible(R.id.llStoreData1, true);
                            helper.setText(R.id.tvServiceTitle1, title1);
                            Utils.setShoppingMallProductPrice(helper.getView(R.id.tvPrice1), price1, 1.27f, 0);
                            GlideUtil.loadRoundImg(helper.getView(R.id.ivThumb1), thumb1, 4);
                            // Registers the slot with the child-click listener below, so a tap on
                            // it opens the product rather than firing the card's item click.
                            helper.addOnClickListener(R.id.llStoreData1);
                        } else {
                            // Slots with no product are hidden; a filled slot is shown again
                            // above, so a recycled card shows every slot its new data fills.
                            helper.setVisible(R.id.llStoreData1, false);
                        }

                        if (productList != null && productList.size() > 1 && productList.get(1).isJsonObject()) {
                            JsonObject productSecond = productList.get(1).getAsJsonObject();

                            String title2 = JsonUtils.getStringByKey(productSecond, "title");
                            String thumb2 = JsonUtils.getStringByKey(productSecond, "thumb");
                            String price2 = JsonUtils.getStringByKey(productSecond, "price");

                            helper.setVisible(R.id.llStoreData2, true);
                            helper.setText(R.id.tvServiceTitle2, title2);
                            Utils.setShoppingMallProductPrice(helper.getView(R.id.tvPrice2), price2, 1.27f, 0);
                            GlideUtil.loadRoundImg(helper.getView(R.id.ivThumb2), thumb2, 4);
                            helper.addOnClickListener(R.id.llStoreData2);
                        } else {
                            helper.setVisible(R.id.llStoreData2, false);
                        }
                    }
                };
                if (onItemClickListener != null) {
                    storeContentAdapter.setOnItemClickListener((adapter, view, position) -> {
                        JsonObject jsonObject = (JsonObject) adapter.getItem(position);
                        String is_store = JsonUtils.getStringByKey(jsonObject, "is_store");
                        String target = JsonUtils.getStringByKey(jsonObject, "target");
                        PageJumpUtil.mpClick(view.getContext(), is_store, target);
                    });
                    // Re-reads list from the item at click time and repeats the bounds and type
                    // checks from convert, so a tap on a slot whose product is missing does
                    // nothing.
                    storeContentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        JsonObject jsonObject = (JsonObject) adapter.getItem(position);
                        JsonArray productList = JsonUtils.getJsonArrByKey(jsonObject, "list");
                        if (view.getId() == R.id.llStoreData1) {
                            if (productList != null && productList.size() > 0 && productList.get(0).isJsonObject()) {
                                JsonObject productFirst = productList.get(0).getAsJsonObject();
                                // Product slots open the nested product's id key, not the store's
                                // target.
                                String productId = JsonUtils.getStringByKey(productFirst, "id");
                                PageJumpUtil.productClick(view.getContext(), productId);
                            }
                        } else if (view.getId() == R.id.llStoreData2) {
                            if (productList != null && productList.size() > 1 && productList.get(1).isJsonObject()) {
                                JsonObject productSecond = productList.get(1).getAsJsonObject();
                                String productId = JsonUtils.getStringByKey(productSecond, "id");
                                PageJumpUtil.productClick(view.getContext(), productId);
                            }
                        }
                    });
                }
                rvContents.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                Divider divider = new Divider(LinearLayoutManager.HORIZONTAL, 0, 0, 5);
                rvContents.addItemDecoration(divider);
                rvContents.setAdapter(storeContentAdapter);
            }
            storeContentAdapter.setNewData(datas);
            // The grey background is set on every call, not just when the adapter is first
            // attached.
            rvContents.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.syxz_color_f6f6f6));
            flContent.setVisibility(VISIBLE);
        } else {
            flContent.setVisibility(GONE);
        }
    }

    /**
     * Same as the full overload, with the more icon shown.
     */
    public void setStoreDatas(String title, final List<JsonObject> storeDatas, OnItemClickListenerAdapter onItemClickListener) {
        setStoreDatas(title, true, storeDatas, onItemClickListener);
    }
}
