/*
 * Shows a static study-materials layout under a fixed title; it loads no data and handles no
 * clicks.
 */
package com.galtevo.gczb.my.page;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;

public class StudyDatasActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_study;
    }

    @Override
    public void initView() {
        setTitle("学习资料");
    }
}
