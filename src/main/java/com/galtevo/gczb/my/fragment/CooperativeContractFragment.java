/*
 * Shows the user's contracts in a pull-to-refresh list, with the data source and layout chosen by
 * Constant.accountType. Group accounts get a cooperator list plus a sign button and a contract
 * link, while personal accounts get their own contracts. init builds the presenter and the adapter
 * for the account type, starts the first fetch and wires refresh to fetch again. The presenter
 * reports back through success, which tells the two result types apart by request code, fills the
 * matching adapter and sets canSign and url for the click handlers.
 */
package com.galtevo.gczb.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.labor_user.page.ContractsActivity;
import com.galtevo.gczb.my.adapter.CooperativeContractAdapter;
import com.galtevo.gczb.my.adapter.PersonalContractAdapter;
import com.galtevo.gczb.my.entity.PresonalContractEntity;
import com.galtevo.gczb.my.entity.QueryCooperatorsEntity;
import com.galtevo.gczb.my.page.SignActivity;
import com.galtevo.gczb.my.presenter.PresonSignContractPresenter;
import com.galtevo.gczb.utils.Constant;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SSAccountType;
import com.galtevo.gczb.utils.UserUtils;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 我的合作协议
 */
public class CooperativeContractFragment extends BaseFragment implements BaseView {

