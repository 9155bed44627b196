/*
 * Shows the verification code screen by handing BaseActivity its layout id and setting the title
 * in initView.
 */
package com.galtevo.gczb.my.page;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;

public class VerificationCodeActivity extends BaseActivity {



    @Override
    public void initView() {
      setTitle("验证码");


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_code;
    }
}
