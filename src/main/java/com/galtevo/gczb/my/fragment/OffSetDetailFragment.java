/*
 * Lists welfare log entries 20 at a time with pull-to-refresh and load-more, and tapping an item
 * child opens a dialog showing that entry's failure reason. All setup happens in init, which
 * builds the presenter and adapter, registers the tap handler, issues the first request and then
 * attaches the refresh listeners; initData is empty. Results arrive through BaseView, and success
 * acts only on request id -142. The dialog is kept in a field so onDestroy can dismiss it if it is
 * still showing.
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
import com.galtevo.gczb.my.adapter.WelfareLogAdapter;
import com.galtevo.gczb.my.entity.WelfareLogEntity;
import com.galtevo.gczb.my.presenter.WelfareUserPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class OffSetDetailFragment extends BaseFragment implements BaseView {

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.rv_offset_log)
    MyRecyclerView rv;
    WelfareLogAdapter welfareLogAdapter;
    WelfareUserPresenter welfareUserPresenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srl;
    /**
     * Holds only the most recently opened dialog, because each tap replaces it.
     */
    private AlertDialog dialogs;
    @Override
    protected void init(View view) {
        welfareUserPresenter = new WelfareUserPresenter(this);
        welfareLogAdapter = new WelfareLogAdapter(R.layout.item_new_wallt);
        rv.setLayoutManager(MyUtils.getVManager(getActivity()));
        rv.setAdapter(welfareLogAdapter);
        welfareLogAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WelfareLogEntity.DataBean item = (WelfareLogEntity.DataBean) adapter.getData().get(position);
                // A new dialog and view are built on every tap, so nothing carries over from an
                // earlier entry.
                dialogs = new AlertDialog.Builder(getActivity()).create();
                View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_nobankcard, null);
                TextView tvFail = view1.findViewById(R.id.tv_failure_reason);
                Button btnEndApply = view1.findViewById(R.id.btn_end);
                tvFail.setText(item.getFailureReason());
                btnEndApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // cancel closes the dialog the same way as a touch outside it.
                        dialogs.cancel();
                    }
                });
                // getWindow can be null, and the guard skips styling in that case; otherwise the
                // background becomes transparent and the dialog spans the full width.
                Window window = dialogs.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.color.transparent);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                dialogs.setCanceledOnTouchOutside(true);
                // The custom view is set before show so the dialog is displayed with it.
                dialogs.setView(view1);
                dialogs.show();
            }
        });
        // The first request goes out before the listeners are attached; they only react to later
        // user gestures, so the order does not change the first result.
        getData();

        initRefreshLayout();
    }
    /**
     * page is 1-based and shared by getData, the listeners and netError.
     */
    int page = 1;
    public void getData() {
        // The page size of 20 has to match the short-page test in success.
        welfareUserPresenter.useWelfareLogV2(page, 20, getActivity());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }



    @Override
    public void netError(String error) {
        if (srl != null && srl.isRefreshing())
            srl.finishRefresh(200);

        if (srl != null && srl.isLoading()) {
            // Rolls back the increment made in onLoadmore, so the next load-more asks for the same
            // page again.
            page--;
            srl.finishLoadmore(200);
        }
        MyUtils.showShort(error);
    }

    @Override
    public void success(int id, Object result) {
        // Any id other than -142 falls through, so its result is ignored.
        switch (id) {
            // welfare log request
            case -142:
                WelfareLogEntity welfareLogEntity = (WelfareLogEntity) result;
                // Null data only shows the no-data view.
                if (welfareLogEntity.getData() == null) {
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    if (srl != null && srl.isRefreshing())
                        srl.finishRefresh(200);

                    if (srl != null && srl.isLoading())
                        srl.finishLoadmore(200);

                    // For example, a page of 20 entries keeps load-more available, while 5 entries
                    // marks the log complete.
                    if (welfareLogEntity.getData().size() < 20) {
                        srl.setLoadmoreFinished(true);
                    }
                    welfareLogAdapter.addData(welfareLogEntity.getData());
                    llNoData.setVisibility(View.GONE);
                }
                break;
        }
    }
    /**
     * Shared by refresh: it returns to page 1, re-enables load-more and empties the adapter before
     * fetching, so the results replace the old list rather than being appended to it.
     */
    private void cleanData() {
        page = 1;
        srl.setLoadmoreFinished(false);
        if (welfareLogAdapter != null)
            welfareLogAdapter.cleanRV();
        getData();
    }
    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新逻辑事件处理
                cleanData();
            }
        });

        srl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page advances before the request; netError moves it back if the request
                // fails.
                page++;
                getData();
            }
        });

    }

    @Override
    protected int setView() {
        return R.layout.fragment_offset_detail;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still visible keeps its window from outliving the fragment's
        // activity.
        if (dialogs != null && dialogs.isShowing()) {
            dialogs.dismiss();
        }
    }

}
