/*
 * Shows one project's details and drives the start flow. initView reads the launching extras and
 * asks ProjectPresenter for the detail, which comes back through success and fills the views.
 * Tapping the start button requests a biz token; success passes it to toFace for the camera and
 * storage checks and the RPSDK verification. That verification's completion asks
 * FreeFaceIdPresenter for the server result, which success routes to FaceRecognitionActivity with
 * a pass or failure type. A ReCognitionEvent on the bus reloads the detail, and the header also
 * offers sharing through the UMeng panel and the cooperation agreement.
 */
package com.galtevo.gczb.demandHall.page;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.rp.RPSDK;
import com.durian.lib.base.BaseView;
import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.demandHall.entity.ProjectDetailEntity;
import com.galtevo.gczb.demandHall.event.ReCognitionEvent;
import com.galtevo.gczb.demandHall.presenter.ProjectPresenter;
import com.galtevo.gczb.home.entity.FreeDetectInfoEntity;
import com.galtevo.gczb.home.entity.FreeGetBiztokenEntity;
import com.galtevo.gczb.home.presenter.FreeFaceIdPresenter;
import com.galtevo.gczb.user.page.FreeXieyiActivity;
import com.galtevo.gczb.utils.MyPermissions;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.galtevo.gczb.utils.UserUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/*
 * 需求大厅：项目详情，人脸识别通过后开工
 * */
public class DemandDetailActivity extends BaseActivity implements BaseView {

    @BindView(R.id.tv_demand_detail_name)
    TextView tvName;
    @BindView(R.id.tv_demand_detail_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_demand_detail_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_demand_detail_project_amount)
    TextView tvProjectAmount;
    @BindView(R.id.tv_demand_detail_industry_type)
    TextView tvIndustryType;
    @BindView(R.id.tv_demand_detail_industry_address)
    TextView tvIndustryAddress;
    @BindView(R.id.tv_demand_detail_id)
    TextView tv_Demanddetailid;
    @BindView(R.id.tv_demand_detail_status)
    TextView tv_DemandDetailStatus;
    @BindView(R.id.tv_order_detail_industry_type)
    TextView tv_order_detail_industry_type;
    @BindView(R.id.lineXieyi)
    LinearLayout lineXieyi;
    @BindView(R.id.btn_demand_detail_order)
    Button btnCode;

    /**
     * Filled from the launching "bundle" extra; all stay null when that extra is absent.
     */
    private String projectId;
    private String companyName;
    /**
     * Compared with "1" in success; "1" hides the start button and the agreement row.
     */
    private String own;
    /**
     * title and summary are filled by the detail result and reused as the share card text; they
     * are null if sharing happens before the detail arrives.
     */
    private String title;
    private String summary;

