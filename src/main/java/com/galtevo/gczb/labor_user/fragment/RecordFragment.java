/*
 * Shows a month calendar of a labor user's attendance records, plus two clock-in labels for the
 * chosen day. init sets the title, registers the calendar listeners and asks
 * LaborWorkCheckPresenter for the current month. Every month or year change sends that request
 * again with a yyyyMM key. The presenter answers through success, which stores the per-day list,
 * marks status-3 days and fills the labels; later day taps read the same list. The years and
 * months fields are shared by the buttons, the listeners and success, so they must follow the
 * month on screen.
 */
package com.galtevo.gczb.labor_user.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.labor_user.entity.MyRecordsEntity;
import com.galtevo.gczb.labor_user.presenter.LaborWorkCheckPresenter;
import com.galtevo.gczb.utils.MyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordFragment extends BaseFragment implements BaseView, CalendarView.OnYearChangeListener,View.OnClickListener {

    @BindView(R.id.calendarView)
    CalendarView calendarView;
    //标题
    @BindView(R.id.title)
    TextView tv_title;
    @BindView(R.id.last_month)
    ImageView img_last_month;
    @BindView(R.id.next_month)
    ImageView img_next_month;
    @BindView(R.id.rl_last_month)
    RelativeLayout rl_last_month;
    /**
     * Paging is left entirely to the calendar view; years and months are not changed here.
     */
    @OnClick(R.id.rl_last_year)
    
    public void lastYear( ){
        calendarView.scrollToPre();
    }
    
    @OnClick(R.id.rl_next_year)
    
    public void nextYear(){
        calendarView.scrollToNext();
    }
    @OnClick(R.id.rl_last_month)
    public void lastMonth(){
        
        // Wraps across the year boundary: years 2024 with months 1 scrolls to 2023-12, day 1,
        // animated; other months step back within the same year.
        calendarView.scrollToCalendar(months == 1 ? years - 1 : years, months == 1 ? 12 : months - 1, 1, true);
        
    }
    @OnClick(R.id.rl_next_month)
    
    public void nextMonth(){
    
        // Mirror of lastMonth: 2024-12 goes to 2025-01, and other months step forward by one.
        calendarView.scrollToCalendar(months == 12 ? years + 1 : years, months == 12 ? 1 : months + 1, 1, true);
  
    }
    private LaborWorkCheckPresenter labor_workCheckPresenter;
    Calendar ca = new Calendar();
    
    @BindView(R.id.tv_zc_endclockin)
    TextView tv_zc_endclockin;
    @BindView(R.id.tv_zc_clockin)
    TextView tv_zc_clockin;
    //月
    int months;
    //年
    int years;
    //状态
    int status;
    /**
     * Per-day records of the last loaded month; entry i belongs to day i + 1. It stays null until
     * the first response.
     */
    List<MyRecordsEntity.DataBean.ListBean> stutasList;
    
    @Override
    protected int setView() {
        
        return R.layout.fragment_record;
    }
    
    /**
     * Pads single-digit months with a zero so the title reads like 2024-03. The presenter is
     * created before showData and getData because both call labor_check_info on it.
     */
    @Override
    protected void init(View view) {
        //设置标题
        if (calendarView.getCurMonth() < 10) {
            tv_title.setText(calendarView.getCurYear() + "-0" + calendarView.getCurMonth());
            
        } else {
            tv_title.setText(calendarView.getCurYear() + "-" + calendarView.getCurMonth());
            
        }
        labor_workCheckPresenter = new LaborWorkCheckPresenter(this);
        showData();
        getData();
    }
    
    @Override
    protected void initData(Bundle savedInstanceState) {
    
    }
    
    /**
     * Seeds years and months from the calendar's current date and requests that month, e.g. 2024
     * and 3 give "202403".
     */
    private void getData() {
        if (calendarView.getCurMonth() < 10) {
            years = calendarView.getCurYear();
            months = calendarView.getCurMonth();
            labor_workCheckPresenter.labor_check_info(String.valueOf(years + "0" + months), getActivity());
            
        } else {
            years = calendarView.getCurYear();
            months = calendarView.getCurMonth();
            // The leading "" makes + join strings instead of adding: 2024 and 11 give "202411",
            // while years + months alone would be 2035.
            labor_workCheckPresenter.labor_check_info(String.valueOf("" + years + months), getActivity());
            
        }
    }
    
   
    @Override
    public void onClick(View view) {
      

    }

    

    
    private void showData() {
        //设置星期显示颜色
        calendarView.setWeeColor(Color.parseColor("#FFFFFF"), Color.parseColor("#555555"));
        //点击到下个月
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, final int month) {
                // Keeps the shared fields on the month now shown so the month buttons and success
                // use it, then refreshes the title and requests that month.
                years = year;
                months = month;
                if (month < 10) {
                    tv_title.setText(String.valueOf(year + "-0" + month));
                } else {
                    tv_title.setText(String.valueOf(year + "-" + month));
                    
                }
                if (month < 10) {
                    labor_workCheckPresenter.labor_check_info(String.valueOf(year + "0" + month), getActivity());
                } else {
                    
                    labor_workCheckPresenter.labor_check_info(String.valueOf("" + year + month), getActivity());
                }
            }
        });
        
