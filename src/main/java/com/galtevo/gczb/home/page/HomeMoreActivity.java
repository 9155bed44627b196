/*
 * A menu of tool entries, where each click handler opens one destination activity.
 * HomeMoreActivity_ViewBinding attaches the handlers to the layout's views. The invoice inspection
 * and individual tax calculation entries open only when UserUtils.isLoginToLogin() returns true;
 * the others open on every click. Some handlers build an Intent and call startActivity themselves;
 * the rest pass the target class and an optional Bundle to the inherited intentJump. BaseActivity
 * gets the layout and title through the getLayoutId and initView overrides.
 */
package com.galtevo.gczb.home.page;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.utils.UserUtils;

public class HomeMoreActivity extends BaseActivity {

    @OnClick(R.id.tv_value_added)
    public void toValueAddTax() {
        Intent detail = new Intent(HomeMoreActivity.this, ValueAddedTaxActivity.class);
        startActivity(detail);
    }

    /***
     * 发票查验
     */
    @OnClick(R.id.tv_invoice_inspection)
    public void toInvoiceInspection() {
        // The boolean alone decides; when it is false, this click starts nothing here.
        if (UserUtils.isLoginToLogin()) {
            Intent detail = new Intent(HomeMoreActivity.this, InvoiceInspectionActivity.class);
            startActivity(detail);
        }
    }

    /***
     * 减负政策
     */
    @OnClick(R.id.tv_reduction)
    public void tvReduction() {
        Intent detail = new Intent(HomeMoreActivity.this, ReductionActivity.class);
        startActivity(detail);
    }

    /***
     * 保险规划
     *
     */
    @OnClick(R.id.tv_insurance_planning)
    public void tvInsurancePlanning() {
        Intent detail = new Intent(HomeMoreActivity.this, InsurancePlanningActivity.class);
        startActivity(detail);
    }

    /***
     * 社保查询
     *
     */
    @OnClick(R.id.tv_social_security)
    public void tvSocialSecurity() {
        Intent detail = new Intent(HomeMoreActivity.this, SocialSecurityActivity.class);
        startActivity(detail);
    }

    /***
     * 个税计算
     *
     */
    @OnClick(R.id.tv_individual_tax_calculation)
    public void tvIndividualTaxCalculation() {
        // Same gate as invoice inspection: a false result means no activity is started by this
        // click.
        if (UserUtils.isLoginToLogin()) {
            Intent detail = new Intent(HomeMoreActivity.this, IndividualTaxCalculationActivity.class);
            startActivity(detail);
        }
    }

    /***
     * 公积金查询
     */
    @OnClick(R.id.tv_accumulation_fund)
    public void tvAccumulationFund() {
        Intent detail = new Intent(HomeMoreActivity.this, AccumulationfundActivity.class);
        startActivity(detail);

    }

    @OnClick(R.id.tv_tax_rate_inquiry)
    public void tvTaxRateInquiry() {
        // Passing null sends no extras to TaxTateActivity.
        intentJump(HomeMoreActivity.this, TaxTateActivity.class, null);
    }

    @OnClick(R.id.tv_tax_preferences)
    public void tvTaxPreferences() {
        Bundle bundle = new Bundle();
        // Tax preferences and tax policy open the same TaxPolicyActivity, and only this int extra
        // "type" tells them apart: 1 here, 2 in tvTaxPolicy.
        bundle.putInt("type", 1);
        intentJump(HomeMoreActivity.this, TaxPolicyActivity.class, bundle);
    }

    @OnClick(R.id.tv_tax_policy)
    public void tvTaxPolicy() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        // The key "type" must stay the same as in tvTaxPreferences, or the two entries stop
        // sharing one reading of the extra.
        intentJump(HomeMoreActivity.this, TaxPolicyActivity.class, bundle);
    }

    @OnClick(R.id.tv_tax_reference)
    public void tvTaxReference() {
        // No Bundle is needed, so null is passed as in tvTaxRateInquiry.
        intentJump(HomeMoreActivity.this, TaxReferenceActivity.class, null);
    }


    @Override
    protected int getLayoutId() {
        // This layout must contain every id that HomeMoreActivity_ViewBinding looks up, or binding
        // throws before any click can happen.
        return R.layout.activity_home_more;
    }

    @Override
    public void initView() {
        // The title is a fixed string here rather than a string resource.
        setTitle("更多工具");
    }

}
