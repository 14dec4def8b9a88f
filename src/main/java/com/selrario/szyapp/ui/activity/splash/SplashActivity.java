/*
 * Sets up a three-page guide pager at once and hides the launcher image after a fixed delay.
 */
package com.selrario.szyapp.ui.activity.splash;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrario.szyapp.R;

/**
 * The launcher image for a moment, then the three guide pages; the pages open MainActivity.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * The delay in milliseconds before the launcher image is hidden; 2000 is two seconds.
     */
    private final int launcherShowTime = 2000;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.ivLauncherScreen)
    ImageView mIvLauncherScreen;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // Each page is made once here; getItem returns the same instance for a position each time
        // it is asked.
        final Fragment[] pages = {new FragmentPageOne(), new FragmentPageTwo(), new FragmentPageThree()};
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        // Posted on the image view, so the run happens on the main thread; the pager is already
        // set up when the image goes.
        mIvLauncherScreen.postDelayed(new Runnable() {
            @Override
            public void run() {
                mIvLauncherScreen.setVisibility(View.GONE);
            }
        }, launcherShowTime);
    }
}
