/*
 * Manages the user's bank cards: it loads the list through SelectBankCardPrsenter, shows it in
 * swipeable rows, deletes a card by id through FreeDeleteBankPresenter, and opens the add screen
 * only when UserUtils.getIsName() passes. Every presenter reply comes back through success(),
 * which dispatches on the event code. When the check fails, a dialog starts a chain: getBiztoken
 * replies as event -3815, toFace runs RPSDK with that token, and detectInfo replies as event
 * -3808, which either stores the returned details and opens CertifiedActivity or shows a second
 * dialog. Both dialogs share the dialogs field.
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

public class FreeSelectBankCardActivity extends BaseActivity implements BaseView, OnDeleteListener {

    /**
     * Built over mList in initView; success() refills mList in place and then notifies this
     * adapter.
     */
    GoodsAdapter goodsAdapter;

    FreeFaceIdPresenter faceIdPresenter; //人脸认证
    /**
     * Holds whichever dialog was created last; the button handlers and onDestroy() dismiss through
     * this field.
     */
    private AlertDialog dialogs;
    private SelectBankCardPrsenter selectBankCardPrsenter;
    private List<SelectBankCardEntity.DataBean> mList = new ArrayList<>();
    @BindView(R.id.rvcy_select_bankcard)
    RecyclerView rvcy;
    FreeDeleteBankPresenter freeDeleteBankPresenter;

    /**
     * Set from the detection reply's em text just before showFaceMsg() reads it.
     */
    private String msg;


    /**
     * Request code 1001 is matched in onActivityResult() to reload the list when the add screen
     * returns data.
     */
    @OnClick(R.id.btn_addcard)
    public void btn_addcard() {
        if (UserUtils.getIsName()) {
            startActivityForResult(new Intent(this, AddBankcardActivity.class), 1001);

            if (Build.VERSION.SDK_INT > 27) {
                overridePendingTransition(0, 0);
            }
        } else {
            noName();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_bank_card_free;
    }


    @Override
    public void initView() {

        setTitle("银行卡管理");
        selectBankCardPrsenter = new SelectBankCardPrsenter(this);
        freeDeleteBankPresenter = new FreeDeleteBankPresenter(this);

        faceIdPresenter = new FreeFaceIdPresenter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvcy.setLayoutManager(layoutManager);

        rvcy.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        goodsAdapter = new GoodsAdapter(mContext, mList);
        rvcy.setAdapter(goodsAdapter);
        getData();
    }

    public void getData() {
        selectBankCardPrsenter.selectBankCardV2(this);
    }


    @Override
    public void success(int event, Object object) {
        switch (event) {
            // Card list: mList is cleared, the default card is swapped to index 0 (for [A, B*, C],
            // i = 1 gives [B, A, C]), then the cards are copied into mList and redrawn.
            case -184:
                mList.clear();
                SelectBankCardEntity userBankCardEntity = (SelectBankCardEntity) object;

                for (int i = 0; i < userBankCardEntity.getData().size(); i++) {
                    if (userBankCardEntity.getData().get(i).isDefaultCard()) {
                        Collections.swap(userBankCardEntity.getData(), i, 0);
                    }
                }
                mList.addAll(userBankCardEntity.getData());

                goodsAdapter.notifyDataSetChanged();

                break;


            // Shows a toast and requests the card list again.
            case -3801:

                MyUtils.showShort("解绑成功");
                getData();
                break;

            // Token reply for face verification; if its data object is null, nothing happens and
            // the flow stops.
            case -3815:

                FreeGetBiztokenEntity mgetBiztokenEntity = (FreeGetBiztokenEntity) object;
                if (mgetBiztokenEntity.getData() != null) {
                    String bizToken = mgetBiztokenEntity.getData().getBizToken();
                    toFace(bizToken);
                }
                break;

            // Detection reply: error code 0 stores the returned name, id number, phone and flag,
            // then opens CertifiedActivity; 99 keeps the reply's em text in msg and shows the
            // record dialog; any other code toasts errMsg.
            case -3808:
                FreeDetectInfoEntity detectInfoEntity = (FreeDetectInfoEntity) object;
                if (detectInfoEntity.getData().getErrorCode() == 0) {
                    String finaname = detectInfoEntity.getData().getFinaName();
                    String idCardNo = detectInfoEntity.getData().getIdCardNo();
                    String contactsPhone = detectInfoEntity.getData().getContactsPhone();

                    SharedPreferencesUtils.put(this, "finaname", finaname);
                    SharedPreferencesUtils.put(this, "idCardNo", idCardNo);
                    SharedPreferencesUtils.put(this, "mobile", contactsPhone);
                    SharedPreferencesUtils.put(this, "haveAuthentication", detectInfoEntity.getData().isHaveAuthentication());
                    startActivity(new Intent(this, CertifiedActivity.class));
                    if (Build.VERSION.SDK_INT > 27) {
                        overridePendingTransition(0, 0);
                    }
                } else if (detectInfoEntity.getData().getErrorCode() == 99) {
                    msg = detectInfoEntity.getEm();
                    showFaceMsg();
                } else {
                    MyUtils.showShort(detectInfoEntity.getData().errMsg);
                }

                break;


            default:
                break;
        }

    }

    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }

    /**
     * Receives the id of a card to delete and sends it with the current user token; the list
     * changes only after a reply reaches success().
     */
    @Override
    public void onDelete(String id) {
        String token = UserUtils.getToken();
        freeDeleteBankPresenter.deleteBank(token, id, this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads only when the add screen returned a result intent; closing it with no data
        // leaves the list as it was.
        if (requestCode == 1001 && data != null) {
            getData();
        }
    }


    /**
     * Shows the dialog offered when the name check fails: cancelp closes it, and certifiedp closes
     * it and asks for a verification token, whose reply arrives as event -3815.
     */
    private void noName() {
        AlertDialog.Builder builder = new AlertDialog.Builder(FreeSelectBankCardActivity.this);
        LayoutInflater inflater = LayoutInflater.from(FreeSelectBankCardActivity.this);

// 将布局文件转换成View对象
        View view = inflater.inflate(R.layout.dialog_addbank_noname, null);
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
                String token = UserUtils.getToken();
                faceIdPresenter.getBiztoken(token, FreeSelectBankCardActivity.this);
            }
        });

        // The dialog is shown before its window is adjusted; the transparent background and
        // MATCH_PARENT width then apply to the shown window, and setContentView places the
        // inflated layout in it.
        dialogs = builder.create();
        dialogs.show();

