/*
 * Shows the user's order history as a paged list, with pull-to-refresh and load-more, and opens
 * the order detail screen for a tapped row. FreeMyOrderPresenter.getMyOrder fetches one page at a
 * time and answers through success or netError on this BaseView. The refresh and load-more
 * listeners move the page counter, and netError rolls it back. The adapter is emptied only when a
 * refresh starts.
 */
package com.galtevo.gczb.my.page;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.adapter.FreeMyOrderAdapter;
import com.galtevo.gczb.my.entity.FreeMyOrderEntity;
import com.galtevo.gczb.my.presenter.FreeMyOrderPresenter;
import com.galtevo.gczb.order.page.FreeHistoryOrderDetailActivity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

/*
* 我的历史订单
* */
public class FreeMyOrderActivity extends BaseActivity implements BaseView {
    @BindView(R.id.rv_wallt_detail)
    MyRecyclerView recyOrder;
    private FreeMyOrderAdapter freeOrderAdapter;
    FreeMyOrderPresenter orderPresenterFree;
    /**
     * Rows requested per page; a reply shorter than this marks the end of the data.
     */
    private int pageNum = 20;
    private int page = 1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srl;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @Override
    public void initView() {
        setTitle("历史订单");
        orderPresenterFree = new FreeMyOrderPresenter(this);
        recyOrder.setLayoutManager(MyUtils.getVManager(this));
        freeOrderAdapter = new FreeMyOrderAdapter(R.layout.item_free_order_lishi);
        recyOrder.setAdapter(freeOrderAdapter);
        freeOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the "DD_1" analytics event before opening the detail screen.
                MobclickAgent.onEvent(FreeMyOrderActivity.this,"DD_1");
                FreeMyOrderEntity.DataBean  itemData= (FreeMyOrderEntity.DataBean) adapter.getData().get(position);
                // 订单id
                if(("" + itemData.getId())!=null){
                    Intent intent = new Intent(
                            FreeMyOrderActivity.this,
                            FreeHistoryOrderDetailActivity.class);
                    // The row's fields are copied into one Bundle, which is passed under the
                    // "bundle" extra for FreeHistoryOrderDetailActivity to read.
                    Bundle b = new Bundle();

                    b.putString("id", ("" + itemData.getId()));

                    b.putInt("status",itemData.getStatus());

                    b.putString("time",itemData.getBeginDate());
                    b.putString("id",itemData.getId());
                    b.putString("content",itemData.getContent());
                    b.putString("beginDate",itemData.getBeginDate());
                    b.putString("finishDate",itemData.getFinishDate());
                    b.putString("name",itemData.getName());
                    b.putString("no",itemData.getNo());
                    b.putString("projectAmount",itemData.getProjectAmount());
                    b.putString("publishCompany",itemData.getPublishCompany());
                    b.putString("industryName",itemData.getIndustryName());
                    b.putString("orderAmount",itemData.getOrderAmount());
                    b.putBoolean("haveIncludeFee",itemData.haveIncludeFee);
                    intent.putExtra("bundle", b);
                    startActivity(intent);

                    // The default activity transition is suppressed only on API levels above 27,
                    // which is Android 9 and later.
                    if (Build.VERSION.SDK_INT > 27) {
                        overridePendingTransition(0, 0);
                    }
                }



            }
        });
        initRefreshLayout();
        getData();
    }
    private void getData() {
        // Requests the current page with pageNum rows; the presenter reports the result to this
        // activity's success or netError.
        orderPresenterFree.getMyOrder(page, pageNum, this);

    }
    @Override
    public void netError(String msg) {
        if (null != srl) {
            if (srl.isRefreshing()) {
                srl.finishRefresh(200);
            }
            if (srl.isLoading()) {
                // A failed load-more undoes its page increment, so a retry asks for the same page.
                // For example, if page 4 fails, page drops back to 3 and the next pull asks for 4
                // again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                srl.finishLoadmore(200);
            }
        }
    }

    @Override
    public void success(int code, Object o) {
        FreeMyOrderEntity orderEntity = (FreeMyOrderEntity) o;
        if (null != srl) {
            if (srl.isRefreshing()) {
                srl.finishRefresh(200);
            }
        }
        if (null != srl) {
            if (srl.isLoading()) {
                srl.finishLoadmore(200);
            }
        }
        // A short page ends paging. With pageNum 20, a reply of 12 rows disables load-more until
        // the next refresh calls setLoadmoreFinished(false).
        if (orderEntity.getData().size() < pageNum) {
            srl.setLoadmoreFinished(true);
        }
        // Rows are appended without clearing, because clearing happens in onRefresh before page 1
        // is requested again.
        freeOrderAdapter.addData(orderEntity.getData());
        // The empty panel depends on all the rows held, so it shows only when nothing has loaded
        // at all.
        if (freeOrderAdapter.getData().size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.GONE);
        }
    }
    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts over: page goes back to 1, load-more is re-enabled, and the old
                // rows are removed before the request goes out.
                page = 1;
                srl.setLoadmoreFinished(false);
                freeOrderAdapter.cleanRV();
                getData();
            }
        });
        srl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getData();
            }
        });

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_my_order;
    }
}
