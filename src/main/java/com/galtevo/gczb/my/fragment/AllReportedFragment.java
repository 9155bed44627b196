/*
 * Shows a paged list of reported projects, filtered by province and city: the user's own reports
 * when type is 0, otherwise all reports. init builds the presenter and adapter, subscribes to
 * AllReportedEvent, loads the first page and then wires pull-to-refresh and load-more. getData
 * picks the presenter call from the filter labels and stored ids, and results come back through
 * success or netError. A city picked in CitySelectActivity arrives through onActivityResult, which
 * stores the ids and starts a refresh.
 */
package com.galtevo.gczb.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.my.adapter.AllReportedAdapter;
import com.galtevo.gczb.my.entity.AllReportedNewEntity;
import com.galtevo.gczb.my.event.AllReportedEvent;
import com.galtevo.gczb.my.page.CitySelectActivity;
import com.galtevo.gczb.my.presenter.AddReportingPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

public class AllReportedFragment extends BaseFragment implements BaseView {
    @BindView(R.id.tv_provice)
    TextView tv_provice;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.rv_fillings)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srl;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    AddReportingPresenter addReportingPresenter;
    /**
     * Read from the "type" argument; without arguments it stays 0, so the user's own reports are
     * requested.
     */
    int type;
    AllReportedAdapter mAdapter;
    /**
     * One-based page number: load-more raises it, refresh resets it to 1, and a failed load-more
     * lowers it again in netError.
     */
    private int page = 1;
    public static final int REQUEST_NAMECODE=100;

    @Override
    protected void init(View view) {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        addReportingPresenter = new AddReportingPresenter(this);
        rv.setLayoutManager(MyUtils.getVManager(getActivity()));

        mAdapter = new AllReportedAdapter(R.layout.item_allrepoted);
        rv.setAdapter(mAdapter);
        // Any AllReportedEvent posted on RxBus triggers autoRefresh, which runs the onRefresh
        // listener to reload from page 1.
        RxBus.getInstance().toObservable(this, AllReportedEvent.class).subscribe(new Consumer<AllReportedEvent>() {
            @Override
            public void accept(AllReportedEvent addFillingsEvent) throws Exception {
                srl.autoRefresh();
            }
        });
        // The first load runs before the refresh listeners exist and without a refresh state, so
        // success skips finishRefresh for it.
        getData();
        initRefreshLayout();
    }


    @OnClick(R.id.tv_select)
    public void  toSelect(){
        startActivityForResult(new Intent(getActivity(),CitySelectActivity.class),REQUEST_NAMECODE);
    }

    /**
     * A province label of "不限" sends empty ids for both filters. Otherwise the province id is
     * sent, with the city id only when the city label is not "不限". The page size of 20 must match
     * the size check in success.
     */
    private void getData() {
        String prvoice = tv_provice.getText().toString();
        String city = tv_city.getText().toString();
        if (type == 0) {//我新上报的项目
            if (prvoice.equals("不限")) {
                addReportingPresenter.myNewReporting("", "", page, 20, getActivity());
            } else {
                if (city.equals("不限")) {
                    addReportingPresenter.myNewReporting(proviceId, "", page, 20, getActivity());
                } else {
                    addReportingPresenter.myNewReporting(proviceId, cityId, page, 20, getActivity());
                }
            }
        } else {
            if (prvoice.equals("不限")) {
                addReportingPresenter.allNewReporting("", "", page, 20, getActivity());
            } else {
                if (city.equals("不限")) {
                    addReportingPresenter.allNewReporting(proviceId, "", page, 20, getActivity());
                } else {
                    addReportingPresenter.allNewReporting(proviceId, cityId, page, 20, getActivity());
                }
            }

        }

    }
/**
 * Set only in onActivityResult; getData reads them whenever the labels are not "不限".
 */
String proviceId;
    String cityId;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply is handled, and its extras must hold the two ids and the two
        // names.
        if(resultCode == getActivity().RESULT_OK){
            switch (requestCode){
                case REQUEST_NAMECODE:
                    proviceId = data.getExtras().getString("proviceId");
                    cityId = data.getExtras().getString("cityId");
                    String provice = data.getExtras().getString("provice");
                    String city = data.getExtras().getString("city");
                    tv_provice.setText(provice);
                    tv_city.setText(city);
                    // autoRefresh runs onRefresh, so the list is cleared and page 1 is fetched
                    // with the new filter.
                    srl.autoRefresh();
                    break;
            }
        }
    }


    @Override
    protected int setView() {
        return R.layout.fragment_all_reported;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void success(int type, Object o) {

        AllReportedNewEntity allReportedNewEntity = (AllReportedNewEntity) o;
        // During a refresh the adapter is cleared only when the new page has items, then the
        // refresh animation is closed.
        if (srl != null && srl.isRefreshing()) {
            if (allReportedNewEntity.getData().size() > 0) {
                mAdapter.cleanRV();
            }
            srl.finishRefresh(200);
        }
        if (srl != null && srl.isLoading()) {
            srl.finishLoadmore(200);
        }
        // A short page marks the end: 13 items on page 3 turns load-more off until onRefresh turns
        // it on again.
        if (allReportedNewEntity.getData().size() < 20) {
            srl.setLoadmoreFinished(true);
        }
        mAdapter.addData(allReportedNewEntity.getData());

        // The empty view reflects everything the adapter holds after the append, not just this
        // page.
        if (mAdapter.getData().size()==0){
            llNoData.setVisibility(View.VISIBLE);
        }else {
            llNoData.setVisibility(View.GONE);
        }
    }

    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                srl.setLoadmoreFinished(false);
                mAdapter.cleanRV();
                getData();

            }
        });
        srl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
    }

    @Override
    public void netError(String msg) {
        if (srl.isRefreshing()) {
            srl.finishRefresh(true);
        }
        if (srl.isLoading()) {
            // Undoes the increment from onLoadmore, so the next load-more asks for the same page
            // again rather than skipping it.
            page--;
            srl.finishLoadmore(200);
        }
        MyUtils.showShort(msg);
    }
}
