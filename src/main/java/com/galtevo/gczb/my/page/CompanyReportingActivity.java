/*
 * Shows a two-tab pager of AllReportedFragment pages, each given its tab position through a "type"
 * argument, under the title "企业报备". A text button and an image button in the title bar both open
 * EnterpriseReportingActivity. initView sets up the title bar, then attaches MyAdapter to the
 * pager and the pager to the tab strip.
 */
package com.galtevo.gczb.my.page;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.fragment.AllReportedFragment;

public class CompanyReportingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_reporting;
    }

    @BindView(R.id.mytab)
    SlidingTabLayout mytab;
    @BindView(R.id.viewpage)
    ViewPager viewPager;
    MyAdapter myAdapter;
    /**
     * Its length sets the page count and its entries the tab titles, so tabs and pages stay in
     * step.
     */
    private final String[] mTitlesProject = {"我的报备", "全部报备"};

    @Override
    public void initView() {
        setTitle("企业报备");
        setTitleColors(Color.parseColor("#FF666666"));
        setTvRight("新建报备", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentJump(CompanyReportingActivity.this,EnterpriseReportingActivity.class, null);
            }
        });
        setImgRight(R.mipmap.creat, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentJump(CompanyReportingActivity.this,EnterpriseReportingActivity.class, null);
            }
        });

        myAdapter = new MyAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myAdapter);
        // Must follow setAdapter, since the tab strip builds its tabs from the pager's adapter.
        mytab.setViewPager(viewPager);
    }

    public class MyAdapter extends FragmentPagerAdapter {

        private MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitlesProject[position];
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment exists yet for the position; the
         * position, 0 or 1, becomes the "type" argument.
         */
        @Override
        public Fragment getItem(int position) {
            AllReportedFragment allReportedFragment = new AllReportedFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            allReportedFragment.setArguments(bundle);
            return allReportedFragment;
        }

        @Override
        public int getCount() {
            return mTitlesProject.length;
        }
    }
}
