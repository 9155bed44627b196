/*
 * Shows a contract PDF. initView reads the url and type from the intent's "bundle" extra and sets
 * the title from type. When no url came it shows the no-data layout; otherwise it resolves the url
 * through UploadHelper's getPriUrl and opens a stream to that address on a background thread,
 * because Android refuses network connections on the main thread. The open stream is then handed
 * to the PDFView through runOnUiThread, since views may only be touched on the UI thread.
 */
package com.galtevo.gczb.labor_user.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.utils.UploadHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 查看合同（PDF）：bundle 里的 url 为合同文件地址或私有文件 key，type 为 1 时是合同协议范本
 */
public class ContractsActivity extends BaseActivity {

    @BindView(R.id.pdfview)
    PDFView pdf;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Stays null when the bundle is missing, and the empty check below treats that like an empty
     * url.
     */
    String url;
    /**
     * Defaults to 0 when the bundle or key is absent, so only an explicit 1 gives the 合同协议 title.
     */
    int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contracts;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            url = bundle.getString("url");
            type = bundle.getInt("type");
        }
        setTitle(type == 1 ? "合同协议" : "合同");
        // TextUtils.isEmpty is true for both null and "", so a missing bundle or key ends here
        // with the no-data view and no thread started.
        if (TextUtils.isEmpty(url)) {
            llNoData.setVisibility(View.VISIBLE);
            pdf.setVisibility(View.GONE);
            return;
        }
        llNoData.setVisibility(View.GONE);
        pdf.setVisibility(View.VISIBLE);
        // Resolved on the main thread and made final so the anonymous Runnable below can capture
        // it.
        final String fileUrl = UploadHelper.getInstance().getPriUrl(mContext, url);
        //子线程打开合同文件，主线程显示
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Blocks only this worker thread until the server answers. An IOException is
                    // just printed, leaving the PDFView visible but empty.
                    final InputStream inputStream = new URL(fileUrl).openConnection().getInputStream();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // load starts rendering from page 0 with vertical swiping, double-tap
                            // zoom, no password and no scroll handle.
                            pdf.fromStream(inputStream)
                                    .enableSwipe(true)
                                    .swipeHorizontal(false)
                                    .enableDoubletap(true)
                                    .defaultPage(0)
                                    .enableAnnotationRendering(true)
                                    .password(null)
                                    .scrollHandle(null)
                                    .enableAntialiasing(true)
                                    .spacing(0)
                                    .load();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
