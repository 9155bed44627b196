/*
 * Returns text the user types as a scan result. The OK button passes the field's text to
 * onScanned, which packs a result type and string into the reply intent and closes the screen.
 */
package com.galtevo.gczb.home.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;

/**
 * 扫一扫：返回扫到的内容（result_type 1 成功、result_string 为内容；2 解析失败）。
 * 本机没有摄像头，二维码的内容由用户填入后确定。
 */
public class SecondActivity extends BaseActivity {

    /**
     * Public so the calling screen can read the reply bundle with the same keys and values.
     */
    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;

    private EditText editResult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second;
    }

    @Override
    public void initView() {
        setTitle("扫一扫");
        editResult = findViewById(R.id.edit_qr_result);
        findViewById(R.id.btn_qr_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is passed untrimmed, so spaces alone count as a successful result.
                onScanned(editResult.getText().toString());
            }
        });
    }

    /**
     * 扫码结果返回给调用的页面
     */
    public void onScanned(String result) {
        Bundle bundle = new Bundle();
        // Empty input is reported as a failed scan with an empty string.
        if (TextUtils.isEmpty(result)) {
            bundle.putInt(RESULT_TYPE, RESULT_FAILED);
            bundle.putString(RESULT_STRING, "");
        } else {
            bundle.putInt(RESULT_TYPE, RESULT_SUCCESS);
            bundle.putString(RESULT_STRING, result);
        }
        Intent data = new Intent();
        data.putExtras(bundle);
        // RESULT_OK is set in both cases, so the outcome lives only in RESULT_TYPE; empty input,
        // for example, gives RESULT_OK with type 2.
        setResult(RESULT_OK, data);
        finish();
    }
}
