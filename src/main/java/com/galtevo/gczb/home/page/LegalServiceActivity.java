/*
 * Legal service request form. initView fills a three-column grid with nine fixed law categories
 * and records the tapped one in problemType. toSumbit checks the four text fields, then passes
 * them and the category to the presenter. The presenter answers through success, which shows a
 * confirmation toast and closes the screen.
 */
package com.galtevo.gczb.home.page;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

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

public class LegalServiceActivity extends BaseActivity implements BaseView {
    @BindView(R.id.rv)
    MyRecyclerView rv;
    FiscalTaxServicesAdapter mAdapter;
    @BindView(R.id.edit_description)
    EditText edit_description;
    @BindView(R.id.edit_myneeds)
    EditText edit_myneeds;
    @BindView(R.id.edit_phonenum)
    EditText edit_phonenum;
    @BindView(R.id.edit_name)
    EditText edit_name;
    FiscalTaxServicePresenter presenter;
    /**
     * Holds the category labels in the same order as the adapter rows, so a tapped position
     * indexes straight into this list.
     */
    List<String> nameList = new ArrayList<>();
    /**
     * Starts as the first category, so a submit with no tap still sends a type.
     */
    String problemType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_legal_service;
    }

    @Override
    public void initView() {
        setTitle("法律服务");

        presenter = new FiscalTaxServicePresenter(this);
        mAdapter = new FiscalTaxServicesAdapter(R.layout.item_fiscal_tax);
        rv.setLayoutManager(MyUtils.getTableManager(this, 3));
        rv.setAdapter(mAdapter);
        initData();

        // Depends on initData having filled the list. On an empty list, get(0) throws
        // IndexOutOfBoundsException.
        problemType = nameList.get(0);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter,View view , int position) {
                // Keeps the adapter's index and problemType on the same position, so what is shown
                // matches what is sent.
                mAdapter.setIndex(position);
                problemType = nameList.get(position);
            }
        });

    }

    private void initData() {
        nameList.add("劳动法");
        nameList.add("公司法");
        nameList.add("合同法");
        nameList.add("税法");
        nameList.add("民商法");
        nameList.add("经济法");
        nameList.add("会计法");
        nameList.add("个人所得税");
        nameList.add("票据法");

        mAdapter.addData(nameList);
    }

    @Override
    public void success(int code, Object data) {
        MyUtils.showShort("提交完成，小HI会尽快联系您");
        finish();
    }

    @Override
    public void netError(String msg) {
    }

    @OnClick(R.id.btn_submit)
    public void toSumbit() {
        String problemDescription = edit_description.getText().toString();
        String myneed = edit_myneeds.getText().toString();
        String phonenum = edit_phonenum.getText().toString();
        String name = edit_name.getText().toString();

        // The checks run in screen order and stop at the first empty field, so each tap shows one
        // prompt. For example, with a description but a blank needs field, the user sees the needs
        // prompt and nothing is sent. TextUtils.isEmpty counts only an empty string as empty, so
        // text made only of spaces passes.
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
        // Passing this makes the activity the callback whose success method closes the form.
        presenter.saveLawService(problemType, problemDescription, myneed, phonenum, name, this);
    }
}
