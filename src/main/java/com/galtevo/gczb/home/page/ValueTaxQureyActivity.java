/*
 * Shows the value-added-tax rate table. initView sets up a vertical list backed by TaxQureyAdapter
 * and calls getData, which parses "taxtate.json" through LocalJsonResolutionUtils into a
 * TaxQureyEntity on a worker thread. The entity is then posted to a Handler, which appends its
 * taxrate list to the adapter.
 */
package com.galtevo.gczb.home.page;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.home.adapter.TaxQureyAdapter;
import com.galtevo.gczb.home.entity.TaxQureyEntity;
import com.galtevo.gczb.utils.LocalJsonResolutionUtils;
import com.galtevo.gczb.utils.MyUtils;

public class ValueTaxQureyActivity extends BaseActivity {


    @BindView(R.id.rv)
    RecyclerView rv;

    TaxQureyAdapter taxQureyAdapter;

    TaxQureyEntity entity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_value_tax_qurey;
    }

    @Override
    public void initView() {
        setTitle("增值税");
        taxQureyAdapter = new TaxQureyAdapter(R.layout.item_tax);
        rv.setLayoutManager(MyUtils.getVManager(this));
        rv.setAdapter(taxQureyAdapter);

        getData();
    }

    private void getData() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Loading and parsing happen off the UI thread; the result travels back in
                // msg.obj.
                String json = LocalJsonResolutionUtils.getJson(ValueTaxQureyActivity.this, "taxtate.json");
                entity = LocalJsonResolutionUtils.JsonToObject(json, TaxQureyEntity.class);
                Message msg = new Message();
                msg.obj = entity;
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, the
     * main thread, so handleMessage can change the adapter.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            TaxQureyEntity entity = (TaxQureyEntity) msg.obj;

            // An empty rate list leaves the adapter unchanged.
            if (entity.getTaxrate().size() != 0) {
                taxQureyAdapter.addData(entity.getTaxrate());
            }
        }
    };
}
