/*
 * Collects a handwritten signature and, depending on the "type" in the launching bundle, sends it
 * with one of three presenter calls. initView reads type and result, hides the agreement row for
 * type 3, and ties the hint text to the pad's start and clear events. toSubmit renders the pad to
 * a bitmap, uploads it on a background thread through UploadHelper, and stores the returned object
 * name in url. Back on the UI thread it checks that the pad has strokes and the agreement flag is
 * set, then calls the presenter. Results arrive in success, which shows a toast and closes the
 * page.
 */
package com.galtevo.gczb.my.page;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.durian.lib.bus.RxBus;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.labor_user.event.SalaryEnvent;
import com.galtevo.gczb.labor_user.page.ContractsActivity;
import com.galtevo.gczb.labor_user.presenter.LaborPersonal_Presenter;
import com.galtevo.gczb.my.presenter.PresonSignContractPresenter;
import com.galtevo.gczb.utils.ImageDisposeUtil;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.ObjectKeyUtils;
import com.galtevo.gczb.utils.UploadHelper;
import com.galtevo.gczb.utils.UserUtils;

public class SignActivity extends BaseActivity implements BaseView {

    @BindView(R.id.rb_login_agreement)
    ImageView rb_login_agreement;
    @BindView(R.id.spad_manually_signed)
    SignaturePad spad;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.rl_agreement)
    RelativeLayout rl_agreement;

    /**
     * Submission goes ahead only while this is true. It starts true and each tap on the agreement
     * image flips it, so one tap from the start blocks submission until a second tap. For type 3
     * the row is hidden and the flag stays true.
     */
    boolean isChanged = true;

    PresonSignContractPresenter presonSignContractPresenter;
    LaborPersonal_Presenter laborPersonal_presenter;
    /**
     * Holds 0 when no bundle was passed, and 0 matches no branch in the submit dispatch.
     */
    int type;
    /**
     * Extra argument for the type 2 and type 3 calls; the type 1 call ignores it.
     */
    String result;
    /**
     * Object name of the uploaded signature, written by the upload callback before the UI-thread
     * dispatch reads it.
     */
    String url;

    /**
     * Opens ContractsActivity to display the agreement document, passing its address and type 1 in
     * the bundle.
     */
    @OnClick(R.id.tv_login_agreement)
    public void toAgreement(){
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://docs.example/doc/contract_01.pdf");
        bundle.putInt("type", 1);
        intentJump(mContext, ContractsActivity.class, bundle);
    }

    /**
     * Picks the background from the current flag value, then flips the flag, so the image and the
     * flag change together on every tap.
     */
    @OnClick(R.id.rb_login_agreement)
    public void imgResource() {
        if (isChanged)
            rb_login_agreement.setBackgroundResource(R.mipmap.mxz);
        else
            rb_login_agreement.setBackgroundResource(R.mipmap.wxz);
        isChanged = !isChanged;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    public void initView() {
        setTitle("签字页面");
        // If the bundle is missing, type stays 0 and result stays null. Submit still uploads the
        // signature but calls no presenter.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle!=null) {
            type = bundle.getInt("type");
            result = bundle.getString("result");
        }
        if (type==3)
            rl_agreement.setVisibility(View.GONE);
        presonSignContractPresenter = new PresonSignContractPresenter(this);
        laborPersonal_presenter = new LaborPersonal_Presenter(this);
        // The hint is hidden on the first stroke and shown again whenever the pad is cleared,
        // including through toClean.
        spad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                tv_hint.setVisibility(View.GONE);
            }

            @Override
            public void onSigned() {

            }

            @Override
            public void onClear() {
                tv_hint.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * The bitmap and object key are read on the UI thread before the upload thread starts, so
     * later pad changes do not affect what is sent.
     */
    @OnClick(R.id.btn_manually_signed_submit)
    public void toSubmit() {
        //提交签名信息
        Bitmap signatureBitmap = spad.getSignatureBitmap();
        String signname = ObjectKeyUtils.getIntance().getSignname();
        //上传oss
        new Thread(new Runnable() {
            @Override
            public void run() {
                UploadHelper.getInstance().upImagePri(mContext, new UploadHelper.OssUpCallback() {
                    @Override
                    public void inProgress(long currentSize, long totalSize) {
                    }
                    @Override
                    public void successImg(String objectName) {
                        url = objectName;
                        // The checks and presenter calls run on the UI thread because they show
                        // toasts and pass this activity as the view.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The empty and agreement checks run only after the upload has
                                // succeeded. If the upload fails to call successImg, nothing is
                                // shown.
                                if (spad.isEmpty()) {
                                    MyUtils.showShort("需要签名才能提交");
                                }else {
                                    if (!isChanged)
                                        MyUtils.showShort("请您同意并勾选《合同协议》");
                                    else {
                                        // Type 1 sends url and token, type 2 adds result before
                                        // url, and type 3 sends result and url to the labor
                                        // presenter. Any other type does nothing.
                                        if (type==1)
                                            presonSignContractPresenter.signEntityContract(url,UserUtils.getToken(),SignActivity.this);
                                        else if (type==2)
                                            presonSignContractPresenter.signPersonContract(result,url,UserUtils.getToken(),SignActivity.this);
                                        else if (type==3)
                                            laborPersonal_presenter.labor_confirm_salary(result,url,SignActivity.this);
                                    }
                                }
                            }
                        });
                    }
                    @Override
                    public void successVideo(String objectName){ }
                }, signname, ImageDisposeUtil.Bitmap2Bytes(signatureBitmap));
            }
        }).start();
    }

    @OnClick(R.id.btn_manually_signed_clean)
    public void toClean() {
        spad.clear();
    }

    /**
     * Three result codes close the page with a toast. Any other code leaves the page open with no
     * message.
     */
    @Override
    public void success(int code, Object data) {
        if (code == -3840) {
            MyUtils.showShort("签订成功！");
            finish();
        }else if (code == -103) {
            MyUtils.showShort("签订成功！");
            finish();
        }else if (code == -120) {
            MyUtils.showShort("工资确认成功");
            // Broadcasts a SalaryEnvent on the RxBus before closing, so subscribers of that event
            // are notified.
            RxBus.getInstance().post(new SalaryEnvent());
            finish();
        }
    }

    /**
     * Shows the presenter's error text as is. The page stays open so the user can submit again.
     */
    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }
}
