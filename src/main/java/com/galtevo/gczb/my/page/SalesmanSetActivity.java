/*
 * Settings screen that shows either a "set" or a "change" entry for both the pay password and the
 * login password, and sends taps to the matching screens. initView creates the presenter and calls
 * getData. onResume calls getData again, so the rows are refreshed after returning from another
 * screen. getData picks the login rows at once from a stored flag. The pay-password rows are
 * picked later in success, which receives the status entity as this screen's BaseView callback.
 * Several handlers finish this screen after the jump, so Back from their targets does not return
 * here.
 */
package com.galtevo.gczb.my.page;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.entity.GetPayPwdStatusEntity;
import com.galtevo.gczb.my.presenter.PayPasswordPresenter;
import com.galtevo.gczb.user.page.EnterpriseInfaormationActivity;
import com.galtevo.gczb.user.page.FreePersonalInformationActivity;
import com.galtevo.gczb.user.page.SalesmanInformationActivity;
import com.galtevo.gczb.utils.Constant;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SSAccountType;
import com.galtevo.gczb.utils.UserUtils;

/**
 * //我的页面设置页面
 */

public class SalesmanSetActivity extends BaseActivity implements BaseView {

    /**
     * Created in initView with this screen as its view. getData uses it to request the
     * pay-password status.
     */
    PayPasswordPresenter payPasswordPresenter;

    @BindView(R.id.rl_set_pay_password)
    RelativeLayout rlSet;// 设置交易密码布局
    @BindView(R.id.rl_set_change_pay_password)
    RelativeLayout rlChange;//修改交易密码布局

    @BindView(R.id.v_change_password)
    View v_changepassword;//修改交易密码View
    @BindView(R.id.v_setpassword)
    View v_setpassword;//设置交易密码View

    @BindView(R.id.rl_set_login_password)
    RelativeLayout rlSetLogin;//设置登录密码布局

    @BindView(R.id.v_setLogpassword)
    View setLogpassword;//设置登录密码VIew

    @BindView(R.id.rl_set_change_login_password)
    RelativeLayout rlChangeLogin;//修改登录密码布局

    @BindView(R.id.v_setLoginpassword)
    View setLoginpassword;//修改登录密码View

     /**
      * Holds the pay-password status from the latest success call and stays null until then. A
      * value of 1 means a pay password exists.
      */
     Integer isSet;//检查是否有设置密码

    @Override
    public void initView() {
        setTitle("设置");
        payPasswordPresenter = new PayPasswordPresenter(this);
        getData();
    }

