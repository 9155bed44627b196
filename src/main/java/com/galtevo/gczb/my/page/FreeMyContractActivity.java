/*
 * Shows two contract lists as swipeable pages under a sliding tab strip. initView builds a
 * fragment pager adapter over fixed title and fragment arrays and attaches it to the ViewPager. It
 * then hands the ViewPager to the tab strip, which takes its labels from getPageTitle.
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
import com.galtevo.gczb.my.fragment.CooperativeContractFragment;
import com.galtevo.gczb.my.fragment.FreeMyContractFragment;

public class FreeMyContractActivity extends BaseActivity {

    @BindView(R.id.mytab)
    SlidingTabLayout mytab;
    @BindView(R.id.viewpage)
    ViewPager viewPager;
    MyAdapter myAdapter;
    private final String[] mTitlesProject = {"项目合同","合作合同"};
    /**
     * Both fragments are created once, along with the activity, and are matched to mTitlesProject
     * by index, so the two arrays must keep the same order.
     */
    private Fragment[] fm = {new FreeMyContractFragment(),new CooperativeContractFragment()};


    @Override
    public void initView() {
        setTitle("我的合同");
        myAdapter = new MyAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myAdapter);
        mytab.setViewPager(viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_contract;
    }



    public class MyAdapter extends FragmentPagerAdapter {
        private MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitlesProject[position];
        }

        @Override
        public Fragment getItem(int p) {
            return fm[p];
        }

        @Override
        public int getCount() {
            // The page count comes from the titles, so fm needs at least as many entries, or
            // getItem would index past its end.
            return  mTitlesProject.length;
        }


    }
}
