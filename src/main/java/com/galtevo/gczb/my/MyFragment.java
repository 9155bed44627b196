/*
 * Builds the personal account page. Each onResume refreshes the agent-only entries, the name and
 * phone, and the wallet balance, so changes made on other screens appear on return. Most to*
 * methods first pass UserUtils.isLoginToLogin and then open a screen, choosing the personal or the
 * company variant from Constant.accountType. Two methods fetch data before they navigate: the QR
 * page needs agent share links, and authentication needs a package list saved to preferences.
 * showMoney caches the default bank card fields, which toExtractMoney later forwards to the
 * withdrawal screen.
 */
package com.galtevo.gczb.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.my.entity.WalltAccountEntity;
import com.galtevo.gczb.my.page.FreeAccountsListActivity;
import com.galtevo.gczb.my.page.MyBankCardActivity;
import com.galtevo.gczb.my.page.MyWalltWithDrawActivity;
import com.galtevo.gczb.my.page.FreeMyContractActivity;
import com.galtevo.gczb.my.page.FreeSalesmanSetActivity;
import com.galtevo.gczb.my.page.FreeUserWalltActivity;
import com.galtevo.gczb.my.page.MyContractActivity;
import com.galtevo.gczb.my.page.SalesmanSetActivity;
import com.galtevo.gczb.my.page.SelectAccountActivity;
import com.galtevo.gczb.my.presenter.AmountInfoPresenter;
import com.galtevo.gczb.utils.Constant;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SSAccountType;
import com.galtevo.gczb.utils.UserUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galtevo.gczb.my.entity.AgentMsgEntity;
import com.galtevo.gczb.my.page.AgentActivity;
import com.galtevo.gczb.my.page.AuthenticationActivity;
import com.galtevo.gczb.my.page.InregardToActivity;
import com.galtevo.gczb.my.presenter.GetPackAgePresenter;
import com.galtevo.gczb.user.page.EnterpriseInfaormationActivity;
import com.galtevo.gczb.my.page.CompanyReportingActivity;
import com.galtevo.gczb.my.page.MyAgentUserActivity;
import com.galtevo.gczb.my.page.MyQrCodeActivity;
import com.galtevo.gczb.my.presenter.AgentPresenter;
import com.galtevo.gczb.utils.SharedPreferencesUtils;

import butterknife.BindView;

/**
 * 我的
 */
public class MyFragment extends BaseFragment {

    @BindView(R.id.tv_my_name)
    TextView tvName;
    @BindView(R.id.tv_my_phone)
    TextView tv_my_phone;
    @BindView(R.id.img_my_icon)
    RoundedImageView imgIcon;
    @BindView(R.id.ll_my_message)
    RelativeLayout llMessage;
    @BindView(R.id.tv_my_wallet)
    LinearLayout llWallet;
    @BindView(R.id.my_progress_query)
    RelativeLayout llProgressQuery;
    @BindView(R.id.queryLine)
    View queryLine;
    @BindView(R.id.ll_my_customer_management)
    RelativeLayout llCustomerManagement;
    @BindView(R.id.customerLine)
    View customerLine;
    @BindView(R.id.tv_my_contract)
    LinearLayout llContract;
    @BindView(R.id.tvContract)
    TextView tvContract;
    @BindView(R.id.ll_my_perfect_information)
    RelativeLayout llPerfectInformation;
    @BindView(R.id.informationLine)
    View informationLine;
    @BindView(R.id.tv_my_pager)
    LinearLayout llPager;
    @BindView(R.id.ll_my_email)
    RelativeLayout llEmail;
    @BindView(R.id.servesLine)
    View servesLine;
    @BindView(R.id.ll_my_add_info)
    RelativeLayout llAddInfomation;
    @BindView(R.id.codeLine)
    View codeLine;
    @BindView(R.id.ll_my_agent)
    RelativeLayout ll_my_agent;
    @BindView(R.id.agentLine)
    View agentLine;
    @BindView(R.id.imgb_my_ewm)
    ImageButton imgb_my_ewm;
    @BindView(R.id.tv_user_title)
    TextView tv_user_title;
    /**
     * Holds the formatted total balance. It is blank while logged out.
     */
    @BindView(R.id.myMoney)
    TextView myMoney;
    @BindView(R.id.my_my_bankcard)
    RelativeLayout myBankcard;
    @BindView(R.id.viewCard)
    View viewCard;

    @Override
    protected int setView() {
        return R.layout.fragment_my;
    }

