/*
 * Estimates a contribution from a staff count, an average monthly wage and a chosen city. The
 * staff count times 0.015 goes to one result view, and the staff count times 0.015 times twelve
 * months of wage goes to the other. The calculate button checks all three inputs first, then
 * attaches text watchers to both input fields so later edits recompute the results as the user
 * types. The city comes from a single-column picker built during initView over a fixed three-entry
 * list. A title-bar share button posts a web link through the UMeng share API, with the app icon
 * as its thumbnail. The personnum, weitprice, totlewage and mustpay fields are shared scratch
 * state, written by the button handler and by both watchers.
 */
package com.galtevo.gczb.home.page;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.utils.BigDecimalUtil;
import com.galtevo.gczb.utils.BitmapUtil;
import com.galtevo.gczb.utils.EditTextUtils;
import com.galtevo.gczb.utils.MyUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class InsurancePlanningActivity extends BaseActivity {
    @BindView(R.id.edit_presonnum)
    EditText edit_presonnum;
    @BindView(R.id.edit_weit_price)
    EditText edit_weit_price;
    @BindView(R.id.tv_person_num)
    TextView tv_person_num;
    @BindView(R.id.tv_must_pay)
    TextView tv_must_pay;
    @BindView(R.id.edit_country)
    TextView edit_country;
    String personnum;//人数
    List<String> listCountry = new ArrayList<>();//城市列表
    String weitprice;//平均工资
    String totlewage;//年工资总额
    String mustpay;//需缴纳金额
    private String url;
    /**
     * Built once by initOptionPicker during initView; toSelectCountry only shows it, so it must
     * not be used before initView has run.
     */
    private OptionsPickerView pvOptions1;
    /**
     * Rebuilt on every share tap in detailShareWX.
     */
    UMWeb umWeb;

    /**
     * Reports each share outcome as a short toast; the error toast appends the Throwable's text,
     * and nothing is shown on start.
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insurance_planning;
    }

    @Override
    public void initView() {
        setTitle("残保筹划");
        setImgRight(R.mipmap.img_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailShareWX();
            }
        });
        EditTextUtils.afterDotTwo(edit_weit_price);
        // The list must be filled before initOptionPicker, because setPicker hands it to the
        // picker and onOptionsSelect looks up entries in it by position.
        listCountry.add("北京市");
        listCountry.add("上海市");
        listCountry.add("广州市");
        initOptionPicker();
        // Records an analytics event keyed CB_1 each time the screen is initialised.
        MobclickAgent.onEvent(this, "CB_1");
    }

    @OnClick(R.id.edit_country)
    public void toSelectCountry() {
        // Hides the soft keyboard first so it is not left open under the picker.
        hideSoftKeyboard(this);
        pvOptions1.show();
    }

    @OnClick(R.id.btn_calculation)
    public void toCalculation() {                   //开始计算
        // Reads both inputs as raw strings; each failed check below shows a toast, blanks both
        // result views and returns, so no stale result stays beside a missing input.
        personnum = edit_presonnum.getText().toString();
        weitprice = edit_weit_price.getText().toString();
        if (TextUtils.isEmpty(personnum)) {
            MyUtils.showShort("请输入员工数量！");
            tv_person_num.setText("");
            tv_must_pay.setText("");
            return;
        }
        if (TextUtils.isEmpty(weitprice)) {
            MyUtils.showShort("请输入员工工资！");
            tv_person_num.setText("");
            tv_must_pay.setText("");
            return;
        }
        // The city only has to be non-empty; its value never enters the arithmetic.
        if (TextUtils.isEmpty(edit_country.getText().toString())) {
            MyUtils.showShort("请选择城市！");
            tv_person_num.setText("");
            tv_must_pay.setText("");
            return;
        }

        // Worked example: 100 staff and an average wage of 5000 give multiply2 the arguments 100
        // and 0.015 for the first view, then 5000 and 12 (a yearly 60000) for totlewage, then 100,
        // 0.015 and that total for mustpay.
        tv_person_num.setText(BigDecimalUtil.multiply2(personnum, "0.015"));
        totlewage = BigDecimalUtil.multiply2(weitprice, "12");
        mustpay = BigDecimalUtil.multiply2(personnum, "0.015", totlewage);
        tv_must_pay.setText(mustpay);


        // Watchers are attached only once calculation has been pressed, so typing before the first
        // press changes nothing; each watcher re-reads the other field and blanks both results
        // when either field is empty.
        edit_presonnum.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //s 变化的值
                //start : 开始输入的点 //before:被替换的长度 //count:输入的长度
                personnum = s.toString();
                weitprice = edit_weit_price.getText().toString();
                if (TextUtils.isEmpty(personnum) || TextUtils.isEmpty(weitprice)) {
                    tv_must_pay.setText("");
                    tv_person_num.setText("");
                } else {
                    tv_person_num.setText(BigDecimalUtil.multiply2(personnum, "0.015"));
                    totlewage = BigDecimalUtil.multiply2(weitprice, "12");
                    mustpay = BigDecimalUtil.multiply2(personnum, "0.015", totlewage);
                    tv_must_pay.setText(mustpay);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Mirrors the headcount watcher, taking the wage from the changed text and the headcount
        // from its field.
        edit_weit_price.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //s 变化的值
                //start : 开始输入的点 //before:被替换的长度 //count:输入的长度
                personnum = edit_presonnum.getText().toString();
                weitprice = s.toString();
                if (TextUtils.isEmpty(personnum) || TextUtils.isEmpty(weitprice)) {
                    tv_must_pay.setText("");
                    tv_person_num.setText("");
                } else {
                    tv_person_num.setText(BigDecimalUtil.multiply2(personnum, "0.015"));
                    totlewage = BigDecimalUtil.multiply2(weitprice, "12");
                    mustpay = BigDecimalUtil.multiply2(personnum, "0.015", totlewage);
                    tv_must_pay.setText(mustpay);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Builds the city picker: confirming writes the chosen list entry into edit_country, and
     * cancelling clears the results only when both inputs are empty.
     */
    private void initOptionPicker() {//条件选择器初始化
        pvOptions1 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String text = listCountry.get(options1);
                // Only options1 matters because the picker has a single column; it is the position
                // in listCountry, so 1 selects the second entry.
                edit_country.setText(text);
            }

        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .setOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the inputs fresh rather than the shared fields, and leaves the
                        // results untouched if either field still holds text.
                        String mpersonnum = edit_presonnum.getText().toString();
                        String mweitprice = edit_weit_price.getText().toString();
                        if (TextUtils.isEmpty(mpersonnum) && TextUtils.isEmpty(mweitprice)) {
                            tv_must_pay.setText("");
                            tv_person_num.setText("");
                        }
                    }
                })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//顶部背景颜色
                .setSubmitColor(Color.parseColor("#333333"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                .setBgColor(Color.parseColor("#FFFFFF"))
                .setContentTextSize(18)//滚轮文字大小
                .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                .isCenterLabel(true)
                .setOutSideCancelable(false)
                .isRestoreItem(true)
                .build();
        // Binds the three-city list as the picker's only column; selection positions refer to this
        // same list object.
        pvOptions1.setPicker(listCountry);//一级选择器
    }

    /**
     * Runs from the title-bar share icon; it opens a share board offering WeChat chat and Moments,
     * with WeChat preset as the platform, and reports the result through umShareListener.
     */
    public void detailShareWX() {     //分享微信

        umWeb = new UMWeb("https://api.app.example//gczb/download_app.html?");//跳转网址
        umWeb.setTitle("残保筹划：合法合规，一键免费计算");//标题
        umWeb.setDescription("示例平台 —— 一站式智能结算平台");//描述

        // Decodes the round launcher icon and passes it through BitmapUtil.changeColor before
        // wrapping it as the link's thumbnail.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
        UMImage image = new UMImage(this, BitmapUtil.changeColor(bitmap));
        umWeb.setThumb(image);  //缩略图


        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .open();

    }


}
