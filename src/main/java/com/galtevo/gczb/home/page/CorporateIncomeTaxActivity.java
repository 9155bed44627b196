/*
 * Shows the corporate income tax page from its layout and sets the page title, with no further
 * behaviour.
 */
package com.galtevo.gczb.home.page;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;

/**
 * 企业所得税 页面
 */

public class CorporateIncomeTaxActivity extends BaseActivity{
    @Override
    protected int getLayoutId() {
        return R.layout.activity_corporate_income_tax;
    }

    @Override
    public void initView() {
        setTitle("企业所得税");
    }
}
