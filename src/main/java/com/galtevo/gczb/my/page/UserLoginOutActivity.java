/*
 * Deletes the signed-in user's account after SMS code verification. initView fills the phone field
 * from the stored mobile and locks it. toGetCode requests a code, and result -16 starts a
 * 60-second resend lockout. toSubmit checks that a code was typed, then opens a confirmation
 * dialog whose confirm button sends code and phone to UserLoginOffPresenter. Result -3783 shows
 * the server message and, on success, logs out by one of two UserUtils paths chosen by the
 * bundle's type before closing.
 */
package com.galtevo.gczb.my.page;

import android.app.AlertDialog;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.user.entity.SendCodeEntity;
import com.galtevo.gczb.user.entity.UserLoginOffEntity;
import com.galtevo.gczb.user.presenter.SendCodePresenter;
import com.galtevo.gczb.user.presenter.UserLoginOffPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.UserUtils;

public class UserLoginOutActivity extends BaseActivity implements BaseView {
    @BindView(R.id.edt_salesman_change_phone_phone)
    EditText edtPhone;
    @BindView(R.id.edt_salesman_change_phone_code)
    EditText edtCode;
    @BindView(R.id.btn_salesman_information_submit)
    Button btnSubmit;
    @BindView(R.id.btn_salesman_change_phone_getcode)
    Button btnGetyzm;

    /**
     * Set only in toGetCode, so the deletion request carries the number read when a code was last
     * requested. It is null if none was requested.
     */
    private String phone;
    private String mcode;
    SendCodePresenter sendCodePresenter;
    private AlertDialog dialogs;
    private UserLoginOffPresenter userLoginOffPresenter;
    /**
     * Selects the logout path after a successful deletion: 1 uses outLoginFree, anything else uses
     * outLogin.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salesman_change_phone;
    }

    @OnClick(R.id.btn_salesman_change_phone_getcode)
    public void toGetCode() {
        //获取验证码
        phone = edtPhone.getText().toString();
        if (phone.isEmpty()) {
            MyUtils.showShort("请输入手机号");
            return;
        }
        // The second argument, 2, is passed unchanged to the code request; the presenter defines
        // its meaning.
        sendCodePresenter.sendCode(phone, 2, mContext);
    }

    @OnClick(R.id.btn_salesman_information_submit)
    public void toSubmit() {
        //提交
        mcode = edtCode.getText().toString();
        if (mcode.isEmpty()) {
            MyUtils.showShort("请输入验证码");
            return;
        }
        showKefu();

    }


    @Override
    public void initView() {
        setTitle("用户注销");
        edtPhone.setText(UserUtils.getMobile());
        edtPhone.setEnabled(false);
        sendCodePresenter = new SendCodePresenter(this);
        userLoginOffPresenter = new UserLoginOffPresenter(this);
        btnSubmit.setText("提交");
        // The activity must be started with a bundle, or this line throws NullPointerException. A
        // missing key gives 0, which takes the outLogin path.
        type = getIntent().getBundleExtra("bundle").getInt("type");
    }

    @Override
    public void success(int code, Object data) {

        if (code == -16) {
            SendCodeEntity entity = (SendCodeEntity) data;
            MyUtils.showShort("发送成功");
            countDown();
        } else if (code == -3783) {
            UserLoginOffEntity entity = (UserLoginOffEntity) data;
            // On failure the page stays open with the server message, so the user can retry with
            // another code.
            if (entity.getData().isSuccess()) {
                if (type == 1){
                    MyUtils.showShort(entity.getData().getMsg());
                    UserUtils.outLoginFree();
                }else {
                    MyUtils.showShort(entity.getData().getMsg());
                    UserUtils.outLogin();
                }
                finish();
            } else {
                MyUtils.showShort(entity.getData().getMsg());
            }
        }
    }

    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }

    /**
     * Counts 60,000 ms in 1,000 ms ticks. The button shows whole seconds left by integer division,
     * so 45,300 ms shows "45", and it stays disabled until onFinish restores the label.
     */
    public void countDown() {
        CountDownTimer downTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnGetyzm.setText(millisUntilFinished / 1000 + "");
                btnGetyzm.setEnabled(false);
                btnGetyzm.setClickable(false);
            }

            @Override
            public void onFinish() {
                btnGetyzm.setEnabled(true);
                btnGetyzm.setClickable(true);
                btnGetyzm.setText("获取验证码");
            }
        };
        downTimer.start();
    }

    /**
     * 注销确认对话框
     */
    private void showKefu() {
        AlertDialog.Builder d = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.user_loginoff_dialog, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_play_phone = view.findViewById(R.id.tv_play_phone);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialogs is assigned before show, so it is set before any button in the dialog
                // can be tapped.
                dialogs.dismiss();
            }
        });

        tv_play_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, and the deletion request then runs with the code
                // and phone held in the fields.
                dialogs.dismiss();
                userLoginOffPresenter.UserLoginOff(mcode,phone,UserLoginOutActivity.this);
            }
        });

        dialogs = d.create();
        dialogs.show();
        d.setView(view);
        final Window window = dialogs.getWindow();
        if (null != window) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialogs.setContentView(view);
        dialogs.setCanceledOnTouchOutside(false);
    }
}
