/*
 * Shows the user's wallet: the available and locked balance, the bound bank card with a logo
 * chosen by bank name, and a bottom dialog that lists withdrawal orders page by page. Every load
 * goes through getData, which asks FreeAmountInfoPresenter for the current page. Results come back
 * to success, which branches on an integer tag and also handles the face-verification token and
 * result requested through FreeFaceIdPresenter. Withdrawal needs a bound card and a picked order,
 * then opens the pay-password screen or the set-password screen. The fields page, srl,
 * moneyListAdapter, llNoData and dialogs are shared by the order dialog, the presenter callbacks
 * and the refresh listeners.
 */
package com.galtevo.gczb.my.page;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.rp.RPSDK;
import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.home.entity.FreeDetectInfoEntity;
import com.galtevo.gczb.home.entity.FreeGetBiztokenEntity;
import com.galtevo.gczb.home.page.CertifiedActivity;
import com.galtevo.gczb.home.presenter.FreeFaceIdPresenter;
import com.galtevo.gczb.my.adapter.MoneyListAdapter;
import com.galtevo.gczb.my.entity.FreeAmountInfoEntitya;
import com.galtevo.gczb.my.event.SelectBankCardEvent;
import com.galtevo.gczb.my.presenter.FreeAmountInfoPresenter;
import com.galtevo.gczb.utils.MyPermissions;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.galtevo.gczb.utils.UserUtils;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

/**
 * Acts as the BaseView for both presenters, so all their replies arrive through success and
 * netError on this one instance.
 */
public class FreeUserWalltActivity extends BaseActivity implements BaseView {

    @BindView(R.id.cd_bankcard)
    RelativeLayout cd_bankCard;
    @BindView(R.id.cd_nobankcard)
    RelativeLayout cd_nobankcard;
    @BindView(R.id.tv_wallt_allmoney)
    TextView tv_AllMoney;
    @BindView(R.id.inMoney)
    TextView inMoney;
    @BindView(R.id.tv_select_bank_num)
    TextView tv_select_BankNum;
    @BindView(R.id.img_see)
    ImageButton img_see;
    @BindView(R.id.img_select_banklogo)
    ImageView img_select_Banklogo;
    @BindView(R.id.tv_wallt_bankname)
    TextView tv_wallt_BankName;


    /**
     * Created in initView and replaced with a fresh instance each time the order dialog opens.
     */
    FreeAmountInfoPresenter amountInfoPresenter;
    /**
     * Null until toBtnselect first runs; success and netError check it before finishing a refresh
     * or load-more.
     */
    private SmartRefreshLayout srl;

    //选中的提现订单id
    private String projectOrderid;

    /**
     * Null until the order dialog is first opened. While it is null, success returns before
     * touching the list, so order rows are only kept once the dialog exists.
     */
    MoneyListAdapter moneyListAdapter;

    /**
     * Holds whichever dialog was shown last: the bank-card prompt, the order picker or the
     * face-record notice. The click handlers and onDestroy dismiss through this field, so an
     * earlier dialog can no longer be reached once a new one is built.
     */
    private AlertDialog dialogs;
    /**
     * One-based page of the order list, sent with a page size of 20. Refresh resets it to 1,
     * load-more increments it, and netError steps it back after a failed load-more.
     */
    private int page = 1;
    /**
     * Set once an order has been picked. From then on, each amount-info success resets inMoney to
     * the prompt text, so toWithDraw sees the prompt and asks for an order again.
     */
    private Boolean POhas = false;
    /**
     * True means the balance is masked as "****". It is toggled by toGoneAccount and written to
     * the "isCheck_Amount" preference.
     */
    boolean isChanged;


    String bankname;
    FreeFaceIdPresenter faceIdPresenter;


    private LinearLayout llNoData;
    /**
     * welfareaccount is the available balance that is shown and compared with "0". bankCard is the
     * bound card's toString or null and serves only as a has-card flag.
     */
    String useraccount, welfareaccount, cardno, bankCard;
    String bankCardId;

