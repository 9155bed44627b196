/*
 * Shows a paged list of company projects awaiting an invoice. It uses the same CommpanyPresenter
 * request as the acceptance list, but passes 4 instead of 2 as the third argument. Tapping a row's
 * card opens the order detail page, and tapping its status button shows an information dialog
 * whose only control closes it. List pages return to success under -14, and a -15 response
 * triggers a full refresh. Refresh and login events reset page to 1 and clear the adapter;
 * load-more increments page, and netError steps it back when that load fails.
 */
package com.galtevo.gczb.order.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.order.adapter.TomakeOutInvoiceAdapter;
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

/**
 * 描述：待开发票
 */
public class ToMakeOutInvoiceFragment extends BaseFragment implements BaseView {
    /**
     * Holds the most recently built information dialog so its button and onHiddenChanged can
     * dismiss it.
     */
    private AlertDialog dialogs;
    CommpanyPresenter commpanyPresenter;
    @BindView(R.id.rv_order)
    MyRecyclerView rv;
    /**
     * Page number sent with each list request; it starts at 1, rises before each load-more and is
     * reset to 1 by cleanData.
     */
    private int page = 1;
    TomakeOutInvoiceAdapter tomakeOutInvoiceAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srl;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;


    @Override
    protected int setView() {
        return R.layout.fragment_orders;
    }

    @Override
    protected void init(View view) {
        commpanyPresenter = new CommpanyPresenter(this);

        rv.setLayoutManager(MyUtils.getVManager(getActivity()));
        tomakeOutInvoiceAdapter = new TomakeOutInvoiceAdapter(R.layout.item_neworder_new);
        rv.setAdapter(tomakeOutInvoiceAdapter);


        tomakeOutInvoiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's entry is looked up by adapter position before checking which
                // child view was tapped.
                CompanyProjectListEntity.DataBean dataBean = (CompanyProjectListEntity.DataBean) adapter.getData().get(position);

                if (R.id.card_view == view.getId()) {
                    //详情页
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // OrderDetailActivity receives these values inside the nested "bundle" extra.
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
                } else if (R.id.btn_item_demand_hall_statuss == view.getId()) {
                    //提示弹窗
                    dialogs = new AlertDialog.Builder(getActivity()).create();
                    // A new dialog is built on every tap and replaces the reference to any earlier
                    // one in dialogs.
                    View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_toinvoice, null);
                    TextView btn_gotit = inflate.findViewById(R.id.btn_gotit);
                    // This button closes the dialog; tapping outside also closes it because
                    // setCanceledOnTouchOutside is true.
                    btn_gotit.setOnClickListener(v -> dialogs.dismiss());
                    Window window = dialogs.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(R.color.transparent);
                        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; no gravity is
                        // set, so the window keeps its default placement.
                        window.setLayout(-1, -2);
                    }
                    dialogs.setCanceledOnTouchOutside(true);
                    dialogs.setView(inflate);
                    dialogs.show();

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

        // The page size of 20 must match the 20 that success uses to detect the last page.
        commpanyPresenter.getCompanyProjectList("", 0, 4, page, 20, getActivity());
    }

    @Override
    public void success(int requstId, Object data) {
        if (requstId == -14) {//获取全部项目
            CompanyProjectListEntity projectListEntity = (CompanyProjectListEntity) data;
            //结束刷新加载控件
            if (srl != null && srl.isRefreshing())
                srl.finishRefresh(200);
            if (srl != null && srl.isLoading())
                srl.finishLoadmore(200);
            //判断最后一页
            if (projectListEntity.getData().size() < 20) srl.setLoadmoreFinished(true);
            // Rows are appended, so a refresh relies on cleanData having emptied the adapter; a
            // page shorter than 20 rows has already turned load-more off.
            tomakeOutInvoiceAdapter.addData(projectListEntity.getData());
            // The placeholder follows the adapter's total row count, not the size of the latest
            // page.
            if (tomakeOutInvoiceAdapter.getData().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }
        }

        // A request id matches at most one of these checks, so only one branch runs per call;
        // autoRefresh reloads the whole list through the refresh listener and cleanData.
        if (requstId == -15) {
            srl.autoRefresh();
        }

    }

    @Override
    public void netError(String error) {
        if (srl != null && srl.isRefreshing()) {
            srl.finishRefresh(200);
        }
        if (srl != null && srl.isLoading()) {
            // A failed load-more steps page back so the next attempt requests the same page again.
            page--;
            srl.finishLoadmore(200);
        }
        // The error text is shown for both failed refreshes and failed load-more requests.
        MyUtils.showShort(error);

    }

    /**
     * Resets to page 1, re-enables load-more after a short page turned it off, empties the adapter
     * and requests the first page.
     */
    private void cleanData() {
        page = 1;
        srl.setLoadmoreFinished(false);
        if (tomakeOutInvoiceAdapter != null)
            tomakeOutInvoiceAdapter.cleanRV();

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
                // page is incremented before the request; netError undoes this if the load fails.
                page++;
                getData();
            }
        });

    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment dismisses an open information dialog so it does not remain on screen
        // after the fragment is hidden.
        if(hidden){
            if(dialogs!=null)
                if(dialogs.isShowing())
                    dialogs.dismiss();

        }

    }
}
