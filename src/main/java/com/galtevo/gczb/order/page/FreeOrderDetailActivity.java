/*
 * Shows an open order's details from the intent's "bundle" extra and lets the user take the order
 * while the agreement is ticked. The agreement toggle keeps its state in isChanged. recevOrder
 * checks that state before passing the order id to FreeLaborSingnedActivity and closing this
 * screen. The agreement link opens FreeXieyiActivity with "xieyi" set to false. success and
 * netError are empty here.
 */
package com.galtevo.gczb.order.page;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.user.page.FreeXieyiActivity;
import com.galtevo.gczb.utils.MyUtils;

public class FreeOrderDetailActivity extends BaseActivity implements BaseView {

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

    @BindView(R.id.rb_agreement)
    ImageView rb_agreement;

    @BindView(R.id.tvInclude)
    TextView tvInclude;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_order_detail;
    }

    /**
     * true means the agreement is ticked. It starts as true, so the order can be taken without
     * touching the toggle.
     */
    boolean isChanged = true;

    @OnClick(R.id.rb_agreement)
    public void imgResource() {

        // Each tap flips the state. The first tap shows free_oselect_no and unticks the agreement;
        // the next tap shows free_oselect again.
        if (isChanged) {
            rb_agreement.setBackgroundResource(R.mipmap.free_oselect_no);
        } else {
            rb_agreement.setBackgroundResource(R.mipmap.free_oselect);
        }
        isChanged = !isChanged;
    }

    @OnClick(R.id.xieyi)
    public void xieyi() {
        Intent intent = new Intent(this, FreeXieyiActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("xieyi", false);
        intent.putExtra("bundle", bundle);
        startActivity(intent);

        if (Build.VERSION.SDK_INT > 27) {
            overridePendingTransition(0, 0);
        }

    }

    @Override
    public void initView() {
        setTitle("订单详情");
        // A missing "bundle" extra makes getBundleExtra return null, and initView throws. Missing
        // string keys show as null, or as "null" in the date range.
        final String content = getIntent().getBundleExtra("bundle").getString("content");
        final String beginDate = getIntent().getBundleExtra("bundle").getString("beginDate");
        final String finishDate = getIntent().getBundleExtra("bundle").getString("finishDate");
        final String name = getIntent().getBundleExtra("bundle").getString("name");
        final String no = getIntent().getBundleExtra("bundle").getString("no");
        final String projectAmount = getIntent().getBundleExtra("bundle").getString("projectAmount");
        final String publishCompany = getIntent().getBundleExtra("bundle").getString("publishCompany");
        final String orderAmount = getIntent().getBundleExtra("bundle").getString("orderAmount");
        // getBoolean returns false when the key is absent, so the value is never null and the tax
        // label stays empty.
        final Boolean haveIncludeFee = getIntent().getBundleExtra("bundle").getBoolean("haveIncludeFee");

        // The amount shown is orderAmount, formatted by num2thousand.
        tv_order_detail_projec_amount.setText(MyUtils.num2thousand(orderAmount));
        tv_order_detail_name.setText(name);

        tv_order_detail_id.setText(no);
        tv_order_detail_industry_type.setText(publishCompany);
        tv_order_detail_starte_time.setText(beginDate + " - " + finishDate);
        tv_order_detail_describe.setText(content);


        if (haveIncludeFee) {
            tvInclude.setText("(含税)");
        } else {
            tvInclude.setText("");
        }
    }


    @OnClick(R.id.recevOrder)
    public void recevOrder() {

        // While the agreement is unticked, a message is shown and nothing else happens.
        if (!isChanged) {
            MyUtils.showShort("请您同意并勾选《合作协议》");
            return;
        }

        Intent intent = new Intent(this, FreeLaborSingnedActivity.class);
        // Only the id is passed on; the signing screen reads it back from its own "bundle" extra.
        String id = getIntent().getBundleExtra("bundle").getString("id");
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        intent.putExtra("bundle", bundle);

        startActivity(intent);

        // Finishing here removes this screen, so pressing back on the signing screen does not
        // return to it.
        finish();
    }

    @Override
    public void success(int requestType, Object response) {

    }

    @Override
    public void netError(String msg) {

    }

}
