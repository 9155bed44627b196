/*
 * Binds WelfareAccountsActivity's welfare withdrawal screen: ten view fields are filled and four
 * views are routed to activity methods on click. The one-argument constructor searches from the
 * window's decor view. The two-argument constructor resolves every id against the given source,
 * casting where a field needs a specific type. It keeps each clicked view in a field so unbind can
 * detach its listener. Construct after the layout is set, and call unbind at most once.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class WelfareAccountsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind clears it and then uses that null to reject
     * a second call.
     */
    private WelfareAccountsActivity target;

    private View view2131296463;

    private View view2131296680;

    private View view2131296561;

    private View view2131296563;

    @UiThread
    public WelfareAccountsActivity_ViewBinding(WelfareAccountsActivity target) {
        // The decor view covers the whole window, so all ids are found within the activity's
        // content; the layout must be attached first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WelfareAccountsActivity_ViewBinding(final WelfareAccountsActivity target, View source) {
        this.target = target;

        View view;
        // Missing ids or wrong view classes make findRequiredViewAsType throw, naming the field
        // given in the quoted text.
        target.tv_welfare_agrement = Utils.findRequiredViewAsType(source, R.id.tv_welfare_agrment, "field 'tv_welfare_agrement'", TextView.class);
        target.img_agreement = Utils.findRequiredViewAsType(source, R.id.img_agreement, "field 'img_agreement'", ImageView.class);
        target.img_agreement2 = Utils.findRequiredViewAsType(source, R.id.img_agreement2, "field 'img_agreement2'", ImageView.class);
        // The button is looked up once as a View, cast for the field, and kept untyped so unbind
        // can clear its listener.
        view = Utils.findRequiredView(source, R.id.btn_welfare_withdraw, "field 'btn_welfare_withdraw' and method 'toWelfare_WithDraw'");
        target.btn_welfare_withdraw = Utils.castView(view, R.id.btn_welfare_withdraw, "field 'btn_welfare_withdraw'", Button.class);
        view2131296463 = view;
        // The debouncing listener ignores repeated clicks until the main thread re-enables it, so
        // a quick double tap calls toWelfare_WithDraw once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toWelfare_WithDraw();
            }
        });
        target.edt_InputMoney = Utils.findRequiredViewAsType(source, R.id.edt_input_money, "field 'edt_InputMoney'", EditText.class);
        // The empty-state layout doubles as a click target; tapping it calls toAddBankCard.
        view = Utils.findRequiredView(source, R.id.ll_welfare_nodata, "field 'll_welfare_nodata' and method 'toAddBankCard'");
        target.ll_welfare_nodata = Utils.castView(view, R.id.ll_welfare_nodata, "field 'll_welfare_nodata'", LinearLayout.class);
        view2131296680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toAddBankCard();
            }
        });
        target.tv_welfare_fl = Utils.findRequiredViewAsType(source, R.id.tv_fl, "field 'tv_welfare_fl'", TextView.class);
        target.tv_welfare_ew = Utils.findRequiredViewAsType(source, R.id.tv_ew, "field 'tv_welfare_ew'", TextView.class);
        target.tv_withdraw_acount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_acount, "field 'tv_withdraw_acount'", TextView.class);
        target.tv_ts = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tv_ts'", TextView.class);
        // The two agreement rows only get click handlers and fill no field, so only their listener
        // references are kept.
        view = Utils.findRequiredView(source, R.id.rv_charge_agreement, "method 'toChargeAgreement'");
        view2131296561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toChargeAgreement();
            }
        });
        view = Utils.findRequiredView(source, R.id.rv_presonal_agreement, "method 'toPresonalAgreement'");
        view2131296563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toPresonalAgreement();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WelfareAccountsActivity target = this.target;
        // A cleared target means unbind already ran; throwing here avoids dereferencing the nulled
        // view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references releases the view hierarchy from the activity; code that reads
        // these fields after unbind sees null.
        target.tv_welfare_agrement = null;
        target.img_agreement = null;
        target.img_agreement2 = null;
        target.btn_welfare_withdraw = null;
        target.edt_InputMoney = null;
        target.ll_welfare_nodata = null;
        target.tv_welfare_fl = null;
        target.tv_welfare_ew = null;
        target.tv_withdraw_acount = null;
        target.tv_ts = null;

        // Each listener holds the constructor's final target, so it is removed before the view
        // reference is dropped; otherwise clicks would still reach the activity.
        view2131296463.setOnClickListener(null);
        view2131296463 = null;
        view2131296680.setOnClickListener(null);
        view2131296680 = null;
        view2131296561.setOnClickListener(null);
        view2131296561 = null;
        view2131296563.setOnClickListener(null);
        view2131296563 = null;
    }
}
