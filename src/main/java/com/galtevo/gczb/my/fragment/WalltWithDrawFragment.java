/*
 * Lists withdrawal log records 20 per page, fetched through WithDrawLogPresenter with type 1.
 * Tapping a child view of a row opens a dialog with that record's failure reason. init wires the
 * adapter and click handler, loads the first page, then installs pull-to-refresh and load-more
 * handlers that share the page counter. Results return through the BaseView callbacks. success
 * appends rows for response id -138. netError rolls back a failed load-more page. A refresh resets
 * the counter and rows before fetching again.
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
import com.galtevo.gczb.my.adapter.WalltWithDrawDetailAdapter;
import com.galtevo.gczb.my.entity.WithDrawLogsEntity;
import com.galtevo.gczb.my.presenter.WithDrawLogPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class WalltWithDrawFragment extends BaseFragment implements BaseView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_wtihdraw_log)
    MyRecyclerView rv;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    WithDrawLogPresenter withDrawLogPresenter;
    WalltWithDrawDetailAdapter walltWithDrawDetailAdapter;
    /**
     * Page number sent by getData, starting at 1. onLoadmore raises it before fetching, netError
     * lowers it again when a load-more fails, and cleanData resets it to 1.
     */
    int page = 1;
    /**
     * Kept in a field so its close button can cancel it and onDestroy can dismiss it if still
     * showing. Each tap replaces it with a new dialog.
     */
    private AlertDialog dialogs;

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected int setView() {
        return R.layout.fragment_wallt_with_draw;
    }

    @Override
    protected void init(View view) {
        withDrawLogPresenter = new WithDrawLogPresenter(this);
        walltWithDrawDetailAdapter = new WalltWithDrawDetailAdapter(R.layout.item_new_wallt);
        rv.setLayoutManager(MyUtils.getVManager(getActivity()));
        rv.setAdapter(walltWithDrawDetailAdapter);
        walltWithDrawDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list, which success fills by appending each
                // page in request order.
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
                // getWindow can return null. Otherwise the window gets a transparent background,
                // so only the inflated layout's own look shows, and its width is set to match the
                // parent.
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
        withDrawLogPresenter.withDrawLogs(page, 20, 1, getActivity());
    }

    @Override
    public void success(int id, Object entity) {
        // -138 is the only response id handled here; any other id is ignored.
        if (id == -138) {
            WithDrawLogsEntity entity1 = (WithDrawLogsEntity) entity;
            // A null list only shows the empty view; the refresh and load-more indicators are not
            // finished on this path.
            if (entity1.getData() == null) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                if (srl != null && srl.isRefreshing()) {
                    srl.finishRefresh(200);//刷新完成
                }
                if (srl != null && srl.isLoading()) {
                    srl.finishLoadmore(200);//加载更多完毕
                }
                // A page shorter than the request size of 20 means there is no more data. For
                // example, 13 rows marks load-more finished, while exactly 20 keeps it open for
                // the next page.
                if (entity1.getData().size() < 20) {
                    srl.setLoadmoreFinished(true);
                }
                walltWithDrawDetailAdapter.addData(entity1.getData());
                llNoData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void netError(String msg) {
        if (srl != null && srl.isRefreshing()) {
            srl.finishRefresh(200);
        }
        if (srl != null && srl.isLoading()) {
            // Undoes the increment from onLoadmore so the next pull asks for the same page. For
            // example, page goes 3 → 4 on the pull and back to 3 on failure.
            page--;
            srl.finishLoadmore(200);
        }
    }

    /**
     * Reset used by pull-to-refresh. The page goes back to 1 and load-more is re-enabled after a
     * short page had closed it. Existing rows are cleared before page 1 is fetched, so success
     * does not append to stale data.
     */
    private void cleanData() {
        page = 1;
        srl.setLoadmoreFinished(false);
        if (walltWithDrawDetailAdapter != null) {
            walltWithDrawDetailAdapter.cleanRV();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialogs != null) {
            if (dialogs.isShowing()) {
                dialogs.dismiss();
            }
        }
    }
}
