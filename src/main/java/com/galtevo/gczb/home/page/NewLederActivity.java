/*
 * An activity screen that only supplies its layout resource and does no view setup in initView.
 */
package com.galtevo.gczb.home.page;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;

public class NewLederActivity extends BaseActivity{

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_leder;
    }

    @Override
    public void initView() {

    }
}
