/*
 * Resets the trading password with an SMS code sent to the logged-in mobile number. The activity
 * is the view for two presenters: SendCodePresenter sends the code, and PayPasswordPresenter
 * submits the code together with the new password. Both report back through success or netError.
 * After a successful change, the screen records in shared preferences that a trading password
 * exists and then closes.
 */
package com.galtevo.gczb.my.page;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.presenter.PayPasswordPresenter;
import com.galtevo.gczb.user.presenter.SendCodePresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.galtevo.gczb.utils.UserUtils;
import com.galtevo.gczb.utils.view.VerifyCodeView;

/**
 * 修改（忘记）交易密码：向登录手机号发送验证码，凭验证码设置新的交易密码
 */
public class ChangePayPasswordActivity extends BaseActivity implements BaseView {

    EditText et_code;
    VerifyCodeView verifyCodeView;

    SendCodePresenter sendCodePresenter;
    PayPasswordPresenter payPasswordPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pay_password;
    }

    @Override
    public void initView() {
        setTitle("修改交易密码");
        sendCodePresenter = new SendCodePresenter(this);
        payPasswordPresenter = new PayPasswordPresenter(this);
        et_code = findViewById(R.id.et_pay_code);
        verifyCodeView = findViewById(R.id.verifyCodeView);
        TextView tv_mobile = findViewById(R.id.tv_pay_mobile);
        // The number shown is the same one sendCode sends to, and it cannot be edited on this
        // screen.
        tv_mobile.setText(UserUtils.getMobile());
        findViewById(R.id.tv_send_pay_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        findViewById(R.id.btn_change_pay_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toChange();
            }
        });
    }

    public void sendCode() {
        String phone = UserUtils.getMobile();
        // Stops before any request if the session has no stored mobile number.
        if (TextUtils.isEmpty(phone)) {
            MyUtils.showShort("手机号不能为空");
            return;
        }
        sendCodePresenter.sendCode(phone, 2, this);
    }

    public void toChange() {
        String code = et_code.getText().toString();
        String payCode = verifyCodeView.getEditContent();
        if (TextUtils.isEmpty(code)) {
            MyUtils.showShort("请输入验证码");
            return;
        }
        // The new password must be exactly six characters; for example, four entered digits are
        // rejected here and no request is sent.
        if (TextUtils.isEmpty(payCode) || payCode.length() != 6) {
            MyUtils.showShort("请输入交易密码");
            return;
        }
        payPasswordPresenter.updatePayPassword(code, payCode, this);
    }

    @Override
    public void success(int code, Object data) {
        // Result codes tell the two presenters apart: -16 arrives from the send-code request and
        // -237 from updatePayPassword; any other code is ignored.
        if (code == -16) {
            MyUtils.showShort("验证码已发送");
        } else if (code == -237) {
            // The key "is_Pay_PassWord" is the same one SetPayPasswordActivity writes, so a
            // password counts as set after either flow.
            SharedPreferencesUtils.put(this, "is_Pay_PassWord", true);
            MyUtils.showShort("交易密码修改成功");
            finish();
        }
    }

    @Override
    public void netError(String msg) {
        // Failures from either request are only shown as a toast, and the screen stays open so the
        // user can retry.
        MyUtils.showShort(msg);
    }
}
