/*
 * Collects a hand-drawn signature, uploads it as an image, and then submits the order id, the
 * image URL, a readable address and a JSON location object through FreeJieOrderPresenter. initView
 * creates the presenter and builds both address forms from values cached in shared preferences.
 * toSubmit runs the upload on a new thread and moves back to the UI thread to call
 * saveProjectOrder. The presenter's reply reaches success, which shows a confirmation dialog on
 * code 200. An upload failure or network error replaces this screen with NoInternetActivity.
 */
package com.galtevo.gczb.order.page;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BaseView;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.page.FreeAccountsListActivity;
import com.galtevo.gczb.order.entity.FreeJieOrderEntity;
import com.galtevo.gczb.order.presenter.FreeJieOrderPresenter;
import com.galtevo.gczb.utils.ImageDisposeUtil;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.ObjectKeyUtils;
import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.galtevo.gczb.utils.UploadHelper;

import java.util.HashMap;
import java.util.Map;

public class FreeLaborSingnedActivity extends BaseActivity implements BaseView {

    @BindView(R.id.spad_manually_signed)
    SignaturePad spad;

    @BindView(R.id.tv_hint)
    TextView tv_hint;
    /**
     * The dialog is kept in a field so the button listeners, which are set up before the dialog is
     * created, can dismiss it.
     */
    private AlertDialog dialogs;

    FreeJieOrderPresenter freeJieOrderPresenter;
    /**
     * positioningAddress and json are filled in initView and read later by toSubmit's callback, so
     * initView must run first. id is read from the intent only at submit time.
     */
    String id, positioningAddress;
    String url;
    Object json;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_labor_singned;
    }

    @OnClick(R.id.btn_manually_signed_clean)
    public void toClean() {
        spad.clear();
    }

    @OnClick(R.id.btn_manually_signed_submit)
    public void toSubmit() {
        // The signature bitmap is rendered on the UI thread before the upload thread starts.
        Bitmap signatureBitmap = spad.getSignatureBitmap();
        String signname = ObjectKeyUtils.getIntance().getSignname();
        // Work in the callback that touches views is posted with runOnUiThread, because the
        // callback may not run on the main thread.
        new Thread(() -> UploadHelper.getInstance().upImagePri(mContext, new UploadHelper.OssUpCallback() {
            @Override
            public void inProgress(long currentSize, long totalSize) {

            }

            @Override
            public void successImg(String downUrl) {
                // The helper reports a failed upload with the literal string "error" in place of a
                // URL. That case goes to netError, which closes this screen.
                if (downUrl.equals("error")) {  // 上传图片  失败/
                    netError("");
                } else {
                    url = downUrl;
                    runOnUiThread(() -> {
                        // An empty pad stops the submit and shows a message, so no order is saved
                        // without a signature.
                        if (spad.isEmpty()) {
                            MyUtils.showShort("需要签名才能提交");
                        } else {

                            id = getIntent().getBundleExtra("bundle").getString("id");

                            // json + "" turns the location object into its JSON text.
                            freeJieOrderPresenter.saveProjectOrder(id, url, positioningAddress, json + "", FreeLaborSingnedActivity.this);

                        }
                    });
                }
            }

            @Override
            public void successVideo(String video) {

            }
        }, signname, ImageDisposeUtil.Bitmap2Bytes(signatureBitmap))).start();

    }

    @Override
    public void initView() {
        setTitle("签字确认");
        freeJieOrderPresenter = new FreeJieOrderPresenter(this);
        // The hint hides as soon as drawing starts. It comes back whenever the pad is cleared,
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
        String location = (String) SharedPreferencesUtils.getStrings(mContext, "location", "");
        String areaAddress = (String) SharedPreferencesUtils.getStrings(mContext, "areaAddress", "");
        String detailAddress = (String) SharedPreferencesUtils.getStrings(mContext, "detailAddress", "");
        // The parts are joined with no separator, and a missing key adds nothing because the
        // default is "". For example, "A", "B" and "C" give "ABC".
        positioningAddress = location + areaAddress + detailAddress;

        String countryName = (String) SharedPreferencesUtils.getStrings(mContext, "countryName", "");
        String countryCode = (String) SharedPreferencesUtils.getStrings(mContext, "countryCode", "");
        String latitude = (String) SharedPreferencesUtils.getStrings(mContext, "latitude", "");
        String longitude = (String) SharedPreferencesUtils.getStrings(mContext, "longitude", "");
        String statu = (String) SharedPreferencesUtils.getStrings(mContext, "statu", "");
        // The map holds the same cached values plus country, state and coordinates. fastjson turns
        // it into a JSON object that is sent with the order.
        Map<String, String> map = new HashMap<>();
        map.put("country", countryName);
        map.put("countryCode", countryCode);
        map.put("state", statu);
        map.put("city", location);//城市
        map.put("subLocality", areaAddress);//区
        map.put("name", detailAddress);//详细地址
        map.put("latitude", latitude);//纬度
        map.put("longitude", longitude);//经度
        json = JSON.toJSON(map);
    }

    @Override
    public void success(int requestType, Object response) {
        switch (requestType) {

            // Only -3805 is handled, as the reply to saveProjectOrder. An ec of 200 opens the
            // confirmation dialog; any other value leaves the screen unchanged.
            case -3805:
                FreeJieOrderEntity entity = (FreeJieOrderEntity) response;
                if (entity.getEc() == 200) {
                    toKefu();
                } else {
                    entity.getEm();
                }
                break;
        }
    }

    @Override
    public void netError(String msg) {
        // Any error reported here leaves this screen: NoInternetActivity opens and this activity
        // finishes.
        startActivity(new Intent(this, NoInternetActivity.class));
        if (Build.VERSION.SDK_INT > 27) {
            overridePendingTransition(0, 0);
        }
        finish();
    }

    /**
     * Both buttons dismiss the dialog and close this screen. The confirm button also opens
     * FreeAccountsListActivity.
     */
    private void toKefu() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_jorder_ok, null);
        Button cancelp = dialogView.findViewById(R.id.cancelp);
        Button certifiedp = dialogView.findViewById(R.id.certifiedp);

        cancelp.setOnClickListener(v -> {
            dialogs.dismiss();
            finish();
        });
        certifiedp.setOnClickListener(v -> {
            dialogs.dismiss();
            finish();
            startActivity(new Intent(FreeLaborSingnedActivity.this, FreeAccountsListActivity.class));
            if (Build.VERSION.SDK_INT > 27) {
                overridePendingTransition(0, 0);
            }
        });

        dialogs = builder.create();
        dialogs.show();
        builder.setView(dialogView);
        // The window exists only once the dialog has been shown. Its transparent background and
        // full-width size let the inflated layout set the dialog's look.
        Window window = dialogs.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // Setting the content view after show places dialogView in the shown dialog's window.
        // Touches outside the dialog do not close it.
        dialogs.setContentView(dialogView);
        dialogs.setCanceledOnTouchOutside(false);
    }
}
