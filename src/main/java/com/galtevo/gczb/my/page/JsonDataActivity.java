/*
 * Shows the activity_json_data layout through BaseActivity and does no view setup of its own.
 */
package com.galtevo.gczb.my.page;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;

public class JsonDataActivity extends BaseActivity {



    @Override
    protected int getLayoutId() {
        return R.layout.activity_json_data;
    }

    @Override
    public void initView() {
    }

}
