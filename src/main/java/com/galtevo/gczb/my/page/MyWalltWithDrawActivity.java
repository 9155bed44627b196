/*
 * Runs the withdrawal screen, which shows either the user's bank card or an "add card" prompt
 * above a two-tab pager of withdrawal fragments. The card is filled in from the launching Intent's
 * "bundle" extra in initView, or later from the reply of the select-card or add-card screen in
 * onActivityResult. Both paths write the shared fields bankName, cardNo and bankCardId, mask the
 * card number, choose a logo and card colour by substring match on the bank name, and post the
 * card id as a sticky BankCardIdEvent on RxBus. In initView that event is posted before the pager
 * adapter is attached.
 */
package com.galtevo.gczb.my.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.bus.RxBus;
import com.flyco.tablayout.SlidingTabLayout;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.event.BankCardIdEvent;
import com.galtevo.gczb.my.fragment.WithDrawDetailFragment;
import com.galtevo.gczb.my.fragment.WithDrawFragment;

/**
 * Screen state lives in three String fields and the bound views; the fragments are created
 * together with the activity, and the pager adapter is created in initView.
 */
public class MyWalltWithDrawActivity extends BaseActivity {
    /**
     * Shared by initView, showData and onActivityResult; any of them may be null when no card is
     * known or an extra is missing.
     */
    String bankName;
    String cardNo;
    String bankCardId;
    /**
     * Its background is replaced by the logo of the matched bank; if no bank name matches, the
     * previous background stays.
     */
    @BindView(R.id.img_select_banklogo)
    ImageView imgBankLogo;
    @BindView(R.id.tv_wallt_bankname)
    TextView tv_bankName;
    @BindView(R.id.tv_select_bank_num)
    TextView tv_Num;


    /**
     * Shown when no card id is known; tapping it opens AddBankcardActivity.
     */
    @BindView(R.id.cd_nobankcard)
    CardView cd_nobankcard;
    /**
     * Shown once a card is known; tapping it opens SelectBankCardActivity, and its background
     * colour follows the matched bank.
     */
    @BindView(R.id.cd_bankcard)
    CardView cd_bankcard;
    /**
     * Made visible only in initView when a bundle arrives, and hidden by showData when bankCardId
     * is null; onActivityResult leaves it unchanged.
     */
    @BindView(R.id.mryhk)
    TextView tv_mryhk;

    private static final int REQUST_CODE = 1000; // 添加银行卡
    /**
     * Passed as the request code when SelectBankCardActivity is started, and matched against
     * requestCode in onActivityResult.
     */
    private static final int RESULT_CODE = 300;

