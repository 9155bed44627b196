/*
 * Shows a withdrawal screen for a fixed amount and a chosen bank card, and sends the withdrawal
 * once a six-digit transaction password is entered in a dialog. initView reads the amount and card
 * fields from the launching Intent's "bundle" extra. toSelectBankcard opens a card picker whose
 * result onActivityResult copies into the same fields, and onResume works out again from those
 * fields which card views show. toWithDraw builds the password dialog and hands id, aMount and the
 * password to WithDrawPresenter, whose outcome comes back through the BaseView callbacks success
 * and netError. Card state lives only in the instance fields, so both display and submit use the
 * last card stored there.
 */
package com.galtevo.gczb.my.page;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.durian.lib.utils.LogUtil;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.presenter.UpdateBankCardPresenter;
import com.galtevo.gczb.my.presenter.WithDrawPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.jungly.gridpasswordview.GridPasswordView;

public class WithDrawActivity extends BaseActivity implements BaseView {
    @BindView(R.id.img_banklogo)
    ImageView img_banklog;
    @BindView(R.id.tv_withdraw_bankname)
    TextView tv_withdrawbanName;
    @BindView(R.id.tv_bank_endnumber)
    TextView tv_bankendno;
    @BindView(R.id.tv_amount)
    EditText edit_amount;
    @BindView(R.id.btn_withdraw)
    Button btn_withDraw;
    @BindView(R.id.tv_play_addBankCard)
    TextView tv_playAddbank;
    /**
     * Holds the launching Intent's "bundle" extra as read in initView.
     */
    Bundle bundle;
    /**
     * Current card; id, cardNo and bankname all being non-empty decides whether the card details
     * or the add-card prompt show. Set from the bundle, then overwritten by each picker result.
     */
    private String id = null, bankname = null, cardType = null, cardNo = null, cardHolder = null, bankAddress = null;
    /**
     * Set once from the bundle and never changed by a picker result; the same value is displayed
     * and sent to the presenter.
     */
    private double aMount = 0.0;
    private WithDrawPresenter withDrawPresenter;
    private InputMethodManager imm;
    private UpdateBankCardPresenter updateBankCardPresenter;
    /**
     * When true, the card views are shown even if id, cardNo or bankname is empty.
     */
    private boolean isDefaultCard;
    /**
     * Ties the picker launched in toSelectBankcard to the requestCode check in onActivityResult.
     */
    private final static int REQUST_CODE = 100;
    /**
     * Both are replaced on every toWithDraw call; the dialog field lets the button listeners
     * cancel the most recent dialog.
     */
    private AlertDialog.Builder builder;
    private AlertDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_draw;
    }

    /**
     * The chosen card comes back in onActivityResult; overridePendingTransition(0, 0) turns off
     * the screen switch animation.
     */
    @OnClick(R.id.rl_select_bank_card)
    public void toSelectBankcard() {
        startActivityForResult(new Intent(this, SelectBankCardActivity.class), REQUST_CODE);
        overridePendingTransition(0, 0);
    }
    @OnClick(R.id.btn_withdraw)
    public void toWithDraw() {
        // Without a card id there is nothing to withdraw to, so a toast is shown and no dialog is
        // built.
        if (TextUtils.isEmpty(id)) {
            MyUtils.showShort("请选择银行卡");
            return;
        }
        /**
         * 提现
         */
        builder = new AlertDialog.Builder(this);
        // The dialog layout is inflated fresh on each call, so no password typed into an earlier
        // dialog carries over.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_inoutps, null);
        final GridPasswordView gridPasswordView = (GridPasswordView) inflate.findViewById(R.id.input_pswview);
        final Button btn_inputps = (Button) inflate.findViewById(R.id.btn_inputps);
        final TextView tv_withdraw_money = (TextView) inflate.findViewById(R.id.tv_withdraw_money);
        final TextView tv_make_password = (TextView) inflate.findViewById(R.id.tv_make_password);
        final LinearLayout ll_img_canle = (LinearLayout) inflate.findViewById(R.id.ll_img_canle);
        // Underlines the forgot-password text and smooths its drawing.
        tv_make_password.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_make_password.getPaint().setAntiAlias(true);
        builder.setView(inflate);
        // The dialog is created before show() so the listeners set below can cancel it through the
        // field.
        dialog = builder.create();
        //7、设置金额
        tv_withdraw_money.setText("￥" + MyUtils.doubleToString(aMount));
        //8、返回按钮点击事件
        ll_img_canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only cancels the dialog; nothing is sent.
                dialog.cancel();
            }
        });
        //9、设置确定按钮点击事件
        btn_inputps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password must be exactly six characters: with five typed, the toast shows
                // and the dialog stays open for another try.
                if (6 != gridPasswordView.getPassWord().length()) {
                    MyUtils.showShort("请输入交易密码");
                    return;
                }
                // Sends the card id, the bundle amount and the password; the presenter reports
                // back through success or netError on this activity.
                withDrawPresenter.withDraw(id, aMount, gridPasswordView.getPassWord(), WithDrawActivity.this);
                // The dialog closes as soon as the request is handed over, so another attempt
                // means tapping the withdraw button again.
                dialog.cancel();
            }
        });
        //10、设置忘记密码点击事件
        tv_make_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new local Bundle, not the field; type 1 is passed to SetPayPasswordActivity
                // and the dialog stays open behind it.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                intentJump(WithDrawActivity.this, SetPayPasswordActivity.class, bundle);
            }
        });
        //11、显示dialog
        dialog.show();
        // Width and height from the dp_310 and dp_350 dimension resources are applied to the
        // window after show(), and then the shape_dialog background is set.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = getResources().getDimensionPixelSize(R.dimen.dp_310);
        params.height = getResources().getDimensionPixelSize(R.dimen.dp_350);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_dialog);
    }

    @Override
    public void initView() {
        setTitle("提现");
        // The presenter gets this activity as its view, which is how success and netError get
        // called.
        withDrawPresenter = new WithDrawPresenter(this);
        // Every input path on the amount box is turned off, so it only displays the amount taken
        // from the bundle.
        edit_amount.setFocusableInTouchMode(false);
        edit_amount.setKeyListener(null);
        edit_amount.setClickable(false);
        edit_amount.setFocusable(false);
        edit_amount.setEnabled(false);

        // The launching Intent must carry a Bundle under "bundle"; the reads below call it with no
        // null check.
        bundle = getIntent().getBundleExtra("bundle");

        id = bundle.getString("id");
        bankname = bundle.getString("bankname");
        cardType = bundle.getString("cardtype");
        cardNo = bundle.getString("cardno");
        // A missing "amount" key reads as 0.0.
        aMount = bundle.getDouble("amount");
        bankAddress = bundle.getString("bankaddress");
        cardHolder = bundle.getString("cardholder");
        isDefaultCard = bundle.getBoolean("isdefaultcard");
        //设置金额
        edit_amount.setText(MyUtils.doubleToString(aMount));
        //1、判断当前是否包含银行信息
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(cardNo) || TextUtils.isEmpty(bankname)) {//不含有
            // A card counts as present only when id, cardNo and bankname are all non-empty;
            // otherwise the details hide and the add-card prompt shows.
            tv_withdrawbanName.setVisibility(View.GONE);
            tv_bankendno.setVisibility(View.GONE);
            img_banklog.setVisibility(View.GONE);
            tv_playAddbank.setVisibility(View.VISIBLE);
        } else {//含有
            tv_playAddbank.setVisibility(View.GONE);
            tv_withdrawbanName.setVisibility(View.VISIBLE);
            tv_bankendno.setVisibility(View.VISIBLE);
            img_banklog.setVisibility(View.VISIBLE);
        }
        //判断是否设置默认
        if (isDefaultCard) {
            // isDefaultCard overrides the check above: with isDefaultCard true and an empty id,
            // the first block hides the details and this one shows them again. When it is false,
            // the else-if repeats the first block's hiding, so the result matches it.
            tv_playAddbank.setVisibility(View.GONE);
            tv_withdrawbanName.setVisibility(View.VISIBLE);
            tv_bankendno.setVisibility(View.VISIBLE);
            img_banklog.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(id) || TextUtils.isEmpty(cardNo) || TextUtils.isEmpty(bankname)) {
            tv_withdrawbanName.setVisibility(View.GONE);
            tv_bankendno.setVisibility(View.GONE);
            img_banklog.setVisibility(View.GONE);
            tv_playAddbank.setVisibility(View.VISIBLE);
        }
        //2、判断输入框内容
        if (!MyUtils.isNumber(edit_amount.getText().toString())) {
            // If the amount text fails MyUtils.isNumber, the withdraw button gets the disabled
            // background and stops taking clicks; nothing in this class turns it back on.
            btn_withDraw.setBackgroundResource(R.drawable.shape_button_disable);
            btn_withDraw.setEnabled(false);
            btn_withDraw.setClickable(false);
        }
        // The tail text set next (raw cardNo plus cardType) stays only when cardNo is empty or
        // shorter than four characters, because the block below replaces it otherwise.
        tv_withdrawbanName.setText(bankname);
        tv_bankendno.setText("尾号" + cardNo + cardType);
        //3、判断卡号
        if (!TextUtils.isEmpty(cardNo) && cardNo.length() >= 4) {
            if (TextUtils.isEmpty(cardType)) {
                // Keeps the last four characters: cardNo "1234567890" gives substring(6, 10) =
                // "7890", shown after the prefix, with cardType appended when it is non-empty.
                tv_bankendno.setText("尾号" + cardNo.substring(cardNo.length() - 4, cardNo.length()));
            } else {
                tv_bankendno.setText("尾号" + cardNo.substring(cardNo.length() - 4, cardNo.length()) + cardType);
            }
        }
        //首先判断卡的种类
        if (!TextUtils.isEmpty(bankname) && bankname.contains("农业银行")) {
            // Each check is independent, so if bankname contains several listed names the last
            // match sets the logo; a name that matches none leaves the background as it was.
            img_banklog.setBackgroundResource(R.mipmap.nongyeyinh);
        }
        if (!TextUtils.isEmpty(bankname) && bankname.contains("工商银行")) {
            img_banklog.setBackgroundResource(R.mipmap.gongshang);
        }
        if (!TextUtils.isEmpty(bankname) && bankname.contains("建设银行")) {
            img_banklog.setBackgroundResource(R.mipmap.jianshe);
        }
        if (!TextUtils.isEmpty(bankname) && bankname.contains("招商银行")) {
            img_banklog.setBackgroundResource(R.mipmap.zhaoshang);
        }
        if (!TextUtils.isEmpty(bankname) && bankname.contains("浙商银行")) {
            img_banklog.setBackgroundResource(R.mipmap.zheshang);
        }
        if (!TextUtils.isEmpty(bankname) && bankname.contains("中兴银行")) {
            img_banklog.setBackgroundResource(R.mipmap.zhongxin);
        }
        if (!TextUtils.isEmpty(bankname) && bankname.contains("浦发银行")) {
            img_banklog.setBackgroundResource(R.mipmap.pufa);
        }
        if (!TextUtils.isEmpty(bankname) && bankname.contains("光大银行")) {
            img_banklog.setBackgroundResource(R.mipmap.guangda);
        }
        if (!TextUtils.isEmpty(bankname) && bankname.contains("广发银行")) {
            img_banklog.setBackgroundResource(R.mipmap.guangfa);
        }
        if (!TextUtils.isEmpty(bankname) && bankname.contains("兴业银行")) {
            img_banklog.setBackgroundResource(R.mipmap.xingye);
        }
        if (!TextUtils.isEmpty(bankname) && bankname.contains("民生银行")) {
            img_banklog.setBackgroundResource(R.mipmap.minsheng);
        }
        if (!TextUtils.isEmpty(bankname) && bankname.contains("交通银行")) {
            img_banklog.setBackgroundResource(R.mipmap.jiaotong);
        }
        if (!TextUtils.isEmpty(bankname) && bankname.contains("恒丰银行")) {
            img_banklog.setBackgroundResource(R.mipmap.hengfeng);
        }
        if (!TextUtils.isEmpty(bankname) && bankname.contains("渤海银行")) {
            img_banklog.setBackgroundResource(R.mipmap.bohai);
        }
        if (!TextUtils.isEmpty(bankname) && bankname.contains("华夏银行")) {
            img_banklog.setBackgroundResource(R.mipmap.huaixia);
        }
        if (!TextUtils.isEmpty(bankname) && bankname.contains("平安银行")) {
            img_banklog.setBackgroundResource(R.mipmap.pingan);
        }
        if (!TextUtils.isEmpty(bankname) && bankname.contains("邮政银行")) {
            img_banklog.setBackgroundResource(R.mipmap.youzhen);
        }
        if (!TextUtils.isEmpty(bankname) && bankname.contains("中国银行")) {
            img_banklog.setBackgroundResource(R.mipmap.zhongguo);
        }
    }

    @Override
    public void success(int i, Object s) {
        // Only result code -173 is acted on, by opening BankcardHintActivity and finishing this
        // screen; any other code is ignored.
        if (i == -173) {
            intentJump(this, BankcardHintActivity.class, null);
            finish();
        }
    }

    @Override
    public void netError(String s) {
        // Every network error shows the same fixed toast, whatever its message s says.
        MyUtils.showShort("交易密码错误，请重新输入");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Works out the card visibility again from the current fields on every resume; Android
        // delivers onActivityResult before onResume, so a card just picked is already in the
        // fields.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(cardNo) || TextUtils.isEmpty(bankname)) {//不含有
            tv_withdrawbanName.setVisibility(View.GONE);
            tv_bankendno.setVisibility(View.GONE);
            img_banklog.setVisibility(View.GONE);
            tv_playAddbank.setVisibility(View.VISIBLE);
        } else {//含有
            tv_playAddbank.setVisibility(View.GONE);
            tv_withdrawbanName.setVisibility(View.VISIBLE);
            tv_bankendno.setVisibility(View.VISIBLE);
            img_banklog.setVisibility(View.VISIBLE);
        }
        if (isDefaultCard) {
            tv_playAddbank.setVisibility(View.GONE);
            tv_withdrawbanName.setVisibility(View.VISIBLE);
            tv_bankendno.setVisibility(View.VISIBLE);
            img_banklog.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(id) || TextUtils.isEmpty(cardNo) || TextUtils.isEmpty(bankname)) {
            tv_withdrawbanName.setVisibility(View.GONE);
            tv_bankendno.setVisibility(View.GONE);
            img_banklog.setVisibility(View.GONE);
            tv_playAddbank.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the picker request is used; data and its extras are read with no
        // null checks.
        if (resultCode == RESULT_OK && requestCode == REQUST_CODE) {
            // Overwrites the card fields; aMount, bankAddress and cardHolder are not read from the
            // result and keep their bundle values.
            bankname = data.getExtras().getString("bankname");
            cardNo = data.getExtras().getString("cardno");
            cardType = data.getExtras().getString("cardtype");
            id = data.getExtras().getString("id");
            isDefaultCard = data.getExtras().getBoolean("isdefaultcard");
            LogUtil.d("是否" + isDefaultCard);
            //1、判断当前是否包含银行信息
            if (TextUtils.isEmpty(id) || TextUtils.isEmpty(cardNo) || TextUtils.isEmpty(bankname)) {//不含有
                // Same visibility rules as initView, applied to the card just chosen.
                tv_withdrawbanName.setVisibility(View.GONE);
                tv_bankendno.setVisibility(View.GONE);
                img_banklog.setVisibility(View.GONE);
                tv_playAddbank.setVisibility(View.VISIBLE);
            } else {//含有
                tv_playAddbank.setVisibility(View.GONE);
                tv_withdrawbanName.setVisibility(View.VISIBLE);
                tv_bankendno.setVisibility(View.VISIBLE);
                img_banklog.setVisibility(View.VISIBLE);
            }
            //判断是否设置默认
            if (isDefaultCard) {
                tv_playAddbank.setVisibility(View.GONE);
                tv_withdrawbanName.setVisibility(View.VISIBLE);
                tv_bankendno.setVisibility(View.VISIBLE);
                img_banklog.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(id) || TextUtils.isEmpty(cardNo) || TextUtils.isEmpty(bankname)) {
                tv_withdrawbanName.setVisibility(View.GONE);
                tv_bankendno.setVisibility(View.GONE);
                img_banklog.setVisibility(View.GONE);
                tv_playAddbank.setVisibility(View.VISIBLE);

            }
            // Name and tail text are rebuilt the same way as in initView.
            tv_withdrawbanName.setText(bankname);
            tv_bankendno.setText("尾号" + cardNo + cardType);
            //3、判断卡号
            if (!TextUtils.isEmpty(cardNo) && cardNo.length() >= 4) {
                if (TextUtils.isEmpty(cardType)) {
                    tv_bankendno.setText("尾号" + cardNo.substring(cardNo.length() - 4, cardNo.length()));
                }else {
                    tv_bankendno.setText("尾号" + cardNo.substring(cardNo.length() - 4, cardNo.length())+cardType);
                }
            }
            //首先判断卡的种类
            if (!TextUtils.isEmpty(bankname) && bankname.contains("农业银行")) {
                // Same independent substring checks as initView; when no name matches, the logo of
                // the previous card stays.
                img_banklog.setBackgroundResource(R.mipmap.nongyeyinh);
            }
            if (!TextUtils.isEmpty(bankname) && bankname.contains("工商银行")) {
                img_banklog.setBackgroundResource(R.mipmap.gongshang);
            }
            if (!TextUtils.isEmpty(bankname) && bankname.contains("建设银行")) {
                img_banklog.setBackgroundResource(R.mipmap.jianshe);
            }
            if (!TextUtils.isEmpty(bankname) && bankname.contains("招商银行")) {
                img_banklog.setBackgroundResource(R.mipmap.zhaoshang);
            }
            if (!TextUtils.isEmpty(bankname) && bankname.contains("浙商银行")) {
                img_banklog.setBackgroundResource(R.mipmap.zheshang);
            }
            if (!TextUtils.isEmpty(bankname) && bankname.contains("中兴银行")) {
                img_banklog.setBackgroundResource(R.mipmap.zhongxin);
            }
            if (!TextUtils.isEmpty(bankname) && bankname.contains("浦发银行")) {
                img_banklog.setBackgroundResource(R.mipmap.pufa);
            }
            if (!TextUtils.isEmpty(bankname) && bankname.contains("光大银行")) {
                img_banklog.setBackgroundResource(R.mipmap.guangda);
            }
            if (!TextUtils.isEmpty(bankname) && bankname.contains("广发银行")) {
                img_banklog.setBackgroundResource(R.mipmap.guangfa);
            }
            if (!TextUtils.isEmpty(bankname) && bankname.contains("兴业银行")) {
                img_banklog.setBackgroundResource(R.mipmap.xingye);
            }
            if (!TextUtils.isEmpty(bankname) && bankname.contains("民生银行")) {
                img_banklog.setBackgroundResource(R.mipmap.minsheng);
            }
            if (!TextUtils.isEmpty(bankname) && bankname.contains("交通银行")) {
                img_banklog.setBackgroundResource(R.mipmap.jiaotong);
            }
            if (!TextUtils.isEmpty(bankname) && bankname.contains("恒丰银行")) {
                img_banklog.setBackgroundResource(R.mipmap.hengfeng);
            }
            if (!TextUtils.isEmpty(bankname) && bankname.contains("渤海银行")) {
                img_banklog.setBackgroundResource(R.mipmap.bohai);
            }
            if (!TextUtils.isEmpty(bankname) && bankname.contains("华夏银行")) {
                img_banklog.setBackgroundResource(R.mipmap.huaixia);
            }
            if (!TextUtils.isEmpty(bankname) && bankname.contains("平安银行")) {
                img_banklog.setBackgroundResource(R.mipmap.pingan);
            }
            if (!TextUtils.isEmpty(bankname) && bankname.contains("邮政银行")) {
                img_banklog.setBackgroundResource(R.mipmap.youzhen);
            }
            if (!TextUtils.isEmpty(bankname) && bankname.contains("中国银行")) {
                img_banklog.setBackgroundResource(R.mipmap.zhongguo);
            }
        }
    }
    /**
     * Posts a request on btn_withDraw to show the soft keyboard for it after 200 ms; does nothing
     * while imm or the button is null.
     */
    public void showSoftInput() {
        if (imm != null) {
            if (btn_withDraw != null) {
                btn_withDraw.postDelayed(new Runnable() {
                    public void run() {
                        imm.showSoftInput(btn_withDraw, 0);
                    }
                }, 200L);
            }
        }
    }
}
