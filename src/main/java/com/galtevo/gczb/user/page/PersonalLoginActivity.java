/*
 * Registration confirmation screen: it shows the platform phone number passed in by the caller and
 * builds an address line from location parts saved in shared preferences. On submit it asks for
 * confirmation in a dialog, then calls RegistPresenter.registTrue. A success with code -252 stores
 * the new account's token, mobile, user id and role, then sends the address through
 * UserPresenter.modifyInfo. Code -223 posts LoginEvent and opens MainActivityFree. Leaving through
 * the exit button or the back key clears the select_type preference first.
 */
package com.galtevo.gczb.user.page;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.MainActivityFree;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.base.BaseApplication;
import com.galtevo.gczb.my.presenter.UserPresenter;
import com.galtevo.gczb.user.entity.RegistEntity;
import com.galtevo.gczb.user.event.LoginEvent;
import com.galtevo.gczb.user.presenter.RegistPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SharedPreferencesUtils;

public class PersonalLoginActivity extends BaseActivity implements BaseView {
    @BindView(R.id.edt_tvperson)
    TextView edt_tvperson;
    @BindView(R.id.tvPTphone)
    TextView tvPTphone;
    @BindView(R.id.registAddress)
    RelativeLayout registAddress;

    private RegistPresenter registPresenter;
    private UserPresenter userPresenter;

    /**
     * phone and codec come from the "phone" and "code" entries of the launch bundle, and are
     * reused for registration and the address update.
     */
    String phone, codec;
    private String thisCity, areaAddress;
    private String detailAddress;
    // 过滤空格的过滤器
    private InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        if (source.equals(" ")) { //不允许输入空格
            return "";
        }
        return null;
    };
    private AlertDialog dialogs;

    @OnClick(R.id.btnExit)
    public void tobtnExit(){
        // Removes the stored select_type so that a role choice made before this screen is not kept
        // after the user backs out.
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "select_type");
        finish();
    }

    @OnClick(R.id.btnSubmit)
    public void toSubmit(){
        toConfirm();
    }

    @OnClick(R.id.registAddress)
    public void toRegistAddress(){
        // 拼接地址
        if (TextUtils.isEmpty(thisCity) &&
                !TextUtils.isEmpty(areaAddress) &&
                !TextUtils.isEmpty(detailAddress)) {

            edt_tvperson.setText(areaAddress + detailAddress);

        } else if (TextUtils.isEmpty(areaAddress) &&
                !TextUtils.isEmpty(thisCity) &&
                !TextUtils.isEmpty(detailAddress)) {

            edt_tvperson.setText(thisCity + detailAddress);

        } else if (TextUtils.isEmpty(detailAddress) &&
                !TextUtils.isEmpty(thisCity) &&
                !TextUtils.isEmpty(areaAddress)) {

            edt_tvperson.setText(thisCity + areaAddress);

        } else if (TextUtils.isEmpty(thisCity) && TextUtils.isEmpty(areaAddress) && !TextUtils.isEmpty(detailAddress)) {
            edt_tvperson.setText(detailAddress);
        } else if (TextUtils.isEmpty(areaAddress) && !TextUtils.isEmpty(thisCity) && TextUtils.isEmpty(detailAddress)) {
            edt_tvperson.setText(thisCity);
        } else if (TextUtils.isEmpty(detailAddress) && !TextUtils.isEmpty(thisCity) && TextUtils.isEmpty(areaAddress)) {
            edt_tvperson.setText(areaAddress);
        } else if (TextUtils.isEmpty(detailAddress) && TextUtils.isEmpty(thisCity) && TextUtils.isEmpty(areaAddress)) {
            edt_tvperson.setText(" ");
        } else {
            // Also reached when all three parts are present, giving city + district + detail.
            edt_tvperson.setText(thisCity + areaAddress + detailAddress);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_login;
    }

    @Override
    public void initView() {
        registPresenter = new RegistPresenter(this);
        userPresenter = new UserPresenter(this);

        isShowTitle(false);

        // The caller must supply a "bundle" extra. Without it, the getString call on the next line
        // has no bundle to read from.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        phone = bundle.getString("phone");
        codec = bundle.getString("code");
        tvPTphone.setText("平台账号：" + phone);

        edt_tvperson.setFilters(new InputFilter[]{filter});

        // Read once here, so later changes to these preferences are not seen until the activity is
        // created again.
        thisCity = SharedPreferencesUtils.getStrings(mContext, "location", "");//三级城市
        areaAddress = SharedPreferencesUtils.getStrings(mContext, "areaAddress", "");//区县
        detailAddress = SharedPreferencesUtils.getStrings(mContext, "detailAddress", "");//详细
    }

    @Override
    public void success(int code, Object obj) {
        // The object is cast to RegistEntity, so the presenter must pass that type with this code.
        if (code == -252) {//保存注册成功的用户信息
            RegistEntity entity = (RegistEntity) obj;
            SharedPreferencesUtils.put(this, "token", entity.getData().getToken());
            SharedPreferencesUtils.put(this, "mobile", entity.getData().getMobile());
            SharedPreferencesUtils.put(this, "memberUser_Id", entity.getData().getMemberUserId());
            SharedPreferencesUtils.put(this, "user_type", entity.getData().getRoleType());
            //提交地址
            userPresenter.modifyInfo(phone,null,0,
                    null,null,null,
                    null,null,null, null,
                    null,edt_tvperson.getText().toString(),mContext);
        } else if (-223 == code) {
            Bundle bundle = new Bundle();
            bundle.getString("phone");
            bundle.getString("code");
            bundle.getString("address");
            RxBus.getInstance().post(new LoginEvent());
            intentJump(mContext, MainActivityFree.class, bundle);
            // API 28 and later skip the transition animation.
            if (Build.VERSION.SDK_INT > 27) {
                overridePendingTransition(0, 0);
            }
            finish();
        }
    }

    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }

    //按下键盘上返回按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles back the same way as the exit button and does not pass the key to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "select_type");
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The confirm button registers with the stored phone, the code, and a fixed 3 as the third
     * argument, then closes the dialog. Cancel only closes it.
     */
    private void toConfirm() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_register_confirm, null);

        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_play_phone = contentView.findViewById(R.id.tv_play_phone);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the dialogs field, which is assigned below before the dialog is shown, so
                // it is set by the time a button can be tapped.
                dialogs.dismiss();
            }
        });

        tv_play_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registPresenter.registTrue(phone, codec, 3, mContext);
                dialogs.dismiss();
            }
        });

        dialogs = builder.create();
        dialogs.show();
        builder.setView(contentView);

        // The window is given a transparent background and full width so that the custom layout
        // draws its own frame.
        Window window = dialogs.getWindow();
        if (null != window) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Sets the inflated layout as the shown dialog's content. Tapping outside does not close
        // it, so the user must choose one of the two buttons.
        dialogs.setContentView(contentView);
        dialogs.setCanceledOnTouchOutside(false);
    }
}
