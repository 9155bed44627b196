/*
 * Screen that shows the activity_submit_status layout under a fixed title, with no further setup.
 */
package com.galtevo.gczb.user.page;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;

public class SubmitStatusActivity extends BaseActivity {

    @Override
    public void initView() {
      setTitle("客户信息");
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_status;
    }


}
