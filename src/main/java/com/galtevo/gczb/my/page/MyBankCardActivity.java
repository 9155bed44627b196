/*
 * Manages bank cards. It loads the list with any default card moved to the top, deletes a card
 * through onDelete and opens AddBankcardActivity to add one. Adding a card needs a real-name
 * check. Without it, a dialog offers verification, which fetches a biz token, runs the RPSDK face
 * check and then requests the detection result. All presenter replies arrive in success and are
 * routed by code. Error code 0 caches the identity details and opens CertifiedActivity, while 99
 * shows a dialog built from the message.
 */
package com.galtevo.gczb.my.page;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.rp.RPSDK;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.home.entity.FreeDetectInfoEntity;
import com.galtevo.gczb.home.entity.FreeGetBiztokenEntity;
import com.galtevo.gczb.home.page.CertifiedActivity;
import com.galtevo.gczb.home.presenter.FreeFaceIdPresenter;
import com.galtevo.gczb.my.adapter.GoodsAdapter;
import com.galtevo.gczb.my.entity.SelectBankCardEntity;
import com.galtevo.gczb.my.event.OnDeleteListener;
import com.galtevo.gczb.my.event.SwipeItemLayout;
import com.galtevo.gczb.my.presenter.FreeDeleteBankPresenter;
import com.galtevo.gczb.my.presenter.SelectBankCardPrsenter;
import com.galtevo.gczb.utils.MyPermissions;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.galtevo.gczb.utils.UserUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyBankCardActivity extends BaseActivity implements BaseView, OnDeleteListener {

    @BindView(R.id.rvcy_select_bankcard)
    RecyclerView rvcy;

    /**
     * Holds whichever dialog was shown last, either the no-name prompt or the face-record notice.
     * The button handlers and onDestroy dismiss through it.
     */
    private AlertDialog dialogs;
    /**
     * Message text from a detection reply with error code 99, read by showFaceMsg.
     */
    private String msg;
    private SelectBankCardPrsenter selectBankCardPrsenter;
    /**
     * Backing list shared with GoodsAdapter. It is cleared and refilled in place, then the adapter
     * is notified.
     */
    private List<SelectBankCardEntity.DataBean> mList = new ArrayList<>();
    GoodsAdapter goodsAdapter;
    FreeDeleteBankPresenter freeDeleteBankPresenter;
    FreeFaceIdPresenter faceIdPresenter;

    @Override
    public void initView() {
        setTitle("银行卡管理");
        selectBankCardPrsenter = new SelectBankCardPrsenter(this);
        freeDeleteBankPresenter = new FreeDeleteBankPresenter(this);
        faceIdPresenter = new FreeFaceIdPresenter(this);

        LinearLayoutManager mgr = new LinearLayoutManager(this);
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        rvcy.setLayoutManager(mgr);
        rvcy.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));


        goodsAdapter = new GoodsAdapter(mContext, mList);
        rvcy.setAdapter(goodsAdapter);
        getData();

    }

    public void getData() {
        selectBankCardPrsenter.selectBankCardV2(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_bank_card_free;
    }

    @Override
    public void success(int code, Object o) {
        // Card list reply. Each card flagged as default is swapped to index 0. For example, a
        // default at index 2 of [A,B,C] gives [C,B,A]. The shown list is then replaced.
        if (code == -184) {
            mList.clear();
            SelectBankCardEntity entity = (SelectBankCardEntity) o;
            for (int i = 0; i < entity.getData().size(); i++) {
                if (entity.getData().get(i).isDefaultCard()) {
                    Collections.swap(entity.getData(), i, 0);

                }

            }

            mList.addAll(entity.getData());

            goodsAdapter.notifyDataSetChanged();
        } else if (code == -3801) {
            MyUtils.showShort("解绑成功");
            getData();
        } else if (code == -3815) {
            FreeGetBiztokenEntity entity = (FreeGetBiztokenEntity) o;
            if (entity.getData() != null) {
                String biztoken = entity.getData().getBizToken();
                toFace(biztoken);
            }
        } else if (code == -3808) {
            FreeDetectInfoEntity entity = (FreeDetectInfoEntity) o;
            // Error code 0 takes the success path. Name, ID number, phone and the authentication
            // flag are stored in shared preferences before CertifiedActivity opens.
            if (entity.getData().getErrorCode() == 0) {
                String finanaName = entity.getData().getFinaName();
                String idCard = entity.getData().getIdCardNo();
                String mobile = entity.getData().getContactsPhone();

                SharedPreferencesUtils.put(this, "finaname", finanaName);
                SharedPreferencesUtils.put(this, "idCardNo", idCard);
                SharedPreferencesUtils.put(this, "mobile", mobile);
                SharedPreferencesUtils.put(this, "haveAuthentication", entity.getData().isHaveAuthentication());

                startActivity(new Intent(this, CertifiedActivity.class));
                // On API levels above 27 the opening transition animation is suppressed.
                if (Build.VERSION.SDK_INT > 27) {
                    this.overridePendingTransition(0, 0);
                }
            } else if (entity.getData().getErrorCode() == 99) {
                // Keeps the reply's em text for showFaceMsg to mask and display.
                msg = entity.getEm();
                showFaceMsg();
            } else {
                MyUtils.showShort(entity.getData().errMsg);
            }

        }

    }

    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }

    @Override
    public void onDelete(String bankCard) {
        String token = UserUtils.getToken();
        freeDeleteBankPresenter.deleteBank(token, bankCard, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 matches btn_addcard. The list reloads only when the add screen
        // returned result data; resultCode itself is not checked.
        if (requestCode == 1001) {
            if (data != null) {
                getData();
            }
        }

    }

    @OnClick(R.id.btn_addcard)
    public void btn_addcard() {
        // Only a user for whom UserUtils.getIsName is true may add a card; anyone else gets the
        // verification prompt.
        if (UserUtils.getIsName()) {
            Intent intent = new Intent(MyBankCardActivity.this, AddBankcardActivity.class);
            startActivityForResult(intent, 1001);
            if (Build.VERSION.SDK_INT > 27) {
                this.overridePendingTransition(0, 0);
            }
        } else {
            noName();
        }


    }


    /**
     * Builds the verification prompt. Cancel just closes it. The other button closes it and asks
     * for a biz token, and the flow continues in success.
     */
    private void noName() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_addbank_noname, null);//自定义布局
        Button cancelButton = (Button) view.findViewById(R.id.cancelp);
        Button certifiedButton = (Button) view.findViewById(R.id.certifiedp);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogs.dismiss();
            }
        });

        certifiedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogs.dismiss();
                String token = UserUtils.getToken();
                faceIdPresenter.getBiztoken(token, MyBankCardActivity.this);

            }
        });

        // The window background, width and setContentView are applied to the already shown dialog,
        // replacing the default alert layout with the inflated view.
        dialogs = builder.create();
        dialogs.show();
        builder.setView(view);

        Window window = dialogs.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }


        dialogs.setContentView(view);
        dialogs.setCanceledOnTouchOutside(false);

    }


    /**
     * Starts the face check only when both camera and write permissions are granted; otherwise it
     * requests the missing permission and stops. Whatever the audit result, the detection info is
     * then requested with the same biz token.
     */
    private void toFace(final String biztoken) {
        if (MyPermissions.isOpenCamera(this)) {
            if (MyPermissions.isOpenWrite(this)) {
                RPSDK.start(biztoken, this, new RPSDK.RPCompletedListener() {
                    @Override
                    public void onAuditResult(RPSDK.AUDIT audit, String s) {
                        String token = UserUtils.getToken();
                        faceIdPresenter.detectInfo(token, biztoken, MyBankCardActivity.this);
                    }
                });

            } else {
                MyPermissions.setWritePermissions(this);

            }

        } else {
            MyPermissions.setCameraPermissions(this);

        }



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialogs!=null&&dialogs.isShowing()){
            dialogs.dismiss();
        }

    }

    private void showFaceMsg() {

        AlertDialog.Builder builder = new AlertDialog.Builder(MyBankCardActivity.this);
        final View view = LayoutInflater.from(MyBankCardActivity.this).inflate(R.layout.dialog_face_record, null);//自定义布局
        Button cancelButton = (Button) view.findViewById(R.id.cancelp);
        Button certifiedButton = (Button) view.findViewById(R.id.certifiedp);
        TextView tvCardId = (TextView) view.findViewById(R.id.tvCardId);
        TextView tvPhoneCord = (TextView) view.findViewById(R.id.tvPhoneCord);

        // msg must hold at least 18 characters. For a 29-character msg, characters 0 to 5 and 14
        // to 17 frame the masked ID line, and characters 18 to 28, the last eleven, fill the phone
        // line.
        tvCardId.setText(msg.substring(0, 6) + " **** **** " + msg.substring(14, 18));
        tvPhoneCord.setText(msg.substring(msg.length() - 11, msg.length()));

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogs.dismiss();
            }
        });

        certifiedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialler with the fixed service number filled in, then closes the
                // dialog.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "400 000 0000");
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
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }


        dialogs.setContentView(view);
        dialogs.setCanceledOnTouchOutside(false);
    }
}
