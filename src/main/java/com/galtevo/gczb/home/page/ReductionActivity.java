/*
 * Estimates a labour-cost breakdown from a headcount and an average wage. When the calculate
 * button is pressed, total wages are headcount times wage. Five per-person contributions are each
 * found by clamping the wage into a base range and applying a fixed rate, and then summed. A sixth
 * amount is found the same way. Each amount is shown scaled by headcount, together with a grand
 * total. Watchers on both inputs clear the results once a field is emptied, and a title-bar icon
 * opens a share panel for a web link.
 */
package com.galtevo.gczb.home.page;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

public class ReductionActivity extends BaseActivity {
    @BindView(R.id.edit_presonnum)
    EditText edit_presonnum;
    @BindView(R.id.edit_weit_price)
    EditText edit_weit_price;
    @BindView(R.id.edit_wages)
    TextView edit_wages;
    @BindView(R.id.edit_reduction)
    TextView edit_reduction;
    @BindView(R.id.edit_accumulation)
    TextView edit_accumulation;
    @BindView(R.id.edit_totle_price)
    TextView edit_totle_price;
    @BindView(R.id.btn_acquire_scheme)
    Button btn_acquire_scheme;

    @BindView(R.id.tv_wages2)
    TextView tv_wages2;
    @BindView(R.id.tv_reduction2)
    TextView tv_reduction2;
    @BindView(R.id.tv_accumulation2)
    TextView tv_accumulation2;
    @BindView(R.id.tv_total_scheme2)
    TextView tv_total_scheme2;

    @BindView(R.id.btn_recalculation)
    Button btn_recalculation;

