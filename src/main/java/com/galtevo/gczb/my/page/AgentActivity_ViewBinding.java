/*
 * Looks up AgentActivity's views by id under a root view, stores nine of them in the activity's
 * fields and wires nine more to click handlers on the activity. The constructor does all the
 * lookups and listener setup at once. unbind undoes both: it clears the activity's fields and
 * detaches every listener. The instance must be built once and unbound once; any lookup fails at
 * construction if the layout lacks the id or the view has another type.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class AgentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared and makes a second unbind throw.
   */
  private AgentActivity target;

  /**
   * The click-only views are kept here, not on the activity, so unbind can detach their listeners
   * later.
   */
  private View imgbBackView;

  private View tvMyTeamView;

  private View tvCustomerEwmView;

  private View tvTeamPerformanceView;

  private View tvPersonalPerformanceView;

  private View tvAgentQRcodeView;

  private View tvCustomerRegistrationView;

  private View tvCompanyerView;

  private View tvStudyDataView;

  @UiThread
  public AgentActivity_ViewBinding(AgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentActivity_ViewBinding(final AgentActivity target, View source) {
    this.target = target;

    // Reused for each click-bound view in turn; only the matching View field keeps each one.
    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class; the
    // quoted text names the field in that error.
    target.rl_v1 = Utils.findRequiredViewAsType(source, R.id.rl_v1, "field 'rl_v1'", RelativeLayout.class);
    target.ll_team = Utils.findRequiredViewAsType(source, R.id.ll_team, "field 'll_team'", LinearLayout.class);
    target.ll_team_money = Utils.findRequiredViewAsType(source, R.id.ll_team_money, "field 'll_team_money'", LinearLayout.class);
    target.tv_referrer = Utils.findRequiredViewAsType(source, R.id.tv_referrer, "field 'tv_referrer'", TextView.class);
    target.tv_agent_allmoney = Utils.findRequiredViewAsType(source, R.id.tv_agent_allmoney, "field 'tv_agent_allmoney'", TextView.class);
    target.tv_personal_achievement = Utils.findRequiredViewAsType(source, R.id.tv_personal_achievement, "field 'tv_personal_achievement'", TextView.class);
    target.tv_perachievement_money = Utils.findRequiredViewAsType(source, R.id.tv_perachievement_money, "field 'tv_perachievement_money'", TextView.class);
    target.tv_userwallt_money = Utils.findRequiredViewAsType(source, R.id.tv_userwallt_money, "field 'tv_userwallt_money'", TextView.class);
    target.tv_welfatewallt_money = Utils.findRequiredViewAsType(source, R.id.tv_welfatewallt_money, "field 'tv_welfatewallt_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgb_back, "method 'toFinsh'");
    imgbBackView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFinsh();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_team, "method 'toCompany'");
    tvMyTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCompany();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_ewm, "method 'toMyCustomer'");
    tvCustomerEwmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyCustomer();
      }
    });
    // The handler run for each view is the one in its description string; here tv_Team_performance
    // runs toCustomerEwm, so check this mapping rather than inferring it from ids.
    view = Utils.findRequiredView(source, R.id.tv_Team_performance, "method 'toCustomerEwm'");
    tvTeamPerformanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCustomerEwm();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Personal_performance, "method 'toMyAgent'");
    tvPersonalPerformanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyAgent();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agentQRcode, "method 'toAgentEwm'");
    tvAgentQRcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAgentEwm();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_CustomerRegistration, "method 'toMyCustomer2'");
    tvCustomerRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyCustomer2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_companyer, "method 'toCustomerEwm2'");
    tvCompanyerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCustomerEwm2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_studyData, "method 'toStudyData'");
    tvStudyDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toStudyData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied and the field nulled first, so a repeated call fails at the check instead
    // of touching views twice.
    AgentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_v1 = null;
    target.ll_team = null;
    target.ll_team_money = null;
    target.tv_referrer = null;
    target.tv_agent_allmoney = null;
    target.tv_personal_achievement = null;
    target.tv_perachievement_money = null;
    target.tv_userwallt_money = null;
    target.tv_welfatewallt_money = null;

    // Each anonymous listener holds the activity; removing it stops a view from keeping the
    // activity reachable after unbind.
    imgbBackView.setOnClickListener(null);
    imgbBackView = null;
    tvMyTeamView.setOnClickListener(null);
    tvMyTeamView = null;
    tvCustomerEwmView.setOnClickListener(null);
    tvCustomerEwmView = null;
    tvTeamPerformanceView.setOnClickListener(null);
    tvTeamPerformanceView = null;
    tvPersonalPerformanceView.setOnClickListener(null);
    tvPersonalPerformanceView = null;
    tvAgentQRcodeView.setOnClickListener(null);
    tvAgentQRcodeView = null;
    tvCustomerRegistrationView.setOnClickListener(null);
    tvCustomerRegistrationView = null;
    tvCompanyerView.setOnClickListener(null);
    tvCompanyerView = null;
    tvStudyDataView.setOnClickListener(null);
    tvStudyDataView = null;
  }
}
