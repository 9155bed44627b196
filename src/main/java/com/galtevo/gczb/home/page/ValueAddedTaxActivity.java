/*
 * Computes value-added tax from a tax-inclusive amount: the user types an amount and picks 0%, 6%,
 * 9% or 13%, and the screen shows the tax-free amount and the tax. The amount field's TextWatcher
 * holds the main calculation, and the picker's confirm and cancel handlers set the field to its
 * own text just to run it again. strTaxRate follows the wheel live as a preview, while
 * strConfirmedRate keeps the last confirmed rate so that cancel can restore it. A toolbar icon
 * shares a link card through Umeng.
 */
package com.galtevo.gczb.home.page;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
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
 * 增值税计算器
 */
public class ValueAddedTaxActivity extends BaseActivity {

    @BindView(R.id.edit_taxedsales)
    EditText edit_taxedsales;
    @BindView(R.id.tv_hsmoney)
    TextView tv_hsmoney;
    @BindView(R.id.tv_taxfree)
    TextView tv_taxfree;
    @BindView(R.id.tv_addedtax)
    TextView tv_addedtax;
    /**
     * Raw text of the amount field, read again on each calculation; the amount is treated as
     * including tax.
     */
    String strHsMoney;/**含税金额*/

    List<String> listPercentage = new ArrayList<>();
    private OptionsPickerView pvOptions1;
    /**
     * The rate the calculations use, as the percentage number without its sign, e.g. "13"; it
     * follows the picker wheel even before the user confirms.
     */
    private String strTaxRate;/**税率*/
    /**
     * The last rate the user confirmed; cancel copies it back into strTaxRate to undo the live
     * preview.
     */
    private String strConfirmedRate;/**已确定的税率*/
    private String url;
    UMWeb umWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_value_added_tax;
    }

    @OnClick(R.id.rl_hsmoney)
    public void toSelectMoney() {
        hideSoftKeyboard(this);
        pvOptions1.show();
    }

    @Override
    public void initView() {
        setTitle("增值税计算器");
        setImgRight(R.mipmap.img_share, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailShareWX();
            }
        });

        // Picker positions map one-to-one onto these entries, so the options1 index in the
        // callbacks reads the chosen label straight from this list.
        listPercentage.add("0%");
        listPercentage.add("6%");
        listPercentage.add("9%");
        listPercentage.add("13%");
        initOptionPicker();

        edit_taxedsales.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit_taxedsales.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                //屏蔽.开头
                if ((edit_taxedsales.getText().toString().trim()) != null && !(edit_taxedsales.getText().toString().trim()).equals("")) {
                    if ((edit_taxedsales.getText().toString().trim()).substring(0, 1).equals(".")) {
                        // Turns ".5" into "0.5". This setText runs the watcher again on the new
                        // text, and the cursor is moved to the end because setText resets it.
                        edit_taxedsales.setText("0" + (edit_taxedsales.getText().toString().trim()));
                        edit_taxedsales.setSelection(edit_taxedsales.getText().toString().length());
                    }
                }
                //小数点后最多保留两位
                if (charSequence.toString().contains(".")) {
                    // Counts the digits after the point: "12.345" has length 6 and its point at
                    // index 2, so 6 - 1 - 2 = 3 > 2 and the text is cut to subSequence(0, 5),
                    // giving "12.34".
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 3);
                        edit_taxedsales.setText(charSequence);
                        edit_taxedsales.setSelection(charSequence.length());
                    }
                }
                // At 0% the tax is zero and the tax-free field shows the input exactly as typed,
                // blank if the input is blank.
                if (tv_hsmoney.getText().toString().equals("0%")) {
                    tv_addedtax.setText("0");
                    tv_taxfree.setText(edit_taxedsales.getText().toString());
                }
                //需要计算的地方
                if (!tv_hsmoney.getText().toString().equals("0%")) {
                    // Backs the tax out of a tax-inclusive amount. At 13%, rate is 0.13 and addTax
                    // is 1.13, so 113 gives a tax-free amount of 113 / 1.13 = 100 and a tax of 100
                    // × 0.13 = 13. The tax comes from the rounded tax-free figure, not from the
                    // amount minus the tax-free figure.
                    String rate = BigDecimalUtil.divide(strTaxRate, "100", 2);
                    String addTax = BigDecimalUtil.add("1", rate);
                    strHsMoney = edit_taxedsales.getText().toString();
                    // An empty field shows 0 for both results instead of dividing an empty string.
                    if (TextUtils.isEmpty(strHsMoney)) {
                        tv_addedtax.setText("0");
                        tv_taxfree.setText("0");
                    } else {
                        String taxfree = BigDecimalUtil.divide(strHsMoney, addTax, 2);
                        tv_taxfree.setText(taxfree);
                        String tax = BigDecimalUtil.multiply2(taxfree, rate);
                        tv_addedtax.setText(tax);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        MobclickAgent.onEvent(ValueAddedTaxActivity.this,"ZZS_1");
    }

    private void initOptionPicker() {
        pvOptions1 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Confirming shows the chosen label and stores its number as both the working rate
                // and the confirmed rate. It then sets the field to its own text so the watcher
                // computes again with that rate.
                String strHstvMoney = listPercentage.get(options1);
                tv_hsmoney.setText(strHstvMoney);
                strTaxRate = strHstvMoney.replace("%", "");
                strConfirmedRate = strTaxRate;
                edit_taxedsales.setText(edit_taxedsales.getText().toString());
                // setText resets the cursor, so it is moved back to the end of the text.
                edit_taxedsales.setSelection(edit_taxedsales.getText().toString().length());
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                // Live preview while the wheel scrolls: the watcher's arithmetic runs on the
                // highlighted rate, without the 0% branch, so at 0% the tax-free amount is the
                // amount divided by 1.
                strTaxRate = listPercentage.get(options1).replace("%", "");
                String rate = BigDecimalUtil.divide(strTaxRate, "100", 2);
                String addTax = BigDecimalUtil.add("1", rate);
                strHsMoney = edit_taxedsales.getText().toString();
                if (TextUtils.isEmpty(strHsMoney)) {
                    tv_addedtax.setText("0");
                    tv_taxfree.setText("0");
                } else {
                    String taxfree = BigDecimalUtil.divide(strHsMoney, addTax, 2);
                    tv_taxfree.setText(taxfree);
                    String tax = BigDecimalUtil.multiply2(taxfree, rate);
                    tv_addedtax.setText(tax);
                }
            }
        })
                .setOnCancelClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Cancel restores the confirmed rate and runs the watcher again so the
                        // labels drop the previewed figures. Scrolling never changes tv_hsmoney,
                        // so it still shows the confirmed label.
                        strTaxRate = strConfirmedRate;
                        edit_taxedsales.setText(edit_taxedsales.getText().toString());
                        edit_taxedsales.setSelection(edit_taxedsales.getText().toString().length());
                        String addtax = tv_addedtax.getText().toString();
                        String taxfree = tv_taxfree.getText().toString();

                        // If both labels are still blank, they fall back to "0".
                        if (TextUtils.isEmpty(addtax) && TextUtils.isEmpty(taxfree)) {
                            tv_addedtax.setText("0");
                            tv_taxfree.setText("0");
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
                .isCenterLabel(true)
                .setOutSideCancelable(false)    //点击外部空白区域不关闭选择器
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();
        // The list has a single level, so only options1 carries meaning in the callbacks.
        pvOptions1.setPicker(listPercentage);//添加数据
    }

//-------------------------------------分享---------------------------------------------------

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        // Each share outcome is reported with a short toast; the error toast appends the
        // throwable's text.
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            MyUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            MyUtils.showShort("分享失败" + throwable);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            MyUtils.showShort("取消分享");
        }
    };

    //分享微信
    public void detailShareWX() {
        // Builds a web link card with a fixed title, description and thumbnail, then opens the
        // share panel offering SHARE_MEDIA.WEIXIN and WEIXIN_CIRCLE; results go to
        // umShareListener.
        umWeb = new UMWeb("https://api.app.example//app/download_app.html?");
        umWeb.setTitle("增值税计算器：各种税率，一键详细计算");
        umWeb.setDescription("示例平台 —— 一站式智能结算平台");


        Bitmap bitMap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher_round);
        // The launcher icon is decoded and passed through BitmapUtil.changeColor before it becomes
        // the thumbnail.
        Bitmap bitMapChange = BitmapUtil.changeColor(bitMap);
        UMImage thumb = new UMImage(this, bitMapChange);
        umWeb.setThumb(thumb);

        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener).open();
    }
}
