/*
 * Collects a company name, ID card number and work address, prefilling the address from UserUtils.
 * Submission trims all three values, requires the first two, and hands them with the user token to
 * SaveCompanyInfoPresenter. A success callback with code -3837 stores a "have_company_info" flag
 * in shared preferences, shows a toast and closes the screen. Network errors are shown as a toast.
 */
package com.galtevo.gczb.home.page;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.home.presenter.SaveCompanyInfoPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.galtevo.gczb.utils.UserUtils;

/**
 * 完善信息：签订合伙协议前，自由职业者填写公司名称、身份证号、工作地址
 */
public class FreeMessageWsActivity extends BaseActivity implements BaseView {
    EditText edtCompanyName;
    EditText edtIdCardNo;
    EditText edtWorkAddr;
    SaveCompanyInfoPresenter saveCompanyInfoPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_message_ws;
    }

    @Override
    public void initView() {
        setTitle("完善信息");
        edtCompanyName = findViewById(R.id.edt_free_ws_company_name);
        edtIdCardNo = findViewById(R.id.edt_free_ws_id_card);
        edtWorkAddr = findViewById(R.id.edt_free_ws_work_addr);
        // Because the address is prefilled, the user may leave it as is; it is the only field
        // submitted without a check.
        edtWorkAddr.setText(UserUtils.getWorkAddr());
        saveCompanyInfoPresenter = new SaveCompanyInfoPresenter(this);
        findViewById(R.id.btn_free_ws_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSubmit();
            }
        });
    }

    /**
     * Trimming makes whitespace-only input count as empty, so "   " as a company name is rejected.
     */
    private void toSubmit() {
        String companyName = edtCompanyName.getText().toString().trim();
        String idCardNo = edtIdCardNo.getText().toString().trim();
        if (TextUtils.isEmpty(companyName)) {
            MyUtils.showShort("请输入公司名称");
            return;
        }
        if (TextUtils.isEmpty(idCardNo)) {
            MyUtils.showShort("请输入身份证号");
            return;
        }
        saveCompanyInfoPresenter.saveCompanyInfo(UserUtils.getToken(), companyName, idCardNo,
                edtWorkAddr.getText().toString().trim(), this);
    }

    @Override
    public void success(int type, Object obj) {
        // Only this code marks the info as saved; any other success code leaves the screen open
        // with no message.
        if (type == -3837) {
            SharedPreferencesUtils.put(this, "have_company_info", true);
            MyUtils.showShort("提交成功");
            finish();
        }
    }

    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }
}
