/*
 * Static property-tax page that inflates its layout and sets the title, with no data loading or
 * listeners.
 */
package com.galtevo.gczb.home.page;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;

/**
 * 房产税 页面
 */
public class PropertyTaxActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_property_tax;
    }

    @Override
    public void initView() {
        setTitle("房产税");
    }
}
