/*
 * Stores one of two tokens from the launching bundle as the session token and opens the matching
 * home screen. The company button saves token, select_type 1 and the user type, posts a LoginEvent
 * and opens MainActivity. The labor button saves labs_token and select_type 2, then opens
 * LaborUserActivity with phone and labs token, finishing any running MainActivity. Both buttons
 * rely on initView having read the bundle first.
 */
package com.galtevo.gczb.labor_user.page;

import android.os.Bundle;

import butterknife.OnClick;

import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.labor_user.LaborUserActivity;
import com.galtevo.gczb.user.event.LoginEvent;
import com.galtevo.gczb.utils.SharedPreferencesUtils;

public class SelectUserTypeActivity extends BaseActivity {

    String phone;
    Bundle b;
    String token;
    String labs_token;
    int type;

    @OnClick(R.id.btn_company_user)
    public void toCompany_User(){

        SharedPreferencesUtils.put(this,"token",token);//普通用户的token
        SharedPreferencesUtils.put(this,"select_type",1);//记录选中用户类型 1公司用户,2劳务用户
        SharedPreferencesUtils.put(this,"user_type",type);//记录公司用户类型
        // The login event is posted before the jump, so subscribers see it before MainActivity
        // opens.
        RxBus.getInstance().post(new LoginEvent());//登录
        intentJump(SelectUserTypeActivity.this, MainActivity.class,null);
        finish();


    }

    @OnClick(R.id.btn_labor_user)
    public void toLabor_User(){

        SharedPreferencesUtils.put(this,"token",labs_token);//劳务用户的token
        SharedPreferencesUtils.put(this,"select_type",2);//记录选中状态
        // The incoming bundle is reused for the next screen; if the intent had no bundle, b is
        // null and this throws.
        b.putString("phone",phone);
        b.putString("labs_token",labs_token);
        intentJump(SelectUserTypeActivity.this, LaborUserActivity.class,b);

        // Finishes the MainActivity instance returned by the static getter, if one exists, so it
        // does not stay in the back stack behind the labor screen.
        if (MainActivity.getInstance() != null){
            MainActivity.getInstance().finish();
        }

        finish();
    }


    @Override
    public void initView() {
        setTitle("选择用户");
        b = getIntent().getBundleExtra("bundle");
        if (b != null){
            phone = b.getString("phone");
            token = b.getString("token");
            labs_token = b.getString("labs_token");
            type  = b.getInt("type");
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_user_type;
    }
}
