/*
 * Drives the welfare account screen: on start it asks two presenters for the welfare balance and
 * the user's bank cards, and success() routes their replies by result code into the balance field,
 * the card ViewPager and the selected card id. The user picks one of two modes, deduction (state
 * 1) or withdrawal to a bank card (state 2). A TextWatcher keeps the typed amount's decimals and
 * its tax preview in sync. Tapping withdraw checks the amount against the mode's minimum and the
 * cached balance, then shows a six-digit password dialog that sends the request through
 * WelfareAccountsPresenter. Replies with codes -170 or -169 open WelfareUserHintActivity and close
 * this screen, while a top-right menu popup dims the window and leads to AddBankcardActivity or
 * BusinessDetailActivity.
 */
package com.galtevo.gczb.my.page;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.entity.AmountInfoEntity;
import com.galtevo.gczb.my.entity.SelectBankCardEntity;
import com.galtevo.gczb.my.presenter.AmountInfoPresenter;
import com.galtevo.gczb.my.presenter.SelectBankCardPrsenter;
import com.galtevo.gczb.my.presenter.WelfareAccountsPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.view.CardTransformer;
import com.jungly.gridpasswordview.GridPasswordView;

import java.util.List;

/**
 * Implements BaseView so the three presenters created in initView can report back through
 * success() and netError().
 */
public class WelfareAccountsActivity extends BaseActivity implements BaseView {
    private WelfareAccountsPresenter welfareAccountsPresenter;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private ViewPager mViewCard;
    private int mPosition;
    private PopupWindow mPopupWindow;
    private AmountInfoPresenter amountInfoPresenter;
    private SelectBankCardPrsenter selectBankCardPrsenter;

