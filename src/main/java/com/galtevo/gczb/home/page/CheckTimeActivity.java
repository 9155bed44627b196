/*
 * Displays the activity_check_time layout; initView is empty, so no views are set up.
 */
package com.galtevo.gczb.home.page;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;

public class CheckTimeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_time;
    }

    @Override
    public void initView() {

    }
}