    ProjectPresenter projectPresenter;
    FreeFaceIdPresenter faceIdPresenter;
    /**
     * Kept so onDestroy can dispose the bus subscription.
     */
    private Disposable reCognition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_demand_detail;
    }

    @Override
    public void initView() {
        // The base title bar is hidden because this layout has its own back and share controls.
        isShowTitle(false);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            projectId = bundle.getString("id");
            companyName = bundle.getString("companyName");
            own = bundle.getString("own");
        }
        // Shows the company name from the extras at once; the detail result replaces it when its
        // own company name is non-empty.
        tv_order_detail_industry_type.setText(companyName);
        projectPresenter = new ProjectPresenter(this);
        faceIdPresenter = new FreeFaceIdPresenter(this);
        //开工后刷新项目状态
        reCognition = RxBus.getInstance().toObservable(this, ReCognitionEvent.class).subscribe(new Consumer<ReCognitionEvent>() {
            @Override
            public void accept(ReCognitionEvent s) throws Exception {
                projectPresenter.getProjectDetail(projectId, DemandDetailActivity.this);
            }
        });
        // The initial load; its result comes back through success under the detail type.
        projectPresenter.getProjectDetail(projectId, this);
    }

    //开工：先人脸识别
    @OnClick(R.id.btn_demand_detail_order)
    public void toGrabSingle() {
        String token = UserUtils.getToken();
        // Only requests the token; verification starts later, in success, once the token response
        // arrives.
        faceIdPresenter.getBiztoken(token, this);
    }

    @OnClick(R.id.ll_demandetail_back)
    public void toDemandetailBack() {
        finish();
    }

    //分享
    @OnClick(R.id.ll_demandetail_share)
    public void toDemandetailShare() {
        // The share link is base_url with projectId and isShare=1 as its query. Example: projectId
        // 42 gives base_url + "?projectId=42&isShare=1".
        UMWeb umWeb = new UMWeb(getString(R.string.base_url) + "?projectId=" + projectId + "&isShare=1");
        umWeb.setTitle(title);
        umWeb.setDescription(summary);
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .open();
    }

    //合作协议
    @OnClick(R.id.xieyi)
    public void xieyi() {
        Intent intent = new Intent(this, FreeXieyiActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("xieyi", true);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
        // Turns off the transition animation only on API level 28 and above, where SDK_INT is
        // greater than 27.
        if (Build.VERSION.SDK_INT > 27) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Created along with the object, so it exists before any share call uses it; each outcome
     * shows a short toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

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

    private void toFace(final String bizToken) {
        // The camera is checked before storage. If either permission is missing, it is requested
        // and this call ends without starting verification.
        if (MyPermissions.isOpenCamera(this)) {
            if (MyPermissions.isOpenWrite(this)) {
                RPSDK.start(bizToken, this, new RPSDK.RPCompletedListener() {
                    @Override
                    public void onAuditResult(RPSDK.AUDIT audit, String s) {
                        //认证结果以服务端为准
                        String token = UserUtils.getToken();
                        faceIdPresenter.detectInfo(token, bizToken, DemandDetailActivity.this);
                    }
                });
            } else {
                MyPermissions.setWritePermissions(this);
            }
        } else {
            MyPermissions.setCameraPermissions(this);
        }
    }

    /**
     * success passes type 0 with no message after errorCode 0, and type 1 with the message to show
     * otherwise; projectId is passed along to the next screen.
     */
    private void toRecognition(int type, String str) {
        Intent intent = new Intent(this, FaceRecognitionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "人脸识别");
        bundle.putInt("type", type);
        bundle.putString("str", str);
        bundle.putString("projectId", projectId);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
        if (Build.VERSION.SDK_INT > 27) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void success(int type, Object object) {
        // Branches on the request type code. Each branch casts object to the entity of the request
        // it answers, so a code must match its entity class.
        if (type == -803) {
            ProjectDetailEntity.DataBean data = ((ProjectDetailEntity) object).getData();
            if (data == null) {
                return;
            }
            title = data.getTitle();
            summary = data.getSummary();
            tvName.setText(data.getTitle());
            tvDescribe.setText(data.getSummary());
            // Example: begin B, end E and days 5 give "B - E(工期5天)".
            tvStartTime.setText(data.getBeginDate() + " - " + data.getEndDate() + "(工期" + data.getDays() + "天)");
            tvProjectAmount.setText("¥" + MyUtils.num2thousand(data.getAmount()));
            tvIndustryType.setText(data.getIndustryName());
            tvIndustryAddress.setText(data.getAddress());
            tv_Demanddetailid.setText(data.getNo());
            if (!TextUtils.isEmpty(data.getCompanyName())) {
                tv_order_detail_industry_type.setText(data.getCompanyName());
            }
            // Sets the status label from displayOrder "1", "2" or "3"; any other value leaves the
            // label as it was.
            if ("1".equals(data.getDisplayOrder())) {
                tv_DemandDetailStatus.setText("抢单中");
            } else if ("2".equals(data.getDisplayOrder())) {
                tv_DemandDetailStatus.setText("工作中");
            } else if ("3".equals(data.getDisplayOrder())) {
                tv_DemandDetailStatus.setText("已完工");
            }
            //抢单中且不是自己的项目才能开工
            if ("1".equals(data.getDisplayOrder()) && !"1".equals(own)) {
                // Example: displayOrder "1" with own null or "0" shows both views; own "1", or any
                // other displayOrder, hides both.
                btnCode.setVisibility(View.VISIBLE);
                lineXieyi.setVisibility(View.VISIBLE);
            } else {
                btnCode.setVisibility(View.GONE);
                lineXieyi.setVisibility(View.GONE);
            }
        } else if (type == -3815) {
            FreeGetBiztokenEntity freeGetBiztokenEntity = (FreeGetBiztokenEntity) object;
            // A response without data starts nothing.
            if (freeGetBiztokenEntity.getData() != null) {
                toFace(freeGetBiztokenEntity.getData().getBizToken());
            }
        } else if (type == -3808) {
            FreeDetectInfoEntity detectInfoEntity = (FreeDetectInfoEntity) object;
            // errorCode 0 stores the name, ID number and authentication flag in SharedPreferences
            // before opening the pass screen. Code 99 shows the response's em, and any other code
            // shows the data's errMsg.
            if (detectInfoEntity.getData().getErrorCode() == 0) {
                SharedPreferencesUtils.put(this, "finaname", detectInfoEntity.getData().getFinaName());
                SharedPreferencesUtils.put(this, "idCardNo", detectInfoEntity.getData().getIdCardNo());
                SharedPreferencesUtils.put(this, "haveAuthentication", detectInfoEntity.getData().isHaveAuthentication());
                toRecognition(0, null);
            } else if (detectInfoEntity.getData().getErrorCode() == 99) {
                toRecognition(1, detectInfoEntity.getEm());
            } else {
                toRecognition(1, detectInfoEntity.getData().errMsg);
            }
        }
    }

    @Override
    public void netError(String s) {
        // A network failure is only shown as a toast; no view is reset.
        MyUtils.showShort(s);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops ReCognitionEvent reloads from reaching a destroyed activity.
        if (reCognition != null) {
            reCognition.dispose();
        }
    }
}
