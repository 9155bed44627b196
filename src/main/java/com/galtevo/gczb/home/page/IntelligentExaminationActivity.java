/*
 * Shows a titled screen whose single tappable row opens HiActivity through intentJump, passing no
 * extra data.
 */
package com.galtevo.gczb.home.page;

import butterknife.OnClick;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;

public class IntelligentExaminationActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intelligent_examination;
    }

    @Override
    public void initView() {
        setTitle("小HI");
    }

    @OnClick(R.id.rl_zntj)
    public void toHi() {
        intentJump(this, HiActivity.class, null);
    }
}
