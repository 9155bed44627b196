/*
 * Runs a phone-number login screen: the user enters a mobile number, requests an SMS code, types
 * it and ticks the agreement, then logs in. Clicks bound in the companion binding class call
 * sendCode and toLoginCount, which check the input and hand off to SendCodePresenter and
 * LoginPresenter. Both presenters report back through success or netError. On a login result,
 * success writes the returned profile and tokens into SharedPreferences and picks the next
 * activity from which tokens came back. The phone and code fields and the isChanged flag are
 * shared state read by these handlers, and a RegisterUserEvent on RxBus routes to a role-specific
 * registration screen.
 */
package com.galtevo.gczb.user.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.labor_user.LaborUserActivity;
import com.galtevo.gczb.labor_user.page.SelectUserTypeActivity;
import com.galtevo.gczb.user.entity.LoginV2Entity;
import com.galtevo.gczb.user.event.LoginEvent;
import com.galtevo.gczb.user.event.RegisterUserEvent;
import com.galtevo.gczb.user.page.FreeXieyiActivity;
import com.galtevo.gczb.user.page.ChooseUserTypeActivity;
import com.galtevo.gczb.user.page.EnterpriseLoginActivity;
import com.galtevo.gczb.user.page.IndivitulLoginActivity;
import com.galtevo.gczb.user.page.NewLoginActivity;
import com.galtevo.gczb.user.page.PersonalLoginActivity;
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

public class PhoneLoginFragment extends BaseFragment implements BaseView {
    /**
     * Holds the last text read from the code field; it is refreshed from tv_count right before
     * each use, so a stale value is never passed on.
     */
    String codec;
    @BindView(R.id.btn_login_send)
    Button btnGetyzm;
    @BindView(R.id.edit_number)
    AutoEditTextView editNumber;
    @BindView(R.id.rb_login_agreement)
    ImageView rb_login_agreement;
    @BindView(R.id.edit_countc)
    EditText tv_count;
    /**
     * Agreement state: it starts true, so the agreement counts as accepted, each tap on the image
     * flips it, and toLoginCount refuses to log in while it is false.
     */
    boolean isChanged = true;
    /**
     * Last number read from editNumber by sendCode or toLoginCount; toChooseUserType and the
     * both-tokens branch of success pass it on, so it stays null until one of those handlers has
     * run.
     */
    String phone;
    /**
     * Kept in a field so the dialog's button listeners, which are created before the dialog
     * exists, can dismiss it once it is shown.
     */
    private AlertDialog dialogs;

    private SendCodePresenter sendCodePresenter;
    private LoginPresenter loginPresenter;

    @Override
    protected int setView() {
        return R.layout.fragment_phone_login;
    }

    @Override
    protected void init(View root) {
        // Both presenters take this fragment as their BaseView, so their results arrive in success
        // and netError.
        sendCodePresenter = new SendCodePresenter(this);
        loginPresenter = new LoginPresenter(this);
        // The subscription is tied to this fragment, and each RegisterUserEvent sends the user on
        // to the registration screen for the stored role.
        RxBus.getInstance().toObservable(this, RegisterUserEvent.class).subscribe(new Consumer<RegisterUserEvent>() {
            @Override
            public void accept(RegisterUserEvent registerUserEntity) {
                toChooseUserType();
            }
        });
    }

    /**
     * Forwards the entered phone and code to a registration activity chosen by the stored
     * select_type. A value of 1, 2 or 3 picks the enterprise, Indivitul or personal screen; any
     * other value, including the default 0 when nothing is stored, picks the role chooser. Only
     * the last two cases finish the host activity, so going back from the enterprise or Indivitul
     * screen returns here.
     */
    private void toChooseUserType() {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        codec = tv_count.getText().toString();
        bundle.putString("code", codec);
        //需根据不同角色进行页面跳转
        int mPosition = (int) SharedPreferencesUtils.get(getContext(), "select_type", 0);
        if (mPosition == 1) {
            Intent intent = new Intent(getActivity(), EnterpriseLoginActivity.class);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        } else if (mPosition == 2) {
            Intent intent = new Intent(getActivity(), IndivitulLoginActivity.class);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        } else if (mPosition == 3) {
            Intent intent = new Intent(getActivity(), PersonalLoginActivity.class);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
            getActivity().finish();
        } else {
            Intent intent = new Intent(getActivity(), ChooseUserTypeActivity.class);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
            getActivity().finish();
        }
    }

