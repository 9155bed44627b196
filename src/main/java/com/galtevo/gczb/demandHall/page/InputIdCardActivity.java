/*
 * Shows the ID number entry screen: it supplies the layout and title, and leaves both BaseView
 * callbacks empty, so any network result or error reaching it is ignored.
 */
package com.galtevo.gczb.demandHall.page;

import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;

/**
 * 输入身份证号
 */
public class InputIdCardActivity extends BaseActivity implements BaseView {


    @Override
    public void initView() {
        setTitle("输入身份");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_id_card;
    }

    @Override
    public void success(int typeCode, Object t) {

    }

    @Override
    public void netError(String msg) {

    }
}
