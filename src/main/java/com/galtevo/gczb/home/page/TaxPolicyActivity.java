/*
 * Pages through tax-incentive (type 1) or tax-policy (type 2) news from FiscalTaxServicePresenter
 * inside a SmartRefreshLayout. A tapped item's detail is fetched through NewsPresenter and opened
 * in WebActivity. pageNo is the shared cursor: refresh resets it to 1, load-more increments it,
 * and both then call getData with the current value. success handles both replies by code: -3834
 * stops the spinners, clears the list on page 1 and appends rows, and -11 launches the detail
 * page. netError only stops the spinners and shows the message.
 */
package com.galtevo.gczb.home.page;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.home.adapter.HomeNewAdapter;
import com.galtevo.gczb.home.entity.NewsDetailEntity;
import com.galtevo.gczb.home.entity.NewsListEntity;
import com.galtevo.gczb.home.entity.TaxEntity;
import com.galtevo.gczb.home.presenter.FiscalTaxServicePresenter;
import com.galtevo.gczb.home.presenter.NewsPresenter;
import com.galtevo.gczb.share.HYShareBean;
import com.galtevo.gczb.utils.HYAPPConstangs;
import com.galtevo.gczb.utils.MyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 税收优惠（type 1）、税收政策（type 2）的资讯列表，点开看详情
 */
public class TaxPolicyActivity extends BaseActivity implements BaseView {

    /**
     * A page shorter than this is taken as the last one; with a size of 10, for example, a reply
     * of 7 rows disables load-more.
     */
    private static final int PAGE_SIZE = 10;

    SmartRefreshLayout srl;
    RecyclerView rv;
    HomeNewAdapter mAdapter;
    FiscalTaxServicePresenter presenter;
    NewsPresenter newsPresenter;
    /**
     * Stays 0 when the intent has no bundle. Any value other than 1 gets the policy title and is
     * sent to the server as is.
     */
    int type;
    /**
     * Pages are 1-based.
     */
    int pageNo = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tax_policy;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        setTitle(type == 1 ? "税收优惠" : "税收政策");
        srl = findViewById(R.id.refreshLayout);
        rv = findViewById(R.id.rv);
        presenter = new FiscalTaxServicePresenter(this);
        newsPresenter = new NewsPresenter(this);
        mAdapter = new HomeNewAdapter(R.layout.item_home_news);
        rv.setLayoutManager(MyUtils.getVManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NewsListEntity.DataBean bean = (NewsListEntity.DataBean) adapter.getData().get(position);
                newsPresenter.getNewsDetail(bean.getId(), TaxPolicyActivity.this);
            }
        });
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before the call so success sees page 1 and clears the old rows.
                pageNo = 1;
                getData();
            }
        });
        srl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request, so success sees the page being appended.
                pageNo++;
                getData();
            }
        });
        getData();
    }

    private void getData() {
        // type is sent as a string, so 2 becomes "2".
        presenter.newList(pageNo, PAGE_SIZE, String.valueOf(type), this);
    }

    @Override
    public void success(int code, Object data) {
        if (code == -3834) {
            TaxEntity taxEntity = (TaxEntity) data;
            // Both spinners are checked and closed without delay, since the same reply serves
            // either gesture.
            if (srl.isRefreshing()) {
                srl.finishRefresh(0);
            }
            if (srl.isLoading()) {
                srl.finishLoadmore(0);
            }
            // Page 1 means a fresh list, either on open or after pull-to-refresh, so old rows are
            // cleared before appending.
            if (pageNo == 1) {
                mAdapter.cleanRV();
            }
            mAdapter.addData(taxEntity.getData());
            // Ends loading when the page came back short; a full page keeps load-more on.
            srl.setLoadmoreFinished(taxEntity.getData().size() < PAGE_SIZE);
        } else if (code == -11) {
            NewsDetailEntity.DataBean detail = ((NewsDetailEntity) data).getData();
            Intent intent = new Intent(this, WebActivity.class);
            // The detail becomes a share bundle of title, summary, picture, share URL and type 1,
            // and the flag makes WebActivity show sharing.
            Bundle bundle = HYShareBean.createShareBundle(detail.getTitle(), detail.getSummary(), detail.getPic(), detail.getShareUrl(), 1);
            bundle.putSerializable(HYAPPConstangs.KEY_WEBACTIVITY_SHOW_SHARE, true);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        }
    }

    @Override
    public void netError(String msg) {
        if (srl.isRefreshing()) {
            // finishRefresh(false) marks the refresh as failed rather than completed.
            srl.finishRefresh(false);
        }
        if (srl.isLoading()) {
            srl.finishLoadmore(0);
        }
        MyUtils.showShort(msg);
    }
}
