/*
 * Shows the worker's profile. initView finds four text views and requests the info from
 * LaborPersonal_Presenter. The -126 result writes name, work type, years and address into those
 * views, with placeholders for missing values.
 */
package com.galtevo.gczb.labor_user.page;

import android.text.TextUtils;
import android.widget.TextView;

import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.labor_user.entity.LaborPersonalinfoEntity;
import com.galtevo.gczb.labor_user.presenter.LaborPersonal_Presenter;
import com.galtevo.gczb.utils.MyUtils;

/**
 * 工作台-档案：工人的个人档案
 */
public class MyFileActivity extends BaseActivity implements BaseView {

    TextView tv_file_name;
    TextView tv_file_work_type;
    TextView tv_file_work_years;
    TextView tv_file_address;

    private LaborPersonal_Presenter labor_personal_presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_file;
    }

    @Override
    public void initView() {
        setTitle("我的档案");
        tv_file_name = findViewById(R.id.tv_file_name);
        tv_file_work_type = findViewById(R.id.tv_file_work_type);
        tv_file_work_years = findViewById(R.id.tv_file_work_years);
        tv_file_address = findViewById(R.id.tv_file_address);
        labor_personal_presenter = new LaborPersonal_Presenter(this);
        labor_personal_presenter.labor_info(this);
    }

    @Override
    public void success(int reqId, Object data) {
        if (reqId == -126) {
            LaborPersonalinfoEntity.DataBean info = ((LaborPersonalinfoEntity) data).getData();
            // When the reply has no data, nothing is overwritten and the labels keep their layout
            // text.
            if (info != null) {
                // A null or empty name falls back to the unset placeholder. Work type and address
                // follow the same pattern with their own placeholder text.
                tv_file_name.setText("姓名：" + (TextUtils.isEmpty(info.getRealName()) ? "未设置" : info.getRealName()));
                tv_file_work_type.setText("工种：" + (TextUtils.isEmpty(info.getWorkType()) ? "暂无" : info.getWorkType()));
                // Zero years is treated as unset and shows the placeholder. A value of 3 shows the
                // number followed by the year suffix.
                tv_file_work_years.setText("工作年限：" + (info.getWorkYears() == 0 ? "暂无" : info.getWorkYears() + "年"));
                tv_file_address.setText("地址：" + (TextUtils.isEmpty(info.getHomeAddress()) ? "未设置" : info.getHomeAddress()));
            }
        }
    }

    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }
}
