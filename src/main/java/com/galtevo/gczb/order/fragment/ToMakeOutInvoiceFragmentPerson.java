/*
 * Shows a paged, pull-to-refresh list of personal projects fetched through PersonalPresenter with
 * status filter 4, 20 rows per page. init builds the presenter and adapter, wires row clicks, the
 * refresh layout and a LoginEvent subscription; initData then requests page 1. Replies come back
 * through success, which appends rows, stops the running refresh or load-more animation and
 * toggles the empty view, or through netError. The page field is shared state: load-more
 * increments it before fetching, netError rolls it back after a failed load-more, and refresh or
 * login resets it to 1 in cleanData.
 */
package com.galtevo.gczb.order.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.my.entity.MyPagerPersonalProjectEntity;
import com.galtevo.gczb.order.adapter.TomakeOutInvoicePersonAdapter;
import com.galtevo.gczb.order.page.LookPaymentVoucherActivity;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 待开发票订单状态
 * */

public class ToMakeOutInvoiceFragmentPerson extends BaseFragment implements BaseView {
    @BindView(R.id.rv_order)
    MyRecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srl;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    TomakeOutInvoicePersonAdapter tomakeOutInvoicePersonAdapter;
    /**
     * Number of the page last requested, starting at 1; it moves up before a load-more request and
     * back down if that request fails.
     */
    private int page = 1;
    PersonalPresenter personalPresenter;
    private int removePosition;
    @Override
    protected void init(View v) {
        // The presenter holds this fragment as its BaseView, so its results arrive in success and
        // netError.
        personalPresenter = new PersonalPresenter(this);
        //初始化数据
        rv.setLayoutManager(MyUtils.getVManager(getActivity()));
        // The adapter starts empty; rows are only ever added by success.
        tomakeOutInvoicePersonAdapter = new TomakeOutInvoicePersonAdapter(R.layout.item_neworder_new);
        rv.setAdapter(tomakeOutInvoicePersonAdapter);
        tomakeOutInvoicePersonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's own data by the clicked position, so
                // positions match what success appended.
                MyPagerPersonalProjectEntity.DataBean dataBean = (MyPagerPersonalProjectEntity.DataBean) adapter.getData().get(position);
                //订单item点击
                if (R.id.card_view==view.getId()){
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isClickFinishStatus",dataBean.isClickFinishStatus());
                    bundle.putString("id",dataBean.getProjectId());
                    bundle.putString("companyName",dataBean.getCompanyName());
                    // OrderDetailActivity gets these values nested in one extra named bundle, not
                    // as top-level extras.
                    intent.putExtra("bundle",bundle);
                    startActivity(intent);
                    // On API levels above 27 the default activity transition is replaced with
                    // none.
                    if (Build.VERSION.SDK_INT > 27) {
                        getActivity().overridePendingTransition(0, 0);
                    }
                }else if (R.id.btn_item_demand_hall_statuss==view.getId()){
                    //需求大厅btn 状态点击
                    if (dataBean.getProjectStatus() == 7) {
                        // A null or empty payPic shows a toast instead of opening the voucher
                        // screen.
                        if (TextUtils.isEmpty(dataBean.getPayPic())){
                            MyUtils.showShort("暂无打款凭证");
                        }else {
                            Intent toSelectPayActivity = new Intent(getActivity(), LookPaymentVoucherActivity.class);
                            // payPic holds comma-separated entries, so "a,b" becomes the list [a,
                            // b]; String.split drops empty trailing pieces such as the one after
                            // "a,b,".
                            String[] split = dataBean.getPayPic().split("\\,");
                            List<String> listpay = new ArrayList<>();
                            for (int i = 0; i < split.length; i++) {
                                listpay.add(split[i]);
                            }
                            //goto 支付凭证界面
                            Bundle bundle = new Bundle();
                            bundle.putString("mtitle", dataBean.getTitle());
                            bundle.putString("msummary", dataBean.getSummary());
                            bundle.putString("maddress", dataBean.getAddress());
                            bundle.putInt("mdays", dataBean.getDays());
                            bundle.putString("mamount", dataBean.getAmount());
                            bundle.putString("beginDate", dataBean.getBeginDate());
                            bundle.putString("endDate", dataBean.getEndDate());
                            bundle.putString("companyName", dataBean.getCompanyName());
                            bundle.putInt("mstatus", dataBean.getProjectStatus());
                            // ArrayList is Serializable, so this cast holds for the list built
                            // above.
                            bundle.putSerializable("list", (Serializable) listpay);
                            toSelectPayActivity.putExtra("bundle", bundle);
                            startActivity(toSelectPayActivity);
                        }
                    }
                }
            }
        });
        // Listeners are attached only after the adapter exists, since refresh and load-more both
        // feed it.
        initRefreshLayout();
        //接收登陆状态的改变 重新加载数据
        RxBus.getInstance().toObservable(this, LoginEvent.class).subscribe(new Consumer<LoginEvent>() {
            @Override
            public void accept(LoginEvent loginEvent) throws Exception {
                // A login change empties the list and reloads from page 1.
                cleanData();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The first request is made here, after init has created the presenter and adapter.
        getData();
    }

    private void getData() {
        //待开发票订单4
        personalPresenter.getPersonalProjectList("",0,4,page, 20,getActivity());
    }

    @Override
    public void success(int what, Object result) {
        // Only replies tagged -216 are handled; any other tag is ignored.
        if (what==-216){
            MyPagerPersonalProjectEntity personalProjectEntity = (MyPagerPersonalProjectEntity) result;
            if (srl!=null&&srl.isRefreshing())
                srl.finishRefresh(200);
            if (srl!=null&&srl.isLoading()){
                srl.finishLoadmore(200);
            }
            // A page shorter than 20 rows marks the end, so load-more stays disabled until
            // cleanData re-enables it; a last page of exactly 20 leaves it on and the next
            // load-more gets an empty page.
            if (personalProjectEntity.getData().size() <20) {
                srl.setLoadmoreFinished(true);
            }
            // Rows are appended, never replaced; the list is emptied only in cleanData, before
            // page 1 is requested.
            tomakeOutInvoicePersonAdapter.addData(personalProjectEntity.getData());
            // The empty view shows only when the adapter holds no rows at all after appending.
            if (tomakeOutInvoicePersonAdapter.getData().size() == 0) {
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
            // Undoes the increment from onLoadmore so the next load-more asks for the same page
            // again; a failed refresh leaves page at 1.
            page -= 1;
            srl.finishLoadmore(200);
        }
        MyUtils.showShort(errorMsg);
    }

    @Override
    protected int setView() {
        return R.layout.fragment_orders;
    }

    private void cleanData() {
        // Reset page before getData so the request is for page 1.
        page = 1;
        // Re-enables load-more that a short page may have turned off.
        srl.setLoadmoreFinished(false);
        if (tomakeOutInvoicePersonAdapter != null) {
            // The list is cleared before the request so the reply starts it afresh.
            tomakeOutInvoicePersonAdapter.cleanRV();
        }
        getData();
    }


    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from page 1 through cleanData.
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
