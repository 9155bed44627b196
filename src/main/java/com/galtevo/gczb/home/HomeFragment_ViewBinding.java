/*
 * Connects a HomeFragment to its inflated layout. The constructor finds each required view in
 * source by id and assigns the lists, banner, refresh layout, grid, text views and containers to
 * the fragment's fields. It then wires debounced click listeners on seventeen views that forward
 * taps to fragment methods. Those seventeen views are also kept in this object so unbind can
 * detach them. The constructor must run on the UI thread, and unbind may follow exactly once; a
 * second call throws IllegalStateException.
 */
package com.galtevo.gczb.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galtevo.gczb.R;
import com.galtevo.gczb.utils.view.DragFloatActionButton;
import com.galtevo.gczb.utils.view.MarqueeTextView;
import com.galtevo.gczb.utils.view.MyGridView;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the bound fragment and each clickable view between construction and unbind.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind clears it first and uses the null to detect a repeated call.
   */
  private HomeFragment target;

  /**
   * Each View field below mirrors one listener-carrying view. The constructor sets it and unbind
   * both detaches its listener and clears it, so every field here must be paired with one
   * setOnClickListener(null) call.
   */
  private View tvPositioningView;

  private View personLoginView;

  private View selfPersonLoginView;

  private View enterpriseLoginView;

  private View tvExaminationView;

  private View tvMoreView;

  private View tvValueAddedView;

  private View tvInvoiceInspectionView;

  private View tvReductionView;

  private View tvInsurancePlanningView;

  private View tvSocialSecurityView;

  private View tvIndividualTaxCalculationView;

  private View tvAccumulationFundView;

  private View imgbHomeMessageView;

  private View tvHomeCrowdsourcingMoreView;

  private View tvHomeNewsMoreView;

  private View imgbQrlogoView;

  /**
   * Any id listed here that is absent from source, or whose view cannot be cast to the named
   * class, makes the lookup throw IllegalStateException quoting the description string. A
   * mismatched layout therefore fails during binding.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that receives a listener.
    View view;
    // Lookups that only fill fields use the id, the class and a description quoting the field
    // name. For example, rvCrowdsourcing comes from rv_home_crowdsourcing and must be a
    // MyRecyclerView.
    target.rvCrowdsourcing = Utils.findRequiredViewAsType(source, R.id.rv_home_crowdsourcing, "field 'rvCrowdsourcing'", MyRecyclerView.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_home_news, "field 'rvNews'", MyRecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner'", ConvenientBanner.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srl'", SmartRefreshLayout.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv_home, "field 'gv'", MyGridView.class);
    // The positioning view both fills a field and takes a listener, so it is looked up once, cast
    // for the field, and kept in tvPositioningView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_home_positioning, "field 'tvPositioning' and method 'toPositioning'");
    target.tvPositioning = Utils.castView(view, R.id.tv_home_positioning, "field 'tvPositioning'", TextView.class);
    tvPositioningView = view;
    // The listener closes over the final target parameter, so the view keeps the fragment
    // reachable until unbind removes it. The debounce switch is shared by all
    // DebouncingOnClickListener instances, so a second tap on any bound view before the next
    // main-thread post is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPositioning();
      }
    });
    // These field-only views get no listener and no View field here. unbind just nulls the
    // fragment's references to them.
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_home_red, "field 'tvRed'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvName'", TextView.class);
    target.startBtn = Utils.findRequiredViewAsType(source, R.id.btn_float, "field 'startBtn'", DragFloatActionButton.class);
    target.tv_marquee = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tv_marquee'", MarqueeTextView.class);
    target.ll_tool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'll_tool'", LinearLayout.class);
    target.ll_tool2 = Utils.findRequiredViewAsType(source, R.id.ll_tool2, "field 'll_tool2'", LinearLayout.class);
    // v_tool and viewLine are bound as plain View with no cast, so any view type in the layout is
    // accepted for these ids.
    target.v_tool = Utils.findRequiredView(source, R.id.v_tool, "field 'v_tool'");
    target.noLoginShow = Utils.findRequiredViewAsType(source, R.id.noLoginShow, "field 'noLoginShow'", RelativeLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    // For listener-only views, the fragment method invoked is the one written in the description
    // string and the call below. It is independent of the id, so renaming a handler needs matching
    // edits in both places and in the fragment.
    view = Utils.findRequiredView(source, R.id.personLogin, "method 'toEnterpriseLogin'");
    personLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEnterpriseLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.selfPersonLogin, "method 'toSelfPersonLogin'");
    selfPersonLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSelfPersonLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.enterpriseLogin, "method 'toPersonLogin'");
    enterpriseLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPersonLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_examination, "method 'toExamination'");
    tvExaminationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toExamination();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'toMore'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_value_added, "method 'toValueAddTax'");
    tvValueAddedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toValueAddTax();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice_inspection, "method 'toInvoiceInspection'");
    tvInvoiceInspectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInvoiceInspection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reduction, "method 'tvReduction'");
    tvReductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvReduction();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insurance_planning, "method 'tvInsurancePlanning'");
    tvInsurancePlanningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvInsurancePlanning();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_social_security, "method 'tvSocialSecurity'");
    tvSocialSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSocialSecurity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_individual_tax_calculation, "method 'tvIndividualTaxCalculation'");
    tvIndividualTaxCalculationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvIndividualTaxCalculation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accumulation_fund, "method 'tvAccumulationFund'");
    tvAccumulationFundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAccumulationFund();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgb_home_message, "method 'toMessage'");
    imgbHomeMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_crowdsourcing_more, "method 'toCrowdsourcingMore'");
    tvHomeCrowdsourcingMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCrowdsourcingMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_news_more, "method 'toNewsMore'");
    tvHomeNewsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNewsMore();
      }
    });
    // Last listener bound. Every view wired in this constructor has a matching field-clear and
    // listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.imgb_qrlogo, "method 'toQRlogin'");
    imgbQrlogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toQRlogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the layout be released while the fragment object
    // itself lives on. Fragment code reading them afterward sees null.
    target.rvCrowdsourcing = null;
    target.rvNews = null;
    target.banner = null;
    target.srl = null;
    target.gv = null;
    target.tvPositioning = null;
    target.tvRed = null;
    target.tvName = null;
    target.startBtn = null;
    target.tv_marquee = null;
    target.ll_tool = null;
    target.ll_tool2 = null;
    target.v_tool = null;
    target.noLoginShow = null;
    target.viewLine = null;

    // Listeners are detached before the references are dropped because each listener captures the
    // fragment. A view that outlived the binding would otherwise still route taps to it and keep
    // it reachable.
    tvPositioningView.setOnClickListener(null);
    tvPositioningView = null;
    personLoginView.setOnClickListener(null);
    personLoginView = null;
    selfPersonLoginView.setOnClickListener(null);
    selfPersonLoginView = null;
    enterpriseLoginView.setOnClickListener(null);
    enterpriseLoginView = null;
    tvExaminationView.setOnClickListener(null);
    tvExaminationView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvValueAddedView.setOnClickListener(null);
    tvValueAddedView = null;
    tvInvoiceInspectionView.setOnClickListener(null);
    tvInvoiceInspectionView = null;
    tvReductionView.setOnClickListener(null);
    tvReductionView = null;
    tvInsurancePlanningView.setOnClickListener(null);
    tvInsurancePlanningView = null;
    tvSocialSecurityView.setOnClickListener(null);
    tvSocialSecurityView = null;
    tvIndividualTaxCalculationView.setOnClickListener(null);
    tvIndividualTaxCalculationView = null;
    tvAccumulationFundView.setOnClickListener(null);
    tvAccumulationFundView = null;
    imgbHomeMessageView.setOnClickListener(null);
    imgbHomeMessageView = null;
    tvHomeCrowdsourcingMoreView.setOnClickListener(null);
    tvHomeCrowdsourcingMoreView = null;
    tvHomeNewsMoreView.setOnClickListener(null);
    tvHomeNewsMoreView = null;
    imgbQrlogoView.setOnClickListener(null);
    imgbQrlogoView = null;
  }
}
