/*
 * Shows the activity_add_image_hi layout with no further setup, since initView is empty.
 */
package com.galtevo.gczb.home.page;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;

public class AddImageHiActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_image_hi;
    }

    @Override
    public void initView() {

    }
}
