/*
 * Shows the user's withdrawal records in a list. initView sets the title, creates the presenter,
 * sets up a vertical RecyclerView with dividers and the adapter, and then calls getData, which
 * asks the presenter for the records. The presenter answers through success with request id -172:
 * the returned list is appended to the adapter, and the empty-state layout is shown when that list
 * has no entries. A click on a child view inside a row opens WelfareAccountsDetailActivity with
 * that record's fields packed into a bundle. Errors go to netError, which passes the message to
 * MyUtils.showShort.
 */
package com.galtevo.gczb.my.page;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.adapter.WithDrawDetailAdapter;
import com.galtevo.gczb.my.entity.WithDetailEntity;
import com.galtevo.gczb.my.presenter.WithDrawDetailPresenter;
import com.galtevo.gczb.utils.MyUtils;

public class WithDrawDetailActivity extends BaseActivity implements BaseView {
    @BindView(R.id.ll_withdraw)
    LinearLayout ll_withdrawdetail;
    @BindView(R.id.rv_withidrawdetail)
    RecyclerView rv_withidraw_detail;

    private WithDrawDetailAdapter withDrawDetailAdapter;

    private WithDrawDetailPresenter withDrawDetailPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_draw_detail;
    }

    @Override
    public void initView() {

        setTitle("提现记录");

        // The presenter must exist before getData runs at the end of initView, because getData
        // calls it directly.
        withDrawDetailPresenter = new WithDrawDetailPresenter(this);

        rv_withidraw_detail.setLayoutManager(MyUtils.getVManager(this));
        rv_withidraw_detail.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        withDrawDetailAdapter = new WithDrawDetailAdapter(R.layout.item_withdraw_detail);
        rv_withidraw_detail.setAdapter(withDrawDetailAdapter);

        withDrawDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up by its adapter position, and the cast relies on the adapter
                // holding only DataBean items.
                WithDetailEntity.DataBean dataBean = (WithDetailEntity.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(WithDrawDetailActivity.this, WelfareAccountsDetailActivity.class);
                Bundle bundle = new Bundle();
                // The transaction type is fixed at 3 for every row here, and the key strings must
                // match the ones the receiving activity reads.
                bundle.putInt("transaction_type", 3);
                bundle.putInt("stutas", dataBean.getWithdrawStatus());
                bundle.putLong("time", dataBean.getCreateDate());
                bundle.putString("cardno", dataBean.getCardNo());
                bundle.putDouble("amount", dataBean.getWithdrawAmount());
                // The values travel nested under a single "bundle" extra, not as separate
                // top-level extras.
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }
        });

        getData();

    }

    public void getData() {


        withDrawDetailPresenter.withDrawDetail(this);

    }

    @Override
    public void success(int requestId, Object object) {
        // Only the -172 response is handled, and results with any other request id are ignored.
        if (requestId == -172) {
            WithDetailEntity data = (WithDetailEntity) object;

            // The empty view is only ever made visible here and is never hidden again in this
            // class.
            if (data.getData().size() == 0) {
                ll_withdrawdetail.setVisibility(View.VISIBLE);
            }

            // addData appends rather than replaces, so each successful response adds its rows
            // after the rows already shown.
            withDrawDetailAdapter.addData(data.getData());

        }
    }

    @Override
    public void netError(String message) {
        MyUtils.showShort(message);
    }
}
