/*
 * Connects a HomeFragmentFree instance to its inflated layout. The constructor finds each required
 * view in source by resource id and stores it in the fragment's fields. It also attaches debounced
 * click listeners that forward taps to fragment methods. Views that get a listener are also kept
 * in this object's own fields, so unbind can detach them later. The constructor must run on the UI
 * thread with a hierarchy that contains every listed id. Between construction and the single
 * allowed unbind call, the fragment's view fields are non-null and each tap reaches its matching
 * fragment method.
 */
package com.galtevo.gczb.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.galtevo.gczb.utils.view.BubbleLayout;
import com.galtevo.gczb.utils.view.DragFloatActionButton;
import com.stx.xhb.xbanner.XBanner;

/**
 * Holds the bound fragment and every view that got a click listener, from construction until
 * unbind releases them.
 */
public class HomeFragmentFree_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared as the first step of unbind, so null here means the
   * bindings have already been released.
   */
  private HomeFragmentFree target;

  /**
   * These View fields keep their own reference to each view that received a listener. unbind still
   * reaches them after the fragment's fields are nulled, and the views bound only for clicks
   * (proone through call) have no fragment field at all.
   */
  private View tvImgoneView;

  private View tvImgtwoView;

  private View tvImgthreeView;

  private View tvImgfourView;

  private View tvImgfiveView;

  private View proneView;

  private View prtwoView;

  private View prthreeView;

  private View prfourView;

  private View prfiveView;

  private View freeImgbQrlogoView;

  private View partnerView;

  private View freeClassView;

  private View freeOrderView;

  private View peopleCertifiedView;

  private View callView;

  /**
   * Every lookup below throws IllegalStateException if the id is missing from source or the view
   * is not of the requested class. The message quotes the description string, so a layout lacking
   * any listed id fails here rather than later with a NullPointerException.
   */
  @UiThread
  public HomeFragmentFree_ViewBinding(final HomeFragmentFree target, View source) {
    this.target = target;

    // Reused as scratch for each view that needs a listener, whether or not it is also stored in a
    // fragment field.
    View view;
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'mXBanner'", XBanner.class);
    // The view is looked up once and then cast for the fragment field. The same instance is kept
    // in tvImgoneView, so the view that gets the listener is the one unbind later clears.
    view = Utils.findRequiredView(source, R.id.tvImgone, "field 'tvImgone' and method 'tvImgone'");
    target.tvImgone = Utils.castView(view, R.id.tvImgone, "field 'tvImgone'", ImageButton.class);
    tvImgoneView = view;
    // The anonymous listener captures the constructor's final target parameter, not this.target,
    // so the view keeps the fragment reachable until unbind removes the listener.
    // DebouncingOnClickListener ignores clicks until a post on the main thread re-enables them,
    // and that switch is shared by every debounced listener. If two of these buttons are tapped in
    // the same frame, only the first handler runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvImgone();
      }
    });
    // Field and handler names differ here: the view is stored in tvImgtwo while clicks call
    // tv_second. The description string names both, so a failure message points at the right
    // members.
    view = Utils.findRequiredView(source, R.id.tvImgtwo, "field 'tvImgtwo' and method 'tv_second'");
    target.tvImgtwo = Utils.castView(view, R.id.tvImgtwo, "field 'tvImgtwo'", ImageButton.class);
    tvImgtwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_second();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvImgthree, "field 'tvImgthree' and method 'tv_three'");
    target.tvImgthree = Utils.castView(view, R.id.tvImgthree, "field 'tvImgthree'", ImageButton.class);
    tvImgthreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_three();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvImgfour, "field 'tvImgfour' and method 'tv_four'");
    target.tvImgfour = Utils.castView(view, R.id.tvImgfour, "field 'tvImgfour'", ImageButton.class);
    tvImgfourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_four();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvImgfive, "field 'tvImgfive' and method 'tv_five'");
    target.tvImgfive = Utils.castView(view, R.id.tvImgfive, "field 'tvImgfive'", ImageButton.class);
    tvImgfiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_five();
      }
    });
    // These views are only assigned to fragment fields and get no listener, so they have no View
    // field here and unbind only nulls them.
    target.tipOne = Utils.findRequiredViewAsType(source, R.id.tipOne, "field 'tipOne'", ImageView.class);
    target.tipTwo = Utils.findRequiredViewAsType(source, R.id.tipTwo, "field 'tipTwo'", ImageView.class);
    target.tipThree = Utils.findRequiredViewAsType(source, R.id.tipThree, "field 'tipThree'", ImageView.class);
    target.tipFour = Utils.findRequiredViewAsType(source, R.id.tipFour, "field 'tipFour'", ImageView.class);
    target.BubbleLayoutOne = Utils.findRequiredViewAsType(source, R.id.BubbleLayoutOne, "field 'BubbleLayoutOne'", BubbleLayout.class);
    target.BubbleLayoutThree = Utils.findRequiredViewAsType(source, R.id.BubbleLayoutThree, "field 'BubbleLayoutThree'", BubbleLayout.class);
    target.BubbleLayoutFive = Utils.findRequiredViewAsType(source, R.id.BubbleLayoutFive, "field 'BubbleLayoutFive'", BubbleLayout.class);
    target.BubbleLayoutTwo = Utils.findRequiredViewAsType(source, R.id.BubbleLayoutTwo, "field 'BubbleLayoutTwo'", BubbleLayout.class);
    target.BubbleLayoutFour = Utils.findRequiredViewAsType(source, R.id.BubbleLayoutFour, "field 'BubbleLayoutFour'", BubbleLayout.class);
    // The field name and the id differ (startBtn versus btn_float). The description string uses
    // the field name, so a failed lookup reports startBtn.
    target.startBtn = Utils.findRequiredViewAsType(source, R.id.btn_float, "field 'startBtn'", DragFloatActionButton.class);
    target.msg_ll = Utils.findRequiredViewAsType(source, R.id.msg_ll, "field 'msg_ll'", LinearLayout.class);
    target.msg_llt = Utils.findRequiredViewAsType(source, R.id.msg_llt, "field 'msg_llt'", LinearLayout.class);
    target.msg_llth = Utils.findRequiredViewAsType(source, R.id.msg_llth, "field 'msg_llth'", LinearLayout.class);
    target.msg_llf = Utils.findRequiredViewAsType(source, R.id.msg_llf, "field 'msg_llf'", LinearLayout.class);
    target.msg_llfi = Utils.findRequiredViewAsType(source, R.id.msg_llfi, "field 'msg_llfi'", LinearLayout.class);
    target.problemTip = Utils.findRequiredViewAsType(source, R.id.problemTip, "field 'problemTip'", ImageView.class);
    target.problemTipt = Utils.findRequiredViewAsType(source, R.id.problemTipt, "field 'problemTipt'", ImageView.class);
    target.problemTipth = Utils.findRequiredViewAsType(source, R.id.problemTipth, "field 'problemTipth'", ImageView.class);
    target.problemTipf = Utils.findRequiredViewAsType(source, R.id.problemTipf, "field 'problemTipf'", ImageView.class);
    target.problemTipfi = Utils.findRequiredViewAsType(source, R.id.problemTipfi, "field 'problemTipfi'", ImageView.class);
    // From here on, views get only a click handler and nothing is written into the fragment. The
    // reference kept in this class is the only path unbind has to detach each listener.
    view = Utils.findRequiredView(source, R.id.proone, "method 'toProone'");
    proneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toProone();
      }
    });
    view = Utils.findRequiredView(source, R.id.prtwo, "method 'toPrtwo'");
    prtwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrtwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.prthree, "method 'toPrthree'");
    prthreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrthree();
      }
    });
    view = Utils.findRequiredView(source, R.id.prfour, "method 'toPrfour'");
    prfourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrfour();
      }
    });
    view = Utils.findRequiredView(source, R.id.prfive, "method 'toPrfive'");
    prfiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrfive();
      }
    });
    // The handler name passed in the description string must match the fragment method called
    // below, because only the string appears in lookup failure messages.
    view = Utils.findRequiredView(source, R.id.freeImgb_qrlogo, "method 'toFreeImgb'");
    freeImgbQrlogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFreeImgb();
      }
    });
    view = Utils.findRequiredView(source, R.id.partner, "method 'toPartner'");
    partnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPartner();
      }
    });
    view = Utils.findRequiredView(source, R.id.freeClass, "method 'tofreeClass'");
    freeClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tofreeClass();
      }
    });
    view = Utils.findRequiredView(source, R.id.freeOrder, "method 'tofreeOrder'");
    freeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tofreeOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.peopleCertified, "method 'topeopleCertified'");
    peopleCertifiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topeopleCertified();
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "method 'call'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentFree target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the layout be released even though the fragment
    // object lives on. Fragment code that reads these fields after unbind gets null.
    target.mXBanner = null;
    target.tvImgone = null;
    target.tvImgtwo = null;
    target.tvImgthree = null;
    target.tvImgfour = null;
    target.tvImgfive = null;
    target.tipOne = null;
    target.tipTwo = null;
    target.tipThree = null;
    target.tipFour = null;
    target.BubbleLayoutOne = null;
    target.BubbleLayoutThree = null;
    target.BubbleLayoutFive = null;
    target.BubbleLayoutTwo = null;
    target.BubbleLayoutFour = null;
    target.startBtn = null;
    target.msg_ll = null;
    target.msg_llt = null;
    target.msg_llth = null;
    target.msg_llf = null;
    target.msg_llfi = null;
    target.problemTip = null;
    target.problemTipt = null;
    target.problemTipth = null;
    target.problemTipf = null;
    target.problemTipfi = null;

    // Each listener is removed before its reference is dropped because the listener holds the
    // fragment. Leaving it on a view that outlives the binding would keep the fragment reachable.
    tvImgoneView.setOnClickListener(null);
    tvImgoneView = null;
    tvImgtwoView.setOnClickListener(null);
    tvImgtwoView = null;
    tvImgthreeView.setOnClickListener(null);
    tvImgthreeView = null;
    tvImgfourView.setOnClickListener(null);
    tvImgfourView = null;
    tvImgfiveView.setOnClickListener(null);
    tvImgfiveView = null;
    proneView.setOnClickListener(null);
    proneView = null;
    prtwoView.setOnClickListener(null);
    prtwoView = null;
    prthreeView.setOnClickListener(null);
    prthreeView = null;
    prfourView.setOnClickListener(null);
    prfourView = null;
    prfiveView.setOnClickListener(null);
    prfiveView = null;
    freeImgbQrlogoView.setOnClickListener(null);
    freeImgbQrlogoView = null;
    partnerView.setOnClickListener(null);
    partnerView = null;
    freeClassView.setOnClickListener(null);
    freeClassView = null;
    freeOrderView.setOnClickListener(null);
    freeOrderView = null;
    peopleCertifiedView.setOnClickListener(null);
    peopleCertifiedView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
