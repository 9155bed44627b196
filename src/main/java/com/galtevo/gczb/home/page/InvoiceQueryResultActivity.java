/*
 * Displays one invoice's verification details passed in a Bundle, and offers a button that closes
 * this screen together with the history list.
 */
package com.galtevo.gczb.home.page;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;

/**
 * @description 发票查询结果
 */
public class InvoiceQueryResultActivity extends BaseActivity {
    @BindView(R.id.tv_invoice_result)
    TextView tv_invoice_result;
    @BindView(R.id.tv_invoice_code)
    TextView tv_invoice_code;
    @BindView(R.id.tv_invoice_number)
    TextView tv_invoice_number;
    @BindView(R.id.tv_invoice_acquisition_date)
    TextView tv_invoice_acquisition_date;
    @BindView(R.id.tv_invoice_saleunit)
    TextView tv_invoice_saleunit;
    @BindView(R.id.tv_invoice_employmentunit)
    TextView tv_invoice_employmentunit;
    @BindView(R.id.tv_invoice_name)
    TextView tv_invoice_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_query_result;
    }

    /**
     * Also closes the history screen if one has registered its instance, so the user goes back
     * past both screens; the form screen isn't finished here.
     */
    @OnClick(2131296493)
    public void toInvoiceQurey() {
        if (InvoiceInspectionLogActivity.instance != null) {
            InvoiceInspectionLogActivity.instance.finish();
        }
        finish();
    }

    @Override
    public void initView() {
        setTitle("查询结果");

        // The details arrive under the extra "bundle"; without it every view keeps its layout
        // text. The keys match those written by InvoiceInspectionActivity and
        // InvoiceInspectionLogActivity.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            String invoiceTypeName = bundle.getString("invoiceTypeName");
            String billingTime = bundle.getString("billingTime");
            String invoiceDataCode = bundle.getString("invoiceDataCode");
            String invoiceNumber = bundle.getString("invoiceNumber");
            String salesName = bundle.getString("salesName");
            String purchaserName = bundle.getString("purchaserName");
            // The type name fills both the result line and the name line.
            tv_invoice_result.setText(invoiceTypeName);
            tv_invoice_code.setText(invoiceDataCode);
            tv_invoice_number.setText(invoiceNumber);
            tv_invoice_name.setText(invoiceTypeName);
            tv_invoice_saleunit.setText(salesName);
            tv_invoice_acquisition_date.setText(billingTime);
            tv_invoice_employmentunit.setText(purchaserName);
        }

    }

}
