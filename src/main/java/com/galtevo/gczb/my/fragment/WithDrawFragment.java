/*
 * Lists the withdrawable entries in pages of 20 and withdraws one entry to the bank card last
 * received through a BankCardIdEvent, once the user types a six-digit transaction password into a
 * dialog. init wires the adapter, the bank-card subscription, the item-click dialog and the
 * refresh listeners, then requests page 1; both presenters answer through success, which branches
 * on a result id, or through netError. A completed withdrawal closes the dialog, posts a
 * SelectBankCardEvent and reloads the list from page 1.
 */
package com.galtevo.gczb.my.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.my.adapter.WithDrawListAdapter;
import com.galtevo.gczb.my.entity.WithDrawListEntity;
import com.galtevo.gczb.my.event.BankCardIdEvent;
import com.galtevo.gczb.my.event.SelectBankCardEvent;
import com.galtevo.gczb.my.page.ChangePayPasswordActivity;
import com.galtevo.gczb.my.page.SetPayPasswordActivity;
import com.galtevo.gczb.my.presenter.WithDrawDetailPresenter;
import com.galtevo.gczb.my.presenter.WithDrawPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.jungly.gridpasswordview.GridPasswordView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

/**
 * 钱包提现：账户里未提现的收款，逐笔输入交易密码提现到选中的银行卡
 */
