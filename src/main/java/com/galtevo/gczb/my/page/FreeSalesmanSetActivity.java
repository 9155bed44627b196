/*
 * Settings screen for a logged-in user. It navigates to password, phone, profile and
 * account-cancellation screens and handles logout. For each password it shows either a "set" row
 * or a "change" row. Login-password state comes from UserUtils right away. Pay-password state
 * comes from the server through payPasswordPresenter and arrives in success(). getData runs again
 * in onResume, so both pairs of rows are refreshed when the user returns from another screen.
 */
package com.galtevo.gczb.my.page;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.entity.GetPayPwdStatusEntity;
import com.galtevo.gczb.my.presenter.PayPasswordPresenter;
import com.galtevo.gczb.user.page.FreePersonalInformationActivity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.UserUtils;

public class FreeSalesmanSetActivity extends BaseActivity implements BaseView {
    PayPasswordPresenter payPasswordPresenter;

    @BindView(R.id.rl_set_pay_password)
    RelativeLayout rlSet;//设置
    @BindView(R.id.rl_set_change_pay_password)
    RelativeLayout rlChange;//修改
    @BindView(R.id.rl_set_change_login_password)
    RelativeLayout rlChangeLogin;//修改登录密码
    @BindView(R.id.rl_set_login_password)
    RelativeLayout rlSetLogin;//设置登录密码
    @BindView(R.id.v_setLogpassword)
    View setLogpassword;//设置登录密码
    @BindView(R.id.v_setLoginpassword)
    View setLoginpassword;//修改登录密码

    /**
     * Last pay-password status from the server; 1 means set and any other value shows the set row.
     */
    Integer isSet;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salesman_set_free;
    }

    @OnClick(R.id.btn_layout_logout)
    public void toLoginOut() {
        // Removes the JPush alias. 123 is the sequence number JPush passes back in its alias
        // callback to identify this request.
        JPushInterface.deleteAlias(this, 123);
        // Clears local login state before closing the screen.
        UserUtils.outLoginFree();

        finish();
    }

    /**
     * Shown only when a login password exists. This screen closes after the jump, unlike
     * toChangePwd, which leaves it open for onResume to refresh.
     */
    @OnClick(R.id.rl_set_change_login_password)
    public void toLoginPwd() {
        intentJump(this, MySetLoginPwdActivity.class, null);
        if (Build.VERSION.SDK_INT > 27) {
            overridePendingTransition(0, 0);
        }
        finish();
    }

    @OnClick(R.id.rl_set_login_password)
    public void toChangePwd() {
        intentJump(this, MySetLoginPwdActivity.class, null);
        if (Build.VERSION.SDK_INT > 27) {
            overridePendingTransition(0, 0);
        }
    }

    @OnClick(R.id.rl_set_pay_password)
    public void toSet() {
        Bundle b = new Bundle();
        // The "type" extra set to 1 tells the next screen this is a first-time pay password setup,
        // as the inline comment notes.
        b.putInt("type", 1);//设置支付密码
        intentJump(this, SetPayPasswordActivity.class, b);
        if (Build.VERSION.SDK_INT > 27) {
            overridePendingTransition(0, 0);
        }
    }

    @OnClick(R.id.rl_set_change_pay_password)
    public void toChange() {
        intentJump(this, ChangePayPasswordActivity.class, null);
        if (Build.VERSION.SDK_INT > 27) {
            overridePendingTransition(0, 0);
        }
    }

    @OnClick(R.id.rl_set_change_phone)
    public void toChangePhone() {
        intentJump(this, NewChangePhoneActivity.class, null);
        // This screen is closed after opening the phone change, and unlike the other jumps it
        // keeps the default transition.
        finish();
    }

    @OnClick(R.id.rl_set_change_info)
    public void toChangeInfo() {
        intentJump(this, FreePersonalInformationActivity.class, null);
        if (Build.VERSION.SDK_INT > 27) {
            overridePendingTransition(0, 0);
        }
    }

    @OnClick(R.id.rl_set_user_cancellation)
    public void toUserCancellation() {
        Bundle bundle = new Bundle();
        // Passes type 1 to the cancellation screen and closes this one.
        bundle.putInt("type", 1);
        intentJump(this, UserLoginOutActivity.class, bundle);
        if (Build.VERSION.SDK_INT > 27) {
            overridePendingTransition(0, 0);
        }
        finish();
    }

    @Override
    public void initView() {
        setTitle("设置");
        // The presenter reports to this activity through success() and netError().
        payPasswordPresenter = new PayPasswordPresenter(this);
        getData();
    }

    public void getData() {
        // Without a token nothing is requested, and all four login-password rows and markers keep
        // their layout defaults.
        if (!TextUtils.isEmpty(UserUtils.getToken())) {//判断登录

            payPasswordPresenter.getPayPwdStatus(mContext);
            // Locally stored login-password status picks which pair of row and marker is visible.
            // Exactly one pair shows after this block.
            if (!UserUtils.getLoginPwdStudes()) {
                rlSetLogin.setVisibility(View.VISIBLE);
                setLogpassword.setVisibility(View.VISIBLE);
                rlChangeLogin.setVisibility(View.GONE);
                setLoginpassword.setVisibility(View.GONE);
            } else {
                rlChangeLogin.setVisibility(View.VISIBLE);
                setLoginpassword.setVisibility(View.VISIBLE);
                rlSetLogin.setVisibility(View.GONE);
                setLogpassword.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void success(int code, Object data) {
        // Only the pay-password status reply is handled; other codes are ignored. The reply's data
        // must be non-null, because comparing isSet with 1 unboxes it. For example, 0 shows the
        // set row and hides the change row.
        if (code == -239) {
            GetPayPwdStatusEntity getPayPwdStatusEntity = (GetPayPwdStatusEntity) data;
            isSet = getPayPwdStatusEntity.getData();
            if (isSet == 1) {//1:设置密码了 0：没有设置密码
                rlChange.setVisibility(View.VISIBLE);
                rlSet.setVisibility(View.GONE);
            } else {
                rlChange.setVisibility(View.GONE);
                rlSet.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void netError(String msg) {
        // Errors appear only as a toast, and the rows keep their previous visibility.
        MyUtils.showShort(msg);
    }

    @Override
    protected void onResume() {
        // Refreshing here updates the rows after the user sets a password on another screen and
        // comes back.
        super.onResume();
        getData();
    }
}
