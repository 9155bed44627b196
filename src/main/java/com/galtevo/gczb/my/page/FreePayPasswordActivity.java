/*
 * Lets the user pick a bank card and enter a six-digit trade password to withdraw a project's
 * funds. initView creates the presenters and requests the card list, which returns through
 * success() and fills the picker list and the card row. success() also receives the withdrawal
 * result and then opens TixianOkActivity. The shared fields industryList, listInstry and
 * bankCardId link the list reply, the picker and the submit in toNext. bankCardId is the card sent
 * with the withdrawal. It starts as the first card in the list and changes when a picker item is
 * confirmed.
 */
package com.galtevo.gczb.my.page;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.durian.lib.base.BaseView;
import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.entity.SelectBankCardEntity;
import com.galtevo.gczb.my.entity.TiXianOkEntity;
import com.galtevo.gczb.my.event.SelectBankCardEvent;
import com.galtevo.gczb.my.presenter.FreeAmountInfoPresenter;
import com.galtevo.gczb.my.presenter.PayPasswordPresenter;
import com.galtevo.gczb.my.presenter.SelectBankCardPrsenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.UserUtils;
import com.galtevo.gczb.utils.view.VerifyCodeView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

//特定项目提现输入密码
public class FreePayPasswordActivity extends BaseActivity implements BaseView {

    PayPasswordPresenter payPasswordPresenter;

    /**
     * Entry box for the trade password; toNext reads its text and accepts only exactly six
     * characters.
     */
    @BindView(R.id.verifyCodeView)
    VerifyCodeView verifyCodeView;

    //选择添加银行卡
    @BindView(R.id.cd_bankcard)
    RelativeLayout cd_bankCard;
    //没有银行卡
    @BindView(R.id.cd_nobankcard)
    LinearLayout cd_nobankcard;

    //银行卡选择器的内容
    List<String> listInstry = new ArrayList<>();

    //银行卡选择器
    private OptionsPickerView pvOptions1;

    /**
     * Shows the chosen card's number, or "尾号" plus its last four digits when at least four are
     * present.
     */
    @BindView(R.id.tv_select_bank_num)
    TextView tv_select_BankNum;
    /**
     * Shows the chosen card's bank name, set from the list reply or from the picker.
     */
    @BindView(R.id.tv_wallt_bankname)
    TextView tv_wallt_BankName;
    /**
     * Background is swapped to a bank logo chosen by substring match on the bank name.
     */
    @BindView(R.id.img_select_banklogo)
    ImageView img_select_Banklogo;

    int type;

    /**
     * Sends the withdrawal request; its reply comes back through success() with code -3799.
     */
    FreeAmountInfoPresenter amountInfoPresenter;

    //银行卡id
    String bankCardId;
    //银行名称
    String bankname;
    //银行卡号
    String cardno;

    /**
     * 当前选中的项目
     */
    private int mIndustrySelectedIndex;

    /**
     * Requests the user's bank cards; its reply comes back through success() with code -184.
     */
    private SelectBankCardPrsenter selectBankCardPrsenter;
    /**
     * Null until the first card-list reply. Index i here matches index i in listInstry, because
     * both are filled in the same loop, so a picker position can be used directly as an index into
     * this list.
     */
    private List<SelectBankCardEntity.DataBean> industryList;

    @Override
    public void initView() {
        // Both presenters are given this activity as their BaseView, so their replies arrive in
        // success() or netError().
        setTitle("提现输入密码");
        selectBankCardPrsenter = new SelectBankCardPrsenter(this);
        amountInfoPresenter = new FreeAmountInfoPresenter(this);
        // The card list is requested before the picker is built. The reply arrives later through
        // success(), where it fills listInstry.
        getData();
        initOptionPicker();
        // Each SelectBankCardEvent on the bus triggers a new request for the card list, so the row
        // and picker reflect the current cards.
        RxBus.getInstance().toObservable(this, SelectBankCardEvent.class).subscribe(new Consumer<SelectBankCardEvent>() {
            @Override
            public void accept(SelectBankCardEvent selectBankCardEvent) throws Exception {
                getData();
            }
        });

    }

    /**
     * Only starts the request; the result is handled asynchronously in the -184 branch of
     * success().
     */
    public void getData() {
        selectBankCardPrsenter.selectBankCardV2(this);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_set_pay_password_free;
    }

    @OnClick(R.id.btn_set_pay_password_next)
    public void toNext() {
        // An empty or short entry gets the same prompt as a missing one; for example "12345" has
        // length 5 and is rejected here, so no request is sent.
        if (TextUtils.isEmpty(verifyCodeView.getEditContent())) {
            MyUtils.showShort("请输入交易密码");
            return;
        } else if (verifyCodeView.getEditContent().length() != 6) {
            MyUtils.showShort("请输入交易密码");
            return;
        }
        String token = UserUtils.getToken();
        // The starting Intent must carry a Bundle extra named "bundle" holding "projectOrderId".
        // Without that Bundle, getBundleExtra returns null and the next line would throw.
        Bundle bundle = this.getIntent().getBundleExtra("bundle");
        String projectOrderId = bundle.getString("projectOrderId");
        String editContent = verifyCodeView.getEditContent();
        // bankCardId is whatever card was last set by the list reply or the picker. If no card
        // list has arrived yet, it is still null.
        amountInfoPresenter.walletAccountByid(token, bankCardId, editContent, projectOrderId, this);

    }