    @BindView(R.id.tv_ts)
    TextView tv_ts;
    @BindView(R.id.tv_welfare_agrment)
    TextView tv_welfare_agrement;
    @BindView(R.id.tv_ew)
    TextView tv_welfare_ew;
    @BindView(R.id.tv_fl)
    TextView tv_welfare_fl;
    @BindView(R.id.img_agreement)
    ImageView img_agreement;
    @BindView(R.id.img_agreement2)
    ImageView img_agreement2;
    @BindView(R.id.edt_input_money)
    EditText edt_InputMoney;
    @BindView(R.id.tv_withdraw_acount)
    TextView tv_withdraw_acount;
    @BindView(R.id.btn_welfare_withdraw)
    Button btn_welfare_withdraw;
    @BindView(R.id.ll_welfare_nodata)
    LinearLayout ll_welfare_nodata;
    /**
     * Selected mode: 1 for deduction (the default), 2 for withdrawal to a bank card. The text
     * watcher, both toggles and the password dialog branch on it, and -1 is treated as no mode
     * chosen.
     */
    private int state = 1;
    /**
     * Exact password length the dialog requires before it sends any request.
     */
    private static final int PASSWORD_LENGTH = 6;
    int withdrawType = 0;
    /**
     * Amount parsed from the input when the withdraw button or the withdrawal toggle is tapped;
     * the password dialog sends this captured value, not whatever the field holds later.
     */
    private double withdrawAmount = 0.00;
    /**
     * Welfare amount cached from the -175 reply. It stays 0.00 until that reply arrives, so before
     * then any positive amount fails the balance check.
     */
    private double balance = 0.00;
    /**
     * Id of the card on the visible pager page. It is null until the card list arrives with at
     * least one card, and while null the withdraw button stops at its first check.
     */
    private String bankcardid = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welfare_accounts;
    }

    @Override
    public void initView() {
        setTitle("福利账户");
        // The right title image opens the menu popup and dims the activity window to half alpha;
        // the popup's dismiss listener restores full alpha.
        setImgRight(R.mipmap.ddd, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示popwindow
                showPopupWindow(v);
                setBackgroundAlpha(WelfareAccountsActivity.this, 0.5f);
            }
        });
        welfareAccountsPresenter = new WelfareAccountsPresenter(this);
        amountInfoPresenter = new AmountInfoPresenter(this);
        selectBankCardPrsenter = new SelectBankCardPrsenter(this);
        mViewCard = findViewById(R.id.vp_card);
        // Keeps one page on either side alive; with child clipping off and a 30 px margin,
        // neighbouring cards can draw beyond the current page's bounds.
        mViewCard.setOffscreenPageLimit(1);
        mViewCard.setPageMargin(30);
        mViewCard.setClipChildren(false);
        mViewCard.setPageTransformer(true, new CardTransformer());

        // Numeric keyboard with the decimal flag so amounts such as 12.50 can be typed.
        edt_InputMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edt_InputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading dot gets a 0 in front, e.g. '.5' becomes '0.5', and the caret moves to
                // the end. setText re-enters this watcher, but on that pass the text no longer
                // starts with a dot.
                if (edt_InputMoney.getText().toString().trim() != null
                        && !edt_InputMoney.getText().toString().trim().equals("")
                        && edt_InputMoney.getText().toString().trim().substring(0, 1).equals(".")) {//判断小点是否是第一位
                    edt_InputMoney.setText("0" + edt_InputMoney.getText().toString().trim());
                    edt_InputMoney.setSelection(edt_InputMoney.getText().toString().length());
                }
                // Trims to two decimals: for '12.345' the dot is at index 2 and 6 - 1 - 2 = 3 > 2,
                // so subSequence(0, 5) leaves '12.34'. setText again re-runs the watcher with the
                // shortened text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        edt_InputMoney.setText(s);
                        edt_InputMoney.setSelection(s.length());
                    }
                }

                // Tax preview appears only in withdrawal mode. The fee is 8.1 percent of the
                // entered amount, e.g. 1000 gives 81, formatted by MyUtils.doubleToString; an
                // empty field shows 0.
                if (state == 2) {
                    if (s.length() == 0) {
                        tv_welfare_ew.setText("额度扣除0元个税");
                        tv_welfare_fl.setText("（费率8.1%）");
                        String strings = "2 个工作日内到账";
                        SpannableString spanStr = new SpannableString(strings);
                        // The message is 9 characters long, so the span runs from 0 to 9 - 7 = 2
                        // and colours only the leading '2 '.
                        spanStr.setSpan(
                                //设置指定位置文字的颜色
                                new ForegroundColorSpan(Color.parseColor("#00C1B6")),
                                0, spanStr.length() - 7,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        tv_ts.setText(spanStr);
                    } else {
                        if (edt_InputMoney.getText().toString() != null) {
                            double ddd = Double.parseDouble(edt_InputMoney.getText().toString());

                            tv_welfare_ew.setText("额度扣除" + MyUtils.doubleToString(ddd * 0.081) + "元个税");
                            tv_welfare_fl.setText("（费率8.1%）");

                            String strings = "2 个工作日内到账";
                            SpannableString spanStr = new SpannableString(strings);
                            spanStr.setSpan(
                                    //设置指定位置文字的颜色
                                    new ForegroundColorSpan(Color.parseColor("#00C1B6")),
                                    0, spanStr.length() - 7,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            tv_ts.setText(spanStr);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Loads balance and cards once the views and presenters exist; both replies come back
        // through success().
        getData();
    }

    /**
     * Fires both requests back to back; success() handles each reply by its own result code, so
     * neither depends on the other arriving first.
     */
    public void getData() {
        amountInfoPresenter.amountInfo(WelfareAccountsActivity.this);
        selectBankCardPrsenter.selectBankCardV2(WelfareAccountsActivity.this);
    }

    /**
     * Switches to deduction mode. It relabels the amount field, which toWelfare_WithDraw later
     * reads to pick the 500 minimum, and clears the tax preview since this mode shows no fee.
     */
    @OnClick(R.id.ll_withdraw_agreement)
    public void toChargeAgreement() {//抵扣个税
        img_agreement.setBackgroundResource(R.mipmap.wxz);
        tv_withdraw_acount.setText("抵扣金额");
        edt_InputMoney.setHint("请输入抵扣金额");
        tv_welfare_fl.setText("");
        tv_welfare_ew.setText("");
        if (state != -1) {
            img_agreement2.setBackgroundResource(R.mipmap.mxz);
        }
        state = 1;
    }

    /**
     * Switches to withdrawal mode. If an amount is already typed, the 8.1 percent preview is shown
     * right away instead of waiting for the next edit; otherwise all three preview lines are
     * emptied.
     */
    @OnClick(R.id.ll_personal_agreement)
    public void toPresonalAgreement() {//提现到银行卡
        img_agreement2.setBackgroundResource(R.mipmap.wxz);
        tv_withdraw_acount.setText("提现金额");
        edt_InputMoney.setHint("请输入提现金额");
        if (edt_InputMoney.getText().toString().length() > 0) {
            withdrawAmount = Double.valueOf(edt_InputMoney.getText().toString());
            tv_welfare_ew.setText("额度扣除" + MyUtils.doubleToString(withdrawAmount * (0.081)) + "个税");
            tv_welfare_fl.setText("（费率8.1%）");
            String strings = "2 个工作日内到账";
            SpannableString spanStr = new SpannableString(strings);
            spanStr.setSpan(
                    //设置指定位置文字的颜色
                    new ForegroundColorSpan(Color.parseColor("#00C1B6")),
                    0, spanStr.length() - 7,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_ts.setText(spanStr);
        } else {
            tv_welfare_ew.setText("");
            tv_welfare_fl.setText("");
            tv_ts.setText("");
        }
        if (state != -1) {
            img_agreement.setBackgroundResource(R.mipmap.mxz);
        }
        state = 2;
    }

    /**
     * This layout is shown in place of the card pager when the card list is empty.
     */
    @OnClick(R.id.ll_welfare_nodata)
    public void toAddBankCard() {//点击进入添加银行卡界面
        intentJump(WelfareAccountsActivity.this, AddBankcardActivity.class, null);
    }

    /**
     * Checks run in order and stop at the first failure with a toast: card present, mode chosen,
     * amount non-empty, non-zero, at least the mode minimum, then within the balance. Only after
     * all pass is the password dialog built.
     */
    @OnClick(R.id.btn_welfare_withdraw)
    public void toWelfare_WithDraw() {//福利提现点击事件
        if (bankcardid == null) {
            MyUtils.showShort("没有添加银行卡");
            return;
        }
        if (state == -1) {
            MyUtils.showShort("没有选择提现类型");
            return;
        }
        if (TextUtils.isEmpty(edt_InputMoney.getText().toString())) {
            MyUtils.showShort("请输入金额");
            return;
        }
        withdrawAmount = Double.valueOf(edt_InputMoney.getText().toString());
        if (withdrawAmount == 0) {
            MyUtils.showShort("提现金额不能为0");
            return;
        }
        // The minimum follows the field label set by the two mode toggles, not state: 1000 for
        // withdrawal, 500 for deduction. For example, 800 passes as a deduction but fails as a
        // withdrawal.
        if (tv_withdraw_acount.getText().toString().equals("提现金额")) {
            if (withdrawAmount < 1000) {
                MyUtils.showShort("提现金额不能小于1000");
                return;
            }
        }

        if (tv_withdraw_acount.getText().toString().equals("抵扣金额")) {
            if (withdrawAmount < 500) {
                MyUtils.showShort("抵扣金额不能小于500");
                return;
            }
        }
        // Compared with the balance cached from the -175 reply; nothing is re-fetched here.
        if (withdrawAmount > balance) {
            MyUtils.showShort("余额不足");
            return;
        }
        //输入密码动态框
        builder = new AlertDialog.Builder(this);
        // A fresh dialog is built on each tap and stored in the dialog field, so onDestroy only
        // sees the most recent one.
        View linearLayout = (View) this.getLayoutInflater().inflate(R.layout.dialog_inoutps, null);
        GridPasswordView gridPasswordView = linearLayout.findViewById(R.id.input_pswview);
        Button btn_inputps = linearLayout.findViewById(R.id.btn_inputps);
        TextView tv_withdraw_money = linearLayout.findViewById(R.id.tv_withdraw_money);
        TextView tv_make_password = linearLayout.findViewById(R.id.tv_make_password);
        LinearLayout ll_img_canle = linearLayout.findViewById(R.id.ll_img_canle);
        tv_make_password.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_make_password.getPaint().setAntiAlias(true);
        builder.setView(linearLayout);
        dialog = builder.create();
        tv_withdraw_money.setText("￥" + MyUtils.doubleToString(withdrawAmount));
        ll_img_canle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        btn_inputps.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Requires exactly six characters; five, for example, shows the prompt and keeps
                // the dialog open.
                int length = gridPasswordView.getPassWord().length();
                if (PASSWORD_LENGTH != length) {
                    MyUtils.showShort("请输入交易密码");
                    return;
                }
                // Withdrawal sends the selected card id, while deduction sends only the password
                // and amount. Both use the withdrawAmount captured during validation.
                if (state == 2) {
                    welfareAccountsPresenter.welfareWithdraw(gridPasswordView.getPassWord(), bankcardid, withdrawAmount, WelfareAccountsActivity.this);
                } else if (state == 1) {
                    welfareAccountsPresenter.useWelfare(gridPasswordView.getPassWord(), withdrawAmount, WelfareAccountsActivity.this);
                }

                // The dialog closes as soon as the request is sent; the outcome arrives later in
                // success() or netError().
                dialog.cancel();
            }
        });
        // Opens SetPayPasswordActivity with type 1 and leaves this dialog open.
        tv_make_password.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                //跳转到设置交易密码界面
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);//设置支付密码
                intentJump(WelfareAccountsActivity.this, SetPayPasswordActivity.class, bundle);
            }
        });
        dialog.show();
        //Dialog精准控制大小的必要代码
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = getResources().getDimensionPixelSize(R.dimen.dp_310);
        params.height = getResources().getDimensionPixelSize(R.dimen.dp_350);
        dialog.getWindow().setAttributes(params);
        //背景圆角
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_dialog);
    }

    /**
     * Routes presenter replies by result code, and each block casts sb to the entity that code
     * carries.
     */
    @Override
    public void success(int what, Object sb) {
        if (what == -175) {
            AmountInfoEntity amountInfoEntity = (AmountInfoEntity) sb;
            // A reply without data zeroes the balance but leaves the amount label untouched.
            if (amountInfoEntity.getData() != null) {
                tv_welfare_agrement.setText(MyUtils.doubleToString(amountInfoEntity.getData().getWelfareAmount()));//福利金额
                balance = amountInfoEntity.getData().getWelfareAmount();
            } else {
                balance = 0.00;
            }
        }
        if (what == -184) {
            final SelectBankCardEntity entity = (SelectBankCardEntity) sb;
            // With no cards, the pager is hidden, the add-card prompt is shown, and bankcardid
            // keeps whatever value it had.
            if (entity.getData() == null || entity.getData().size() == 0) {
                mViewCard.setVisibility(View.GONE);
                ll_welfare_nodata.setVisibility(View.VISIBLE);
            } else {
                ll_welfare_nodata.setVisibility(View.GONE);
                mViewCard.setVisibility(View.VISIBLE);

                ViewPagerCardAdapter mFragmentPagerAdapter = new ViewPagerCardAdapter(entity.getData());
                mViewCard.setAdapter(mFragmentPagerAdapter);
                if (entity.getData() != null && entity.getData().size() > 0) {
                    // The first card becomes the default selection, matching the pager's initial
                    // page.
                    bankcardid = entity.getData().get(0).getId();
                }

                // Keeps bankcardid in step with the card the user swipes to; position indexes the
                // same list the adapter displays.
                mViewCard.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        bankcardid = entity.getData().get(position).getId();
                    }

                    @Override
                    public void onPageScrolled(int arg0, float arg1, int arg2) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int arg0) {
                    }
                });
            }
        }
        // Codes -170 and -169 both open WelfareUserHintActivity, with welfare set to 1 and 2
        // respectively, and finish this screen so back does not return to it.
        if (what == -170) {
            Bundle bundle = new Bundle();
            bundle.putInt("welfare", 1);
            intentJump(WelfareAccountsActivity.this, WelfareUserHintActivity.class, bundle);
            finish();
        }
        if (what == -169) {
            Bundle bundle = new Bundle();
            bundle.putInt("welfare", 2);
            intentJump(WelfareAccountsActivity.this, WelfareUserHintActivity.class, bundle);
            finish();
        }
    }

    @Override
    public void netError(String message) {
        MyUtils.showShort(message);
    }

    /**
     * Builds a new popup on every call and keeps it in mPopupWindow so the entries and onDestroy
     * can dismiss it.
     */
    private void showPopupWindow(View anchorView) {
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.layout_custom_dialog, null);
        contentView.setBackgroundColor(getResources().getColor(R.color.white));
        contentView.setBackgroundResource(R.mipmap.popbackgroud);
        mPopupWindow = new PopupWindow(contentView);
        RelativeLayout rl_addcard = contentView.findViewById(R.id.rl_addcard);
        RelativeLayout rl_jyjl = contentView.findViewById(R.id.rl_jyjl);
        rl_addcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each entry dismisses the popup first, which fires poponDismissListener to
                // restore the window alpha before navigating.
                mPopupWindow.dismiss();
                intentJump(WelfareAccountsActivity.this, AddBankcardActivity.class, null);
            }
        });
        rl_jyjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                intentJump(WelfareAccountsActivity.this, BusinessDetailActivity.class, null);
                // On API 28 and above the transition animation for this jump is turned off.
                if (Build.VERSION.SDK_INT > 27) {
                    overridePendingTransition(0, 0);
                }
            }
        });
        mPopupWindow.setWidth(getResources().getDimensionPixelSize(R.dimen.dp_132));
        mPopupWindow.setHeight(getResources().getDimensionPixelSize(R.dimen.dp_119));
        // A transparent background together with setFocusable lets a touch outside the popup or
        // the back key dismiss it.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setFocusable(true);
        // The showAsDropDown overload taking a gravity exists only from API 19; below that the
        // popup is not shown at all.
        if (Build.VERSION.SDK_INT >= 19) {
            mPopupWindow.showAsDropDown(anchorView, -20, 20, Gravity.BOTTOM | Gravity.LEFT);
        }
        mPopupWindow.setOnDismissListener(new poponDismissListener());
        mPopupWindow.update();
    }

    //设置添加屏幕的背景透明度
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        // Alpha 1 clears FLAG_DIM_BEHIND and any other value adds it. For example, 0.5f from the
        // menu image dims the window and 1f from the dismiss listener undims it. setAttributes
        // then writes the changed alpha back to the window.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        activity.getWindow().setAttributes(lp);
    }

    /**
     * popWin关闭的事件，主要是为了将背景透明度改回来
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            setBackgroundAlpha(WelfareAccountsActivity.this, 1f);

        }

    }

    /**
     * Dismisses the dialog and popup if they are still showing, so neither window outlives the
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Builds one card view per bank card for the pager. Each page object is the view itself, which
     * isViewFromObject and destroyItem rely on.
     */
    private class ViewPagerCardAdapter extends PagerAdapter {
        private List<SelectBankCardEntity.DataBean> data ;

        public ViewPagerCardAdapter(List<SelectBankCardEntity.DataBean> data) {
            this.data = data;
        }

        @Override

        public int getCount() {
            // A null list yields zero pages rather than an exception.
            if (data == null) {
                return 0;
            } else {
                return data.size();
            }
        }

        @Override
        public int getItemPosition(Object object) {
            // Objects not found in the list return POSITION_NONE, which tells the ViewPager to
            // remove and recreate that page when the adapter reports a data change.
            if (data.contains(object)) {
                Log.e("view is contains", "true");
                return data.indexOf(object);
            } else {
                Log.e("view is contains", "false");
                return POSITION_NONE;
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup viewGroup, int i, Object object) {
            viewGroup.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int i) {
            // Inflated with no parent, added to the container by hand below, then returned as the
            // page object.
            View view = LayoutInflater.from(WelfareAccountsActivity.this).inflate(R.layout.item_task_viewcard, null);
            ImageView img_bankcard = view.findViewById(R.id.img_bankcard);
            TextView tv_bankcard_num = view.findViewById(R.id.tv_bankcard_num);
            TextView tv_welfare_bankname = view.findViewById(R.id.tv_welfare_bankname);
            TextView tv_banktype = view.findViewById(R.id.tv_banktype);
            ImageView img_welfare_banklogo = view.findViewById(R.id.img_welfare_banklogo);
            if (data != null) {
                String bankcard = data.get(i).getCardNo();
                String bankName = data.get(i).getBankName();
                String type = data.get(i).getCardType();
                // Masks the number to its first and last four characters, e.g. '1234567890123456'
                // becomes '1234 **** **** 3456'. Empty numbers or ones shorter than four keep the
                // layout's text.
                if (!TextUtils.isEmpty(bankcard) && bankcard.length() >= 4) {
                    tv_bankcard_num.setText(bankcard.substring(0, 4) + " **** **** " + bankcard.substring(bankcard.length() - 4, bankcard.length()));
                }
                // A missing card type falls back to the label '储蓄卡'.
                if (type != null) {
                    tv_banktype.setText(type);
                } else {
                    tv_banktype.setText("储蓄卡");
                }
                tv_welfare_bankname.setText(bankName);
                // Bank names are checked in sequence with contains. If a name matches more than
                // one key, the later branch's logo and colour win; names matching none keep the
                // layout's defaults.
                if (!TextUtils.isEmpty(bankName) && bankName.contains("农业银行")) {
                    img_welfare_banklogo.setBackgroundResource(R.mipmap.nongyeyinh);
                    img_bankcard.setBackgroundColor(Color.parseColor("#25B8AF"));
                }
                if (!TextUtils.isEmpty(bankName) && bankName.contains("工商银行")) {
                    img_welfare_banklogo.setBackgroundResource(R.mipmap.gongshang);
                    img_bankcard.setBackgroundColor(Color.parseColor("#EF5361"));
                }
                if (!TextUtils.isEmpty(bankName) && bankName.contains("建设银行")) {
                    img_welfare_banklogo.setBackgroundResource(R.mipmap.jianshe);
                    img_bankcard.setBackgroundColor(Color.parseColor("#3F58CB"));
                }

                if (!TextUtils.isEmpty(bankName) && bankName.contains("招商银行")) {
                    img_welfare_banklogo.setBackgroundResource(R.mipmap.zhaoshang);
                    img_bankcard.setBackgroundColor(Color.parseColor("#EF5361"));
                }
                if (!TextUtils.isEmpty(bankName) && bankName.contains("浙商银行")) {
                    img_welfare_banklogo.setBackgroundResource(R.mipmap.zheshang);
                    img_bankcard.setBackgroundColor(Color.parseColor("#EF5361"));
                }

                if (!TextUtils.isEmpty(bankName) && bankName.contains("中兴银行")) {
                    img_welfare_banklogo.setBackgroundResource(R.mipmap.zhongxin);
                    img_bankcard.setBackgroundColor(Color.parseColor("#EF5361"));
                }

                if (!TextUtils.isEmpty(bankName) && bankName.contains("浦发银行")) {
                    img_welfare_banklogo.setBackgroundResource(R.mipmap.pufa);
                    img_bankcard.setBackgroundColor(Color.parseColor("#3F58CB"));
                }

                if (!TextUtils.isEmpty(bankName) && bankName.contains("光大银行")) {
                    img_welfare_banklogo.setBackgroundResource(R.mipmap.guangda);
                    img_bankcard.setBackgroundColor(Color.parseColor("#E4BE26"));
                }

                if (!TextUtils.isEmpty(bankName) && bankName.contains("广发银行")) {
                    img_welfare_banklogo.setBackgroundResource(R.mipmap.guangfa);
                    img_bankcard.setBackgroundColor(Color.parseColor("#EF5361"));
                }

                if (!TextUtils.isEmpty(bankName) && bankName.contains("兴业银行")) {
                    img_welfare_banklogo.setBackgroundResource(R.mipmap.xingye);
                    img_bankcard.setBackgroundColor(Color.parseColor("#3F58CB"));
                }

                if (!TextUtils.isEmpty(bankName) && bankName.contains("民生银行")) {
                    img_welfare_banklogo.setBackgroundResource(R.mipmap.minsheng);
                    img_bankcard.setBackgroundColor(Color.parseColor("#3F58CB"));
                }

                if (!TextUtils.isEmpty(bankName) && bankName.contains("交通银行")) {
                    img_welfare_banklogo.setBackgroundResource(R.mipmap.jiaotong);
                    img_bankcard.setBackgroundColor(Color.parseColor("#3F58CB"));
                }

                if (!TextUtils.isEmpty(bankName) && bankName.contains("恒丰银行")) {
                    img_welfare_banklogo.setBackgroundResource(R.mipmap.hengfeng);
                    img_bankcard.setBackgroundColor(Color.parseColor("#3F58CB"));
                }

                if (!TextUtils.isEmpty(bankName) && bankName.contains("渤海银行")) {
                    img_welfare_banklogo.setBackgroundResource(R.mipmap.bohai);
                    img_bankcard.setBackgroundColor(Color.parseColor("#3F58CB"));
                }

                if (!TextUtils.isEmpty(bankName) && bankName.contains("华夏银行")) {
                    img_welfare_banklogo.setBackgroundResource(R.mipmap.huaixia);
                    img_bankcard.setBackgroundColor(Color.parseColor("#EF5361"));
                }

                if (!TextUtils.isEmpty(bankName) && bankName.contains("平安银行")) {
                    img_welfare_banklogo.setBackgroundResource(R.mipmap.pingan);
                    img_bankcard.setBackgroundColor(Color.parseColor("#E97D40"));
                }

                if (!TextUtils.isEmpty(bankName) && bankName.contains("邮政银行")) {
                    img_welfare_banklogo.setBackgroundResource(R.mipmap.youzhen);
                    img_bankcard.setBackgroundColor(Color.parseColor("#25B8AF"));
                }
                if (!TextUtils.isEmpty(bankName) && bankName.contains("中国银行")) {
                    img_welfare_banklogo.setBackgroundResource(R.mipmap.zhongguo);
                    img_bankcard.setBackgroundColor(Color.parseColor("#EF5361"));
                }

            }
            // Added before returning so destroyItem can later remove this same view.
            viewGroup.addView(view);
            return view;
        }
    }
}
