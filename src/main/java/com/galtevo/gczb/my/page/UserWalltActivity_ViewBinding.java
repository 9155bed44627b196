/*
 * Wires a UserWalltActivity's wallet screen into the activity: nine view fields are filled and
 * seven views are routed to activity methods on click, and unbind undoes both. The one-argument
 * constructor uses the activity's decor view as the search root and passes it to the two-argument
 * constructor. That constructor looks up each view by resource id and casts it where a field needs
 * a specific type. It keeps every clicked view in its own field so unbind can later remove that
 * view's listener. Build it after the activity's layout is set, and call unbind at most once.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class UserWalltActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here is how a repeated unbind is
     * detected.
     */
    private UserWalltActivity target;

    private View view2131296625;

    private View view2131296678;

    private View view2131296626;

    private View view2131296489;

    private View view2131296473;

    private View view2131296480;

    private View view2131296477;

    @UiThread
    public UserWalltActivity_ViewBinding(UserWalltActivity target) {
        // The decor view is the root of the whole window, so each id below is searched across the
        // activity's full content; the layout must already be attached or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserWalltActivity_ViewBinding(final UserWalltActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the quoted text only names the field in that error message.
        target.tv_AllMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallt_allmoney, "field 'tv_AllMoney'", TextView.class);
        target.tv_userWallMoney = Utils.findRequiredViewAsType(source, R.id.tv_userwallt_money, "field 'tv_userWallMoney'", TextView.class);
        target.tv_welfateWallt_Money = Utils.findRequiredViewAsType(source, R.id.tv_welfatewallt_money, "field 'tv_welfateWallt_Money'", TextView.class);
        target.tv_wallt_BankName = Utils.findRequiredViewAsType(source, R.id.tv_wallt_bankname, "field 'tv_wallt_BankName'", TextView.class);
        target.img_select_Banklogo = Utils.findRequiredViewAsType(source, R.id.img_select_banklogo, "field 'img_select_Banklogo'", ImageView.class);
        target.tv_select_BankNum = Utils.findRequiredViewAsType(source, R.id.tv_select_bank_num, "field 'tv_select_BankNum'", TextView.class);
        // This view both fills a field and gets a click handler, so it is found once as a plain
        // View, cast for the field, and kept untyped for listener removal.
        view = Utils.findRequiredView(source, R.id.cd_bankcard, "field 'cd_bankCard' and method 'toBankCard'");
        target.cd_bankCard = Utils.castView(view, R.id.cd_bankcard, "field 'cd_bankCard'", CardView.class);
        view2131296625 = view;
        // Butter Knife's DebouncingOnClickListener ignores further clicks until the main thread
        // re-enables it, so a rapid double tap calls toBankCard only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toBankCard();
            }
        });
        // Same pattern as the bank card: one lookup serves the ImageButton field and the click
        // route to toGoneAccount.
        view = Utils.findRequiredView(source, R.id.img_see, "field 'img_see' and method 'toGoneAccount'");
        target.img_see = Utils.castView(view, R.id.img_see, "field 'img_see'", ImageButton.class);
        view2131296678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toGoneAccount();
            }
        });
        view = Utils.findRequiredView(source, R.id.cd_nobankcard, "field 'cd_nobankcard' and method 'toAddBankCard'");
        target.cd_nobankcard = Utils.castView(view, R.id.cd_nobankcard, "field 'cd_nobankcard'", CardView.class);
        view2131296626 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toAddBankCard();
            }
        });
        // From here on the views only get click handlers; no activity field is assigned, so only
        // the listener reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.imgb_back, "method 'thisActFinsh'");
        view2131296489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.thisActFinsh();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_offset, "method 'toOffSet'");
        view2131296473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toOffSet();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'toWithDraw'");
        view2131296480 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toWithDraw();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_account_detail, "method 'toAccountlist'");
        view2131296477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toAccountlist();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        UserWalltActivity target = this.target;
        // A null target means unbind already ran; throwing stops a second pass from calling
        // setOnClickListener on view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so any later unbind call fails fast even if something
        // in this method throws.
        this.target = null;

        // Nulling the activity's view fields drops its references to the view hierarchy; activity
        // code that reads these fields after unbind sees null.
        target.tv_AllMoney = null;
        target.tv_userWallMoney = null;
        target.tv_welfateWallt_Money = null;
        target.tv_wallt_BankName = null;
        target.img_select_Banklogo = null;
        target.tv_select_BankNum = null;
        target.cd_bankCard = null;
        target.img_see = null;
        target.cd_nobankcard = null;

        // Each listener captured the final target from the constructor, so it must be detached or
        // a later click would still call into the activity.
        view2131296625.setOnClickListener(null);
        view2131296625 = null;
        view2131296678.setOnClickListener(null);
        view2131296678 = null;
        view2131296626.setOnClickListener(null);
        view2131296626 = null;
        view2131296489.setOnClickListener(null);
        view2131296489 = null;
        view2131296473.setOnClickListener(null);
        view2131296473 = null;
        view2131296480.setOnClickListener(null);
        view2131296480 = null;
        view2131296477.setOnClickListener(null);
        view2131296477 = null;
    }
}
