/*
 * Collects an invoice's code, number, check code, issue date and amount, or takes them from a
 * camera scan, and asks InvoiceInspectionPresenter to verify the invoice. Annotated click handlers
 * drive the flow. The query button checks the form and calls getVatInfoByParam. The scan button
 * starts SecondActivity, and onActivityResult passes its result to getOcrVatInfoByParam. Both
 * requests answer through success, which copies the returned invoice details into a Bundle and
 * opens InvoiceQueryResultActivity. The presenter is created in initView, so initView must run
 * before any handler or result arrives.
 */
package com.galtevo.gczb.home.page;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.home.entity.InvoiceQueryEntity;
import com.galtevo.gczb.home.presenter.InvoiceInspectionPresenter;
import com.galtevo.gczb.utils.BitmapUtil;
import com.galtevo.gczb.utils.EditTextUtils;
import com.galtevo.gczb.utils.MyPermissions;
import com.galtevo.gczb.utils.MyUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @description 发票查验
 */
public class InvoiceInspectionActivity extends BaseActivity implements BaseView {
    @BindView(R.id.edit_invoice_code)
    EditText edit_invoice_code;
    @BindView(R.id.edit_invoice_number)
    EditText edit_invoice_number;
    @BindView(R.id.edit_invoice_verification_code)
    EditText edit_invoice_verification_code;
    @BindView(R.id.tv_invoice_date)
    TextView tv_invoice_date;
    @BindView(R.id.edit_invoice_price)
    EditText edit_invoice_price;
    @BindView(R.id.img_invoice)
    ImageView img_invoice;
    private AlertDialog dialogs;
    private String url;
    InvoiceInspectionPresenter invoiceInspectionPresenter;
    /**
     * Request code for the scan screen; onActivityResult ignores results that carry any other
     * request code.
     */
    private static final int REQUEST_CODE = 1000;
    /**
     * 日期选择器
     */
    public TimePickerView pvTime;

