/*
 * Shows up to four menu entries, either as a row of icon-and-label cells or, for a single entry,
 * as one large button with an optional slogan line. init inflates the layout and caches every
 * child view. setMenuList then picks a branch by list size: it fills the labels, asks the listener
 * to load each icon, switches visibility between the multi-cell container and the single-button
 * container, and installs click handlers. Icon loading and click handling both go through the one
 * OnMenuItemClickListener, so the host decides how images are fetched and what a tap does.
 */
package com.valvirel.commonlib.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvirel.commonlib.R;
import com.valvirel.commonlib.entity.MenuItemEntity;

import java.util.List;

/**
 * 应用九宫格自定义布局
 * 加载应用九宫格数据列表
 */
public class CoinMenuLayout extends LinearLayout {
    /**
     * Container for the single-entry layout. setMenuList shows it only for a one-item list and
     * hides it for two to four items, the reverse of menuContainer.
     */
    private LinearLayout oneMenuContainer;
    private LinearLayout menuContainer;
    /**
     * Cells 1 to 4 map to list indexes 0 to 3, and cells past the list size are set GONE.
     */
    private LinearLayout menu1;
    private LinearLayout menu2;
    private LinearLayout menu3;
    private LinearLayout menu4;

    private TextView oneTvMenu;
    private TextView oneTvMenuSlogn; //那处一个按钮的时候 按钮底部的标语
    private TextView tvMenu1;
    private TextView tvMenu2;
    private TextView tvMenu3;
    private TextView tvMenu4;

    private ImageView oneImgMenu;
    private ImageView imgMenu1;
    private ImageView imgMenu2;
    private ImageView imgMenu3;
    private ImageView imgMenu4;

    /**
     * Used for both icon loading and clicks. Icon loading reads it during setMenuList, so it must
     * be set before that call for icons to appear. Click handlers read it when tapped, so setting
     * it later still takes effect for clicks.
     */
    private OnMenuItemClickListener mListener;

    public OnMenuItemClickListener getListener() {
        return mListener;
    }

    public void setListener(OnMenuItemClickListener mListener) {
        this.mListener = mListener;
    }

    public CoinMenuLayout(Context context) {
        super(context);
        init(context);
    }

    public CoinMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CoinMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        // Inflating with this view as root attaches the layout's children directly, so the
        // findViewById calls below can resolve them straight away.
        inflate(context, R.layout.commonlib_coin_menu_layout, this);

        menuContainer = (LinearLayout) findViewById(R.id.menuContainer);
        menu1 = (LinearLayout) findViewById(R.id.menu1);
        menu2 = (LinearLayout) findViewById(R.id.menu2);
        menu3 = (LinearLayout) findViewById(R.id.menu3);
        menu4 = (LinearLayout) findViewById(R.id.menu4);

        tvMenu1 = (TextView) findViewById(R.id.tvMenu1);
        tvMenu2 = (TextView) findViewById(R.id.tvMenu2);
        tvMenu3 = (TextView) findViewById(R.id.tvMenu3);
        tvMenu4 = (TextView) findViewById(R.id.tvMenu4);

        oneTvMenu = (TextView) findViewById(R.id.oneTvMenu);
        oneTvMenuSlogn = (TextView) findViewById(R.id.oneTvMenuSlogn);

        imgMenu1 = (ImageView) findViewById(R.id.imgMenu1);
        imgMenu2 = (ImageView) findViewById(R.id.imgMenu2);
        imgMenu3 = (ImageView) findViewById(R.id.imgMenu3);
        imgMenu4 = (ImageView) findViewById(R.id.imgMenu4);

        oneImgMenu = (ImageView) findViewById(R.id.oneImgMenu);

