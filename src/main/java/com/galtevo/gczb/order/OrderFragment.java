/*
 * Builds the order home tab: a TabLayout over a ViewPager whose pages are order-list fragments,
 * one per order status. The set of pages is chosen once, in init, from the stored "select_type"
 * preference. The search label opens OrderSearchActivtity. init relies on tabLayout and viewPager
 * already being filled by OrderFragment_ViewBinding.
 */
package com.galtevo.gczb.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.order.adapter.TitleAdapter;
import com.galtevo.gczb.order.fragment.AccomplishFragment;
import com.galtevo.gczb.order.fragment.AccomplishFragmentPerson;
import com.galtevo.gczb.order.fragment.ForAcceptanceFragment;
import com.galtevo.gczb.order.fragment.ForAcceptanceFragmentPerson;
import com.galtevo.gczb.order.fragment.ToMakeOutInvoiceFragment;
import com.galtevo.gczb.order.fragment.ToMakeOutInvoiceFragmentPerson;
import com.galtevo.gczb.order.fragment.ToPlayWithFragment;
import com.galtevo.gczb.order.fragment.ToPlayWithFragmentPerson;
import com.galtevo.gczb.order.fragment.TotalFragment;
import com.galtevo.gczb.order.fragment.TotalFragmentPerson;
import com.galtevo.gczb.order.fragment.WaitingListFragment;
import com.galtevo.gczb.order.page.OrderSearchActivtity;
import com.galtevo.gczb.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页的订单页：企业端/个人端（select_type 2）的各状态订单列表，顶部搜索
 */
public class OrderFragment extends BaseFragment {

    /**
     * Bound from R.id.tab_order; once setupWithViewPager runs, its tab labels come from the pager
     * adapter's page titles.
     */
    @BindView(R.id.tab_order)
    TabLayout tabLayout;
    @BindView(R.id.vp_order)
    ViewPager viewPager;

    @Override
    protected int setView() {
        return R.layout.fragment_order;
    }

    @Override
    protected void init(View view) {
        // fragments and titles are filled in step, so position i in each list is the same tab;
        // keep each new add call paired or every later label shifts by one.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // A stored value of 2 gives five Person pages with no in-progress tab. Any other value,
        // including the default 0 when nothing is stored, gives six pages.
        if ((int) SharedPreferencesUtils.get(getActivity(), "select_type", 0) == 2) {
            fragments.add(new TotalFragmentPerson());
            titles.add("全部");
            fragments.add(new ForAcceptanceFragmentPerson());
            titles.add("待验收");
            fragments.add(new ToPlayWithFragmentPerson());
            titles.add("待打款");
            fragments.add(new ToMakeOutInvoiceFragmentPerson());
            titles.add("待开票");
            fragments.add(new AccomplishFragmentPerson());
            titles.add("已完成");
        } else {
            fragments.add(new TotalFragment());
            titles.add("全部");
            fragments.add(new WaitingListFragment());
            titles.add("进行中");
            fragments.add(new ForAcceptanceFragment());
            titles.add("待验收");
            fragments.add(new ToPlayWithFragment());
            titles.add("待付款");
            fragments.add(new ToMakeOutInvoiceFragment());
            titles.add("待开票");
            fragments.add(new AccomplishFragment());
            titles.add("已完成");
        }
        //各列表请求未返回时页面不销毁
        viewPager.setOffscreenPageLimit(fragments.size());
        // Uses the child fragment manager because the pages are nested inside this fragment.
        viewPager.setAdapter(new TitleAdapter(getChildFragmentManager(), fragments, titles));
        // Runs after setAdapter so the tabs are built from the adapter just set.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Wired through a debouncing listener in OrderFragment_ViewBinding, so rapid repeated taps
     * open the search screen once.
     */
    @OnClick(R.id.tv_order_search)
    public void toSearch() {
        startActivity(new Intent(getActivity(), OrderSearchActivtity.class));
    }
}
