/*
 * Shows a finished order's details, taken from the "bundle" extra of the launching intent, and
 * lets the user open the dialer with a fixed number. initView copies seven strings into the bound
 * TextViews and then asks UserPresenter for the user's detail info. The answer comes back through
 * success, keyed by request type, and the work address in it is stored in shared preferences.
 * Network errors only show a short message.
 */
package com.galtevo.gczb.order.page;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.entity.UserEntity;
import com.galtevo.gczb.my.presenter.UserPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SharedPreferencesUtils;

public class FreeHistoryOrderDetailActivity extends BaseActivity implements BaseView {

    @BindView(R.id.tv_order_detail_projec_amount)
    TextView tv_order_detail_projec_amount;
    @BindView(R.id.tv_order_detail_name)
    TextView tv_order_detail_name;
    @BindView(R.id.tv_order_detail_id)
    TextView tv_order_detail_id;
    @BindView(R.id.tv_order_detail_industry_type)
    TextView tv_order_detail_industry_type;
    @BindView(R.id.tv_order_detail_starte_time)
    TextView tv_order_detail_starte_time;
    @BindView(R.id.tv_order_detail_describe)
    TextView tv_order_detail_describe;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_historder_detail;
    }

    UserPresenter userPresenter;

    @OnClick(R.id.tvTwo)
    public void tvTwo() {

        // ACTION_DIAL opens the dialer with the number filled in and does not place the call. On
        // API levels above 27, the transition animation is turned off.
        Intent localIntent = new Intent("android.intent.action.DIAL");
        localIntent.setData(Uri.parse("tel:400 000 0000"));
        startActivity(localIntent);
        if (Build.VERSION.SDK_INT > 27) {
            overridePendingTransition(0, 0);
        }

    }

    @Override
    public void initView() {
        setTitle("订单");

        // Each read assumes the "bundle" extra exists; if it is absent, getBundleExtra returns
        // null and initView throws. A missing key yields null, and string concatenation turns that
        // into the text "null". For example, beginDate "A" with no finishDate shows "A - null".
        final String content = getIntent().getBundleExtra("bundle").getString("content");
        final String beginDate = getIntent().getBundleExtra("bundle").getString("beginDate");
        final String finishDate = getIntent().getBundleExtra("bundle").getString("finishDate");
        final String name = getIntent().getBundleExtra("bundle").getString("name");
        final String no = getIntent().getBundleExtra("bundle").getString("no");
        final String projectAmount = getIntent().getBundleExtra("bundle").getString("projectAmount");
        final String publishCompany = getIntent().getBundleExtra("bundle").getString("publishCompany");

        tv_order_detail_projec_amount.setText(projectAmount);
        tv_order_detail_name.setText(name);
        tv_order_detail_id.setText(no);
        tv_order_detail_industry_type.setText(publishCompany);
        tv_order_detail_starte_time.setText(beginDate + " - " + finishDate);
        tv_order_detail_describe.setText(content);
        // The presenter gets this activity as its view, so its results arrive in success and
        // netError.
        userPresenter = new UserPresenter(this);
        userPresenter.getDetailInfo(mContext);

    }


    @Override
    public void success(int requestType, Object response) {
        switch (requestType) {
            // Only request type -240 is handled, and other types are ignored. The response is cast
            // to UserEntity, so for this code it must be of that type.
            case -240:
                UserEntity entity = (UserEntity) response;

                String contactNameD = entity.getData().getContactsName();
                /*客户地址 */
                String workAddr = entity.getData().getWorkAddr();
                // The work address is stored as-is under "personAddress", even if the server sent
                // null or an empty value.
                SharedPreferencesUtils.put(FreeHistoryOrderDetailActivity.this, "personAddress", workAddr);


                break;
        }
    }

    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }


}
