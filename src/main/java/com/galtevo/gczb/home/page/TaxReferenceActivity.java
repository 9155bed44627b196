/*
 * Menu page that sets its title and offers two jumps: toValueAddedTax opens ValueTaxQureyActivity
 * with no extras, and toExciseTax opens ExciseTaxActivity with type 1.
 */
package com.galtevo.gczb.home.page;

import android.os.Bundle;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;

/**
 * 税收参考：增值税、消费税税率
 */
public class TaxReferenceActivity extends BaseActivity {

    public void toValueAddedTax() {
        intentJump(this, ValueTaxQureyActivity.class, null);
    }

    public void toExciseTax() {
        Bundle bundle = new Bundle();
        /**
         * 1为消费税，2为印花税
         */
        bundle.putInt("type", 1);
        intentJump(TaxReferenceActivity.this, ExciseTaxActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tax_reference;
    }

    @Override
    public void initView() {
        setTitle("税收参考");
    }
}
