/*
 * Shows the detail of one welfare-account transaction from values passed in the launching Intent's
 * "bundle" extra. initView reads transaction_type and takes one of three branches. Each branch
 * reads status, amount and time, shows the time as yyyy-MM-dd HH:mm, and then, for status 1, 2 or
 * 3, colours a two-step progress indicator made of two icons, two labels and four divider views,
 * and shows or hides the card-number and failure-reason rows. The view fields are assigned by
 * WelfareAccountsDetailActivity_ViewBinding, so they stay null until that binding has run.
 */
package com.galtevo.gczb.my.page;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.utils.MyUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 福利金账户——交易详情
 */

public class WelfareAccountsDetailActivity extends BaseActivity {
    /**
     * Icon of the first progress step; every branch gives it the same tixianzhong background, and
     * only the second icon changes with status.
     */
    @BindView(R.id.img_withdrawalof)//提现中
    ImageView img_withdrawalof;
    @BindView(R.id.img_into_account)//已到账
    ImageView img_into_account;
    /**
     * Label under the first icon; each status in a branch sets the same text and colour, so only
     * the second label tells the states apart.
     */
    @BindView(R.id.tv_withdrawalof)
    TextView tv_withdrawalof;
    @BindView(R.id.tv_into_account)
    TextView tv_into_account;
    @BindView(R.id.tv_tradinghour)//交易时间
    TextView tv_tradinghour;
    @BindView(R.id.tv_type)//交易类型
    TextView tv_type;
    @BindView(R.id.tv_cardnum)//交易卡号
    TextView tv_cardnum;
    @BindView(R.id.tv_transaction_amount)//提现金额
    TextView tv_transaction_amount;
    @BindView(R.id.tv_transaction_stutas)//交易状态
    TextView tv_transaction_stutas;
    @BindView(R.id.tv_transaction_cause)//失败原因
    TextView tv_transaction_cause;
    /**
     * Shown only for status 3; it carries tv_transaction_cause.
     */
    @BindView(R.id.rl_cause)//失败原因
    RelativeLayout rl_cause;
    /**
     * Visible for the two withdrawal types and always hidden for the deduction type.
     */
    @BindView(R.id.rl_cardnum)//交易账户(卡号)
    RelativeLayout rl_cardnum;
    /**
     * The four divider segments form the progress line: status 1 colours the first two #02ABA2 and
     * the last two grey #CDD0CF, status 2 colours all four #02ABA2, and status 3 colours three
     * #02ABA2 and the fourth #FF6E63.
     */
    @BindView(R.id.v_course1)//分割线
    View v_course1;
    @BindView(R.id.v_course2)
    View v_course2;
    @BindView(R.id.v_course3)
    View v_course3;
    @BindView(R.id.v_course4)
    View v_course4;
    /**
     * Read with Bundle.getInt, so a missing key gives 0, which matches none of the three constants
     * and leaves every view as the layout defines it.
     */
    private int transaction_type;//交易类型（1：提现明细，2：抵扣，3：提现）
    /**
     * Read from the bundle key "stutas"; a value other than 1, 2 or 3 still fills the time, type
     * and amount rows but leaves the progress views and row visibility untouched.
     */
    private int status;//交易状态（1：处理中，2：已完成，3：失败）
    private String card_no;//交易卡号
    private double amount;//提现金额
    /**
     * Milliseconds since the epoch, as new Date(long) expects; a missing "time" key reads as 0.
     */
    private long creat_date;//交易时间
    /**
     * It is read, from the key "failureson", only in the deduction branch with status 3.
     */
    private String failureReason;//失败原因
    /**
     * The pattern keeps minute precision, so two transactions within the same minute show the same
     * text.
     */
    private String date;
    /**
     * The three constants are compared against transaction_type to pick the branch.
     */
    private static final int WITHDRAWDETAIL=1;//提现明细
    private static final int WELFAREUSER=2;//福利金使用详情
    private static final int WITHDRAW=3;//提现详情


    @Override
    protected int getLayoutId() {
        // The layout must contain every id that the binding class requires, or binding throws
        // before initView can use the fields.
        return R.layout.activity_welfare_accounts_detail;
    }

