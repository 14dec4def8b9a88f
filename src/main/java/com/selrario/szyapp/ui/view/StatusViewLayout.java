/*
 * A full-size overlay that shows one of seven placeholder screens over page content: loading,
 * network error, no news, empty favorites, empty history, empty search and empty case list. All
 * seven placeholders are inflated and added once, at construction. setStatus picks which one is
 * visible by hiding the others, or hides the whole layout for DEFAULT. The current status is kept
 * so that a tap on the layout can report to a StatusClickListener which state was showing.
 */
package com.selrario.szyapp.ui.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.selrario.szyapp.R;

/**
 * 描述：数据状态切换容器
 *
 */
public class StatusViewLayout extends FrameLayout {
    private View networkErrorView;
    /**
     * 没有新闻的页面
     */
    private View newsOutOfStockView;

    /**
     * 没有收藏内容的页面
     */
    private View emptyFavView;

    /**
     * 搜索无结果
     */
    private View emptySearchView;
    /**
     * 浏览记录为空的页面
     */
    private View emptyHistoryView;

    private View loadingView;

    /**
     * 我的案例为空的页面
     */
    private View emptyCaseView;


    private StatusClickListener clickListener;

    /**
     * Status codes for setStatus: DEFAULT hides the whole container, and each other constant shows
     * exactly its matching child.
     */
    public final static int DEFAULT = 0;

    public final static int LOADING = 1;

    public final static int NETWORK_ERROR = 2;

    public final static int FAV_EMPTY = 3;

    public final static int NEWS_OUT_OF_STOCK = 4;

    public final static int HISTORY_EMPTY = 5;

    public final static int SEARCH_EMPTY = 6;

    public final static int CASE_EMPTY = 7;

    /**
     * The last value passed to setStatus, including values that match none of the constants;
     * getStatus returns it and the click listener receives it.
     */
    private int status = DEFAULT;

    public StatusViewLayout(@NonNull Context context) {
        super(context);
        initViews();
    }

    public StatusViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public StatusViewLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public StatusViewLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Called from every constructor, so each instance creates and owns its own set of placeholder
     * children.
     */
    void initViews() {
        // Fills the parent and paints a solid background, so the page content underneath is
        // covered while a status is showing.
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.setBackgroundColor(getResources().getColor(R.color.bg_f));
        // Inflating with attachToRoot false returns each placeholder's root view while still
        // resolving its layout params against this FrameLayout; the addView calls below attach
        // them.
        networkErrorView = LayoutInflater.from(getContext()).inflate(R.layout.layout_error_network, this, false);
        newsOutOfStockView = LayoutInflater.from(getContext()).inflate(R.layout.layout_error_news_out_stock, this, false);
        emptyFavView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_fav_content, this, false);
        emptySearchView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_search_content, this, false);
        emptyHistoryView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_history_browser_content, this, false);
        loadingView = LayoutInflater.from(getContext()).inflate(R.layout.layout_loding, this, false);
        emptyCaseView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_mycase, this, false);
        // FrameLayout draws children in the order they are added, so later ones (emptyCaseView
        // last) draw above earlier ones. Until setStatus is first called, all seven keep the
        // visibility defined in their own layouts.
        addView(networkErrorView);
        addView(newsOutOfStockView);
        addView(emptyFavView);
        addView(emptyHistoryView);
        addView(loadingView);
        addView(emptySearchView);
        addView(emptyCaseView);
        // The listener sits on the container itself, so a tap that no child consumes reports the
        // current status; when no StatusClickListener is registered, the tap does nothing.
        StatusViewLayout.this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.OnClickView(status);
                }
            }
        });
    }

    /**
     * Each non-DEFAULT case makes the container visible and hides every placeholder except its
     * own; switching from LOADING to FAV_EMPTY, for example, leaves only emptyFavView showing.
     * DEFAULT hides the container but leaves the children as they were.
     */
    public void setStatus(int status) {
        this.status = status;
        switch (status) {
            case DEFAULT:
                this.setVisibility(GONE);
                break;
            case LOADING:
                this.setVisibility(VISIBLE);
                loadingView.setVisibility(VISIBLE);
                emptyFavView.setVisibility(GONE);
                networkErrorView.setVisibility(GONE);
                emptyHistoryView.setVisibility(GONE);
                newsOutOfStockView.setVisibility(GONE);
                emptySearchView.setVisibility(GONE);
                emptyCaseView.setVisibility(GONE);
                break;
            case NETWORK_ERROR:
                this.setVisibility(VISIBLE);
                networkErrorView.setVisibility(VISIBLE);
                emptyFavView.setVisibility(GONE);
                emptyHistoryView.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                newsOutOfStockView.setVisibility(GONE);
                emptySearchView.setVisibility(GONE);
                emptyCaseView.setVisibility(GONE);
                break;
            case FAV_EMPTY:
                this.setVisibility(VISIBLE);
                emptyFavView.setVisibility(VISIBLE);
                networkErrorView.setVisibility(GONE);
                emptyHistoryView.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                newsOutOfStockView.setVisibility(GONE);
                emptySearchView.setVisibility(GONE);
                emptyCaseView.setVisibility(GONE);
                break;
            case NEWS_OUT_OF_STOCK:
                this.setVisibility(VISIBLE);
                newsOutOfStockView.setVisibility(VISIBLE);
                emptyFavView.setVisibility(GONE);
                networkErrorView.setVisibility(GONE);
                emptyHistoryView.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                emptySearchView.setVisibility(GONE);
                emptyCaseView.setVisibility(GONE);
                break;
            case HISTORY_EMPTY:
                this.setVisibility(VISIBLE);
                emptyHistoryView.setVisibility(VISIBLE);
                newsOutOfStockView.setVisibility(GONE);
                emptyFavView.setVisibility(GONE);
                networkErrorView.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                emptySearchView.setVisibility(GONE);
                emptyCaseView.setVisibility(GONE);
                break;
            case SEARCH_EMPTY:
                this.setVisibility(VISIBLE);
                emptySearchView.setVisibility(VISIBLE);
                emptyHistoryView.setVisibility(GONE);
                newsOutOfStockView.setVisibility(GONE);
                emptyFavView.setVisibility(GONE);
                networkErrorView.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                emptyCaseView.setVisibility(GONE);
                break;
            case CASE_EMPTY:
                this.setVisibility(VISIBLE);
                emptyCaseView.setVisibility(VISIBLE);
                emptySearchView.setVisibility(GONE);
                emptyHistoryView.setVisibility(GONE);
                newsOutOfStockView.setVisibility(GONE);
                emptyFavView.setVisibility(GONE);
                networkErrorView.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                break;
            // For an unknown code the status field has already been updated, but no visibility
            // changes.
            default:
                break;
        }

    }

    public int getStatus() {
        return status;
    }

    public void setClickListener(StatusClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Receives the status that was current at the moment of the tap, whether one of the constants
     * above or any other stored value.
     */
    public interface StatusClickListener {
        void OnClickView(int status);
    }
}
