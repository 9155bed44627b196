/*
 * Screen that shows the activity_my_team layout and sets a fixed title in initView; it has no
 * other behavior.
 */
package com.galtevo.gczb.my.page;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;

public class MyTeamActivity extends BaseActivity {

    @Override
    public void initView() {
        setTitle("我的客户");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_team;
    }
}
