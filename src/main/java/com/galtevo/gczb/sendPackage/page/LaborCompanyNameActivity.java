/*
 * Shows a list of company names passed in by the caller and returns the one the user taps. The
 * names arrive as the serializable extra "datalist" and are shown through LaborCompanyAdapter in a
 * vertical RecyclerView. A tap finishes the screen with RESULT_OK, putting the name under
 * "companyname" and its list position under "companyid".
 */
package com.galtevo.gczb.sendPackage.page;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.sendPackage.adapter.LaborCompanyAdapter;

import java.util.ArrayList;
import java.util.List;

public class LaborCompanyNameActivity extends BaseActivity {
    @BindView(R.id.rv_laborcompany_name)
    RecyclerView rv_laborcompanyname;
    LaborCompanyAdapter laborCompanyAdapter;
    List<String> dataList ;

    @Override
    public void initView() {
        setTitle("选择劳务公司");
        dataList = new ArrayList<>();
        // This replaces the empty list just created. If the caller sent no "datalist" extra,
        // dataList becomes null.
        dataList = (List<String>) getIntent().getSerializableExtra("datalist");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_laborcompanyname.setLayoutManager(manager);
        laborCompanyAdapter = new LaborCompanyAdapter(this,dataList);
        rv_laborcompanyname.setAdapter(laborCompanyAdapter);
        laborCompanyAdapter.setmOnItemClickListener(new LaborCompanyAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent();
                intent.putExtra("companyname",dataList.get(i));
                // The id returned is the list position. For example, tapping the third name
                // returns 2.
                intent.putExtra("companyid",i);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_labor_company_name;
    }
}
