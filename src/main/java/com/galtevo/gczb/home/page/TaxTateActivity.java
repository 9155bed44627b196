/*
 * Shows a tax-rate menu in which each row opens another screen through intentJump, passing either
 * no extras or a Bundle. Excise tax and stamp duty both open ExciseTaxActivity and differ only in
 * the int extra "type", 1 or 2. getLayoutId supplies the layout, and initView sets the title and
 * records a Umeng analytics event.
 */
package com.galtevo.gczb.home.page;

import android.os.Bundle;

import butterknife.OnClick;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class TaxTateActivity extends BaseActivity {


    @OnClick(R.id.tv_value_added_tax)
    public void toValue(){
        // Opens the value-added-tax query list, not the calculator, with no extras.
        intentJump(this, ValueTaxQureyActivity.class, null);
    }

    @OnClick(R.id.tv_excise_tax)
    public void toExciseTax(){
        Bundle bundle = new Bundle();
        /**
         * 1为消费税，2为印花税
         */
        bundle.putInt("type",1);
        intentJump(TaxTateActivity.this, ExciseTaxActivity.class,bundle);
    }
    @OnClick(R.id.tv_construction_tax)
    public void toConstructionTax(){
        intentJump(this, ConstructionTaxActivity.class,null);
    }
    @OnClick(R.id.tv_resource_tax)
    public void toResourceTax(){
        intentJump(this, ResourceTaxActivity.class,null);
    }
    @OnClick(R.id.tv_property_tax)
    public void toPropertyTax(){
        intentJump(this, PropertyTaxActivity.class,null);
    }
    @OnClick(R.id.tv_stamp_duty)
    public void toStampTax(){
        Bundle bundle = new Bundle();
        /**
         * 1为消费税，2为印花税
         */
        bundle.putInt("type",2);
        // This opens the same screen as toExciseTax; the "type" value is the only thing that tells
        // the two launches apart.
        intentJump(TaxTateActivity.this, ExciseTaxActivity.class,bundle);
    }

    @OnClick(R.id.tv_corporate_income_tax)
    public void toCorporateIncomeTax(){
        intentJump(this, CorporateIncomeTaxActivity.class,null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tax_tate;
    }

    @Override
    public void initView() {
        setTitle("税率查询");
        MobclickAgent.onEvent(TaxTateActivity.this,"SLCX_1");
    }
}
