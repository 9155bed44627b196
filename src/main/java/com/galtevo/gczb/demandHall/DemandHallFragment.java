/*
 * Shows platform-wide counters and one tab per industry, refreshed through SquareLnitPresenter.
 * Loading starts in onResume and again whenever the fragment is unhidden, and it sends the app
 * version name. The presenter reports back through success or netError. success writes the totals
 * and, when the industry list is non-empty, replaces the shared title list and attaches a new
 * adapter whose pages are IndustryFragment instances.
 */
package com.galtevo.gczb.demandHall;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.demandHall.entity.SquareLnitEntity;
import com.galtevo.gczb.demandHall.fragment.IndustryFragment;
import com.galtevo.gczb.demandHall.presenter.SquareLnitPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class DemandHallFragment extends BaseFragment implements BaseView {

    @BindView(R.id.mytab)
    TabLayout mytab;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_company_count)
    TextView tv_company_count;
    @BindView(R.id.tv_labor_count)
    TextView tv_labor_count;
    @BindView(R.id.tv_publish_project)
    TextView tv_publish_project;
    @BindView(R.id.tv_finish_project)
    TextView tv_finish_project;
    /**
     * Backing list that MyAdapter uses for titles, page count and each page's industry id; success
     * clears and refills it.
     */
    private List<SquareLnitEntity.DataBean.IndustryBean> mTitlesProject = new ArrayList<>();
    MyAdapter myAdapter;
    SquareLnitPresenter squareLnitPresenter;

    @Override
    protected int setView() {
        return R.layout.fragment_demand_hall;
    }

    @Override
    protected void init(View savedInstanceState) {
        // The presenter is created with this fragment as the BaseView that receives its results.
        squareLnitPresenter = new SquareLnitPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    private void getData() {
        String versionName = UserUtils.getVersionName(getActivity());
        squareLnitPresenter.getSquareInit(versionName, getActivity());
    }

    @Override
    public void success(int flag, Object entity) {
        final SquareLnitEntity data = (SquareLnitEntity) entity;
        // A response without data leaves all views unchanged.
        if (data.getData() != null) {
            // Total trade is formatted through MyUtils.num2thousand; the other counts are shown as
            // plain numbers.
            tv_total.setText(MyUtils.num2thousand(String.valueOf(data.getData().getPlatformTotalTrade())));
            tv_company_count.setText(String.valueOf(data.getData().getCompanyCount()));
            tv_labor_count.setText(String.valueOf(data.getData().getLabsCount()));
            tv_publish_project.setText(String.valueOf(data.getData().getPublishProjectCount()));
            tv_finish_project.setText(String.valueOf(data.getData().getFinishProjectCount()));
            // An empty industry list keeps the previous tabs and adapter.
            if (data.getData().getIndustry().size() != 0) {
                mTitlesProject.clear();
                mTitlesProject.addAll(data.getData().getIndustry());
                // A fresh adapter on each load rebuilds the pager and tabs from the refilled list,
                // with pages held by the child fragment manager.
                myAdapter = new MyAdapter(getChildFragmentManager());
                viewPager.setAdapter(myAdapter);
                // Keeps two pages on each side of the current one alive.
                viewPager.setOffscreenPageLimit(2);
                mytab.setupWithViewPager(viewPager);
            }
        }

    }

    @Override
    public void netError(String error) {
        MyUtils.showShort(error);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment becomes visible again after being hidden; onResume covers
        // the first display.
        if (!hidden) {
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();

    }

    /**
     * Each page maps to one mTitlesProject entry, which supplies its title from the name, and the
     * page count comes from the list size.
     */
    class MyAdapter extends FragmentPagerAdapter {


        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitlesProject.get(position).getName();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is a new IndustryFragment that receives the industry id under the key
            // "industryid".
            IndustryFragment demanFragment = new IndustryFragment();
            Bundle bundle = new Bundle();
            bundle.putString("industryid", mTitlesProject.get(position).getId());
            demanFragment.setArguments(bundle);
            return demanFragment;
        }


        @Override
        public int getCount() {
            return mTitlesProject.size();
        }
    }

}
