/*
 * Shows a paged, pull-to-refresh list of company projects fetched through CommpanyPresenter with
 * status filter 3, 20 rows per page. init builds the presenter and adapter, wires row clicks and
 * the refresh layout, and subscribes to WaitPayEvent and LoginEvent; initData then requests page
 * 1. success appends rows tagged -14, ends the running animation and toggles the empty view, while
 * netError ends the animation and rolls back a failed load-more. The page field is shared:
 * load-more increments it, and refresh, login or a WaitPayEvent-driven refresh resets it to 1
 * through cleanData.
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
import com.galtevo.gczb.order.adapter.ToPlayWithAdapter;
import com.galtevo.gczb.order.entity.CompanyProjectListEntity;
import com.galtevo.gczb.order.event.WaitPayEvent;
import com.galtevo.gczb.order.page.OrderDetailActivity;
import com.galtevo.gczb.order.page.SelectPayMultiplePicActivity;
import com.galtevo.gczb.order.presenter.CommpanyPresenter;
import com.galtevo.gczb.user.event.LoginEvent;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

/**
 * 待付款订单
 * */

public class ToPlayWithFragment extends BaseFragment implements BaseView {
    @BindView(R.id.rv_order)
    MyRecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srl;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    ToPlayWithAdapter toPlayWithAdapter;
    /**
     * Number of the page last requested, starting at 1.
     */
    private int page = 1;
    CommpanyPresenter commpanyPresenter;
    private int removePosition;
    @Override
    protected void init(View v) {
        // Results from this presenter come back to this fragment through success and netError.
        commpanyPresenter = new CommpanyPresenter(this);
        //初始化数据
        rv.setLayoutManager(MyUtils.getVManager(getActivity()));
        toPlayWithAdapter = new ToPlayWithAdapter(R.layout.item_neworder_new);
        rv.setAdapter(toPlayWithAdapter);
        toPlayWithAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is taken from the adapter data by clicked position.
                CompanyProjectListEntity.DataBean dataBean = (CompanyProjectListEntity.DataBean) adapter.getData().get(position);
                //订单item点击
                if (R.id.card_view==view.getId()){
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isClickFinishStatus",dataBean.isClickFinishStatus());
                    bundle.putString("id",dataBean.getProjectId());
                    bundle.putString("companyName",dataBean.getCompanyName());
                    // The detail screen receives its values inside one extra named bundle.
                    intent.putExtra("bundle",bundle);
                    startActivity(intent);
                    // On API levels above 27 the activity transition animation is suppressed.
                    if (Build.VERSION.SDK_INT > 27) {
                        getActivity().overridePendingTransition(0, 0);
                    }
                }else if (R.id.btn_item_demand_hall_statuss==view.getId()){
                    //需求大厅btn 状态点击
                    if (dataBean.getProjectStatus() == 4) {
                        //goto 多图上传界面
                        Intent intent = new Intent(getActivity(), SelectPayMultiplePicActivity.class);
                        Bundle bundle=new Bundle();
                        // A null project id shows a toast and starts nothing; an empty string id
                        // still passes through.
                        if (dataBean.getProjectId()==null){
                            MyUtils.showShort("项目id不能为空!");
                        }else {
                            bundle.putString("id", dataBean.getProjectId());
                            intent.putExtra("bundle",bundle);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        initRefreshLayout();
        //接收待付款订单的改变 自动刷新
        RxBus.getInstance().toObservable(this, WaitPayEvent.class).subscribe(new Consumer<WaitPayEvent>() {
            @Override
            public void accept(WaitPayEvent waitPayEvent) throws Exception {
                // autoRefresh runs the refresh animation and fires the OnRefreshListener set in
                // initRefreshLayout, which reloads through cleanData.
                srl.autoRefresh();
            }
        });
        //接收登陆状态的改变 重新加载数据
        RxBus.getInstance().toObservable(this, LoginEvent.class).subscribe(new Consumer<LoginEvent>() {
            @Override
            public void accept(LoginEvent loginEvent) throws Exception {
                // A login change clears the list and reloads page 1.
                cleanData();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //进入项目状态为 待付款的项目3
        getData();
    }

    private void getData() {
        // Page size 20 must match the less-than-20 end-of-data test in success.
        commpanyPresenter.getCompanyProjectList("",0,3,page, 20,getActivity());
    }

    @Override
    public void success(int what, Object result) {
        // Only replies tagged -14 are handled; other tags are ignored.
        if (what==-14){
            CompanyProjectListEntity companyProjectListEntity = (CompanyProjectListEntity) result;
            if (srl!=null&&srl.isRefreshing())
                srl.finishRefresh(200);
            if (srl!=null&&srl.isLoading()){
                srl.finishLoadmore(200);
            }
            // Fewer than 20 rows marks the last page and disables load-more until cleanData turns
            // it back on.
            if (companyProjectListEntity.getData().size() <20) {
                srl.setLoadmoreFinished(true);
            }
            // New rows are appended to what the adapter already holds; only cleanData empties it.
            toPlayWithAdapter.addData(companyProjectListEntity.getData());
            // The empty view appears only when the whole list is empty, not when one page is.
            if (toPlayWithAdapter.getData().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void netError(String errorMsg) {
        if (srl != null && srl.isRefreshing())
            srl.finishRefresh(200);
        if (srl != null && srl.isLoading()) {
            srl.finishLoadmore(200);
            // Reverts the increment from onLoadmore so the failed page is asked for again; a
            // failed refresh keeps page at 1.
            page -= 1;
        }
        MyUtils.showShort(errorMsg);
    }

    @Override
    protected int setView() {
        return R.layout.fragment_orders;
    }

    private void cleanData() {
        // Resetting page before getData makes the request ask for page 1.
        page = 1;
        srl.setLoadmoreFinished(false);
        if (toPlayWithAdapter != null) {
            // Clearing happens before the request, so the reply fills an empty list.
            toPlayWithAdapter.cleanRV();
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
                // Advance first, then fetch; netError undoes this if the request fails.
                page += 1;
                getData();
            }
        });


    }

}
