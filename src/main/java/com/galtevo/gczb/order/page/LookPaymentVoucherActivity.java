/*
 * Displays one invoice record and a two-column grid of its voucher images, with tap-to-preview and
 * long-press-to-save. initView fills the header TextViews from the Bundle extra "bundle" and hands
 * the raw image list to NewPaymentVoucherAdapter. It also starts a worker thread that turns each
 * entry into a URL through UploadHelper and appends a UserViewInfo to mThumbViewInfoList on the UI
 * thread. A tap refreshes those entries' screen bounds and opens GPreviewBuilder over that list. A
 * long press asks for confirmation, then saves the tapped image's drawing cache to MediaStore.
 */
package com.galtevo.gczb.order.page;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.adapter.NewPaymentVoucherAdapter;
import com.galtevo.gczb.my.entity.UserViewInfo;
import com.galtevo.gczb.utils.MyPermissions;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.UploadHelper;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看发票
 */

public class LookPaymentVoucherActivity extends BaseActivity implements BaseView {
    NewPaymentVoucherAdapter adapter;
    @BindView(R.id.img_item_demand_hall_statuss)
    TextView img_item_demand_hall_statuss;
    @BindView(R.id.tv_item_demand_hall_addresss)
    TextView list_address;
    @BindView(R.id.tv_item_demand_hall_names)
    TextView tv_item_demand_hall_names;
    @BindView(R.id.tv_item_demand_hall_time)
    TextView hy_item_demand_hall_times;
    @BindView(R.id.tv_item_demand_hall_prices)
    TextView tv_item_demand_hall_prices;
    @BindView(R.id.tv_item_demand_hall_classifications)
    TextView tv_item_demand_hall_classifications;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    /**
     * Replaced in initView by the list taken from the Bundle, which is what the adapter and the
     * URL-resolving thread are given.
     */
    List<String> dataList = new ArrayList<>();
    @BindView(R.id.list_resouse)
    TextView list_resouse;
    GridLayoutManager mGridLayoutManager;
    private AlertDialog.Builder builder;
    private Handler mHandler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_voucher;
    }

    @Override
    public void initView() {
        setTitle("查看发票");
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        String mtitle = bundle.getString("mtitle");
        tv_item_demand_hall_names.setText(mtitle);
        String msummary = bundle.getString("msummary");
        tv_item_demand_hall_classifications.setText(msummary);
        String maddress = bundle.getString("maddress");
        list_address.setText(maddress);
        img_item_demand_hall_statuss.setText("未开票");
        int mdays = bundle.getInt("mdays");
        String beginDate = bundle.getString("beginDate");
        String endDate = bundle.getString("endDate");
        hy_item_demand_hall_times.setText(beginDate + " - " + endDate);
        String mamount = bundle.getString("mamount");
        tv_item_demand_hall_prices.setText("¥" + MyUtils.num2thousand(mamount));
        String companyName = bundle.getString("companyName");
        list_resouse.setText("订单来源：" + companyName);
        // Unchecked cast: the "list" extra must be a Serializable list of strings. If it is
        // missing, dataList becomes null and the size() call on the worker thread throws.
        dataList = (List<String>) bundle.getSerializable("list");
        // getPriUrl runs off the main thread. Each result is posted to the UI thread, so
        // mThumbViewInfoList is mutated only there and receives entries in dataList order. Until
        // the loop ends, the preview list can be shorter than the grid.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < dataList.size(); i++) {
                    final String mImageUrl = UploadHelper.getInstance().getPriUrl(LookPaymentVoucherActivity.this, dataList.get(i));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Rect bounds = new Rect();
                            // Each entry starts with an empty Rect; computeBoundsBackward fills in
                            // real bounds just before a preview opens.
                            item = new UserViewInfo(mImageUrl);
                            item.setBounds(bounds);
                            mThumbViewInfoList.add(item);
                        }
                    });
                }
            }
        }).start();
        // The adapter gets the raw list entries, not resolved URLs, and is attached without
        // waiting for the worker thread.
        adapter = new NewPaymentVoucherAdapter(LookPaymentVoucherActivity.this, dataList);
        mGridLayoutManager = new GridLayoutManager(LookPaymentVoucherActivity.this, 2);
        mGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mGridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setmOnItemLongClickListener(new NewPaymentVoucherAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                final ImageView img = (ImageView) view.findViewById(R.id.img_invoice);
                builder = new AlertDialog.Builder(LookPaymentVoucherActivity.this);
                builder.setTitle("保存照片到相册？");
                // The cancel label sits on the positive button and the confirm label on the
                // negative one, so the negative button's listener performs the save.
                builder.setPositiveButton("取消", null);
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Without write permission, the permission is requested and nothing is
                        // saved; the user must long-press again after granting it.
                        if (MyPermissions.isOpenWrite(LookPaymentVoucherActivity.this)) {
                            img.setDrawingCacheEnabled(true);
                            img.buildDrawingCache();
                            // The cache is read 100 ms later, inserted into the system image store
                            // with the title 发票, and then discarded. The toast below is shown at
                            // once, before this runnable runs.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Bitmap shareBitmap = img.getDrawingCache();
                                    MediaStore.Images.Media.insertImage(getContentResolver(), shareBitmap, "发票", "description");
                                    img.destroyDrawingCache();
                                }
                            }, 100);
                            MyUtils.showShort("保存相册成功！");
                        } else {
                            MyPermissions.setWritePermissions(LookPaymentVoucherActivity.this);
                        }
                    }
                });
                builder.show();
            }
        });

        adapter.setmOnItemClickListener(new NewPaymentVoucherAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Bounds are refreshed for the visible items so the preview can start from each
                // thumbnail's screen position. position indexes mThumbViewInfoList, which follows
                // dataList order.
                computeBoundsBackward(mGridLayoutManager.findFirstVisibleItemPosition());
                GPreviewBuilder.from(LookPaymentVoucherActivity.this)
                        .setData(mThumbViewInfoList)
                        .setCurrentIndex(position)
                        .setSingleFling(false)
                        .setDrag(false)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();//启动
            }
        });

    }


    @Override
    public void success(int code, Object data) {

    }


    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }

    ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();
    UserViewInfo item;

    /**
     * Starting at the given adapter position, gives every later entry the global screen rectangle
     * of its img_invoice view, or an empty Rect when that row has no laid-out view. Example: with
     * a first visible position of 2 and six entries, entries 2 to 5 are updated and entries 0 and
     * 1 keep their old bounds.
     */
    private void computeBoundsBackward(int firstCompletelyVisibleItemPosition) {
        for (int i = firstCompletelyVisibleItemPosition; i < mThumbViewInfoList.size(); i++) {
            View itemView = mGridLayoutManager.findViewByPosition(i);
            Rect bounds = new Rect();
            if (itemView != null) {
                ImageView thumbView = (ImageView) itemView.findViewById(R.id.img_invoice);
                thumbView.getGlobalVisibleRect(bounds);
            }
            mThumbViewInfoList.get(i).setBounds(bounds);
        }
    }
}
