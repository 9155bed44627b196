/*
 * Shows a tax-rate list read from a bundled JSON asset. A type of 2 in the intent's "bundle" extra
 * selects the stamp-duty file and title, and any other value selects the excise file. initView
 * sets up the RecyclerView and adapter before calling getData, so the adapter already exists when
 * the result arrives. getData parses the file on a background thread and posts the entity through
 * the handler, which adds the rows on the main thread.
 */
package com.galtevo.gczb.home.page;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.home.adapter.ExciseTaxAdapter;
import com.galtevo.gczb.home.entity.ExciseEntity;
import com.galtevo.gczb.utils.LocalJsonResolutionUtils;
import com.galtevo.gczb.utils.MyUtils;

/**
 * 消费税、印花税税率（type：1为消费税，2为印花税）
 */
public class ExciseTaxActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView rv;

    ExciseTaxAdapter exciseTaxAdapter;

    int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_excise_tax;
    }

    @Override
    public void initView() {
        // getInt falls back to 1 when "type" is absent, so a missing key shows excise rates.
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        setTitle(type == 2 ? "印花税" : "消费税");
        exciseTaxAdapter = new ExciseTaxAdapter(R.layout.item_tax);
        rv.setLayoutManager(MyUtils.getVManager(this));
        rv.setAdapter(exciseTaxAdapter);

        getData();
    }

    private void getData() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Reading and parsing run off the main thread, and no view is touched here.
                String json = LocalJsonResolutionUtils.getJson(ExciseTaxActivity.this, type == 2 ? "stampduty.json" : "excisetax.json");
                ExciseEntity entity = LocalJsonResolutionUtils.JsonToObject(json, ExciseEntity.class);
                Message msg = new Message();
                msg.obj = entity;
                // The handler was built while the activity was being created, so handleMessage
                // runs on that thread, where adapter updates are allowed.
                handler.sendMessage(msg);
            }
        }.start();
    }

    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            ExciseEntity entity = (ExciseEntity) msg.obj;

            // An empty taxrate list leaves the adapter unchanged.
            if (entity.getTaxrate().size() != 0) {
                exciseTaxAdapter.addData(entity.getTaxrate());
            }
        }
    };
}
