/*
 * Shows a paged, pull-to-refresh list of personal projects fetched through PersonalPresenter with
 * status filter 3, 20 rows per page. init builds the presenter and adapter, wires card clicks to
 * the order detail screen, sets up refresh and load-more, and subscribes to LoginEvent; initData
 * then requests page 1. success appends rows from replies tagged -216, ends the running animation
 * and toggles the empty view, and netError ends the animation and rolls back a failed load-more.
 * The page field is shared: load-more increments it and cleanData resets it to 1 before clearing
 * the list.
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
import com.galtevo.gczb.order.adapter.ToPlayWithPersonAdapter;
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
 * 待付款订单
 * */

public class ToPlayWithFragmentPerson extends BaseFragment implements BaseView {
    @BindView(R.id.rv_order)
    MyRecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srl;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    ToPlayWithPersonAdapter toPlayWithPersonAdapter;
    /**
     * Number of the page last requested, starting at 1.
     */
    private int page = 1;
    PersonalPresenter personalPresenter;
    private int removePosition;
    @Override
    protected void init(View v) {
        // The presenter reports back to this fragment through success and netError.
        personalPresenter = new PersonalPresenter(this);
        //初始化数据
        rv.setLayoutManager(MyUtils.getVManager(getActivity()));
        toPlayWithPersonAdapter = new ToPlayWithPersonAdapter(R.layout.item_neworder_new);
        rv.setAdapter(toPlayWithPersonAdapter);
        toPlayWithPersonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row is read from the adapter data by position.
                MyPagerPersonalProjectEntity.DataBean dataBean = (MyPagerPersonalProjectEntity.DataBean) adapter.getData().get(position);
                //订单item点击
                if (R.id.card_view==view.getId()){
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isClickFinishStatus",dataBean.isClickFinishStatus());
                    bundle.putString("id",dataBean.getProjectId());
                    bundle.putString("companyName",dataBean.getCompanyName());
                    // The detail screen gets its values nested in one extra named bundle.
                    intent.putExtra("bundle",bundle);
                    startActivity(intent);
                    // On API levels above 27 the activity transition animation is suppressed.
                    if (Build.VERSION.SDK_INT > 27) {
                        getActivity().overridePendingTransition(0, 0);
                    }
                }
            }
        });
        initRefreshLayout();
        //接收登陆状态的改变 重新加载数据
        RxBus.getInstance().toObservable(this, LoginEvent.class).subscribe(new Consumer<LoginEvent>() {
            @Override
            public void accept(LoginEvent loginEvent) throws Exception {
                // A login change empties the list and reloads page 1.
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
        // Page size 20 must match the less-than-20 test in success that ends paging.
        personalPresenter.getPersonalProjectList("",0,3,page, 20,getActivity());
    }

    @Override
    public void success(int what, Object result) {
        // Replies with any tag other than -216 are ignored.
        if (what==-216){
            MyPagerPersonalProjectEntity personalProjectEntity = (MyPagerPersonalProjectEntity) result;
            if (srl!=null&&srl.isRefreshing())
                srl.finishRefresh(200);
            if (srl!=null&&srl.isLoading()){
                srl.finishLoadmore(200);
            }
            // A page shorter than 20 rows ends paging until cleanData re-enables load-more.
            if (personalProjectEntity.getData().size() <20) {
                srl.setLoadmoreFinished(true);
            }
            // Rows are appended; the list is emptied only in cleanData.
            toPlayWithPersonAdapter.addData(personalProjectEntity.getData());
            // The empty view shows only when the adapter holds no rows at all.
            if (toPlayWithPersonAdapter.getData().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void netError(String errorMsg) {
        if (srl!=null&&srl.isRefreshing())
            srl.finishRefresh(200);
        if (srl!=null&&srl.isLoading()){
            srl.finishLoadmore(200);
            // Undoes the onLoadmore increment so the same page is requested again next time.
            page -= 1;
        }
        MyUtils.showShort(errorMsg);
    }

    @Override
    protected int setView() {
        return R.layout.fragment_orders;
    }

    private void cleanData() {
        // page is reset before getData so the request is for page 1.
        page = 1;
        srl.setLoadmoreFinished(false);
        if (toPlayWithPersonAdapter != null) {
            // The list is cleared before the request, so the reply fills an empty list.
            toPlayWithPersonAdapter.cleanRV();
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
                // The page is advanced before fetching; netError reverts it on failure.
                page += 1;
                getData();
            }
        });


    }

}
