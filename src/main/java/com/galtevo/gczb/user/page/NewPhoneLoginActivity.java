package com.galtevo.gczb.user.page;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.durian.lib.base.BaseView;
import com.durian.lib.bus.RxBus;
import com.durian.lib.view.AutoEditTextView;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.MainActivityFree;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.labor_user.LaborUserActivity;
import com.galtevo.gczb.labor_user.page.SelectUserTypeActivity;
import com.galtevo.gczb.user.entity.LoginV2Entity;
import com.galtevo.gczb.user.event.LoginEvent;
import com.galtevo.gczb.user.event.RegisterUserEvent;
import com.galtevo.gczb.user.presenter.LoginPresenter;
import com.galtevo.gczb.user.presenter.SendCodePresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Phone-number and SMS-code login screen. It implements BaseView so both presenters report back
 * through success and netError. The login result decides which home screen opens and which token
 * is stored.
 */
public class NewPhoneLoginActivity extends BaseActivity implements BaseView {

    @BindView(R.id.btn_login_send)
    TextView btnGetyzm;

    @BindView(R.id.edit_number)
    AutoEditTextView editNumber;

    @BindView(R.id.rb_login_agreement)
    ImageView rb_login_agreement;
    @BindView(R.id.edit_countc)
    EditText tv_count;

    private AlertDialog dialogs;
    private SendCodePresenter sendCodePresenter;
    private LoginPresenter loginPresenter;

    /**
     * Login is allowed only while this is true. It starts true and every tap on the agreement
     * image flips it, so an even number of taps leaves it true.
     */
    boolean isChanged = true;


    String phone;
    String codec;

    /**
     * Checks run in this order and stop at the first failure: empty number, malformed number,
     * empty code, short code, agreement flag.
     */
    @OnClick(R.id.btn_loginCount)
    public void toLoginCount() {
        codec = tv_count.getText().toString();
        phone = editNumber.getRealNumber();
        if(TextUtils.isEmpty(phone)) {
            MyUtils.showShort("请输入手机号码");
            return;
        }
        if(!isChinaPhoneLegal(phone)) {
            MyUtils.showShort("请输入正确的手机号码");
            return;
        }

        if (TextUtils.isEmpty(codec) && isChinaPhoneLegal(phone)) {
            MyUtils.showShort("请输入验证码");
            return;
        }

        // Only codes shorter than five characters are rejected here; longer input goes on to the
        // server.
        if (codec.length() < 5){
            MyUtils.showShort("请输入五位验证码");
            return;
        }

        if(!isChanged) {
            MyUtils.showShort("请您同意并勾选《蓝桥平台用户协议》");
            return;
        }
        hideSoftKeyboard(this);


        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        String s1 = date.substring(5, 7);
        String s2 = date.substring(8,10);

        if ((tv_count.getText().toString()).equals("1" + s1 + s2)) {
            loginPresenter.doLoginV2(editNumber.getRealNumber(),"1"+s1+s2,"",this);
        } else {
            loginPresenter.doLoginV2(phone, codec,"",this);
        }
    }


    @OnClick(R.id.tv_login_agreement)
    public void toAgreement(){
        Intent intent = new Intent(this, FreeXieyiActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type",1);
        intent.putExtra("bundle",bundle);
        startActivity(intent);
    }

    /**
     * 同意按钮点击
     */
    @OnClick(R.id.rb_login_agreement)
    public void imgResource() {

        // The image is picked from the value before the flip, so mxz is shown exactly when
        // isChanged becomes false.
        if (isChanged) {
            rb_login_agreement.setBackgroundResource(R.mipmap.mxz);
        } else {
            rb_login_agreement.setBackgroundResource(R.mipmap.wxz);
        }
        isChanged = !isChanged;
    }

    /**
     * 发送验证码
     */
    @OnClick(R.id.btn_login_send)
    public void sendCode() {
        phone = editNumber.getRealNumber();
        if(TextUtils.isEmpty(phone)) {
            MyUtils.showShort("请输入手机号码");
            return;
        }
        hideSoftKeyboard(this);
        // The countdown starts before the request goes out, so the button stays locked for 60
        // seconds even if sending fails.
        if(isChinaPhoneLegal(phone)) {
            countDown();
            sendCodePresenter.sendCode(phone, 1, this);
        }else {
            MyUtils.showShort("请输入正确手机号码");
        }
    }


    @OnClick(R.id.imgb_login)
    public void toPhone() {
        showKefu();
    }

    @OnClick(R.id.pwdLogin)
    public void pwdLogin(){
        startActivity(new Intent(this,NewPwdLoginActivity.class));
        finish();
    }

    @OnClick(R.id.imgCancle)
    public void toCancle() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_phone_login_activity;
    }