    @BindView(R.id.rv_my_contract)
    MyRecyclerView rv_my_contract;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.btn_singname)
    Button btn_singname;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.tv_see_contract)
    TextView tv_see_contract;
    @BindView(R.id.rl_see_contract)
    RelativeLayout rl_see_contract;

    /**
     * Only the adapter for the current account type is created in init; the other stays null, and
     * each branch of success uses only its own adapter.
     */
    private CooperativeContractAdapter contractAdapter;
    private PersonalContractAdapter personalContractAdapter;

    /**
     * canSign starts false and only a group result can set it, so a tap before that response shows
     * the warning. SignActivity receives type 1 inside a bundle stored under the key "bundle".
     */
    @OnClick(R.id.btn_singname)
    public void toSigName() {
        if (!canSign) {
            MyUtils.showShort("暂不能签字！");
            return;
        }
        Intent nextIntent = new Intent(getActivity(), SignActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type",1);
        nextIntent.putExtra("bundle", bundle);
        startActivity(nextIntent);
    }

    /**
     * url stays null until a group result carries a non-empty contract URL, so until then a tap
     * only shows the warning.
     */
    @OnClick(R.id.tv_see_contract)
    public void toSeeContract() {
        if (TextUtils.isEmpty(url)) {
            MyUtils.showShort("暂未生成合同！");
        } else {
            Intent nextIntent = new Intent(getActivity(), ContractsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            nextIntent.putExtra("bundle", bundle);
            startActivity(nextIntent);
        }
    }

    /**
     * Both fields are written only by the group branch of success.
     */
    boolean canSign;
    String url;


    @Override
    protected int setView() {
        return R.layout.fragment_cooperative_contract;
    }

    PresonSignContractPresenter presonSignContractPresenter;

    /**
     * The presenter and the adapter must exist before getData, because the response is delivered
     * into them. If accountType matches neither type, no adapter is attached and no fetch is made.
     */
    @Override
    protected void init(View rootView) {
        presonSignContractPresenter = new PresonSignContractPresenter(this);
        rv_my_contract.setLayoutManager(MyUtils.getVManager(getActivity()));
        if (SSAccountType.SSAccountType_Group == Constant.accountType) {
            //团队的
            contractAdapter = new CooperativeContractAdapter(R.layout.item_cooperativecontract);
            rv_my_contract.setAdapter(contractAdapter);
        } else if (SSAccountType.SSAccountType_Personal == Constant.accountType) {
            //个人的 待办的
            personalContractAdapter = new PersonalContractAdapter(R.layout.item_cooperativecontract);
            rv_my_contract.setAdapter(personalContractAdapter);
            // For personal accounts each item opens its own contract URL; the fragment-level url
            // is not used.
            personalContractAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    PresonalContractEntity.DataBean dataBean = (PresonalContractEntity.DataBean) adapter.getData().get(position);
                    if (TextUtils.isEmpty(dataBean.getContractUrl())) {
                        MyUtils.showShort("当前没有合同");
                        return;
                    }
                    //查看合同
                    Intent nextIntent = new Intent(getActivity(), ContractsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", dataBean.getContractUrl());
                    nextIntent.putExtra("bundle", bundle);
                    startActivity(nextIntent);
                }
            });
        }

        //获取数据
        getData();

        initRefreshLayout();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Uses the same account-type test as init, so the request always matches the adapter that was
     * created. It runs on first load and on every pull-to-refresh.
     */
    private void getData() {
        if (SSAccountType.SSAccountType_Group == Constant.accountType) {
            //团队的
            presonSignContractPresenter.queryCooperators(UserUtils.getToken(), getActivity());
        } else if (SSAccountType.SSAccountType_Personal == Constant.accountType) {
            //个人的 待办的
            presonSignContractPresenter.queryPersonContracts(UserUtils.getToken(), getActivity());
        }
    }

    /**
     * -3839 carries a QueryCooperatorsEntity and -3838 a PresonalContractEntity; any other code is
     * ignored.
     */
    @Override
    public void success(int requestCode, Object object) {
        //团队合作方查询结果
        if (requestCode == -3839) {
            QueryCooperatorsEntity entity = (QueryCooperatorsEntity) object;
            canSign = entity.getData().isCanSign();
            if (TextUtils.isEmpty(entity.getData().getContractName())) {
                tv_agreement.setText("合作协议");
            } else {
                tv_agreement.setText(entity.getData().getContractName());
            }
            // An empty URL leaves any earlier url in place instead of clearing it.
            if (!TextUtils.isEmpty(entity.getData().getContractUrl())) {
                url = entity.getData().getContractUrl();
            }


            //刷新
            if (srl != null && srl.isRefreshing()) {
                // On a refresh that returned items, the old rows are cleared so the new ones
                // replace them. On the first load nothing is refreshing, so rows are appended to
                // the still-empty adapter.
                if (entity.getData().getCooperators().size() > 0) {
                    //先清空recycleview
                    contractAdapter.cleanRV();
                }
                srl.finishRefresh(200);
            }
            //加载更多
            if (srl != null && srl.isLoading()) {
                srl.finishLoadmore(200);
            }


            // Example: a refresh returning 3 cooperators clears the list, adds 3 rows and shows
            // both actions. A result with 0 cooperators empties the list, shows the no-data view
            // and hides both actions.
            if (entity.getData().getCooperators().size() == 0) {
                contractAdapter.cleanRV();
                llNoData.setVisibility(View.VISIBLE);
                btn_singname.setVisibility(View.GONE);
                rl_see_contract.setVisibility(View.GONE);
            } else {
                rl_see_contract.setVisibility(View.VISIBLE);
                btn_singname.setVisibility(View.VISIBLE);
                contractAdapter.addData(entity.getData().getCooperators());
                llNoData.setVisibility(View.GONE);
            }
        //个人合同查询结果
        } else if (requestCode == -3838) {
            // Refresh and empty handling match the group branch, but the sign button and contract
            // row stay hidden either way.
            PresonalContractEntity entity = (PresonalContractEntity) object;

            //刷新
            if (srl != null && srl.isRefreshing()) {
                if (entity.getData().size() > 0) {
                    //先清空recycleview
                    personalContractAdapter.cleanRV();
                }
                srl.finishRefresh(200);
            }
            //加载更多
            if (srl != null && srl.isLoading()) {
                srl.finishLoadmore(200);
            }


            if (entity.getData().size() == 0) {
                personalContractAdapter.cleanRV();
                llNoData.setVisibility(View.VISIBLE);
                btn_singname.setVisibility(View.GONE);
                rl_see_contract.setVisibility(View.GONE);
            } else {
                personalContractAdapter.addData(entity.getData());
                llNoData.setVisibility(View.GONE);
                rl_see_contract.setVisibility(View.GONE);
                btn_singname.setVisibility(View.GONE);
            }
        }

    }

    /**
     * srl is null-checked because unbind clears the bound views. Only a running refresh is
     * finished here.
     */
    @Override
    public void netError(String error) {
        if (srl != null && srl.isRefreshing()) {
            srl.finishRefresh(200);
        }
        MyUtils.showShort(error);
    }

    /**
     * Each pull re-runs getData; success or netError later closes the refresh header.
     */
    private void initRefreshLayout() {

        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }
}
