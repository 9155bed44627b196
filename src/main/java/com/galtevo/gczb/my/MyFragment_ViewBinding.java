/*
 * Connects a MyFragment's view fields and click handlers to views found under a root view, and
 * later detaches them. The constructor looks up each view by id in the source view and casts it to
 * the field's type before storing it on the fragment. For clickable views it installs a Butter
 * Knife debouncing listener that calls a no-argument method on the fragment. Each clickable view
 * is also kept in a private field of this binder, so unbind can remove its listener even when the
 * fragment has no field for it. unbind is meant to be called once after construction; it clears
 * the fragment's fields and the listeners, and a second call throws.
 */
package com.galtevo.gczb.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binder for a single MyFragment instance. Keeping a reference to it is how the caller can undo
 * the binding later through unbind.
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views and clicks. It is set in the constructor and nulled first
     * in unbind, so a null value marks a binder that has already been unbound.
     */
    private MyFragment target;

    /**
     * One field per view that gets a click listener, 19 in all. Twelve of these views are also
     * stored on the fragment and seven only here. unbind relies on these fields to detach each
     * listener, because the fragment fields are cleared first and the seven have no fragment field
     * at all.
     */
    private View view2131624461;
    private View view2131624455;
    private View view2131624465;
    private View view2131624470;
    private View view2131624475;
    private View view2131624493;
    private View view2131624500;
    private View view2131624509;
    private View view2131624513;
    private View view2131624519;
    private View view2131624525;
    private View view2131624522;
    private View view2131624532;
    private View view2131624535;
    private View view2131624540;
    private View view2131624528;
    private View view2131624539;
    private View view2131624530;
    private View view2131624536;

    /**
     * Must run on the main thread, since it looks up views and sets listeners. Every lookup is
     * required: if the source tree lacks an id, Butter Knife throws IllegalStateException carrying
     * the quoted description. The constructor then stops part way, and the fields assigned before
     * that point stay set on the fragment.
     */
    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds and casts. A view with that id but of another class
        // makes it throw rather than hand back a wrongly typed object.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tvName'", TextView.class);
        target.tv_my_phone = Utils.findRequiredViewAsType(source, R.id.tv_my_phone, "field 'tv_my_phone'", TextView.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_my_icon, "field 'imgIcon'", RoundedImageView.class);
        // For views that get both a field and a handler, the view is fetched once as a plain View
        // and castView checks its type for the field. The same object is then kept for unbind and
        // given the listener. The description names both the field and the method, so a failure
        // message points at both.
        view = Utils.findRequiredView(source, R.id.ll_my_message, "field 'llMessage' and method 'toMessage'");
        target.llMessage = Utils.castView(view, R.id.ll_my_message, "field 'llMessage'", RelativeLayout.class);
        view2131624461 = view;
        // The debouncing listener drops any click on a debounced view that comes before the main
        // thread runs the re-enable step it posts, so a fast double tap calls toMessage once. The
        // anonymous class captures the final target parameter, not this.target, so it keeps
        // reaching the fragment until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toMessage();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_wallet, "field 'llWallet' and method 'toWallet'");
        // Here castView requires a LinearLayout. If the layout changes this view's class, binding
        // throws at this line.
        target.llWallet = Utils.castView(view, R.id.tv_my_wallet, "field 'llWallet'", LinearLayout.class);
        view2131624455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toWallet();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_progress_query, "field 'llProgressQuery' and method 'toProgressQuery'");
        target.llProgressQuery = Utils.castView(view, R.id.my_progress_query, "field 'llProgressQuery'", RelativeLayout.class);
        view2131624465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toProgressQuery();
            }
        });
        // Plain lookup with no cast; like every other lookup here it is required, so the id must
        // exist in the source tree.
        target.queryLine = Utils.findRequiredView(source, R.id.queryLine, "field 'queryLine'");
        view = Utils.findRequiredView(source, R.id.ll_my_customer_management, "field 'llCustomerManagement' and method 'toCostomerManagement'");
        target.llCustomerManagement = Utils.castView(view, R.id.ll_my_customer_management, "field 'llCustomerManagement'", RelativeLayout.class);
        view2131624470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toCostomerManagement();
            }
        });
        target.customerLine = Utils.findRequiredView(source, R.id.customerLine, "field 'customerLine'");
        // This view and the one bound to llPager are cast to LinearLayout, as the wallet view is.
        // The other clickable rows are cast to RelativeLayout, except imgb_my_ewm.
        view = Utils.findRequiredView(source, R.id.tv_my_contract, "field 'llContract' and method 'toContract'");
        target.llContract = Utils.castView(view, R.id.tv_my_contract, "field 'llContract'", LinearLayout.class);
        view2131624475 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toContract();
            }
        });
        target.tvContract = Utils.findRequiredViewAsType(source, R.id.tvContract, "field 'tvContract'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_my_perfect_information, "field 'llPerfectInformation' and method 'toPerfectInformation'");
        target.llPerfectInformation = Utils.castView(view, R.id.ll_my_perfect_information, "field 'llPerfectInformation'", RelativeLayout.class);
        view2131624493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toPerfectInformation();
            }
        });
        target.informationLine = Utils.findRequiredView(source, R.id.informationLine, "field 'informationLine'");
        view = Utils.findRequiredView(source, R.id.tv_my_pager, "field 'llPager' and method 'toPager'");
        target.llPager = Utils.castView(view, R.id.tv_my_pager, "field 'llPager'", LinearLayout.class);
        view2131624500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toPager();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_email, "field 'llEmail' and method 'toEmail'");
        target.llEmail = Utils.castView(view, R.id.ll_my_email, "field 'llEmail'", RelativeLayout.class);
        view2131624509 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toEmail();
            }
        });
        target.servesLine = Utils.findRequiredView(source, R.id.servesLine, "field 'servesLine'");
        view = Utils.findRequiredView(source, R.id.ll_my_add_info, "field 'llAddInfomation' and method 'toAddInfomation'");
        target.llAddInfomation = Utils.castView(view, R.id.ll_my_add_info, "field 'llAddInfomation'", RelativeLayout.class);
        view2131624513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toAddInfomation();
            }
        });
        target.codeLine = Utils.findRequiredView(source, R.id.codeLine, "field 'codeLine'");
        view = Utils.findRequiredView(source, R.id.ll_my_agent, "field 'll_my_agent' and method 'toAgent'");
        target.ll_my_agent = Utils.castView(view, R.id.ll_my_agent, "field 'll_my_agent'", RelativeLayout.class);
        view2131624519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toAgent();
            }
        });
        target.agentLine = Utils.findRequiredView(source, R.id.agentLine, "field 'agentLine'");
        view = Utils.findRequiredView(source, R.id.imgb_my_ewm, "field 'imgb_my_ewm' and method 'toSeeCode'");
        // Wired the same way as the layouts above, but castView requires an ImageButton here.
        target.imgb_my_ewm = Utils.castView(view, R.id.imgb_my_ewm, "field 'imgb_my_ewm'", ImageButton.class);
        view2131624525 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toSeeCode();
            }
        });
        target.tv_user_title = Utils.findRequiredViewAsType(source, R.id.tv_user_title, "field 'tv_user_title'", TextView.class);
        target.myMoney = Utils.findRequiredViewAsType(source, R.id.myMoney, "field 'myMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_my_bankcard, "field 'myBankcard' and method 'toMymyBankcard'");
        target.myBankcard = Utils.castView(view, R.id.my_my_bankcard, "field 'myBankcard'", RelativeLayout.class);
        view2131624522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toMymyBankcard();
            }
        });
        target.viewCard = Utils.findRequiredView(source, R.id.viewCard, "field 'viewCard'");
        // From here on, views are bound only for clicks and no fragment field receives them. The
        // private field is the only reference this binder keeps for detaching the listener in
        // unbind.
        view = Utils.findRequiredView(source, R.id.btnExitLogin, "method 'tobtnExitLogin'");
        view2131624532 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tobtnExitLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgb_my_set, "method 'toSet'");
        view2131624535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toSet();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_identification, "method 'toAuthentication'");
        view2131624540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toAuthentication();
            }
        });
        view = Utils.findRequiredView(source, R.id.bankCardMImg, "method 'toKeFu'");
        view2131624528 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toKeFu();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_version, "method 'toAbout'");
        view2131624539 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toAbout();
            }
        });
        view = Utils.findRequiredView(source, R.id.extractMoney, "method 'toExtractMoney'");
        view2131624530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toExtractMoney();
            }
        });
        // Last of the 19 listeners; its view field is also the last one cleared in unbind.
        view = Utils.findRequiredView(source, R.id.detailedRecord, "method 'toDetailedRecord'");
        view2131624536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toDetailedRecord();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field into a local so the fragment can still be reached after this.target is
        // cleared just below.
        MyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the rest of the work means a second unbind hits the check
        // above, even if this call fails later on.
        this.target = null;

        // Drops the 25 view references held by the fragment, including the twelve views that also
        // carry listeners, so the fragment keeps none of its bound views after unbind.
        target.tvName = null;
        target.tv_my_phone = null;
        target.imgIcon = null;
        target.llMessage = null;
        target.llWallet = null;
        target.llProgressQuery = null;
        target.queryLine = null;
        target.llCustomerManagement = null;
        target.customerLine = null;
        target.llContract = null;
        target.tvContract = null;
        target.llPerfectInformation = null;
        target.informationLine = null;
        target.llPager = null;
        target.llEmail = null;
        target.servesLine = null;
        target.llAddInfomation = null;
        target.codeLine = null;
        target.ll_my_agent = null;
        target.agentLine = null;
        target.imgb_my_ewm = null;
        target.tv_user_title = null;
        target.myMoney = null;
        target.myBankcard = null;
        target.viewCard = null;

        // Removing each listener stops clicks from reaching the fragment through the captured
        // target, and the binder then drops its own reference. The views are handled in the same
        // order as in the constructor.
        view2131624461.setOnClickListener(null);
        view2131624461 = null;
        view2131624455.setOnClickListener(null);
        view2131624455 = null;
        view2131624465.setOnClickListener(null);
        view2131624465 = null;
        view2131624470.setOnClickListener(null);
        view2131624470 = null;
        view2131624475.setOnClickListener(null);
        view2131624475 = null;
        view2131624493.setOnClickListener(null);
        view2131624493 = null;
        view2131624500.setOnClickListener(null);
        view2131624500 = null;
        view2131624509.setOnClickListener(null);
        view2131624509 = null;
        view2131624513.setOnClickListener(null);
        view2131624513 = null;
        view2131624519.setOnClickListener(null);
        view2131624519 = null;
        view2131624525.setOnClickListener(null);
        view2131624525 = null;
        view2131624522.setOnClickListener(null);
        view2131624522 = null;
        view2131624532.setOnClickListener(null);
        view2131624532 = null;
        view2131624535.setOnClickListener(null);
        view2131624535 = null;
        view2131624540.setOnClickListener(null);
        view2131624540 = null;
        view2131624528.setOnClickListener(null);
        view2131624528 = null;
        view2131624539.setOnClickListener(null);
        view2131624539 = null;
        view2131624530.setOnClickListener(null);
        view2131624530 = null;
        // After this last pair, every field of the binder is null and it holds no views.
        view2131624536.setOnClickListener(null);
        view2131624536 = null;
    }
}
