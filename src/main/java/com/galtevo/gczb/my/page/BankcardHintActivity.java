/*
 * Confirmation screen shown after a withdrawal request has been submitted; its only action, the OK
 * button, closes it and returns to the screen that started it.
 */
package com.galtevo.gczb.my.page;

import android.view.View;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;

/**
 * 提现申请提交成功的提示页
 */
public class BankcardHintActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bankcard_hint;
    }

    @Override
    public void initView() {
        setTitle("提现");
        findViewById(R.id.btn_bankcard_hint_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
