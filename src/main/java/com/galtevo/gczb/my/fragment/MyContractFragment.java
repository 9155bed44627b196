/*
 * Shows the user's contracts in a paged list with pull-to-refresh and load-more. Tapping an item
 * child opens PdfContractDetailActivity with that item's frame, contract and clearing file paths.
 * initData creates the presenter, adapter and listeners, then requests the first page. Results
 * come back through the BaseView callbacks, which end the refresh or load animation, append rows,
 * decide whether more pages remain and show or hide the empty view. The page counter is shared
 * between the refresh listeners and those callbacks.
 */
package com.galtevo.gczb.my.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.my.adapter.IndividualMyContractProjectAdapter;
import com.galtevo.gczb.my.entity.EntityContractsEntity;
import com.galtevo.gczb.my.page.PdfContractDetailActivity;
import com.galtevo.gczb.my.presenter.IndividualPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MyContractFragment extends BaseFragment implements BaseView {


    @BindView(R.id.rv_my_contract)
    MyRecyclerView rv;
    IndividualPresenter individualPresenter;
    IndividualMyContractProjectAdapter individualMyContractProjectAdapter;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Pages are counted from 1; pageNum sets both the request size and the short-page test in
     * success.
     */
    private int page = 1, pageNum = 20;
    @Override
    protected void init(View view) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        individualPresenter = new IndividualPresenter(this);
        rv.setLayoutManager(MyUtils.getVManager(getActivity()));
        individualMyContractProjectAdapter = new IndividualMyContractProjectAdapter(R.layout.item_contract_project);
        rv.setAdapter(individualMyContractProjectAdapter);
        individualMyContractProjectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                EntityContractsEntity.DataBean item = (EntityContractsEntity.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), PdfContractDetailActivity.class);
                Bundle bundle = new Bundle();
                // All three paths go into one Bundle that is nested under the "bundle" extra, and
                // a null path is stored as null.
                bundle.putString("frameFile",  item.getFrameFile());
                bundle.putString("contractFile",  item.getContractFile());
                bundle.putString("clearingFile",  item.getClearingFile());
                intent.putExtra("bundle",bundle);
                startActivity(intent);
                // Activity transition animations are skipped on API 28 and newer.
                if (Build.VERSION.SDK_INT > 27) {
                    getActivity().overridePendingTransition(0, 0);
                }
            }
        });
        initRefreshLayout();
        getData();
    }

    private void getData() {
        individualPresenter.entityContracts(page, pageNum, getActivity());
    }
    private void initRefreshLayout() {

        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refreshing starts again from page 1, allows load-more again and clears the
                // adapter before the new request.
                page = 1;
                srl.setLoadmoreFinished(false);
                individualMyContractProjectAdapter.cleanRV();
                getData();
            }
        });
        srl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter moves forward before the request and is moved back in netError if
                // the request fails.
                page++;
                getData();
            }
        });

    }

    @Override
    public void netError(String error) {
        MyUtils.showShort(error);
        if (srl != null && srl.isRefreshing())
            srl.finishRefresh(200);

        if (srl != null && srl.isLoading()) {
            srl.finishLoadmore(200);
            // The rollback applies only to a failed load-more and never drops page below 1, so the
            // next attempt asks for the same page.
            if (page > 1) page--;
        }
    }

    @Override
    public void success(int id, Object result) {
        // The id is not checked; the result is cast straight to EntityContractsEntity.
        EntityContractsEntity entity = (EntityContractsEntity) result;
        if (srl != null && srl.isRefreshing())
            srl.finishRefresh(200);

        if (srl != null && srl.isLoading())
            srl.finishLoadmore(200);

        // For example, 20 rows returned keeps load-more on, while 12 or 0 rows mark the list
        // finished.
        if (entity.getData().size() < pageNum) {
            srl.setLoadmoreFinished(true);
        }
        individualMyContractProjectAdapter.addData(entity.getData());
        // The total is checked after appending, so the no-data view appears only when the adapter
        // holds no rows at all.
        if (individualMyContractProjectAdapter.getData().size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.GONE);
        }
    }

    @Override
    protected int setView() {
        return R.layout.fragment_my_contract;
    }
}
