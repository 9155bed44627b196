/*
 * Lists welfare withdrawal log records 20 per page, using the same presenter and request as the
 * wallet log list but with type 2. Tapping a child view of a row opens a dialog with that record's
 * failure reason. init sets up the adapter and click handler, loads the first page, then adds
 * pull-to-refresh and load-more handlers. Those handlers share the page counter with the BaseView
 * callbacks: success appends rows for id -138, and netError shows the message and rolls back a
 * failed load-more.
 */
package com.galtevo.gczb.my.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.my.adapter.WelfareWithDrawAdapter;
import com.galtevo.gczb.my.entity.WithDrawLogsEntity;
import com.galtevo.gczb.my.presenter.WithDrawLogPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class WelareWithDrawFragment extends BaseFragment implements BaseView {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_wtihdraw_log)
    MyRecyclerView rv;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    WithDrawLogPresenter withDrawLogPresenter;
    WelfareWithDrawAdapter welfareWithDrawAdapter;
    /**
     * Page number sent by getData, starting at 1. Load-more raises it first, a failed load-more
     * lowers it, and a refresh resets it to 1.
     */
    int page = 1;
    /**
     * Replaced on every row tap. Only its own close button cancels it; no lifecycle method here
     * dismisses it.
     */
    private AlertDialog dialogs;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int setView() {
        return R.layout.fragment_welare_with_draw;
    }

    @Override
    protected void init(View view) {
        withDrawLogPresenter = new WithDrawLogPresenter(this);
        welfareWithDrawAdapter = new WelfareWithDrawAdapter(R.layout.item_new_wallt);
        rv.setLayoutManager(MyUtils.getVManager(getActivity()));
        rv.setAdapter(welfareWithDrawAdapter);
        welfareWithDrawAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list, built by appending pages in order in
                // success.
                WithDrawLogsEntity.DataBean dataBean = (WithDrawLogsEntity.DataBean) adapter.getData().get(position);
                dialogs = new AlertDialog.Builder(getActivity()).create();
                View views = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_nobankcard, null);
                TextView tv_failure_reason = views.findViewById(R.id.tv_failure_reason);
                Button btn_end = views.findViewById(R.id.btn_end);
                tv_failure_reason.setText(dataBean.getFailureReason());
                btn_end.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogs.cancel();
                    }
                });

                Window window = dialogs.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.color.transparent);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                dialogs.setCanceledOnTouchOutside(true);
                dialogs.setView(views);
                dialogs.show();
            }
        });
        getData();
        initRefreshLayout();
    }

    public void getData() {
        // Third argument 2 selects welfare records in this request, where the wallet log list
        // passes 1.
        withDrawLogPresenter.withDrawLogs(page, 20, 2, getActivity());
    }

    @Override
    public void success(int id, Object entity) {
        // Only id -138 is handled; other response ids are ignored.
        if (id == -138) {
            WithDrawLogsEntity entity1 = (WithDrawLogsEntity) entity;
            if (entity1.getData() != null) {
                if (srl != null && srl.isRefreshing()) {
                    srl.finishRefresh(200);//刷新完成
                }
                if (srl != null && srl.isLoading()) {
                    srl.finishLoadmore(200);//加载更多完毕
                }
                // A page under 20 rows ends paging. For example, 7 rows marks load-more finished,
                // while a full 20 leaves it open.
                if (entity1.getData().size() < 20) {
                    srl.setLoadmoreFinished(true);
                }
                llNoData.setVisibility(View.GONE);
                welfareWithDrawAdapter.addData(entity1.getData());
            } else {
                // A null list shows the empty view without finishing a running refresh or
                // load-more.
                llNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
        if (srl != null && srl.isRefreshing()) {
            srl.finishRefresh(200);//刷新完成
        }
        if (srl != null && srl.isLoading()) {
            // Reverts the increment made in onLoadmore so the failed page is requested again on
            // the next pull. For example, page goes 2 → 3 on the pull and back to 2 on failure.
            page--;
            srl.finishLoadmore(200);//加载更多完毕
        }
    }

    /**
     * Called on pull-to-refresh. It resets the page to 1, reopens load-more and clears the rows
     * before fetching page 1. Without the clear, addData in success would append page 1 after the
     * old rows.
     */
    private void cleanData() {
        page = 1;
        srl.setLoadmoreFinished(false);
        if (welfareWithDrawAdapter != null) {
            welfareWithDrawAdapter.cleanRV();
        }
        getData();
    }


    private void initRefreshLayout() {
        //刷新监听
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //清空数据
                cleanData();
            }
        });

        //上拉加载
        srl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getData();
            }
        });
    }

}