    /**
     * Left empty, because the page content is refreshed in onResume instead.
     */
    @Override
    protected void init(View view) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment, so each visit re-reads login state and preferences
        // and sends a new balance request.
        showAgent();
        showUser();
        showMoney();
    }

    private void showUser() {
        if (UserUtils.isLogin()) {
            // Shows the company name when the final name is empty.
            tvName.setText(TextUtils.isEmpty(UserUtils.getFinalName()) ? UserUtils.getCompanyNames() : UserUtils.getFinalName());
            tv_my_phone.setText(UserUtils.getMobile());
        } else {
            // Logging out clears both fields, so a previous user's details do not stay on the
            // page.
            tvName.setText("");
            tv_my_phone.setText("");
        }
    }

    /**
     * 业务员（代理）才有的入口：业务员、客户管理、进度查询、二维码
     */
    private void showAgent() {
        // agent_type defaults to 0, and the cast assumes it was stored as an int. A positive value
        // together with a login shows all seven agent views; any other case hides them all.
        int agentType = (int) SharedPreferencesUtils.get(getActivity(), "agent_type", 0);
        int visibility = UserUtils.isLogin() && agentType > 0 ? View.VISIBLE : View.GONE;
        ll_my_agent.setVisibility(visibility);
        agentLine.setVisibility(visibility);
        llCustomerManagement.setVisibility(visibility);
        customerLine.setVisibility(visibility);
        llProgressQuery.setVisibility(visibility);
        queryLine.setVisibility(visibility);
        imgb_my_ewm.setVisibility(visibility);
    }

    public void toMessage() {
    }

    public void toWallet() {
        // When isLoginToLogin returns false, nothing is started here. The same guard comes first
        // in most navigation methods below.
        if (UserUtils.isLoginToLogin()) {
            //我的钱包：自由职业者看自己的账户，企业、团队选交易账户或福利账户
            if (Constant.accountType == SSAccountType.SSAccountType_Personal) {
                startActivity(new Intent(getActivity(), FreeUserWalltActivity.class));
            } else {
                startActivity(new Intent(getActivity(), SelectAccountActivity.class));
            }
        }
    }

    public void toProgressQuery() {
        //报备进度：我的报备、全部报备
        if (UserUtils.isLoginToLogin()) {
            startActivity(new Intent(getActivity(), CompanyReportingActivity.class));
        }
    }

    public void toCostomerManagement() {
        //客户管理：我的客户
        if (UserUtils.isLoginToLogin()) {
            Bundle bundle = new Bundle();
            // The bundle is nested under the "bundle" extra key, the same layout ContractsActivity
            // reads with getBundleExtra.
            bundle.putInt("agentType", 1);
            Intent intent = new Intent(getActivity(), MyAgentUserActivity.class);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        }
    }

    public void toContract() {
        if (UserUtils.isLoginToLogin()) {
            //个人（自由职业者）看项目订单合同与合伙协议，企业、团队看工程合同与合作合同
            if (Constant.accountType == SSAccountType.SSAccountType_Personal) {
                startActivity(new Intent(getActivity(), FreeMyContractActivity.class));
            } else {
                startActivity(new Intent(getActivity(), MyContractActivity.class));
            }
        }
    }

    public void toPerfectInformation() {
        //完善企业信息
        if (UserUtils.isLoginToLogin()) {
            startActivity(new Intent(getActivity(), EnterpriseInfaormationActivity.class));
        }
    }

    public void toPager() {
    }

    public void toEmail() {
    }

    public void toAddInfomation() {
    }

    public void toAgent() {
        if (UserUtils.isLoginToLogin()) {
            startActivity(new Intent(getActivity(), AgentActivity.class));
        }
    }

    public void toSeeCode() {
        //我的客户推广二维码，推广链接取自业务员信息
        if (UserUtils.isLoginToLogin()) {
            // Each tap creates a new presenter with an anonymous view. The reply can arrive after
            // the fragment has left its activity, which is why success checks getActivity for null
            // before opening the QR screen.
            new AgentPresenter(new BaseView() {
                @Override
                public void success(int code, Object data) {
                    AgentMsgEntity.DataBean agentMsg = ((AgentMsgEntity) data).getData();
                    if (agentMsg == null || getActivity() == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("agentType", 1);
                    // Passes the name exactly as displayed, which showUser set to either the final
                    // name or the company name.
                    bundle.putString("userName", tvName.getText().toString());
                    bundle.putString("imgUrl", UserUtils.getImgHead());
                    bundle.putString("userPromoLevel", agentMsg.getUserPromoLevel());
                    // The customer share link is sent as shareUrlV1 and the agent share link as
                    // shareUrlV2.
                    bundle.putString("shareUrlV1", agentMsg.getShareCustomerUrl());
                    bundle.putString("shareUrlV2", agentMsg.getShareAgentUrl());
                    Intent intent = new Intent(getActivity(), MyQrCodeActivity.class);
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                }

                @Override
                public void netError(String msg) {
                    MyUtils.showShort(msg);
                }
            }).agentNew(getActivity());
        }
    }

    public void toMymyBankcard() {
        if (UserUtils.isLoginToLogin()) {
            startActivity(new Intent(getActivity(), MyBankCardActivity.class));
        }
    }

    public void tobtnExitLogin() {
        //退出登录：清除本地登录信息，回到首页
        UserUtils.outLogin();
    }

    public void toSet() {
        if (UserUtils.isLoginToLogin()) {
            //自由职业者的设置（注销后回到自由职业者退出），企业、团队、业务员的设置
            if (Constant.accountType == SSAccountType.SSAccountType_Personal) {
                startActivity(new Intent(getActivity(), FreeSalesmanSetActivity.class));
            } else {
                startActivity(new Intent(getActivity(), SalesmanSetActivity.class));
            }
        }
    }

    public void toAuthentication() {
        //实名认证：先取认证工具（第三方App）列表，AuthenticationActivity从"package"读取
        if (UserUtils.isLoginToLogin()) {
            new GetPackAgePresenter(new BaseView() {
                @Override
                public void success(int code, Object data) {
                    // The reply object is serialized with fastjson as received, without checking
                    // the result code, and it replaces any earlier value.
                    SharedPreferencesUtils.put(getActivity(), "package", JSON.toJSONString(data));
                    Bundle bundle = new Bundle();
                    // user_type is 0 when it was never stored.
                    bundle.putInt("type", (int) SharedPreferencesUtils.get(getActivity(), "user_type", 0));
                    Intent intent = new Intent(getActivity(), AuthenticationActivity.class);
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                }

                @Override
                public void netError(String msg) {
                    MyUtils.showShort(msg);
                }
            }).getPackAge(getActivity());
        }
    }

    public void toKeFu() {
        //联系客服
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:400 000 0000"));
        startActivity(intent);
    }

    /**
     * Opens without a login check, as toKeFu does.
     */
    public void toAbout() {
        startActivity(new Intent(getActivity(), InregardToActivity.class));
    }

    public void toExtractMoney() {
        if (UserUtils.isLoginToLogin()) {
            Intent intent = new Intent(getActivity(), MyWalltWithDrawActivity.class);
            // Bank details are attached only when showMoney has cached a card id. Otherwise the
            // withdrawal screen opens with no bundle, and the same happens before the first
            // balance reply arrives.
            if (bankCardId != null) {
                Bundle bundle = new Bundle();
                bundle.putString("bankname", bankname);
                bundle.putString("cardno", cardno);
                bundle.putString("bankCardId", bankCardId);
                intent.putExtra("bundle", bundle);
            }
            startActivity(intent);
        }
    }

    public void toDetailedRecord() {
        if (UserUtils.isLoginToLogin()) {
            startActivity(new Intent(getActivity(), FreeAccountsListActivity.class));
        }
    }

    //账户余额及默认银行卡
    private String bankname;
    private String cardno;
    private String bankCardId;

    private void showMoney() {
        // A logged-out user gets a blank balance and no request is sent.
        if (!UserUtils.isLogin()) {
            myMoney.setText("");
            return;
        }
        new AmountInfoPresenter(new BaseView() {
            @Override
            public void success(int type, Object data) {
                WalltAccountEntity entity = (WalltAccountEntity) data;
                // The myMoney check guards against the view field having been cleared before the
                // reply arrives. A reply with no data leaves the previous balance and card fields
                // untouched.
                if (myMoney == null || entity.getData() == null) {
                    return;
                }
                // An empty total shows 0.00. Any other value is passed through num2thousand for
                // display.
                myMoney.setText(TextUtils.isEmpty(entity.getData().getTotalAmount()) ? "0.00" : MyUtils.num2thousand(entity.getData().getTotalAmount()));
                WalltAccountEntity.DataBean.BankCardBean bankCard = entity.getData().getBankCard();
                bankname = bankCard == null ? null : bankCard.getBankName();
                cardno = bankCard == null ? null : bankCard.getCardNo();
                bankCardId = bankCard == null ? null : bankCard.getCardId();
            }

            @Override
            public void netError(String message) {
            }
        }).walletAccount(getActivity());
    }
}
