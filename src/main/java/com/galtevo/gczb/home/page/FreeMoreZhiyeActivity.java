/*
 * Shows a three-column grid of job categories loaded from the server, and decides what each tap
 * does from the user's login state, real-name state and the item's own authentication flag.
 * initView wires the adapter and requests the list. The presenters reply through success, which
 * branches on a negative type code: -3802 fills the grid, -3815 carries a biztoken that starts
 * face verification, and -3808 carries the verification result. The three dialog builders share
 * the single dialogs field, so only the most recently shown dialog is tracked and later dismissed
 * in onDestroy. The msg field is written by the -3808 branch just before showFaceMsg reads it.
 */
package com.galtevo.gczb.home.page;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.security.rp.RPSDK;
import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.home.adapter.FreeHomenineAdapter;
import com.galtevo.gczb.home.entity.FreeDetectInfoEntity;
import com.galtevo.gczb.home.entity.FreeGetBiztokenEntity;
import com.galtevo.gczb.home.entity.MoreJobEntity;
import com.galtevo.gczb.home.presenter.FreeFaceIdPresenter;
import com.galtevo.gczb.home.presenter.MoreJobPresenter;
import com.galtevo.gczb.user.page.NewLoginActivity;
import com.galtevo.gczb.utils.MyPermissions;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.galtevo.gczb.utils.UserUtils;

