/*
 * Drives the free-tier home screen. It loads a banner, an industry grid and a common-questions
 * list through FreePicsPresenter, and runs real-name face verification through
 * FreeFaceIdPresenter. Both presenters report back through the BaseView callbacks success and
 * netError, where an integer method code picks the branch that casts the result and updates the
 * matching view. Data is reloaded on every resume and whenever the fragment is shown again, so the
 * list branches clear before adding. Click handlers open pages, open a QR scanner whose result
 * comes back in onActivityResult, or show dialogs that all share one AlertDialog field.
 */
package com.galtevo.gczb.home;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.rp.RPSDK;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.home.adapter.FreeHomeProblemAdapter;
import com.galtevo.gczb.home.adapter.FreeHomenineAdapter;
import com.galtevo.gczb.home.entity.FreeDetectInfoEntity;
import com.galtevo.gczb.home.entity.FreeFirstBanner;
import com.galtevo.gczb.home.entity.FreeGetBiztokenEntity;
import com.galtevo.gczb.home.entity.FreeNineEntity;
import com.galtevo.gczb.home.entity.FreeOfenProblem;
import com.galtevo.gczb.home.entity.MoreJobEntity;
import com.galtevo.gczb.home.page.CertifiedActivity;
import com.galtevo.gczb.home.page.ClassRoomActivity;
import com.galtevo.gczb.home.page.FreeMessageWsActivity;
import com.galtevo.gczb.home.page.FreeMoreZhiyeActivity;
import com.galtevo.gczb.home.page.FreeOrderActivity;
import com.galtevo.gczb.home.page.ProblemDetailActivity;
import com.galtevo.gczb.home.page.SecondActivity;
import com.galtevo.gczb.home.page.WebActivity;
import com.galtevo.gczb.home.presenter.FreeFaceIdPresenter;
import com.galtevo.gczb.home.presenter.FreePicsPresenter;
import com.galtevo.gczb.my.page.SignActivity;
import com.galtevo.gczb.share.HYShareBean;
import com.galtevo.gczb.user.page.NewPhoneLoginActivity;
import com.galtevo.gczb.utils.HYAPPConstangs;
import com.galtevo.gczb.utils.MyPermissions;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.galtevo.gczb.utils.UserUtils;
import com.galtevo.gczb.utils.view.BubbleLayout;
import com.galtevo.gczb.utils.view.DragFloatActionButton;
import com.galtevo.gczb.utils.view.GlideUtil;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Home page fragment that also acts as the view callback for both presenters it creates in init.
 */
public class HomeFragmentFree extends BaseFragment implements BaseView {
    /**
     * Static handle to the most recently initialized fragment. init sets it and getInstance
     * returns it, so it is null until init has run once.
     */
    private static HomeFragmentFree instance;
    /**
     * Banner carousel, filled in the success branch for code -3819 with one picture path per
     * entry.
     */
    @BindView(R.id.xbanner)
    XBanner mXBanner;
    /**
     * Draggable floating button that init gives the phone icon and wires to the customer-service
     * dialog.
     */
    @BindView(R.id.btn_float)
    DragFloatActionButton startBtn;
    /**
     * Common-questions list adapter. Each -3818 result clears and refills it, so repeated reloads
     * do not duplicate rows.
     */
    private FreeHomeProblemAdapter mAdapter;
    /**
     * Industry grid adapter shown in three columns. Each -3807 result clears and refills it.
     */
    private FreeHomenineAdapter nineAdapter;
    /**
     * Holds whichever dialog was shown last. Every dialog builder overwrites it, and the dismiss
     * listeners read this field at click time, so they close the current dialog. onDestroy
     * dismisses it if it is still showing.
     */
    private AlertDialog dialogs;
    /**
     * Ids of the grid entries, rebuilt in the -3807 branch in the same order as the adapter data.
     */
    private List<String> mList;
    /**
     * haveAuthentication flags of the grid entries, parallel to mList index by index.
     */
    private List<Boolean> nList;
    private int page = 1;
    /**
     * The five step icons. The step click handlers swap each icon between its plain and selected
     * image.
     */
    @BindView(R.id.tvImgone)
    ImageButton tvImgone;
    @BindView(R.id.tvImgtwo)
    ImageButton tvImgtwo;
    @BindView(R.id.tvImgthree)
    ImageButton tvImgthree;
    @BindView(R.id.tvImgfour)
    ImageButton tvImgfour;
    @BindView(R.id.tvImgfive)
    ImageButton tvImgfive;
    /**
     * Expandable answer panels, one per problem toggle. Each toggle flips only its own panel.
     */
    @BindView(R.id.msg_ll)
    LinearLayout msg_ll;
    @BindView(R.id.msg_llt)
    LinearLayout msg_llt;
    @BindView(R.id.msg_llth)
    LinearLayout msg_llth;
    @BindView(R.id.msg_llf)
    LinearLayout msg_llf;
    @BindView(R.id.msg_llfi)
    LinearLayout msg_llfi;
    /**
     * Arrow icons for the five panels: tipuder while a panel is open, icon_ofproblem_tip while it
     * is closed.
     */
    @BindView(R.id.problemTip)
    ImageView problemTip;
    @BindView(R.id.problemTipt)
    ImageView problemTipt;
    @BindView(R.id.problemTipth)
    ImageView problemTipth;
    @BindView(R.id.problemTipf)
    ImageView problemTipf;
    @BindView(R.id.problemTipfi)
    ImageView problemTipfi;
    /**
     * Drives face verification. Its getBiztoken answer arrives in success as code -3815, and its
     * detectInfo answer as code -3808.
     */
    FreeFaceIdPresenter faceIdPresenter;
    //首页相关
    FreePicsPresenter freePicsPresenter;

