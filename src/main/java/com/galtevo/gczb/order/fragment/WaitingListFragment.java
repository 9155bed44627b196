/*
 * Shows a paged list of company projects and opens the order detail screen when a row's card is
 * tapped. init sets up the adapter, the row click handler, the refresh and load-more listeners and
 * a LoginEvent subscription, and initData loads page 1 through CommpanyPresenter. The reply comes
 * back in success under code -14. The page field is shared by cleanData, the load-more listener
 * and netError, which reset it, advance it and roll it back.
 */
package com.galtevo.gczb.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.order.adapter.WaitListAdapter;
import com.galtevo.gczb.order.entity.CompanyProjectListEntity;
import com.galtevo.gczb.order.page.OrderDetailActivity;
import com.galtevo.gczb.order.presenter.CommpanyPresenter;
import com.galtevo.gczb.user.event.LoginEvent;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

//企业项目列表
public class WaitingListFragment extends BaseFragment implements BaseView {

    @BindView(R.id.rv_order)
    MyRecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srl;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    WaitListAdapter waitListAdapter;
    //创建企业presenter
    CommpanyPresenter commpanyPresenter;
    //page递增+1
    private int page = 1;

    @Override
    protected void init(View view) {
        commpanyPresenter = new CommpanyPresenter(this);
        rv.setLayoutManager(MyUtils.getVManager(getActivity()));
        waitListAdapter = new WaitListAdapter(R.layout.item_neworder_new);
        rv.setAdapter(waitListAdapter);
        // Only the card view is handled; taps on a row's other child views do nothing here.
        waitListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                CompanyProjectListEntity.DataBean data = (CompanyProjectListEntity.DataBean) adapter.getData().get(i);
                if (R.id.card_view == view.getId()) {
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isClickFinishStatus", data.isClickFinishStatus());
                    bundle.putString("id", data.getProjectId());
                    bundle.putString("companyName", data.getCompanyName());
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                    // Skips the transition animation on API levels above 27.
                    if (android.os.Build.VERSION.SDK_INT > 27) {
                        getActivity().overridePendingTransition(0, 0);
                    }
                }
            }
        });

        // 刷新加载
        initRefreshLayout();
        // A login reloads the list from page 1.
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
        // Requests the current page with 20 items; the same 20 is the short-page test in success.
        commpanyPresenter.getCompanyProjectList("",0,1,page,20,getActivity());
    }

    @Override
    public void success(int t, Object y) {
        switch (t) {
            case -14:
                CompanyProjectListEntity entity = (CompanyProjectListEntity) y;
                if (srl != null && srl.isRefreshing()) {
                    srl.finishRefresh(200);
                }
                if (srl != null && srl.isLoading()) {
                    srl.finishLoadmore(200);
                }
                // Fewer than 20 items closes load-more. For example, 7 items ends paging, while
                // exactly 20 keeps it open.
                if (entity.getData().size() < 20) {
                    srl.setLoadmoreFinished(true);
                }
                // Appends to the existing rows; only cleanData empties the list.
                waitListAdapter.addData(entity.getData());
                if (waitListAdapter.getData().size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    llNoData.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Resets page to 1, reopens load-more, clears the rows and fetches page 1. Used by
     * pull-to-refresh and the login event.
     */
    private void cleanData() {
        page = 1;
        srl.setLoadmoreFinished(false);
        if (waitListAdapter != null) {
            waitListAdapter.cleanRV();
        }
        getData();
    }


    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                cleanData();
            }
        });
        srl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advanced before the request; netError steps it back if this load fails, so the
                // same page is requested next time.
                page++;
                getData();
            }
        });
    }

    @Override
    public void netError(String e) {
        // Stops the running indicator; no message is shown for the error.
        if (srl != null && srl.isRefreshing()) {
            srl.finishRefresh(200);
        }
        if (srl != null && srl.isLoading()) {
            page--;
            srl.finishLoadmore(200);
        }
    }

    @Override
    protected int setView() {
        return R.layout.fragment_orders;
    }
}
