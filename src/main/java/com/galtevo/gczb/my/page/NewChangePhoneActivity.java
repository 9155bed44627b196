/*
 * Screen for changing the signed-in user's phone number. A tap on the get-code button sends a
 * verification code to the new number through SendCodePresenter. Submit passes the number and code
 * to SalesPresenter.ModifyPhoneInfo. Both presenters report back through success, which tells the
 * two replies apart by result code. A send starts a 60-second button lockout, and a completed
 * change logs the user out and opens the phone login screen. initView must run before any click,
 * because it creates both presenters.
 */
package com.galtevo.gczb.my.page;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.base.BaseEntity;
import com.galtevo.gczb.user.entity.SendCodeEntity;
import com.galtevo.gczb.user.page.NewPhoneLoginActivity;
import com.galtevo.gczb.user.presenter.SalesPresenter;
import com.galtevo.gczb.user.presenter.SendCodePresenter;
import com.galtevo.gczb.utils.Constant;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SSAccountType;
import com.galtevo.gczb.utils.UserUtils;

public class NewChangePhoneActivity extends BaseActivity implements BaseView {

    @BindView(R.id.edt_salesman_change_phone_code)
    EditText edtCode;
    @BindView(R.id.edt_salesman_change_phone_new_phone)
    EditText edtNewPhone;
    @BindView(R.id.btn_salesman_change_phone_getcode)
    Button btnGetyzm;

    /**
     * Created in initView; clicks before that would hit a null presenter.
     */
    SendCodePresenter sendCodePresenter;
    SalesPresenter salesPresenter;

    @OnClick(R.id.btn_salesman_change_phone_getcode)
    public void toGetCode() {
        // Empty input only shows a prompt; nothing is sent.
        String newphone = edtNewPhone.getText().toString();
        if (newphone.isEmpty()) {
            MyUtils.showShort("请输入手机号");
            return;
        }
        // The 2 is passed through unchanged as the code request type.
        sendCodePresenter.sendCode(newphone, 2, mContext);
    }

    @OnClick(R.id.btn_salesman_information_submit)
    public void toSubmit() {
        String newphone = edtNewPhone.getText().toString();
        String code = edtCode.getText().toString();
        // Phone is checked before code, so with both empty the user is prompted for the phone
        // first.
        if (newphone.isEmpty()) {
            MyUtils.showShort("请输入新手机号");
            return;
        }
        if (code.isEmpty()) {
            MyUtils.showShort("请输入验证码");
            return;
        }
        salesPresenter.ModifyPhoneInfo(newphone, code,mContext);
    }

    @Override
    public void success(int code, Object entity) {
        // -16 is the reply to the code send; only then does the resend lockout start.
        if (code == -16) {
            SendCodeEntity sendCodeEntity = (SendCodeEntity) entity;
            MyUtils.showShort("发送成功");
            countDown();
        }else if(code == -3792){
            BaseEntity baseEntity = (BaseEntity) entity;
            // Personal accounts use the outLoginFree variant; every other account type uses
            // outLogin.
            if (Constant.accountType==SSAccountType.SSAccountType_Personal){
                UserUtils.outLoginFree();
            }else {
                UserUtils.outLogin();
            }
            // The screen finishes before the login activity starts, and
            // overridePendingTransition(0, 0) removes the switch animation.
            finish();
            MyUtils.showShort("修改成功");
            Intent intent = new Intent(this,NewPhoneLoginActivity.class);
            startActivity(intent);
            this.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }

    @Override
    public void initView() {

        setTitle("修改手机号");
        sendCodePresenter = new SendCodePresenter(this);
        salesPresenter = new SalesPresenter(this);
    }
    /**
     * Counts down 60 000 ms in 1 000 ms ticks. For example, a tick with 42 500 ms left shows "42"
     * through integer division. The button stays disabled and unclickable until onFinish restores
     * its label. Each call starts a new timer.
     */
    public void countDown(){
        CountDownTimer countDownTimer = new CountDownTimer(60*1000,1000) {
            @Override
            public void onTick(long l) {
                btnGetyzm.setText(l/1000+"");
                btnGetyzm.setEnabled(false);
                btnGetyzm.setClickable(false);
            }

            @Override
            public void onFinish() {
                btnGetyzm.setEnabled(true);
                btnGetyzm.setClickable(true);
                btnGetyzm.setText("获取验证码");
            }
        }.start();
    }
    private AlertDialog dialogs;
    /**
     * Shows a non-cancellable-by-outside-touch dialog; one button closes it, the other closes it
     * and opens the dialer with the tel: URI below.
     */
    private void toChangeOk(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jiuge_kefu, null);
        Button cancelp = (Button) view.findViewById(R.id.cancelp);
        Button certifiedp = (Button) view.findViewById(R.id.certifiedp);
        cancelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogs.dismiss();
            }
        });

        certifiedp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogs.dismiss();
                Intent phoneIntent = new Intent("android.intent.action.DIAL");
                phoneIntent.setData(Uri.parse("tel:" + "400 000 0000"));
                startActivity(phoneIntent);
            }
        });

        dialogs = builder.create();//创建对话框
        dialogs.show();
        builder.setView(view);
        // The window may be null, so background and width are set only when it exists; the
        // transparent background lets the custom layout's own shape show.
        Window window = dialogs.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The content view is set on the shown dialog directly, so the custom layout replaces the
        // default dialog body.
        dialogs.setContentView(view);
        dialogs.setCanceledOnTouchOutside(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_change_phone;
    }
}
