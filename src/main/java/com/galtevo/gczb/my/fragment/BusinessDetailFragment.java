/*
 * Shows one of two welfare histories in a list, chosen by type: 1 loads the withdrawal log and any
 * other value loads the welfare usage log. init builds only the adapter and item-click handler for
 * that type, then getData asks the matching presenter. The presenter calls success with a result
 * code that selects which entity to read and which adapter to fill. Tapping a row packs its fields
 * into a bundle and opens WelfareAccountsDetailActivity, with transaction_type set to 1 or 2.
 */
package com.galtevo.gczb.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.my.adapter.WelfareUserLogAdapter;
import com.galtevo.gczb.my.adapter.WithDrawDetailAdapter;
import com.galtevo.gczb.my.entity.WelfareUserEntity;
import com.galtevo.gczb.my.entity.WelfareWithDrawEntity;
import com.galtevo.gczb.my.entity.WithDetailEntity;
import com.galtevo.gczb.my.page.WelfareAccountsDetailActivity;
import com.galtevo.gczb.my.presenter.WelfareUserPresenter;
import com.galtevo.gczb.my.presenter.WelfareWithiDrawLogPresenter;
import com.galtevo.gczb.utils.MyUtils;

public class BusinessDetailFragment extends BaseFragment implements BaseView {
    @BindView(R.id.rv_businessdetail)
    RecyclerView rv_businessdeail;
    /**
     * Set by getInstance and read again from the arguments in init.
     */
    int type;
    @BindView(R.id.ll_welfare_noda)
    LinearLayout ll_welfare_noda;
    private WelfareUserPresenter welfareUserPresenter;
    private WelfareUserLogAdapter welfareUserLogAdapter;
    private WelfareWithiDrawLogPresenter welfareWithiDrawLogPresenter;
    private WithDrawDetailAdapter withDrawDetailAdapter;


    /**
     * The type goes into both the field and the arguments bundle. The arguments survive the
     * fragment being recreated, when the field would be back to 0.
     */
    public static BusinessDetailFragment getInstance(int type) {
        BusinessDetailFragment businessDetailFragment = new BusinessDetailFragment();
        businessDetailFragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        businessDetailFragment.setArguments(args);
        return businessDetailFragment;
    }

    /**
     * The type parameter here is the result code from the presenter, not the fragment's type
     * field, which it hides.
     */
    @Override
    public void success(int type, Object o) {
        // withdrawal log result
        if (type == -168) {
            // Only reached when type is 1, because withDrawDetailAdapter exists only then. An
            // empty list shows the no-data view and leaves the adapter as it was.
            WelfareWithDrawEntity welfareWithDrawEntity = (WelfareWithDrawEntity) o;
            if (welfareWithDrawEntity.getData().size() == 0) {
                ll_welfare_noda.setVisibility(View.VISIBLE);
            } else {
                ll_welfare_noda.setVisibility(View.GONE);
                withDrawDetailAdapter.addData(welfareWithDrawEntity.getData());
            }
        }
        // welfare usage log result
        if (type == -167) {
            // welfareUserLogAdapter exists only for types other than 1, and those are the types
            // that getData sends to the usage-log presenter.
            WelfareUserEntity welfareUserEntity = (WelfareUserEntity) o;
            if (welfareUserEntity.getData().size() == 0) {
                ll_welfare_noda.setVisibility(View.VISIBLE);
            } else {
                ll_welfare_noda.setVisibility(View.GONE);
                welfareUserLogAdapter.addData(welfareUserEntity.getData());
            }
        }
    }

    @Override
    protected void init(View view) {
        if (getArguments() != null) {
            // The field is the default, so a missing key keeps the value getInstance set.
            type = getArguments().getInt("type", type);
        }
        // Both presenters report back to this fragment's success.
        welfareUserPresenter = new WelfareUserPresenter(this);
        welfareWithiDrawLogPresenter = new WelfareWithiDrawLogPresenter(this);
        if (type == 1) {

            withDrawDetailAdapter = new WithDrawDetailAdapter(R.layout.item_withdraw_detail);
            rv_businessdeail.setLayoutManager(MyUtils.getVManager(getActivity()));
            rv_businessdeail.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            rv_businessdeail.setAdapter(withDrawDetailAdapter);
            // A row child click opens the detail screen with the withdrawal status, time, card
            // number and amount, tagged with transaction_type 1.
            withDrawDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    WithDetailEntity.DataBean listobj = (WithDetailEntity.DataBean) adapter.getData().get(position);
                    Intent it = new Intent(getActivity(), WelfareAccountsDetailActivity.class);
                    Bundle bd = new Bundle();
                    bd.putInt("transaction_type", 1);
                    bd.putInt("stutas", listobj.getWithdrawStatus());
                    bd.putLong("time", listobj.getCreateDate());
                    bd.putString("cardno", listobj.getCardNo());
                    bd.putDouble("amount", listobj.getWithdrawAmount());
                    // The values travel as one nested bundle under the single extra key bundle.
                    it.putExtra("bundle", bd);
                    startActivity(it);
                }
            });
        } else {
            // Any type other than 1 lands here, including 0 when no type was given.
            welfareUserLogAdapter = new WelfareUserLogAdapter(R.layout.item_business);
            rv_businessdeail.setLayoutManager(MyUtils.getVManager(getActivity()));
            rv_businessdeail.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            rv_businessdeail.setAdapter(welfareUserLogAdapter);
            welfareUserLogAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    WelfareUserEntity.DataBean listObj = (WelfareUserEntity.DataBean) adapter.getData().get(position);
                    Intent intent = new Intent(getActivity(), WelfareAccountsDetailActivity.class);
                    Bundle bd = new Bundle();
                    // transaction_type 2 marks a usage entry, which carries a failure reason and
                    // no card number, unlike a withdrawal.
                    bd.putInt("transaction_type", 2);
                    bd.putInt("stutas", listObj.getWelfareStatus());
                    bd.putLong("time", listObj.getCreateDate());
                    bd.putDouble("amount", listObj.getWelfareAmount());
                    bd.putString("failureson", listObj.getFailureReason());
                    intent.putExtra("bundle", bd);
                    startActivity(intent);
                }
            });
        }
        getData();
    }

    @Override
    public void netError(String msg) {

    }

    public void getData() {
        // Must match the branch in init, because success fills the adapter built there.
        if (type == 1) {
            welfareWithiDrawLogPresenter.welfareWithdrawLog(getActivity());
        } else {
            welfareUserPresenter.useWelfareLog(getActivity());
        }
    }

    @Override
    protected int setView() {
        return R.layout.fragment_businessdetail;


    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
