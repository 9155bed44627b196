/*
 * Screen that shows the activity_my_set_change_login_pwd layout under a fixed title, which
 * initView sets.
 */
package com.galtevo.gczb.my.page;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;

public class MySetChangeLoginPwdActivity extends BaseActivity {

    @Override
    public void initView() {
        setTitle("预加载效果");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_set_change_login_pwd;
    }
}
