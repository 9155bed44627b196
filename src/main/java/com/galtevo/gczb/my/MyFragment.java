package com.galtevo.gczb.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.utils.UserUtils;
import com.makeramen.roundedimageview.RoundedImageView;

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

    @Override
    protected void init(View view) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    private void showUser() {
        if (UserUtils.isLogin()) {
            tvName.setText(TextUtils.isEmpty(UserUtils.getFinalName()) ? UserUtils.getCompanyNames() : UserUtils.getFinalName());
            tv_my_phone.setText(UserUtils.getMobile());
        } else {
            tvName.setText("");
            tv_my_phone.setText("");
        }
    }

    public void toMessage() {
    }

    public void toWallet() {
    }

    public void toProgressQuery() {
    }

    public void toCostomerManagement() {
    }

    public void toContract() {
        if (UserUtils.isLoginToLogin()) {
            //个人（自由职业者）看项目订单合同与合伙协议，企业、团队看工程合同与合作合同
            if (com.galtevo.gczb.utils.Constant.accountType == com.galtevo.gczb.utils.SSAccountType.SSAccountType_Personal) {
                startActivity(new android.content.Intent(getActivity(), com.galtevo.gczb.my.page.FreeMyContractActivity.class));
            } else {
                startActivity(new android.content.Intent(getActivity(), com.galtevo.gczb.my.page.MyContractActivity.class));
            }
        }
    }

    public void toPerfectInformation() {
    }

    public void toPager() {
    }

    public void toEmail() {
    }

    public void toAddInfomation() {
    }

    public void toAgent() {
    }

    public void toSeeCode() {
    }

    public void toMymyBankcard() {
    }

    public void tobtnExitLogin() {
    }

    public void toSet() {
    }

    public void toAuthentication() {
    }

    public void toKeFu() {
    }

    public void toAbout() {
    }

    public void toExtractMoney() {
    }

    public void toDetailedRecord() {
    }
}
