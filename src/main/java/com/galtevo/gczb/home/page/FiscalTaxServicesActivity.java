/*
 * Collects a fiscal-tax service request and submits it. A three-column grid of fixed problem types
 * sets problemType, and four text fields hold the description, needs, phone and name. The submit
 * button validates the fields and passes all five values to FiscalTaxServicePresenter. The
 * presenter answers through the BaseView callbacks: success shows a toast and closes the screen,
 * and netError shows the message. nameList feeds both the grid rows and problemType, so the two
 * stay aligned by index.
 */
package com.galtevo.gczb.home.page;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.home.adapter.FiscalTaxServicesAdapter;
import com.galtevo.gczb.home.presenter.FiscalTaxServicePresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.view.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 财税服务：选择问题类型，填写描述、需求和联系方式后提交
 */
public class FiscalTaxServicesActivity extends BaseActivity implements BaseView {
    /**
     * Views are looked up by hand in initView, not bound by annotation.
     */
    MyRecyclerView rv;
    FiscalTaxServicesAdapter mAdapter;
    EditText edit_description;
    EditText edit_myneeds;
    EditText edit_phonenum;
    EditText edit_name;
    FiscalTaxServicePresenter presenter;
    /**
     * Order matters: entry i here is row i in the adapter, and item clicks map a position back
     * through this list.
     */
    List<String> nameList = new ArrayList<>();
    String problemType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fiscal_tax_services;
    }

    @Override
    public void initView() {
        setTitle("财税服务");
        rv = findViewById(R.id.rv);
        edit_description = findViewById(R.id.edit_description);
        edit_myneeds = findViewById(R.id.edit_myneeds);
        edit_phonenum = findViewById(R.id.edit_phonenum);
        edit_name = findViewById(R.id.edit_name);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSumbit();
            }
        });

        presenter = new FiscalTaxServicePresenter(this);
        mAdapter = new FiscalTaxServicesAdapter(R.layout.item_fiscal_tax);
        rv.setLayoutManager(MyUtils.getTableManager(this, 3));
        rv.setAdapter(mAdapter);
        // The list must be filled before the next line reads nameList.get(0), or that call throws
        // IndexOutOfBoundsException.
        initData();

        // Defaults to the first type, so submitting without tapping any grid cell still sends a
        // value.
        problemType = nameList.get(0);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // setIndex tells the adapter which cell to mark, and problemType follows the same
                // position; tapping position 1, for example, picks the second entry.
                mAdapter.setIndex(position);
                problemType = nameList.get(position);
            }
        });
    }

    private void initData() {
        nameList.add("个人所得税");
        nameList.add("增值税");
        nameList.add("企业所得税");
        nameList.add("社保公积金");
        nameList.add("代理记账");
        nameList.add("税务筹划");
        nameList.add("工商注册");
        nameList.add("发票业务");
        nameList.add("其他");

        mAdapter.addData(nameList);
    }

    @Override
    public void success(int code, Object data) {
        MyUtils.showShort("提交完成，小HI会尽快联系您");
        finish();
    }

    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }

    /**
     * Fields are checked in screen order, and the first empty one stops submission with its own
     * prompt. The text is not trimmed, so a field of only spaces passes the check.
     */
    public void toSumbit() {
        String problemDescription = edit_description.getText().toString();
        String myneed = edit_myneeds.getText().toString();
        String phonenum = edit_phonenum.getText().toString();
        String name = edit_name.getText().toString();

        if (TextUtils.isEmpty(problemDescription)) {
            MyUtils.showShort("请输入问题描述");
            return;
        }
        if (TextUtils.isEmpty(myneed)) {
            MyUtils.showShort("请输入你的需求");
            return;
        }
        if (TextUtils.isEmpty(phonenum)) {
            MyUtils.showShort("请输入您的手机号码");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            MyUtils.showShort("请输入您的名字");
            return;
        }
        // problemType is whatever the grid last selected, or the first entry if nothing was
        // tapped.
        presenter.saveTaxService(problemType, problemDescription, myneed, phonenum, name, this);
    }
}
