/*
 * Shows the user's account records in a list, loaded once in initView through
 * FreeAmountInfoPresenter using the stored token. The presenter answers through success, which
 * handles only code -3803. For that code it stops any refresh or load-more animation, appends the
 * returned records to the adapter, marks loading as finished when fewer than pageNum records
 * arrive, and switches the empty-data view on or off. netError only shows the message.
 */
package com.galtevo.gczb.my.page;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.adapter.AccountRecordAdapter;
import com.galtevo.gczb.my.entity.FreeWalltAccountEntity;
import com.galtevo.gczb.my.presenter.FreeAmountInfoPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.UserUtils;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 *  账户记录列表
 */
public class FreeAccountsListActivity extends BaseActivity implements BaseView {
    @BindView(R.id.rv_wallt_detail)
    MyRecyclerView rv_walltDetail;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    AccountRecordAdapter recordAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_accounts_list;
    }

    FreeAmountInfoPresenter freeAmountInfoPresenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srl;
    /**
     * This is the page-size threshold: a reply with 12 records is below 20, so load-more is marked
     * as finished.
     */
    private int pageNum=20;
    @Override
    public void initView() {
        setTitle("账户记录");
        freeAmountInfoPresenter = new FreeAmountInfoPresenter(this);
        rv_walltDetail.setLayoutManager(MyUtils.getVManager(this));
        recordAdapter = new AccountRecordAdapter(R.layout.account_record_item);

        rv_walltDetail.setAdapter(recordAdapter);
        // The request sends only the token and no page number.
        getData();
    }

    public void getData() {
        String token = UserUtils.getToken();
        freeAmountInfoPresenter.walletAccountJilu(token,this);
    }

    @Override
    public void success(int code, Object data) {
        // Results with any other code are ignored.
        if (code == -3803) {
            FreeWalltAccountEntity freeWalltAccountEntity = (FreeWalltAccountEntity) data;
            if (srl != null && srl.isRefreshing()) {
                srl.finishRefresh(200);
            }
            if (srl != null && srl.isLoading()) {
                srl.finishLoadmore(200);
            }
            // Example: 0 records returned is below 20, so load-more is turned off and the empty
            // view is shown below.
            if (freeWalltAccountEntity.getData().size()<pageNum){
                srl.setLoadmoreFinished(true);
            }
            // addData appends to the list, so the empty check uses the total count, not just this
            // reply.
            recordAdapter.addData(freeWalltAccountEntity.getData());
            if (recordAdapter.getData().size() == 0) {
                ll_no_data.setVisibility(View.VISIBLE);
            } else {
                ll_no_data.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void netError(String message) {
        MyUtils.showShort(message);
    }
}
