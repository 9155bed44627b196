/*
 * History page with two tabs. A ViewPager uses MyAdapter, which returns fragments from a fixed
 * array, and the TabLayout takes its tab labels from a parallel array of titles.
 */
package com.galtevo.gczb.my.page;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.fragment.WalltWithDrawFragment;
import com.galtevo.gczb.my.fragment.WelareWithDrawFragment;

/**
 * 提现记录页
 */

public class WithDrawLogActivity extends BaseActivity {

    @BindView(R.id.viewpage)
    ViewPager viewPager;
    @BindView(R.id.mytab)
    TabLayout mytab;
    MyAdapter myAdapter;
    /**
     * The titles and fragments are matched by index, and getCount uses the title count, so both
     * arrays must stay the same length.
     */
    private final String[] mTitlesProject = new String[]{"钱包提现", "福利提现"};

    /**
     * Both fragments are created once together with the activity, and getItem hands back these
     * same instances.
     */
    private Fragment[] fragments1 = new Fragment[]{new WalltWithDrawFragment(), new WelareWithDrawFragment()};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_draw_log;
    }

    @Override
    public void initView() {

        setTitle("历史记录");

        myAdapter = new MyAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myAdapter);
        // ViewPager treats any limit below 1 as 1, so this call keeps the default behaviour.
        viewPager.setOffscreenPageLimit(0);
        // The tabs are built from the adapter's getPageTitle values, so the adapter must be set
        // before this call.
        mytab.setupWithViewPager(viewPager);

    }


    /**
     * Maps position to page: for example, position 0 gives the first title and
     * WalltWithDrawFragment.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        private MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            //生成ViewPager的Title
            return mTitlesProject[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments1[position];
        }

        @Override
        public int getCount() {
            return mTitlesProject.length;
        }
    }
}
