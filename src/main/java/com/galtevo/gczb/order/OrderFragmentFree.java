/*
 * Shows a paged list of orders a freelancer can take, filtered by the industry id from UserUtils,
 * and links to the history-order and notes screens. OrderPresenterFree fetches each page and
 * reports back through the BaseView callbacks success and netError. Those callbacks update the
 * adapter, the pull-to-refresh state and the empty-state view. The shared state is page: refresh
 * resets it to 1, load-more increments it before fetching, and a failed load-more rolls it back. A
 * reload from page 1 runs whenever the fragment resumes or is unhidden.
 */
package com.galtevo.gczb.order;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.demandHall.adapter.FreeOrderAdapter;
import com.galtevo.gczb.my.page.FreeMyNotesActivity;
import com.galtevo.gczb.my.page.FreeMyOrderActivity;
import com.galtevo.gczb.order.entity.FreeOrderEntity;
import com.galtevo.gczb.order.page.FreeOrderDetailActivity;
import com.galtevo.gczb.order.presenter.OrderPresenterFree;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.UserUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

/**
 * 自由职业者主页的订单页：可接的订单（所选行业），历史订单、我的票据入口
 */
public class OrderFragmentFree extends BaseFragment implements BaseView {
    /**
     * Holds the last created instance, set in init and cleared in onDestroy; getInstance returns
     * null before init or after destroy.
     */
    private static OrderFragmentFree instance;
    RecyclerView recyOrder;
    SmartRefreshLayout srl;
    LinearLayout llNoData;
    /**
     * This is a page size, not a page index: each request asks for 20 rows, and a shorter reply
     * marks the end of the list.
     */
    private int pageNum = 20;
    /**
     * 1-based index of the page last requested.
     */
    private int page = 1;
    private FreeOrderAdapter freeOrderAdapter;
    OrderPresenterFree orderPresenterFree;

    public static OrderFragmentFree getInstance() {
        return instance;
    }

    @Override
    protected int setView() {
        return R.layout.fragment_order_free;
    }

    @Override
    protected void init(View view) {
        instance = this;
        recyOrder = view.findViewById(R.id.recyOrder);
        srl = view.findViewById(R.id.refreshLayout);
        llNoData = view.findViewById(R.id.ll_no_data);
        orderPresenterFree = new OrderPresenterFree(this);
        recyOrder.setLayoutManager(MyUtils.getVManager(getActivity()));
        freeOrderAdapter = new FreeOrderAdapter(R.layout.item_free_order);
        recyOrder.setAdapter(freeOrderAdapter);
        freeOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MobclickAgent.onEvent(getActivity(), "DD_1");
                // Rows come from the adapter's own data, so position indexes the same list that
                // success appends into.
                FreeOrderEntity.DataBean.RowsBean dataBean = (FreeOrderEntity.DataBean.RowsBean) adapter.getData().get(position);
                // Rows without an industry id are ignored, so tapping them does nothing.
                if (dataBean.getIndustryId() != null) {
                    Intent intent = new Intent(getActivity(), FreeOrderDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataBean.getId());
                    bundle.putString("content", dataBean.getContent());
                    bundle.putString("beginDate", dataBean.getBeginDate());
                    bundle.putString("finishDate", dataBean.getFinishDate());
                    bundle.putString("name", dataBean.getName());
                    bundle.putString("no", dataBean.getNo());
                    bundle.putString("projectAmount", dataBean.getProjectAmount());
                    bundle.putString("publishCompany", dataBean.getPublishCompany());
                    bundle.putString("industryName", dataBean.getIndustryName());
                    bundle.putString("orderAmount", dataBean.getOrderAmount());
                    bundle.putBoolean("haveIncludeFee", dataBean.haveIncludeFee);
                    // The detail screen gets every field inside one nested Bundle under the key
                    // "bundle", not as separate extras.
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                    // On API 28 and above, turns off the activity transition animation for this
                    // launch.
                    if (Build.VERSION.SDK_INT > 27) {
                        getActivity().overridePendingTransition(0, 0);
                    }
                }
            }
        });
        //历史订单
        view.findViewById(R.id.tv_free_history_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), FreeMyOrderActivity.class));
            }
        });
        //我的票据
        view.findViewById(R.id.tv_free_my_notes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), FreeMyNotesActivity.class));
            }
        });
        initRefreshLayout();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Sends the current page and page size together with the stored industry id and the app
     * version name; the reply arrives in success or netError.
     */
    private void getData() {
        String industryId = UserUtils.getNineId();
        String versionName = UserUtils.getVersionName(getActivity());
        orderPresenterFree.orderList(page, pageNum, industryId, versionName, getActivity());
    }

    /**
     * Re-enables load-more, which success may have turned off after a short page, and then fetches
     * page 1.
     */
    private void refresh() {
        page = 1;
        srl.setLoadmoreFinished(false);
        getData();
    }

    @Override
    public void success(int type, Object obj) {
        FreeOrderEntity freeOrderEntity = (FreeOrderEntity) obj;
        // A page-1 reply replaces the list instead of appending to it, so a refresh does not
        // duplicate rows.
        if (page == 1) {
            freeOrderAdapter.cleanRV();
        }
        if (srl.isRefreshing()) {
            // Stops the spinner after a 200 ms delay.
            srl.finishRefresh(200);
        }
        if (srl.isLoading()) {
            srl.finishLoadmore(200);
        }
        // Example: a reply of 13 rows is under 20, so no further pages are requested until the
        // next refresh. Exactly 20 rows leaves load-more on, even if the next page turns out
        // empty.
        if (freeOrderEntity.data.getRows().size() < pageNum) {
            srl.setLoadmoreFinished(true);
        }
        freeOrderAdapter.addData(freeOrderEntity.data.getRows());
        // Checks the adapter's total after appending, so an empty later page does not show the
        // empty view while earlier rows remain.
        if (freeOrderAdapter.getData().size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
        if (srl.isRefreshing()) {
            srl.finishRefresh(200);
        }
        if (srl.isLoading()) {
            srl.finishLoadmore(200);
            // Undoes the increment made in onLoadmore so the next pull asks for the same page
            // again. A failed refresh leaves page at 1 and keeps the old rows on screen.
            page--;
        }
    }

    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        srl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; netError rolls it back if the request fails.
                page++;
                getData();
            }
        });
    }

    /**
     * 界面重新可见时刷新订单
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads page 1 on every resume, including the first display; init and initData start no
        // request.
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points to this fragment, so destroying an
        // older instance does not wipe a newer one's reference.
        if (instance == this) {
            instance = null;
        }
    }
}
