/*
 * Shows the invoice verification history as a list and opens the result screen for a tapped entry.
 * initView creates the presenter and adapter, wires a child-click handler and requests the history
 * once through getInvoiceHistoryList. success then fills the list or shows the empty placeholder.
 * A tapped entry's six fields go into a Bundle under the same keys InvoiceInspectionActivity uses,
 * so InvoiceQueryResultActivity reads both the same way.
 */
package com.galtevo.gczb.home.page;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.home.adapter.InvoiceQueryLogAdapter;
import com.galtevo.gczb.home.entity.InvoiceQueryLogEntity;
import com.galtevo.gczb.home.presenter.InvoiceInspectionPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.view.MyRecyclerView;

/**
 * @description 发票查验的历史记录
 */
public class InvoiceInspectionLogActivity extends BaseActivity implements BaseView {
    @BindView(R.id.rv_invoice_log)
    MyRecyclerView rv_invoice_log;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    InvoiceInspectionPresenter invoiceInspectionPresenter;
    InvoiceQueryLogAdapter invoiceQueryLogAdapter;
    String invoiceTypeName;
    String billingTime;
    String invoiceDataCode;
    String invoiceNumber;
    String salesName;
    String purchaserName;
    /**
     * Set in initView and read by InvoiceQueryResultActivity to finish this screen.
     */
    public static InvoiceInspectionLogActivity instance;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_inspection_log;
    }

    @Override
    public void initView() {
        setTitle("历史记录");

        instance = InvoiceInspectionLogActivity.this;
        invoiceInspectionPresenter = new InvoiceInspectionPresenter(this);

        rv_invoice_log.setLayoutManager(MyUtils.getVManager(this));
        invoiceQueryLogAdapter = new InvoiceQueryLogAdapter(R.layout.item_invoice_log);
        rv_invoice_log.setAdapter(invoiceQueryLogAdapter);
        // Fires for child-view clicks as InvoiceQueryLogAdapter sets them up; position indexes the
        // adapter's data list, whose elements are DataBean entries.
        invoiceQueryLogAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                InvoiceQueryLogEntity.DataBean dataBean = (InvoiceQueryLogEntity.DataBean) adapter.getData().get(position);
                invoiceTypeName = dataBean.getInvoiceTypeName();
                billingTime = dataBean.getBillingTime();
                invoiceDataCode = dataBean.getInvoiceDataCode();
                invoiceNumber = dataBean.getInvoiceNumber();
                salesName = dataBean.getSalesName();
                purchaserName = dataBean.getPurchaserName();
                Bundle bundle = new Bundle();
                bundle.putString("invoiceTypeName", invoiceTypeName);
                bundle.putString("billingTime", billingTime);
                bundle.putString("invoiceDataCode", invoiceDataCode);
                bundle.putString("invoiceNumber", invoiceNumber);
                bundle.putString("salesName", salesName);
                bundle.putString("purchaserName", purchaserName);

                intentJump(InvoiceInspectionLogActivity.this, InvoiceQueryResultActivity.class, bundle);
            }
        });

        getData();
    }

    /**
     * 请求服务端获取列表数据
     */
    private void getData() {
        invoiceInspectionPresenter.getInvoiceHistoryList(this);
    }

    @Override
    public void success(int statusCode, Object obj) {
        // Only status -104 is handled. A non-empty list is appended to the adapter and the
        // placeholder is hidden, while an empty one shows the placeholder. The history is
        // requested once per initView, so the append starts from an empty adapter.
        if (statusCode == -104) {
            InvoiceQueryLogEntity noticeListEntity = (InvoiceQueryLogEntity) obj;
            if (noticeListEntity.getData().size() != 0) {
                ll_no_data.setVisibility(View.GONE);
                invoiceQueryLogAdapter.addData(noticeListEntity.getData());
            } else {
                ll_no_data.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void netError(String errorMsg) {
        MyUtils.showShort(errorMsg);
    }

}
