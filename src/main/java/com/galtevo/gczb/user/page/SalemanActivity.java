/*
 * Shows a list of names passed in the "datalist" extra and returns the tapped name, with its list
 * index, to the screen that started this one. The returned result is RESULT_OK carrying
 * "salemanname" and "saleid".
 */
package com.galtevo.gczb.user.page;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SalemanActivity extends BaseActivity {

    List<String> dataList;
    SalemanAdapter salemanAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_saleman;
    }

    @Override
    public void initView() {

        setTitle("选择业务员");
        // This empty list is replaced at once by the extra, so dataList is null when the caller
        // sends no "datalist".
        dataList = new ArrayList<>();

        // The unchecked cast needs the extra to be a serializable List of String.
        dataList = (List<String>) getIntent().getSerializableExtra("datalist");

        RecyclerView recyclerView = findViewById(R.id.saleman_rv);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        salemanAdapter = new SalemanAdapter(this, dataList);
        recyclerView.setAdapter(salemanAdapter);

        salemanAdapter.setmOnItemClickListener(new SalemanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent();
                //传回选中的业务员名字和位置
                intent.putExtra("salemanname", dataList.get(position));
                // saleid is the row index in the passed list, not an identifier from the data.
                intent.putExtra("saleid", position);
                // The caller receives this intent as the activity result and then this screen
                // closes.
                SalemanActivity.this.setResult(RESULT_OK, intent);
                SalemanActivity.this.finish();
            }
        });
    }
}