    /**
     * Request code used for every scanner launch. onActivityResult ignores results that carry any
     * other code.
     */
    int REQUEST_CODE = 100;
    /**
     * Records which flow started the scanner: 1 from the partner dialog, 2 from the img_free_b
     * button. It is set just before launch, read in onActivityResult, and keeps its last value
     * across scans.
     */
    int qrType = 1;
    /**
     * Speech bubbles for the five steps. Each step handler leaves exactly one of them visible.
     */
    @BindView(R.id.BubbleLayoutOne)
    BubbleLayout BubbleLayoutOne;
    @BindView(R.id.BubbleLayoutTwo)
    BubbleLayout BubbleLayoutTwo;
    @BindView(R.id.BubbleLayoutThree)
    BubbleLayout BubbleLayoutThree;
    @BindView(R.id.BubbleLayoutFour)
    BubbleLayout BubbleLayoutFour;
    @BindView(R.id.BubbleLayoutFive)
    BubbleLayout BubbleLayoutFive;
    /**
     * Indicator marks for steps one to four. The active step shows icon_sev_tip and the others
     * show icon_sev_tipgray.
     */
    @BindView(R.id.tipOne)
    ImageView tipOne;
    @BindView(R.id.tipTwo)
    ImageView tipTwo;
    @BindView(R.id.tipThree)
    ImageView tipThree;
    @BindView(R.id.tipFour)
    ImageView tipFour;

    /**
     * Last panel state written to the "isLook_Problem" preference: true after a panel is
     * collapsed, false after one is expanded. All five toggles share this field, so the stored
     * value reflects only the most recent toggle.
     */
    boolean isLookTip;
    boolean isChangedTip;

    /**
     * Toggles the first answer panel based on its current visibility, swaps its arrow and persists
     * isLookTip. The four handlers below repeat the same steps for their own panel and arrow.
     */
    @OnClick(R.id.problemTip)
    public void toProone() {
        if (msg_ll.getVisibility() == View.GONE) {
            msg_ll.setVisibility(View.VISIBLE);
            problemTip.setImageResource(R.mipmap.tipuder);
            isLookTip = false;
            SharedPreferencesUtils.put(getActivity(),"isLook_Problem",isLookTip);
        } else {
            msg_ll.setVisibility(View.GONE);
            problemTip.setImageResource(R.mipmap.icon_ofproblem_tip);
            isLookTip = true;
            SharedPreferencesUtils.put(getActivity(),"isLook_Problem",isLookTip);
        }
    }

    /**
     * Same toggle as toProone, applied to the second panel.
     */
    @OnClick(R.id.problemTipt)
    public void toPrtwo() {
        if (msg_llt.getVisibility() == View.GONE) {
            msg_llt.setVisibility(View.VISIBLE);
            problemTipt.setImageResource(R.mipmap.tipuder);
            isLookTip = false;
            SharedPreferencesUtils.put(getActivity(),"isLook_Problem",isLookTip);
        } else {
            msg_llt.setVisibility(View.GONE);
            problemTipt.setImageResource(R.mipmap.icon_ofproblem_tip);
            isLookTip = true;
            SharedPreferencesUtils.put(getActivity(),"isLook_Problem",isLookTip);
        }
    }