//        点击某一日
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            
            }
            
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                
                // Nothing happens until a response has filled stutasList; the tapped day's record
                // is at index day - 1. Statuses other than 1, 2 and 3 leave the labels as they
                // were.
                int day = calendar.getDay();
                if (stutasList != null && stutasList.size() != 0){
                    status = stutasList.get(day - 1).getStatus();
                    if (status == 1) {
                        tv_zc_clockin.setVisibility(View.VISIBLE);
                        tv_zc_endclockin.setVisibility(View.VISIBLE);
                        tv_zc_endclockin.setText("\u672a\u6392\u73ed");
                        tv_zc_clockin.setText("\u672a\u6392\u73ed");
                    } else if (status == 2) {
                        tv_zc_clockin.setVisibility(View.VISIBLE);
                        tv_zc_endclockin.setVisibility(View.VISIBLE);
                        tv_zc_endclockin.setText(R.string.labor_zc_end_clock);
                        tv_zc_clockin.setText(R.string.labor_zc_start_clock);
                    } else if (status == 3) {
                        tv_zc_clockin.setVisibility(View.VISIBLE);
                        tv_zc_endclockin.setVisibility(View.VISIBLE);
                        tv_zc_clockin.setText("\u7f3a\u5361");
                        tv_zc_endclockin.setText("\u7f3a\u5361");
                    }
                    
                }
               
            }
        });
        //点击到下一年
        calendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {
                // Only the year changes; the request joins the new year with the last month seen,
                // e.g. 2025 and months 7 give "202507".
                years = year;
                
                if (months < 10) {
                    tv_title.setText(String.valueOf(year + "-0" + months));
                } else {
                    tv_title.setText(String.valueOf(year + "-" + months));
                    
                }
                if (months < 10) {
                    labor_workCheckPresenter.labor_check_info(String.valueOf(year + "0" + months), getActivity());
                } else {
                    
                    labor_workCheckPresenter.labor_check_info(String.valueOf("" + year + months), getActivity());
                }
                
            }
        });
    }
    
    
    
    /**
     * Builds a day carrying a marker color and text plus an empty Scheme; success uses it for
     * status-3 days.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }
    
    @Override
    public void onYearChange(int year) {
    }
    
    @Override
    public void success(int requestCode, Object object) {
        if (requestCode == -127) {
            
            MyRecordsEntity entity = (MyRecordsEntity) object;
            
            if (entity.getData() != null) {
                // Index i stands for day i + 1 of the month in years and months.
                stutasList = entity.getData().getList();
                Map<String, Calendar> map = new HashMap<>();
                for (int i = 0; i < entity.getData().getList().size(); i++) {
                    // The labels are rewritten for each entry, so after the loop they reflect the
                    // last entry with status 1, 2 or 3.
                    status = entity.getData().getList().get(i).getStatus();
                    if (status == 1) {
                        tv_zc_clockin.setVisibility(View.VISIBLE);
                        tv_zc_endclockin.setVisibility(View.VISIBLE);
                        tv_zc_endclockin.setText("\u672a\u6392\u73ed");
                        tv_zc_clockin.setText("\u672a\u6392\u73ed");
                    } else if (status == 2) {
                        tv_zc_clockin.setVisibility(View.VISIBLE);
                        tv_zc_endclockin.setVisibility(View.VISIBLE);
                        tv_zc_endclockin.setText(R.string.labor_zc_end_clock);
                        tv_zc_clockin.setText(R.string.labor_zc_start_clock);
                    } else if (status == 3 ) {
                        // Month and day are compared as joined strings: a current month 3 and day
                        // 5 give "35", matching months 3 with i = 4. That day gets the theme
                        // color; every other status-3 day goes into the map, keyed by its
                        // Calendar's toString.
                        if (("" + calendarView.getCurMonth() + calendarView.getCurDay()).equals(("" + months + (i + 1)))) {
                            calendarView.setThemeColor(Color.parseColor("#41B9B1"), Color.parseColor("#41B9B1"));
                        } else {
                            Calendar c = getSchemeCalendar(years, months, i + 1, Color.parseColor("#F5786B"), "100");
                            map.put(c.toString(),
                                    getSchemeCalendar(years, months, i + 1, Color.parseColor("#F5786B"), "100"));
                        }
                        tv_zc_clockin.setVisibility(View.VISIBLE);
                        tv_zc_endclockin.setVisibility(View.VISIBLE);
                        tv_zc_clockin.setText("\u7f3a\u5361");
                        tv_zc_endclockin.setText("\u7f3a\u5361");
                    }
                    
                }
                // All markers go to the view in one call after the loop, then update redraws it.
                calendarView.setSchemeDate(map);
                calendarView.update();
            }
            
            
        }
        
    }
    
    @Override
    public void netError(String error) {
        // A failure shows only a short message; stutasList and the labels keep their previous
        // content.
        MyUtils.showShort(error);
        
    }
    
   
}
