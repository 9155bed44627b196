/*
 * Collects a province, city, enterprise name, contact name and phone, checks them, and submits
 * them through AddReportingPresenter. Province and city come back from CitySelectedActivity
 * through onActivityResult. That method stores their names and ids in fields and shows the names
 * spaced out. toSumbitInfomation reads the text fields, checks everything in a fixed order, and
 * passes the ids and texts to the presenter with this activity as the view. The presenter answers
 * through success, which posts an AllReportedEvent on RxBus and closes the page, or through
 * netError, which shows the message.
 */
package com.galtevo.gczb.my.page;

import android.content.Intent;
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
import com.galtevo.gczb.my.event.AllReportedEvent;
import com.galtevo.gczb.my.presenter.AddReportingPresenter;
import com.galtevo.gczb.utils.MyUtils;

public class EnterpriseReportingActivity extends BaseActivity implements BaseView {
    /**
     * Both selector launches use this request code, and onActivityResult accepts results only for
     * it.
     */
    public static final int REQUEST_NAMECODE = 300;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_province)
    TextView tv_province;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.edit_enterpris_name)
    EditText edit_enterpris_name;
    @BindView(R.id.edit_personname)
    EditText edit_personname;
    @BindView(R.id.edit_phonenum)
    EditText edit_phonenum;
    /**
     * These four fields stay null until a selection result arrives. The names are shown on screen
     * and the ids are what gets submitted.
     */
    String city;
    String provice;
    String cityId;
    String proviceId;

    @OnClick(R.id.img_back)
    public void thidBack() {
        hideSoftKeyboard(this);
        finish();
    }

    @OnClick(R.id.rl_select_province)
    public void selectProvice() {
        Intent intent = new Intent(this, CitySelectedActivity.class);
        Bundle bundle = new Bundle();
        // The province and city rows start the same screen with the same type 20 and request code,
        // so either row sets all four fields at once.
        bundle.putInt("type", 20);
        intent.putExtra("bundle", bundle);
        startActivityForResult(intent, REQUEST_NAMECODE);
    }

    @OnClick(R.id.rl_select_city)
    public void selectCity() {
        Intent intent = new Intent(this, CitySelectedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 20);
        intent.putExtra("bundle", bundle);
        startActivityForResult(intent, REQUEST_NAMECODE);
    }

    @OnClick(R.id.btn_sumbit_inmaftion)
    public void toSumbitInfomation() {
        String enterpriseNmae = edit_enterpris_name.getText().toString().trim();
        String personName = edit_personname.getText().toString().trim();
        String phone = edit_phonenum.getText().toString().trim();
        // Each check shows a toast and returns at the first failure. City is checked before
        // province, so with nothing selected the city message appears.
        if (TextUtils.isEmpty(city)) {
            MyUtils.showShort("请选择城市！");
            return;
        }
        if (TextUtils.isEmpty(provice)) {
            MyUtils.showShort("请选择省！");
            return;
        }
        if (TextUtils.isEmpty(enterpriseNmae)) {
            MyUtils.showShort("请输入企业名称！");
            return;
        }
        if (TextUtils.isEmpty(personName)) {
            MyUtils.showShort("请输入联系人名称！");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            MyUtils.showShort("请输入联系人电话！");
            return;
        }
        // Only a minimum length is checked: a 10-character number is rejected, while 11 or more
        // characters pass.
        if (phone.length() < 11) {
            MyUtils.showShort("请输入正确的联系人电话！");
            return;
        }
        // addReportingPresenter is created in initView, so a submit can only work after initView
        // has run.
        addReportingPresenter.addReportingNew(proviceId, cityId, enterpriseNmae, personName, phone, this);
    }

    AddReportingPresenter addReportingPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_reporting;
    }

    @Override
    public void initView() {
        tv_title.setText("企业报备");
        addReportingPresenter = new AddReportingPresenter(this);
        // Input type 2 is InputType.TYPE_CLASS_NUMBER, which brings up a numeric keyboard for the
        // phone field.
        edit_phonenum.setInputType(2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data and its extras are read with no null check, but only when the result is RESULT_OK
        // for this request code.
        if (resultCode == RESULT_OK && requestCode == REQUEST_NAMECODE) {
            provice = data.getExtras().getString("provice");
            city = data.getExtras().getString("city");
            proviceId = data.getExtras().getString("proviceId");
            cityId = data.getExtras().getString("cityId");

            tv_province.setText(konGe(provice));
            tv_city.setText(konGe(city));
        }
    }

    /**
     * Puts two spaces after every character except the last, for example "ABC" becomes "A  B  C".
     * An empty string returns empty, and a null string throws a NullPointerException at
     * toCharArray.
     */
    public String konGe(String str) {
        StringBuffer stringBuffer = new StringBuffer();
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (i != chars.length - 1) {
                String char_num = chars[i] + "  ";
                stringBuffer.append(char_num);
            } else {
                stringBuffer.append(chars[i]);
            }
        }
        return stringBuffer.toString();
    }

    @Override
    public void success(int code, Object data) {
        MyUtils.showShort("提交成功！");
        // Subscribers to AllReportedEvent on RxBus hear of the submission before this page closes.
        RxBus.getInstance().post(new AllReportedEvent());
        finish();
    }

    @Override
    public void netError(String message) {
        MyUtils.showShort(message);
    }
}