        oneMenuContainer = (LinearLayout) findViewById(R.id.oneMenuContainer);
    }

    /**
     * 设置
     */
    public void setMenuList(List<MenuItemEntity> menuList, String slogn) {
        // A null or empty list returns early and leaves every view as it was, including earlier
        // labels and click handlers.
        if (menuList == null || menuList.size() <= 0) {
            return;
        }

        final int itemSize = menuList.size();
        // Only sizes 1 to 4 have a case. A list of five or more matches none, so nothing is
        // updated and the layout keeps its previous state.
        switch (itemSize) {
            case 4:
                // The click lambdas keep this list reference and call get(i) only when tapped. The
                // item delivered is therefore whatever sits at that index at tap time, and the
                // list must still hold four items then.
                final List<MenuItemEntity> menuList4 = menuList;

                tvMenu1.setText(menuList.get(0).getName());
                tvMenu2.setText(menuList.get(1).getName());
                tvMenu3.setText(menuList.get(2).getName());
                tvMenu4.setText(menuList.get(3).getName());

                if (mListener != null) {
                    mListener.loadMenuIcon(imgMenu1, menuList.get(0));
                }
                if (mListener != null) {
                    mListener.loadMenuIcon(imgMenu2, menuList.get(1));
                }
                if (mListener != null) {
                    mListener.loadMenuIcon(imgMenu3, menuList.get(2));
                }
                if (mListener != null) {
                    mListener.loadMenuIcon(imgMenu4, menuList.get(3));
                }

                // Every cell's visibility is set in each branch because the same views are reused
                // across calls. For example, going from four items to two must hide cells 3 and 4,
                // which the earlier call left visible.
                menuContainer.setVisibility(VISIBLE);
                menu1.setVisibility(VISIBLE);
                menu2.setVisibility(VISIBLE);
                menu3.setVisibility(VISIBLE);
                menu4.setVisibility(VISIBLE);
                oneMenuContainer.setVisibility(GONE);

                menu1.setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onMenuItemClick(menuList4.get(0));
                    }
                });
                menu2.setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onMenuItemClick(menuList4.get(1));
                    }
                });
                menu3.setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onMenuItemClick(menuList4.get(2));
                    }
                });
                menu4.setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onMenuItemClick(menuList4.get(3));
                    }
                });
                break;
            case 3:
                final List<MenuItemEntity> menuList3 = menuList;

                tvMenu1.setText(menuList.get(0).getName());
                tvMenu2.setText(menuList.get(1).getName());
                tvMenu3.setText(menuList.get(2).getName());

                if (mListener != null) {
                    mListener.loadMenuIcon(imgMenu1, menuList.get(0));
                }
                if (mListener != null) {
                    mListener.loadMenuIcon(imgMenu2, menuList.get(1));
                }
                if (mListener != null) {
                    mListener.loadMenuIcon(imgMenu3, menuList.get(2));
                }

                menuContainer.setVisibility(VISIBLE);
                menu1.setVisibility(VISIBLE);
                menu2.setVisibility(VISIBLE);
                menu3.setVisibility(VISIBLE);
                menu4.setVisibility(GONE);
                oneMenuContainer.setVisibility(GONE);

                menu1.setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onMenuItemClick(menuList3.get(0));
                    }
                });
                menu2.setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onMenuItemClick(menuList3.get(1));
                    }
                });
                menu3.setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onMenuItemClick(menuList3.get(2));
                    }
                });
                break;
            case 2:
                final List<MenuItemEntity> menuList2 = menuList;

                tvMenu1.setText(menuList.get(0).getName());
                tvMenu2.setText(menuList.get(1).getName());

                if (mListener != null) {
                    mListener.loadMenuIcon(imgMenu1, menuList.get(0));
                }
                if (mListener != null) {
                    mListener.loadMenuIcon(imgMenu2, menuList.get(1));
                }

                menuContainer.setVisibility(VISIBLE);
                menu1.setVisibility(VISIBLE);
                menu2.setVisibility(VISIBLE);
                menu3.setVisibility(GONE);
                menu4.setVisibility(GONE);
                oneMenuContainer.setVisibility(GONE);

                menu1.setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onMenuItemClick(menuList2.get(0));
                    }
                });
                menu2.setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onMenuItemClick(menuList2.get(1));
                    }
                });
                break;
            case 1:
                // The single entry is captured as the object itself, not by index, so the tap
                // delivers this item even if the list changes later.
                final MenuItemEntity menuItem = menuList.get(0);

                oneTvMenu.setText("新知图谱");

                if (mListener != null) {
                    mListener.loadMenuIcon(oneImgMenu, menuItem);
                }

                // Swaps containers, hiding the cell row so only the large button shows.
                menuContainer.setVisibility(GONE);
                oneMenuContainer.setVisibility(VISIBLE);

                oneMenuContainer.setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onMenuItemClick(menuItem);
                    }
                });

                // An empty or null slogan hides the line, so a slogan from an earlier call does
                // not linger.
                if (TextUtils.isEmpty(slogn)) {
                    oneTvMenuSlogn.setVisibility(GONE);
                } else {
                    oneTvMenuSlogn.setText(slogn);
                    oneTvMenuSlogn.setVisibility(VISIBLE);
                }
                break;
        }
    }

    /**
     * Callbacks the host supplies. loadMenuIcon receives the target ImageView together with its
     * item, and onMenuItemClick receives the tapped item.
     */
    public interface OnMenuItemClickListener {
        void onMenuItemClick(MenuItemEntity menuItem);

        void loadMenuIcon(ImageView imageView, MenuItemEntity menuItem);
    }
}