    /**
     * Text taken from the -3808 result when its error code is 99; showFaceMsg slices it into a
     * masked ID and a phone number.
     */
    private String msg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crash_moneyfree;
    }

    /**
     * Opens the card picker; the SelectBankCardEvent subscription in initView reloads the wallet
     * once a card is chosen there.
     */
    @OnClick(R.id.cd_bankcard)
    public void cd_bankcard() {

        intentJump(this, FreeSelectBankActivity.class, null);

        // On API level 28 and above, the transition animation is turned off with zero enter and
        // exit animations; the same check follows every screen jump in this class.
        if (Build.VERSION.SDK_INT > 27) {
            overridePendingTransition(0, 0);
        }
    }

    @OnClick(R.id.cd_nobankcard)
    public void toAddBankCard() {

        // Adding a card requires the real-name flag from UserUtils. Without it, the noName dialog
        // offers face verification instead.
        if (UserUtils.getIsName()) {
            //跳到绑定银行卡页面
            intentJump(this, AddBankcardActivity.class, null);

            if (Build.VERSION.SDK_INT > 27) {
                overridePendingTransition(0, 0);
            }
        } else {

            //提示去认证
            noName();

        }

    }


    @Override
    public void initView() {
        setTitle("我的账户");
        // Both presenters report back to this activity through success, so they must exist before
        // the first getData call.
        amountInfoPresenter = new FreeAmountInfoPresenter(this);
        faceIdPresenter = new FreeFaceIdPresenter(this);

        //请求后台 获取余额等信息
        getData();


        //选择银行卡后 重新加载数据
        RxBus.getInstance().toObservable(this, SelectBankCardEvent.class)
                .subscribe(new Consumer<SelectBankCardEvent>() {
                    @Override
                    public void accept(SelectBankCardEvent selectBankCardEvent) throws Exception {

                        getData();

                    }
                });

    }

    //提现：进入支付密码页或设置支付密码页
    @OnClick(R.id.btn_withdrawal)
    public void toWithDraw() {


        //提现需要先绑定银行卡
        if (bankCard == null) {
            MyUtils.showShort("请先添加银行卡");
            return;
        } else {
            //余额不为0 且选中了订单才能提现，否则弹出订单选择
            if ("0".equals(welfareaccount) || TextUtils.isEmpty(projectOrderid) || inMoney.getText().toString().equals("点击选择提现订单")) {
                // Reached when the balance string is exactly "0", when no order id is stored, or
                // when inMoney still shows the prompt. For example, a balance of "0.00" does not
                // equal "0", so only the other two checks can stop it.
                toBtnselect();


                return;
            }

        }

        //判断用户是否设置过了支付密码，没有，进入设置/有，进入支付页面
        if (UserUtils.getIsPayPwd()) {
            //已经设置过支付密码，进入支付密码页

            //传值（银行卡id 到支付密码页）
            Intent intent = new Intent(this, FreePayPasswordActivity.class);

            // The card id and order id travel in a nested Bundle under the key "bundle", so
            // FreePayPasswordActivity must read them from that extra. bankCardId is only set once
            // success has seen a bound card.
            Bundle bundle = new Bundle();
            bundle.putString("bankCardId", bankCardId);
            bundle.putString("projectOrderId", projectOrderid);//订单id

            intent.putExtra("bundle", bundle);
            startActivity(intent);
            if (Build.VERSION.SDK_INT > 27) {
                overridePendingTransition(0, 0);
            }

        } else {
            //没有设置过支付密码，进入设置支付密码页
            startActivity(new Intent(this, SetPayPasswordActivity.class));
            if (Build.VERSION.SDK_INT > 27) {
                overridePendingTransition(0, 0);
            }
        }

    }


    @OnClick(R.id.img_see)
    public void toGoneAccount() {
        // Flips between showing and masking the balance, and shows an empty balance as "0.00". The
        // new state is persisted so that success applies it on the next load.
        if (isChanged) {
            //显示钱数
            img_see.setImageResource(R.mipmap.money_eye);
            //设置真实金额值
            if (TextUtils.isEmpty(welfareaccount)) {

                tv_AllMoney.setText("0.00");
            } else {

                tv_AllMoney.setText(welfareaccount);
            }
            isChanged = false;
            SharedPreferencesUtils.put(this, "isCheck_Amount", isChanged);

        } else {
            //隐藏钱数
            img_see.setImageResource(R.mipmap.jing);
            //设置固定值
            tv_AllMoney.setText("****");
            isChanged = true;
            SharedPreferencesUtils.put(this, "isCheck_Amount", isChanged);
        }
    }


    @OnClick(R.id.tvTransaction)
    public void toAccountlist() {
        //账户交易流水
        intentJump(this, FreeAccountsListActivity.class, null);
        if (Build.VERSION.SDK_INT > 27) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Tapping the order field opens the same picker that toWithDraw opens when no order is chosen.
     */
    @OnClick(R.id.inMoney)
    public void toBtnAll() {

        //弹出提现订单选择
        toBtnselect();


    }


    /**
     * 请求账户余额、银行卡及订单列表
     */
    public void getData() {
        // Requests 20 orders for the current page. The same reply also carries the balance and
        // card, so every call refreshes the whole screen. Calls from onResume or the card event
        // reuse whatever page the list last reached, and rows for any page other than 1 are
        // appended to the list.
        amountInfoPresenter.amountInfo(page, 20, this);
    }


    @Override
    public void success(int what, Object result) {
        // Tag -3806 carries the wallet: the balances, the bound card and one page of withdrawal
        // orders.
        if (what == -3806) {

            FreeAmountInfoEntitya amountInfoEntitya = (FreeAmountInfoEntitya) result;

            if (POhas) {
                inMoney.setText("点击选择提现订单");
            }
            //锁定金额
            useraccount = amountInfoEntitya.data.getLockingAmount();

            //可用余额
            welfareaccount = amountInfoEntitya.getData().getWalletAmount();
            //余额是否隐藏
            Boolean isChanged =(boolean) SharedPreferencesUtils.get(mContext, "isCheck_Amount", false);
            // A local value read from the "isCheck_Amount" preference, defaulting to false,
            // decides the masking here; it shadows the field of the same name.
            if (isChanged) {
                //隐藏
                img_see.setImageResource(R.mipmap.jing);
                tv_AllMoney.setText("****");
            } else {
                //显示
                if (TextUtils.isEmpty(welfareaccount)) {
                    tv_AllMoney.setText("0.00");
                } else {
                    tv_AllMoney.setText(welfareaccount);
                }

            }

            // The card object's toString is kept only so that toWithDraw can test it for null.
            bankCard = amountInfoEntitya.getData().getBankCard() != null ? amountInfoEntitya.getData().getBankCard().toString() : null;

            //用户绑定了银行卡的展示
            if (amountInfoEntitya.getData().getBankCard() != null) {

                cd_bankCard.setVisibility(View.VISIBLE);

                bankname = amountInfoEntitya.getData().getBankCard().getBankName();
                cardno = amountInfoEntitya.getData().getBankCard().getCardNo();
                bankCardId = amountInfoEntitya.getData().getBankCard().getId();//取出银行卡id

                //隐藏部分卡号 显示后四位
                tv_select_BankNum.setText(cardno);
                // The name is shown as received. In the if-chain below, the logo comes from the
                // first bank-name substring that matches; a null, empty or unmatched name gets the
                // default logo.
                tv_wallt_BankName.setText(bankname);

                // Keeps the last four digits in brackets, so "12345678" becomes "(5678)". Shorter
                // or empty numbers stay as they were set just above.
                if (!TextUtils.isEmpty(cardno) && cardno.length() >= 4) {
                    tv_select_BankNum.setText("(" + cardno.substring(cardno.length() - 4, cardno.length()) + ")");
                }
                //根据银行名称 显示不同的logo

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


                // Exactly one of the two card blocks is visible at a time.
                cd_nobankcard.setVisibility(View.GONE);

            } else {
                //用户没绑定银行卡的展示
                cd_bankCard.setVisibility(View.GONE);
                cd_nobankcard.setVisibility(View.VISIBLE);


            }

            //订单选择dialog还没打开过时 没有列表可刷新
            if (moneyListAdapter == null) {
                return;
            }

            // Page 1 replaces the list; any other page is appended to it.
            if (page == 1) {
                moneyListAdapter.cleanRV();
            }
            // Finishes whichever refresh or load-more gesture triggered this load, with a 200 ms
            // delay.
            if (srl != null && srl.isRefreshing()) {
                srl.finishRefresh(200);
            }
            if (srl != null && srl.isLoading()) {
                srl.finishLoadmore(200);
            }

            //判断列表数量 设置是否可以加载更多
            if (amountInfoEntitya.getData().getProjectOrderList().size() < 20) {
                // A page shorter than 20 rows is taken as the last one. For example, 7 rows on
                // page 2 disables load-more until a pull-to-refresh turns it back on.
                srl.setLoadmoreFinished(true);
            }

            moneyListAdapter.addData(amountInfoEntitya.getData().getProjectOrderList());

            //无数据时显示空视图

            if (moneyListAdapter.getData().size() == 0) {
                // The empty view follows the size of the whole adapter, not just this page.
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }

        } else if (what == -3815) {

            // Tag -3815 carries the face-verification token requested from noName; a null data
            // block is ignored without any message.
            FreeGetBiztokenEntity freeGetBiztokenEntity = (FreeGetBiztokenEntity) result;

            if (freeGetBiztokenEntity.getData() != null) {

                String biztoken = freeGetBiztokenEntity.getData().getBizToken();

                toFace(biztoken);

            }
        } else if (what == -3808) {

            // Tag -3808 carries the verification outcome requested after RPSDK finishes.
            FreeDetectInfoEntity detectInfoEntity = (FreeDetectInfoEntity) result;


            //认证成功 返回相关信息
            if (detectInfoEntity.getData().getErrorCode() == 0) {

                // On error code 0, the identity fields are stored in preferences under "finaname",
                // "idCardNo" and "mobile" together with the authentication flag, and then the
                // certified screen opens.
                String finaName = detectInfoEntity.getData().getFinaName();
                String idNum = detectInfoEntity.getData().getIdCardNo();
                String phoneCord = detectInfoEntity.getData().getContactsPhone();

                SharedPreferencesUtils.put(this, "finaname", finaName);
                SharedPreferencesUtils.put(this, "idCardNo", idNum);
                SharedPreferencesUtils.put(this, "mobile", phoneCord);

                //设置相应的状态 已认证过
                Boolean isAu = detectInfoEntity.getData().isHaveAuthentication();
                SharedPreferencesUtils.put(this, "haveAuthentication", isAu);

                //跳转到已认证过的页面
                Intent intent = new Intent(this, CertifiedActivity.class);
                startActivity(intent);
                if (Build.VERSION.SDK_INT > 27) {
                    overridePendingTransition(0, 0);
                }

            } else if (detectInfoEntity.getData().getErrorCode() == 99) {
                // Error code 99 shows the face-record dialog built from the em text; any other
                // code shows errMsg as a toast.
                msg = detectInfoEntity.getEm();
                showFaceMsg();
            } else {
                MyUtils.showShort(detectInfoEntity.getData().errMsg);
            }

        }
    }

    @Override
    public void netError(String error) {
        // Only a failing load-more rolls page back, so the next load-more retries the same page.
        // For example, if loading page 3 fails, page returns to 2.
        if (srl != null && srl.isRefreshing()) {
            srl.finishRefresh(200);
        }
        if (srl != null && srl.isLoading()) {
            page--;
            srl.finishLoadmore(200);
        }
        MyUtils.showShort(error);
    }

    @Override
    protected void onResume() {
        // Reloading on every resume picks up balance or card changes made on the screens this one
        // opens.
        super.onResume();

        //每次回到本页 重新加载数据
        getData();

    }


    //未实名认证时 提示去认证的dialog

    private void noName() {
        // Dialog offering face verification when the user has no real-name status; touching
        // outside it does not dismiss it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_addbank_noname, null);
        Button cancel = (Button) v.findViewById(R.id.cancelp);
        Button see = (Button) v.findViewById(R.id.certifiedp);

        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogs.dismiss();
            }
        });
        see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取人脸识别的biztoken
                String token = UserUtils.getToken();

                // The token goes to FreeFaceIdPresenter, whose reply arrives in success as tag
                // -3815 and continues in toFace.
                faceIdPresenter.getBiztoken(token, FreeUserWalltActivity.this);

                dialogs.dismiss();
            }
        });
        // The dialog is stored in the shared dialogs field so the button handlers can dismiss it.
        // Its window is made transparent, full width and content height, and its content view is
        // set after show.
        dialogs = builder.create();
        dialogs.show();
        builder.setView(v);
        Window window = dialogs.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams lp = dialogs.getWindow().getAttributes();
            //设置宽高
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(lp.width, lp.height);
        }
        //点击外部不消失
        dialogs.setContentView(v);
        dialogs.setCanceledOnTouchOutside(false);
    }


    private void toFace(String biztoken) {


        // RPSDK only starts when both the camera and write permissions are granted. Otherwise the
        // missing permission is requested and this call ends, so the user must start verification
        // again from the dialog.
        if (MyPermissions.isOpenCamera(FreeUserWalltActivity.this)) {

            if (MyPermissions.isOpenWrite(FreeUserWalltActivity.this)) {

                RPSDK.start(biztoken, this,
                        new RPSDK.RPCompletedListener() {

                            // Neither the audit value nor the message is checked; every completion
                            // asks the server for the result through detectInfo, which answers as
                            // tag -3808.
                            @Override
                            public void onAuditResult(RPSDK.AUDIT audit, String msg) {

                                //调人脸识别结果接口，拿用户信息
                                String token = UserUtils.getToken();

                                faceIdPresenter.detectInfo(token, biztoken, FreeUserWalltActivity.this);

                            }
                        });


            } else {
                MyPermissions.setWritePermissions(FreeUserWalltActivity.this);
            }
        } else {

            MyPermissions.setCameraPermissions(FreeUserWalltActivity.this);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses only the dialog held in dialogs, which is the last one shown.
        if (dialogs != null && dialogs.isShowing()) {
            dialogs.dismiss();
        }


    }

    //提现订单选择的dialog
    private void toBtnselect() {
        // Bottom sheet for picking the withdrawal order. Each opening replaces the presenter,
        // adapter, refresh layout and empty view with fresh ones.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_no_moneylist, null);
        ImageView close = v.findViewById(R.id.moneyClose);
        MyRecyclerView collRecy = v.findViewById(R.id.recyMoneyList);
        //刷新控件
        srl = v.findViewById(R.id.refreshLayout);
        llNoData = v.findViewById(R.id.ll_no_data);

        amountInfoPresenter = new FreeAmountInfoPresenter(this);
        moneyListAdapter = new MoneyListAdapter(R.layout.item_recy_moneylist);
        collRecy.setLayoutManager(MyUtils.getVManager(this));
        collRecy.setAdapter(moneyListAdapter);
        collRecy.setNestedScrollingEnabled(false);

        // Picking a row closes the dialog, shows that row's projectAmount in inMoney and stores
        // its id for toWithDraw.
        moneyListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //dialog消失 设置到提现订单显示框
                dialogs.dismiss();
                FreeAmountInfoEntitya.DataBean.ProjectOrderListBean tempBean = (FreeAmountInfoEntitya.DataBean.ProjectOrderListBean) adapter.getData().get(position);

                String price = tempBean.getProjectAmount() + "";

                inMoney.setText("" + price);

                projectOrderid = tempBean.getId();
                POhas = true;
            }
        });

        //加载数据 初始化刷新
        page = 1;
        // Loading restarts from page 1. The reply fills moneyListAdapter because the adapter is
        // already non-null by this point.
        getData();
        initRefreshLayout();
        //余额为0时显示空视图
        if ("0".equals(welfareaccount)) {
            // A balance of exactly "0" shows the empty view at once, before any rows arrive.
            llNoData.setVisibility(View.VISIBLE);
        }

        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogs.dismiss();
            }
        });


        dialogs = builder.create();
        dialogs.show();

        builder.setView(v);
        Window window = dialogs.getWindow();

        // The sheet spans the full width with no decor padding and sits at the bottom of the
        // screen on a transparent background.
        WindowManager.LayoutParams lp = dialogs.getWindow().getAttributes();
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置宽高
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.color.transparent);
        dialogs.setContentView(v);
    }


    //刷新加载更多
    private void initRefreshLayout() {
        // Pull-to-refresh clears the rows and turns load-more back on, since a short page may have
        // disabled it.
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                srl.setLoadmoreFinished(false);
                moneyListAdapter.cleanRV();
                getData();
            }
        });
        srl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more requests the next page. success appends it, and netError undoes this
                // increment if the load fails.
                page++;
                getData();
            }
        });
    }


    /**
     * Dialog shown for error code 99. It shows a masked ID and phone number built from msg, and a
     * button that opens the phone dialer.
     */
    private void showFaceMsg() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_face_record, null);
        Button cancel = (Button) v.findViewById(R.id.cancelp);
        Button see = (Button) v.findViewById(R.id.certifiedp);

        TextView cardId = v.findViewById(R.id.tvCardId);
        TextView phoneCord = v.findViewById(R.id.tvPhoneCord);
        //msg 信息解析后 显示
        cardId.setText(msg.substring(0, 6) + " **** **** " + msg.substring(14, 18));
        phoneCord.setText(msg.substring(msg.length() - 11, msg.length()));


        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogs.dismiss();
            }
        });
        see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills in the dialer; the user still has to place the call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400 000 0000"));
                startActivity(dialIntent);

                dialogs.dismiss();
            }
        });
        dialogs = builder.create();
        dialogs.show();
        builder.setView(v);
        Window window = dialogs.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams lp = dialogs.getWindow().getAttributes();
            //设置宽高
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(lp.width, lp.height);
        }
        //点击外部不消失
        dialogs.setContentView(v);
        dialogs.setCanceledOnTouchOutside(false);
    }


}