    //选择的银行卡
    @OnClick(R.id.cd_bankcard)
    public void cd_bankcard() {
        // The keyboard is closed first so it does not cover the bottom picker.
        hideSoftKeyboard(this);
        pvOptions1.show();
    }


    @OnClick(R.id.cd_nobankcard)
    public void cd_nobankcard() {
        // When the user has no card, this opens the add-card screen.
        intentJump(this, AddBankcardActivity.class, null);
        // Turns off the transition animation on API level 28 and above; older levels keep the
        // default animation.
        if (Build.VERSION.SDK_INT > 27) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void success(int code, Object data) {
        // The branch for a successful withdrawal. It opens the result screen and finishes this
        // one, so pressing back does not return to password entry.
        if (code == -3799) {//提现成功
            TiXianOkEntity tiXianOkEntity = (TiXianOkEntity) data;
            Intent payIntent = new Intent(this, TixianOkActivity.class);
            this.startActivity(payIntent);
            if (Build.VERSION.SDK_INT > 27) {
                overridePendingTransition(0, 0);
            }
            finish();
        } else if (code == -184) {
            // The card-list reply. listInstry is cleared before refilling, so a repeated reply
            // replaces the names instead of adding duplicates.
            SelectBankCardEntity selectBankCardEntity = (SelectBankCardEntity) data;
            industryList = selectBankCardEntity.getData();
            listInstry.clear();
            if (industryList != null) {
                for (int i = 0; i < industryList.size(); i++) {
                    listInstry.add(industryList.get(i).getBankName());
                }
            }
            // An empty or null list shows the "no card" row, whose click goes to add a card.
            // Otherwise the card row is shown and the first card becomes the default selection.
            if (selectBankCardEntity.getData() == null || selectBankCardEntity.getData().isEmpty()) {
                cd_nobankcard.setVisibility(View.VISIBLE);
                cd_bankCard.setVisibility(View.GONE);
            } else {
                cd_nobankcard.setVisibility(View.GONE);
                cd_bankCard.setVisibility(View.VISIBLE);
                bankname = selectBankCardEntity.getData().get(0).getBankName();
                cardno = selectBankCardEntity.getData().get(0).getCardNo();
                bankCardId = selectBankCardEntity.getData().get(0).getId();
                tv_select_BankNum.setText(cardno);
                tv_wallt_BankName.setText(bankname);
                // The full number is shown first and then replaced by its tail when long enough,
                // for example "6222000012345678" becomes "尾号5678". Numbers shorter than four
                // characters stay as they are.
                if (!TextUtils.isEmpty(cardno) && cardno.length() >= 4)
                    tv_select_BankNum.setText("尾号" + cardno.substring(cardno.length() - 4, cardno.length()));
                // The checks run in order and the first substring found picks the logo. A null,
                // empty or unmatched name falls through to the default logo.
                if (!TextUtils.isEmpty(bankname) && bankname.contains("农业银行")) {
                    img_select_Banklogo.setBackgroundResource(R.mipmap.nongyeyinh);
                } else if (!TextUtils.isEmpty(bankname) && bankname.contains("工商银行")) {
                    img_select_Banklogo.setBackgroundResource(R.mipmap.gongshang);
                } else if (!TextUtils.isEmpty(bankname) && bankname.contains("建设银行")) {
                    img_select_Banklogo.setBackgroundResource(R.mipmap.jianshe);
                } else if (!TextUtils.isEmpty(bankname) && bankname.contains("招商银行")) {
                    img_select_Banklogo.setBackgroundResource(R.mipmap.zhaoshang);
                } else if (!TextUtils.isEmpty(bankname) && bankname.contains("浙商银行")) {
                    img_select_Banklogo.setBackgroundResource(R.mipmap.zheshang);
                } else if (!TextUtils.isEmpty(bankname) && bankname.contains("中兴银行")) {
                    img_select_Banklogo.setBackgroundResource(R.mipmap.zhongxin);
                } else if (!TextUtils.isEmpty(bankname) && bankname.contains("浦发银行")) {
                    img_select_Banklogo.setBackgroundResource(R.mipmap.pufa);
                } else if (!TextUtils.isEmpty(bankname) && bankname.contains("光大银行")) {
                    img_select_Banklogo.setBackgroundResource(R.mipmap.guangda);
                } else if (!TextUtils.isEmpty(bankname) && bankname.contains("广发银行")) {
                    img_select_Banklogo.setBackgroundResource(R.mipmap.guangfa);
                } else if (!TextUtils.isEmpty(bankname) && bankname.contains("兴业银行")) {
                    img_select_Banklogo.setBackgroundResource(R.mipmap.xingye);
                } else if (!TextUtils.isEmpty(bankname) && bankname.contains("民生银行")) {
                    img_select_Banklogo.setBackgroundResource(R.mipmap.minsheng);
                } else if (!TextUtils.isEmpty(bankname) && bankname.contains("交通银行")) {
                    img_select_Banklogo.setBackgroundResource(R.mipmap.jiaotong);
                } else if (!TextUtils.isEmpty(bankname) && bankname.contains("恒丰银行")) {
                    img_select_Banklogo.setBackgroundResource(R.mipmap.hengfeng);
                } else if (!TextUtils.isEmpty(bankname) && bankname.contains("渤海银行")) {
                    img_select_Banklogo.setBackgroundResource(R.mipmap.bohai);
                } else if (!TextUtils.isEmpty(bankname) && bankname.contains("华夏银行")) {
                    img_select_Banklogo.setBackgroundResource(R.mipmap.huaixia);
                } else if (!TextUtils.isEmpty(bankname) && bankname.contains("平安银行")) {
                    img_select_Banklogo.setBackgroundResource(R.mipmap.pingan);
                } else if (!TextUtils.isEmpty(bankname) && bankname.contains("邮政银行")) {
                    img_select_Banklogo.setBackgroundResource(R.mipmap.youzhen);
                } else if (!TextUtils.isEmpty(bankname) && bankname.contains("中国银行")) {
                    img_select_Banklogo.setBackgroundResource(R.mipmap.zhongguo);
                } else {
                    img_select_Banklogo.setBackgroundResource(R.mipmap.morenbank);
                }
            }
        }


    }

    @Override
    public void netError(String msg) {
        // Network failures are only shown as a short toast; the screen state stays as it was.
        MyUtils.showShort(msg);
    }

    /**
     * Kept as a field so the button's click listener can dismiss the dialog it belongs to.
     */
    private android.app.AlertDialog dialogs;

    /**
     * Builds a non-cancelable dialog whose button closes it and opens SetPayPasswordActivity.
     */
    private void toTip() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_tixian_onpwd, null);
        Button certifiedp = inflate.findViewById(R.id.certifiedp);
        certifiedp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogs.dismiss();
                Intent payIntent = new Intent(FreePayPasswordActivity.this, SetPayPasswordActivity.class);
                FreePayPasswordActivity.this.startActivity(payIntent);
                if (Build.VERSION.SDK_INT > 27) {
                    overridePendingTransition(0, 0);
                }
            }
        });
        // The dialog is shown before its window is sized and given content. Window layout and
        // content set after show() are the ones the dialog ends up with.
        dialogs = builder.create();
        dialogs.show();
        builder.setView(inflate);
        Window window = dialogs.getWindow();
        // getWindow() can return null, so the transparent background and full-width layout are
        // applied only when a window exists.
        if (null != window) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialogs.setContentView(inflate);
        // With this, touching outside does not close the dialog; only the button inside it does.
        dialogs.setCanceledOnTouchOutside(false);
    }

    /**
     * 银行卡的pickerView
     */
    private void initOptionPicker() {//条件选择器初始化
        //条件选择器
        pvOptions1 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // options1 is the confirmed row. It indexes industryList because listInstry was built
            // from it in the same order. This listener updates the card used by toNext and the two
            // text views.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String level1Name = industryList.get(options1).getBankName();
                // The tail is always taken as the last four characters here; "6222000012345678"
                // shows as "尾号5678".
                String cardNo = industryList.get(options1).getCardNo();
                bankCardId = industryList.get(options1).getId();
                tv_wallt_BankName.setText(level1Name);
                tv_select_BankNum.setText("尾号" + cardNo.substring(cardNo.length() - 4));


                // Records the confirmed row; the change listener below also updates it while the
                // wheel scrolls.
                mIndustrySelectedIndex = options1;

            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            // Fires on each scroll stop before confirmation. It changes only the index, not
            // bankCardId, so an unconfirmed scroll does not change the card that is submitted.
            @Override
            public void onOptionsSelectChanged(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置，用户试图停留的选项
                mIndustrySelectedIndex = options1;

            }
        }).setSubmitText("确定").setCancelText("取消").setSubCalSize(15).setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setSubmitColor(Color.parseColor("#108EE9")).setCancelColor(Color.parseColor("#999999"))
                .setBgColor(Color.parseColor("#FFFFFF")).setContentTextSize(18)//选项文字大小
                .setCancelColor(Color.parseColor("#333333")).isCenterLabel(true).setOutSideCancelable(false)
                .isRestoreItem(true).build();
        //初始化列表
        pvOptions1.setPicker(listInstry);

    }
}
