/*
 * Shows the city maintenance and construction tax page: a layout and its title, with no other
 * logic.
 */
package com.galtevo.gczb.home.page;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;

public class ConstructionTaxActivity extends BaseActivity{
    @Override
    protected int getLayoutId() {
        return R.layout.activity_construction_tax;
    }

    @Override
    public void initView() {
        setTitle("城市维护建设税");
    }
}
