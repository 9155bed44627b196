/*
 * Result screen. initView reads a title and a message from the launching intent's "bundle" extra
 * and shows them as the screen title and text; the button closes the screen.
 */
package com.galtevo.gczb.user.page;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;

public class SubmitSucceedActivity extends BaseActivity{

    @BindView(R.id.tv_submit_status)
    TextView tv;

    @OnClick(R.id.btn_submit_succceed)
    public void to() {
        finish();

    }
    String passWord=null;

    @Override
    public void initView() {
   // Throws NullPointerException when the intent has no "bundle" extra. A missing key gives null,
   // which shows as empty text.
   String title=getIntent().getBundleExtra("bundle").getString("title");
   String content=getIntent().getBundleExtra("bundle").getString("context");
   setTitle(title);
   tv.setText(content);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_succeed;
    }
}
