/*
 * Collects a company name and a contact name for enterprise registration, checks them, and opens a
 * confirmation dialog. Its confirm button forwards the phone and code from the launching intent's
 * "bundle" extra, two fixed role values of 1 and the entered names to
 * EnterpriseInfaormationActivity. initView shows the phone, and toSubmit reads the phone and code
 * again before it checks the inputs. Leaving through the exit button or the back key removes the
 * "select_type" preference and finishes the screen. A RegistPresenter is created, but both
 * BaseView callbacks here are empty.
 */
package com.galtevo.gczb.user.page;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.base.BaseApplication;
import com.galtevo.gczb.user.presenter.RegistPresenter;
import com.galtevo.gczb.utils.EditTextUtils;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SharedPreferencesUtils;

/**
 * 输入企业信息界面
 */
public class EnterpriseLoginActivity extends BaseActivity implements BaseView {
    @BindView(R.id.edt_companyname)
    EditText edt_companyname;
    @BindView(R.id.edt_tvperson)
    EditText edt_tvperson;
    @BindView(R.id.tvPTphone)
    TextView tvPTphone;
    /**
     * The confirm listener in toConfirm reads these fields, so they hold the values from the last
     * successful toSubmit; code stays null until submit is first tapped.
     */
    String phone;
    String companyname, contactname, code;
    RegistPresenter registPresenter;
    /**
     * toConfirm assigns this before showing the dialog, and both dialog buttons dismiss through
     * it.
     */
    private AlertDialog dialogs;

    /**
     * Does the same cleanup as the back key in onKeyDown: the stored "select_type" is removed
     * before the screen closes.
     */
    @OnClick(R.id.btnExit)
    public void tobtnExit(){
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "select_type");
        finish();
    }
    @OnClick(R.id.btnSubmit)
    public void toSubmit(){
        // The launching intent must carry a "bundle" extra; getBundleExtra returns null without
        // one, and this line then throws NullPointerException.
        phone=getIntent().getBundleExtra("bundle").getString("phone");
        code=getIntent().getBundleExtra("bundle").getString("code");
        // The names are not trimmed, so a company name made only of spaces passes the empty check
        // below.
        companyname=edt_companyname.getText().toString();
        contactname=edt_tvperson.getText().toString();
        if (TextUtils.isEmpty(companyname)) {
            MyUtils.showShort("请输入公司名称");
            return;
        }

        if (TextUtils.isEmpty(contactname)) {
            MyUtils.showShort("请输入联系人姓名");
            return;
        }

        // The contact name must pass isLegalName and be 2 to 10 characters long, inclusive; a
        // one-character name fails the length test, and "张三" (2 characters) passes it.
        if(!EditTextUtils.isLegalName(contactname)||contactname.length()>10||contactname.length()<2){
            MyUtils.showShort("请输入正确的姓名");
            return;
        }
      // Nothing is sent yet; the data moves on only when the dialog's confirm button is tapped.
      toConfirm();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_login;
    }

    @Override
    public void initView() {
        isShowTitle(false);
        registPresenter=new RegistPresenter(this);
        phone=getIntent().getBundleExtra("bundle").getString("phone");
        tvPTphone.setText("平台账号：" + phone);
    }

    @Override
    public void success(int code, Object data) {

    }

    @Override
    public void netError(String error) {

    }

    /**
     * The back key gets the same cleanup as the exit button and returns false; other keys keep the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//判断是否是回退事件
            SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "select_type");
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Builds the confirmation dialog from dialog_register_confirm_company. Cancel only dismisses
     * it and leaves the entered text in place, while confirm hands everything to the next screen.
     */
    private void toConfirm(){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_register_confirm_company, null);

        TextView tvCancel = (TextView) mView.findViewById(R.id.tv_cancel);
        TextView tvSubmit = (TextView) mView.findViewById(R.id.tv_play_phone);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogs.dismiss();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogs.dismiss();
                // Packs the intent's phone and code together with the two names that passed
                // validation, so the next screen receives the full registration data.
                Bundle bundle=new Bundle();
                bundle.putString("phone",phone);
                bundle.putString("code",code);
                bundle.putInt("roleType",1);
                bundle.putInt("enterprise",1);
                bundle.putString("companyname",companyname);
                bundle.putString("contactname",contactname);
                // Hides the soft keyboard before switching screens, so it is not left open over
                // the next one.
                hideSoftKeyboard(EnterpriseLoginActivity.this);
                intentJump(EnterpriseLoginActivity.this, EnterpriseInfaormationActivity.class, bundle);
            }
        });

        // 1. 实例化AlertDialog
        dialogs = builder.create();
        dialogs.show();
        builder.setView(mView);

        // 2. 给Dialog加载布局
        Window window = dialogs.getWindow();
        // The transparent background lets the inflated layout's own shape show; the width fills
        // the screen, and -2 is WRAP_CONTENT for the height.
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, -2);
        }
        // Sets the inflated view as the content of the dialog, which is already showing.
        dialogs.setContentView(mView);
        // Taps outside the dialog do not close it, so one of its two buttons has to be used.
        dialogs.setCanceledOnTouchOutside(false);
    }
}
