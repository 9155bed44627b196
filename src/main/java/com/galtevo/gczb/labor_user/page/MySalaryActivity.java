/*
 * Shows one month's salary for a labor user and lets them confirm it or report it as wrong.
 * initView reads the first month's figures from the launching bundle, fills the text views and
 * sets the circular progress to paid over due as a percentage. The calendar's year and month are
 * kept in the years and months fields. Each month or year change relabels the title and asks the
 * presenter for that month's slip. The reply arrives in success with flag -121 and redraws the
 * same views. The feedback dialog sends its text through the same presenter, which answers with
 * flag -3833.
 */
package com.galtevo.gczb.labor_user.page;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.durian.lib.bus.RxBus;
import com.haibin.calendarview.CalendarView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.labor_user.entity.LaborSalaryEntity;
import com.galtevo.gczb.labor_user.event.SalaryEnvent;
import com.galtevo.gczb.labor_user.presenter.LaborPersonal_Presenter;
import com.galtevo.gczb.my.page.SignActivity;
import com.galtevo.gczb.utils.BigDecimalUtil;
import com.galtevo.gczb.utils.MyUtils;
import com.king.view.circleprogressview.CircleProgressView;

import io.reactivex.functions.Consumer;

public class MySalaryActivity extends BaseActivity implements BaseView {

    @BindView(R.id.img_haveConfirmed)
     ImageView img_haveConfirmed;
    @BindView(R.id.calendarView)
     CalendarView calendarView;
    @BindView(R.id.title)
     TextView tv_title;
    @BindView(R.id.cpv)
     CircleProgressView cpv;
    @BindView(R.id.last_month)
     ImageView img_last_month;
    @BindView(R.id.next_month)
     ImageView img_next_month;
    @BindView(R.id.rl_last_month)
     RelativeLayout rl_last_month;
    @BindView(R.id.tv_month_salary)
     TextView tv_month_salary;
    @BindView(R.id.tv_salary)
     TextView tv_salary;
    @BindView(R.id.tv_labsIncome)
     TextView tv_labsIncome;
    @BindView(R.id.tv_absenceDeduction)
     TextView tv_absenceDeduction;
    @BindView(R.id.tv_otherDeduction)
     TextView tv_otherDeduction;
    @BindView(R.id.tv_taxDeduction)
     TextView tv_taxDeduction;
    @BindView(R.id.tv_infactPay)
     TextView tv_infactPay;

    /**
     * Amount strings taken from the bundle, each with a trailing "元" unit, shown as they are in
     * the text views.
     */
    private String infactPay;
    private String absenceDeduction;
    private String taxDeduction;
    private String otherDeduction;
    private String labsIncome;
    private String shouldPay;
    /**
     * Passed unchanged with every labor_salary request for another month.
     */
    private String psw;
    /**
     * The year and month the calendar shows now. They are seeded in showData, rewritten by both
     * calendar listeners, and read by the month buttons and by the submit button.
     */
    int months;
    int years;
    Bundle b;

    LaborPersonal_Presenter laborPersonal_presenter;

    /**
     * Gates salary confirmation. It is first set from the bundle, then from each -121 reply.
     */
    private boolean haveSalary;
    private boolean haveConfirmed;

    /**
     * Held in a field so that success (flag -3833) and onDestroy can dismiss the dialog built in
     * toIncorrectWages.
     */
    private AlertDialog dialogs;
    /**
     * The due and paid amounts without the unit, used only to work out the progress ratio.
     */
    private String mShouldPay;
    private String mInfactPay;

    int intProgress ;
    String strProgress ;

    @OnClick(R.id.rl_last_year)
    public void lastYear() {
        // Moves the calendar one page back. Any month or year change this causes reaches the
        // listeners set in showData, which reload the data.
        calendarView.scrollToPre();
    }

    @OnClick(R.id.rl_next_year)
    public void nextYear() {

        calendarView.scrollToNext();
    }

    @OnClick(R.id.rl_last_month)
    public void lastMonth() {
        // Jumps, with animation (the last argument true), to day 1 of the stored month in the year
        // before years.
        calendarView.scrollToCalendar(years - 1, months, 1, true);
    }

    @OnClick(R.id.rl_next_month)
    public void nextMonth() {

        calendarView.scrollToCalendar(years + 1, months, 1, true);

    }

