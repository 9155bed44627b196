/*
 * Registration step that picks the user type. Each of three buttons stores its number (1, 2 or 3)
 * under select_type in shared preferences and opens the matching sign-up screen, forwarding the
 * bundle this screen was started with. OrderDetailActivity later reads the same key and treats 2
 * as the personal side.
 */
package com.galtevo.gczb.user.page;

import android.content.Intent;
import android.view.View;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.utils.SharedPreferencesUtils;

/**
 * 注册：选择用户类型（1企业 2个体户 3自由职业者），带着手机号和验证码去填写信息
 */
public class ChooseUserTypeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_user_type;
    }

    @Override
    public void initView() {
        setTitle("选择用户类型");
        findViewById(R.id.tv_choose_enterprise).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toRegist(1, EnterpriseLoginActivity.class);
            }
        });
        findViewById(R.id.tv_choose_indivitul).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toRegist(2, IndivitulLoginActivity.class);
            }
        });
        findViewById(R.id.tv_choose_personal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toRegist(3, PersonalLoginActivity.class);
            }
        });
    }

    /**
     * select_type is written before the next screen starts, so that screen already sees the new
     * value. finish drops this chooser from the back stack, so Back does not return here.
     */
    private void toRegist(int selectType, Class<?> cls) {
        SharedPreferencesUtils.put(this, "select_type", selectType);
        Intent intent = new Intent(this, cls);
        // The incoming bundle is forwarded unchanged, null included, so the next screen gets
        // exactly what this one received.
        intent.putExtra("bundle", getIntent().getBundleExtra("bundle"));
        startActivity(intent);
        finish();
    }
}
