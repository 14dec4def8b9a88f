/*
 * Manages channel subscriptions in six fixed slots. On creation it asks the presenter for the
 * channel list, then binds each entry's logo, name and subscription icon to the slot with the same
 * index. Tapping a slot sends the opposite subscribe state. When the server confirms,
 * updateSubscription updates that entry's flag, count and icon in place. hasSubscribed is
 * recomputed after every load and toggle, and the close menu item finishes with RESULT_OK only
 * while it is true.
 */
package com.selrario.szyapp.ui.activity.xinzhi.favsetting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.util.ImageLoader;
import com.selrario.szyapp.util.ToastUtils;
import com.selrario.szyapp.model.FavModel;
import com.selrario.szyapp.mvp.MVPBaseActivity;

import java.util.List;

public class FavsettingActivity extends MVPBaseActivity<FavsettingContract.SettingView, FavsettingPresenter> implements FavsettingContract.SettingView {
    @BindView(R.id.item1)
    LinearLayout mItem1;
    @BindView(R.id.item2)
    LinearLayout mItem2;
    @BindView(R.id.item3)
    LinearLayout mItem3;
    @BindView(R.id.item4)
    LinearLayout mItem4;
    @BindView(R.id.item5)
    LinearLayout mItem5;
    @BindView(R.id.item6)
    LinearLayout mItem6;
    @BindView(R.id.toolBarTitle)
    TextView mToolBarTitle;
    @BindView(R.id.toolBar)
    Toolbar mToolBar;
    private List<FavModel> favList;
    /**
     * An istake value equal to this marks a subscribed channel; any other value counts as not
     * subscribed.
     */
    private String takenValue = "1";
    private LinearLayout[] itemLayouts = null;
    private boolean hasSubscribed;

    public FavsettingActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fav_setting;
    }

    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);

        setupToolbar();
        // Built after the views are bound so it holds real views. showFavorites indexes it by list
        // position, so a list longer than six entries would overrun it.
        itemLayouts = new LinearLayout[]{mItem1, mItem2, mItem3, mItem4, mItem5, mItem6};
        loadSubscriptions();
    }

    public void loadSubscriptions() {
        mPresenter.fetchSubscriptions();
    }

    @Override
    public void showFavorites(List<FavModel> favs) {
        this.favList = favs;
        for (int i = 0; i < favs.size(); ++i) {
            bindItem(itemLayouts[i], i);
        }
        this.hasSubscribed = hasAnySubscribed();
    }

    @Override
    public void updateSubscription(String act, int position) {
        // The act value is the state that was requested: "0" unsubscribes and "1" subscribes.
        if (TextUtils.equals("0", act)) {
            ToastUtils.show(this, "取消订阅成功！");
        } else {
            ToastUtils.show(this, "订阅成功！");
        }
        FavModel fav = favList.get(position);
        ImageView iconView = itemLayouts[position].findViewById(R.id.ivSubFav);
        fav.setIstake(act);

        // For example, subscribing when sub_count is "12" stores "13" and shows the icon used for
        // subscribed channels. A non-numeric count makes parseInt throw after setIstake has
        // already run, and the presenter catches that exception.
        if (TextUtils.equals(act, takenValue)) {
            fav.setSub_count(String.valueOf(Integer.parseInt(fav.getSub_count()) + 1));
            iconView.setImageResource(R.drawable.icon_unsub_fav);
        } else {
            fav.setSub_count(String.valueOf(Integer.parseInt(fav.getSub_count()) - 1));
            iconView.setImageResource(R.drawable.icon_sub_fav);
        }
        this.hasSubscribed = hasAnySubscribed();
    }

    private boolean hasAnySubscribed() {
        boolean ret = false;
        for (int i = 0; i < favList.size(); ++i) {
            if (TextUtils.equals(favList.get(i).getIstake(), takenValue)) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    private void bindItem(LinearLayout fItem, int position) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads favList when clicked, not when bound, so after a confirmed
                // toggle the next tap sends the opposite value.
                String act = TextUtils.equals(favList.get(position).getIstake(), "1") ? "0" : "1";
                mPresenter.toggleSubscription(act, favList.get(position).getCid(), position);
            }
        };
        ImageView iconView = fItem.findViewById(R.id.ivSubFav);
        if (TextUtils.equals(favList.get(position).getIstake(), takenValue)) {
            iconView.setImageResource(R.drawable.icon_unsub_fav);
        } else {
            iconView.setImageResource(R.drawable.icon_sub_fav);
        }
        ImageView imageView1 = fItem.findViewById(R.id.ivFavIcon);
        TextView tvView = fItem.findViewById(R.id.tvFavName);
        ImageLoader.load(this, imageView1, favList.get(position).getLogo());
        tvView.setText(favList.get(position).getChannel_name());
        fItem.setOnClickListener(clickListener);
    }

    /**
     * The close item checks isFinishing so a repeated tap cannot call finish twice, and it is
     * refused with a toast until at least one channel is subscribed.
     */
    private void setupToolbar() {
        mToolBarTitle.setText(R.string.fav_setting);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mToolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.close_btn) {
                    if (!FavsettingActivity.this.isFinishing()) {
                        // closing requires at least one subscribed channel
                        if (hasSubscribed) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.show(FavsettingActivity.this, getString(R.string.tip_must_subscription_one));
                        }
                    }
                }
                // Returning false reports the item as unhandled in every case, including after a
                // close.
                return false;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.close_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish so the exit animation replaces the default transition; 0
        // means no animation for the screen being revealed.
        overridePendingTransition(R.anim.activity_out, 0);
    }

}
