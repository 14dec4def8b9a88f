/*
 * Shows a full-screen pager of images loaded by Glide, with a "current/total" counter. The URL
 * list and the start index come from the intent. Each page is an ImageView created when the pager
 * asks for it and removed when the pager drops it. The counter is set once at start and again on
 * every page change.
 */
package com.valvirel.commonlib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valvirel.commonlib.R;
import com.valvirel.commonlib.base.BaseActivity;

import java.util.ArrayList;

/**
 * 浏览大图: pages through IMAGE_URLS_KEY starting at IMAGE_INDEX_KEY; a tap on an image closes it.
 */
public class BrowseImageActivity extends BaseActivity {
    public static final String IMAGE_URLS_KEY = "image_urls";
    public static final String IMAGE_INDEX_KEY = "image_index";

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        setContentView(R.layout.commonlib_activity_browse_image);
        ArrayList<String> urls = intent.getStringArrayListExtra(IMAGE_URLS_KEY);
        // A missing list becomes empty, so the pager shows nothing and the counter reads "1/0" at
        // the default index.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        // urls is reassigned above, so it goes into a final local that the adapter and listener
        // can capture.
        final ArrayList<String> images = urls;
        TextView tvIndex = findViewById(R.id.tvIndex);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setOnClickListener(v -> finish());
                // Glide.with(imageView) ties the request to the lifecycle of the view's host.
                Glide.with(imageView).load(images.get(position)).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the page view is what lets the pager drop pages away from the current
                // one.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions start at 0 but are shown from 1, e.g. page 0 of 5 reads "1/5".
                tvIndex.setText((position + 1) + "/" + images.size());
            }
        });
        // The counter is set here as well, because setCurrentItem does not fire onPageSelected
        // when the index is already current, as 0 is.
        int index = intent.getIntExtra(IMAGE_INDEX_KEY, 0);
        tvIndex.setText((index + 1) + "/" + images.size());
        viewPager.setCurrentItem(index);
    }
}
