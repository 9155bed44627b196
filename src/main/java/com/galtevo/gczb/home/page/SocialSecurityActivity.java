/*
 * Computes employer and employee social-insurance contributions for a typed wage and a chosen
 * city, and lets the user share the page. initView reads a bundled JSON city table into
 * insurancePlanningEntity, copies each city's name into listCountry, and builds a one-column
 * picker that writes the chosen name into tv_country. When the calculate button is tapped,
 * toCalculation checks both inputs and dispatches on the exact city name to beiJing, shangHai or
 * guangZhou. Each of these reads a fixed entry of the table, clamps the wage into each insurance's
 * minimum–maximum base, and multiplies it by the company and personal proportions. The results are
 * kept in shared fields and posted as one CalculationResultEvent on RxBus; the two-tab pager
 * builds its SocialSecurityFragment pages without passing them any data.
 */
package com.galtevo.gczb.home.page;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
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
import com.durian.lib.bus.RxBus;
import com.flyco.tablayout.SlidingTabLayout;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.home.entity.InsurancePlanningEntity;
import com.galtevo.gczb.home.event.CalculationResultEvent;
import com.galtevo.gczb.home.fragment.SocialSecurityFragment;
import com.galtevo.gczb.utils.BigDecimalUtil;
import com.galtevo.gczb.utils.BitmapUtil;
import com.galtevo.gczb.utils.LocalJsonResolutionUtils;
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
 * 社保计算
 */
public class SocialSecurityActivity extends BaseActivity {


    /**
     * Wage input; its text is read as-is in toCalculation and later parsed with Integer.valueOf,
     * so it must hold a plain whole number.
     */
    @BindView(R.id.edit_weit_wages)
    EditText edit_weit_wages;

    /**
     * Shows the city chosen in the picker; toCalculation compares its text against the three
     * supported names.
     */
    @BindView(R.id.tv_country)
    TextView tv_country;

    /**
     * Pager whose pages come from MyPagerAdapter; mytab is attached to it in initView.
     */
    @BindView(R.id.viewpage)
    ViewPager viewPager;

    /**
     * Tab strip titled from mTitles once setViewPager links it to viewPager.
     */
    @BindView(R.id.mytab)
    SlidingTabLayout mytab;

    /**
     * Snapshot of the two inputs taken at the start of each toCalculation call.
     */
    String wages, country;
    /**
     * City table parsed once in initView; the calculation methods index its getCtites() list at
     * fixed positions 0, 1 and 2.
     */
    InsurancePlanningEntity insurancePlanningEntity;   //json实体类

    /**
     * Names in the same order as getCtites(), so a picker index selects the matching name.
     */
    List<String> listCountry = new ArrayList<>();  //城市
    /**
     * Built in initOptionPicker; toSeleCountry assumes it already exists.
     */
    private OptionsPickerView pvOptions1;   //城市

    //养老,失业,工伤,生育,医疗
    String yanglao, shiye, gongshang, shengyu, yiliao;
    //个人部分
    String personal_yanglao, personal_shiye, personal_gongshang, personal_shengyu, personal_yiliao;
    /**
     * Company total plus personal total, filled by the last calculation.
     */
    String total;  //合计

    /**
     * Company proportions as strings, overwritten by whichever city method ran last and passed
     * straight to BigDecimalUtil.multiply.
     */
    String company_gsbx, company_ylbx, company_yliaobx, company_syubx, company_sybx;  //公司工伤百分比 公司养老 公司医疗 公司生育  公司失业
    /**
     * Personal proportions, loaded and used the same way as the company ones.
     */
    String personal_gsbx, personal_ylbx, personal_yliaobx, personal_syubx, personal_sybx;  //个人工伤百分比 个人养老 个人医疗 个人生育  个人失业

    /**
     * Sum of the five company amounts; posted as the sixth event argument.
     */
    String companytotal;   //公司合计
    /**
     * Sum of the five personal amounts; posted as the seventh event argument.
     */
    String personaltotal;   //个人合计

    /**
     * Tab titles; their count also sets the number of pager pages.
     */
    private final String[] mTitles = {"城镇户口", "农村户口"};

    private String url;
    /**
     * Share card rebuilt on every detailShareWX call.
     */
    UMWeb umWeb;  //分享

    //正常
    int gsmax;//工伤
    /**
     * Wage-base ceilings and floors for the five insurances, reloaded from the table by each city
     * method before any comparison, so values from an earlier city never leak into a later result.
     */
    int yliaomax;  //医疗
    int ylmax;  //养老
    int symax;    //失业
    int syumax;    //生育
    int gsminimum;
    int yliaominimum;
    int ylminimum;
    int syminimum;
    int syuminimum;