    /**
     * Same toggle as toProone, applied to the third panel.
     */
    @OnClick(R.id.problemTipth)
    public void toPrthree() {
        if (msg_llth.getVisibility() == View.GONE) {
            msg_llth.setVisibility(View.VISIBLE);
            problemTipth.setImageResource(R.mipmap.tipuder);
            isLookTip = false;
            SharedPreferencesUtils.put(getActivity(),"isLook_Problem",isLookTip);
        } else {
            msg_llth.setVisibility(View.GONE);
            problemTipth.setImageResource(R.mipmap.icon_ofproblem_tip);
            isLookTip = true;
            SharedPreferencesUtils.put(getActivity(),"isLook_Problem",isLookTip);
        }
    }

    /**
     * Same toggle as toProone, applied to the fourth panel.
     */
    @OnClick(R.id.problemTipf)
    public void toPrfour() {
        if (msg_llf.getVisibility() == View.GONE) {
            msg_llf.setVisibility(View.VISIBLE);
            problemTipf.setImageResource(R.mipmap.tipuder);
            isLookTip = false;
            SharedPreferencesUtils.put(getActivity(),"isLook_Problem",isLookTip);
        } else {
            msg_llf.setVisibility(View.GONE);
            problemTipf.setImageResource(R.mipmap.icon_ofproblem_tip);
            isLookTip = true;
            SharedPreferencesUtils.put(getActivity(),"isLook_Problem",isLookTip);
        }
    }

    /**
     * Same toggle as toProone, applied to the fifth panel.
     */
    @OnClick(R.id.problemTipfi)
    public void toPrfive() {
        if (msg_llfi.getVisibility() == View.GONE) {
            msg_llfi.setVisibility(View.VISIBLE);
            problemTipfi.setImageResource(R.mipmap.tipuder);
            isLookTip = false;
            SharedPreferencesUtils.put(getActivity(),"isLook_Problem",isLookTip);
        } else {
            msg_llfi.setVisibility(View.GONE);
            problemTipfi.setImageResource(R.mipmap.icon_ofproblem_tip);
            isLookTip = true;
            SharedPreferencesUtils.put(getActivity(),"isLook_Problem",isLookTip);
        }
    }

    /**
     * Opens the scanner in mode 2 only when camera access is already granted. Otherwise it just
     * requests the permission, and the user must tap again after granting it.
     */
    @OnClick(R.id.img_free_b)
    public void toFreeImgb() {
        if (MyPermissions.isOpenCamera((getActivity()))) {
            qrType = 2;
            startActivityForResult(new Intent(getActivity(), SecondActivity.class), REQUEST_CODE);
        } else {
            MyPermissions.setCameraPermissions((getActivity()));
        }
    }

    /**
     * Server message for face result code 99. success stores it and showFaceMsg reads it, so it
     * must be set before that dialog is built.
     */
    private String msg;