    /**
     * Does nothing when no token is stored, which leaves all rows as the layout declares them.
     * Otherwise it requests the pay-password status, which is handled in success. It then shows
     * exactly one login-password row with its companion view: the change row when the stored flag
     * is true, the set row otherwise.
     */
    public void getData() {
        if (!TextUtils.isEmpty(UserUtils.getToken())) {
            payPasswordPresenter.getPayPwdStatus(mContext);
            if (UserUtils.getLoginPwdStudes() == true) {
                rlChangeLogin.setVisibility(View.VISIBLE);
                setLoginpassword.setVisibility(View.VISIBLE);
                rlSetLogin.setVisibility(View.GONE);
                setLogpassword.setVisibility(View.GONE);
            } else {
                rlSetLogin.setVisibility(View.VISIBLE);
                setLogpassword.setVisibility(View.VISIBLE);
                rlChangeLogin.setVisibility(View.GONE);
                setLoginpassword.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salesman_set;
    }

    @Override
    public void success(int modeType, Object data) {
        // The cast assumes every success result is a GetPayPwdStatusEntity, whatever modeType is.
        GetPayPwdStatusEntity getPayPwdStatusEntity = (GetPayPwdStatusEntity) data;
        isSet = getPayPwdStatusEntity.getData();
        // For example, status 1 shows the change row and its view and hides the set pair. Any
        // other value, such as 0, does the opposite.
        if (isSet == 1) {
            v_changepassword.setVisibility(View.VISIBLE);
            rlChange.setVisibility(View.VISIBLE);
            rlSet.setVisibility(View.GONE);
            v_setpassword.setVisibility(View.GONE);
        } else {
            v_changepassword.setVisibility(View.GONE);
            rlChange.setVisibility(View.GONE);
            rlSet.setVisibility(View.VISIBLE);
            v_setpassword.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void netError(String message) {
        MyUtils.showShort(message);
    }

    @OnClick({R.id.rl_set_pay_password}) //设置支付密码
    public void toSet() {
        // The "type" extra of 1 tells SetPayPasswordActivity how it was opened. On API 28 and
        // above, overridePendingTransition(0, 0) turns off the open animation.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        intentJump(this, SetPayPasswordActivity.class, bundle);
        if (Build.VERSION.SDK_INT > 27) {
            overridePendingTransition(0, 0);
        }
    }

    @OnClick({R.id.rl_set_change_pay_password})//修改支付密码
    public void toChange() {
        intentJump(this, ChangePayPasswordActivity.class, null);
        if (Build.VERSION.SDK_INT > 27) {
            overridePendingTransition(0, 0);
        }

    }

    @OnClick({R.id.rl_set_inregardto})//关于我们
    public void toInregardto() {
        intentJump(this, InregardToActivity.class, null);
        if (Build.VERSION.SDK_INT > 27) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * 呼叫我们
     */
    @OnClick({R.id.rl_set_callme})//呼叫我们
    public void to_Company_Phone() {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still places the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + "400 000 0000");
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        // Re-runs getData so that a password set on another screen switches its row from "set" to
        // "change" once the user is back here.
        super.onResume();
        getData();
    }

    @OnClick({R.id.rl_set_change_login_password})//修改登录密码
    public void toChangePwd() {
        intentJump(this, MySetLoginPwdActivity.class, null);
        if (Build.VERSION.SDK_INT > 27) {
            overridePendingTransition(0, 0);
        }

    }

    @OnClick({R.id.rl_set_login_password})//设置登录密码
    public void toLoginPwd() {
        intentJump(this, MySetLoginPwdActivity.class, null);
        if (Build.VERSION.SDK_INT > 27) {
            overridePendingTransition(0, 0);
        }
        // Finishing here means that when the user comes back, getData runs only if the screen is
        // created again.
        finish();
    }

    @OnClick({R.id.userCancellation})//用户注销
    public void toUserCancellation() {
        Bundle bundle = new Bundle();
        // Passes "type" 2 to the cancellation screen, then closes this screen.
        bundle.putInt("type", 2);
        intentJump(this, UserLoginOutActivity.class, bundle);
        if (Build.VERSION.SDK_INT > 27) {
            overridePendingTransition(0, 0);
        }
        finish();
    }

    @OnClick({R.id.rl_salesman_set_change_phone})
    public void toChangePhone() {
        // Unlike the other jumps, this one does not suppress the transition animation, and it
        // closes this screen.
        intentJump(this, NewChangePhoneActivity.class, null);
        finish();
    }

    @OnClick({R.id.rl_salesman_set_change_info})
    public void toChangeInfo() {
        if (SSAccountType.SSAccountType_Company == Constant.accountType) {
            intentJump(this, EnterpriseInfaormationActivity.class, null);
            if (Build.VERSION.SDK_INT > 27) {
                overridePendingTransition(0, 0);
            }
        } else if (SSAccountType.SSAccountType_Group == Constant.accountType) {
            intentJump(this, EnterpriseInfaormationActivity.class, null);
            if (Build.VERSION.SDK_INT > 27) {
                overridePendingTransition(0, 0);
            }
        } else if (SSAccountType.SSAccountType_Personal == Constant.accountType) {
            intentJump(this, FreePersonalInformationActivity.class, null);
            if (Build.VERSION.SDK_INT > 27) {
                overridePendingTransition(0, 0);
            }
        } else if (SSAccountType.SSAccountType_Salesman == Constant.accountType) {
            intentJump(this, SalesmanInformationActivity.class, null);
            if (Build.VERSION.SDK_INT > 27) {
                overridePendingTransition(0, 0);
            }
        }
    }
}
