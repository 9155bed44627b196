/*
 * Confirmation screen shown after a welfare action. The int "welfare" in the Intent's "bundle"
 * extra picks the text: 1 fills all three hint lines for a submitted deduction, 2 fills two lines
 * for an accepted withdrawal, and any other value keeps the layout's text. The finish button opens
 * WelfareAccountsActivity and closes this screen.
 */
package com.galtevo.gczb.my.page;

import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;

/**
 * 福利金使用
 */

public class WelfareUserHintActivity extends BaseActivity {
    @BindView(R.id.tv_hint1)
    TextView tv_hint1;
    @BindView(R.id.tv_hint2)
    TextView tv_hint2;
    @BindView(R.id.tv_hint3)
    TextView tv_hint3;
    /**
     * Stays 0 when there is no bundle or no "welfare" key, so neither text block is applied.
     */
    int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welfare_user_hint;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            type = bundle.getInt("welfare");
        }
        if (type == 1) {
            tv_hint1.setText("该笔费用会在众包服务费中扣除，");
            tv_hint2.setText("稍后会有客服人员跟您沟通确认。");
            tv_hint3.setText("提交成功！");
        }
        // For type 2, tv_hint3 keeps its layout text.
        if (type == 2) {
            tv_hint1.setText("您的提现申请已受理");
            tv_hint2.setText("2个工作日处理完成");
        }
    }

    @OnClick(R.id.btn_hintfinsh)
    public void toFinsh() {
        intentJump(this, WelfareAccountsActivity.class, null);
        // SDK_INT above 27 means API level 28 and later; passing 0 and 0 turns off the transition
        // animation for this jump.
        if (Build.VERSION.SDK_INT > 27) {
            overridePendingTransition(0, 0);
        }
        // Finishing removes this screen, so Back from the accounts page does not return here.
        finish();
    }
}