// 获取对话框窗口并设置宽度铺满
        builder.setView(view);
        Window window = dialogs.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        dialogs.setContentView(view);
        // Touches outside do not close it, so only its buttons or Back dismiss it.
        dialogs.setCanceledOnTouchOutside(false);
    }

    /**
     * Camera permission is checked first, then write permission; if either is missing, it is
     * requested and the method returns without starting verification, and nothing in this class
     * retries afterwards.
     */
    private void toFace(String bizToken) {
        // 用 BizToken 调用人脸识别服务
        // 需要摄像头权限和写SD卡的权限,未开启时先申请
        if (MyPermissions.isOpenCamera(this)) {
            if (MyPermissions.isOpenWrite(this)) {

                RPSDK.start(bizToken, this, new RPSDK.RPCompletedListener() {
                    @Override
                    public void onAuditResult(RPSDK.AUDIT audit, String s) {
                        //提审后查询认证结果
                        String token = UserUtils.getToken();
                        // The result is queried for every audit outcome with the same bizToken;
                        // the reply arrives as event -3808.
                        faceIdPresenter.detectInfo(token, bizToken, FreeSelectBankCardActivity.this);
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
        // Dismisses a dialog still on screen so it does not outlive the destroyed activity's
        // window.
        if (dialogs != null && dialogs.isShowing()) {
            dialogs.dismiss();
        }
    }


    /**
     * Shows the record dialog built from msg; its certifiedp button opens the phone dialer and
     * closes the dialog.
     */
    private void showFaceMsg() {

        AlertDialog.Builder builder = new AlertDialog.Builder(FreeSelectBankCardActivity.this);
        LayoutInflater inflater = LayoutInflater.from(FreeSelectBankCardActivity.this);

// 将布局文件转换成View对象
        View view = inflater.inflate(R.layout.dialog_face_record, null);
        Button cancelp = view.findViewById(R.id.cancelp);
        Button certifiedp = view.findViewById(R.id.certifiedp);

        TextView tvCardId = view.findViewById(R.id.tvCardId);
        TextView tvPhoneCord = view.findViewById(R.id.tvPhoneCord);


        // msg must hold at least 18 characters: for a 30-character msg, this shows characters 0–5,
        // a masked middle and characters 14–17, and the next line shows the last 11 characters
        // (19–29).
        tvCardId.setText(msg.substring(0, 6) + " **** **** " + msg.substring(14, 18));
        tvPhoneCord.setText(msg.substring(msg.length() - 11, msg.length()));

        cancelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogs.dismiss();
            }
        });

        certifiedp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转拨号界面
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "000 000 0000");
                intent.setData(data);
                startActivity(intent);
                dialogs.dismiss();
            }
        });

        dialogs = builder.create();
        dialogs.show();

// 获取对话框窗口并设置宽度铺满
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
