/*
 * The worker workbench screen. On creation it builds a LaborPersonal_Presenter and asks it for the
 * personal profile. The presenter answers through success with request id -126, or through
 * netError. success fills the name, work type, years, address and avatar views that
 * WorkbenchActivity_ViewBinding has bound, and shows placeholder text when a value is empty. The
 * tiles open the salary (through password entry), attendance, files and contracts screens, while
 * the insurance and evaluation tiles only show a short toast.
 */
package com.galtevo.gczb.labor_user.page;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.durian.lib.glide.GlideUtil;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.labor_user.entity.LaborPersonalinfoEntity;
import com.galtevo.gczb.labor_user.presenter.LaborPersonal_Presenter;
import com.galtevo.gczb.utils.MyUtils;

/**
 * Description:工人 工作台
 */
public class WorkbenchActivity extends BaseActivity implements BaseView {

    @BindView(R.id.img_labor_user)
    ImageView img_labor_user;

    @BindView(R.id.tv_labor_username)
    TextView tv_labor_username;                        //工人姓名

    @BindView(R.id.tv_labor_occupation)
    TextView tv_labor_occupation;                       //工种

    @BindView(R.id.tv_working_life)
    TextView tv_working_life;                           //工作年限

    @BindView(R.id.tv_address)
    TextView tv_address;                                //地址

    /**
     * Stays null until initView runs, so getData must not be called before then.
     */
    private LaborPersonal_Presenter labor_personal_presenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_workbench;
    }

    @Override
    public void initView() {
        setTitle("工作台");
        // The presenter is created before getData because getData uses it straight away; in the
        // other order the call would hit a null reference.
        labor_personal_presenter = new LaborPersonal_Presenter(this);

        getData();
    }


    /**
     * 获取个人信息
     */
    public void getData() {
        // The reply comes back asynchronously into success or netError, not as a return value.
        labor_personal_presenter.labor_info(WorkbenchActivity.this);

    }

    /**
     * 薪资
     */
    @OnClick(R.id.tv_my_salary)
    public void toMySalary() {
        // Salary opens InputPassWordActivity first, and without the zero-animation override that
        // the other tiles use.
        intentJump(WorkbenchActivity.this, InputPassWordActivity.class, null);
    }

    /**
     * 考勤
     */
    @OnClick(R.id.tv_my_attendance)
    public void toMyAttendance() {
        intentJump(WorkbenchActivity.this, AttendanceRecordActivity.class, null);
        // Calling overridePendingTransition(0,0) right after starting the activity turns off the
        // open transition animation.
        overridePendingTransition(0,0);
    }

    /**
     * 档案
     */
    @OnClick(R.id.tv_my_files)
    public void toMyFiles() {
        intentJump(WorkbenchActivity.this, MyFileActivity.class, null);
        overridePendingTransition(0,0);
    }

    /**
     * 五险
     */
    @OnClick(R.id.tv_my_insurance)
    public void toMyInsurance() {
        // Only a toast is shown and no screen opens; toMyEvaluation does the same.
        MyUtils.showShort("敬请期待!");
    }

    /**
     * 评价
     */
    @OnClick(R.id.tv_nine_evaluation)
    public void toMyEvaluation() {
        MyUtils.showShort("敬请期待!");
    }

    /**
     * 合同
     */
    @OnClick(R.id.rl_my_contracts)
    public void toMyContracts() {
        intentJump(WorkbenchActivity.this, MyContractsActivity.class, null);
        overridePendingTransition(0,0);
    }

    @Override
    public void success(int reqId, Object data) {
        // -126 is the id that labor_info reports. Any other id is ignored, and the cast depends on
        // that pairing.
        if (reqId == -126) {
            LaborPersonalinfoEntity entity = (LaborPersonalinfoEntity) data;
            // A reply with null data leaves every view as the layout set it.
            if(entity.getData()!=null){
                String occupation = entity.getData().getWorkType();
                if(TextUtils.isEmpty(occupation)){
                    tv_labor_occupation.setText("工种：暂无");
                }else {
                    tv_labor_occupation.setText("工种："+entity.getData().getWorkType());
                }
                // A value of 0 counts as unknown. For example, 3 becomes "工作年限：" + "" + "3年",
                // which shows as "工作年限：3年".
                if(entity.getData().getWorkYears()==0){
                    tv_working_life.setText("工作年限：暂无");
                }else {
                    tv_working_life.setText("工作年限："+"" +String.valueOf(entity.getData().getWorkYears()+"年"));
                }
                String address = entity.getData().getHomeAddress();
                if(TextUtils.isEmpty(address)){
                    // An empty address shows "未设置" without the "地址：" prefix that a filled address
                    // gets.
                    tv_address.setText("未设置");
                }else {
                    tv_address.setText("地址："+entity.getData().getHomeAddress());
                }
                if(TextUtils.isEmpty(entity.getData().getRealName())){
                    tv_labor_username.setText("未设置");
                }else {
                    tv_labor_username.setText(entity.getData().getRealName());
                }
                if(TextUtils.isEmpty(entity.getData().getHeadImg())){
                    // The default avatar is set as the background resource. A real URL is loaded
                    // into the image through GlideUtil with rounded corners.
                    img_labor_user.setBackgroundResource(R.mipmap.userheard);
                }else {
                    GlideUtil.loaderCornersImg(this, img_labor_user, entity.getData().getHeadImg());
                }
            }

        }
    }

    @Override
    public void netError(String msg) {
        // The fault text from any presenter callback is shown as a short toast.
        MyUtils.showShort(msg);
    }
}
