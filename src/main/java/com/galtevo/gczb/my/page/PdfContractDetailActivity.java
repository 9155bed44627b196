/*
 * Shows three tabs of contract documents: framework contract, project contract and settlement.
 * Each tab is a FrameworkContractFragment given its own list of file entries. The entries arrive
 * as comma-separated strings in the "bundle" extra and are split by toList; the pager adapter then
 * hands out the prebuilt fragments by position, with titles taken from mTitles.
 */
package com.galtevo.gczb.my.page;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.fragment.FrameworkContractFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 工程合同详情：框架合同、项目合同、结算单（bundle 里 frameFile、contractFile、clearingFile，多个文件以逗号分隔）
 */
public class PdfContractDetailActivity extends BaseActivity {

    @BindView(R.id.ctl_my_contract)
    SlidingTabLayout ctl;
    @BindView(R.id.vp_my_contract)
    ViewPager vp;

    private final String[] mTitles = {"框架合同", "项目合同", "结算单"};
    private Fragment[] fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_contract_detail;
    }

    @Override
    public void initView() {
        setTitle("合同详情");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        String frameFile = null, contractFile = null, clearingFile = null;
        // Without the bundle, all three strings stay null and each tab gets an empty list instead
        // of failing.
        if (bundle != null) {
            frameFile = bundle.getString("frameFile");
            contractFile = bundle.getString("contractFile");
            clearingFile = bundle.getString("clearingFile");
        }
        fragments = new Fragment[]{
                FrameworkContractFragment.getInstance(toList(frameFile)),
                FrameworkContractFragment.getInstance(toList(contractFile)),
                FrameworkContractFragment.getInstance(toList(clearingFile))};
        vp.setAdapter(new MyAdapter(getSupportFragmentManager()));
        // A limit of 2 keeps all three pages alive at once, so switching tabs does not destroy and
        // rebuild any fragment.
        vp.setOffscreenPageLimit(2);
        ctl.setViewPager(vp);
    }

    /**
     * Splits on commas, trims each piece and drops blank ones; for example, "a.pdf, ,b.pdf," gives
     * [a.pdf, b.pdf], and null or "" gives an empty list.
     */
    private static List<String> toList(String files) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(files)) {
            for (String file : files.split(",")) {
                if (!TextUtils.isEmpty(file.trim())) {
                    list.add(file.trim());
                }
            }
        }
        return list;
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
            // The count follows mTitles, so fragments must hold the same three entries in the same
            // order.
            return mTitles.length;
        }
    }
}