    /**
     * Opens card selection for a result; the reply is handled by the RESULT_CODE case of
     * onActivityResult.
     */
    @OnClick(R.id.cd_bankcard)
    public void toSelectBankCard() {
        startActivityForResult(new Intent(this, SelectBankCardActivity.class), RESULT_CODE);
        // Only on API levels above O_MR1 is the transition animation suppressed; older versions
        // keep the default animation.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            MyWalltWithDrawActivity.this.overridePendingTransition(0, 0);
        }

    }

    /**
     * Opens the add-card screen for a result; the reply reaches the REQUST_CODE case of
     * onActivityResult.
     */
    @OnClick(R.id.cd_nobankcard)
    public void toAddBankCard() {
        startActivityForResult(new Intent(this, AddBankcardActivity.class), REQUST_CODE);
        // Same version gate as in toSelectBankCard, so both card screens open without animation
        // only on newer devices.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            MyWalltWithDrawActivity.this.overridePendingTransition(0, 0);
        }

    }

    /**
     * Hosts the two withdrawal pages supplied by MyAdapter.
     */
    @BindView(R.id.viewpage)
    ViewPager viewPager;
    /**
     * Bound to viewPager at the end of initView; its tab labels come from MyAdapter.getPageTitle.
     */
    @BindView(R.id.mytab)
    SlidingTabLayout mytab;

    MyAdapter myadapter;
    /**
     * Tab titles; their count also sets the page count, so this array and fragments1 must keep the
     * same length and order.
     */
    private final String[] mTitlesProject = new String[]{"钱包提现", "福利提现"};
    /**
     * Both fragments are instantiated when the activity is constructed, before initView runs, and
     * are returned by index from MyAdapter.getItem.
     */
    private Fragment fragments1[] = new Fragment[]{
            new WithDrawFragment(),
            new WithDrawDetailFragment()
    };

    /**
     * Reads card data from the launch Intent, renders it, sets up the title bar, then wires the
     * pager and tabs.
     */
    @Override
    public void initView() {
        Intent intent = getIntent();
        // The caller may pass bankname, cardno and bankCardId inside a Bundle stored under the
        // "bundle" key; without it the screen starts in the no-card state.
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            bankName=bundle.getString("bankname");
            cardNo=bundle.getString("cardno");
            bankCardId = bundle.getString("bankCardId");
            // Switches to the card view as soon as a bundle exists, even before its contents are
            // checked; showData below switches back if bankCardId turned out to be null.
            tv_mryhk.setVisibility(View.VISIBLE);
            cd_nobankcard.setVisibility(View.GONE);
            cd_bankcard.setVisibility(View.VISIBLE);
            // Publishes the card id before the adapter is set, so the event is already on the bus
            // when the withdrawal fragments are created.
            RxBus.getInstance().postSticky(new BankCardIdEvent(bankCardId));
        }
        // Must run after the bundle is read, because it renders from the fields just assigned.
        showData();
        setTitle("提现");
        setTvRight("历史记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentJump(MyWalltWithDrawActivity.this, WithDrawLogActivity.class, null);
                // Unlike the card screens, the history screen is always opened without animation,
                // regardless of API level.
                MyWalltWithDrawActivity.this.overridePendingTransition(0, 0);
            }
        });
        setTitleColors(0xff333333);


        // Uses the support FragmentManager, so the adapter's fragments are attached to this
        // activity.
        myadapter = new MyAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myadapter);
        // ViewPager treats a limit below 1 as 1, so the adjacent page is still kept alive.
        viewPager.setOffscreenPageLimit(0);

        // Must follow setAdapter, because the tab layout reads its titles and count from the
        // pager's adapter.
        mytab.setViewPager(viewPager);

    }

    /**
     * Renders the current fields into the card views; called once from initView, while
     * onActivityResult repeats the same steps inline.
     */
    public void showData() {
        // A null id forces the no-card state; a non-null id leaves the visibility set by initView
        // unchanged.
        if (bankCardId == null) {
            cd_nobankcard.setVisibility(View.VISIBLE);
            cd_bankcard.setVisibility(View.GONE);
            tv_mryhk.setVisibility(View.GONE);
        }
        // A null bankName shows as empty text, because TextView treats null as "".
        tv_bankName.setText(bankName);
        // Keeps the first and last four characters, e.g. "1234567890123456" becomes "1234 ****
        // **** 3456"; a four-character "1234" gives "1234 **** **** 1234"; null, empty or shorter
        // values leave the previous text unchanged.
        if (!TextUtils.isEmpty(cardNo) && cardNo.length() >= 4) {
            tv_Num.setText(cardNo.substring(0, 4) + " **** **** " + cardNo.substring(cardNo.length() - 4, cardNo.length()));
        }


        //农业银行
        if (!TextUtils.isEmpty(bankName) && bankName.contains("农业银行")) {
            // Each bank check tests independently by substring, not as else-if, so if a name
            // contains several keywords, the last matching block sets the logo and colour.
            imgBankLogo.setBackgroundResource(R.mipmap.nongyeyinh);
            cd_bankcard.setCardBackgroundColor(Color.parseColor("#25B8AF"));
        }
        //工商银行
        if (!TextUtils.isEmpty(bankName) && bankName.contains("工商银行")) {
            imgBankLogo.setBackgroundResource(R.mipmap.gongshang);
            cd_bankcard.setCardBackgroundColor(Color.parseColor("#EF5361"));
        }
        //建设银行
        if (!TextUtils.isEmpty(bankName) && bankName.contains("建设银行")) {
            imgBankLogo.setBackgroundResource(R.mipmap.jianshe);
            cd_bankcard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
        }
        //招商银行
        if (!TextUtils.isEmpty(bankName) && bankName.contains("招商银行")) {
            imgBankLogo.setBackgroundResource(R.mipmap.zhaoshang);
            cd_bankcard.setCardBackgroundColor(Color.parseColor("#EF5361"));
        }
        //浙商银行
        if (!TextUtils.isEmpty(bankName) && bankName.contains("浙商银行")) {
            imgBankLogo.setBackgroundResource(R.mipmap.zheshang);
            cd_bankcard.setCardBackgroundColor(Color.parseColor("#EF5361"));
        }
        //中兴银行
        if (!TextUtils.isEmpty(bankName) && bankName.contains("中兴银行")) {
            imgBankLogo.setBackgroundResource(R.mipmap.zhongxin);
            cd_bankcard.setCardBackgroundColor(Color.parseColor("#EF5361"));
        }
        //浦发银行
        if (!TextUtils.isEmpty(bankName) && bankName.contains("浦发银行")) {
            imgBankLogo.setBackgroundResource(R.mipmap.pufa);
            cd_bankcard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
        }

        //光大银行
        if (!TextUtils.isEmpty(bankName) && bankName.contains("光大银行")) {
            imgBankLogo.setBackgroundResource(R.mipmap.guangda);
            cd_bankcard.setCardBackgroundColor(Color.parseColor("#E4BE26"));
        }

        //广发银行
        if (!TextUtils.isEmpty(bankName) && bankName.contains("广发银行")) {
            imgBankLogo.setBackgroundResource(R.mipmap.guangfa);
            cd_bankcard.setCardBackgroundColor(Color.parseColor("#EF5361"));
        }

        //兴业银行
        if (!TextUtils.isEmpty(bankName) && bankName.contains("兴业银行")) {
            imgBankLogo.setBackgroundResource(R.mipmap.xingye);
            cd_bankcard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
        }

        //民生银行
        if (!TextUtils.isEmpty(bankName) && bankName.contains("民生银行")) {
            imgBankLogo.setBackgroundResource(R.mipmap.minsheng);
            cd_bankcard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
        }

        //交通银行
        if (!TextUtils.isEmpty(bankName) && bankName.contains("交通银行")) {
            imgBankLogo.setBackgroundResource(R.mipmap.jiaotong);
            cd_bankcard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
        }
        //恒丰银行
        if (!TextUtils.isEmpty(bankName) && bankName.contains("恒丰银行")) {
            imgBankLogo.setBackgroundResource(R.mipmap.hengfeng);
            cd_bankcard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
        }
        //渤海银行
        if (!TextUtils.isEmpty(bankName) && bankName.contains("渤海银行")) {
            imgBankLogo.setBackgroundResource(R.mipmap.bohai);
            cd_bankcard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
        }
        //华夏银行
        if (!TextUtils.isEmpty(bankName) && bankName.contains("华夏银行")) {
            imgBankLogo.setBackgroundResource(R.mipmap.huaixia);
            cd_bankcard.setCardBackgroundColor(Color.parseColor("#EF5361"));
        }
        //平安银行
        if (!TextUtils.isEmpty(bankName) && bankName.contains("平安银行")) {
            imgBankLogo.setBackgroundResource(R.mipmap.pingan);
            cd_bankcard.setCardBackgroundColor(Color.parseColor("#E97D40"));
        }
        //邮政储蓄银行
        if (!TextUtils.isEmpty(bankName) && bankName.contains("邮政银行")) {
            imgBankLogo.setBackgroundResource(R.mipmap.youzhen);
            cd_bankcard.setCardBackgroundColor(Color.parseColor("#25B8AF"));
        }

        //中国银行
        if (!TextUtils.isEmpty(bankName) && bankName.contains("中国银行")) {
            // Last check in the chain, so it overrides any earlier match when both keywords occur
            // in the name.
            imgBankLogo.setBackgroundResource(R.mipmap.zhongguo);
            cd_bankcard.setCardBackgroundColor(Color.parseColor("#EF5361"));
        }
    }

    /**
     * Handles replies from both card screens; only RESULT_OK replies change anything, and the
     * reply Intent is expected to carry extras named bankname, cardno and id.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed reply leaves the fields, views and posted event unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Reply from SelectBankCardActivity. This case has no break, so after its own
                // rendering it continues into the REQUST_CODE case and renders again.
                case RESULT_CODE:
                    // The reply's key is "id", not the "bankCardId" key used by the launch bundle.
                    bankName = data.getExtras().getString("bankname");
                    cardNo = data.getExtras().getString("cardno");
                    bankCardId = data.getExtras().getString("id");
                    // On the select path, a second identical event is posted again by the
                    // REQUST_CODE case below.
                    RxBus.getInstance().postSticky(new BankCardIdEvent(bankCardId));


                    // Same rendering as showData, but without the null-id visibility check;
                    // visibility is set in the next case.
                    tv_bankName.setText(bankName);
                    if (!TextUtils.isEmpty(cardNo) && cardNo.length() >= 4) {
                        tv_Num.setText(cardNo.substring(0, 4) + " **** **** " + cardNo.substring(cardNo.length() - 4, cardNo.length()));
                    }
                    //农业银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("农业银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.nongyeyinh);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#25B8AF"));
                    }
                    //工商银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("工商银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.gongshang);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#EF5361"));
                    }
                    //建设银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("建设银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.jianshe);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
                    }
                    //招商银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("招商银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.zhaoshang);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#EF5361"));
                    }
                    //浙商银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("浙商银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.zheshang);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#EF5361"));
                    }
                    //中兴银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("中兴银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.zhongxin);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#EF5361"));
                    }
                    //浦发银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("浦发银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.pufa);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
                    }

                    //光大银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("光大银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.guangda);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#E4BE26"));
                    }

                    //广发银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("广发银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.guangfa);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#EF5361"));
                    }

                    //兴业银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("兴业银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.xingye);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
                    }

                    //民生银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("民生银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.minsheng);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
                    }

                    //交通银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("交通银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.jiaotong);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
                    }
                    //恒丰银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("恒丰银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.hengfeng);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
                    }
                    //渤海银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("渤海银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.bohai);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
                    }
                    //华夏银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("华夏银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.huaixia);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#EF5361"));
                    }
                    //平安银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("平安银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.pingan);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#E97D40"));
                    }
                    //邮政储蓄银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("邮政银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.youzhen);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#25B8AF"));
                    }

                    //中国银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("中国银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.zhongguo);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#EF5361"));
                    }
                    // falls through to the shared handling below
                case REQUST_CODE:

                    // Reached directly by the add-card reply and by fall-through from card
                    // selection; both paths end with the card view shown and the prompt hidden.
                    cd_nobankcard.setVisibility(View.GONE);
                    cd_bankcard.setVisibility(View.VISIBLE);
                    // Re-reads the same extras, so on the fall-through path the fields keep
                    // identical values.
                    bankName = data.getExtras().getString("bankname");
                    cardNo = data.getExtras().getString("cardno");
                    bankCardId = data.getExtras().getString("id");
                    // Updates the sticky card id for any later subscriber after a card is added or
                    // chosen.
                    RxBus.getInstance().postSticky(new BankCardIdEvent(bankCardId));


                    tv_bankName.setText(bankName);
                    // Same masking as in showData; a number shorter than four characters keeps the
                    // earlier tv_Num text.
                    if (!TextUtils.isEmpty(cardNo) && cardNo.length() >= 4) {
                        tv_Num.setText(cardNo.substring(0, 4) + " **** **** " + cardNo.substring(cardNo.length() - 4, cardNo.length()));
                    }
                    //农业银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("农业银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.nongyeyinh);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#25B8AF"));
                    }
                    //工商银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("工商银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.gongshang);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#EF5361"));
                    }
                    //建设银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("建设银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.jianshe);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
                    }
                    //招商银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("招商银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.zhaoshang);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#EF5361"));
                    }
                    //浙商银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("浙商银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.zheshang);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#EF5361"));
                    }
                    //中兴银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("中兴银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.zhongxin);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#EF5361"));
                    }
                    //浦发银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("浦发银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.pufa);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
                    }

                    //光大银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("光大银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.guangda);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#E4BE26"));
                    }

                    //广发银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("广发银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.guangfa);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#EF5361"));
                    }

                    //兴业银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("兴业银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.xingye);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
                    }

                    //民生银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("民生银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.minsheng);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
                    }

                    //交通银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("交通银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.jiaotong);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
                    }
                    //恒丰银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("恒丰银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.hengfeng);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
                    }
                    //渤海银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("渤海银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.bohai);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#3F58CB"));
                    }
                    //华夏银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("华夏银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.huaixia);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#EF5361"));
                    }
                    //平安银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("平安银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.pingan);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#E97D40"));
                    }
                    //邮政储蓄银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("邮政银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.youzhen);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#25B8AF"));
                    }

                    //中国银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("中国银行")) {
                        imgBankLogo.setBackgroundResource(R.mipmap.zhongguo);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#EF5361"));
                    }
                    //北京银行
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("北京银行")) {
                        // This block appears only in this branch, and it reuses the zhongguo logo;
                        // showData and the select-only branch have no check for this name.
                        imgBankLogo.setBackgroundResource(R.mipmap.zhongguo);
                        cd_bankcard.setCardBackgroundColor(Color.parseColor("#EF5361"));
                    }

                    // Ends both reply paths; other request codes reach default and change nothing.
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Inner, non-static adapter that reads the activity's title and fragment arrays; position runs
     * from 0 to getCount() - 1.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        /**
         * Private constructor; the instance is created only in initView.
         */
        private MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Index 0 is the wallet withdrawal tab, and index 1 the welfare withdrawal tab.
            return mTitlesProject[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built fragment instead of creating a new one; FragmentPagerAdapter
            // calls this only when its FragmentManager has no fragment for that position.
            return fragments1[position];
        }

        @Override
        public int getCount() {
            // Taken from the titles array, so fragments1 must have at least as many entries, or
            // getItem would index past its end.
            return mTitlesProject.length;
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout that must contain every view id bound with @BindView in this class.
        return R.layout.activity_my_wallt_with_draw;
    }


}
