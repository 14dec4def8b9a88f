/*
 * A vertical category bar that inflates its own layout with a drop-down list of FilterModel titles
 * and a layout-toggle button, and reports item picks and toggles to a single OnMenuClickListener.
 * Tapping the bar caches the drop-down container's height on first use, then slides the list in or
 * out over that height while fading a shadow view. Picking an item closes the drop-down at once,
 * with no animation. The constructor runs init, so the adapter and binding exist before setDatas
 * or any setter is called.
 */
package com.selrario.szyapp.module.xinzhihao;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.FilterModel;
import com.selrario.szyapp.databinding.SyxzLayoutRvCategoryBinding;

import java.util.List;

public class RvCategoryMenuLayout extends LinearLayout {

    private OnMenuClickListener menuClickListener;
    private BaseQuickAdapter mAdapter;
    private SyxzLayoutRvCategoryBinding mBinding;

    private int mCategoryMenuHeight;

    public RvCategoryMenuLayout(Context context) {
        this(context, null);
    }

    public RvCategoryMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SYXZ_RvCategoryMenuLayout);
        // Attribute index 0 is only stored here; the constructor never applies it to
        // rlCategoryMenu, and only setMenuVisiable changes that view's visibility.
        menuVisiable = ta.getBoolean(0, false);
        ta.recycle();
        init();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // init has already attached the inflated layout as child 0, so with one XML child that
        // child sits at index 1 and is moved into flRv at index 0, where it draws beneath the
        // list.
        if(getChildCount() >= 1){
            View view = getChildAt(getChildCount() - 1);
            removeView(view);
            FrameLayout flRv = findViewById(R.id.flRv);
            flRv.addView(view, 0);
        }
    }

    public void setDatas(List<FilterModel> datas){
        // setNewData replaces the whole list rather than appending to it.
        if(mAdapter != null){
            mAdapter.setNewData(datas);
        }
    }

    //isLine默认false
    private boolean isLine;

    public void setMenuClickListener(OnMenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    public interface OnMenuClickListener {
        void onClickMenuItem(FilterModel filterModel);
        void onClickChangeLayout(boolean isLine);
    }

    private void init(){
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.syxz_layout_rv_category, this, true);
        mBinding.llCategory.setOnClickListener(v -> {
            // The height is read on a tap rather than in the constructor because it is 0 before
            // layout; while it is still 0 it is read again on the next tap.
            if(mCategoryMenuHeight == 0){
                mCategoryMenuHeight = mBinding.flCategory.getHeight();
            }
            if(mBinding.flCategory.getVisibility() == VISIBLE){
                hideMenu();
            }else {
                showMenu();
            }
        });

        //切换布局
        mBinding.flChangeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the toggle does nothing: isLine and the icon only change when
                // someone will be told.
                if(menuClickListener != null){
                    isLine = !isLine;
                    if(isLine){
                        mBinding.ivChangeLayout.setImageResource(R.drawable.syxz_store_category_menu_line_layout_icon);
                    }else {
                        mBinding.ivChangeLayout.setImageResource(R.drawable.syxz_store_category_menu_grid_layout_icon);
                    }
                    menuClickListener.onClickChangeLayout(isLine);
                }
            }
        });

        mBinding.flCategory.setOnClickListener(this::onClick);

        // Any touch on the container hides it immediately, without animation. Returning false lets
        // the same touch go on to the click listener.
        mBinding.flCategory.setOnTouchListener((v, event) -> {
            mBinding.flCategory.setVisibility(GONE);
            return false;
        });

        mBinding.rvCategory.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvCategory.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayout.VERTICAL));

        // Each row shows only the model's title.
        mAdapter = new BaseQuickAdapter<FilterModel, BaseViewHolder>(R.layout.syxz_store_category_filter_layout) {
            @Override
            protected void convert(BaseViewHolder helper, FilterModel item) {
                helper.setText(R.id.tvCategoryName, item.getTitle());
            }
        };

        // The item tap closes the drop-down and resets the arrow before notifying, so the listener
        // sees the menu already closed.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mBinding.flCategory.setVisibility(GONE);
            mBinding.ivDropMenu.setImageResource(R.drawable.syxz_store_category_menu_down_icon);
            if(menuClickListener != null){
                menuClickListener.onClickMenuItem((FilterModel) adapter.getItem(position));
            }
        });

        mBinding.rvCategory.setAdapter(mAdapter);
    }

    public void setCategoryMenuText(String text){
        mBinding.tvCategoryTag.setText(text);
    }

    public String getCategoryMenuText(){
        return mBinding.tvCategoryTag.getText().toString();
    }

    /**
     * Has no body; registering it just makes flCategory clickable.
     */
    private void onClick(View v) {
    }

    //默认不显示
    private boolean menuVisiable;

    public boolean isMenuVisiable() {
        return menuVisiable;
    }

    public void setMenuVisiable(boolean menuVisiable) {
        this.menuVisiable = menuVisiable;
        mBinding.rlCategoryMenu.setVisibility(menuVisiable ? VISIBLE : GONE);
    }

    private void showMenu(){
        // Puts the list fully above its slot before animating. With a 400 px container it starts
        // at -400 and slides to 0.
        if(mBinding.rvCategory.getTranslationY() != -mCategoryMenuHeight){
            mBinding.rvCategory.setTranslationY(-mCategoryMenuHeight);
        }
        // Slide and fade run together for 300 ms with a linear curve, and the shadow goes from
        // alpha 0 to 0.6.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.rvCategory, "translationY", -mCategoryMenuHeight, 0);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mBinding.viewShadow, "alpha", 0 , 0.6f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(300);
        set.setInterpolator(new LinearInterpolator());
        set.playTogether(animator, alphaAnimator);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Views are made visible when the animation starts, so the slide-in can be seen.
                mBinding.viewShadow.setVisibility(View.VISIBLE);
                mBinding.flCategory.setVisibility(VISIBLE);
                mBinding.ivDropMenu.setImageResource(R.drawable.syxz_store_category_menu_up_icon);
            }
        });
        set.start();
    }

    private void hideMenu(){
        // Reverses the show animation. The views only become GONE in onAnimationEnd, so the
        // slide-out stays visible until it finishes.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.rvCategory, "translationY", 0, -mCategoryMenuHeight);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mBinding.viewShadow, "alpha", 0.6f, 0);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(300);
        set.setInterpolator(new LinearInterpolator());
        set.playTogether(animator, alphaAnimator);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mBinding.viewShadow.setVisibility(View.GONE);
                mBinding.flCategory.setVisibility(GONE);
                mBinding.ivDropMenu.setImageResource(R.drawable.syxz_store_category_menu_down_icon);
            }
        });
        set.start();
    }
}
