/*
 * Fills six view fields of an EnterpriseReportingActivity and sends clicks on four views to
 * thidBack, selectProvice, selectCity and toSumbitInfomation. Every lookup is required, so the
 * layout must contain all ten ids, and the typed lookups also check each view's class. The views
 * that get listeners are kept in fields so unbind can detach them. unbind sets the activity's view
 * fields to null, removes the listeners, and throws if it is called a second time.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class EnterpriseReportingActivity_ViewBinding implements Unbinder {
    private EnterpriseReportingActivity target;

    /**
     * Each field holds a view with a click listener. The fields are kept only so unbind can reach
     * those views again.
     */
    private View view7f0800c3;
    private View view7f0800c9;
    private View view7f0800b4;
    private View view7f0800b0;

    @UiThread
    public EnterpriseReportingActivity_ViewBinding(EnterpriseReportingActivity target) {
        // Using the decor view as the source lets the lookups find any view in the activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnterpriseReportingActivity_ViewBinding(final EnterpriseReportingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class. The quoted field name appears in that error.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_province = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tv_province'", TextView.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.edit_enterpris_name = Utils.findRequiredViewAsType(source, R.id.edit_enterpris_name, "field 'edit_enterpris_name'", EditText.class);
        target.edit_personname = Utils.findRequiredViewAsType(source, R.id.edit_personname, "field 'edit_personname'", EditText.class);
        target.edit_phonenum = Utils.findRequiredViewAsType(source, R.id.edit_phonenum, "field 'edit_phonenum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'thidBack'");
        view7f0800c3 = view;
        // The debouncing listener drops quick repeat taps, so one tap does not finish the activity
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.thidBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select_province, "method 'selectProvice'");
        view7f0800c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectProvice();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select_city, "method 'selectCity'");
        view7f0800b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectCity();
            }
        });
        // A repeat tap on submit is also debounced, which avoids sending the same report twice
        // from a double tap.
        view = Utils.findRequiredView(source, R.id.btn_sumbit_inmaftion, "method 'toSumbitInfomation'");
        view7f0800b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSumbitInfomation();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A local reference is kept so the activity's fields can be set to null after this.target
        // is cleared.
        EnterpriseReportingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_province = null;
        target.tv_city = null;
        target.edit_enterpris_name = null;
        target.edit_personname = null;
        target.edit_phonenum = null;

        // Each anonymous listener captures target, so clearing them removes those references to
        // the activity.
        view7f0800c3.setOnClickListener(null);
        view7f0800c3 = null;
        view7f0800c9.setOnClickListener(null);
        view7f0800c9 = null;
        view7f0800b4.setOnClickListener(null);
        view7f0800b4 = null;
        view7f0800b0.setOnClickListener(null);
        view7f0800b0 = null;
    }
}
