/*
 * Shows one issued invoice's details with its images in a two-column grid. Every value comes from
 * the "bundle" extra of the launching intent, including a list of image keys. The adapter displays
 * those keys directly. A background thread turns each key into a private URL and, on the UI
 * thread, appends a preview entry to mThumbViewInfoList. A tap measures thumbnail positions and
 * opens a numbered full-screen preview at that index. A long press offers to save the tapped image
 * to the gallery when write permission is granted.
 */
package com.galtevo.gczb.my.page;

import android.app.AlertDialog;
import android.content.DialogInterface;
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

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.adapter.NewCheckNotesAdapter;
import com.galtevo.gczb.my.entity.UserViewInfo;
import com.galtevo.gczb.utils.MyPermissions;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.UploadHelper;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 新的查看发票
 */
public class NewCheckNotesActivity extends BaseActivity {

    @BindView(R.id.img_item_demand_hall_statuss)
    TextView img_item_demand_hall_statuss;
    @BindView(R.id.tv_item_demand_hall_names)
    TextView tv_item_demand_hall_names;
    @BindView(R.id.tv_item_demand_hall_classifications)
    TextView tv_item_demand_hall_classifications;
    @BindView(R.id.tv_item_demand_hall_prices)
    TextView tv_item_demand_hall_prices;
    @BindView(R.id.tv_item_demand_hall_addresss)
    TextView list_address;                   //装卸货地点
    @BindView(R.id.tv_item_demand_hall_time)
    TextView hy_item_demand_hall_times;   //需求有效期
    @BindView(R.id.list_resouse)
    TextView list_resouse;        //来源
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    List<String> dataList = new ArrayList<>();
    NewCheckNotesAdapter adapter;
    GridLayoutManager mGridLayoutManager;

    private AlertDialog.Builder builder;
    private Handler mHandler = new Handler();
    UserViewInfo item;

    @Override
    public void initView() {
        setTitle("查看发票");

        img_item_demand_hall_statuss.setText("已开票");

        // The intent must carry this extra; without it the first getString fails with a
        // NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("bundle");

        String mtitle = bundle.getString("mtitle");
        tv_item_demand_hall_names.setText(mtitle);
        String msummary = bundle.getString("msummary");
        tv_item_demand_hall_classifications.setText(msummary);
        String maddress = bundle.getString("maddress");
        list_address.setText(maddress);

        int days = bundle.getInt("mdays");
        String startTime = bundle.getString("beginDate");
        String endTime = bundle.getString("endDate");
        // Shown as "start - end", for example "A - B" for beginDate A and endDate B.
        hy_item_demand_hall_times.setText(startTime + " - " + endTime);

        String mamount = bundle.getString("mamount");
        // The amount string goes through num2thousand and gets a ¥ prefix.
        tv_item_demand_hall_prices.setText("¥" + MyUtils.num2thousand(mamount));

        String companyName = bundle.getString("companyName");
        list_resouse.setText("订单来源：" + companyName);

        // The list must have been put in as a serializable List<String>; the loop below and the
        // adapter both read it.
        dataList = (List<String>) bundle.getSerializable("list");
        // URLs are resolved on a worker thread, but each entry is added on the UI thread, so
        // mThumbViewInfoList is only changed there and keeps dataList's order. Right after
        // opening, the preview list can still be shorter than dataList.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < dataList.size(); i++) {
                    final String mImageUrl = UploadHelper.getInstance().getPriUrl(NewCheckNotesActivity.this, dataList
                            .get(i));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Rect bounds = new Rect();
                            item = new UserViewInfo(mImageUrl);
                            // Starts with an empty Rect; computeBoundsBackward fills real bounds
                            // before a preview opens.
                            item.setBounds(bounds);
                            mThumbViewInfoList.add(item);
                        }
                    });

                }
            }
        }).start();
        // The adapter receives the raw keys from the bundle, not the resolved URLs.
        adapter = new NewCheckNotesAdapter(NewCheckNotesActivity.this, dataList);
        // Two columns, scrolling vertically.
        mGridLayoutManager = new GridLayoutManager(NewCheckNotesActivity.this, 2);
        mGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(mGridLayoutManager);
        recyclerView.setAdapter(adapter);

        // 设置长按响应
        adapter.setmOnItemLongClickListener(new NewCheckNotesAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, final int i) {

                final ImageView img = (ImageView) view.findViewById(R.id.img_invoice);
                builder = new AlertDialog.Builder(NewCheckNotesActivity.this);
                builder.setTitle("保存照片到相册？");
                // The button labelled cancel is the positive one and does nothing; the save runs
                // from the negative button labelled confirm.
                builder.setPositiveButton("取消", null);
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Without write permission this only asks for it; the user has to
                        // long-press again to save.
                        if (MyPermissions.isOpenWrite(NewCheckNotesActivity.this)) {
                            // 开启缓存获取Bitmap
                            img.setDrawingCacheEnabled(true);
                            // 延迟在handler中保存图片，并销毁缓存
                            img.buildDrawingCache();
                            // The cached bitmap is read 100 ms later on the main handler, then
                            // inserted into the gallery titled 发票 and the cache destroyed.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Bitmap bitmap = img.getDrawingCache();
                                    MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "发票", "description");
                                    img.destroyDrawingCache();
                                }
                            }, 100);

                            // This toast appears at once, before the delayed save has run.
                            MyUtils.showShort("保存相册成功！");
                        } else {
                            // Asks for write permission.
                            MyPermissions.setWritePermissions(NewCheckNotesActivity
                                    .this);

                        }
                    }
                });
                builder.show();
            }
        });
        adapter.setmOnItemClickListener(new NewCheckNotesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Bounds are refreshed starting at the first visible grid position so the preview
                // can animate from each thumbnail's place on screen.
                computeBoundsBackward(mGridLayoutManager.findFirstVisibleItemPosition());
                GPreviewBuilder.from(NewCheckNotesActivity.this)
                        .setData(mThumbViewInfoList)
                        .setCurrentIndex(i)
                        .setSingleFling(false)
                        .setDrag(false)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });
    }

    /**
     * Preview entries, filled by the worker in initView and read by the preview builder.
     */
    ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();

    /**
     * Runs from the given position to the end of the preview list. Items with a laid-out view get
     * its on-screen rect, and scrolled-off ones get an empty Rect. For example, with the first
     * visible item at 2 and six entries, indices 2 to 5 are updated and entries 0 and 1 keep their
     * earlier bounds.
     */
    private void computeBoundsBackward(int firstVisibleItemPosition) {
        for (int i = firstVisibleItemPosition; i < mThumbViewInfoList.size(); i++) {
            View itemView = mGridLayoutManager.findViewByPosition(i);
            Rect bounds = new Rect();
            if (itemView != null) {
                ImageView thumbView = (ImageView) itemView.findViewById(R.id.img_invoice);
                thumbView.getGlobalVisibleRect(bounds);
            }
            mThumbViewInfoList.get(i).setBounds(bounds);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checknotes_new;
    }

}
