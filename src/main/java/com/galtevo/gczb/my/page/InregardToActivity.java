/*
 * About screen: fills three bound text views with the app version prefixed by "V", the app name
 * from resources and a fixed platform description. initView assumes the bound fields are already
 * set.
 */
package com.galtevo.gczb.my.page;

import android.widget.TextView;

import butterknife.BindView;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.utils.UserUtils;

/**
 * 关于我们
 */
public class InregardToActivity extends BaseActivity {

    @BindView(R.id.tv_versonnum)
    TextView tv_VersonNum;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.ContentUp)
    TextView ContentUp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inregard_to;
    }

    @Override
    public void initView() {
        setTitle("关于我们");
        // For example, a version name of 1.2.0 is shown as V1.2.0.
        tv_VersonNum.setText("V" + UserUtils.getVersionName(this));
        ContentUp.setText(getString(R.string.app_name));
        tvContent.setText("工创众包是企业发布需求、自由职业者接单签约并结算的众包平台，同时提供财税、法律与认证服务。");
    }
}
