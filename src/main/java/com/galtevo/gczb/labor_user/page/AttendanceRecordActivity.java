/*
 * Shows the attendance record screen by setting the title and placing a RecordFragment into the
 * fl_attendance_record container, which supplies all the content.
 */
package com.galtevo.gczb.labor_user.page;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.labor_user.fragment.RecordFragment;

/**
 * 工作台-考勤：当月的考勤日历（我的记录）
 */
public class AttendanceRecordActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attendance_record;
    }

    @Override
    public void initView() {
        setTitle("考勤记录");
        // It uses replace rather than add, so a repeat call swaps the fragment instead of stacking
        // a second one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_attendance_record, new RecordFragment())
                .commit();
    }
}
