/*
 * Collects a name and contact address for a personal account and shows the stored mobile number.
 * When the presenter reports success, it posts a login event and closes. initView must run before
 * toSubmit, because it creates the presenter and reads the phone number that the submission sends.
 */
package com.galtevo.gczb.user.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.presenter.UserPresenter;
import com.galtevo.gczb.user.event.LoginEvent;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.UserUtils;

/**
 * <pre>
 * @desc:   个人账号完善信息页面
 * </pre>
 */

public class PersonalLoginPerfectActivity extends BaseActivity implements BaseView {

	//姓名
	@BindView(R.id.edt_companyname)
	EditText edt_companyname;

	//联系地址
	@BindView(R.id.edt_tvperson)
	EditText edt_tvperson;

	//平台号码
	@BindView(R.id.tvPTphone)
	TextView tvPTphone;

	/**
	 * Created in initView with this activity as its BaseView, so results come back through success
	 * and netError.
	 */
	UserPresenter userPresenter;

	String phone;


	@Override protected int getLayoutId() {
		return R.layout.activity_personal_login_perject;
	}

	@Override public void initView() {
		userPresenter=new UserPresenter(this);
		isShowTitle(false);
		//手机号码
		phone = UserUtils.getMobile();
		tvPTphone.setText("平台账号："+phone);
		//显示认证名
		if(!TextUtils.isEmpty(UserUtils.getSmlName())){
			edt_companyname.setText(UserUtils.getSmlName());
		}
	}

	@OnClick(R.id.btnSubmit)
	public void toSubmit(){
		// Either empty field shows a toast and returns before any request is sent; whitespace-only
		// input passes, since only isEmpty is checked.
		if(edt_companyname.getText().toString().isEmpty()){
			MyUtils.showShort("请输入姓名");
			return;
		}
		if(edt_tvperson.getText().toString().isEmpty()){
			MyUtils.showShort("请输入联系地址");
			return;
		}

		userPresenter.modifyInfo(phone, null, edt_companyname.getText().toString(), 0,
				null, edt_companyname.getText().toString(),
				null, null, null, null,
				null, null, null, null,
				null, null, null,
				edt_tvperson.getText().toString(), mContext);

	}

	@Override public void success(int whichAction, Object object) {
		// Only action code -223 is handled, and other codes are ignored. Posting the LoginEvent on
		// RxBus lets subscribers elsewhere react before this page finishes.
		if (-223 == whichAction) {
			Bundle bundle = new Bundle();
			String myPhone = bundle.getString("phone");
			String myCode = bundle.getString("code");
			String myName = bundle.getString("name");
			String myAddress = bundle.getString("address");

			LoginEvent loginEvent = new LoginEvent();
			RxBus.getInstance().post(loginEvent);
			finish();
		}
	}

	@Override public void netError(String message) {
		MyUtils.showShort(message);
	}

}
