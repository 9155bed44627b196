/*
 * Shows a wallet amount above two tabs backed by a ViewPager. initView reads the amount from the
 * welfareaccount string in the intent's bundle extra, falling back to 0.00 when that bundle is
 * absent. It then installs MyAdapter and links the tabs to the pager, so each tab's label comes
 * from getPageTitle.
 */
package com.galtevo.gczb.my.page;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.fragment.OffSetDetailFragment;
import com.galtevo.gczb.my.fragment.OffSetFragment;

public class MyWalltOffsetActivity extends BaseActivity {


    MyAdapter myAdapter;
    @BindView(R.id.mytab)
    TabLayout mytab;
    @BindView(R.id.viewpage)
    ViewPager viewPager;
    @BindView(R.id.tv_wallt_money)
    TextView tv_wallt_money;
    /**
     * Titles and fragments are paired by index, and getCount uses the title array, so both arrays
     * must keep the same length of two.
     */
    private final String[] mTitlesProject = new String[]{"冲抵列表", "冲抵状态"};
    /**
     * The fragments are created once with the activity, and the adapter always returns these same
     * instances.
     */
    private Fragment[] fragments1 = new Fragment[]{
            new OffSetFragment(),
            new OffSetDetailFragment()};
    String account;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallt_offset;
    }

    @Override
    public void initView() {
        Bundle bundleExtra = getIntent().getBundleExtra("bundle");
        if (null != bundleExtra) {
            // If the bundle lacks this key, the value is null and the text shows empty.
            account = bundleExtra.getString("welfareaccount");
            tv_wallt_money.setText(account);
        } else {
            tv_wallt_money.setText("0.00");
        }
        setTitle("冲抵");
        myAdapter = new MyAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myAdapter);
        viewPager.setOffscreenPageLimit(0);
        mytab.setupWithViewPager(viewPager);
    }

    /**
     * Serves the two fixed fragments and their titles by position.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        private MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Valid only for positions 0 and 1; any other index throws
            // ArrayIndexOutOfBoundsException.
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
