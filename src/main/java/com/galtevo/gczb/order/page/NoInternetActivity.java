/*
 * Simple screen with an error TextView whose only action, the reOrder button, finishes the
 * activity; initView sets nothing up.
 */
package com.galtevo.gczb.order.page;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;

public class NoInternetActivity extends BaseActivity {
    @BindView(R.id.codeError)
    TextView codeError;

    private Boolean strSerach;
    private int eccode;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_internet;
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.reOrder})
    public void toReOrder() {
        finish();
    }
}
