/*
 * Shows a fixed confirmation layout whose only action, tapping the back view, closes the activity.
 */
package com.galtevo.gczb.my.page;

import butterknife.OnClick;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;

public class TixianOkActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tixian_ok;
    }

    @Override
    public void initView() {
    }

    @OnClick(R.id.back)
    public void back(){
        finish();
    }
}
