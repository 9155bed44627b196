/*
 * Puts the current month's salary behind an operation password and lets the user reset that
 * password with an SMS code. Buttons call two presenters, and both answer through success with a
 * result code. The -121 branch unpacks a LaborSalaryEntity into a bundle and opens
 * MySalaryActivity. The -122 branch reports that the code was sent. The -123 branch reports the
 * reset and clears the reset form.
 */
package com.galtevo.gczb.labor_user.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.labor_user.entity.LaborSalaryEntity;
import com.galtevo.gczb.labor_user.presenter.LaborChangePassWordPresenter;
import com.galtevo.gczb.labor_user.presenter.LaborPersonal_Presenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.UserUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 输入操作密码查看本月工资；忘记操作密码时用验证码重置
 */
public class InputPassWordActivity extends BaseActivity implements BaseView {

    /**
     * These views are looked up by id in initView rather than bound, so they stay null until
     * initView has run.
     */
    EditText edit_op_pwd;
    View ll_op_reset;
    EditText edit_op_code;
    EditText edit_op_new_pwd;

    LaborPersonal_Presenter laborPersonal_presenter;
    LaborChangePassWordPresenter laborChangePassWordPresenter;
    /**
     * Set by toConfirm and read later in success. It holds the password from the most recent
     * confirm attempt, and success forwards that value to the salary screen.
     */
    String psw;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_pass_word;
    }

    @Override
    public void initView() {
        setTitle("操作密码");
        laborPersonal_presenter = new LaborPersonal_Presenter(this);
        laborChangePassWordPresenter = new LaborChangePassWordPresenter(this);
        edit_op_pwd = findViewById(R.id.edit_op_pwd);
        ll_op_reset = findViewById(R.id.ll_op_reset);
        edit_op_code = findViewById(R.id.edit_op_code);
        edit_op_new_pwd = findViewById(R.id.edit_op_new_pwd);
        ((TextView) findViewById(R.id.tv_op_mobile)).setText("验证码将发送至：" + UserUtils.getMobile());

        findViewById(R.id.btn_op_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toConfirm();
            }
        });
        findViewById(R.id.tv_op_forget).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the reset panel. A second tap hides it again without clearing what was
                // typed.
                ll_op_reset.setVisibility(ll_op_reset.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        findViewById(R.id.btn_op_send_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code always goes to the stored mobile number shown in tv_op_mobile, never to
                // a typed number.
                laborChangePassWordPresenter.laborGetSMSCode(UserUtils.getMobile(), InputPassWordActivity.this);
            }
        });
        findViewById(R.id.btn_op_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toReset();
            }
        });
    }

    //查看本月工资
    private void toConfirm() {
        psw = edit_op_pwd.getText().toString();
        if (TextUtils.isEmpty(psw)) {
            MyUtils.showShort("请输入操作密码");
            return;
        }
        // The yyyyMM pattern gives six digits for the device's current month: four for the year
        // and two for the month, with no separator.
        String month = new SimpleDateFormat("yyyyMM").format(new Date());
        laborPersonal_presenter.labor_salary(month, psw, this);
    }

    //重置操作密码
    private void toReset() {
        String code = edit_op_code.getText().toString();
        String pwd = edit_op_new_pwd.getText().toString();
        // The code is checked before the new password, so with both fields empty only the code
        // prompt appears. Neither value is trimmed, so input made only of spaces passes.
        if (TextUtils.isEmpty(code)) {
            MyUtils.showShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            MyUtils.showShort("请输入新的操作密码");
            return;
        }
        laborChangePassWordPresenter.laborChangePwd(UserUtils.getMobile(), code, pwd, this);
    }

    @Override
    public void success(int code, Object data) {
        if (code == -121) {
            // The salary fields are copied into the bundle one by one, so the next screen receives
            // them as plain string and boolean values.
            LaborSalaryEntity.DataBean salary = ((LaborSalaryEntity) data).getData();
            Bundle bundle = new Bundle();
            bundle.putString("psw", psw);
            bundle.putBoolean("haveConfirmed", salary.isHaveConfirmed());
            bundle.putBoolean("haveSalary", salary.isHaveSalary());
            bundle.putString("infactPay", salary.getInfactPay());
            bundle.putString("shouldPay", salary.getShouldPay());
            bundle.putString("taxDeduction", salary.getTaxDeduction());
            bundle.putString("absenceDeduction", salary.getAbsenceDeduction());
            bundle.putString("otherDeduction", salary.getOtherDeduction());
            bundle.putString("labsIncome", salary.getLabsIncome());
            intentJump(this, MySalaryActivity.class, bundle);
            // finish removes this screen, so going back from the salary page does not return to
            // the password prompt.
            finish();
        } else if (code == -122) {
            MyUtils.showShort("验证码发送成功");
        } else if (code == -123) {
            MyUtils.showShort("操作密码设置成功");
            edit_op_code.setText("");
            edit_op_new_pwd.setText("");
            ll_op_reset.setVisibility(View.GONE);
        }
    }

    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }
}
