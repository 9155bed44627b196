/*
 * Shows an agent's referrer, income and performance figures and routes taps to the team, customer,
 * performance, QR-code, reporting and study screens. onResume asks AgentPresenter for fresh data
 * each time the screen comes to the front, and success fills the text views and keeps the response
 * in agentMsg, which the QR-code route needs. Level "1" users see rl_v1 in place of the two team
 * panels.
 */
package com.galtevo.gczb.my.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.entity.AgentMsgEntity;
import com.galtevo.gczb.my.presenter.AgentPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.UserUtils;

/**
 * 业务员（代理）首页：收益、业绩、我的客户、我的团队、推广二维码、企业报备、学习资料
 */
public class AgentActivity extends BaseActivity implements BaseView {

    @BindView(R.id.rl_v1)
    RelativeLayout rl_v1;
    @BindView(R.id.ll_team)
    LinearLayout ll_team;//团队业绩
    @BindView(R.id.ll_team_money)
    LinearLayout ll_team_money;//团队收益
    @BindView(R.id.tv_referrer)
    TextView tv_referrer;//推荐人
    @BindView(R.id.tv_agent_allmoney)
    TextView tv_agent_allmoney;//累计收益
    @BindView(R.id.tv_personal_achievement)
    TextView tv_personal_achievement;//个人业绩
    @BindView(R.id.tv_perachievement_money)
    TextView tv_perachievement_money;//个人收益
    @BindView(R.id.tv_userwallt_money)
    TextView tv_userwallt_money;//团队业绩
    @BindView(R.id.tv_welfatewallt_money)
    TextView tv_welfatewallt_money;//团队收益

    AgentPresenter agentPresenter;
    /**
     * Last non-null data from the agent response; it stays null until the first successful load,
     * and toQrCode does nothing while it is null.
     */
    AgentMsgEntity.DataBean agentMsg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent;
    }

    @Override
    public void initView() {
        isShowTitle(false);
        agentPresenter = new AgentPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initView refreshes the figures after returning from any of
        // the screens opened below.
        agentPresenter.agentNew(this);
    }

    @Override
    public void success(int code, Object data) {
        // -3791 is the agent info result; a response without data leaves the previous text and
        // agentMsg untouched.
        if (code == -3791) {
            agentMsg = ((AgentMsgEntity) data).getData();
            if (agentMsg == null) {
                return;
            }
            // An empty or null referrer name shows a placeholder instead of the name.
            tv_referrer.setText(TextUtils.isEmpty(agentMsg.getCompanyParentName()) ? "推荐人：暂无" : "推荐人：" + agentMsg.getCompanyParentName());
            tv_agent_allmoney.setText(agentMsg.getTotalIncome());
            tv_personal_achievement.setText(agentMsg.getPersonalPerformance());
            tv_perachievement_money.setText(agentMsg.getPersonalIncome());
            tv_userwallt_money.setText(agentMsg.getTeamPerformance());
            tv_welfatewallt_money.setText(agentMsg.getTeamIncome());
            //咨询师（一级）没有团队
            if ("1".equals(agentMsg.getUserPromoLevel())) {
                rl_v1.setVisibility(View.VISIBLE);
                ll_team.setVisibility(View.GONE);
                ll_team_money.setVisibility(View.GONE);
            } else {
                // Any other level, including a null one, shows the team panels and hides rl_v1.
                rl_v1.setVisibility(View.GONE);
                ll_team.setVisibility(View.VISIBLE);
                ll_team_money.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }

    @OnClick(R.id.imgb_back)
    public void toFinsh() {
        finish();
    }

    /**
     * tv_my_team and tv_companyer both open MyAgentUserActivity, with agentType 2 and 1
     * respectively.
     */
    @OnClick(R.id.tv_my_team)//我的团队
    public void toCompany() {
        toAgentUser(2);
    }

    /**
     * The customer and agent QR-code buttons pass agentType 1 and 2 to toQrCode.
     */
    @OnClick(R.id.tv_customer_ewm)//客户推广二维码
    public void toMyCustomer() {
        toQrCode(1);
    }

    /**
     * Team and personal performance open the same screen, told apart by typeye 2 and 1.
     */
    @OnClick(R.id.tv_Team_performance)//团队业绩
    public void toCustomerEwm() {
        toPerformance(2);
    }

    @OnClick(R.id.tv_Personal_performance)//个人业绩
    public void toMyAgent() {
        toPerformance(1);
    }

    @OnClick(R.id.tv_agentQRcode)//代理推广二维码
    public void toAgentEwm() {
        toQrCode(2);
    }

    @OnClick(R.id.tv_CustomerRegistration)//客户报备
    public void toMyCustomer2() {
        intentJump(this, CompanyReportingActivity.class, null);
    }

    @OnClick(R.id.tv_companyer)//我的客户
    public void toCustomerEwm2() {
        toAgentUser(1);
    }

    @OnClick(R.id.tv_studyData)//学习资料
    public void toStudyData() {
        intentJump(this, StudyDatasActivity.class, null);
    }

    private void toAgentUser(int agentType) {
        Bundle bundle = new Bundle();
        bundle.putInt("agentType", agentType);
        intentJump(this, MyAgentUserActivity.class, bundle);
    }

    private void toPerformance(int typeye) {
        Bundle bundle = new Bundle();
        bundle.putInt("typeye", typeye);
        intentJump(this, TeamPerformanceActivity.class, bundle);
    }

    private void toQrCode(int agentType) {
        // Taps are ignored until the first agent response has set agentMsg.
        if (agentMsg == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("agentType", agentType);
        // Uses the final name when it is non-empty, else the company names; an empty final name
        // falls back to getCompanyNames().
        bundle.putString("userName", TextUtils.isEmpty(UserUtils.getFinalName()) ? UserUtils.getCompanyNames() : UserUtils.getFinalName());
        bundle.putString("imgUrl", UserUtils.getImgHead());
        // The level and both share URLs come from the last agent response that carried data.
        bundle.putString("userPromoLevel", agentMsg.getUserPromoLevel());
        bundle.putString("shareUrlV1", agentMsg.getShareCustomerUrl());
        bundle.putString("shareUrlV2", agentMsg.getShareAgentUrl());
        intentJump(this, MyQrCodeActivity.class, bundle);
    }
}
