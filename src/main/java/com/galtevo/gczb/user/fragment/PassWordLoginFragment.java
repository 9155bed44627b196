/*
 * Password login screen where a click on the login button checks the phone number and password
 * locally and then hands them to LoginPresenter.pwdLogin. The presenter answers through the
 * BaseView callbacks success or netError. On success with identifier -1, the user data is copied
 * into SharedPreferences, and the next screen depends on which of two tokens came back:
 * LaborUserActivity, a plain return to the caller, or SelectUserTypeActivity. A role type of 3
 * also opens MainActivityFree. The eye button switches the password field between masked and plain
 * text.
 */
package com.galtevo.gczb.user.fragment;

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
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.labor_user.LaborUserActivity;
import com.galtevo.gczb.labor_user.page.SelectUserTypeActivity;
import com.galtevo.gczb.user.entity.LoginV2Entity;
import com.galtevo.gczb.user.event.LoginEvent;
import com.galtevo.gczb.user.page.ForgetPassWordActivity;
import com.galtevo.gczb.user.page.NewLoginActivity;
import com.galtevo.gczb.user.presenter.LoginPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class PassWordLoginFragment extends BaseFragment implements BaseView {

    @BindView(R.id.edit_number)
    AutoEditTextView editNumber;

    @BindView(R.id.edit_password)
    EditText edit_password;

    @BindView(R.id.img_view_pwd)
    ImageButton img_view_pwd;

    /**
     * When false, the next toggle applies masking; when true, it shows plain text. Each toggle
     * flips the flag after applying.
     */
    boolean isChanged = false;

    private String phone;
    private String pwd;
    /**
     * Built in init with this fragment as its view, so results come back through success and
     * netError.
     */
    LoginPresenter loginPresenter;


    @Override
    protected void init(View view) {
        // The password starts masked, matching isChanged starting as false.
        edit_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        loginPresenter = new LoginPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.btn_login)
    public void toPwdLogin() {

        // Both values are kept in fields because success later forwards phone to
        // SelectUserTypeActivity.
        phone = editNumber.getRealNumber();
        pwd = edit_password.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            MyUtils.showShort("请输入正确手机号码");
            return;
        }

        // With an empty password, the message names the password only when the number already
        // passes the pattern; otherwise it names the number.
        if (TextUtils.isEmpty(pwd) && isChinaPhoneLegal(phone) == true) {
            MyUtils.showShort("请输入登录密码");
            return;
        }
        if (TextUtils.isEmpty(pwd) && isChinaPhoneLegal(phone) == false) {
            MyUtils.showShort("请输入正确手机号码");
            return;
        }

        // Only the minimum length is checked here, so a 5-character "abc12" stops at this step;
        // isLetterDigit decides the content rule.
        if (pwd.length() < 6) {
            MyUtils.showShort("请输入6-12位字母数字组合密码");
            return;
        }

        if (MyUtils.isLetterDigit(pwd) == false) {
            MyUtils.showShort("请输入6-12位字母数字组合密码!");
            return;
        }

        // The number is checked again because a non-empty password skips both earlier pattern
        // checks. For example, "12345678901" with "abc123" reaches the else branch.
        if (isChinaPhoneLegal(phone)) {
            loginPresenter.pwdLogin(phone, pwd, getActivity());
        } else {
            MyUtils.showShort("请输入正确手机号码");
        }
    }

    @OnClick(R.id.img_view_pwd)
    public void toViewPwd() {

        if (isChanged == true) {
            img_view_pwd.setImageResource(R.mipmap.yan);
            edit_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            img_view_pwd.setImageResource(R.mipmap.jing);
            edit_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        isChanged = !isChanged;

        edit_password.postInvalidate();

        // Swapping the transformation method can move the cursor, so it is put back at the end of
        // the text. This is skipped when the text is longer than 12 characters.
        CharSequence charSequence = edit_password.getText();
        if (charSequence instanceof Spannable) {
            Spannable spanText = (Spannable) charSequence;
            int length = charSequence.length();
            if (length <= 12)
                Selection.setSelection(spanText, length);
        }
    }

    @OnClick(R.id.tv_forget_password)
    public void toForgetPassWord() {
        startActivity(new Intent(getActivity(), ForgetPassWordActivity.class));
    }

    @Override
    protected int setView() {
        return R.layout.fragment_pass_word_login;
    }

    @Override
    public void success(int identifier, Object data) {
        // Only identifier -1 is handled, and data is then expected to be a LoginV2Entity; any
        // other identifier is ignored.
        if (identifier == -1) {
            MyUtils.showShort("登录成功");
            LoginV2Entity entity = (LoginV2Entity) data;
            // String values are stored only when non-empty, so an empty one leaves any value
            // stored earlier in place.
            if (!TextUtils.isEmpty(entity.getData().getFinaName())) {
                SharedPreferencesUtils.put(getActivity(), "finaname", entity.getData().getFinaName());
            }
            if (!TextUtils.isEmpty(entity.getData().getMobile())) {
                SharedPreferencesUtils.put(getActivity(), "mobile", entity.getData().getMobile());
            }

            if (!TextUtils.isEmpty(entity.getData().getUserId())) {
                SharedPreferencesUtils.put(getActivity(), "memberUser_Id", entity.getData().getUserId());
            }

            if (!TextUtils.isEmpty(entity.getData().getCompanyName())) {
                SharedPreferencesUtils.put(getActivity(), "companyName", entity.getData().getCompanyName());
            }

            if (!TextUtils.isEmpty(entity.getData().getUserPromoLevel())) {
                SharedPreferencesUtils.put(getActivity(), "userPromoLevel", entity.getData().getUserPromoLevel());
            }

            if (!TextUtils.isEmpty(entity.getData().getWorkAddr())) {
                SharedPreferencesUtils.put(getActivity(), "workAddr", entity.getData().getWorkAddr());
            }

            if (!TextUtils.isEmpty(entity.getData().getIdCardNo())) {
                SharedPreferencesUtils.put(getActivity(), "idCardNo", entity.getData().getIdCardNo());
            }


            // Boolean and int values are stored unconditionally.
            SharedPreferencesUtils.put(getActivity(), "haveSetPwd", entity.getData().isHaveSetPwd());
            SharedPreferencesUtils.put(getActivity(), "haveAuthentication", entity.getData().isHaveAuthentication());
            SharedPreferencesUtils.put(getActivity(), "is_Pay_PassWord", entity.getData().isIsPayCode());
            SharedPreferencesUtils.put(getActivity(), "isLabsRole", entity.getData().isLabsRole());
            SharedPreferencesUtils.put(getActivity(), "have_company_info", entity.getData().isHave_company_info());

            int type = entity.getData().getRoleType();
            SharedPreferencesUtils.put(getActivity(), "user_type", type);

            int agent_type = entity.getData().getAgentLevel();
            SharedPreferencesUtils.put(getActivity(), "agent_type", agent_type);


            String token = entity.getData().getToken();
            String labs_token = entity.getData().getLabs_token();
            String signCompanyId = entity.getData().getSignCompanyId();
            // Only labs_token came back: it is stored as "token" with select_type 2,
            // LaborUserActivity opens, and both the MainActivity instance and this activity close.
            if (!TextUtils.isEmpty(labs_token) && TextUtils.isEmpty(token)) {
                SharedPreferencesUtils.put(getActivity(), "token", labs_token);
                SharedPreferencesUtils.put(getActivity(), "select_type", 2);
                SharedPreferencesUtils.put(getActivity(), "needSign", entity.getData().isNeedSign());
                SharedPreferencesUtils.put(getActivity(), "signCompanyId", signCompanyId);
                startActivity(new Intent(getActivity(), LaborUserActivity.class));
                //关闭打开页面的动画效果。
                getActivity().overridePendingTransition(0, 0);
                if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().finish();

                }
                getActivity().finish();
            } else if (TextUtils.isEmpty(labs_token) && !TextUtils.isEmpty(token)) {
                SharedPreferencesUtils.put(getActivity(), "select_type", 1);
                SharedPreferencesUtils.put(getActivity(), "token", token);
                RxBus.getInstance().post(new LoginEvent());
                getActivity().finish();
            } else if (!TextUtils.isEmpty(labs_token) && !TextUtils.isEmpty(token)) {
                SharedPreferencesUtils.put(getActivity(), "signCompanyId", signCompanyId);
                Intent intent = new Intent(getActivity(), SelectUserTypeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                bundle.putString("token", token);
                bundle.putString("labs_token", labs_token);
                bundle.putInt("type",type);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                getActivity().finish();
            }
            // This runs after the token branches. Role type 3 therefore also opens
            // MainActivityFree and overwrites select_type with 3 and "token" with the regular
            // token value.
            if (entity.getData().getRoleType() == 3) {
                SharedPreferencesUtils.put(getActivity(), "select_type", 3);
                SharedPreferencesUtils.put(getActivity(), "token", token);
                Intent intent = new Intent(getActivity(), MainActivityFree.class);
                startActivity(intent);
                // SDK_INT above 27 means API 28 or newer.
                if(Build.VERSION.SDK_INT>27){
                    getActivity().overridePendingTransition(0, 0);
                }

            }
            if (NewLoginActivity.instance != null) {
                NewLoginActivity.instance.finish();
            }
            // Reports the sign-in to Umeng analytics under the fixed account ID "userID".
            MobclickAgent.onProfileSignIn("userID");
        }
    }

    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }


    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (null != view) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Rejects null and any length other than 11, then requires a whole-string match of a listed
     * three-digit prefix followed by 8 digits. "13912345678" passes; "17912345678" fails because
     * 17 allows a third digit of only 0-8, and 14 allows only 5-9.
     */
    public static boolean isChinaPhoneLegal(String phone) throws PatternSyntaxException {

        if (phone == null) {
            return false;
        }
        if (phone.length() != 11) {
            return false;
        }

        String regExp = "(((13[0-9]{1})|(15[0-9]{1})|" +
                "(16[0-9]{1})|(17[0-8]{1})|(18[0-9]{1})|(19[0-9]{1})|(14[5-9]{1}))+\\d{8})$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(phone);
        return m.matches();
    }


}
