/*
 * Password login screen: it checks the typed phone number and password, then hands them to
 * LoginPresenter.pwdLogin. When success reports code -1, it copies the returned user data into
 * shared preferences. It then picks the next screen from which of the two returned tokens are
 * non-empty, with an extra path for role type 3. Views and click handlers are attached by
 * NewPwdLoginActivity_ViewBinding. initView must run before a login tap, because it creates
 * loginPresenter and first masks the password field.
 */
package com.galtevo.gczb.user.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.galtevo.gczb.user.presenter.LoginPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class NewPwdLoginActivity extends BaseActivity implements BaseView {

    @BindView(R.id.edit_number)
    AutoEditTextView editNumber;
    @BindView(R.id.edit_password)
    EditText edit_password;
    @BindView(R.id.img_view_pwd)
    ImageButton img_view_pwd;
    /**
     * Visibility toggle flag, starting false: when true the next tap shows the password as plain
     * text, and when false it masks it.
     */
    boolean isChanged;

    LoginPresenter loginPresenter;

    private String phone;
    private String pwd;

    /**
     * Checks run in a fixed order, so only the first failing rule shows a message. The phone
     * number is checked for emptiness first, then the password, then the password format, and the
     * full phone format last.
     */
    @OnClick(R.id.btn_login)
    public void toPwdLogin() {
        phone = editNumber.getRealNumber();//获取真实输入的手机号
        pwd = edit_password.getText().toString().trim();
        // An empty phone number stops here before the password is looked at.
        if (TextUtils.isEmpty(phone)){
            MyUtils.showShort("请输入正确手机号码");
            return;
        }
        // With an empty password, the message depends on the phone. "13800000000" is a legal
        // number, so the user is asked for a password. "123" is not legal, so the phone message
        // shows instead.
        if (TextUtils.isEmpty(pwd)) {
            if(isChinaPhoneLegal(phone)){
                MyUtils.showShort("请输入登录密码");
                return;
            }
            MyUtils.showShort("请输入正确手机号码");
            return;
        }

        // Only the minimum length is checked in this method. The rest of the format rule rests on
        // MyUtils.isLetterDigit.
        if (pwd.length() < 6) {
            MyUtils.showShort("请输入6-12位字母数字组合密码");
            return;
        }
        if (!MyUtils.isLetterDigit(pwd)){
            MyUtils.showShort("请输入6-12位字母数字组合密码!");
            return;
        }
        // The phone format is checked again here because a non-empty password skips the earlier
        // check. The request is sent only for an 11-digit number that matches isChinaPhoneLegal.
        if (isChinaPhoneLegal(phone)) {
            loginPresenter.pwdLogin(phone, pwd, this);
        }else {
            MyUtils.showShort("请输入正确手机号码");
        }

    }

    @OnClick(R.id.img_view_pwd)
    public void toViewPwd() {
        if (isChanged) {
            img_view_pwd.setImageResource(R.mipmap.yan);
            edit_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            img_view_pwd.setImageResource(R.mipmap.jing);
            edit_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // The flag flips after the transformation is applied, so the next tap takes the other
        // branch.
        isChanged = !isChanged;
        edit_password.postInvalidate();
        //切换后将EditText光标置于末尾
        CharSequence charSequence = edit_password.getText();
        // Changing the transformation method can move the cursor, so it is put back at the end of
        // the text. This only happens when the text is at most 12 characters long.
        if (charSequence instanceof Spannable) {
            Spannable spanText = (Spannable) charSequence;
            if (charSequence.length() <= 12) {
                Selection.setSelection(spanText, charSequence.length());
            }
        }
    }

    @OnClick(R.id.tv_forget_password)
    public void toForgetPassWord() {
        startActivity(new Intent(this, ForgetPassWordActivity.class));
    }



    @OnClick(R.id.phoneLogin)
    public void phoneLogin(){
        // The activity finishes after starting the SMS login screen, so the two login screens
        // replace each other rather than stacking up.
        startActivity(new Intent(this, NewPhoneLoginActivity.class));
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_pwd_login;
    }

    @Override
    public void initView() {

        isShowTitle(false);
        // The field starts masked whatever the layout says, which matches isChanged starting
        // false.
        edit_password.setTransformationMethod(PasswordTransformationMethod.getInstance());

        loginPresenter = new LoginPresenter(this);
    }

    @Override
    public void success(int code, Object obj) {
        // Only code -1 is handled, and any other code is ignored silently. The object is cast to
        // LoginV2Entity, so the presenter must pass that type with this code.
        if (code == -1) {
            MyUtils.showShort("登录成功");
            LoginV2Entity entity = (LoginV2Entity) obj;
            // Text fields are stored only when non-empty, so a value saved by an earlier login
            // stays in place when the server leaves that field out.
            if (!TextUtils.isEmpty(entity.getData().getFinaName())){
                SharedPreferencesUtils.put(this,"finaname",entity.getData().getFinaName());
            }
            if (!TextUtils.isEmpty(entity.getData().getMobile())){
                SharedPreferencesUtils.put(NewPwdLoginActivity.this,"mobile",entity.getData().getMobile());
            }
            if (!TextUtils.isEmpty(entity.getData().getUserId())){
                SharedPreferencesUtils.put(NewPwdLoginActivity.this,"memberUser_Id",entity.getData().getUserId());
            }
            if (!TextUtils.isEmpty(entity.getData().getCompanyName())){
                SharedPreferencesUtils.put(NewPwdLoginActivity.this,"companyName",entity.getData().getCompanyName());
            }
            if (!TextUtils.isEmpty(entity.getData().getUserPromoLevel())){
                SharedPreferencesUtils.put(NewPwdLoginActivity.this,"userPromoLevel",entity.getData().getUserPromoLevel());
            }
            if (!TextUtils.isEmpty(entity.getData().getWorkAddr())){
                SharedPreferencesUtils.put(NewPwdLoginActivity.this,"workAddr",entity.getData().getWorkAddr());
            }
            if (!TextUtils.isEmpty(entity.getData().getIdCardNo())){
                SharedPreferencesUtils.put(NewPwdLoginActivity.this,"idCardNo",entity.getData().getIdCardNo());
            }
            // These flags are written on every successful login, whether true or false.
            SharedPreferencesUtils.put(NewPwdLoginActivity.this, "haveSetPwd", entity.getData().isHaveSetPwd());
            SharedPreferencesUtils.put(NewPwdLoginActivity.this, "haveAuthentication", entity.getData().isHaveAuthentication());
            SharedPreferencesUtils.put(NewPwdLoginActivity.this, "is_Pay_PassWord", entity.getData().isIsPayCode());
            SharedPreferencesUtils.put(NewPwdLoginActivity.this, "isLabsRole", entity.getData().isLabsRole());
            SharedPreferencesUtils.put(NewPwdLoginActivity.this, "have_company_info", entity.getData().isHave_company_info());

            int roletype = entity.getData().getRoleType();
            SharedPreferencesUtils.put(NewPwdLoginActivity.this, "user_type", roletype);
            SharedPreferencesUtils.put(NewPwdLoginActivity.this,"agent_type",entity.getData().getAgentLevel());
            String token = entity.getData().getToken();
            String labstoken = entity.getData().getLabs_token();
            String signCompanyId = entity.getData().getSignCompanyId();

            // Routing by token: only a labs token goes to LaborUserActivity with select_type 2.
            // Only a normal token posts LoginEvent with select_type 1 and closes. Both tokens go
            // to SelectUserTypeActivity, which receives the tokens and role in a bundle. With
            // neither token, no branch runs.
            if (!TextUtils.isEmpty(labstoken) && TextUtils.isEmpty(token)) {
                SharedPreferencesUtils.put(NewPwdLoginActivity.this, "token", labstoken);
                SharedPreferencesUtils.put(NewPwdLoginActivity.this, "select_type", 2);
                SharedPreferencesUtils.put(NewPwdLoginActivity.this, "needSign", entity.getData().isNeedSign());
                SharedPreferencesUtils.put(NewPwdLoginActivity.this, "signCompanyId", signCompanyId);
                startActivity(new Intent(this, LaborUserActivity.class));
                overridePendingTransition(0, 0);
                // A running MainActivity is closed as well, so it is not left under the labor user
                // screen.
                if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().finish();
                }
                finish();
            } else if (TextUtils.isEmpty(labstoken) && !TextUtils.isEmpty(token)) {
                SharedPreferencesUtils.put(NewPwdLoginActivity.this, "select_type", 1);
                SharedPreferencesUtils.put(NewPwdLoginActivity.this, "token", token);
                RxBus.getInstance().post(new LoginEvent());
                finish();
            } else if (!TextUtils.isEmpty(labstoken) && !TextUtils.isEmpty(token)) {
                SharedPreferencesUtils.put(NewPwdLoginActivity.this, "signCompanyId", signCompanyId);
                Intent intent = new Intent(this, SelectUserTypeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                bundle.putString("token", token);
                bundle.putString("labs_token", labstoken);
                bundle.putInt("type", roletype);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                finish();
            }
            //劳企
            if (entity.getData().getRoleType() == 3) {
                SharedPreferencesUtils.put(NewPwdLoginActivity.this, "select_type", 3);
                SharedPreferencesUtils.put(NewPwdLoginActivity.this, "token", token);
                Intent intent = new Intent(NewPwdLoginActivity.this, MainActivityFree.class);
                startActivity(intent);
                // SDK_INT above 27 means Android 9 (API 28) and later.
                if (Build.VERSION.SDK_INT > 27) {
                    overridePendingTransition(0, 0);
                }
            }
            // Closes the separate login entry screen, if one is open, so back navigation does not
            // return to it.
            if (NewLoginActivity.instance != null)
                NewLoginActivity.instance.finish();
            MobclickAgent.onProfileSignIn("userID");
        }
    }


    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }

    /**
     * 隐藏虚拟键盘
     *
     * @param activity
     */
    public static void hideSoftKeyboard(Activity activity) {
        // 隐藏虚拟键盘
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns false for null and for any length other than 11 before the regex is compiled. This
     * means the pattern only ever sees 11-character strings.
     */
    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        if (str == null) {
            return false;
        }
        if(str.length() !=11){
            return false;
        }
        // Matches a three-character prefix from the listed ranges followed by eight digits. For
        // example, "15912345678" matches as "159" plus "12345678". "12012345678" fails because no
        // listed prefix starts with "12".
        String regExp = "(((13[0-9]{1})|(15[0-9]{1})|(16[0-9]{1})|(17[0-8]{1})|(18[0-9]{1})|(19[0-9]{1})|(14[5-9]{1}))+\\d{8})$";

        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }
}