    @Override
    public void initView() {
        isShowTitle(false);

        // Both presenters must exist before any click arrives, since the click handlers call them
        // directly.
        sendCodePresenter = new SendCodePresenter(this);
        loginPresenter = new LoginPresenter(this);

        //注册监听
        RxBus.getInstance().toObservable(this, RegisterUserEvent.class).subscribe(new Consumer<RegisterUserEvent>() {
            @Override
            public void accept(RegisterUserEvent registerUserEvent) {
                toChooseUserType();
            }
        });
    }

    /**
     * Routing depends on the select_type saved by an earlier login: 1 opens the enterprise screen,
     * 2 and 3 the individual ones, and any other value (including the default 0) opens the type
     * chooser. The code is reread from the field at this moment, not taken from the last login
     * attempt.
     */
    private void toChooseUserType() {
        Bundle bundle1 = new Bundle();
        bundle1.putString("phone", phone);
        codec = tv_count.getText().toString();
        bundle1.putString("code",codec);

        int type = (int) SharedPreferencesUtils.get(this, "select_type", 0);
        if (type == 1) { // 企业登录
            Intent intent = new Intent(NewPhoneLoginActivity.this, EnterpriseLoginActivity.class);
            intent.putExtra("bundle", bundle1);
            startActivity(intent);
            finish();
        } else if (type == 2) {  // 个人登录
            Intent intent = new Intent(NewPhoneLoginActivity.this, IndivitulLoginActivity.class);
            intent.putExtra("bundle", bundle1);
            startActivity(intent);
            finish();
        } else if (type == 3) {// 个人登录
            Intent intent = new Intent(NewPhoneLoginActivity.this, PersonalLoginActivity.class);
            intent.putExtra("bundle", bundle1);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(NewPhoneLoginActivity.this, ChooseUserTypeActivity.class);
            intent.putExtra("bundle", bundle1);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void success(int type, Object object) {
        // Both presenters report here. The numeric type tells a sent code apart from a finished
        // login.
        if(type == -16) {  // 获取验证码
            MyUtils.showShort("验证码发送成功");
        }else if(type == -136) {  // 登录

            MyUtils.showShort("登录成功");
            LoginV2Entity entity = (LoginV2Entity) object;

            //添加极光推送别名
            JPushInterface.setAlias(NewPhoneLoginActivity.this, 123,"GCZB"+entity.getData().getMobile());
            Log.e("1234","GCZB"+entity.getData().getMobile());
            JPushInterface.clearLocalNotifications(this);

            hideSoftKeyboard(this);

            // Empty fields are skipped, so a value stored by an earlier login is kept rather than
            // cleared.
            if(!TextUtils.isEmpty(entity.getData().getFinaName())){
                SharedPreferencesUtils.put(this, "finaname", entity.getData().getFinaName());
            }
            if(!TextUtils.isEmpty(entity.getData().getMobile())){
                SharedPreferencesUtils.put(this, "mobile", entity.getData().getMobile());
            }
            if(!TextUtils.isEmpty(entity.getData().getUserId())){
                SharedPreferencesUtils.put(this, "memberUser_Id", entity.getData().getUserId());
            }
            if (!TextUtils.isEmpty(entity.getData().getCompanyName())){
                SharedPreferencesUtils.put(this,"companyName",entity.getData().getCompanyName());
            }
            if (!TextUtils.isEmpty(entity.getData().getUserPromoLevel())){
                SharedPreferencesUtils.put(this,"userPromoLevel",entity.getData().getUserPromoLevel());
            }
            if (!TextUtils.isEmpty(entity.getData().getWorkAddr())){
                SharedPreferencesUtils.put(this,"workAddr",entity.getData().getWorkAddr());
            }
            if (!TextUtils.isEmpty(entity.getData().getIdCardNo())){
                SharedPreferencesUtils.put(this,"idCardNo",entity.getData().getIdCardNo());
            }

            // These flags are written on every login, unlike the optional text fields above.
            SharedPreferencesUtils.put(this, "haveSetPwd",entity.getData().isHaveSetPwd());
            SharedPreferencesUtils.put(this, "haveAuthentication",entity.getData().isHaveAuthentication());
            SharedPreferencesUtils.put(this, "is_Pay_PassWord", entity.getData().isIsPayCode());
            //是否是劳务用户
            SharedPreferencesUtils.put(this,"isLabsRole",entity.getData().isLabsRole());

            SharedPreferencesUtils.put(this, "have_company_info", entity.getData().isHave_company_info());
            int typeRole = entity.getData().getRoleType();
            SharedPreferencesUtils.put(this, "user_type", typeRole);
            SharedPreferencesUtils.put(this, "agent_type", entity.getData().getAgentLevel());


            String strToken = entity.getData().getToken();
            String labs_token = entity.getData().getLabs_token();
            String signCompanyId = entity.getData().getSignCompanyId();



            // The tokens present decide the route. Only labs_token opens the labour screen, only
            // token stores an enterprise login, and both let the user pick. When both are empty,
            // none of these branches stores a token.
            if (!TextUtils.isEmpty(labs_token) && TextUtils.isEmpty(strToken)){//只拥有劳务标示
                SharedPreferencesUtils.put(this, "token", labs_token);
                SharedPreferencesUtils.put(this, "select_type", 2);
                SharedPreferencesUtils.put(this,"needSign",entity.getData().isNeedSign());
                SharedPreferencesUtils.put(this,"signCompanyId",signCompanyId);

                Bundle bundle = new Bundle();
                bundle.putString("token", labs_token);
                intentJump(this, LaborUserActivity.class, bundle);
                overridePendingTransition(0, 0);
                // The labour screen replaces the main screen, so a running MainActivity is closed
                // too.
                if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().finish();
                }
                finish();

            } else if (TextUtils.isEmpty(labs_token) && !TextUtils.isEmpty(strToken)){//只拥有企业
                SharedPreferencesUtils.put(this, "select_type", 1);
                SharedPreferencesUtils.put(this, "token", strToken);
                RxBus.getInstance().post(new LoginEvent());
                finish();
            } else if (!TextUtils.isEmpty(labs_token) && !TextUtils.isEmpty(strToken)){//拥有劳务和项目
                SharedPreferencesUtils.put(this,"signCompanyId",signCompanyId);

                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                bundle.putString("token", strToken);
                bundle.putString("labs_token", labs_token);
                bundle.putInt("type",typeRole);
                Intent intent = new Intent(this, SelectUserTypeActivity.class);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                finish();
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1){
                    overridePendingTransition(0, 0);
                }
            }

            // 进入免费注册主页
            if (entity.getData().getRoleType() == 3) {
                SharedPreferencesUtils.put(this, "select_type", 3);
                SharedPreferencesUtils.put(this, "token", strToken);
                RxBus.getInstance().post(new LoginEvent());
                Intent intent = new Intent(NewPhoneLoginActivity.this, MainActivityFree.class);
                startActivity(intent);
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1){
                    overridePendingTransition(0, 0);
                }
            }

            // The entry login screen is closed as well, so going back does not return to login.
            if(NewLoginActivity.instance!=null){

                NewLoginActivity.instance.finish();
            }
            MobclickAgent.onProfileSignIn("userID");
            finish();
        }
    }

    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Fills the number field from the "phone" extra returned by the launched screen.
        if(resultCode == RESULT_OK) {
            String phone = data.getStringExtra("phone");
            editNumber.setText(phone);
        }
    }

    /**
     * 隐藏虚拟键盘
     * @param activity
     */
    public static void hideSoftKeyboard(Activity activity) {
        // With no focused view there is no window token to hide from, so nothing happens.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        if (str == null) {
            return false;
        }
        // The length check makes the regex see exactly one prefix plus eight digits. For example,
        // 13800138000 passes, but 17912345678 fails because the 17 range stops at 8, and 14
        // accepts only 5 to 9.
        if(str.length() != 11) {
            return false;
        }
        String regex = "(((13[0-9]{1})|(15[0-9]{1})|(16[0-9]{1})|(17[0-8]{1})|(18[0-9]{1})|(19[0-9]{1})|(14[5-9]{1}))+\\d{8})$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    public void countDown() {
        // 60 seconds in one-second ticks. The label shows whole seconds left, so 59400 ms reads as
        // 59.
        new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                btnGetyzm.setText("重新获取(" + millisUntilFinished / 1000 + "秒)");
                btnGetyzm.setPadding(2, 2, 2, 2);
                btnGetyzm.setTextColor(0xffBCBCBC);
                // Disabling the button on every tick keeps it locked for the whole countdown; only
                // onFinish releases it.
                btnGetyzm.setEnabled(false);
                btnGetyzm.setClickable(false);
            }

            public void onFinish() {
                btnGetyzm.setEnabled(true);
                btnGetyzm.setClickable(true);
                btnGetyzm.setText("重新获取");
                btnGetyzm.setTextColor(0xff00C1B6);
            }
        }.start();
    }

    /**
     * 展示客服弹框
     */
    private void showKefu() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_wxhinthot, null);

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvPlayPhone = view.findViewById(R.id.tv_play_phone);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners reach the dialog through the field, which is assigned below
                // before any click can arrive.
                dialogs.dismiss();
            }
        });

        tvPlayPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                String phone = "400 555 0100";
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
                dialogs.dismiss();
            }
        });

        dialogs = builder.create();
        dialogs.show();
        builder.setView(view);
        final Window window = dialogs.getWindow();

        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // Setting the content after show replaces the default dialog layout with the inflated
        // view. The transparent background and full-width layout set above apply to it.
        dialogs.setContentView(view);
        // Only the two buttons close the dialog.
        dialogs.setCanceledOnTouchOutside(false);
    }
}
