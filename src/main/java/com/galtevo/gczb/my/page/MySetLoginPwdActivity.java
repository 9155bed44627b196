/*
 * Lets the signed-in user set or change a login password using an SMS code. The phone number
 * always comes from UserUtils.getMobile, never from the screen. The send button checks that
 * number, starts a 60-second lockout and asks SendCodePresenter for a code. The submit button
 * validates the code and both passwords before passing them to LoginPresenter.forgetPwd. Both
 * presenters report back through success or netError, keyed by a request code. initView creates
 * the presenters, so it must run before any click.
 */
package com.galtevo.gczb.my.page;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.user.presenter.LoginPresenter;
import com.galtevo.gczb.user.presenter.SendCodePresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.galtevo.gczb.utils.UserUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class MySetLoginPwdActivity extends BaseActivity implements BaseView {

	@BindView(R.id.btn_login_send)
	Button btnGetyzm;
	@BindView(R.id.edt_code)
	EditText edt_code;
	@BindView(R.id.edit_number)
	TextView editNumber;
	@BindView(R.id.edit_password)
	EditText edit_password;
	@BindView(R.id.edit_password2)
	EditText edit_password2;
	LoginPresenter loginPresenter;
	SendCodePresenter sendCodePresenter;
	/**
	 * Refreshed at the start of each click handler.
	 */
	private String phone, code, pwd,  pwd2;

	@OnClick(R.id.btn_login_send)
	public void toLoginSend() {
		phone=UserUtils.getMobile();
		// The number is rejected when it is empty or fails isChinaPhoneLegal, and nothing is sent.
		if (TextUtils.isEmpty(phone) || !isChinaPhoneLegal(phone)) {
			MyUtils.showShort("请输入正确的手机号码");
			return;
		} else {
			// The countdown starts before the request is made, whatever the request's outcome.
			countDown();
			sendCodePresenter.sendCode(phone, 2,this);
		}

	}

	@OnClick(R.id.btn_forget_pwd)
	public void toForgetPwd() {
		phone=UserUtils.getMobile();
		code = edt_code.getText().toString().trim();
		pwd = edit_password.getText().toString().trim();
		pwd2 = edit_password2.getText().toString().trim();
		// Checks run in this order and stop at the first failure: phone, code, password present,
		// length of at least 6, isLetterDigit, confirmation present, then equality. An empty code
		// is only caught here when the phone passes isChinaPhoneLegal.
		if (TextUtils.isEmpty(phone)) {
			MyUtils.showShort("请输入正确的手机号码");
			return;
		}
		else if (TextUtils.isEmpty(code) && isChinaPhoneLegal(phone)) {
			MyUtils.showShort("请输入验证码");
			return;
		}
		else if (TextUtils.isEmpty(pwd) && !isChinaPhoneLegal(phone)) {
			MyUtils.showShort("请输入正确手机号码");
			return;
		} else
			if (TextUtils.isEmpty(pwd)) {
				MyUtils.showShort("请输入新密码");
				return;
		}else if (pwd.length()<6) {
			MyUtils.showShort("请输入6-12位字母数字组合密码");
			return;
		}  else if (!MyUtils.isLetterDigit(pwd)) {
			MyUtils.showShort("请输入6-12位字母数字组合密码");
			return;
		}
		else
			if (TextUtils.isEmpty(pwd2)) {
				MyUtils.showShort("请输入确认新密码");
				return;
		}
		else if (!pwd.equals(pwd2)) {
			MyUtils.showShort("两次密码输入不一致");
			return;
		}
		else {
			// Both passwords go to the presenter, and its reply arrives in success.
			loginPresenter.forgetPwd(phone, code, pwd, pwd2, this);
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_my_set_login_pwd;
	}

	@Override
	public void initView() {

		// The title depends on whether UserUtils reports that a login password is already set.
		if (UserUtils.getLoginPwdStudes()) {
			setTitle("修改登录密码");
		} else {
			setTitle("设置登录密码");

		}

		// Each presenter takes this activity as its view, so replies come back through success and
		// netError.
		sendCodePresenter = new SendCodePresenter(this);
		loginPresenter = new LoginPresenter(this);
		// Masks both password fields.
		edit_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
		edit_password2.setTransformationMethod(PasswordTransformationMethod.getInstance());
		editNumber.setText(UserUtils.getMobile());

	}

	@Override
	public void success(int what, Object data) {
		switch (what) {
			// Only two request codes are handled. -16 shows a code-sent notice. -3820 stores true
			// under haveSetPwd and closes the screen. Any other code is ignored.
			case -16:
				MyUtils.showShort("验证码发送成功,请注意查收！");
				break;
			case -3820:
				MyUtils.showShort("密码设置成功");
				SharedPreferencesUtils.put(this, "haveSetPwd", true);
				finish();
				break;
		}
	}

	@Override
	public void netError(String msg) {
		MyUtils.showShort(msg);
	}

	public void countDown() {

		// Counts down 60 seconds in 1-second ticks. Each tick shows the whole seconds left (for
		// example, 59400 ms gives 59) and keeps the button disabled in its disabled style.
		// onFinish re-enables it and restores its look.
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
				btnGetyzm.setBackgroundResource(R.drawable.shape_btn_account2);
				btnGetyzm.setEnabled(true);
				btnGetyzm.setClickable(true);
				btnGetyzm.setText("重新获取");
				btnGetyzm.setTextColor(Color.parseColor("#00C1B6"));
			}

		}.start();
	}

	/**
	 * Returns false for null or for any length other than 11. Otherwise the whole string must
	 * match one of the listed prefixes followed by eight digits; for example, 13812345678 passes
	 * and 12812345678 fails.
	 */
	public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
		if (str == null) {
			return false;
		}
		if (str.length() != 11){
			return false;
		}


		//规则正则表达式
		String regExp = "(((13[0-9]{1})|(15[0-9]{1})|(16[0-9]{1})|(17[0-8]{1})|(18[0-9]{1})|(19[0-9]{1})|(14[5-9]{1}))+\\d{8})$";
		Pattern p = Pattern.compile(regExp);
		Matcher m = p.matcher(str);
		return m.matches();

	}

}