    /**
     * Shows the partner dialog. When company info is on file, confirming scans a partner QR code
     * in mode 1; without company info, it opens FreeMessageWsActivity instead. If camera
     * permission is missing, the dialog stays open while the permission is requested.
     */
    @OnClick(R.id.tv_mine_partner)
    public void toPartner() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        @SuppressLint("InflateParams") final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_partner, null);
        Button btn_cancel = view.findViewById(R.id.cancelp);
        Button btn_sure = view.findViewById(R.id.certifiedp);
        // Reads the shared dialogs field at click time. By then the field holds this dialog,
        // because it is assigned below before the user can tap.
        btn_cancel.setOnClickListener(v -> dialogs.dismiss());
        btn_sure.setOnClickListener(v -> {
            Boolean.valueOf(UserUtils.getIsHaveCompanyInfo());
            if (UserUtils.getIsHaveCompanyInfo()) {
                if (MyPermissions.isOpenCamera((getActivity()))) {
                    dialogs.dismiss();
                    qrType = 1;
                    startActivityForResult(new Intent(getActivity(), SecondActivity.class), REQUEST_CODE);
                } else {
                    MyPermissions.setCameraPermissions((getActivity()));
                }
            } else {
                dialogs.dismiss();
                startActivity(new Intent(getActivity(), FreeMessageWsActivity.class));
                // On API level 28 and above, passing 0 for both enter and exit animations turns
                // off the transition animation.
                if (android.os.Build.VERSION.SDK_INT /*版本号*/ >= 28) {
                    getActivity().overridePendingTransition(0, 0);
                }
            }
        });
        // The dialog is created and shown first. Its content comes from setContentView further
        // down, after the window has been styled.
        dialogs = builder.create();
        dialogs.show();
        builder.setView(view);
        Window window = dialogs.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent); //设置Dialog宽度
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full screen width, with height fitted to
            // the content.
            window.setLayout(-1, -2);
        }
        dialogs.setContentView(view);
        // Touching outside does not dismiss the dialog; only its own buttons close it.
        dialogs.setCanceledOnTouchOutside(false);
    }

    @OnClick(R.id.img_free_c)
    public void tofreeClass() {
        startActivity(new Intent(getActivity(), ClassRoomActivity.class));
        if (android.os.Build.VERSION.SDK_INT /*版本号*/ >= 28) {
            getActivity().overridePendingTransition(0, 0);
        }
    }

    /**
     * The order page requires real-name verification. Unverified users get the noName dialog
     * instead, which can start the face flow.
     */
    @OnClick(R.id.img_free_d)
    public void tofreeOrder() {
        if (!UserUtils.getIsName()) {
            noName();
        } else {
            startActivity(new Intent(getActivity(), FreeOrderActivity.class));
            if (android.os.Build.VERSION.SDK_INT /*版本号*/ >= 28) {
                getActivity().overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * Entry point to real-name verification. A logged-out user is sent to the login page. A
     * logged-in but unverified user triggers a biz token request, which continues in success under
     * code -3815. An already verified user opens CertifiedActivity directly.
     */
    @OnClick(R.id.tv_people_certified)
    public void topeopleCertified() {
        if (!UserUtils.isLogin()) {
            noLoginPop();
        } else {
            if (!UserUtils.getIsName()) {
                String token = UserUtils.getToken();
                faceIdPresenter.getBiztoken(token, getActivity());
            } else {
                startActivity(new Intent(getActivity(), CertifiedActivity.class));
                if (android.os.Build.VERSION.SDK_INT /*版本号*/ >= 28) {
                    getActivity().overridePendingTransition(0, 0);
                }
            }
        }
    }

    /**
     * Selects step one: every step icon shows its plain image, only the first bubble is visible,
     * and only the first indicator is highlighted.
     */
    @OnClick(R.id.tvImgone)
    public void tvImgone() {
        tvImgone.setImageResource(R.mipmap.fist_icon_sev);
        tvImgtwo.setImageResource(R.mipmap.two_icon_sev);
        tvImgthree.setImageResource(R.mipmap.three_icon_sev);
        tvImgfour.setImageResource(R.mipmap.four_icon_sev);
        tvImgfive.setImageResource(R.mipmap.five_icon_sev);
        BubbleLayoutOne.setVisibility(View.VISIBLE);
        BubbleLayoutThree.setVisibility(View.GONE);
        BubbleLayoutFive.setVisibility(View.GONE);
        BubbleLayoutTwo.setVisibility(View.GONE);
        BubbleLayoutFour.setVisibility(View.GONE);
        tipOne.setBackgroundResource(R.mipmap.icon_sev_tip);
        tipTwo.setBackgroundResource(R.mipmap.icon_sev_tipgray);
        tipThree.setBackgroundResource(R.mipmap.icon_sev_tipgray);
        tipFour.setBackgroundResource(R.mipmap.icon_sev_tipgray);
    }

    /**
     * Selects step two: the first icon and this one show their selected images, the rest show
     * plain ones, and bubble two and indicator two become active. Steps three and four follow the
     * same pattern.
     */
    @OnClick(R.id.tv_second)
    public void tv_second() {
        tvImgtwo.setImageResource(R.mipmap.two_icon_sev_select);
        tvImgone.setImageResource(R.mipmap.fist_icon_sev_select);
        tvImgthree.setImageResource(R.mipmap.three_icon_sev);
        tvImgfour.setImageResource(R.mipmap.four_icon_sev);
        tvImgfive.setImageResource(R.mipmap.five_icon_sev);
        BubbleLayoutOne.setVisibility(View.GONE);
        BubbleLayoutThree.setVisibility(View.GONE);
        BubbleLayoutFive.setVisibility(View.GONE);
        BubbleLayoutTwo.setVisibility(View.VISIBLE);
        BubbleLayoutFour.setVisibility(View.GONE);

        tipOne.setBackgroundResource(R.mipmap.icon_sev_tipgray);
        tipTwo.setBackgroundResource(R.mipmap.icon_sev_tip);
        tipThree.setBackgroundResource(R.mipmap.icon_sev_tipgray);
        tipFour.setBackgroundResource(R.mipmap.icon_sev_tipgray);
    }

    @OnClick(R.id.tv_three)
    public void tv_three() {
        tvImgthree.setImageResource(R.mipmap.three_icon_sev_select);
        tvImgone.setImageResource(R.mipmap.fist_icon_sev_select);
        tvImgtwo.setImageResource(R.mipmap.two_icon_sev);
        tvImgfour.setImageResource(R.mipmap.four_icon_sev);
        tvImgfive.setImageResource(R.mipmap.five_icon_sev);
        BubbleLayoutOne.setVisibility(View.GONE);
        BubbleLayoutThree.setVisibility(View.VISIBLE);
        BubbleLayoutFive.setVisibility(View.GONE);
        BubbleLayoutTwo.setVisibility(View.GONE);
        BubbleLayoutFour.setVisibility(View.GONE);

        tipOne.setBackgroundResource(R.mipmap.icon_sev_tipgray);
        tipTwo.setBackgroundResource(R.mipmap.icon_sev_tipgray);
        tipThree.setBackgroundResource(R.mipmap.icon_sev_tip);
        tipFour.setBackgroundResource(R.mipmap.icon_sev_tipgray);
    }

    @OnClick(R.id.tv_four)
    public void tv_four() {
        tvImgfour.setImageResource(R.mipmap.four_icon_sev_select);
        tvImgfive.setImageResource(R.mipmap.five_icon_sev);
        tvImgone.setImageResource(R.mipmap.fist_icon_sev_select);
        tvImgtwo.setImageResource(R.mipmap.two_icon_sev);
        tvImgthree.setImageResource(R.mipmap.three_icon_sev);
        BubbleLayoutOne.setVisibility(View.GONE);
        BubbleLayoutThree.setVisibility(View.GONE);
        BubbleLayoutFive.setVisibility(View.GONE);
        BubbleLayoutTwo.setVisibility(View.GONE);
        BubbleLayoutFour.setVisibility(View.VISIBLE);

        tipOne.setBackgroundResource(R.mipmap.icon_sev_tipgray);
        tipTwo.setBackgroundResource(R.mipmap.icon_sev_tipgray);
        tipThree.setBackgroundResource(R.mipmap.icon_sev_tipgray);
        tipFour.setBackgroundResource(R.mipmap.icon_sev_tip);
    }

    /**
     * Selects step five: the first and fifth icons show their selected images, and only bubble
     * five is visible.
     */
    @OnClick(R.id.tv_five)
    public void tv_five() {
        tvImgfive.setImageResource(R.mipmap.five_icon_sev_select);
        tvImgone.setImageResource(R.mipmap.fist_icon_sev_select);
        tvImgtwo.setImageResource(R.mipmap.two_icon_sev);
        tvImgfour.setImageResource(R.mipmap.four_icon_sev);
        tvImgthree.setImageResource(R.mipmap.three_icon_sev);
        BubbleLayoutOne.setVisibility(View.GONE);
        BubbleLayoutThree.setVisibility(View.GONE);
        BubbleLayoutFive.setVisibility(View.VISIBLE);
        BubbleLayoutTwo.setVisibility(View.GONE);
        BubbleLayoutFour.setVisibility(View.GONE);

        tipFour.setBackgroundResource(R.mipmap.icon_sev_tipgray);
    }

    /**
     * Opens the dialer with the hotline filled in. ACTION_DIAL leaves the user to place the call,
     * so no call permission is needed.
     */
    @OnClick(R.id.call)
    public void call() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:400 000 0000"));
        startActivity(intent);
        if (android.os.Build.VERSION.SDK_INT /*版本号*/ >= 28) {
            getActivity().overridePendingTransition(0, 0);
        }
    }

    @Override
    protected int setView() {
        // Layout resource this fragment supplies to BaseFragment.
        return R.layout.fragment_home_free;
    }

    /**
     * Creates both presenters with this fragment as their view, configures the two lists and their
     * click handling, then starts the first load. instance is set first, so getInstance works from
     * this point on.
     */
    @Override
    protected void init(View view) {
        instance = this;
        freePicsPresenter = new FreePicsPresenter(this);
        faceIdPresenter = new FreeFaceIdPresenter(this);
        //常见问题
        RecyclerView rvProblem = view.findViewById(R.id.rv_free_problem);
        rvProblem.setLayoutManager(MyUtils.getVManager(getActivity()));
        mAdapter = new FreeHomeProblemAdapter(R.layout.item_free_problem);
        rvProblem.setAdapter(mAdapter);
        // Tapping an item child opens the answer page. The question and content travel in a nested
        // Bundle stored under the key "bundle".
        mAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            FreeOfenProblem.DataBean problem = (FreeOfenProblem.DataBean) adapter.getData().get(position);
            Intent intent = new Intent(getActivity(), ProblemDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("question", problem.getQuestion());
            bundle.putString("content", problem.getContent());
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        });
        //九宫格行业
        RecyclerView rvNine = view.findViewById(R.id.rv_free_nine);
        // Three-column grid layout manager obtained from MyUtils.getTableManager.
        rvNine.setLayoutManager(MyUtils.getTableManager(getActivity(), 3));
        nineAdapter = new FreeHomenineAdapter(R.layout.item_more_job);
        rvNine.setAdapter(nineAdapter);
        // Grid taps: unverified users get noName. Entries with haveAuthentication store their id
        // as "freeNineId" for FreeOrderActivity and then open it. Any other entry shows the
        // customer-service dialog.
        nineAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            MoreJobEntity.DataBean dataBean = (MoreJobEntity.DataBean) adapter.getData().get(position);
            if (!UserUtils.getIsName()) {
                noName();
            } else if (dataBean.haveAuthentication) {
                SharedPreferencesUtils.put(getActivity(), "freeNineId", dataBean.getId());
                startActivity(new Intent(getActivity(), FreeOrderActivity.class));
            } else {
                showKefu();
            }
        });
        view.findViewById(R.id.tv_free_more_industry).setOnClickListener(v -> startActivity(new Intent(getActivity(), FreeMoreZhiyeActivity.class)));
        getData();
        // Replaces the button's background. Taps first log the "SYKF_1" Umeng event, then show the
        // customer-service dialog.
        startBtn.setBackgroundResource(R.mipmap.icon_phone);
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(getActivity(), "SYKF_1");
                showKefu();
            }
        });
    }

    /**
     * Issues the three home requests one after another. Each answer is handled separately in
     * success under its own method code.
     */
    private void getData() {
        freePicsPresenter.getHomeBanner(getActivity());
        freePicsPresenter.getNine(getActivity());
        freePicsPresenter.getOfenProblem(getActivity());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Callback for both presenters. The method code selects the branch and the type the result is
     * cast to: -3819 banner, -3815 biz token, -3808 face result, -3807 industry grid, -3818 common
     * questions. Any other code is ignored.
     */
    @Override
    public void success(int method, Object object) {
        if (method == -3819) {
            FreeFirstBanner bannerEntity = (FreeFirstBanner) object;
            // Collects one picture path per banner entry. An empty list leaves the carousel with
            // no pages.
            List<String> mlist = new ArrayList<>();
            for (int i = 0; i < bannerEntity.getData().size(); i++) {
                mlist.add(bannerEntity.getData().get(i).getPicPath());
            }
            mXBanner.setBannerData(mlist);
            // position indexes the same bannerEntity list that built mlist, so page i shows entry
            // i's picture.
            mXBanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    GlideUtil.bannerImg(getActivity(), ((ImageView) view), bannerEntity.getData().get(position).getPicPath());
                }
            });
            mXBanner.setPageTransformer(Transformer.Default);
        } else if (method == -3815) {
            FreeGetBiztokenEntity biztokenEntity = (FreeGetBiztokenEntity) object;
            // Without data, no face check starts and nothing is shown to the user.
            if (biztokenEntity.getData() != null) {
                String bizToken = biztokenEntity.getData().getBizToken();
                toFace(bizToken);
            }
        } else if (method == -3808) {
            FreeDetectInfoEntity detectInfoEntity = (FreeDetectInfoEntity) object;
            // errorCode 0 means success: name, id number, phone and haveAuthentication are saved
            // to preferences and the certified page opens. Code 99 shows the record dialog built
            // from the server's em message. Any other code shows errMsg as a toast.
            final int errorCode = detectInfoEntity.getData().getErrorCode();
            if (errorCode == 0) {
                String finaName = detectInfoEntity.getData().getFinaName();
                String idCardNo = detectInfoEntity.getData().getIdCardNo();
                String contactsPhones = detectInfoEntity.getData().getContactsPhone();
                SharedPreferencesUtils.put(getActivity(), "finaname", finaName);
                SharedPreferencesUtils.put(getActivity(), "idCardNo", idCardNo);
                SharedPreferencesUtils.put(getActivity(), "mobile", contactsPhones);
                SharedPreferencesUtils.put(getActivity(), "haveAuthentication", detectInfoEntity.getData().isHaveAuthentication());
                startActivity(new Intent(getActivity(), CertifiedActivity.class));
            } else {
                if (errorCode == 99) {
                    // msg must be set before showFaceMsg runs, because that method slices it at
                    // fixed positions.
                    msg = detectInfoEntity.getEm();
                    showFaceMsg();
                } else {
                    MyUtils.showShort(detectInfoEntity.getData().errMsg);
                }
            }
        } else if (method == -3807) {
            FreeNineEntity nineEntity = (FreeNineEntity) object;
            // mList and nList are rebuilt as fresh lists on every load, each holding one element
            // per grid entry.
            mList = new ArrayList<>();
            for (int i = 0; i < nineEntity.getData().size(); i++) {
                mList.add(nineEntity.getData().get(i).getId());
            }
            nList = new ArrayList<>();
            for (int i = 0; i < nineEntity.getData().size(); i++) {
                nList.add(nineEntity.getData().get(i).haveAuthentication);
            }
            // Cleared before adding, because getData runs again on every resume and every time the
            // fragment is shown.
            nineAdapter.cleanRV();
            nineAdapter.addData(nineEntity.getData());
        } else if (method == -3818) {
            // Same clear-then-add rule as the grid, so reloading replaces the questions instead of
            // appending to them.
            mAdapter.cleanRV();
            FreeOfenProblem freeOfenProblem = (FreeOfenProblem) object;
            mAdapter.addData(freeOfenProblem.getData());
        }
    }

    @Override
    public void netError(String msg) {
        // Errors from either presenter are shown as a short toast with the given text.
        MyUtils.showShort(msg);
    }

    public static HomeFragmentFree getInstance() {
        // Returns null if init has not run yet.
        return instance;
    }

    /**
     * face
     */
    private void toFace(final String bdToken) {
        // Starts the identity check with the biz token only when both camera and write permissions
        // are held. If either is missing, it requests that permission and stops, so the flow
        // resumes only when the user triggers it again. When the check finishes, the token is sent
        // back with detectInfo, whose answer arrives as code -3808.
        if (MyPermissions.isOpenCamera((getActivity()))) {
            if (MyPermissions.isOpenWrite((getActivity()))) {
                RPSDK.start(bdToken, getActivity(), new RPSDK.RPCompletedListener() {
                    @Override
                    public void onAuditResult(RPSDK.AUDIT audit, String s) {
                        // The audit value passed in is not examined here; the outcome is decided
                        // by the detectInfo response.
                        String token = UserUtils.getToken();
                        faceIdPresenter.detectInfo(token, bdToken, getActivity());

                    }
                });
            } else {
                MyPermissions.setWritePermissions((getActivity()));
            }
        } else {
            MyPermissions.setCameraPermissions((getActivity()));
        }
    }

    /**
     * 未实名提示
     */
    private void noName() {
        // Confirming requests a biz token, which continues the face flow in success under code
        // -3815, and then closes the dialog. Cancel only closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        @SuppressLint("InflateParams") final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_jiuge_noname, null);
        Button btn_cancel = view.findViewById(R.id.cancelp);
        Button btn_sure = view.findViewById(R.id.certifiedp);
        btn_cancel.setOnClickListener(v -> dialogs.dismiss());
        btn_sure.setOnClickListener(v -> {
            String token = UserUtils.getToken();
            faceIdPresenter.getBiztoken(token, getActivity());
            dialogs.dismiss();
        });
        dialogs = builder.create();
        dialogs.show();
        builder.setView(view);
        Window window = dialogs.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent); //设置Dialog宽度
            window.setLayout(-1, -2);
        }
        dialogs.setContentView(view);
        dialogs.setCanceledOnTouchOutside(false);
    }

    private void noLoginPop() {
        // Sends the user to the phone login page, with no animation on API level 28 and above.
        startActivity(new Intent(getActivity(), NewPhoneLoginActivity.class));
        if (android.os.Build.VERSION.SDK_INT /*版本号*/ >= 28) {
            getActivity().overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 处理二维码扫描结果
         */
        if (requestCode == REQUEST_CODE) {
            //处理扫描结果（在界面上显示）
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 carries the decoded text in result_string, and 2 means decoding
                // failed. Other values, a null Intent or missing extras produce no reaction.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    // Mode 2 (img_free_b): text containing "http" opens WebActivity with sharing
                    // turned off. An all-digit code gets a toast pointing the user to the partner
                    // scan. Anything else is reported as unrecognised. Empty results are ignored.
                    if (qrType == 2) {
                        if (!TextUtils.isEmpty(result)) {
                            if (result.contains("http")) {
                                Intent openBsswapIntent = new Intent(getActivity(), WebActivity.class);
                                Bundle mainBun = HYShareBean.createShareBundle("", "", "", result, 1);
                                mainBun.putSerializable(HYAPPConstangs.KEY_WEBACTIVITY_SHOW_SHARE, false);
                                openBsswapIntent.putExtra("bundle", mainBun);
                                getActivity().startActivity(openBsswapIntent);
                            } else {
                                if (isNumeric(result)) {
                                    MyUtils.showShort("请使用合伙协议扫码签订合伙协议");
                                } else {
                                    MyUtils.showShort("无法识别此二维码");
                                }
                            }
                        }
                    } else {
                        // Mode 1 (partner dialog): only an all-digit code is accepted and passed
                        // on to SignActivity. For example, "100234" opens the sign page, while
                        // "abc1" shows a toast instead.
                        if (!TextUtils.isEmpty(result)) {
                            if (isNumeric(result)) {
                                Intent intent = new Intent(getActivity(), SignActivity.class);
                                Bundle mBundle = new Bundle();
                                mBundle.putInt("type", 2); //1首页签订合伙协议  2首页二维码扫描
                                mBundle.putString("result", result);
                                intent.putExtra("bundle", mBundle);
                                startActivity(intent);
                            } else MyUtils.showShort("请扫合伙协议二维码");
                        }
                    }
                } else if (bundle.getInt("result_type") == 2) {
                    MyUtils.showShort("解析二维码失败");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses any dialog still showing so it is not left open once the fragment is
        // destroyed.
        super.onDestroy();
        if (dialogs != null && dialogs.isShowing()) {
            dialogs.dismiss();
        }
    }

    private void toNewGuide() {
        // Builds the guide dialog, which only its close image dismisses, using the same create,
        // show and style sequence as the other dialogs.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        @SuppressLint("InflateParams") final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_guide, null);
        ImageView tvExe = view.findViewById(R.id.guideClose);
        tvExe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogs.dismiss();
            }
        });
        dialogs = builder.create();
        dialogs.show();
        builder.setView(view);
        Window window = dialogs.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent); //设置Dialog宽度
            window.setLayout(-1, -2);
        }
        dialogs.setContentView(view);
        dialogs.setCanceledOnTouchOutside(false);
    }

    /**
     * 界面重新可见时刷新数据
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible; hiding it triggers no request. The
        // clear-then-add branches in success keep repeated loads from duplicating list rows.
        if (!hidden) {
            getData();
        }
    }

    @Override
    public void onResume() {
        // Reloads all three home sections on every resume.
        super.onResume();
        getData();
    }

    private void showFaceMsg() {
        // Builds the face-record dialog from msg. Cancel closes it, and confirm dials the hotline
        // and then closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        @SuppressLint("InflateParams") final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_face_record, null);
        Button btn_cancel = view.findViewById(R.id.cancelp);
        Button btn_sure = view.findViewById(R.id.certifiedp);
        TextView tvCardId = view.findViewById(R.id.tvCardId);
        TextView tvPhoneCord = view.findViewById(R.id.tvPhoneCord);

        // Requires msg to be at least 18 characters long. Characters 0 to 5 and 14 to 17 are kept
        // around " **** **** ". For a 30-character msg, the card line shows characters 0 to 5 and
        // 14 to 17, and the phone line shows characters 19 to 29, the last 11.
        tvCardId.setText(msg.substring(0, 6) + " **** **** " + msg.substring(14, 18));
        tvPhoneCord.setText(msg.substring(msg.length() - 11, msg.length()));

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogs.dismiss();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + "400 000 0000"));
                startActivity(intent);
                dialogs.dismiss();
            }
        });

        dialogs = builder.create();
        dialogs.show();
        builder.setView(view);
        Window window = dialogs.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent); //设置Dialog宽度
            window.setLayout(-1, -2);
        }
        dialogs.setContentView(view);
        dialogs.setCanceledOnTouchOutside(false);
    }


    /**
     * 展示客服
     */
    private void showKefu() {
        // Customer-service dialog: cancel closes it, and the call button opens the dialer with the
        // hotline and closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        @SuppressLint("InflateParams") final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_wxhinthot, null);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView call = view.findViewById(R.id.tv_play_phone);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogs.dismiss();
            }
        });
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + "400 000 0000"));
                startActivity(intent);
                dialogs.dismiss();
            }
        });

        dialogs = builder.create();
        dialogs.show();
        builder.setView(view);
        Window window = dialogs.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent); //设置Dialog宽度
            window.setLayout(-1, -2);
        }
        dialogs.setContentView(view);
        dialogs.setCanceledOnTouchOutside(false);
    }

    /**
     * android 判断是否为数字
     */
    public boolean isNumeric(String string) {
        // matches() must cover the whole string, so "12345" gives true, while "12a" and "-1" give
        // false. An empty string also gives true, which is why both callers check
        // TextUtils.isEmpty first.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher matcher = pattern.matcher(string);
        if (!matcher.matches()) {
            return false;
        } else {
            return true;
        }
    }

}