    /**
     * These hold the inputs and results of the last calculation as strings; presonNum and
     * weitPrice are also overwritten by the text watchers on every edit.
     */
    String wages, sybx, ylaobx, ylbx, syubx, gsbx, reduction, accumulation, totle, presonNum, weitPrice;
    String weAccumulation, wePresonNum, weReduction, weTotle, weWages, weWeitPrice;
    private String url;
    UMWeb umWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reduction;
    }

    @Override
    public void initView() {
        setTitle("社保减负");
        setImgRight(R.mipmap.img_share, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailShareWX();
            }
        });
        // Both fields accept digits and a decimal point, so the headcount can also be entered as a
        // fraction.
        edit_presonnum.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit_weit_price.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        EditTextUtils.afterDotTwo(edit_weit_price);
        //点击进入社保减负页面->SB_1
        MobclickAgent.onEvent(this,"SB_1");
    }

    @OnClick(R.id.btn_calculation)
    public void toCalculation() {
        hideSoftKeyboard(this);
        presonNum = edit_presonnum.getText().toString();
        weitPrice = edit_weit_price.getText().toString();
        if (TextUtils.isEmpty(presonNum)) {
            MyUtils.showShort("请填写人数！");
            return;
        }
        if (TextUtils.isEmpty(weitPrice)) {
            MyUtils.showShort("请填写平均工资！");
            return;
        }
        // Example: 10 people at 5000 gives wages of 50000, which is shown with thousands
        // formatting.
        wages = BigDecimalUtil.multiply2(presonNum, weitPrice);
        edit_wages.setText(MyUtils.num2thousand(wages));
        // The truncated int only chooses the clamp branch inside each rate method; in-range
        // branches still multiply the exact string, so 5000.75 is charged on 5000.75.
        int parseInt = (int) Double.parseDouble(weitPrice);
        sybx = Shiye(parseInt, weitPrice);
        ylaobx = Yiliao(parseInt, weitPrice);
        ylbx = Yanglao(parseInt, weitPrice);
        syubx = Shengyu(parseInt, weitPrice);
        gsbx = GongShang(parseInt, weitPrice);
        // All five per-person amounts are summed, so which variable holds which does not matter;
        // for a wage of 5000 they are 40 + 555.7 + 800 + 44.456 + 10 = 1450.156 before any
        // rounding BigDecimalUtil applies.
        reduction = BigDecimalUtil.add(sybx, ylbx, ylaobx, syubx, gsbx);
        // The per-person sum is scaled by headcount for display; the same product is computed
        // again below for the total.
        edit_reduction.setText(MyUtils.num2thousand(BigDecimalUtil.multiply(reduction, presonNum)));
        // For a wage of 5000 this is 5000 × 0.12 = 600 per person, or 6000 for 10 people.
        accumulation = GongJiJing(parseInt, weitPrice);
        edit_accumulation.setText(MyUtils.num2thousand(BigDecimalUtil.multiply(accumulation, presonNum)));
        String multiply = BigDecimalUtil.multiply(reduction, presonNum);
        String multiply1 = BigDecimalUtil.multiply(accumulation, presonNum);
        // The grand total is wages plus both scaled amounts; for 10 people at 5000 this is 50000 +
        // 14501.56 + 6000 = 70501.56.
        totle = BigDecimalUtil.add(wages, multiply, multiply1);
        // Unlike the other outputs, the total is shown without num2thousand formatting.
        edit_totle_price.setText(totle);
        // A new watcher is registered on every press of calculate, so several can be attached to a
        // field; each one does the same clearing.
        edit_presonnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Editing a field does not recompute anything; the outputs are only cleared when
                // the field becomes empty, and the next press of calculate re-reads both fields.
                presonNum = charSequence.toString();
                if (TextUtils.isEmpty(presonNum)) {
                    edit_accumulation.setText("");
                    edit_reduction.setText("");
                    edit_totle_price.setText("");
                    edit_wages.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable charSequence) {

            }
        });
        edit_weit_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                weitPrice = charSequence.toString();
                if (TextUtils.isEmpty(weitPrice)) {
                    edit_accumulation.setText("");
                    edit_reduction.setText("");
                    edit_totle_price.setText("");
                    edit_wages.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable charSequence) {

            }
        });

    }

    @OnClick(R.id.btn_acquire_scheme)
    public void toAcquireScheme() {

    }

    /**
     * 失业保险：费率 0.8%，缴费基数 3613~23565
     */
    public String Shiye(int value, String weitPrice) {
        // Wages strictly inside the range use the exact wage, and wages at or beyond either bound
        // use that bound. The three branches cover every int, so the final return is not reached.
        // Example: 3613.5 truncates to 3613, takes the floor branch, and gives 3613 × 0.008 =
        // 28.904.
        if (value > 3613 && value < 23565) {
            return BigDecimalUtil.multiply2(weitPrice, "0.008");
        } else if (value <= 3613) {
            return BigDecimalUtil.multiply2("3613", "0.008");
        } else if (value >= 23565) {
            return BigDecimalUtil.multiply2("23565", "0.008");
        }
        return null;
    }

    /**
     * 养老保险：费率 16%，缴费基数 3613~23565
     */
    public String Yanglao(int value, String weitPrice) {
        // This clamps the same way as Shiye; for example, a wage of 30000 takes the ceiling branch
        // and gives 23565 × 0.16 = 3770.4.
        if (value > 3613 && value < 23565) {
            return BigDecimalUtil.multiply2(weitPrice, "0.16");
        } else if (value >= 23565) {
            return BigDecimalUtil.multiply2("23565", "0.16");
        } else if (value <= 3613) {
            return BigDecimalUtil.multiply2("3613", "0.16");
        }
        return null;
    }

    /**
     * 医疗保险：费率 10%，缴费基数 5557~27786
     */
    public String Yiliao(int value, String weitPrice) {
        // A wage of 5000 is below the 5557 floor, so it is charged 5557 × 0.1 = 555.7 rather than
        // 500.
        if (value > 5557 && value < 27786) {
            return BigDecimalUtil.multiply2(weitPrice, "0.1");
        } else if (value >= 27786) {
            return BigDecimalUtil.multiply2("27786", "0.1");
        } else if (value <= 5557) {
            return BigDecimalUtil.multiply2("5557", "0.1");
        }
        return null;
    }

    /**
     * 生育保险：费率 0.8%，缴费基数 5557~27786
     */
    public String Shengyu(int value, String weitPrice) {
        // This uses the same bounds as Yiliao, so a wage of 5000 gives 5557 × 0.008 = 44.456.
        if (value > 5557 && value < 27786) {
            return BigDecimalUtil.multiply2(weitPrice, "0.008");
        } else if (value >= 27786) {
            return BigDecimalUtil.multiply2("27786", "0.008");
        } else if (value <= 5557) {
            return BigDecimalUtil.multiply2("5557", "0.008");
        }
        return null;
    }

    /**
     * 工伤保险：以下为0.2%的情况，缴费基数 4713~23565
     */
    public String GongShang(int value, String weitPrice) {
        // The floor here is 4713, so a wage of 4000 gives 4713 × 0.002 = 9.426.
        if (value > 4713 && value < 23565) {
            return BigDecimalUtil.multiply2(weitPrice, "0.002");
        } else if (value >= 23565) {
            return BigDecimalUtil.multiply2("23565", "0.002");
        } else if (value <= 4713) {
            return BigDecimalUtil.multiply2("4713", "0.002");
        }
        return null;
    }

    /**
     * 公积金：费率 12%，缴费基数 2200~27786
     */
    public String GongJiJing(int value, String weitPrice) {
        // This result is kept separate from the five summed amounts; a wage of 2000 is raised to
        // the 2200 floor, giving 264.
        if (value > 2200 && value < 27786) {
            return BigDecimalUtil.multiply2(weitPrice, "0.12");
        } else if (value >= 27786) {
            return BigDecimalUtil.multiply2("27786", "0.12");
        } else if (value <= 2200) {
            return BigDecimalUtil.multiply2("2200", "0.12");
        }
        return null;
    }

    /**
     * The share builds a web link with a title, a description and a thumbnail made from the
     * launcher icon passed through BitmapUtil.changeColor. It offers WeChat and WeChat Moments in
     * the share panel, and outcomes arrive at umShareListener.
     */
    public void detailShareWX() {
        umWeb = new UMWeb("https://api.sample-app.example//gczb/download_app.html?");
        umWeb.setTitle("社保减负：合法合规，省钱多少早知道");//标题
        umWeb.setDescription("示例众包 —— 一站式智能结算平台");//描述
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
        UMImage thumb = new UMImage(this, BitmapUtil.changeColor(bitmap));
        umWeb.setThumb(thumb);
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .open();
    }

    /**
     * Each outcome shows a short toast, while the start of a share is ignored.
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
            // The toast text includes the throwable's toString, so the error detail is visible to
            // the user.
            MyUtils.showShort("分享失败" + t);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            MyUtils.showShort("取消分享");
        }
    };

}
