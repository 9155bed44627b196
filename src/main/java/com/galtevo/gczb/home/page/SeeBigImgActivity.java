/*
 * Shows the bundled invoice sample image under a fixed title. The image is set from a resource in
 * initView, and a tap on it closes the screen.
 */
package com.galtevo.gczb.home.page;

import android.view.View;
import android.widget.ImageView;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;

/**
 * 发票查验：查看发票样例大图，点击关闭
 */
public class SeeBigImgActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_see_big_img;
    }

    @Override
    public void initView() {
        setTitle("发票样例");
        ImageView imgBig = findViewById(R.id.img_big);
        imgBig.setImageResource(R.mipmap.invoice);
        // The image itself is the only close control on this page.
        imgBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
