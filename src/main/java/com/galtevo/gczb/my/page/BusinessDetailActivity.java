/*
 * Two-tab transaction history: a ViewPager hosts two BusinessDetailFragment pages, created with
 * types 1 and 2, and a SlidingTabLayout labelled from mTitles switches between them. The adapter
 * takes its page count from mTitles and its pages from fragments, so both arrays must keep the
 * same length and order.
 */
package com.galtevo.gczb.my.page;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.fragment.BusinessDetailFragment;

/**
 * 福利账户——交易记录：提现明细、抵扣明细
 */
public class BusinessDetailActivity extends BaseActivity {

    @BindView(R.id.mytab)
    SlidingTabLayout mytab;
    @BindView(R.id.viewpage)
    ViewPager viewPager;

    private final String[] mTitles = {"提现明细", "抵扣明细"};
    /**
     * The fragments are built once, together with the activity, and getItem hands out these same
     * instances instead of creating new ones.
     */
    private Fragment[] fragments = {BusinessDetailFragment.getInstance(1), BusinessDetailFragment.getInstance(2)};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_detail;
    }

    @Override
    public void initView() {
        setTitle("交易记录");
        viewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        // The tab strip is attached after the adapter is set because it reads the titles and page
        // count from the pager's adapter.
        mytab.setViewPager(viewPager);
    }

    public class MyAdapter extends FragmentPagerAdapter {
        private MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }
    }
}
