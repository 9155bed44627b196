/*
 * Password reset screen: the user enters a phone number, requests an SMS code, then types the code
 * and the new password twice. toLoginSend checks the phone number, locks the send button for 60
 * seconds through countDown and asks SendCodePresenter for a code. toForgetPwd checks the fields
 * in a fixed order, stops at the first failure with a toast, and then calls
 * LoginPresenter.forgetPwd. The presenters report back through success with a result code, or
 * through netError with a message that is shown as a toast. Both presenters are created in
 * initView, which must run before any click.
 */
package com.galtevo.gczb.user.page;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.durian.lib.view.AutoEditTextView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.user.presenter.LoginPresenter;
import com.galtevo.gczb.user.presenter.SendCodePresenter;
import com.galtevo.gczb.utils.MyUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 找回密码界面
 */
public class ForgetPassWordActivity extends BaseActivity implements BaseView{
    @BindView(R.id.edit_number)
    AutoEditTextView editNumber;
    @BindView(R.id.edt_code)
    EditText edt_code;
    @BindView(R.id.edit_password)
    EditText edit_password;
    @BindView(R.id.edit_password2)
    EditText edit_password2;

    /**
     * These hold the values read at the time of the last click and are refreshed on each click.
     */
    private String code;
    private String phone;
    private String pwd;
    private String pwd2;

    SendCodePresenter sendCodePresenter;
    LoginPresenter loginPresenter;
    @BindView(R.id.btn_login_send)
    Button btnGetyzm;

    @OnClick(R.id.btn_login_send)
    public void toLoginSend(){
        phone = editNumber.getRealNumber();
        // An empty number and a badly formed number get the same toast.
        if (TextUtils.isEmpty(phone) || !isChinaPhoneLegal(phone)) {
            MyUtils.showShort("请输入正确的手机号码");
            return;
        }
        // The countdown starts before the request and does not depend on its result, so the button
        // stays locked for 60 seconds even if sending fails.
        countDown();
        sendCodePresenter.sendCode(phone,2,this);
    }
    @OnClick(R.id.btn_forget_pwd)
    public void toForgetPwd(){
        phone = editNumber.getRealNumber();
        // The code and both passwords are trimmed, so leading and trailing spaces are dropped
        // before the checks; the phone number is not trimmed.
        code = edt_code.getText().toString().trim();
        pwd = edit_password.getText().toString().trim();
        pwd2 = edit_password2.getText().toString().trim();

        if (TextUtils.isEmpty(phone) || !isChinaPhoneLegal(phone)) {
            MyUtils.showShort("请输入正确的手机号码");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            MyUtils.showShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)&&!isChinaPhoneLegal(phone)) {
            MyUtils.showShort("请输入正确手机号码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            MyUtils.showShort("请输入新密码");
            return;
        }
        // Any password shorter than 6 characters is rejected; for example "abc12" (5 characters)
        // stops here.
        if (pwd.length()<6) {
            MyUtils.showShort("请输入6-12位字母数字组合密码");
            return;
        }
        // Passwords that are long enough must also pass MyUtils.isLetterDigit, and a failure shows
        // the same message as the length check.
        if (!MyUtils.isLetterDigit(pwd)) {
            MyUtils.showShort("请输入6-12位字母数字组合密码");
            return;
        }
        if (TextUtils.isEmpty(pwd2)) {
            MyUtils.showShort("请输入确认新密码");
            return;
        }
        // The comparison runs on the trimmed values, so "abc123 " and "abc123" count as equal.
        if (!pwd.equals(pwd2)) {
            MyUtils.showShort("密码输入不一致");
            return;
        }

        // Runs only after every check above passes; the confirmation password is sent along with
        // the new password.
        loginPresenter.forgetPwd(phone, code, pwd, pwd2, this ) ;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pass_word;
    }

    @Override
    public void initView() {
        setTitle("忘记密码");
        sendCodePresenter = new SendCodePresenter(this);
        loginPresenter = new LoginPresenter(this);
        // Masks both password fields so the typed characters are hidden.
        edit_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        edit_password2.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public void success(int code, Object data) {
        // -16: 验证码已发送；-3820: 密码已重置
        if (code == -16){
            MyUtils.showShort("验证码发送成功,请注意查收！");
        }else if(code == -3820){
            MyUtils.showShort("密码重置成功，请重新登录");
            finish();
        }
    }

    @Override
    public void netError(String error) {
        MyUtils.showShort(error);
    }

    /**
     * Counts down 60000 ms in 1000 ms ticks and shows the whole seconds left; with 42500 ms left
     * the button reads "重新获取(42)". Each tick keeps the button disabled, and onFinish enables it
     * again with its normal look.
     */
    public void countDown() {
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnGetyzm.setText("重新获取(" + millisUntilFinished / 1000 + ")");
                btnGetyzm.setEnabled(false);
                btnGetyzm.setClickable(false);
                btnGetyzm.setTextColor(Color.parseColor("#ffffff"));
                btnGetyzm.setBackgroundResource(R.drawable.shape_button_disable);
            }

            @Override
            public void onFinish() {
                btnGetyzm.setBackgroundResource(R.drawable.shape_btn_account2);;
                btnGetyzm.setEnabled(true);
                btnGetyzm.setClickable(true);
                btnGetyzm.setText("重新获取");
                btnGetyzm.setTextColor(Color.parseColor("#00C1B6"));
            }
        }.start();
    }
    /**
     * 验证手机号码是否合法
     */
    public static boolean isChinaPhoneLegal(String mobile) throws PatternSyntaxException {
        if(mobile == null){
            return false;
        }
        if (mobile.length() != 11) {
            return false;
        }

        String regExp = "(((13[0-9]{1})|(15[0-9]{1})|(16[0-9]{1})|(17[0-8]{1})|(18[0-9]{1})|(19[0-9]{1})|(14[5-9]{1}))+\\d{8})$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(mobile);
        return m.matches();
    }


}
