/*
 * Shows a paged list of free orders for the industry id from UserUtils, fetched 20 at a time
 * through OrderPresenterFree, with pull-to-refresh and load-more. The page counter is shared
 * state: refresh and onResume reset it to 1, load-more increments it, netError rolls back a failed
 * load-more, and success clears the adapter before appending whenever page is 1. Tapping an item
 * that has an industry id opens FreeOrderDetailActivity with the row's fields packed into a
 * bundle.
 */
package com.galtevo.gczb.home.page;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.demandHall.adapter.FreeOrderAdapter;
import com.galtevo.gczb.order.OrderFragmentFree;
import com.galtevo.gczb.order.entity.FreeOrderEntity;
import com.galtevo.gczb.order.page.FreeOrderDetailActivity;
import com.galtevo.gczb.order.presenter.OrderPresenterFree;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.UserUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

public class FreeOrderActivity extends BaseActivity implements BaseView {
    @BindView(R.id.recyOrder)
    RecyclerView recyOrder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srl;
    /**
     * Page size; success compares the returned row count with it to detect the last page.
     */
    private int pageNum=20;
    /**
     * Page index starting at 1.
     */
    private int page=1;
    private FreeOrderAdapter freeOrderAdapter;
    OrderPresenterFree orderPresenterFree;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private static OrderFragmentFree instance;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_order;
    }

    @Override
    public void initView() {
        setTitle("订单");
        orderPresenterFree=new OrderPresenterFree(this);
        recyOrder.setLayoutManager(MyUtils.getVManager(this));
        freeOrderAdapter = new FreeOrderAdapter(R.layout.item_free_order);
        recyOrder.setAdapter(freeOrderAdapter);
        freeOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The analytics event is recorded on every tap, including taps on rows that open
                // nothing.
                MobclickAgent.onEvent(FreeOrderActivity.this, "DD_1");
                FreeOrderEntity.DataBean.RowsBean dataBean = (FreeOrderEntity.DataBean.RowsBean)adapter.getData().get(position);
                // Rows without an industryId are not opened.
                if (dataBean.getIndustryId() != null) {
                    Intent intent = new Intent(FreeOrderActivity.this, FreeOrderDetailActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("id",dataBean.getId());
                    bundle.putString("content",dataBean.getContent());
                    bundle.putString("beginDate",dataBean.getBeginDate());
                    bundle.putString("finishDate",dataBean.getFinishDate());
                    bundle.putString("name",dataBean.getName());
                    bundle.putString("no",dataBean.getNo());
                    bundle.putString("projectAmount",dataBean.getProjectAmount());
                    bundle.putString("publishCompany",dataBean.getPublishCompany());
                    bundle.putString("industryName",dataBean.getIndustryName());
                    bundle.putString("orderAmount",dataBean.getOrderAmount());
                    bundle.putBoolean("haveIncludeFee",dataBean.haveIncludeFee);
                    // The detail screen reads these fields from the "bundle" extra, not from
                    // separate extras.
                    intent.putExtra("bundle",bundle);
                    FreeOrderActivity.this.startActivity(intent);
                    if (Build.VERSION.SDK_INT > 27) {
                        FreeOrderActivity.this.overridePendingTransition(0, 0);
                    }
                }

            }
        });
        getData();
        initRefreshLayout();


    }
    private void getData(){
            String industryId = UserUtils.getNineId();
            String versionName = UserUtils.getVersionName(this);
            orderPresenterFree.orderList(page,pageNum,industryId,versionName,this);
    }
    @Override
    public void netError(String msg) {
        if (srl!=null && srl.isRefreshing()) {
            srl.finishRefresh(200);
        }
        if (srl!=null && srl.isLoading()) {
            srl.finishLoadmore(200);
            // A failed load-more undoes its page++ so the next attempt asks for the same page;
            // page never drops below 1.
            if (page>1) {
                page--;
            }
        }
        MyUtils.showShort(msg);
    }
    @Override
    public void success(int type, Object obj) {
        FreeOrderEntity freeOrderEntity= (FreeOrderEntity) obj;
        // On page 1 the response replaces the list instead of being added to it.
        if (page==1) {
            freeOrderAdapter.cleanRV();
        }
        if (srl!=null && srl.isRefreshing()) {
            srl.finishRefresh(200);
        }
        if (srl!=null && srl.isLoading()) {
            srl.finishLoadmore(200);
        }
        // Fewer rows than pageNum, for example 7 or 0 of 20, means there are no more pages.
        // Load-more then stays off until a refresh or onResume turns it back on.
        if (freeOrderEntity.data.getRows().size()<pageNum) {
            srl.setLoadmoreFinished(true);
        }
        freeOrderAdapter.addData(freeOrderEntity.data.getRows());
        // The empty-state view shows only when the adapter holds no rows after the append.
        if (freeOrderAdapter.getData().size()==0){
            llNoData.setVisibility(View.VISIBLE);
        }else {
            llNoData.setVisibility(View.GONE);
        }

    }
    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // page is reset before the clear so that the response is treated as page 1.
                page=1;
                srl.setLoadmoreFinished(false);
                freeOrderAdapter.cleanRV();
                getData();
            }
        });
        srl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();

            }
        });
    }

    /**
     * Reloads from page 1 every time the screen returns to the foreground, and turns load-more
     * back on.
     */
    @Override
    public void onResume() {
        super.onResume();
        page=1;
        srl.setLoadmoreFinished(false);
        getData();
        initRefreshLayout();
    }
}
