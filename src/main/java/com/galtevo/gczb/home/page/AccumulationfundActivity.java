/*
 * Computes housing provident fund contributions for an employee and an employer from a monthly
 * wage and one of three cities, and can share a link to the calculator over WeChat. The city comes
 * from an options picker built over listCountry, and the wage comes from an edit field. Each city
 * has a lower and upper wage bound and a rate. The wage is clamped to those bounds and passed with
 * the rate to BigDecimalUtil.multiply2 for each share, and BigDecimalUtil.add sums the two shares.
 * The same clamp-and-rate logic runs in three places: the calculate button, a text watcher that
 * the button installs on the wage field, and the picker's scroll listener. All three write into
 * shared string fields and then into the three result views; initView must run first, since it
 * fills listCountry and builds pvOptions1.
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
 * 公积金计算
 */
public class AccumulationfundActivity extends BaseActivity {
    /**
     * Holds the chosen city name. toCalculation and the text watcher read the city back from this
     * view, so its text decides which bounds and rate apply.
     */
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.tv_person_payment)
    TextView tv_person_payment; //个人缴纳公积金

    @BindView(R.id.tv_company_payment)
    TextView tv_company_payment; //公司每月缴纳

    @BindView(R.id.tv_total_payment)
    TextView tv_total_payment; //每月总额

    @BindView(R.id.edit_weit_price)
    EditText edit_weit_price; //工资
    /**
     * Raw wage text, refreshed from the edit field or the watcher before each computation; the
     * picker's cancel handler also reads it.
     */
    String weitprice; //月平均工资
    /**
     * Set only by toCalculation and the text watcher, so it stays null until one of them has run.
     */
    String country; //用来装city

    @BindView(R.id.tv_address_accumulation)
    TextView tv_address_accumulation; //公积金上下限--

    /**
     * Order matters: the picker reports the chosen row as an index into this list, so options1 ==
     * 0 means the first city added in initView.
     */
    List<String> listCountry = new ArrayList<>(); //城市

    @BindView(R.id.tv_percentage)
    TextView tv_percentage; //百分比

    /**
     * Results of the most recent computation, overwritten by whichever of the three computing
     * paths ran last and then copied into the result views.
     */
    String person_payment;
    String company_payment;
    String total_payment;

    /**
     * Created in initOptionPicker, so it exists only after initView has run.
     */
    private OptionsPickerView pvOptions1;

    /**
     * Link page that detailShareWX wraps in a UMWeb.
     */
    private String url = "https://share.example//gczb/download_app.html?";
    UMWeb umWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accumulationfund;
    }



    /**
     * Hides the soft keyboard before showing the city picker so the keyboard does not sit over the
     * wheel.
     */
    @OnClick(R.id.ll_country)
    public void toSeleCountry() {
        hideSoftKeyboard(this);
        pvOptions1.show();
    }


    /**
     * Checks the city first, then the wage, toasting and returning at the first empty one, so only
     * one message shows per press; only then does it compute.
     */
    @OnClick(R.id.btn_to_calculation)
    public void toCalculation() {
        weitprice = edit_weit_price.getText().toString();
        country = tv_country.getText().toString();

        if (TextUtils.isEmpty(country)) {
            MyUtils.showShort("请选择城市！");
            return;
        }

        if (TextUtils.isEmpty(weitprice)) {
            MyUtils.showShort("请输入员工工资！");
            return;
        }

        // Beijing: bounds 2200 and 27786, rate 0.12 for both shares. A wage of 10000 lies strictly
        // between, so "10000" goes to multiply2; 30000 is at or above 27786, so "27786" is used;
        // exactly 2200 reaches the last branch and uses "2200", the same input.
        if (country.equals("北京市")) {
            tv_address_accumulation.setText("1、本地区公积金下限是2200元上限是27786元");
            // Integer.valueOf parses the wage, so the field is expected to hold a whole number.
            if (Integer.valueOf(weitprice) > 2200 && Integer.valueOf(weitprice) < 27786) {
                person_payment = BigDecimalUtil.multiply2(weitprice, "0.12");
                company_payment = BigDecimalUtil.multiply2(weitprice, "0.12");
            } else if (Integer.valueOf(weitprice) >= 27786) {
                person_payment = BigDecimalUtil.multiply2("27786", "0.12");
                company_payment = BigDecimalUtil.multiply2("27786", "0.12");
            } else if (Integer.valueOf(weitprice) <= 2200) {
                person_payment = BigDecimalUtil.multiply2("2200", "0.12");
                company_payment = BigDecimalUtil.multiply2("2200", "0.12");
            }

            // Both shares use the same base and rate, so the total is the sum of two equal values.
            total_payment = BigDecimalUtil.add(person_payment, company_payment);
            tv_company_payment.setText(company_payment);
            tv_person_payment.setText(person_payment);
            tv_total_payment.setText(total_payment);
        } else if (country.equals("上海市")) {
            tv_address_accumulation.setText("1、本地区公积金下限是2420元上限是23496元");
            if (Integer.valueOf(weitprice) > 2420 && Integer.valueOf(weitprice) < 23496) {
                person_payment = BigDecimalUtil.multiply2(weitprice, "0.07");
                company_payment = BigDecimalUtil.multiply2(weitprice, "0.07");
            } else if (Integer.valueOf(weitprice) >= 23496) {
                person_payment = BigDecimalUtil.multiply2("23496", "0.07");
                company_payment = BigDecimalUtil.multiply2("23496", "0.07");
            } else if (Integer.valueOf(weitprice) <= 2420) {
                person_payment = BigDecimalUtil.multiply2("2420", "0.07");
                company_payment = BigDecimalUtil.multiply2("2420", "0.07");
            }

            total_payment = BigDecimalUtil.add(person_payment, company_payment);
            tv_company_payment.setText(company_payment);
            tv_person_payment.setText(person_payment);
            tv_total_payment.setText(total_payment);
        } else if (country.equals("广州市")) {
            tv_address_accumulation.setText("1、本地区公积金下限是2100元上限是27960元");
            if (Integer.valueOf(weitprice) > 2100 && Integer.valueOf(weitprice) < 27960) {
                person_payment = BigDecimalUtil.multiply2(weitprice, "0.12");
                company_payment = BigDecimalUtil.multiply2(weitprice, "0.12");
            } else if (Integer.valueOf(weitprice) >= 27960) {
                person_payment = BigDecimalUtil.multiply2("27960", "0.12");
                company_payment = BigDecimalUtil.multiply2("27960", "0.12");
            } else if (Integer.valueOf(weitprice) <= 2100) {
                person_payment = BigDecimalUtil.multiply2("2100", "0.12");
                company_payment = BigDecimalUtil.multiply2("2100", "0.12");
            }

            total_payment = BigDecimalUtil.add(person_payment, company_payment);

            tv_company_payment.setText(company_payment);
            tv_person_payment.setText(person_payment);
            tv_total_payment.setText(total_payment);
        } else {
            tv_company_payment.setText("");
            tv_person_payment.setText("");
            tv_total_payment.setText("");
        }


        // Once installed, every edit of the wage field recomputes live against the city currently
        // in tv_country. The watcher exists only after the button has been pressed once.
        edit_weit_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                weitprice = s.toString();
                country = tv_country.getText().toString();
                // An empty wage or city clears the results instead of parsing; a city outside the
                // three leaves the previous results on screen.
                if (!TextUtils.isEmpty(weitprice) && !TextUtils.isEmpty(country)) {
                    if (country.equals("北京市")) {
                        tv_address_accumulation.setText("1、本地区公积金下限是2200元上限是27786元");
                        if (Integer.valueOf(weitprice) > 2200 && Integer.valueOf(weitprice) < 27786) {
                            person_payment = BigDecimalUtil.multiply2(weitprice, "0.12");
                            company_payment = BigDecimalUtil.multiply2(weitprice, "0.12");
                        } else if (Integer.valueOf(weitprice) >= 27786) {
                            person_payment = BigDecimalUtil.multiply2("27786", "0.12");
                            company_payment = BigDecimalUtil.multiply2("27786", "0.12");
                        } else if (Integer.valueOf(weitprice) <= 2200) {
                            person_payment = BigDecimalUtil.multiply2("2200", "0.12");
                            company_payment = BigDecimalUtil.multiply2("2200", "0.12");
                        }

                        total_payment = BigDecimalUtil.add(person_payment, company_payment);
                        tv_company_payment.setText(company_payment);
                        tv_person_payment.setText(person_payment);
                        tv_total_payment.setText(total_payment);
                    } else if (country.equals("上海市")) {
                        tv_address_accumulation.setText("1、本地区公积金下限是2420元上限是23496元");
                        if (Integer.valueOf(weitprice) > 2420 && Integer.valueOf(weitprice) < 23496) {
                            person_payment = BigDecimalUtil.multiply2(weitprice, "0.07");
                            company_payment = BigDecimalUtil.multiply2(weitprice, "0.07");
                        } else if (Integer.valueOf(weitprice) >= 23496) {
                            person_payment = BigDecimalUtil.multiply2("23496", "0.07");
                            company_payment = BigDecimalUtil.multiply2("23496", "0.07");
                        } else if (Integer.valueOf(weitprice) <= 2420) {
                            person_payment = BigDecimalUtil.multiply2("2420", "0.07");
                            company_payment = BigDecimalUtil.multiply2("2420", "0.07");
                        }

                        total_payment = BigDecimalUtil.add(person_payment, company_payment);
                        tv_company_payment.setText(company_payment);
                        tv_person_payment.setText(person_payment);
                        tv_total_payment.setText(total_payment);
                    } else if (country.equals("广州市")) {
                        tv_address_accumulation.setText("1、本地区公积金下限是2100元上限是27960元");
                        if (Integer.valueOf(weitprice) > 2100 && Integer.valueOf(weitprice) < 27960) {
                            person_payment = BigDecimalUtil.multiply2(weitprice, "0.12");
                            company_payment = BigDecimalUtil.multiply2(weitprice, "0.12");
                        } else if (Integer.valueOf(weitprice) >= 27960) {
                            person_payment = BigDecimalUtil.multiply2("27960", "0.12");
                            company_payment = BigDecimalUtil.multiply2("27960", "0.12");
                        } else if (Integer.valueOf(weitprice) <= 27960) {
                            person_payment = BigDecimalUtil.multiply2("2100", "0.12");
                            company_payment = BigDecimalUtil.multiply2("2100", "0.12");
                        }

                        total_payment = BigDecimalUtil.add(person_payment, company_payment);
                        tv_company_payment.setText(company_payment);
                        tv_person_payment.setText(person_payment);
                        tv_total_payment.setText(total_payment);
                    }

                } else {
                    tv_company_payment.setText("");
                    tv_person_payment.setText("");
                    tv_total_payment.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }



    /**
     * Sets the title and a share button that calls detailShareWX. Fills listCountry before
     * initOptionPicker because the picker is handed this list, then records the analytics event
     * GJJ_1.
     */
    @Override
    public void initView() {
        setTitle( "公积金计算");
        setImgRight(R.mipmap.img_share, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailShareWX();
            }
        });

        listCountry.add("北京市");
        listCountry.add("上海市");
        listCountry.add("广州市");

        initOptionPicker(); //选择器

        MobclickAgent.onEvent(this, "GJJ_1");
    }

    /**
     * 选择器
     */
    private void initOptionPicker() {
        // Confirm handler: writes the chosen city and the two info lines (bounds and rate) but
        // computes nothing itself. The figures come from the scroll listener below or from
        // toCalculation.
        pvOptions1 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String selected = listCountry.get(options1);
                tv_country.setText(selected);

                if (listCountry.get(options1).equals("北京市")) {
                    tv_address_accumulation.setText("1、本地区公积金下限是2200元上限是27786元");
                    tv_percentage.setText("2、本地区公积金按总12%计算 ");
                } else if (listCountry.get(options1).equals("上海市")) {
                    tv_address_accumulation.setText("1、本地区公积金下限是2420元上限是23496元");
                    tv_percentage.setText("2、本地区公积金按总7%计算 ");
                } else if (listCountry.get(options1).equals("广州市")) {
                    tv_address_accumulation.setText("1、本地区公积金下限是2100元上限是27960元");
                    tv_percentage.setText("2、本地区公积金按总12%计算 ");
                }


            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    // Fires while the wheel moves, before confirming. It computes with
                    // listCountry.get(options1) rather than tv_country, so the results follow the
                    // highlighted row even before it is chosen. It updates the bounds line but not
                    // tv_percentage.
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        weitprice = edit_weit_price.getText().toString();
                        // With no wage entered there is nothing to parse, so the results are
                        // blanked instead.
                        if (TextUtils.isEmpty(weitprice)) {
                            tv_company_payment.setText("");
                            tv_person_payment.setText("");
                            tv_total_payment.setText("");
                        } else {
                            if (listCountry.get(options1).equals("北京市")) {
                                tv_address_accumulation.setText("1、本地区公积金下限是2200元上限是27786元");
                                if (Integer.valueOf(weitprice) > 2200 && Integer.valueOf(weitprice) < 27786) {
                                    person_payment = BigDecimalUtil.multiply2(weitprice, "0.12");
                                    company_payment = BigDecimalUtil.multiply2(weitprice, "0.12");
                                } else if (Integer.valueOf(weitprice) >= 27786) {
                                    person_payment = BigDecimalUtil.multiply2("27786", "0.12");
                                    company_payment = BigDecimalUtil.multiply2("27786", "0.12");
                                } else if (Integer.valueOf(weitprice) <= 2200) {
                                    person_payment = BigDecimalUtil.multiply2("2200", "0.12");
                                    company_payment = BigDecimalUtil.multiply2("2200", "0.12");
                                }

                                total_payment = BigDecimalUtil.add(person_payment, company_payment);
                                tv_company_payment.setText(company_payment);
                                tv_person_payment.setText(person_payment);
                                tv_total_payment.setText(total_payment);
                            } else if (listCountry.get(options1).equals("上海市")) {
                                tv_address_accumulation.setText("1、本地区公积金下限是2420元上限是23496元");
                                if (Integer.valueOf(weitprice) > 2420 && Integer.valueOf(weitprice) < 23496) {
                                    person_payment = BigDecimalUtil.multiply2(weitprice, "0.07");
                                    company_payment = BigDecimalUtil.multiply2(weitprice, "0.07");
                                } else if (Integer.valueOf(weitprice) >= 23496) {
                                    person_payment = BigDecimalUtil.multiply2("23496", "0.07");
                                    company_payment = BigDecimalUtil.multiply2("23496", "0.07");
                                } else if (Integer.valueOf(weitprice) <= 2420) {
                                    person_payment = BigDecimalUtil.multiply2("2420", "0.07");
                                    company_payment = BigDecimalUtil.multiply2("2420", "0.07");
                                }

                                total_payment = BigDecimalUtil.add(person_payment, company_payment);
                                tv_company_payment.setText(company_payment);
                                tv_person_payment.setText(person_payment);
                                tv_total_payment.setText(total_payment);
                            } else if (listCountry.get(options1).equals("广州市")) {
                                tv_address_accumulation.setText("1、本地区公积金下限是2100元上限是27960元");
                                if (Integer.valueOf(weitprice) > 2100 && Integer.valueOf(weitprice) < 27960) {
                                    person_payment = BigDecimalUtil.multiply2(weitprice, "0.12");
                                    company_payment = BigDecimalUtil.multiply2(weitprice, "0.12");
                                } else if (Integer.valueOf(weitprice) >= 27960) {
                                    person_payment = BigDecimalUtil.multiply2("27960", "0.12");
                                    company_payment = BigDecimalUtil.multiply2("27960", "0.12");
                                } else if (Integer.valueOf(weitprice) <= 27960) {
                                    person_payment = BigDecimalUtil.multiply2("2100", "0.12");
                                    company_payment = BigDecimalUtil.multiply2("2100", "0.12");
                                }

                                total_payment = BigDecimalUtil.add(person_payment, company_payment);
                                tv_company_payment.setText(company_payment);
                                tv_person_payment.setText(person_payment);
                                tv_total_payment.setText(total_payment);
                            }

                        }


                    }
                })
                .setOnCancelClickListener(new View.OnClickListener() {
                    // Clears the results only when both weitprice and country are empty. Otherwise
                    // any figures shown by the scroll listener stay on screen after cancelling.
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(weitprice) && TextUtils.isEmpty(country)) {
                            tv_company_payment.setText("");
                            tv_person_payment.setText("");
                            tv_total_payment.setText("");
                        }
                    }
                })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubCalSize(16)
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#333333"))
                .setBgColor(Color.parseColor("#FFFFFF"))
                .setContentTextSize(18)
                .setCancelColor(Color.parseColor("#333333"))
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideCancelable(false)//点击外部dismiss default true
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();
        // Single-column data: the wheel rows are the list strings in insertion order.
        pvOptions1.setPicker(listCountry);//添加数据
    }

    /**
     * 微信分享详情
     */
    public void detailShareWX() {
        // Builds a new UMWeb on each share, replacing the previous one held in the field.
        umWeb = new UMWeb(url);
        umWeb.setTitle("公积金计算器：企业个人，一键计算明细");
        umWeb.setDescription("谷仓众包 —— 一站式智能结算平台");
        // The thumbnail is the round launcher icon passed through BitmapUtil.changeColor and then
        // wrapped in a UMImage.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
        UMImage image = new UMImage(this, BitmapUtil.changeColor(bmp));
        umWeb.setThumb(image);
        // Opens the Umeng share panel offering WeChat chat and WeChat Moments; the outcome is
        // reported to umShareListener.
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener).open();
    }
    /**
     * 分享回调
     */
    private UMShareListener umShareListener = new UMShareListener() {
        // Each callback only shows a toast with the outcome; onStart does nothing.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            MyUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Appends the throwable's string form to the failure message shown to the user.
            MyUtils.showShort("分享失败" + t);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            MyUtils.showShort("取消分享");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };
}
