/*
 * Lists the labor user's contracts. initView sets up the adapter and asks LaborPersonal_Presenter
 * for the contracts. The -125 result fills the list and toggles the empty message. Tapping a child
 * view in a row opens ContractsActivity with that contract's file URL.
 */
package com.galtevo.gczb.labor_user.page;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.labor_user.adapter.MyContractsAdapter;
import com.galtevo.gczb.labor_user.entity.Labor_ContractsEntity;
import com.galtevo.gczb.labor_user.presenter.LaborPersonal_Presenter;
import com.galtevo.gczb.utils.MyUtils;

/**
 * 工作台-合同：劳务用户的合同列表，点击查看合同
 */
public class MyContractsActivity extends BaseActivity implements BaseView {

    RecyclerView rv_my_contracts;
    View tv_no_contracts;

    private MyContractsAdapter myContractsAdapter;
    private LaborPersonal_Presenter laborPersonal_presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_contracts;
    }

    @Override
    public void initView() {
        setTitle("我的合同");
        rv_my_contracts = findViewById(R.id.rv_my_contracts);
        tv_no_contracts = findViewById(R.id.tv_no_contracts);
        myContractsAdapter = new MyContractsAdapter(R.layout.item_my_contracts);
        rv_my_contracts.setLayoutManager(MyUtils.getVManager(this));
        rv_my_contracts.setAdapter(myContractsAdapter);
        // Only child-view clicks are handled, so a tap on the row body outside a registered child
        // does nothing. MyContractsAdapter decides which children are registered.
        myContractsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Labor_ContractsEntity.DataBean item = myContractsAdapter.getItem(position);
                Bundle bundle = new Bundle();
                // No type is put, so ContractsActivity reads 0 and shows the plain contract title.
                // A null or empty URL there shows its empty state.
                bundle.putString("url", item.getContractFileUrl());
                intentJump(MyContractsActivity.this, ContractsActivity.class, bundle);
            }
        });
        laborPersonal_presenter = new LaborPersonal_Presenter(this);
        laborPersonal_presenter.labor_contracts(this);
    }

    @Override
    public void success(int code, Object data) {
        if (code == -125) {
            Labor_ContractsEntity entity = (Labor_ContractsEntity) data;
            // setNewData receives the list even when it is null. The empty message covers both a
            // null list and an empty one.
            myContractsAdapter.setNewData(entity.getData());
            tv_no_contracts.setVisibility(entity.getData() == null || entity.getData().isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }
}
