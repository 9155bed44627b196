/*
 * Login screen that places two fragments, code login and password login, in one container and
 * switches between them by showing one and hiding the other. Both fragments are added once in
 * initView. showLogin toggles the visible form and the two tab colours, and starts on code login.
 * A static instance field holds the latest created activity and is cleared on destroy only if it
 * still points at this one.
 */
package com.galtevo.gczb.user.page;

import android.graphics.Color;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.user.fragment.PassWordLoginFragment;
import com.galtevo.gczb.user.fragment.PhoneLoginFragment;

/**
 * 登录：验证码登录、密码登录，登录成功后由两个页面关闭
 */
public class NewLoginActivity extends BaseActivity {

    /**
     * Points at a live Activity, so it must be cleared in onDestroy or the destroyed screen stays
     * reachable and in memory.
     */
    public static NewLoginActivity instance;

    private TextView tvPhone;
    private TextView tvPwd;
    private PhoneLoginFragment phoneLoginFragment;
    private PassWordLoginFragment passWordLoginFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_login;
    }

    @Override
    public void initView() {
        instance = this;
        setTitle("登录");
        tvPhone = findViewById(R.id.tv_login_phone);
        tvPwd = findViewById(R.id.tv_login_pwd);
        phoneLoginFragment = new PhoneLoginFragment();
        passWordLoginFragment = new PassWordLoginFragment();
        // Both fragments go into the same container in one transaction. Switching then only
        // changes visibility, so neither fragment is re-added, and typed input is kept.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_login_content, phoneLoginFragment)
                .add(R.id.fl_login_content, passWordLoginFragment)
                .commit();
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogin(true);
            }
        });
        tvPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogin(false);
            }
        });
        showLogin(true);
    }

    /**
     * 切换验证码登录/密码登录
     */
    private void showLogin(boolean phone) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (phone) {
            transaction.show(phoneLoginFragment).hide(passWordLoginFragment);
        } else {
            transaction.show(passWordLoginFragment).hide(phoneLoginFragment);
        }
        transaction.commit();
        // Colours change in the same call as the fragment switch, so the highlighted label always
        // matches the visible form.
        tvPhone.setTextColor(phone ? Color.rgb(0, 193, 182) : Color.rgb(102, 102, 102));
        tvPwd.setTextColor(phone ? Color.rgb(102, 102, 102) : Color.rgb(0, 193, 182));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check keeps the reference of a newer login screen when an older one is
        // destroyed after it.
        if (instance == this) {
            instance = null;
        }
    }
}