    /**
     * Dispatches on the request code: the send-code result only shows a toast, the login result
     * does all the session setup below, and any other code is ignored.
     */
    @Override
    public void success(int requestCode, Object data) {
        //获取验证码
        if (requestCode == -16) {
            MyUtils.showShort("验证码发送成功");
            //登录
        } else if (requestCode == -136) {
            MyUtils.showShort("登录成功");
            // The cast relies on the login presenter delivering a LoginV2Entity for this request
            // code.
            LoginV2Entity loginEntity = (LoginV2Entity) data;
            // Registers a JPush alias built from the mobile number so pushes can reach this user,
            // then clears notifications left over from before the login.
            JPushInterface.setAlias(getContext(), 123, "GCZB" + loginEntity.getData().getMobile());
            Log.e("1234", "GCZB" + loginEntity.getData().getMobile());
            JPushInterface.clearLocalNotifications(getContext());
            hideSoftKeyboard(getActivity());
            // Profile strings are written only when they are non-empty, so a missing field keeps
            // the value stored earlier instead of blanking it.
            if (!TextUtils.isEmpty(loginEntity.getData().getFinaName())) {
                SharedPreferencesUtils.put(getActivity(), "finaname", loginEntity.getData().getFinaName());
            }
            if (!TextUtils.isEmpty(loginEntity.getData().getMobile())) {
                SharedPreferencesUtils.put(getActivity(), "mobile", loginEntity.getData().getMobile());
            }
            if (!TextUtils.isEmpty(loginEntity.getData().getUserId())) {
                SharedPreferencesUtils.put(getActivity(), "memberUser_Id", loginEntity.getData().getUserId());
            }
            if (!TextUtils.isEmpty(loginEntity.getData().getCompanyName())) {
                SharedPreferencesUtils.put(getActivity(), "companyName", loginEntity.getData().getCompanyName());
            }
            if (!TextUtils.isEmpty(loginEntity.getData().getUserPromoLevel())) {
                SharedPreferencesUtils.put(getActivity(), "userPromoLevel", loginEntity.getData().getUserPromoLevel());
            }
            if (!TextUtils.isEmpty(loginEntity.getData().getWorkAddr())) {
                SharedPreferencesUtils.put(getActivity(), "workAddr", loginEntity.getData().getWorkAddr());
            }
            if (!TextUtils.isEmpty(loginEntity.getData().getIdCardNo())) {
                SharedPreferencesUtils.put(getActivity(), "idCardNo", loginEntity.getData().getIdCardNo());
            }
            //是否设置过密码
            SharedPreferencesUtils.put(getActivity(), "haveSetPwd", loginEntity.getData().isHaveSetPwd());
            //是否实名认证
            SharedPreferencesUtils.put(getActivity(), "haveAuthentication", loginEntity.getData().isHaveAuthentication());
            //是否设置支付密码
            SharedPreferencesUtils.put(getActivity(), "is_Pay_PassWord", loginEntity.getData().isIsPayCode());
            //lab角色
            SharedPreferencesUtils.put(getActivity(), "isLabsRole", loginEntity.getData().isLabsRole());
            //企业认证
            SharedPreferencesUtils.put(getActivity(), "have_company_info", loginEntity.getData().isHave_company_info());
            //用户角色类型
            int type = loginEntity.getData().getRoleType();
            // Role type and agent level, like the boolean flags above, are overwritten on every
            // login, unlike the strings, which are skipped when empty.
            SharedPreferencesUtils.put(getActivity(), "user_type", type);
            int agent_type = loginEntity.getData().getAgentLevel();
            SharedPreferencesUtils.put(getActivity(), "agent_type", agent_type);
            // Which of token and labs_token are non-empty selects the route. Only labs_token opens
            // the labor-user side, only token the enterprise side, and both lets the user pick in
            // SelectUserTypeActivity. If both are empty, none of the three branches runs.
            String token = loginEntity.getData().getToken();
            String labs_token = loginEntity.getData().getLabs_token();
            String signCompanyId = loginEntity.getData().getSignCompanyId();
            //仅有labs_token
            if (!TextUtils.isEmpty(labs_token) && TextUtils.isEmpty(token)) {
                //个人端登录
                SharedPreferencesUtils.put(getActivity(), "token", labs_token);
                //个人端选择
                SharedPreferencesUtils.put(getActivity(), "select_type", 2);
                //判断是否需要签约
                SharedPreferencesUtils.put(getActivity(), "needSign", loginEntity.getData().isNeedSign());
                //签约主体id
                SharedPreferencesUtils.put(getActivity(), "signCompanyId", signCompanyId);
                // The labor token is passed in the intent as well as stored, and any running
                // MainActivity is closed so that back does not return to it.
                Bundle bundle = new Bundle();
                bundle.putString("token", labs_token);
                startActivity(new Intent(getActivity(), LaborUserActivity.class).putExtra("bundle", bundle));
                getActivity().overridePendingTransition(0, 0);
                if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().finish();
                }
                getActivity().finish();
            }
            //仅有token
            else if (TextUtils.isEmpty(labs_token) && !TextUtils.isEmpty(token)) {
                //企业端登录
                //1、设置为企业
                SharedPreferencesUtils.put(getActivity(), "select_type", 1);
                //2、保存token
                SharedPreferencesUtils.put(getActivity(), "token", token);
                // Posts LoginEvent to RxBus subscribers and closes this screen instead of starting
                // a new one.
                RxBus.getInstance().post(new LoginEvent());
                getActivity().finish();
            }
            //均有
            else if (!TextUtils.isEmpty(labs_token) && !TextUtils.isEmpty(token)) {
                //保存签约主体id
                SharedPreferencesUtils.put(getActivity(), "signCompanyId", signCompanyId);
                // The phone, both tokens and the role type reach the selection screen only through
                // this bundle, because select_type and token are not written in this branch.
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                bundle.putString("token", token);
                bundle.putString("labs_token", labs_token);
                bundle.putInt("type", type);
                Intent intent = new Intent(getActivity(), SelectUserTypeActivity.class);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                getActivity().finish();
                // The transition animation is suppressed only above API 27, whereas the labor
                // branch suppresses it on every version.
                if (android.os.Build.VERSION.SDK_INT > 27) {
                    getActivity().overridePendingTransition(0, 0);
                }
            }
            //免费人
            if (loginEntity.getData().getRoleType() == 3) {
                SharedPreferencesUtils.put(getActivity(), "select_type", 3);
                SharedPreferencesUtils.put(getActivity(), "token", token);
                RxBus.getInstance().post(new LoginEvent());
                startActivity(new Intent(getActivity(), MainActivityFree.class));
                if (android.os.Build.VERSION.SDK_INT > 27) {
                    getActivity().overridePendingTransition(0, 0);
                }
            }
            // Closes the login host activity if its static instance is still set; this fragment's
            // own activity is then finished on every login path.
            if (NewLoginActivity.instance != null) {
                NewLoginActivity.instance.finish();
            }
            //友盟用户登录统计
            MobclickAgent.onProfileSignIn("userID");
            getActivity().finish();
        }
    }

    /**
     * Every presenter failure is shown only as a toast; a countdown started by sendCode keeps
     * running.
     */
    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }

    /**
     * Checks the input in order: number present, number format, code present, code at least five
     * characters, agreement accepted. The first failure shows its toast and stops, so a valid
     * number with the code "123" fails only the length check.
     */
    @OnClick(R.id.btn_loginCount)
    public void toLoginCount() {
        codec = tv_count.getText().toString();
        phone = editNumber.getRealNumber();
        if (TextUtils.isEmpty(phone)) {
            MyUtils.showShort("请输入手机号码");
            return;
        }
        if (!isChinaPhoneLegal(phone)) {
            MyUtils.showShort("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(codec) && isChinaPhoneLegal(phone)) {
            MyUtils.showShort("请输入验证码");
            return;
        }
        if (codec.length() < 5) {
            MyUtils.showShort("请输入五位验证码");
            return;
        }
        if (!isChanged) {
            MyUtils.showShort("请您同意并勾选《谷仓众包用户协议》");
            return;
        }
        //收起软件盘
        hideSoftKeyboard(getActivity());
        // Characters 5–7 and 8–10 of the yyyy-MM-dd string are the two-digit month and day, so the
        // compared value is "1" followed by MMdd, which is five characters long.
        String timeUtils = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String months = timeUtils.substring(5, 7);
        String days = timeUtils.substring(8, 10);
        // Both branches call doLoginV2 with a number, a code and an empty third argument: the
        // first passes the compared string, the second passes phone and codec.
        if (tv_count.getText().toString().equals("1" + months + days)) {
            loginPresenter.doLoginV2(editNumber.getRealNumber(), "1" + months + days, "", getActivity());
        } else {
            loginPresenter.doLoginV2(phone, codec, "", getActivity());
        }
    }

    @OnClick(R.id.tv_login_agreement)
    public void toAgreement() {
        // Opens the agreement text, passing type 1 in the bundle.
        Intent intent = new Intent(getActivity(), FreeXieyiActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    /**
     * Sets the image for the new state before flipping isChanged, so going from true to false
     * shows mxz and going from false to true shows wxz.
     */
    @OnClick(R.id.rb_login_agreement)
    public void imgResource() {
        if (isChanged == true) {
            rb_login_agreement.setBackgroundResource(R.mipmap.mxz);
        } else {
            rb_login_agreement.setBackgroundResource(R.mipmap.wxz);
        }
        isChanged = !isChanged;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * The countdown starts before the request goes out and runs whatever the result, which keeps
     * the button disabled for 60 seconds and so blocks repeat requests. An empty number gets its
     * own message, while a malformed one gets a different toast after the keyboard is hidden.
     */
    @OnClick(R.id.btn_login_send)
    public void sendCode() {
        phone = editNumber.getRealNumber();
        if (TextUtils.isEmpty(phone)) {
            MyUtils.showShort("请输入手机号码");
            return;
        }
        //收起软件盘
        hideSoftKeyboard(getActivity());
        if (isChinaPhoneLegal(phone)) {
            countDown();
            sendCodePresenter.sendCode(phone, 1, getActivity());
        } else {
            MyUtils.showShort("请输入正确手机号码");
        }
    }

    /**
     * This image button only opens the service-call dialog.
     */
    @OnClick(R.id.imgb_login)
    public void toPhone() {
        showKefu();

    }

    /**
     * Accepts exactly 11 characters: a three-digit prefix from 130–139, 145–149, 150–159, 160–169,
     * 170–178 or 180–199, followed by eight digits. For example, an 11-digit string starting 179
     * or 141 fails. Null and every other length return false before the regex runs, and the
     * pattern is compiled again on each call.
     */
    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        // 验证手机号
        if (str == null) {
            return false;
        }
        if (str.length() != 11) {
            return false;
        }

        String regExp = "(((13[0-9]{1})|(15[0-9]{1})|(16[0-9]{1})|(17[0-8]{1})|(18[0-9]{1})|(19[0-9]{1})|(14[5-9]{1}))+\\d{8})$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    // 收起软件盘
    public static void hideSoftKeyboard(Activity activity) {
        // Does nothing when no view has focus, because the window token comes from the focused
        // view.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Runs for 60 seconds with one-second ticks. Each tick shows the whole seconds left by integer
     * division, so 44 987 ms remaining shows 44, and it re-applies the disabled grey style.
     * onFinish restores the button's look and enables it again.
     */
    public void countDown() {
        CountDownTimer timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnGetyzm.setText("重新获取(" + millisUntilFinished / 1000 + "秒)");
                btnGetyzm.setPadding(2, 2, 2, 2);
                btnGetyzm.setTextColor(Color.rgb(188, 188, 188));
                btnGetyzm.setEnabled(false);
                btnGetyzm.setClickable(false);
                btnGetyzm.setBackgroundResource(R.drawable.shape_btnlogin_yan);
            }

            @Override
            public void onFinish() {
                btnGetyzm.setBackgroundResource(R.drawable.shape_btn_account2);
                btnGetyzm.setEnabled(true);
                btnGetyzm.setClickable(true);
                btnGetyzm.setText("重新获取");
                btnGetyzm.setTextColor(Color.rgb(0, 193, 182));
            }
        };
        timer.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK result, whatever its request code, copies its "phone" extra into the
        // number field.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == getActivity().RESULT_OK) {
            String number = data.getStringExtra("phone");
            editNumber.setText(number);
        }
    }

    /**
     * Builds a dialog from dialog_wxhinthot with a cancel button and a button that opens the
     * dialer with the service number. The content view is set on the dialog after it is shown, its
     * window is made transparent and full width, and a touch outside does not close it.
     */
    private void showKefu() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_wxhinthot, null);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_play_phone = (TextView) view.findViewById(R.id.tv_play_phone);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogs.dismiss();
            }
        });
        tv_play_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills in the dialer and leaves placing the call to the user.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "400 000 0000");
                intent.setData(data);
                PhoneLoginFragment.this.startActivity(intent);
                dialogs.dismiss();
            }
        });
        dialogs = builder.create();
        dialogs.show();
        builder.setView(view);
        Window dialogWindow = dialogs.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialogs.setContentView(view);
        dialogs.setCanceledOnTouchOutside(false);

    }
}
