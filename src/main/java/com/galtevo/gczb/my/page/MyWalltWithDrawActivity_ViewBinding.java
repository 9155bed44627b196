/*
 * Binds the withdrawal activity's layout views to its fields and routes taps on the two bank cards
 * to its methods. The constructor looks up each view by id, casts it and stores it on the target.
 * It also keeps the two clickable views in its own fields, because unbind needs them later to
 * detach their listeners. Lookups throw if a required id is missing or has the wrong type. unbind
 * clears everything once, and a second call throws.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtevo.gczb.R;

public class MyWalltWithDrawActivity_ViewBinding implements Unbinder {
  private MyWalltWithDrawActivity target;

  /**
   * Kept only so unbind can remove the click listener from the bank card view.
   */
  private View view7f0900e1;

  /**
   * Kept only so unbind can remove the click listener from the no-bank-card view.
   */
  private View view7f0900d5;

  @UiThread
  public MyWalltWithDrawActivity_ViewBinding(MyWalltWithDrawActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalltWithDrawActivity_ViewBinding(final MyWalltWithDrawActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; the description string names both so
    // a missing-view error says which uses failed.
    view = Utils.findRequiredView(source, R.id.cd_bankcard, "field 'cd_bankcard' and method 'toSelectBankCard'");
    target.cd_bankcard = Utils.castView(view, R.id.cd_bankcard, "field 'cd_bankcard'", CardView.class);
    view7f0900e1 = view;
    // The debouncing listener swallows repeat taps that land before the first one has been
    // handled, so toSelectBankCard runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSelectBankCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_nobankcard, "field 'cd_nobankcard' and method 'toAddBankCard'");
    target.cd_nobankcard = Utils.castView(view, R.id.cd_nobankcard, "field 'cd_nobankcard'", CardView.class);
    view7f0900d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddBankCard();
      }
    });
    // The remaining views are fields only and get no listeners, so they need no saved view for
    // unbind.
    target.mytab = Utils.findRequiredViewAsType(source, R.id.mytab, "field 'mytab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewPager'", ViewPager.class);
    target.imgBankLogo = Utils.findRequiredViewAsType(source, R.id.img_select_banklogo, "field 'imgBankLogo'", ImageView.class);
    target.tv_bankName = Utils.findRequiredViewAsType(source, R.id.tv_wallt_bankname, "field 'tv_bankName'", TextView.class);
    target.tv_Num = Utils.findRequiredViewAsType(source, R.id.tv_select_bank_num, "field 'tv_Num'", TextView.class);
    target.tv_mryhk = Utils.findRequiredViewAsType(source, R.id.mryhk, "field 'tv_mryhk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalltWithDrawActivity target = this.target;
    // The target doubles as the bound flag: once cleared, any later unbind fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cd_bankcard = null;
    target.cd_nobankcard = null;
    target.mytab = null;
    target.viewPager = null;
    target.imgBankLogo = null;
    target.tv_bankName = null;
    target.tv_Num = null;
    target.tv_mryhk = null;

    // Detaching listeners drops the anonymous classes' references to the target, so the activity
    // is no longer reachable through its views.
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
    view7f0900d5.setOnClickListener(null);
    view7f0900d5 = null;
  }
}