    /**
     * 计算
     */
    @OnClick({R.id.btn_calculation})
    public void toCalculation() {

        // Hides the keyboard first so the outcome, or a toast, is not covered.
        hideSoftKeyboard(SocialSecurityActivity.this);
        country = tv_country.getText().toString();
        wages = edit_weit_wages.getText().toString();

        // Empty wage stops here with a toast, which also keeps Integer.valueOf in the city methods
        // from seeing an empty string.
        if (TextUtils.isEmpty(wages)) {
            MyUtils.showShort("请输入工资！");
            return;
        }
        // No city chosen means the picker was never confirmed; stop with a toast.
        if (TextUtils.isEmpty(country)) {
            MyUtils.showShort("请选择城市");
            return;
        }

        // Exact match on the displayed name; a name other than these three runs no calculation and
        // posts no event, so the previous result stays.
        if (country.equals("北京市")) {
            beiJing(wages);
        } else if (country.equals("上海市")) {
            shangHai(wages);
        } else if (country.equals("广州市")) {
            guangZhou(wages);
        }


        // Watches the wage field; a new watcher is registered on each calculate tap.
        edit_weit_wages.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clearing the field posts an event whose 13 fields are all empty strings,
                // matching the 13 constructor arguments, so receivers can blank their display.
                if (TextUtils.isEmpty(s.toString())) {
                    RxBus.getInstance().postSticky(new CalculationResultEvent("", "", "", "", "", "", "", "","", "", "", "", ""));
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * 选择城市
     */
    @OnClick({R.id.lline_country})
    public void toSeleCountry() {
        // Hides the keyboard so the picker is not drawn beneath it.
        hideSoftKeyboard(SocialSecurityActivity.this);
        pvOptions1.show();
    }


    @Override
    protected int getLayoutId() {
        // Layout that holds the bound views above.
        return R.layout.activity_social_security;
    }

    @Override
    public void initView() {
        setTitle("社保计算");
        // Right-hand title image starts the share flow.
        setImgRight(R.mipmap.img_share, new View.OnClickListener() {//右上角分享
            @Override
            public void onClick(View v) {
                detailShareWX();
            }
        });


        // Two pages, one per entry in mTitles.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        // Must follow setAdapter, because the tab strip reads its page count and titles from the
        // pager's adapter.
        mytab.setViewPager(viewPager);


        // Reads the bundled JSON file as text, then maps it onto the entity class.
        String json = LocalJsonResolutionUtils.getJson(SocialSecurityActivity.this, "needCountry.json");
        insurancePlanningEntity = LocalJsonResolutionUtils.JsonToObject(json, InsurancePlanningEntity.class);

        // Copies names in table order; the city methods depend on that order, Beijing at index 0,
        // Shanghai at 1 and Guangzhou at 2.
        for (int i = 0; i < insurancePlanningEntity.getCtites().size(); i++) {
            listCountry.add(insurancePlanningEntity.getCtites().get(i).getName());
        }

        // Runs after listCountry is filled, because setPicker hands the list to the picker.
        initOptionPicker();  //初始化城市选择器


        //友盟
        MobclickAgent.onEvent(this, "SB_2");

    }


    private void initOptionPicker() {

        // Confirming the picker copies the chosen name into tv_country; only the first-level index
        // is used, since a single list is supplied.
        pvOptions1 = new OptionsPickerBuilder(SocialSecurityActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = listCountry.get(options1);
                tv_country.setText(tx);

            }
        })

                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    // No action while the wheel scrolls; only confirmation changes tv_country.
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .setOnCancelClickListener(new View.OnClickListener() {
                    // Cancelling leaves tv_country as it was.
                    @Override
                    public void onClick(View v) {

                    }
                })

                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setSubmitColor(Color.parseColor("#333333"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                .setBgColor(Color.parseColor("#FFFFFF"))//滚轮背景颜色
                .setContentTextSize(18)
                .setCancelColor(Color.parseColor("#333333"))
                .isCenterLabel(true)
                .setOutSideCancelable(false)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();

        // Single-level data: one wheel listing the city names.
        pvOptions1.setPicker(listCountry);//一级选择器

    }


    /**
     * 广州市
     */
    public void guangZhou(String wages) {

        /**
         * 正常
         */
        gsmax = insurancePlanningEntity.getCtites().get(2).getGongshang().getMax();
        // Reads table entry 2; the ceilings and floors below set the clamping range for each
        // insurance.
        yliaomax = insurancePlanningEntity.getCtites().get(2).getYiliao().getMax();
        ylmax = insurancePlanningEntity.getCtites().get(2).getYanglao().getMax();
        symax = insurancePlanningEntity.getCtites().get(2).getShiye().getMax();
        syumax = insurancePlanningEntity.getCtites().get(2).getShengyu().getMax();

        // Floors: a wage at or below these is charged as if it equalled the floor.
        gsminimum = insurancePlanningEntity.getCtites().get(2).getGongshang().getMinimum();
        yliaominimum = insurancePlanningEntity.getCtites().get(2).getYiliao().getMinimum();
        ylminimum = insurancePlanningEntity.getCtites().get(2).getYanglao().getMinimum();
        syminimum = insurancePlanningEntity.getCtites().get(2).getShiye().getMinimum();
        syuminimum = insurancePlanningEntity.getCtites().get(2).getShengyu().getMinimum();

        /**
         * 社保比例
         */
        //公司缴纳部分
        company_ylbx = insurancePlanningEntity.getCtites().get(2).getYanglao().getCompanyProportion();
        // Company proportions are strings, so they go directly to BigDecimalUtil.multiply without
        // parsing.
        company_sybx = insurancePlanningEntity.getCtites().get(2).getShiye().getCompanyProportion();
        company_gsbx = insurancePlanningEntity.getCtites().get(2).getGongshang().getCompanyProportion();
        company_syubx = insurancePlanningEntity.getCtites().get(2).getShengyu().getCompanyProportion();
        company_yliaobx = insurancePlanningEntity.getCtites().get(2).getYiliao().getCompanyProportion();

        //个人缴纳部分
        personal_gsbx = insurancePlanningEntity.getCtites().get(2).getGongshang().getPersonalProportion();
        // Personal proportions for the same five insurances, used in the second group of blocks.
        personal_sybx = insurancePlanningEntity.getCtites().get(2).getShiye().getPersonalProportion();
        personal_ylbx = insurancePlanningEntity.getCtites().get(2).getYanglao().getPersonalProportion();
        personal_syubx = insurancePlanningEntity.getCtites().get(2).getShengyu().getPersonalProportion();
        personal_yliaobx = insurancePlanningEntity.getCtites().get(2).getYiliao().getPersonalProportion();


        /**
         * 开始计算-公司费用
         */
        //养老
        if ((Integer.valueOf(wages)) > (ylminimum) && (Integer.valueOf(wages)) < (ylmax)) {
            // Picks the base for each insurance: the wage when strictly between floor and ceiling,
            // the ceiling at or above it, the floor at or below it. With a floor of 3000 and a
            // ceiling of 20000, a wage of 25000 uses 20000, 2000 uses 3000, and 8000 uses 8000.
            // The chosen base is multiplied by the proportion.
            yanglao = BigDecimalUtil.multiply(wages, company_ylbx);
        } else if ((Integer.valueOf(wages)) >= (ylmax)) {
            yanglao = BigDecimalUtil.multiply(String.valueOf(ylmax), company_ylbx);
        } else if ((Integer.valueOf(wages)) <= (ylminimum)) {
            yanglao = BigDecimalUtil.multiply(String.valueOf(ylminimum), company_ylbx);
        }

        //医疗
        if ((Integer.valueOf(wages)) > (yliaominimum) && (Integer.valueOf(wages)) < (yliaomax)) {
            // Same clamp against the medical bounds; this and each later block reparses the wage
            // string on every comparison.
            yiliao = BigDecimalUtil.multiply(wages, company_yliaobx);
        } else if ((Integer.valueOf(wages)) >= (yliaomax)) {
            yiliao = BigDecimalUtil.multiply(String.valueOf(yliaomax), company_yliaobx);
        } else if ((Integer.valueOf(wages)) <= (yliaominimum)) {
            yiliao = BigDecimalUtil.multiply(String.valueOf(yliaominimum), company_yliaobx);
        }

        //生育
        if ((Integer.valueOf(wages)) > (syuminimum) && (Integer.valueOf(wages)) < (syumax)) {
            // Maternity share, clamped to its own floor and ceiling.
            shengyu = BigDecimalUtil.multiply(wages, company_syubx);
        } else if ((Integer.valueOf(wages)) >= (syumax)) {
            shengyu = BigDecimalUtil.multiply(String.valueOf(syumax), company_syubx);
        } else if ((Integer.valueOf(wages)) <= (syuminimum)) {
            shengyu = BigDecimalUtil.multiply(String.valueOf(syuminimum), company_syubx);
        }

        //工伤
        if ((Integer.valueOf(wages)) > (gsminimum) && (Integer.valueOf(wages)) < (gsmax)) {
            // Work-injury share, clamped the same way.
            gongshang = BigDecimalUtil.multiply(wages, company_gsbx);
        } else if ((Integer.valueOf(wages)) >= (gsmax)) {
            gongshang = BigDecimalUtil.multiply(String.valueOf(gsmax), company_gsbx);
        } else if ((Integer.valueOf(wages)) <= (gsminimum)) {
            gongshang = BigDecimalUtil.multiply(String.valueOf(gsminimum), company_gsbx);
        }

        //失业
        if ((Integer.valueOf(wages)) > (syminimum) && (Integer.valueOf(wages)) < (symax)) {
            // Unemployment share; this ends the company part.
            shiye = BigDecimalUtil.multiply(wages, company_sybx);
        } else if ((Integer.valueOf(wages)) >= (symax)) {
            shiye = BigDecimalUtil.multiply(String.valueOf(symax), company_sybx);
        } else if ((Integer.valueOf(wages)) <= (syminimum)) {
            shiye = BigDecimalUtil.multiply(String.valueOf(syminimum), company_sybx);
        }


        /**
         * 开始计算-个人费用
         */
        //养老
        if ((Integer.valueOf(wages)) > (ylminimum) && (Integer.valueOf(wages)) < (ylmax)) {
            // Personal parts reuse the same bounds and the same chosen base as the company blocks,
            // so only the proportion differs between the two results for each insurance.
            personal_yanglao = BigDecimalUtil.multiply(wages, personal_ylbx);
        } else if ((Integer.valueOf(wages)) >= (ylmax)) {
            personal_yanglao = BigDecimalUtil.multiply(String.valueOf(ylmax), personal_ylbx);
        } else if ((Integer.valueOf(wages)) <= (ylminimum)) {
            personal_yanglao = BigDecimalUtil.multiply(String.valueOf(ylminimum), personal_ylbx);
        }

        //医疗
        if ((Integer.valueOf(wages)) > (yliaominimum) && (Integer.valueOf(wages)) < (yliaomax)) {
            // Personal medical share, same three-way base selection.
            personal_yiliao = BigDecimalUtil.multiply(wages, personal_yliaobx);
        } else if ((Integer.valueOf(wages)) >= (yliaomax)) {
            personal_yiliao = BigDecimalUtil.multiply(String.valueOf(yliaomax), personal_yliaobx);
        } else if ((Integer.valueOf(wages)) <= (yliaominimum)) {
            personal_yiliao = BigDecimalUtil.multiply(String.valueOf(yliaominimum), personal_yliaobx);
        }

        //生育
        if ((Integer.valueOf(wages)) > (syuminimum) && (Integer.valueOf(wages)) < (syumax)) {
            // Personal maternity share.
            personal_shengyu = BigDecimalUtil.multiply(wages, personal_syubx);
        } else if ((Integer.valueOf(wages)) >= (syumax)) {
            personal_shengyu = BigDecimalUtil.multiply(String.valueOf(syumax), personal_syubx);
        } else if ((Integer.valueOf(wages)) <= (syuminimum)) {
            personal_shengyu = BigDecimalUtil.multiply(String.valueOf(syuminimum), personal_syubx);
        }

        //工伤
        if ((Integer.valueOf(wages)) > (gsminimum) && (Integer.valueOf(wages)) < (gsmax)) {
            // Personal work-injury share.
            personal_gongshang = BigDecimalUtil.multiply(wages, personal_gsbx);
        } else if ((Integer.valueOf(wages)) >= (gsmax)) {
            personal_gongshang = BigDecimalUtil.multiply(String.valueOf(gsmax), personal_gsbx);
        } else if ((Integer.valueOf(wages)) <= (gsminimum)) {
            personal_gongshang = BigDecimalUtil.multiply(String.valueOf(gsminimum), personal_gsbx);
        }

        //失业
        if ((Integer.valueOf(wages)) > (syminimum) && (Integer.valueOf(wages)) < (symax)) {
            // Personal unemployment share; all five personal fields are now set for this call,
            // ready for the totals.
            personal_shiye = BigDecimalUtil.multiply(wages, personal_sybx);
        } else if ((Integer.valueOf(wages)) >= (symax)) {
            personal_shiye = BigDecimalUtil.multiply(String.valueOf(symax), personal_sybx);
        } else if ((Integer.valueOf(wages)) <= (syminimum)) {
            personal_shiye = BigDecimalUtil.multiply(String.valueOf(syminimum), personal_sybx);
        }


        //个人合计
        personaltotal = BigDecimalUtil.add(personal_yanglao, personal_shiye, personal_gongshang, personal_shengyu, personal_yiliao);

        //公司合计
        companytotal = BigDecimalUtil.add(yanglao, shiye, gongshang, shengyu, yiliao);

        //总计
        total = BigDecimalUtil.add(companytotal, personaltotal);

        // Argument order: company pension, unemployment, injury, maternity, medical; company
        // total; personal total; grand total; then the personal amounts in the same five-item
        // order.
        RxBus.getInstance().postSticky(new CalculationResultEvent(yanglao, shiye, gongshang, shengyu, yiliao, companytotal,
                personaltotal, total, personal_yanglao, personal_shiye, personal_gongshang, personal_shengyu, personal_yiliao));

    }


    /**
     * 上海市
     *
     * @param wages
     */
    public void shangHai(String wages) {

        /**
         * 正常
         */
        gsmax = insurancePlanningEntity.getCtites().get(1).getGongshang().getMax();
        // Same flow as guangZhou, but reading table entry 1.
        yliaomax = insurancePlanningEntity.getCtites().get(1).getYiliao().getMax();
        ylmax = insurancePlanningEntity.getCtites().get(1).getYanglao().getMax();
        symax = insurancePlanningEntity.getCtites().get(1).getShiye().getMax();
        syumax = insurancePlanningEntity.getCtites().get(1).getShengyu().getMax();

        // Floors for entry 1; each wage comparison uses these.
        gsminimum = insurancePlanningEntity.getCtites().get(1).getGongshang().getMinimum();
        yliaominimum = insurancePlanningEntity.getCtites().get(1).getYiliao().getMinimum();
        ylminimum = insurancePlanningEntity.getCtites().get(1).getYanglao().getMinimum();
        syminimum = insurancePlanningEntity.getCtites().get(1).getShiye().getMinimum();
        syuminimum = insurancePlanningEntity.getCtites().get(1).getShengyu().getMinimum();

        /**
         * 社保比例
         */
        //公司缴纳部分
        company_ylbx = insurancePlanningEntity.getCtites().get(1).getYanglao().getCompanyProportion();
        // Company proportions for entry 1.
        company_sybx = insurancePlanningEntity.getCtites().get(1).getShiye().getCompanyProportion();
        company_gsbx = insurancePlanningEntity.getCtites().get(1).getGongshang().getCompanyProportion();
        company_syubx = insurancePlanningEntity.getCtites().get(1).getShengyu().getCompanyProportion();
        company_yliaobx = insurancePlanningEntity.getCtites().get(1).getYiliao().getCompanyProportion();

        //个人缴纳部分
        personal_gsbx = insurancePlanningEntity.getCtites().get(1).getGongshang().getPersonalProportion();
        // Personal proportions for entry 1.
        personal_sybx = insurancePlanningEntity.getCtites().get(1).getShiye().getPersonalProportion();
        personal_ylbx = insurancePlanningEntity.getCtites().get(1).getYanglao().getPersonalProportion();
        personal_syubx = insurancePlanningEntity.getCtites().get(1).getShengyu().getPersonalProportion();
        personal_yliaobx = insurancePlanningEntity.getCtites().get(1).getYiliao().getPersonalProportion();


        /**
         * 开始计算-公司费用
         */
        //养老
        if ((Integer.valueOf(wages)) > (ylminimum) && (Integer.valueOf(wages)) < (ylmax)) {
            // Same clamp as in guangZhou: strictly inside the range uses the wage, otherwise the
            // bound it reached.
            yanglao = BigDecimalUtil.multiply(wages, company_ylbx);
        } else if ((Integer.valueOf(wages)) >= (ylmax)) {
            yanglao = BigDecimalUtil.multiply(String.valueOf(ylmax), company_ylbx);
        } else if ((Integer.valueOf(wages)) <= (ylminimum)) {
            yanglao = BigDecimalUtil.multiply(String.valueOf(ylminimum), company_ylbx);
        }

        //医疗
        if ((Integer.valueOf(wages)) > (yliaominimum) && (Integer.valueOf(wages)) < (yliaomax)) {
            // Company medical share, same rule.
            yiliao = BigDecimalUtil.multiply(wages, company_yliaobx);
        } else if ((Integer.valueOf(wages)) >= (yliaomax)) {
            yiliao = BigDecimalUtil.multiply(String.valueOf(yliaomax), company_yliaobx);
        } else if ((Integer.valueOf(wages)) <= (yliaominimum)) {
            yiliao = BigDecimalUtil.multiply(String.valueOf(yliaominimum), company_yliaobx);
        }

        //生育
        if ((Integer.valueOf(wages)) > (syuminimum) && (Integer.valueOf(wages)) < (syumax)) {
            // Company maternity share, same rule.
            shengyu = BigDecimalUtil.multiply(wages, company_syubx);
        } else if ((Integer.valueOf(wages)) >= (syumax)) {
            shengyu = BigDecimalUtil.multiply(String.valueOf(syumax), company_syubx);
        } else if ((Integer.valueOf(wages)) <= (syuminimum)) {
            shengyu = BigDecimalUtil.multiply(String.valueOf(syuminimum), company_syubx);
        }

        //工伤
        if ((Integer.valueOf(wages)) > (gsminimum) && (Integer.valueOf(wages)) < (gsmax)) {
            // Company injury share, same rule.
            gongshang = BigDecimalUtil.multiply(wages, company_gsbx);
        } else if ((Integer.valueOf(wages)) >= (gsmax)) {
            gongshang = BigDecimalUtil.multiply(String.valueOf(gsmax), company_gsbx);
        } else if ((Integer.valueOf(wages)) <= (gsminimum)) {
            gongshang = BigDecimalUtil.multiply(String.valueOf(gsminimum), company_gsbx);
        }

        //失业
        if ((Integer.valueOf(wages)) > (syminimum) && (Integer.valueOf(wages)) < (symax)) {
            // Company unemployment share, same rule.
            shiye = BigDecimalUtil.multiply(wages, company_sybx);
        } else if ((Integer.valueOf(wages)) >= (symax)) {
            shiye = BigDecimalUtil.multiply(String.valueOf(symax), company_sybx);
        } else if ((Integer.valueOf(wages)) <= (syminimum)) {
            shiye = BigDecimalUtil.multiply(String.valueOf(syminimum), company_sybx);
        }


        /**
         * 开始计算-个人费用
         */
        //养老
        if ((Integer.valueOf(wages)) > (ylminimum) && (Integer.valueOf(wages)) < (ylmax)) {
            // Personal shares mirror the company blocks with the personal proportions.
            personal_yanglao = BigDecimalUtil.multiply(wages, personal_ylbx);
        } else if ((Integer.valueOf(wages)) >= (ylmax)) {
            personal_yanglao = BigDecimalUtil.multiply(String.valueOf(ylmax), personal_ylbx);
        } else if ((Integer.valueOf(wages)) <= (ylminimum)) {
            personal_yanglao = BigDecimalUtil.multiply(String.valueOf(ylminimum), personal_ylbx);
        }

        //医疗
        if ((Integer.valueOf(wages)) > (yliaominimum) && (Integer.valueOf(wages)) < (yliaomax)) {
            // Personal medical share.
            personal_yiliao = BigDecimalUtil.multiply(wages, personal_yliaobx);
        } else if ((Integer.valueOf(wages)) >= (yliaomax)) {
            personal_yiliao = BigDecimalUtil.multiply(String.valueOf(yliaomax), personal_yliaobx);
        } else if ((Integer.valueOf(wages)) <= (yliaominimum)) {
            personal_yiliao = BigDecimalUtil.multiply(String.valueOf(yliaominimum), personal_yliaobx);
        }

        //生育
        if ((Integer.valueOf(wages)) > (syuminimum) && (Integer.valueOf(wages)) < (syumax)) {
            // Personal maternity share.
            personal_shengyu = BigDecimalUtil.multiply(wages, personal_syubx);
        } else if ((Integer.valueOf(wages)) >= (syumax)) {
            personal_shengyu = BigDecimalUtil.multiply(String.valueOf(syumax), personal_syubx);
        } else if ((Integer.valueOf(wages)) <= (syuminimum)) {
            personal_shengyu = BigDecimalUtil.multiply(String.valueOf(syuminimum), personal_syubx);
        }

        //工伤
        if ((Integer.valueOf(wages)) > (gsminimum) && (Integer.valueOf(wages)) < (gsmax)) {
            // Personal injury share.
            personal_gongshang = BigDecimalUtil.multiply(wages, personal_gsbx);
        } else if ((Integer.valueOf(wages)) >= (gsmax)) {
            personal_gongshang = BigDecimalUtil.multiply(String.valueOf(gsmax), personal_gsbx);
        } else if ((Integer.valueOf(wages)) <= (gsminimum)) {
            personal_gongshang = BigDecimalUtil.multiply(String.valueOf(gsminimum), personal_gsbx);
        }

        //失业
        if ((Integer.valueOf(wages)) > (syminimum) && (Integer.valueOf(wages)) < (symax)) {
            // Personal unemployment share.
            personal_shiye = BigDecimalUtil.multiply(wages, personal_sybx);
        } else if ((Integer.valueOf(wages)) >= (symax)) {
            personal_shiye = BigDecimalUtil.multiply(String.valueOf(symax), personal_sybx);
        } else if ((Integer.valueOf(wages)) <= (syminimum)) {
            personal_shiye = BigDecimalUtil.multiply(String.valueOf(syminimum), personal_sybx);
        }


        //个人合计
        personaltotal = BigDecimalUtil.add(personal_yanglao, personal_shiye, personal_gongshang, personal_shengyu, personal_yiliao);

        //公司合计
        companytotal = BigDecimalUtil.add(yanglao, shiye, gongshang, shengyu, yiliao);

        //总计
        total = BigDecimalUtil.add(companytotal, personaltotal);

        // Posted with the same 13-argument order as in guangZhou.
        RxBus.getInstance().postSticky(new CalculationResultEvent(yanglao, shiye, gongshang, shengyu, yiliao, companytotal,
                personaltotal, total, personal_yanglao, personal_shiye, personal_gongshang, personal_shengyu, personal_yiliao));

    }


    /**
     * 北京市
     *
     * @param wages
     */
    public void beiJing(String wages) {


        /**
         * 正常
         */
        gsmax = insurancePlanningEntity.getCtites().get(0).getGongshang().getMax();
        // Same flow, reading table entry 0.
        yliaomax = insurancePlanningEntity.getCtites().get(0).getYiliao().getMax();
        ylmax = insurancePlanningEntity.getCtites().get(0).getYanglao().getMax();
        symax = insurancePlanningEntity.getCtites().get(0).getShiye().getMax();
        syumax = insurancePlanningEntity.getCtites().get(0).getShengyu().getMax();

        // Floors for entry 0.
        gsminimum = insurancePlanningEntity.getCtites().get(0).getGongshang().getMinimum();
        yliaominimum = insurancePlanningEntity.getCtites().get(0).getYiliao().getMinimum();
        ylminimum = insurancePlanningEntity.getCtites().get(0).getYanglao().getMinimum();
        syminimum = insurancePlanningEntity.getCtites().get(0).getShiye().getMinimum();
        syuminimum = insurancePlanningEntity.getCtites().get(0).getShengyu().getMinimum();

        /**
         * 社保比例
         */
        //公司缴纳部分
        company_ylbx = insurancePlanningEntity.getCtites().get(0).getYanglao().getCompanyProportion();
        // Company proportions for entry 0.
        company_sybx = insurancePlanningEntity.getCtites().get(0).getShiye().getCompanyProportion();
        company_gsbx = insurancePlanningEntity.getCtites().get(0).getGongshang().getCompanyProportion();
        company_syubx = insurancePlanningEntity.getCtites().get(0).getShengyu().getCompanyProportion();
        company_yliaobx = insurancePlanningEntity.getCtites().get(0).getYiliao().getCompanyProportion();

        //个人缴纳部分
        personal_gsbx = insurancePlanningEntity.getCtites().get(0).getGongshang().getPersonalProportion();
        // Personal proportions for entry 0.
        personal_sybx = insurancePlanningEntity.getCtites().get(0).getShiye().getPersonalProportion();
        personal_ylbx = insurancePlanningEntity.getCtites().get(0).getYanglao().getPersonalProportion();
        personal_syubx = insurancePlanningEntity.getCtites().get(0).getShengyu().getPersonalProportion();
        personal_yliaobx = insurancePlanningEntity.getCtites().get(0).getYiliao().getPersonalProportion();


        /**
         * 开始计算-公司费用
         */
        //养老
        if ((Integer.valueOf(wages)) > (ylminimum) && (Integer.valueOf(wages)) < (ylmax)) {
            // Company pension base chosen as in the other cities.
            yanglao = BigDecimalUtil.multiply(wages, company_ylbx);
        } else if ((Integer.valueOf(wages)) >= (ylmax)) {
            yanglao = BigDecimalUtil.multiply(String.valueOf(ylmax), company_ylbx);
        } else if ((Integer.valueOf(wages)) <= (ylminimum)) {
            yanglao = BigDecimalUtil.multiply(String.valueOf(ylminimum), company_ylbx);
        }

        //医疗
        if ((Integer.valueOf(wages)) > (yliaominimum) && (Integer.valueOf(wages)) < (yliaomax)) {
            // Company medical share.
            yiliao = BigDecimalUtil.multiply(wages, company_yliaobx);
        } else if ((Integer.valueOf(wages)) >= (yliaomax)) {
            yiliao = BigDecimalUtil.multiply(String.valueOf(yliaomax), company_yliaobx);
        } else if ((Integer.valueOf(wages)) <= (yliaominimum)) {
            yiliao = BigDecimalUtil.multiply(String.valueOf(yliaominimum), company_yliaobx);
        }

        //生育
        if ((Integer.valueOf(wages)) > (syuminimum) && (Integer.valueOf(wages)) < (syumax)) {
            // Company maternity share.
            shengyu = BigDecimalUtil.multiply(wages, company_syubx);
        } else if ((Integer.valueOf(wages)) >= (syumax)) {
            shengyu = BigDecimalUtil.multiply(String.valueOf(syumax), company_syubx);
        } else if ((Integer.valueOf(wages)) <= (syuminimum)) {
            shengyu = BigDecimalUtil.multiply(String.valueOf(syuminimum), company_syubx);
        }

        //工伤
        if ((Integer.valueOf(wages)) > (gsminimum) && (Integer.valueOf(wages)) < (gsmax)) {
            // Company injury share.
            gongshang = BigDecimalUtil.multiply(wages, company_gsbx);
        } else if ((Integer.valueOf(wages)) >= (gsmax)) {
            gongshang = BigDecimalUtil.multiply(String.valueOf(gsmax), company_gsbx);
        } else if ((Integer.valueOf(wages)) <= (gsminimum)) {
            gongshang = BigDecimalUtil.multiply(String.valueOf(gsminimum), company_gsbx);
        }

        //失业
        if ((Integer.valueOf(wages)) > (syminimum) && (Integer.valueOf(wages)) <= (symax)) {
            // Here a wage equal to the ceiling falls into the first branch, not the ceiling
            // branch. The base is the same either way: a wage of exactly 20000 against a ceiling
            // of 20000 multiplies 20000 in both cases.
            shiye = BigDecimalUtil.multiply(wages, company_sybx);
        } else if ((Integer.valueOf(wages)) > (symax)) {
            shiye = BigDecimalUtil.multiply(String.valueOf(symax), company_sybx);
        } else if ((Integer.valueOf(wages)) <= (syminimum)) {
            shiye = BigDecimalUtil.multiply(String.valueOf(syminimum), company_sybx);
        }


        /**
         * 开始计算-个人费用
         */
        //养老
        if ((Integer.valueOf(wages)) > (ylminimum) && (Integer.valueOf(wages)) <= (ylmax)) {
            // The personal blocks also test up to and including the ceiling; as above, the equal
            // case gives the same base.
            personal_yanglao = BigDecimalUtil.multiply(wages, personal_ylbx);
        } else if ((Integer.valueOf(wages)) > (ylmax)) {
            personal_yanglao = BigDecimalUtil.multiply(String.valueOf(ylmax), personal_ylbx);
        } else if ((Integer.valueOf(wages)) <= (ylminimum)) {
            personal_yanglao = BigDecimalUtil.multiply(String.valueOf(ylminimum), personal_ylbx);
        }

        //医疗
        if ((Integer.valueOf(wages)) > (yliaominimum) && (Integer.valueOf(wages)) <= (yliaomax)) {
            // Personal medical share.
            personal_yiliao = BigDecimalUtil.multiply(wages, personal_yliaobx);
        } else if ((Integer.valueOf(wages)) > (yliaomax)) {
            personal_yiliao = BigDecimalUtil.multiply(String.valueOf(yliaomax), personal_yliaobx);
        } else if ((Integer.valueOf(wages)) <= (yliaominimum)) {
            personal_yiliao = BigDecimalUtil.multiply(String.valueOf(yliaominimum), personal_yliaobx);
        }

        //生育
        if ((Integer.valueOf(wages)) > (syuminimum) && (Integer.valueOf(wages)) <= (syumax)) {
            // Personal maternity share.
            personal_shengyu = BigDecimalUtil.multiply(wages, personal_syubx);
        } else if ((Integer.valueOf(wages)) > (syumax)) {
            personal_shengyu = BigDecimalUtil.multiply(String.valueOf(syumax), personal_syubx);
        } else if ((Integer.valueOf(wages)) <= (syuminimum)) {
            personal_shengyu = BigDecimalUtil.multiply(String.valueOf(syuminimum), personal_syubx);
        }

        //工伤
        if ((Integer.valueOf(wages)) > (gsminimum) && (Integer.valueOf(wages)) <= (gsmax)) {
            // Personal injury share.
            personal_gongshang = BigDecimalUtil.multiply(wages, personal_gsbx);
        } else if ((Integer.valueOf(wages)) > (gsmax)) {
            personal_gongshang = BigDecimalUtil.multiply(String.valueOf(gsmax), personal_gsbx);
        } else if ((Integer.valueOf(wages)) <= (gsminimum)) {
            personal_gongshang = BigDecimalUtil.multiply(String.valueOf(gsminimum), personal_gsbx);
        }

        //失业
        if ((Integer.valueOf(wages)) > (syminimum) && (Integer.valueOf(wages)) <= (symax)) {
            // Personal unemployment share.
            personal_shiye = BigDecimalUtil.multiply(wages, personal_sybx);
        } else if ((Integer.valueOf(wages)) > (symax)) {
            personal_shiye = BigDecimalUtil.multiply(String.valueOf(symax), personal_sybx);
        } else if ((Integer.valueOf(wages)) <= (syminimum)) {
            personal_shiye = BigDecimalUtil.multiply(String.valueOf(syminimum), personal_sybx);
        }


        //个人合计
        personaltotal = BigDecimalUtil.add(personal_yanglao, personal_shiye, personal_gongshang, personal_shengyu, personal_yiliao);

        //公司合计
        companytotal = BigDecimalUtil.add(yanglao, shiye, gongshang, shengyu, yiliao);

        //总计
        total = BigDecimalUtil.add(companytotal, personaltotal);

        // Same 13-argument order as the other two cities.
        RxBus.getInstance().postSticky(new CalculationResultEvent(yanglao, shiye, gongshang, shengyu, yiliao, companytotal,
                personaltotal, total, personal_yanglao, personal_shiye, personal_gongshang, personal_shengyu, personal_yiliao));

    }


    /**
     * 分享
     */
    public void detailShareWX() {


        // Web share card with a fixed address, a title and a description.
        umWeb = new UMWeb("https://api.app.example//gczb/download_app.html?");
        umWeb.setTitle("社保计算器：企业个人，一键计算明细");//标题
        umWeb.setDescription("星河协作 —— 一站式智能结算平台");//描述


        // Starts from the app's round launcher icon resource for the thumbnail.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
        // The converted bitmap, not the decoded one, is the one shared.
        Bitmap bitmap1 = BitmapUtil.changeColor(bitmap);
        UMImage image = new UMImage(SocialSecurityActivity.this, bitmap1);

        // Thumbnail has to be set before the card is handed to ShareAction.
        umWeb.setThumb(image);

        // Opens the share board listing WeChat chat and Moments; results come back through
        // umShareListener.
        new ShareAction(SocialSecurityActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .open();

    }


    /**
     * Share callbacks; each outcome only shows a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Reported success; no state changes.
            MyUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Appends the throwable's text to the failure toast.
            MyUtils.showShort("分享失败" + t);


        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

            // User backed out of sharing.
            MyUtils.showShort("取消分享");

        }
    };


    /**
     * Page source for viewPager; pages carry no arguments from this activity.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Page count follows the title array, so adding a title adds a page.
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Title for the tab at this position, read by mytab.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is a fresh fragment with no arguments; the pager decides when to call
            // this.
            return new SocialSecurityFragment();
        }

    }

}
