/*
 * Shows the contract files passed in as arguments. Paths ending in ".pdf" are opened from a
 * resolved URL and rendered in the PDFView, while every other path's resolved URL is collected and
 * handed to the list adapter. getInstance stores the paths in the arguments, and init reads them
 * back, sets up the list and the empty state, then starts a background thread. That thread
 * resolves each path through UploadHelper, posts PDF loading to the view's UI thread, and finally
 * messages the handler, which adds the collected URLs to the adapter on the thread that owns it.
 */
package com.galtevo.gczb.my.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.my.adapter.FrameworkContractAdapter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.UploadHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class FrameworkContractFragment extends BaseFragment {
    /**
     * Raw file paths read from the arguments in init.
     */
    List<String> lists;
    /**
     * Filled only by the background thread, with the resolved URLs of non-PDF paths; the handler
     * reads it after the thread's final message.
     */
    List<String> listsUrl;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.pdfview)
    PDFView pdf;
    @BindView(R.id.rv_framework_contract)
    RecyclerView rv;
    FrameworkContractAdapter mAdapter;
    public static FrameworkContractFragment getInstance(List<String> lists) {
        FrameworkContractFragment fragment = new FrameworkContractFragment();
        Bundle args = new Bundle();
        // The paths are copied into an ArrayList because Bundle stores string lists only as
        // ArrayList; a null list makes this constructor throw.
        args.putStringArrayList("lists", new ArrayList<>(lists));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment. It
     * ignores the message contents, so any message adds the whole of listsUrl to the adapter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mAdapter.addData(listsUrl);
        }
    };
    @Override
    protected void init(View view) {
        lists = getArguments().getStringArrayList("lists");
        listsUrl = new ArrayList<>();
        rv.setLayoutManager(MyUtils.getVManager(getActivity()));
        mAdapter = new FrameworkContractAdapter(R.layout.item_agreement);
        rv.setAdapter(mAdapter);
        // With no paths, only the no-data view is shown and no thread is started.
        if (lists.size() == 0){
            llNoData.setVisibility(View.VISIBLE);
            pdf.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
        } else {

            pdf.setVisibility(View.VISIBLE);
            rv.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            // URL resolution and opening connections run off the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < lists.size(); i++) {
                        String privateUrl = UploadHelper.getInstance().getPriUrl(getActivity(), lists.get(i));
                        // The check compares the last four characters case-sensitively, so "a.pdf"
                        // goes to the viewer while "a.PDF" goes to the list.
                        if (lists.get(i).substring(lists.get(i).length() - 4).equals(".pdf")){

                            URL url = null;
                            try {
                                url = new URL(privateUrl);
                                URLConnection conn = null;
                                try {
                                    conn = url.openConnection();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                InputStream inputStream = null;
                                try {
                                    inputStream = conn.getInputStream();
                                    final InputStream stream = inputStream;
                                    // PDFView must be driven on its UI thread, so the opened
                                    // stream is handed over through post; every PDF in the list
                                    // posts its own load onto the same view.
                                    pdf.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            pdf.fromStream(stream)
                                                    .enableSwipe(true)//滑动
                                                    .swipeHorizontal(false)    //    横向
                                                    .enableDoubletap(true) //双击
                                                    .defaultPage(0)
                                                    .enableAnnotationRendering(true) //显示注释
                                                    .password(null)
                                                    .scrollHandle(null)
                                                    .enableAntialiasing(true)
                                                    .spacing(0)                    //页面之间的距离
                                                    .load();
                                        }
                                    });
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }

                        } else {
                            listsUrl.add(privateUrl);
                        }
                    }
                    // The message is sent only after the loop ends, so the handler sees every
                    // non-PDF URL at once.
                    Message message = Message.obtain();
                    handler.sendMessage(message);
                }

            }).start();
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getData();
    }

    private void getData() {
    }

    @Override
    protected int setView() {
        return R.layout.fragment_framework_contract;
    }
}