    /**
     * Details of the last verified invoice, overwritten on each successful response and read back
     * only to fill the Bundle for the result screen.
     */
    String invoiceTypeName;
    String billingTime;
    String invoiceDataCode;
    String invoiceNumber;
    String salesName;
    String purchaserName;
    /**
     * Share link, rebuilt on every detailShareWX call.
     */
    UMWeb umWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_inspection;
    }

    @OnClick(R.id.btn_invoice_log)
    public void toInvoiceLog() {
        intentJump(InvoiceInspectionActivity.this, InvoiceInspectionLogActivity.class, null);
        // On API levels above O_MR1 (28 and up), the transition animation is turned off, so the
        // log screen appears without one.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            overridePendingTransition(0, 0);
        }
    }

    @OnClick(R.id.btn_invoice_qrcode)
    public void toInvoiceQRCode() {
        // Scanning needs the camera; without that permission this branch only requests it and
        // doesn't start the scan.
        if (MyPermissions.isOpenCamera(this)) {
            Intent intent = new Intent(InvoiceInspectionActivity.this, SecondActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
        } else {
            MyPermissions.setCameraPermissions(this);
        }
    }

    @OnClick(R.id.img_invoice)
    public void toBigImagInvoice() {
        intentJump(this, SeeBigImgActivity.class, null);
    }

    @OnClick(R.id.rl_invoice_date)
    public void toSelectDate() {
        // The keyboard is hidden first so it doesn't stay open over the date picker.
        hideSoftKeyboard(this);
        initTime();
    }

    @OnClick(R.id.btn_invoice_qurey)
    public void toInvoiceQurey() {
        // Fields are checked in screen order, and the first empty one stops the query with its own
        // toast. For example, a blank check code with every other field filled shows only the
        // check-code message. Only emptiness is tested, not length or format.
        String edit_invoice_code_data = edit_invoice_code.getText().toString();
        String edit_invoice_number_data = edit_invoice_number.getText().toString();
        String edit_invoice_verification_code_data = edit_invoice_verification_code.getText().toString();
        String tv_invoice_date_data = tv_invoice_date.getText().toString();
        String edit_invoice_price_data = edit_invoice_price.getText().toString();

        if (TextUtils.isEmpty(edit_invoice_code_data)) {
            MyUtils.showShort("请输入发票代码!");
            return;
        }
        if (TextUtils.isEmpty(edit_invoice_number_data)) {
            MyUtils.showShort("请输入发票号码!");
            return;
        }
        if (TextUtils.isEmpty(edit_invoice_verification_code_data)) {
            MyUtils.showShort("请输入校验码!");
            return;
        }
        if (TextUtils.isEmpty(tv_invoice_date_data)) {
            MyUtils.showShort("请输入开票日期!");
            return;
        }
        if (TextUtils.isEmpty(edit_invoice_price_data)) {
            MyUtils.showShort("请输入开票金额!");
            return;
        }

        // The presenter takes the date before the check code, which differs from the form order,
        // so keep this argument order when editing the call; this activity is passed as the view
        // that receives success or netError.
        invoiceInspectionPresenter.getVatInfoByParam(edit_invoice_code_data, edit_invoice_number_data, tv_invoice_date_data,
                edit_invoice_verification_code_data, edit_invoice_price_data, this);

    }

    @Override
    public void initView() {
        setTitle("发票查验");
        setImgRight(R.mipmap.img_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailShareWX();
            }
        });
        img_invoice.setBackgroundResource(R.mipmap.invoice);
        // Created here, before any click can arrive; every handler and result path relies on this
        // presenter.
        invoiceInspectionPresenter = new InvoiceInspectionPresenter(this);
        // Code, number and check code accept digits only; the amount also allows a decimal point.
        edit_invoice_code.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit_invoice_number.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit_invoice_verification_code.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit_invoice_price.setInputType((InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        EditTextUtils.afterDotTwo(edit_invoice_price);
        // Reports the analytics event FP_1 each time the screen is set up.
        MobclickAgent.onEvent(this, "FP_1");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code isn't checked, so any intent returned for this request is read; a
        // missing intent or extras bundle is ignored.
        if (requestCode == REQUEST_CODE) {
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // A result_type of 1 carries the scanned text, which is sent to
                // getOcrVatInfoByParam, and 2 means decoding failed. Any other value does nothing,
                // including the 0 that getInt returns when the key is absent.
                if (bundle.getInt("result_type") == 1) {
                    String resultCode_ = bundle.getString("result_string");
                    invoiceInspectionPresenter.getOcrVatInfoByParam(resultCode_, this);
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(InvoiceInspectionActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void success(int statusCode, Object obj) {
        // Statuses -106 and -105 are handled the same way. If the response has data, its six
        // fields are copied into the activity fields and into a Bundle under the same key names,
        // and the result screen opens. Null data, or any other status, leaves the screen unchanged
        // and shows no message.
        if (statusCode == -106) {
            InvoiceQueryEntity noticeListEntity = (InvoiceQueryEntity) obj;
            if (noticeListEntity.getData() != null) {
                invoiceTypeName = noticeListEntity.getData().getInvoiceTypeName();
                billingTime = noticeListEntity.getData().getBillingTime();
                invoiceDataCode = noticeListEntity.getData().getInvoiceDataCode();
                invoiceNumber = noticeListEntity.getData().getInvoiceNumber();
                salesName = noticeListEntity.getData().getSalesName();
                purchaserName = noticeListEntity.getData().getPurchaserName();
                Bundle bundle = new Bundle();
                bundle.putString("invoiceTypeName", invoiceTypeName);
                bundle.putString("billingTime", billingTime);
                bundle.putString("invoiceDataCode", invoiceDataCode);
                bundle.putString("invoiceNumber", invoiceNumber);
                bundle.putString("salesName", salesName);
                bundle.putString("purchaserName", purchaserName);
                intentJump(InvoiceInspectionActivity.this, InvoiceQueryResultActivity.class, bundle);
            }
        } else if (statusCode == -105) {
            InvoiceQueryEntity noticeListEntity = (InvoiceQueryEntity) obj;
            if (noticeListEntity.getData() != null) {
                invoiceTypeName = noticeListEntity.getData().getInvoiceTypeName();
                billingTime = noticeListEntity.getData().getBillingTime();
                invoiceDataCode = noticeListEntity.getData().getInvoiceDataCode();
                invoiceNumber = noticeListEntity.getData().getInvoiceNumber();
                salesName = noticeListEntity.getData().getSalesName();
                purchaserName = noticeListEntity.getData().getPurchaserName();
                Bundle bundle = new Bundle();
                bundle.putString("invoiceTypeName", invoiceTypeName);
                bundle.putString("billingTime", billingTime);
                bundle.putString("invoiceDataCode", invoiceDataCode);
                bundle.putString("invoiceNumber", invoiceNumber);
                bundle.putString("salesName", salesName);
                bundle.putString("purchaserName", purchaserName);
                intentJump(InvoiceInspectionActivity.this, InvoiceQueryResultActivity.class, bundle);
            }
        }
    }

    @Override
    public void netError(String errorMsg) {
        // Presenter failures appear only as a short toast, and the form keeps its contents so the
        // user can retry.
        MyUtils.showShort(errorMsg);
    }

    /**
     * @description: 时间选择器
     */
    public void initTime() {
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Formats the chosen day as a four-digit year, two-digit month and two-digit day
                // joined by hyphens; toInvoiceQurey sends this text as the invoice date.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String datas = format.format(date);
                tv_invoice_date.setText(datas);
            }
        })
                //年月日时分秒 的显示与否，不设置则全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(20)
                .setOutSideColor(0x00000000) //设置外部遮罩颜色
                .setSubmitColor(Color.parseColor("#00C1B6"))
                .setCancelColor(Color.parseColor("#00C1B6"))
                .setOutSideCancelable(false)
                .build();

        // A new picker is built and shown on every tap of the date row. Tapping outside doesn't
        // close it, so only Cancel or Confirm does.
        pvTime.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog if it is still showing, so it isn't left attached to the destroyed
        // window.
        if (dialogs != null && dialogs.isShowing()) {
            dialogs.dismiss();
        }
    }

    /**
     * Share outcome callbacks, each reported as a toast; the error toast appends the throwable's
     * text, and onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener()

    {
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

        @Override
        public void onStart(SHARE_MEDIA arg0) {
        }
    };

    public void detailShareWX() {
        // Builds a web-link share with a fixed title and description and a thumbnail made from the
        // round launcher icon passed through BitmapUtil.changeColor. It then opens the share board
        // listing the WEIXIN and WEIXIN_CIRCLE targets, with umShareListener reporting the
        // outcome.
        umWeb = new UMWeb("https://api.download.example//gczb/download_app.html?");
        umWeb.setTitle("发票查验：一键扫码，智能识别发票真伪");
        umWeb.setDescription("谷仓众包 —— 一站式智能结算平台");
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher_round);
        UMImage thumb = new UMImage(InvoiceInspectionActivity.this, BitmapUtil.changeColor(bitmap));
        umWeb.setThumb(thumb);
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener).open();
    }

}
