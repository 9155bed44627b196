/*
 * Sign-up screen for an individual business: it shows the platform phone number and collects a
 * business name and a contact name. toSubmit validates them and calls toConfirm, whose dialog
 * confirm button passes them on with the phone and code from the launching intent to
 * EnterpriseInfaormationActivity. toSubmit fills the phone, code, companyname and contactname
 * fields that the confirm listener later reads. Leaving by the exit button or the back key removes
 * the stored select_type preference. success handles only response code -252: it stores the
 * returned session data, posts a LoginEvent and opens MainActivity.
 */
package com.galtevo.gczb.user.page;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.base.BaseApplication;
import com.galtevo.gczb.user.entity.RegistEntity;
import com.galtevo.gczb.user.event.LoginEvent;
import com.galtevo.gczb.user.presenter.RegistPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SharedPreferencesUtils;

/*
 * 个体户登录
 * */
public class IndivitulLoginActivity extends BaseActivity implements BaseView {
    @BindView(R.id.edt_companyname)
    EditText edt_companyname;
    @BindView(R.id.edt_tvperson)
    EditText edt_tvperson;
    @BindView(R.id.tvPTphone)
    TextView tvPTphone;

    RegistPresenter registPresenter;
    /**
     * toSubmit fills these just before toConfirm, and they are read when the dialog's confirm
     * button is tapped. They hold the values from the last submit that passed validation.
     */
    String phone,code,companyname,contactname;


    /*
     * 退出
     * */
    @OnClick(R.id.btnExit)
    public void tobtnExit() {
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "select_type");
        finish();

    }

//下一步
    @OnClick(R.id.btnSubmit)
    public void toSubmit() {
         // Requires the launching intent to carry a Bundle extra named bundle. getBundleExtra
         // returns null otherwise, and the chained getString throws.
         phone = getIntent().getBundleExtra("bundle").getString("phone");//手机号
         code = getIntent().getBundleExtra("bundle").getString("code");
         companyname = edt_companyname.getText().toString();
         contactname = edt_tvperson.getText().toString();
        if (TextUtils.isEmpty(companyname)) {
            MyUtils.showShort("请输入个体户名称");
            return;
        }
        if (TextUtils.isEmpty(contactname)) {
            MyUtils.showShort("请输入联系人姓名");
            return;
        }
        // The contact name must pass isLegalName and be 2 to 10 characters long, counting the
        // separator. A two-character Han name passes, while a single character or any Latin letter
        // fails.
        if (isLegalName(contactname) && contactname.length() <=10 && contactname.length() >=2){

        }else {
            MyUtils.showShort("请输入正确的姓名");
            return;
        }
        toConfirm();
    }






    @Override
    protected int getLayoutId() {
        return R.layout.activity_indival_login;
    }

    @Override
    public void initView() {
        isShowTitle(false);
        // The presenter gets this activity as its BaseView, so its results arrive in success and
        // netError.
        registPresenter = new RegistPresenter(this);
        phone = getIntent().getBundleExtra("bundle").getString("phone");
        tvPTphone.setText("平台账号："+phone);

    }


    @Override
    public void netError(String error) {

    }

    @Override
    public void success(int what, Object msg) {
        // Any other code is ignored. For this code the cast expects msg to be a RegistEntity.
        if (what == -252) {
            RegistEntity registEntity = (RegistEntity) msg;
            SharedPreferencesUtils.put(this, "token", registEntity.getData().getToken());// token
            SharedPreferencesUtils.put(this, "mobile", registEntity.getData().getMobile());// 手机号码
            SharedPreferencesUtils.put(this, "memberUser_Id", registEntity.getData().getMemberUserId());// id
            SharedPreferencesUtils.put(this, "user_type", registEntity.getData().getRoleType());// type
            Bundle bundle = new Bundle();
            bundle.getString("phone");
            bundle.getString("code");
            // Posts a LoginEvent on the RxBus for any subscribers, then opens MainActivity and
            // closes this screen.
            RxBus.getInstance().post(new LoginEvent());

            intentJump(mContext, MainActivity.class, bundle);
            finish();
        }
    }
    public static boolean isLegalName(String str){
        if(str.contains("·") || str.contains("•")){
            // 如果包含间隔号，那么间隔号前后都应该是汉字
            if(str.matches("^[\\u4e00-\\u9fa5]+[·•][\\u4e00-\\u9fa5]+$")){
                return true;
            } else {
                return false;
            }
        } else {
            // 没有间隔号，全名应由汉字构成
            if(str.matches("^[\\u4e00-\\u9fa5]+$")){
                return true;
            } else {
                return false;
            }
        }
    }


    /*
     * 重写返回键：清除选择的类型并关闭页面
     * */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key does the same as the exit button: it clears select_type and finishes. It
        // then returns false without passing the key to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "select_type");
            finish();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Assigned in toConfirm before the dialog is shown, so the button listeners that dismiss it
     * find it set.
     */
    private AlertDialog dialogs;

    private void toConfirm() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_register_confirm_indivitul, null);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvPlayPhone = (TextView) view.findViewById(R.id.tv_play_phone);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogs.dismiss();
            }
        });
        tvPlayPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogs.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                bundle.putString("code", code);
                // Fixed values passed on to EnterpriseInfaormationActivity. Nothing in this class
                // reads them.
                bundle.putInt("roleType", 2);
                bundle.putInt("unit", 2);
                bundle.putInt("inputmy", 3);
                bundle.putString("companyname", companyname);
                bundle.putString("contactname", contactname);
                // Hides the soft keyboard before moving on. This screen is not finished and stays
                // behind the next one.
                hideSoftKeyboard(IndivitulLoginActivity.this);
                intentJump(IndivitulLoginActivity.this, EnterpriseInfaormationActivity.class, bundle);
            }
        });
        dialogs = builder.create();
        dialogs.show();
        builder.setView(view);
        // After show, the window gets a transparent background and full width, with height
        // wrapping the content. getWindow may return null, hence the check.
        Window window = dialogs.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialogs.setContentView(view);
        // Only the two dialog buttons close it, because touches outside are ignored.
        dialogs.setCanceledOnTouchOutside(false);

    }

}