public class WithDrawFragment extends BaseFragment implements BaseView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_wtihdraw_list)
    MyRecyclerView rv;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    WithDrawDetailPresenter withDrawDetailPresenter;
    WithDrawPresenter withDrawPresenter;
    WithDrawListAdapter withDrawListAdapter;
    /**
     * Card id from the latest BankCardIdEvent; while it is null, item clicks only show a toast
     * asking for a bank card.
     */
    String bankCardId;
    /**
     * One-based page for getData; onLoadmore raises it, a failed load-more lowers it again in
     * netError, and cleanData sets it back to 1.
     */
    int page = 1;
    //提现密码输入框
    private AlertDialog.Builder builder;
    /**
     * The dialog from the most recent item click; each click replaces it, and success, netError
     * and onDestroy close whichever one it holds.
     */
    private AlertDialog dialog;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int setView() {
        return R.layout.fragment_with_draw;
    }

    @Override
    protected void init(View view) {
        withDrawDetailPresenter = new WithDrawDetailPresenter(this);
        withDrawPresenter = new WithDrawPresenter(this);
        withDrawListAdapter = new WithDrawListAdapter(R.layout.item_new_wallt);
        rv.setLayoutManager(MyUtils.getVManager(getActivity()));
        rv.setAdapter(withDrawListAdapter);
        // Each event received overwrites bankCardId; the value is read only when an item is
        // clicked, so a later event changes the card used for the next withdrawal.
        RxBus.getInstance().toObservableSticky(this, BankCardIdEvent.class)
                .subscribe(new Consumer<BankCardIdEvent>() {
                    @Override
                    public void accept(BankCardIdEvent bankCardIdEvent) throws Exception {
                        bankCardId = bankCardIdEvent.getStr();
                    }
                });
        withDrawListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final WithDrawListEntity.DataBean dataBean = (WithDrawListEntity.DataBean) adapter.getData().get(position);
                // The card is checked before the pay-password flag, so a user without a card is
                // not sent to set a password.
                if (bankCardId == null) {
                    MyUtils.showShort("请添加银行卡");
                    return;
                }
                // The stored flag defaults to false, so a user with no recorded pay password is
                // sent to set one (type 1) and no dialog opens.
                if (!(Boolean) SharedPreferencesUtils.get(getActivity(), "is_Pay_PassWord", false)) {
                    Intent it = new Intent(getActivity(), SetPayPasswordActivity.class);
                    Bundle bd = new Bundle();
                    bd.putInt("type", 1);
                    it.putExtra("bundle", bd);
                    startActivity(it);
                    return;
                }
                builder = new AlertDialog.Builder(getActivity());
                View views = getActivity().getLayoutInflater().inflate(R.layout.dialog_inoutps, null);
                final GridPasswordView input_pswview = views.findViewById(R.id.input_pswview);
                Button btn_inputps = views.findViewById(R.id.btn_inputps);
                TextView tv_withdraw_money = views.findViewById(R.id.tv_withdraw_money);
                TextView tv_make_password = views.findViewById(R.id.tv_make_password);
                LinearLayout ll_img_canle = views.findViewById(R.id.ll_img_canle);
                tv_make_password.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                tv_make_password.getPaint().setAntiAlias(true);//抗锯齿
                builder.setView(views);
                dialog = builder.create();
                tv_withdraw_money.setText("￥" + MyUtils.doubleToString(dataBean.getChangeAmount()));
                ll_img_canle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });
                btn_inputps.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only an exactly six-character password is submitted; shorter input, such
                        // as 4 digits, just shows a toast and keeps the dialog open.
                        if (6 != input_pswview.getPassWord().length()) {
                            MyUtils.showShort("请输入交易密码");
                            return;
                        }
                        // Sends the card id, the entry id and the password; the dialog stays open
                        // until success with -173 dismisses it or netError cancels it.
                        withDrawPresenter.withDrawV2(bankCardId, dataBean.getId(), input_pswview.getPassWord(), getActivity());
                    }
                });
                tv_make_password.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent it = new Intent(getActivity(), ChangePayPasswordActivity.class);
                        Bundle bd = new Bundle();
                        bd.putInt("type", 2);
                        it.putExtra("bundle", bd);
                        startActivity(it);
                    }
                });

                dialog.show();

                //设置宽高
                WindowManager.LayoutParams params =
                        dialog.getWindow().getAttributes();
                params.width = getActivity().getResources().getDimensionPixelSize(R.dimen.dp_310);
                params.height = getActivity().getResources().getDimensionPixelSize(R.dimen.dp_350);
                dialog.getWindow().setAttributes(params);
                //设置背景
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_dialog);
            }
        });
        getData();
        initRefreshLayout();
    }

    public void getData() {
        // Asks for the current page with a page size of 20; success treats fewer than 20 returned
        // items as the last page.
        withDrawDetailPresenter.withDrawlist(page, 20, getActivity());
    }

    @Override
    public void success(int id, Object entity) {
        if (id == -141) {
            WithDrawListEntity entity1 = (WithDrawListEntity) entity;
            if (srl != null && srl.isRefreshing()) {
                srl.finishRefresh(200);//刷新完成
            }
            if (srl != null && srl.isLoading()) {
                srl.finishLoadmore(200);//加载更多完毕
            }
            // A short page ends paging: with 20 requested, 13 returned (or a null list) disables
            // load-more until cleanData enables it again.
            if (srl != null && (entity1.getData() == null || entity1.getData().size() < 20)) {
                srl.setLoadmoreFinished(true);
            }
            if (entity1.getData() != null) {
                // Items are appended, so a refresh depends on cleanData having emptied the adapter
                // first.
                withDrawListAdapter.addData(entity1.getData());
            }
            // The no-data panel is shown only when the adapter holds no items at all, across every
            // loaded page.
            if (llNoData != null) {
                llNoData.setVisibility(withDrawListAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
            }
        }
        // -173 reports a completed withdrawal; the dialog is dismissed before the list restarts
        // from page 1.
        if (id == -173) {
            MyUtils.showShort("提现成功");
            dialog.dismiss();
            //余额变了，钱包页重新加载
            RxBus.getInstance().post(new SelectBankCardEvent());
            cleanData();
        }
    }

    @Override
    public void netError(String msg) {
        if (srl != null && srl.isRefreshing()) {
            srl.finishRefresh(200);
        }
        // Undoes the increment made by onLoadmore: a failed request for page 3 puts page back to
        // 2, so the next pull asks for 3 again.
        if (srl != null && srl.isLoading()) {
            srl.finishLoadmore(200);
            page--;
        }
        // Any failure, list or withdrawal, closes an open dialog, so the password has to be
        // entered again.
        if (dialog != null) {
            dialog.cancel();
        }
        MyUtils.showShort(msg);
    }

    private void cleanData() {
        // Reset before clearing and fetching so getData asks for page 1 and load-more works again
        // after an earlier short page.
        page = 1;
        srl.setLoadmoreFinished(false);
        if (withDrawListAdapter != null) {
            withDrawListAdapter.cleanRV();
        }
        getData();
    }


    private void initRefreshLayout() {
        //刷新监听
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //清空数据
                cleanData();
            }
        });

        //上拉加载
        srl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getData();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            // Closes a password dialog that is still showing when the fragment is destroyed.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
