/*
 * Connects MySalaryActivity's annotated fields and click methods to the views of a layout. The
 * one-argument constructor uses the activity window's decor view as the source. The two-argument
 * constructor looks up each id, casts it, and wraps every click in a DebouncingOnClickListener
 * that calls the matching activity method. unbind undoes this exactly once: it clears the target's
 * fields, removes the listeners and drops the saved views, and a second call throws.
 */
package com.galtevo.gczb.labor_user.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.galtevo.gczb.R;
import com.king.view.circleprogressview.CircleProgressView;

public class MySalaryActivity_ViewBinding implements Unbinder {

    private MySalaryActivity target;

    @UiThread
    public MySalaryActivity_ViewBinding(MySalaryActivity target) {
        // The decor view is the root of the whole window, so any id in the activity's content
        // layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySalaryActivity_ViewBinding(final MySalaryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted description goes into that error message.
        target.img_haveConfirmed = Utils.findRequiredViewAsType(source, R.id.img_haveConfirmed, "field 'img_haveConfirmed'", ImageView.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
        target.cpv = Utils.findRequiredViewAsType(source, R.id.cpv, "field 'cpv'", CircleProgressView.class);
        target.img_last_month = Utils.findRequiredViewAsType(source, R.id.last_month, "field 'img_last_month'", ImageView.class);
        target.img_next_month = Utils.findRequiredViewAsType(source, R.id.next_month, "field 'img_next_month'", ImageView.class);
        // rl_last_month is both a field and a click target, so it is found once, cast for the
        // field, and then given the listener.
        view = Utils.findRequiredView(source, R.id.rl_last_month, "field 'rl_last_month' and method 'lastMonth'");
        target.rl_last_month = Utils.castView(view, R.id.rl_last_month, "field 'rl_last_month'", RelativeLayout.class);
        // Click views are saved in fields only so that unbind can detach their listeners.
        viewLastMonth = view;
        // The debouncing listener filters out rapid repeat taps, so a double tap calls lastMonth
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lastMonth();
            }
        });
        target.tv_month_salary = Utils.findRequiredViewAsType(source, R.id.tv_month_salary, "field 'tv_month_salary'", TextView.class);
        target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
        target.tv_labsIncome = Utils.findRequiredViewAsType(source, R.id.tv_labsIncome, "field 'tv_labsIncome'", TextView.class);
        target.tv_absenceDeduction = Utils.findRequiredViewAsType(source, R.id.tv_absenceDeduction, "field 'tv_absenceDeduction'", TextView.class);
        target.tv_otherDeduction = Utils.findRequiredViewAsType(source, R.id.tv_otherDeduction, "field 'tv_otherDeduction'", TextView.class);
        target.tv_taxDeduction = Utils.findRequiredViewAsType(source, R.id.tv_taxDeduction, "field 'tv_taxDeduction'", TextView.class);
        target.tv_infactPay = Utils.findRequiredViewAsType(source, R.id.tv_infactPay, "field 'tv_infactPay'", TextView.class);

         // The year and month arrows, submit button and incorrect-wages row have click methods but
         // no fields.
         view = Utils.findRequiredView(source, R.id.rl_last_year, "method 'lastYear'");
        viewLastYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lastYear();
            }
        });
         view = Utils.findRequiredView(source, R.id.rl_next_year, "method 'nextYear'");
        viewNextYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextYear();
            }
        });
         view = Utils.findRequiredView(source, R.id.rl_next_month, "method 'nextMonth'");
        viewNextMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextMonth();
            }
        });
         view = Utils.findRequiredView(source, R.id.btn_submit_salary, "method 'toSubmit_sarly'");
        viewSubmitSalary = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSubmit_sarly();
            }
        });
         view = Utils.findRequiredView(source, R.id.rl_incorrect_wages, "method 'toIncorrectWages'");
        viewIncorrectWages = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toIncorrectWages();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MySalaryActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.img_haveConfirmed = null;
        target.calendarView = null;
        target.tv_title = null;
        target.cpv = null;
        target.img_last_month = null;
        target.img_next_month = null;
        target.rl_last_month = null;
        target.tv_month_salary = null;
        target.tv_salary = null;
        target.tv_labsIncome = null;
        target.tv_absenceDeduction = null;
        target.tv_otherDeduction = null;
        target.tv_taxDeduction = null;
        target.tv_infactPay = null;

        // Removing the listeners stops the views from keeping this binding and its target
        // reachable.
        viewLastMonth.setOnClickListener(null);
        viewLastMonth = null;
        viewLastYear.setOnClickListener(null);
        viewLastYear = null;
        viewNextYear.setOnClickListener(null);
        viewNextYear = null;
        viewNextMonth.setOnClickListener(null);
        viewNextMonth = null;
        viewSubmitSalary.setOnClickListener(null);
        viewSubmitSalary = null;
        viewIncorrectWages.setOnClickListener(null);
        viewIncorrectWages = null;
    }
    private View viewLastMonth;
    private View viewLastYear;
    private View viewNextYear;
    private View viewNextMonth;
    private View viewSubmitSalary;
    private View viewIncorrectWages;
}
