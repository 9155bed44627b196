/*
 * Shows a paged list of personal projects awaiting acceptance, loaded through PersonalPresenter
 * with results returned to success under request id -216. Tapping a row's card opens the order
 * detail page; this list has no acceptance action. Refresh and login events call cleanData, which
 * resets page to 1 and clears the adapter before reloading. Load-more increments page, and
 * netError steps it back when that load fails.
 */
package com.galtevo.gczb.order.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.my.entity.MyPagerPersonalProjectEntity;
import com.galtevo.gczb.order.adapter.ForAccptancePersonAdapter;
import com.galtevo.gczb.order.page.OrderDetailActivity;
import com.galtevo.gczb.order.presenter.PersonalPresenter;
import com.galtevo.gczb.user.event.LoginEvent;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

/**
 * 描述：待验收订单  个人端
 */


public class ForAcceptanceFragmentPerson extends BaseFragment implements BaseView {
    @BindView(R.id.rv_order)
    MyRecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srl;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    ForAccptancePersonAdapter forAccptancePersonAdapter;

    /**
     * Page number sent with each list request; it starts at 1 and is reset to 1 by cleanData.
     */
    private int page = 1;
    private int removePosition;
    PersonalPresenter personalPresenter;

    @Override
    protected int setView() {
        return R.layout.fragment_orders;
    }

    @Override
    protected void init(View view) {
        personalPresenter = new PersonalPresenter(this);

        rv.setLayoutManager(MyUtils.getVManager(getActivity()));
        forAccptancePersonAdapter = new ForAccptancePersonAdapter(R.layout.item_neworder_new);
        rv.setAdapter(forAccptancePersonAdapter);

        forAccptancePersonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The tapped row's entry is looked up by adapter position; only the card view is
                // handled.
                MyPagerPersonalProjectEntity.DataBean dataBean = (MyPagerPersonalProjectEntity.DataBean) adapter.getData().get(position);
                if (R.id.card_view == view.getId()) {
                    //详情页

                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // OrderDetailActivity receives these values inside the nested "bundle" extra
                    // rather than as top-level extras.
                    bundle.putBoolean("isClickFinishStatus", dataBean.isClickFinishStatus());
                    bundle.putString("id", dataBean.getProjectId());
                    bundle.putString("companyName", dataBean.getCompanyName());
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                    // On API level 28 and above, passing 0 for both animations suppresses the
                    // activity transition.
                    if (Build.VERSION.SDK_INT > 27) {
                        getActivity().overridePendingTransition(0, 0);
                    }
                }


            }
        });

        initRefreshLayout();
        // Each LoginEvent clears the list and reloads it from page 1.
        RxBus.getInstance().toObservable(this, LoginEvent.class).subscribe(new Consumer<LoginEvent>() {
            @Override
            public void accept(LoginEvent loginEvent) throws Exception {
                cleanData();

            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getData();
    }

    private void getData() {
        // The page size of 20 must match the 20 that success compares against to detect the last
        // page.
        personalPresenter.getPersonalProjectList("", 0, 2, page, 20, getActivity());
    }


    @Override
    public void success(int requstId, Object data) {

        // Only the -216 response is handled; any other request id is ignored.
        if (requstId == -216) {

            MyPagerPersonalProjectEntity projectEntity = (MyPagerPersonalProjectEntity) data;

            //结束刷新加载控件
            if (srl != null && srl.isRefreshing())
                srl.finishRefresh(200);
            if (srl != null && srl.isLoading())
                srl.finishLoadmore(200);
            //判断最后一页
            if (projectEntity.getData().size() < 20) srl.setLoadmoreFinished(true);
            // Rows are appended, so a refresh depends on cleanData having emptied the adapter; a
            // page shorter than 20 rows has already disabled load-more above.
            forAccptancePersonAdapter.addData(projectEntity.getData());
            // The placeholder follows the total row count, so an empty later page keeps earlier
            // rows visible.
            if (forAccptancePersonAdapter.getData().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void netError(String error) {
        if (srl != null && srl.isRefreshing())
            srl.finishRefresh(200);
        if (srl != null && srl.isLoading()) {
            srl.finishLoadmore(200);
            // page never drops below 1 here; for example, a failed load of page 3 returns page to
            // 2, so the next load-more asks for page 3 again.
            if (page > 1) page--;
        }
        // The error text is shown for failed refreshes and failed load-more requests alike.
        MyUtils.showShort(error);
    }

    private void cleanData() {
        // Resets to page 1, re-enables load-more after a short page switched it off, empties the
        // adapter and requests the first page.
        page = 1;
        srl.setLoadmoreFinished(false);
        if (forAccptancePersonAdapter != null) forAccptancePersonAdapter.cleanRV();

        getData();

    }


    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                cleanData();
            }
        });
        srl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is incremented before the request; netError undoes this on failure.
                page++;
                getData();
            }
        });

    }
}
