/*
 * Shows a list of bank names read from a bundled JSON asset and returns the tapped name to the
 * caller. initView reads the asset text with getJson, parses it with Gson into BankData.DataBean
 * entries and copies their names into a list shown through a plain ArrayAdapter. On a tap, that
 * name is put under the "bankname" extra, RESULT_OK is set and the screen finishes, so the caller
 * is expected to start it for a result.
 */
package com.galtevo.gczb.my.page;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.utils.view.bankname.BankData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择开户行：银行列表来自assets下的bankname.json，选中后返回银行名称（bankname）
 */
public class BankSelectActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_select;
    }

    @Override
    public void initView() {
        setTitle("选择开户行");
        // The anonymous TypeToken subclass keeps the generic List<DataBean> type at runtime so
        // Gson can build the list, which means the asset must hold a JSON array.
        List<BankData.DataBean> banks = new Gson().fromJson(getJson(this, "bankname.json"), new TypeToken<List<BankData.DataBean>>() {
        }.getType());
        // The list is final so the click listener can read it, and its order matches the adapter
        // rows, so position indexes straight to the chosen name.
        final List<String> names = new ArrayList<>();
        for (BankData.DataBean bank : banks) {
            names.add(bank.getName());
        }
        ListView lv_bank = findViewById(R.id.lv_bank);
        lv_bank.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        lv_bank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("bankname", names.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 读取assets下的json文件
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        // try-with-resources closes the reader even on error, and UTF-8 is given explicitly so
        // names decode the same way on every device.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators, which JSON parsing does not need; on an
                // IOException, whatever was read before the failure is returned.
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