    /**
     * Fills every view from the Intent extras; nothing else in the class writes to the views.
     */
    @Override
    public void initView() {
        setTitle("详情");
        // getBundleExtra is called again for each read; when there is no bundle the method changes
        // nothing.
        if (getIntent().getBundleExtra("bundle")!=null){
            transaction_type=getIntent().getBundleExtra("bundle").getInt("transaction_type");
            //判断进入详情页的事提现明细还是福利金使用详情
            if (WITHDRAWDETAIL==transaction_type){
                status=getIntent().getBundleExtra("bundle").getInt("stutas");//订单状态
                card_no=getIntent().getBundleExtra("bundle").getString("cardno");//交易卡号
                amount=getIntent().getBundleExtra("bundle").getDouble("amount");//交易金额
                creat_date=getIntent().getBundleExtra("bundle").getLong("time");//选择时间
                // A new SimpleDateFormat is built per call, using the device's default locale and
                // time zone, so the same timestamp can show different clock times on different
                // devices.
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm")
                        .format(new Date(creat_date));
                tv_tradinghour.setText(date);
                tv_type.setText("提现");
                tv_cardnum.setText(card_no);
                tv_transaction_amount.setText(MyUtils.doubleToString(amount));//金额字体红色
                // The amount is red in all three branches, whatever the status.
                tv_transaction_amount.setTextColor(Color.parseColor("#FF2501"));
                // Status 1: only the first step is active, the second label is grey #B3B3B3 and
                // the card row is shown.
                if (status==1){
                    img_withdrawalof.setBackgroundResource(R.mipmap.tixianzhong);
                    img_into_account.setBackgroundResource(R.mipmap.yidaozhang2);
                    tv_withdrawalof.setText("提现中");
                    tv_withdrawalof.setTextColor(Color.parseColor("#02ABA2"));
                    tv_into_account.setText("已到账");
                    tv_into_account.setTextColor(Color.parseColor("#B3B3B3"));
                    tv_transaction_stutas.setText("提现中");
                    v_course1.setBackgroundColor(Color.parseColor("#02ABA2"));
                    v_course2.setBackgroundColor(Color.parseColor("#02ABA2"));
                    v_course3.setBackgroundColor(Color.parseColor("#CDD0CF"));
                    v_course4.setBackgroundColor(Color.parseColor("#CDD0CF"));
                    rl_cardnum.setVisibility(View.VISIBLE);
                    rl_cause.setVisibility(View.GONE);

                } else if (status==2){
                    img_withdrawalof.setBackgroundResource(R.mipmap.tixianzhong);
                    img_into_account.setBackgroundResource(R.mipmap.yidaozhang3);
                    tv_withdrawalof.setText("提现中");
                    tv_withdrawalof.setTextColor(Color.parseColor("#02ABA2"));
                    tv_into_account.setText("已到账");
                    tv_into_account.setTextColor(Color.parseColor("#02ABA2"));
                    tv_transaction_stutas.setText("已完成");
                    v_course1.setBackgroundColor(Color.parseColor("#02ABA2"));
                    v_course2.setBackgroundColor(Color.parseColor("#02ABA2"));
                    v_course3.setBackgroundColor(Color.parseColor("#02ABA2"));
                    v_course4.setBackgroundColor(Color.parseColor("#02ABA2"));

                    rl_cardnum.setVisibility(View.VISIBLE);
                    rl_cause.setVisibility(View.GONE);
                } else if (status==3){
                    img_withdrawalof.setBackgroundResource(R.mipmap.tixianzhong);
                    img_into_account.setBackgroundResource(R.mipmap.yidaozhang);
                    tv_withdrawalof.setText("提现中");
                    tv_withdrawalof.setTextColor(Color.parseColor("#02ABA2"));
                    tv_into_account.setText("未到账");
                    tv_into_account.setTextColor(Color.parseColor("#FA6D6D"));
                    tv_transaction_stutas.setText("提现失败");
                    tv_transaction_stutas.setTextColor(Color.parseColor("#FA5F5F"));
                    v_course1.setBackgroundColor(Color.parseColor("#02ABA2"));
                    v_course2.setBackgroundColor(Color.parseColor("#02ABA2"));
                    v_course3.setBackgroundColor(Color.parseColor("#02ABA2"));
                    v_course4.setBackgroundColor(Color.parseColor("#FF6E63"));

                    rl_cardnum.setVisibility(View.VISIBLE);
                    rl_cause.setVisibility(View.VISIBLE);
                    tv_transaction_cause.setText(failureReason);

                }
            } else if (WELFAREUSER==transaction_type){
                status=getIntent().getBundleExtra("bundle").getInt("stutas");//订单状态
                amount=getIntent().getBundleExtra("bundle").getDouble("amount");//交易金额
                creat_date=getIntent().getBundleExtra("bundle").getLong("time");//选择时间
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm")
                        .format(new Date(creat_date));
                tv_tradinghour.setText(date);
                tv_type.setText("抵扣");
                tv_cardnum.setText(card_no);
                tv_transaction_amount.setText(MyUtils.doubleToString(amount));
                tv_transaction_amount.setTextColor(Color.parseColor("#FF2501"));
                // Same progress colouring as the withdrawal status 1, but with 处理中 labels instead
                // of withdrawal wording.
                if (status==1){
                    img_withdrawalof.setBackgroundResource(R.mipmap.tixianzhong);
                    img_into_account.setBackgroundResource(R.mipmap.yidaozhang2);
                    tv_withdrawalof.setText("处理中");
                    tv_withdrawalof.setTextColor(Color.parseColor("#02ABA2"));
                    tv_into_account.setText("已到账");
                    tv_into_account.setTextColor(Color.parseColor("#B3B3B3"));
                    tv_transaction_stutas.setText("处理中");

                    v_course1.setBackgroundColor(Color.parseColor("#02ABA2"));
                    v_course2.setBackgroundColor(Color.parseColor("#02ABA2"));
                    v_course3.setBackgroundColor(Color.parseColor("#CDD0CF"));
                    v_course4.setBackgroundColor(Color.parseColor("#CDD0CF"));

                    rl_cause.setVisibility(View.GONE);
                    rl_cardnum.setVisibility(View.GONE);

                } else if (status==2){
                    img_withdrawalof.setBackgroundResource(R.mipmap.tixianzhong);
                    img_into_account.setBackgroundResource(R.mipmap.yidaozhang3);
                    v_course1.setBackgroundColor(Color.parseColor("#02ABA2"));
                    v_course2.setBackgroundColor(Color.parseColor("#02ABA2"));
                    tv_withdrawalof.setText("处理中");
                    tv_withdrawalof.setTextColor(Color.parseColor("#02ABA2"));
                    tv_into_account.setText("已到账");
                    tv_into_account.setTextColor(Color.parseColor("#02ABA2"));
                    tv_transaction_stutas.setText("抵扣成功");

                    v_course1.setBackgroundColor(Color.parseColor("#02ABA2"));
                    v_course2.setBackgroundColor(Color.parseColor("#02ABA2"));
                    v_course3.setBackgroundColor(Color.parseColor("#02ABA2"));
                    v_course4.setBackgroundColor(Color.parseColor("#02ABA2"));

                    rl_cause.setVisibility(View.GONE);
                    rl_cardnum.setVisibility(View.GONE);
                } else if (status==3){
                    failureReason=getIntent().getBundleExtra("bundle").getString("failureson");
                    img_withdrawalof.setBackgroundResource(R.mipmap.tixianzhong);
                    img_into_account.setBackgroundResource(R.mipmap.yidaozhang);
                    tv_withdrawalof.setText("处理中");
                    tv_withdrawalof.setTextColor(Color.parseColor("#02ABA2"));
                    tv_into_account.setText("未成功");
                    tv_into_account.setTextColor(Color.parseColor("#FA6D6D"));
                    tv_transaction_stutas.setText("抵扣失败");
                    tv_transaction_stutas.setTextColor(Color.parseColor("#FA5F5F"));

                    v_course1.setBackgroundColor(Color.parseColor("#02ABA2"));
                    v_course2.setBackgroundColor(Color.parseColor("#02ABA2"));
                    v_course3.setBackgroundColor(Color.parseColor("#02ABA2"));
                    v_course4.setBackgroundColor(Color.parseColor("#FF6E63"));

                    rl_cardnum.setVisibility(View.GONE);
                    rl_cause.setVisibility(View.VISIBLE);
                    tv_transaction_cause.setText(failureReason);

                }


            } else if (WITHDRAW==transaction_type){
                status=getIntent().getBundleExtra("bundle").getInt("stutas");//订单状态
                card_no=getIntent().getBundleExtra("bundle").getString("cardno");//交易卡号
                amount=getIntent().getBundleExtra("bundle").getDouble("amount");//交易金额
                creat_date=getIntent().getBundleExtra("bundle").getLong("time");//选择时间
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm")
                        .format(new Date(creat_date));
                tv_tradinghour.setText(date);
                tv_type.setText("提现");
                tv_cardnum.setText(card_no);
                tv_transaction_amount.setText(MyUtils.doubleToString(amount));
                tv_transaction_amount.setTextColor(Color.parseColor("#FF2501"));
                if (status==1){
                    img_withdrawalof.setBackgroundResource(R.mipmap.tixianzhong);
                    img_into_account.setBackgroundResource(R.mipmap.yidaozhang2);
                    tv_withdrawalof.setText("提现中");
                    tv_withdrawalof.setTextColor(Color.parseColor("#02ABA2"));
                    tv_into_account.setText("已到账");
                    tv_into_account.setTextColor(Color.parseColor("#B3B3B3"));
                    tv_transaction_stutas.setText("提现中");
                    v_course1.setBackgroundColor(Color.parseColor("#02ABA2"));
                    v_course2.setBackgroundColor(Color.parseColor("#02ABA2"));
                    v_course3.setBackgroundColor(Color.parseColor("#CDD0CF"));
                    v_course4.setBackgroundColor(Color.parseColor("#CDD0CF"));
                    rl_cardnum.setVisibility(View.VISIBLE);
                    rl_cause.setVisibility(View.GONE);

                } else if (status==2){
                    img_withdrawalof.setBackgroundResource(R.mipmap.tixianzhong);
                    img_into_account.setBackgroundResource(R.mipmap.yidaozhang3);
                    v_course1.setBackgroundColor(Color.parseColor("#02ABA2"));
                    v_course2.setBackgroundColor(Color.parseColor("#02ABA2"));
                    tv_withdrawalof.setText("提现中");
                    tv_withdrawalof.setTextColor(Color.parseColor("#02ABA2"));
                    tv_into_account.setText("已到账");
                    tv_into_account.setTextColor(Color.parseColor("#02ABA2"));
                    tv_transaction_stutas.setText("已完成");
                    v_course1.setBackgroundColor(Color.parseColor("#02ABA2"));
                    v_course2.setBackgroundColor(Color.parseColor("#02ABA2"));
                    v_course3.setBackgroundColor(Color.parseColor("#02ABA2"));
                    v_course4.setBackgroundColor(Color.parseColor("#02ABA2"));
                    rl_cardnum.setVisibility(View.VISIBLE);
                    rl_cause.setVisibility(View.GONE);
                } else if (status==3){
                    img_withdrawalof.setBackgroundResource(R.mipmap.tixianzhong);
                    img_into_account.setBackgroundResource(R.mipmap.yidaozhang);
                    tv_withdrawalof.setText("提现中");
                    tv_withdrawalof.setTextColor(Color.parseColor("#02ABA2"));
                    tv_into_account.setText("未到账");
                    tv_into_account.setTextColor(Color.parseColor("#FA6D6D"));
                    tv_transaction_stutas.setText("提现失败");
                    tv_transaction_stutas.setTextColor(Color.parseColor("#FA5F5F"));
                    v_course1.setBackgroundColor(Color.parseColor("#02ABA2"));
                    v_course2.setBackgroundColor(Color.parseColor("#02ABA2"));
                    v_course3.setBackgroundColor(Color.parseColor("#02ABA2"));
                    v_course4.setBackgroundColor(Color.parseColor("#FF6E63"));
                    rl_cardnum.setVisibility(View.VISIBLE);
                    rl_cause.setVisibility(View.VISIBLE);
                    tv_transaction_cause.setText(failureReason);
                }
            }
        }

    }
}