public class FreeMoreZhiyeActivity extends BaseActivity implements BaseView {
    @BindView(R.id.recyMore)
    RecyclerView mRecy;
    MoreJobPresenter moreJobPresenter;
    private FreeHomenineAdapter homeninemoreAdapter;
    private AlertDialog dialogs;
    FreeFaceIdPresenter faceIdPresenter;
    /**
     * Holds the text from a -3808 result with error code 99; showFaceMsg cuts the card and phone
     * fragments out of it, so it must be set before that call.
     */
    private String msg;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_more_zhiye;
    }

    @Override
    public void initView() {
        setTitle("更多行业");
        moreJobPresenter=new MoreJobPresenter(this);
        faceIdPresenter=new FreeFaceIdPresenter(this);
        // Three items per row, laid out by MyUtils.getTableManager.
        mRecy.setLayoutManager(MyUtils.getTableManager(this,3));
        homeninemoreAdapter = new FreeHomenineAdapter(R.layout.item_more_job);
        mRecy.setAdapter(homeninemoreAdapter);
        // The tap route works like this: a user who is not logged in goes to login; a logged-in
        // user without a real name gets the noName dialog; a real-named user whose item lacks
        // haveAuthentication gets the service-call dialog; otherwise the item id is stored and the
        // order list opens.
        homeninemoreAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MoreJobEntity.DataBean dataBean = (MoreJobEntity.DataBean) adapter.getData().get(position);
                if (UserUtils.isLogin()) {
                    if (UserUtils.getIsName()){
                        if (dataBean.haveAuthentication){
                            String id = dataBean.getId();
                            // The id is passed through shared preferences under "freeNineId", not
                            // as an intent extra.
                            SharedPreferencesUtils.put(FreeMoreZhiyeActivity.this, "freeNineId", id);
                            Intent intent = new Intent(FreeMoreZhiyeActivity.this, FreeOrderActivity.class);
                            FreeMoreZhiyeActivity.this.startActivity(intent);
                            // On API levels above 27 (28 and up) the transition animation is
                            // switched off by passing zero for both resources.
                            if (Build.VERSION.SDK_INT > 27) {
                                FreeMoreZhiyeActivity.this.overridePendingTransition(0, 0);
                            }
                        }else {
                            toKefu();
                        }

                    }else {
                        noName();
                    }
                } else {
                    Intent intent = new Intent(FreeMoreZhiyeActivity.this, NewLoginActivity.class);
                    FreeMoreZhiyeActivity.this.startActivity(intent);
                }

            }
        });
        // The list loads once per creation, and the result comes back asynchronously in success
        // with type -3802.
        getData();

    }

    /**
     * Network errors are ignored here, so nothing is shown and the grid stays as it was.
     */
    @Override
    public void netError(String msg) {

    }

    private void getData(){
        String token = UserUtils.getToken();
        // Passes this activity as the callback, so the response comes back through success.
        moreJobPresenter.morejob(token,this);
    }

    /**
     * Each branch casts obj to the entity that matches its type code, so pairing a code with the
     * wrong entity would throw ClassCastException.
     */
    @Override
    public void success(int type, Object obj) {
        if (type== -3802){
            MoreJobEntity result = (MoreJobEntity) obj;
            // addData appends, so a second -3802 response would add its entries after the existing
            // ones instead of replacing them.
            homeninemoreAdapter.addData(result.getData());
        }else if (type== -3815 ){
            // 获取Token码
           FreeGetBiztokenEntity biztokenEntity = (FreeGetBiztokenEntity) obj;
           // When the data payload is null, face verification is skipped without any message.
           if (biztokenEntity.getData()!=null){
               String token=biztokenEntity.getData().getBizToken();
               toFace(token);
           }
        }else if (type== -3808){
            FreeDetectInfoEntity freeDetectInfoEntity = (FreeDetectInfoEntity) obj;
            // Error code 0 saves the name, id-card number, phone and authentication flag to shared
            // preferences, then opens CertifiedActivity. Code 99 shows the existing-record dialog.
            // Any other code shows errMsg as a toast.
            if (freeDetectInfoEntity.getData().getErrorCode()==0){
                String finaname = freeDetectInfoEntity.getData().getFinaName();
                String idCardNo = freeDetectInfoEntity.getData().getIdCardNo();
                String contactsPhone = freeDetectInfoEntity.getData().getContactsPhone();
                SharedPreferencesUtils.put(FreeMoreZhiyeActivity.this,"finaname",finaname);
                SharedPreferencesUtils.put(FreeMoreZhiyeActivity.this,"idCardNo",idCardNo);
                SharedPreferencesUtils.put(FreeMoreZhiyeActivity.this,"mobile",contactsPhone);
                SharedPreferencesUtils.put(FreeMoreZhiyeActivity.this,"haveAuthentication",freeDetectInfoEntity.getData().isHaveAuthentication());
                FreeMoreZhiyeActivity.this.startActivity(new Intent(FreeMoreZhiyeActivity.this, CertifiedActivity.class));
            }else if (freeDetectInfoEntity.getData().getErrorCode()==99){
                // The text comes from getEm on the outer entity, not from its data object.
                msg = freeDetectInfoEntity.getEm();
                showFaceMsg();
            }else {
                MyUtils.showShort(freeDetectInfoEntity.getData().errMsg);
            }
        }
    }
    /**
     * Builds a dialog from dialog_jiuge_kefu that a tap outside cannot close. Cancel closes it;
     * confirm closes it and opens the dialer with a service number filled in. ACTION_DIAL only
     * fills the dialer and needs no call permission.
     */
    private void toKefu() {
        AlertDialog.Builder builder = new AlertDialog.Builder(FreeMoreZhiyeActivity.this);
        View view = LayoutInflater.from(FreeMoreZhiyeActivity.this).inflate(R.layout.dialog_jiuge_kefu, null);
        Button cancelp = view.findViewById(R.id.cancelp);
        Button certifiedp = view.findViewById(R.id.certifiedp);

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
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "400 555 0100");
                intent.setData(data);
                startActivity(intent);
            }
        });

        // The dialog is shown first so that its window exists; the window's background and size
        // are set after that, and then the view is set as the content.
        dialogs = builder.create();
        dialogs.show();
        builder.setView(view);
        Window window = dialogs.getWindow();
        if (window != null) {
            // A transparent background lets the inflated layout draw its own shape; the width
            // fills the parent and the height wraps the content.
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialogs.setContentView(view);
        dialogs.setCanceledOnTouchOutside(false);
    }
    /**
     * Uses the same dialog pattern with dialog_jiuge_noname. Confirm requests a biztoken with the
     * user's token and closes the dialog; the reply arrives in success as type -3815.
     */
    private void noName() {
        AlertDialog.Builder builder = new AlertDialog.Builder(FreeMoreZhiyeActivity.this);
        View view = LayoutInflater.from(FreeMoreZhiyeActivity.this).inflate(R.layout.dialog_jiuge_noname, null);
        Button cancelp = view.findViewById(R.id.cancelp);
        Button certifiedp = view.findViewById(R.id.certifiedp);

        cancelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogs.dismiss();
            }
        });
        certifiedp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String token = UserUtils.getToken();
                faceIdPresenter.getBiztoken(token,FreeMoreZhiyeActivity.this );
                dialogs.dismiss();
            }
        });

        dialogs = builder.create();
        dialogs.show();
        builder.setView(view);
        Window window = dialogs.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialogs.setContentView(view);
        dialogs.setCanceledOnTouchOutside(false);
    }

    /**
     * Dismisses the dialog that dialogs currently refers to, if it is still showing, so no dialog
     * window outlives the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialogs != null && dialogs.isShowing()) {
            dialogs.dismiss();
        }
    }
    private void showFaceMsg() {
        AlertDialog.Builder builder = new AlertDialog.Builder(FreeMoreZhiyeActivity.this);
        View view = LayoutInflater.from(FreeMoreZhiyeActivity.this).inflate(R.layout.dialog_face_record, null);
        Button cancelp = view.findViewById(R.id.cancelp);
        Button certifiedp = view.findViewById(R.id.certifiedp);
        TextView tvCardId = view.findViewById(R.id.tvCardId);
        TextView tvPhoneCord = view.findViewById(R.id.tvPhoneCord);
        // Takes indexes 0–5 and 14–17 of msg and masks the middle, so "ABCDEFGHIJKLMNOPQR…"
        // becomes "ABCDEF **** **** OPQR"; msg must be at least 18 characters long.
        String cardId = msg.substring(0, 6) + " **** **** " + msg.substring(14, 18);
        // The last 11 characters of msg are shown as the phone number, so msg needs at least 11
        // characters.
        String phoneCord=msg.substring(msg.length()-11,msg.length());

        tvCardId.setText(cardId);
        tvPhoneCord.setText(phoneCord);

        cancelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogs.dismiss();
            }
        });
        certifiedp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "400 555 0100");
                intent.setData(data);
                startActivity(intent);
                dialogs.dismiss();
            }
        });

        dialogs = builder.create();
        dialogs.show();
        builder.setView(view);
        Window window = dialogs.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialogs.setContentView(view);
        dialogs.setCanceledOnTouchOutside(false);
    }

    /**
     * Checks camera permission first, then write permission; if either is missing it requests that
     * permission and returns without starting. The only way back here is another -3815 reply, so
     * the user has to confirm from the noName dialog again. Once RPSDK finishes, whatever the
     * audit result, detectInfo is called with the same bizToken and its reply arrives as -3808.
     */
    private void toFace(final String bizToken) {
        if (MyPermissions.isOpenCamera(this)) {
            if (MyPermissions.isOpenWrite(this)) {
                RPSDK.start(bizToken, this,
                        new RPSDK.RPCompletedListener() {
                            @Override
                            public void onAuditResult(RPSDK.AUDIT audit, String s) {
                                // The audit value and its message are ignored; the detectInfo
                                // reply alone decides what happens next.
                                String token = UserUtils.getToken();
                                faceIdPresenter.detectInfo(token,bizToken,FreeMoreZhiyeActivity.this);

                            }
                        });
            } else {
                MyPermissions.setWritePermissions(this);
            }
        } else {
            MyPermissions.setCameraPermissions(this);
        }
    }
}