    //提交工资单
    @OnClick(R.id.btn_submit_salary)
    public void toSubmit_sarly() {

        // Without a salary for the shown month nothing is opened, only a toast.
        if (!haveSalary) {
            MyUtils.showShort("本月没有工资,无法确认");
            return;
        }
        String result;
        // Months below 10 get a leading zero so the month part is always two digits: month 7 gives
        // the year followed by "07", and month 11 is appended as is.
        if (months < 10) {
            result = years+"0"+months;
        }else{
            result = ""+years+months;
        }
        Bundle mb = new Bundle();
        // SignActivity receives the type value 3 and the year-month string in this bundle.
        mb.putInt("type", 3);
        mb.putString("result", result);
        intentJump(MySalaryActivity.this, SignActivity.class, mb);

    }

    //工资不对提交
    @OnClick(R.id.rl_incorrect_wages)
    public void toIncorrectWages() {

        // A fresh dialog is built on each tap and replaces the earlier reference in dialogs.
        dialogs = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.dialog_incorrect_wages, null);
        ImageView imgExit = v.findViewById(R.id.img_exit);
        EditText editText = v.findViewById(R.id.edit_description);
        Button button = v.findViewById(R.id.btn_submit);
        imgExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogs.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String desc = editText.getText().toString();
                // Empty text only shows a toast and leaves the dialog open. Otherwise the text
                // goes to the presenter, and the dialog is closed only when success sees flag
                // -3833.
                if (TextUtils.isEmpty(desc)) {
                    MyUtils.showShort("请输入反馈内容");
                } else {
                    laborPersonal_presenter.saveWorkerSalaryMsg(desc, MySalaryActivity.this);
                }
            }
        });
        // The window gets a transparent background and full width before show so that the custom
        // layout draws edge to edge.
        Window dialogWindow = dialogs.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialogs.setCanceledOnTouchOutside(true);
        dialogs.setView(v);
        dialogs.show();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_salary;
    }


    @Override
    public void initView() {
        setTitle("我的工资");
        // The intent must carry a "bundle" extra. If it is absent, b is null and the next line
        // throws, and missing shouldPay or infactPay strings throw further down.
        b = getIntent().getBundleExtra("bundle");
        psw = b.getString("psw");
        haveConfirmed = b.getBoolean("haveConfirmed");
        haveSalary = b.getBoolean("haveSalary");
        infactPay = b.getString("infactPay");
        shouldPay =  b.getString("shouldPay");
        taxDeduction = b.getString("taxDeduction");
        absenceDeduction = b.getString("absenceDeduction");
        otherDeduction = b.getString("otherDeduction");
        labsIncome = b.getString("labsIncome");

        // tv_salary and tv_infactPay both show the paid amount; shouldPay is only used for the
        // ratio.
        tv_salary.setText(infactPay);
        tv_absenceDeduction.setText(absenceDeduction);
        tv_infactPay.setText(infactPay);
        tv_labsIncome.setText(labsIncome);
        tv_otherDeduction.setText(otherDeduction);
        tv_taxDeduction.setText(taxDeduction);

        laborPersonal_presenter = new LaborPersonal_Presenter(this);

        // The unit is cut off two ways: shouldPay before its last "元" ("3000元" becomes "3000"),
        // and infactPay by dropping its final character.
        mShouldPay = shouldPay.substring(0, shouldPay.lastIndexOf("元"));
        mInfactPay = infactPay.substring(0, infactPay.length() - 1);
        // When either amount is exactly the string "0", the progress is left as it is, which also
        // keeps a zero divisor out of the division.
        if (!mShouldPay.equals("0") && !mInfactPay.equals("0")) {
            // The ratio is paid over due, then times 100 and parsed as an int, so 2400 paid of
            // 3000 due sets the progress to 80.
            strProgress = BigDecimalUtil.divide(mInfactPay, mShouldPay,2);
            intProgress = Integer.valueOf(BigDecimalUtil.multiply(strProgress,"100"));
            cpv.setProgress(intProgress);

        }
        // Runs after the presenter exists, because the listeners it installs call the presenter.
        showData();

        if (!haveConfirmed) {
            img_haveConfirmed.setVisibility(View.GONE);
        } else {
            img_haveConfirmed.setVisibility(View.VISIBLE);
        }

        // Any SalaryEnvent on the bus shows the confirmed mark; the event's contents are not read.
        RxBus.getInstance().toObservable(MySalaryActivity.this, SalaryEnvent.class)
                .subscribe(new Consumer<SalaryEnvent>() {
                    @Override
                    public void accept(SalaryEnvent bean) throws Exception {
                        // 更新UI
                        img_haveConfirmed.setVisibility(View.VISIBLE);
                    }
                });


    }

    private void showData() {
        // Seeds years and months from the calendar, so the figures from the bundle are labelled
        // with this starting month.
        years = calendarView.getCurYear();
        months = calendarView.getCurMonth();

        // The same zero padding as in toSubmit_sarly, for example "-04" in the title for month 4.
        if (calendarView.getCurMonth() < 10) {
            tv_month_salary.setText(calendarView.getCurYear()+"年0"+calendarView.getCurMonth()+"月工资");
            tv_title.setText(calendarView.getCurYear()+"-0"+calendarView.getCurMonth());
        }else{
            tv_month_salary.setText(calendarView.getCurYear()+"年"+calendarView.getCurMonth()+"月工资");
            tv_title.setText(calendarView.getCurYear()+"-"+calendarView.getCurMonth());
        }


        // On a month change both fields are stored, the labels are set, and the slip for year plus
        // padded month is requested with psw. The redraw happens later, in success.
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                years = year ;
                months = month;

                if (MySalaryActivity.this.months < 10) {
                    tv_month_salary.setText(year+"年0"+month+"月工资");
                    tv_title.setText(year+"-0"+month+"");
                    laborPersonal_presenter.labor_salary(year+"0"+month,psw,MySalaryActivity.this);
                }else{
                    tv_month_salary.setText(year+"年"+month+"月工资");
                    tv_title.setText(year+"-"+month+"");
                    laborPersonal_presenter.labor_salary(year+""+month,psw,MySalaryActivity.this);

                }

            }
        });

        // A year change keeps the stored month and pairs it with the new year for both the labels
        // and the request.
        calendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {
                years = year ;

                if (MySalaryActivity.this.months < 10) {
                    tv_month_salary.setText(years+"年0"+months+"月工资");
                    tv_title.setText(year+"-0"+months);
                    laborPersonal_presenter.labor_salary(year+"0"+months,psw,MySalaryActivity.this);
                }else{
                    tv_month_salary.setText(years+"年"+months+"月工资");
                    tv_title.setText(year+"-"+months+"");
                    laborPersonal_presenter.labor_salary(year+""+months,psw,MySalaryActivity.this);
                }

            }
        });
    }


    @Override
    public void netError(String message) {

    }

    @Override
    public void success(int flag, Object result) {

        // Flag -121 is a salary reply and -3833 acknowledges feedback; other flags do nothing
        // here.
        if (flag == -121) {
            LaborSalaryEntity laborSalaryEntity = (LaborSalaryEntity) result;
            if (laborSalaryEntity != null) {

                if (!laborSalaryEntity.getData().isHaveConfirmed()) {
                    img_haveConfirmed.setVisibility(View.GONE);
                } else {
                    img_haveConfirmed.setVisibility(View.VISIBLE);
                }
                // Both flags are replaced by the reply, so a later submit uses the newly shown
                // month's state.
                haveConfirmed = laborSalaryEntity.getData().isHaveConfirmed();
                haveSalary = laborSalaryEntity.getData().isHaveSalary();
                tv_salary.setText(laborSalaryEntity.getData().getInfactPay());
                tv_absenceDeduction.setText(laborSalaryEntity.getData().getAbsenceDeduction());
                tv_infactPay.setText(laborSalaryEntity.getData().getInfactPay());
                tv_labsIncome.setText(laborSalaryEntity.getData().getLabsIncome());
                tv_otherDeduction.setText(laborSalaryEntity.getData().getOtherDeduction());
                tv_taxDeduction.setText(laborSalaryEntity.getData().getTaxDeduction());

                // With no salary the progress is reset to zero and no division is tried.
                if (!haveSalary) {
                    cpv.setProgress(0);
                } else {
                    String labsIncome = laborSalaryEntity.getData().getLabsIncome();
                    String infactPay = laborSalaryEntity.getData().getInfactPay();

                    // In replies the due amount comes from labsIncome, and every "元" is removed:
                    // "3000元" becomes "3000".
                    mShouldPay = labsIncome.replace("元","");
                    mInfactPay = infactPay.replace("元","");
                    strProgress = BigDecimalUtil.divide(mInfactPay,mShouldPay, 2);
                    intProgress = Integer.valueOf(BigDecimalUtil.multiply(strProgress,"100"));
                    cpv.setProgress(intProgress);
                }


            }
        } else if (flag == -3833) {
            MyUtils.showShort("您的问题已反馈，我们会尽快处理请耐心等待");
            // The only place a sent feedback dialog is closed.
            dialogs.dismiss();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //退出该页面销毁弹框
        if (dialogs != null && dialogs.isShowing()) {
            dialogs.dismiss();
        }
    }
}
