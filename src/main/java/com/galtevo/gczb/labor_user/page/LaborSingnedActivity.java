/*
 * Collects a hand-drawn signature and registers it. On submit, the pad's bitmap is converted to
 * bytes and uploaded privately through UploadHelper under a name from ObjectKeyUtils. The returned
 * object name, the user id and the stored signCompanyId then go to LaborSaveSignaturePresenter.
 * The -124 result stores needSign as false and closes the screen.
 */
package com.galtevo.gczb.labor_user.page;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.durian.lib.base.BaseView;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.labor_user.presenter.LaborSaveSignaturePresenter;
import com.galtevo.gczb.utils.ImageDisposeUtil;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.ObjectKeyUtils;
import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.galtevo.gczb.utils.UploadHelper;
import com.galtevo.gczb.utils.UserUtils;

/**
 * 劳务用户签名：打卡前需先签署劳务协议，签名上传后保存（save_signature），之后可以打卡
 */
public class LaborSingnedActivity extends BaseActivity implements BaseView {

    SignaturePad spad;
    /**
     * Hint overlay for an empty pad. The sign listener hides it on the first stroke and shows it
     * again when the pad is cleared.
     */
    TextView tv_hint;

    LaborSaveSignaturePresenter laborSaveSignaturePresenter;
    /**
     * Object name of the last successful upload. It is set just before the save request is sent.
     */
    String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_labor_singned;
    }

    @Override
    public void initView() {
        setTitle("签字确认");
        spad = findViewById(R.id.spad_manually_signed);
        tv_hint = findViewById(R.id.tv_hint);
        laborSaveSignaturePresenter = new LaborSaveSignaturePresenter(this);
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
        findViewById(R.id.btn_manually_signed_clean).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spad.clear();
            }
        });
        findViewById(R.id.btn_manually_signed_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSubmit();
            }
        });
    }

    //提交签名：上传签名图片，再保存签名
    public void toSubmit() {
        // Stops an empty pad from being uploaded as a blank image.
        if (spad.isEmpty()) {
            MyUtils.showShort("需要签名才能提交");
            return;
        }
        Bitmap signatureBitmap = spad.getSignatureBitmap();
        String signname = ObjectKeyUtils.getIntance().getSignname();
        UploadHelper.getInstance().upImagePri(mContext, new UploadHelper.OssUpCallback() {
            @Override
            public void successImg(final String objectName) {
                // Moves the toast and the presenter call onto the UI thread, whatever thread the
                // upload callback arrives on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The helper reports failure by passing its ERROR constant as the object
                        // name, not through a separate callback. The name must be compared with it
                        // before use.
                        if (UploadHelper.ERROR.equals(objectName)) {
                            MyUtils.showShort("签名上传失败，请重试");
                        } else {
                            url = objectName;
                            // Uses an empty string when no signCompanyId was saved, and sends the
                            // value unchanged.
                            String signCompanyId = SharedPreferencesUtils.get(mContext, "signCompanyId", "").toString();
                            laborSaveSignaturePresenter.LaborSaveSignaturePresenter(url, UserUtils.getUserId(), signCompanyId, LaborSingnedActivity.this);
                        }
                    }
                });
            }

            @Override
            public void successVideo(String videoUrl) {
            }

            @Override
            public void inProgress(long currentSize, long totalSize) {
            }
        }, signname, ImageDisposeUtil.Bitmap2Bytes(signatureBitmap));
    }

    @Override
    public void success(int code, Object data) {
        if (code == -124) {
            //已签约，不再需要签名
            SharedPreferencesUtils.put(this, "needSign", false);
            MyUtils.showShort("签署成功");
            finish();
        }
    }

    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }
}
