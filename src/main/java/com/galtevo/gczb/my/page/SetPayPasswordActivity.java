/*
 * First-time setup of a six-character trading password entered in a VerifyCodeView. toNext checks
 * the length and sends the password through PayPasswordPresenter. When success arrives with -238,
 * the "is_Pay_PassWord" preference is set to true and the screen closes; errors are only shown as
 * a toast.
 */
package com.galtevo.gczb.my.page;

import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.presenter.PayPasswordPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.galtevo.gczb.utils.view.VerifyCodeView;

/**
 * 设置交易密码（6位数字）
 */
public class SetPayPasswordActivity extends BaseActivity implements BaseView {

    @BindView(R.id.verifyCodeView)
    VerifyCodeView verifyCodeView;

    PayPasswordPresenter payPasswordPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pay_password;
    }

    @Override
    public void initView() {
        setTitle("设置交易密码");
        payPasswordPresenter = new PayPasswordPresenter(this);
    }

    @OnClick(R.id.btn_set_pay_password_next)
    public void toNext() {
        String payCode = verifyCodeView.getEditContent();
        // For example, five entered digits are rejected here and no request is sent.
        if (TextUtils.isEmpty(payCode) || payCode.length() != 6) {
            MyUtils.showShort("请输入交易密码");
            return;
        }
        payPasswordPresenter.setPayPassword(payCode, this);
    }

    @Override
    public void success(int code, Object data) {
        // -238 is the code setPayPassword reports on success; any other code is ignored.
        if (code == -238) {
            //已设置交易密码
            SharedPreferencesUtils.put(this, "is_Pay_PassWord", true);
            MyUtils.showShort("交易密码设置成功");
            finish();
        }
    }

    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }
}
