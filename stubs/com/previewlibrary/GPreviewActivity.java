/* Stand-in for com.previewlibrary (not served by any registry): full-screen pager of BasePhotoFragment pages with a "n/total" indicator. */
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;

public class GPreviewActivity extends FragmentActivity {

    static final String EXTRA_IMAGES = "com.previewlibrary.images";
    static final String EXTRA_POSITION = "com.previewlibrary.position";
    static final String EXTRA_SINGLE_FLING = "com.previewlibrary.singleFling";
    static final String EXTRA_DRAG = "com.previewlibrary.drag";
    static final String EXTRA_TYPE = "com.previewlibrary.type";

    private ArrayList<Parcelable> images;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = getIntent().getParcelableArrayListExtra(EXTRA_IMAGES);
        if (images == null) {
            images = new ArrayList<>();
        }
        // EXTRA_DRAG and EXTRA_TYPE are never read, and thumbnail bounds go unused. So there is no
        // drag-to-close, no indicator choice and no zoom-in from the thumbnail, all of which the
        // library gives.
        final boolean singleFling = getIntent().getBooleanExtra(EXTRA_SINGLE_FLING, false);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        root.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                BasePhotoFragment fragment = new BasePhotoFragment();
                Bundle args = new Bundle();
                args.putParcelable(BasePhotoFragment.KEY_ITEM, images.get(position));
                args.putBoolean(BasePhotoFragment.KEY_SINGLE_FLING, singleFling);
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return images.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        pager.setCurrentItem(position, false);
        showIndicator(pager.getCurrentItem());
    }

    private void showIndicator(int position) {
        indicator.setText(images.isEmpty() ? "" : (position + 1) + "/" + images.size());
    }
}
