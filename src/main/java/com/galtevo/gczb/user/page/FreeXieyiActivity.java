/*
 * Shows one of two bundled agreement texts in a scrolling text view, chosen by the "xieyi" flag in
 * the launching intent's bundle.
 */
package com.galtevo.gczb.user.page;

import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import butterknife.BindView;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.utils.MyUtils;

public class FreeXieyiActivity extends BaseActivity {
    @BindView(R.id.tv_agreement)
    TextView tv;
    int type;

    @Override
    public void initView() {
        setTitle("合作协议");
        // The intent must carry a "bundle" extra; getBoolean gives false when "xieyi" is absent,
        // which selects the second agreement.
        Boolean isPersonal = getIntent().getBundleExtra("bundle").getBoolean("xieyi");
        // ScrollingMovementMethod lets the TextView scroll long text by itself, without an
        // enclosing scroll view.
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (isPersonal) {
            tv.setText(MyUtils.readTxt(mContext, "个体协议.txt"));
        } else {
            tv.setText(MyUtils.readTxt(mContext, "自由职业者合作协议.txt"));
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }
}
