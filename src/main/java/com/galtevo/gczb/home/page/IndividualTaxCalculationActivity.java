/*
 * Screen of an Android tax calculator: the user picks an income type and, for wages, a period
 * count from two wheel pickers, types amounts into up to three fields, and presses a button that
 * validates the input and hands it to a TaxWagePersenter. The presenter reports back through the
 * BaseView callbacks, where success fills the result rows and the breakdown list and netError
 * shows a toast. The selected type lives in the string field types, which the type picker sets and
 * the calculation reads to choose which fields are required and how the arguments are ordered.
 * After the first calculation, text watchers reset the shown results whenever an input changes. A
 * share icon in the title bar opens a WeChat share board through the Umeng social library.
 */
package com.galtevo.gczb.home.page;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.home.adapter.TaxCalculationAdapter;
import com.galtevo.gczb.home.entity.TaxWageEntity;
import com.galtevo.gczb.home.presenter.TaxWagePersenter;
import com.galtevo.gczb.utils.BitmapUtil;
import com.galtevo.gczb.utils.MyUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are injected by ButterKnife from the layout returned by getLayoutId. The presenter,
 * adapter and pickers are created in initView and are null before it runs.
 */
public class IndividualTaxCalculationActivity extends BaseActivity implements BaseView {
    @BindView(R.id.tv_gettype)
    TextView tv_gettype;
    @BindView(R.id.ll_result)
    LinearLayout ll_result;
    @BindView(R.id.rl_num)
    RelativeLayout rl_num;
    @BindView(R.id.tv_select_num)
    TextView tv_select_num;
    @BindView(R.id.tv_posttax_income)
    TextView tv_posttax_income;
    @BindView(R.id.tv_yj_tax)
    TextView tv_yj_tax;
    @BindView(R.id.tv_monthly_tax)
    TextView tv_monthly_tax;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.edit_money)
    EditText edit_money;
    @BindView(R.id.edit_fiverisks_onefund)
    EditText edit_fiverisks_onefund;
    @BindView(R.id.edit_additional_deduction)
    EditText edit_additional_deduction;
    @BindView(R.id.tv_formula)
    TextView tv_formula;
    @BindView(R.id.tv_computational_formulass)
    TextView tv_computational_formulass;
    @BindView(R.id.rl_fiverisks_onefund)
    RelativeLayout rl_fiverisks_onefund;
    @BindView(R.id.rl_money)
    RelativeLayout rl_money;
    @BindView(R.id.rl_yj_tax)
    RelativeLayout rl_yj_tax;
    @BindView(R.id.tv_fiverisks_onefund)
    TextView tv_fiverisks_onefund;
    @BindView(R.id.tv_total_deduction)
    TextView tv_total_deduction;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rl_additional_deduction)
    RelativeLayout rl_additional_deduction;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_getmoney)
    TextView tv_getmoney;
    @BindView(R.id.v_mytax)
    View v_mytax;
    /**
     * Both pickers are built in initView and reused on every tap; pvOptionsType holds the
     * income-type picker and pvOptionsNum the period-count picker.
     */
    private OptionsPickerView pvOptionsNum, pvOptionsType;
    /**
     * Income type code sent to the presenter: "1" wages, "2" year-end bonus, "3" individual
     * business income, "4" contracted or leased operation income. Defaults to "1" to match the
     * label initView puts into tv_gettype.
     */
    String types="1";
    /**
     * Picker entries; a picker returns a position, which is looked up in these lists, so their
     * order decides what each wheel row means.
     */
    List<String> listNum = new ArrayList<>();
    List<String> listType = new ArrayList<>();
    /**
     * Holds the breakdown rows from the latest successful result; its contents are replaced in
     * success.
     */
    TaxCalculationAdapter calculationAdapter;
    @BindView(R.id.ll_yjsbf)
    LinearLayout ll_yjsbf;
    @BindView(R.id.ll_tax)
    LinearLayout ll_tax;
    private String url;
    /**
     * Created in initView with this activity as its view, so its results arrive in success or
     * netError.
     */
    private TaxWagePersenter taxWagePersenter;
    /**
     * Rebuilt on every share tap in detailShareWX.
     */
    UMWeb umWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_individual_tax_calculation;
    }

    /**
     * Handles the calculate button. Each branch checks only the fields its income type shows,
     * toasts the first missing one and returns, so no request is sent with a required field empty.
     * The presenter arguments are positional and change meaning with the type: for "1" the second
     * is the period count, for "2" to "4" it is the amount. For example, a year-end bonus of 50000
     * yields taxWage("2", "50000", "", "", "", this). A types value outside "1" to "4" sends
     * nothing.
     */
    @OnClick(R.id.btn)
    public void toCalculation() {
        hideSoftKeyboard(this);
        String   num=tv_select_num.getText().toString().trim();
        String  money=edit_money.getText().toString().trim();
        String  fiveRisks=edit_fiverisks_onefund.getText().toString().trim();
        String  additionalDeduction=edit_additional_deduction.getText().toString().trim();


       // Trimmed before the equals checks so stray whitespace cannot make every branch miss.
       types= types.trim();
       if (types.equals("1")){
           if (TextUtils.isEmpty(types) ){
               MyUtils.showShort("请选择收入类型");
               return;
           }
           if (TextUtils.isEmpty(num) ){
               MyUtils.showShort("请选择缴纳期数");
               return;
           }
           if ( TextUtils.isEmpty(money)){
               MyUtils.showShort("请输入薪资收入");
               return;
           }
           if ( TextUtils.isEmpty(fiveRisks)){
               MyUtils.showShort("请输入五险一金");
               return;
           }
           if ( TextUtils.isEmpty(additionalDeduction)){
               MyUtils.showShort("请输入附加扣除");
               return;
           }
           // Wage case: all five values are sent, the period count taken from the picker label
           // ("1" to "12").
           taxWagePersenter.taxWage(types,num,money,fiveRisks,additionalDeduction,IndividualTaxCalculationActivity.this);
       }else   if (types.equals("2")){
           if (TextUtils.isEmpty(types) ){
               MyUtils.showShort("请选择收入类型");
               return;
           }
           if (TextUtils.isEmpty(money)){
               MyUtils.showShort("请输入年终奖");
               return;
           }
           // Year-end bonus needs only the amount; it goes in the second slot and the remaining
           // three are empty strings.
           taxWagePersenter.taxWage(types,money,"","","",IndividualTaxCalculationActivity.this);
       }else   if (types.equals("3")){
           if (TextUtils.isEmpty(types) ){
               MyUtils.showShort("请选择收入类型");
               return;
           }
           if ( TextUtils.isEmpty(money)){
               MyUtils.showShort("请输入经营收入");
               return;
           }
           if ( TextUtils.isEmpty(fiveRisks)) {
               MyUtils.showShort("请输入费用");
               return;
           }
           // Types "3" and "4" share validation and arguments; the second input carries costs,
           // expenses and losses here, since the type picker relabels that row.
           taxWagePersenter.taxWage(types,money,fiveRisks,"","",IndividualTaxCalculationActivity.this);
       }else   if (types.equals("4")){
           if (TextUtils.isEmpty(types) ){
               MyUtils.showShort("请选择收入类型");
               return;
           }
           if ( TextUtils.isEmpty(money)){
               MyUtils.showShort("请输入经营收入");
               return;
           }
           if ( TextUtils.isEmpty(fiveRisks)) {
               MyUtils.showShort("请输入费用");
               return;
           }
           taxWagePersenter.taxWage(types,money,fiveRisks,"","",IndividualTaxCalculationActivity.this);
       }

        // These watchers are attached only from here, after a request is sent, so the values
        // initView sets do not trigger them. Changing the period count resets every result to
        // "0.00", clears the formula breakdown and also empties the three inputs, so amounts are
        // entered again for the new count.
        tv_select_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //清空计算结果
                tv_posttax_income.setText("0.00");
                tv_monthly_tax.setText("0.00");
                tv_total_deduction.setText("0.00");
                tv_money.setText("0.00");
                tv_yj_tax.setText("0.00");
                //清空获取的数值
                edit_additional_deduction.setText("");
                edit_fiverisks_onefund.setText("");
                edit_money.setText("");
                tv_computational_formulass.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Changing the income type hides the whole result block and clears the amount and the hint
        // of the second field; the type picker sets the new hint right after it changes this
        // label, so for types "1", "3" and "4" the hint is restored, while "2" keeps it empty with
        // that row hidden.
        tv_gettype.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ll_result.setVisibility(View.GONE);
                edit_money.setText("");
                edit_fiverisks_onefund.setHint("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //清空计算结果
        edit_additional_deduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_posttax_income.setText("0.00");
                tv_monthly_tax.setText("0.00");
                tv_total_deduction.setText("0.00");
                tv_money.setText("0.00");
                tv_yj_tax.setText("0.00");
                tv_computational_formulass.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit_fiverisks_onefund.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //清空计算结果
                tv_posttax_income.setText("0.00");
                tv_monthly_tax.setText("0.00");
                tv_total_deduction.setText("0.00");
                tv_money.setText("0.00");
                tv_yj_tax.setText("0.00");
                tv_computational_formulass.setText("");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //清空计算结果
                tv_posttax_income.setText("0.00");
                tv_monthly_tax.setText("0.00");
                tv_total_deduction.setText("0.00");
                tv_computational_formulass.setText("");
                tv_money.setText("0.00");
                tv_yj_tax.setText("0.00");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Opens the income-type wheel; the chosen row is applied by the listener built in
     * initOptionPickerNum.
     */
    @OnClick(R.id.tv_gettype)
    public void toGetType() {
        hideSoftKeyboard(this);
        pvOptionsType.show();
    }

    /**
     * Opens the period-count wheel built in initOptionPickerType.
     */
    @OnClick(R.id.tv_select_num)
    public void toSelectNum() {
        hideSoftKeyboard(this);
        pvOptionsNum.show();
    }

    /**
     * Sets up the screen. The two pickers are built last because they read listType and listNum,
     * which must already be filled, and the presenter created here is what toCalculation calls.
     */
    @Override
    public void initView() {
        setTitle("个税计算器");
        // The share icon on the right of the title bar starts detailShareWX.
        setImgRight(R.mipmap.img_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailShareWX();
            }
        });
        // Initial labels match the defaults: type "1" in the types field and one period, the first
        // entry of listNum.
        tv_gettype.setText("工资、薪金所得");
        tv_select_num.setText("1");
        taxWagePersenter = new TaxWagePersenter(this);
        calculationAdapter = new TaxCalculationAdapter(R.layout.item_tax_calculation);
        rv.setLayoutManager(MyUtils.getVManager(this));
        rv.setAdapter(calculationAdapter);
        listType.add("工资、薪金所得");
        listType.add("年终奖所得");
        listType.add("个体工商户的生产、经营所得");
        listType.add("承包经营、承租经营所得");
        // Period counts 1 to 12, shown as strings and sent to the presenter as the label text.
        listNum.add("1");
        listNum.add("2");
        listNum.add("3");
        listNum.add("4");
        listNum.add("5");
        listNum.add("6");
        listNum.add("7");
        listNum.add("8");
        listNum.add("9");
        listNum.add("10");
        listNum.add("11");
        listNum.add("12");
        initOptionPickerNum();
        initOptionPickerType();
        // Reports an Umeng analytics event each time this screen is set up.
        MobclickAgent.onEvent(this, "GS_1");
    }

    /**
     * 收入类型
     */
    private void initOptionPickerNum() {//条件选择器初始化
        pvOptionsType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_gettype.setText(listType.get(options1));
                String getType=tv_gettype.getText().toString();
                if (getType.equals("工资、薪金所得")){
                    types="1";
                    ll_tax.setVisibility(View.VISIBLE);
                    rl_fiverisks_onefund.setVisibility(View.VISIBLE);
                    rl_additional_deduction.setVisibility(View.VISIBLE);
                    rl_num.setVisibility(View.VISIBLE);
                    tv_getmoney.setText("本期薪资收入：");
                    edit_money.setHint("输入薪资");
                    tv_fiverisks_onefund.setText("五险一金");
                    edit_fiverisks_onefund.setHint("输入五险一金");
                    // Wages show the period, insurance and additional deduction rows and hide the
                    // tax row shown for the other three types.
                    rl_yj_tax.setVisibility(View.GONE);
                    tv_hint.setVisibility(View.VISIBLE);
                    rl_money.setVisibility(View.VISIBLE);
                    v_mytax.setVisibility(View.VISIBLE);
                    ll_yjsbf.setVisibility(View.VISIBLE);
                }else  if (getType.equals("年终奖所得")){
                    types="2";
                    ll_tax.setVisibility(View.GONE);
                    rl_fiverisks_onefund.setVisibility(View.GONE);
                    rl_additional_deduction.setVisibility(View.GONE);
                    rl_num.setVisibility(View.GONE);
                    tv_hint.setVisibility(View.GONE);
                    rl_yj_tax.setVisibility(View.VISIBLE);
                    tv_getmoney.setText("输入年终奖（元）：");
                    edit_money.setHint("输入税前年终奖");
                    rl_money.setVisibility(View.GONE);
                    v_mytax.setVisibility(View.GONE);
                    ll_yjsbf.setVisibility(View.GONE);
                }else  if (getType.equals("个体工商户的生产、经营所得")){
                    types="3";
                    ll_tax.setVisibility(View.GONE);
                    rl_additional_deduction.setVisibility(View.GONE);
                    // Business income reuses the insurance row, relabelled, for costs, expenses
                    // and losses, which toCalculation sends as the third argument.
                    rl_fiverisks_onefund.setVisibility(View.VISIBLE);
                    tv_getmoney.setText("经营所得（元）：");
                    rl_num.setVisibility(View.GONE);
                    tv_hint.setVisibility(View.GONE);
                    rl_yj_tax.setVisibility(View.VISIBLE);
                    tv_fiverisks_onefund.setText("成本、费用、损失：");
                    edit_fiverisks_onefund.setHint("输入成本、费用、损失");
                    edit_money.setHint("输入经营所得");
                    rl_money.setVisibility(View.GONE);
                    v_mytax.setVisibility(View.GONE);
                    ll_yjsbf.setVisibility(View.GONE);
                }else  if (getType.equals("承包经营、承租经营所得")){
                    types="4";
                    ll_tax.setVisibility(View.GONE);
                    rl_additional_deduction.setVisibility(View.GONE);
                    rl_fiverisks_onefund.setVisibility(View.VISIBLE);
                    rl_num.setVisibility(View.GONE);
                    tv_hint.setVisibility(View.GONE);
                    tv_getmoney.setText("经营所得（元）：");
                    edit_money.setHint("输入经营所得");
                    rl_yj_tax.setVisibility(View.VISIBLE);
                    tv_fiverisks_onefund.setText("成本、费用、损失：");
                    edit_fiverisks_onefund.setHint("输入成本、费用、损失");
                    rl_money.setVisibility(View.GONE);
                    v_mytax.setVisibility(View.GONE);
                    ll_yjsbf.setVisibility(View.GONE);
                }
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(16)
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setSubmitColor(Color.parseColor("#333333"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                .setBgColor(Color.parseColor("#FFFFFF"))//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小
                .setLineSpacingMultiplier(2)
                .setCancelColor(Color.parseColor("#333333"))
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideCancelable(false)//点击外部不dismiss
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();
        // With a single list only the first wheel is filled, so options1 is the only position the
        // listener uses.
        pvOptionsType.setPicker(listType);//添加数据
    }

    /**
     * 缴纳期数
     */
    private void initOptionPickerType() {//条件选择器初始化
        pvOptionsNum = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_select_num.setText(listNum.get(options1));
                String nums=tv_select_num.getText().toString();
                if (nums.equals("1")){

                }
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(16)
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setSubmitColor(Color.parseColor("#333333"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                .setBgColor(Color.parseColor("#FFFFFF"))//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小
                .setCancelColor(Color.parseColor("#333333"))
                .setLineSpacingMultiplier(2)
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideCancelable(false)//点击外部不dismiss
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();
        pvOptionsNum.setPicker(listNum);//添加数据
    }

    @Override
    public void success(int type, Object o) {
        TaxWageEntity wageEntity = (TaxWageEntity) o;
        ll_result.setVisibility(View.VISIBLE);
        // Without a data object only the result block becomes visible and nothing in it is
        // refreshed.
        if (wageEntity.getData() != null) {
            //税后收入
            if (!TextUtils.isEmpty(wageEntity.getData().getAfterAmount()))
                tv_posttax_income.setText(wageEntity.getData().getAfterAmount());
            //累计收入
            if (!TextUtils.isEmpty(wageEntity.getData().getCurrentMonthAmount()))
                tv_total_deduction.setText(wageEntity.getData().getCurrentMonthAmount());
            //当前税额
            if (!TextUtils.isEmpty(wageEntity.getData().getCurrentTax())) {
                tv_monthly_tax.setText(wageEntity.getData().getCurrentTax());
                tv_money.setText(wageEntity.getData().getCurrentTax());
                tv_yj_tax.setText(wageEntity.getData().getCurrentTax());
            }
            //算法
            if (!TextUtils.isEmpty(wageEntity.getData().getFormula()))
            tv_formula.setText(wageEntity.getData().getFormula());
            if (!TextUtils.isEmpty(wageEntity.getData().getComputationalProcess()))
            tv_computational_formulass.setText(wageEntity.getData().getComputationalProcess());

            // The previous breakdown is cleared before the new rows are appended, so the list
            // shows only the latest result; with an empty adapter the clear step is skipped.
            if (calculationAdapter.getData().size() != 0) {
                calculationAdapter.cleanRV();
                calculationAdapter.addData(wageEntity.getData().getList());
            } else {
                calculationAdapter.addData(wageEntity.getData().getList());
            }
        }

    }

    @Override
    public void netError(String code) {
        MyUtils.showShort(code);
    }
    /**
     * 详情分享
     */
    public void detailShareWX() {
        umWeb = new UMWeb("https://download.example//gczb/download_app.html?");
        umWeb.setTitle("个税计算器：多种选择，灵活计算个税");
        umWeb.setDescription("谷仓众包 —— 一站式智能结算平台");
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
        UMImage image = new UMImage(IndividualTaxCalculationActivity.this, (BitmapUtil.changeColor(bitmap)));
        umWeb.setThumb(image);
        new ShareAction(IndividualTaxCalculationActivity.this)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                .setCallback(umShareListener)//回调监听器
                .open();
    }

    /**
     * Field initializer, so it is in place before any share tap; each outcome only shows a toast,
     * and onError appends the throwable's text to the message.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            MyUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            MyUtils.showShort("分享失败" + t);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            MyUtils.showShort("取消分享");
        }
    };
}
