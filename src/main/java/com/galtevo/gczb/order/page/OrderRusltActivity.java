/*
 * Lists a company's projects for either a search keyword or a month, paging 20 rows at a time into
 * a TotalAdapter inside a pull-to-refresh layout. Each row's buttons open the detail, payment or
 * invoice screens, or pop up bottom dialogs for acceptance and rating. initView wires the row
 * clicks, the refresh callbacks and two RxBus events, then loads page 1, and every later reload
 * goes through cleanData, which resets page, empties the adapter and calls getData. Presenter
 * replies come back through success and netError keyed by a what code, and some of them read
 * dialog fields that were set when a dialog opened.
 */
package com.galtevo.gczb.order.page;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.bus.RxBus;
import com.durian.lib.glide.GlideUtil;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.page.NewCheckNotesActivity;
import com.galtevo.gczb.order.adapter.TotalAdapter;
import com.galtevo.gczb.order.entity.CompanyProjectListEntity;
import com.galtevo.gczb.order.entity.WorkFinshImgUrl;
import com.galtevo.gczb.order.event.WaitFinshWorkEvent;
import com.galtevo.gczb.order.event.WaitPayEvent;
import com.galtevo.gczb.order.presenter.CommpanyPresenter;
import com.galtevo.gczb.order.presenter.EvaluatePresenter;
import com.galtevo.gczb.order.presenter.PersonalPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.hedgehog.ratingbar.RatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderRusltActivity extends BaseActivity implements BaseView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_order)
    MyRecyclerView rv;
    TotalAdapter totalAdapter;
    /**
     * Page number sent with every list request; it starts at 1, is raised before a load-more, is
     * lowered again if that load fails, and is reset to 1 by cleanData.
     */
    private int page = 1;
    CommpanyPresenter commpanyPresenter;
    EvaluatePresenter evaluatePresenter;
    /**
     * Keyword from the launch extras; while it is non-null, getData runs a keyword search.
     */
    private String strSerach;
    /**
     * Month from the launch extras; 0, the value when no month extra arrives, means no month
     * listing.
     */
    private int monthSerach;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Holds whichever dialog was opened last; the button listeners dismiss through it, and
     * onDestroy closes it if it is still showing.
     */
    private AlertDialog dialogs;
    /**
     * Scores of the three rating bars in the evaluation dialog; they are reset to 5 each time that
     * dialog opens and sent on submit.
     */
    private int item1 = 0;
    private int item2 = 0;
    private int item3 = 0;

    /**
     * Image and no-data label of the acceptance dialog, kept as fields because the
     * completion-image reply fills them in success.
     */
    ImageView img_foracceptance;

    TextView tv_nodata;

    /**
     * Last completion-image reply; the acceptance button submits only when it and its data are
     * non-null.
     */
    private WorkFinshImgUrl workFinshImgUrl;

    PersonalPresenter myPagerPersonalProjectPresenter;

    @Override
    public void initView() {
        // Keyword and month come from two differently named bundle extras, so a launch can carry
        // either one; a missing bundle leaves the field at null or 0.
        Bundle bd = getIntent().getBundleExtra("bundle");
        if (bd != null) {
            strSerach = bd.getString("str");
        }
        Bundle bdm = getIntent().getBundleExtra("bundles");
        if (bdm != null) {
            monthSerach = bdm.getInt("month");
        }
        commpanyPresenter = new CommpanyPresenter(this);
        myPagerPersonalProjectPresenter = new PersonalPresenter(this);
        evaluatePresenter = new EvaluatePresenter(this);
        rv.setLayoutManager(MyUtils.getVManager(this));
        totalAdapter = new TotalAdapter(R.layout.item_neworder_new);
        rv.setAdapter(totalAdapter);

        // One listener serves every clickable child of a row: the clicked view's id picks the
        // action, and the row's DataBean is read from the adapter's data at that position.
        totalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
                final CompanyProjectListEntity.DataBean item = (CompanyProjectListEntity.DataBean) adapter.getData().get(position);
                // Tapping the card opens the project detail, passing the row's project id and its
                // finish-click flag inside the extra named bundle.
                if (R.id.card_view == view.getId()) {
                    Intent intent = new Intent(OrderRusltActivity.this, OrderDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isClickFinishStatus", item.isClickFinishStatus());
                    bundle.putString("id", item.getProjectId());
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);

                    if (Build.VERSION.SDK_INT > 27) {
                        overridePendingTransition(0, 0);//设置无切换动画
                    }
                } else if (R.id.btn_item_demand_hall_statuss == view.getId()) {
                    if (item.getProjectStatus() == 10) {
                        // Status 10 requests the completion image before the dialog is built, and
                        // success later fills the dialog's image or its no-data label from the
                        // reply.
                        myPagerPersonalProjectPresenter.workFinshImgUrl(item.getProjectId(), OrderRusltActivity.this);
                        dialogs = new AlertDialog.Builder(OrderRusltActivity.this).create();
                        View views = LayoutInflater.from(OrderRusltActivity.this).inflate(R.layout.dialog_foracceptance, null);

                        Button btn_foracceptance = (Button) views.findViewById(R.id.btn_foracceptance);
                        ImageView img_foracceptance_exit = (ImageView) views.findViewById(R.id.img_foracceptance_exit);
                        img_foracceptance = (ImageView) views.findViewById(R.id.img_foracceptance);
                        TextView tv_project_name = (TextView) views.findViewById(R.id.tv_project_name);
                        tv_nodata = (TextView) views.findViewById(R.id.tv_nodata);
                        tv_project_name.setText(item.getTitle());

                        // Acceptance is refused with a message until a completion-image reply with
                        // data is held; otherwise the finish status is saved and the dialog
                        // closes.
                        btn_foracceptance.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (workFinshImgUrl == null || workFinshImgUrl.getData() == null) {
                                    MyUtils.showShort("亲，接单方暂未完工，无法验收哦！");
                                } else {
                                    commpanyPresenter.savaFinshStatus(item.getProjectId(), OrderRusltActivity.this);
                                    dialogs.dismiss();
                                }

                            }

                        });

                        img_foracceptance_exit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogs.dismiss();
                            }
                        });
                        // A transparent background, full width and bottom gravity pin the dialog
                        // along the bottom edge of the screen.
                        Window window = dialogs.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(R.color.transparent);
                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            window.setGravity(Gravity.BOTTOM);
                        }
                        dialogs.setCanceledOnTouchOutside(true);
                        dialogs.setView(views);
                        dialogs.show();
                    }
                    // Status 4 opens the payment picture screen with the project id, but only when
                    // that id is non-null.
                    if (item.getProjectStatus() == 4) {
                        if (item.getProjectId() == null) {
                            MyUtils.showShort("项目id不能为空!");
                        } else {
                            Intent intent = new Intent(OrderRusltActivity.this, SelectPayMultiplePicActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("id", item.getProjectId());
                            intent.putExtra("bundle", bundle);
                            startActivity(intent);
                        }
                    }
                    // Statuses 6 and 7 show the same dialog_toinvoice layout, whose single button
                    // only closes it.
                    if (item.getProjectStatus() == 6) {
                        dialogs = new AlertDialog.Builder(OrderRusltActivity.this).create();
                        View views = LayoutInflater.from(OrderRusltActivity.this).inflate(R.layout.dialog_toinvoice, null);

                        TextView gotit = (TextView) views.findViewById(R.id.btn_gotit);
                        gotit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogs.dismiss();
                            }
                        });

                        Window window = dialogs.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(R.color.transparent);
                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        }
                        dialogs.setCanceledOnTouchOutside(true);
                        dialogs.setView(views);
                        dialogs.show();
                    }
                    if (item.getProjectStatus() == 7) {
                        dialogs = new AlertDialog.Builder(OrderRusltActivity.this).create();
                        View views = LayoutInflater.from(OrderRusltActivity.this).inflate(R.layout.dialog_toinvoice, null);

                        TextView gotit = (TextView) views.findViewById(R.id.btn_gotit);
                        gotit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogs.dismiss();
                            }
                        });

                        Window window = dialogs.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(R.color.transparent);
                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        }
                        dialogs.setCanceledOnTouchOutside(true);
                        dialogs.setView(views);
                        dialogs.show();
                    }
                    // Status 8 opens the three-bar evaluation dialog only while the row has no
                    // evaluation yet; a row that has one gets no action.
                    if (item.getProjectStatus() == 8 && !item.isHaveEvaluation()) {
                        dialogs = new AlertDialog.Builder(OrderRusltActivity.this).create();
                        View views = LayoutInflater.from(OrderRusltActivity.this).inflate(R.layout.evaluate_pop_window, null);

                        TextView tv_order_detail_title = (TextView) views.findViewById(R.id.tv_order_detail_title);
                        TextView tv_order_detail_person = (TextView) views.findViewById(R.id.tv_order_detail_person);
                        RatingBar ratingbar1 = (RatingBar) views.findViewById(R.id.ratingbar1);
                        RatingBar ratingbar2 = (RatingBar) views.findViewById(R.id.ratingbar2);
                        RatingBar ratingbar3 = (RatingBar) views.findViewById(R.id.ratingbar3);
                        Button btn_submit = (Button) views.findViewById(R.id.btn_submit);
                        tv_order_detail_title.setText(item.getTitle());
                        tv_order_detail_title.setEllipsize(TextUtils.TruncateAt.END);
                        tv_order_detail_person.setText(item.getPersonalCompanyName());
                        // The bars and their score fields both start at 5, so submitting without
                        // touching a bar sends 5 for it.
                        ratingbar1.setStar(5);
                        ratingbar2.setStar(5);
                        ratingbar3.setStar(5);
                        item1 = 5;
                        item2 = 5;
                        item3 = 5;
                        btn_submit.setText("提交");
                        // The float rating is cast to int, which truncates: a rating of 3.5 is
                        // stored as 3.
                        ratingbar1.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                            @Override
                            public void onRatingChange(float ratingCount) {
                                item1 = 0;
                                item1 = (int) ratingCount;
                            }
                        });

                        ratingbar2.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                            @Override
                            public void onRatingChange(float ratingCount) {
                                item2 = 0;
                                item2 = (int) ratingCount;
                            }
                        });

                        ratingbar3.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                            @Override
                            public void onRatingChange(float ratingCount) {
                                item3 = 0;
                                item3 = (int) ratingCount;
                            }
                        });
                        btn_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // After the three scores are sent, autoRefresh fires the refresh
                                // listener, which reloads the list from page 1 through cleanData.
                                evaluatePresenter.saveProjectEvaluation(item.getProjectId(), item1, item2, item3, OrderRusltActivity.this);
                                srl.autoRefresh();
                                dialogs.dismiss();
                            }
                        });
                        Window window = dialogs.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(R.color.transparent);
                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        }
                        dialogs.setCanceledOnTouchOutside(true);
                        dialogs.setView(views);
                        dialogs.show();
                    }
                } else {
                    if (R.id.btn_playcard == view.getId()) {
                        if (item.getProjectStatus() == 8) {
                            Intent intent = new Intent(OrderRusltActivity.this, NewCheckNotesActivity.class);
                            // The company invoice field is split on commas into the list passed as
                            // a serializable extra. "a,b" gives two entries, and because
                            // String.split drops trailing empty pieces, "a," gives one.
                            String[] files = item.getInvoiceFileCompany().split("\\,");
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < files.length; i++) {
                                list.add(files[i]);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("mtitle", item.getTitle());
                            bundle.putString("msummary", item.getSummary());
                            bundle.putString("maddress", item.getAddress());
                            bundle.putInt("mdays", item.getDays());
                            bundle.putString("mamount", item.getAmount());
                            bundle.putInt("mstatus", item.getProjectStatus());
                            bundle.putSerializable("list", (Serializable) list);
                            intent.putExtra("bundle", bundle);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        // The refresh listeners are set and the first page is requested only after the adapter
        // exists, since success appends to it.
        initRefreshLayout();
        getData();

        // Posting either bus event wipes the list and reloads it from page 1.
        RxBus.getInstance().toObservable(this, WaitFinshWorkEvent.class).subscribe(new Consumer<WaitFinshWorkEvent>() {
            @Override
            public void accept(WaitFinshWorkEvent s) throws Exception {
                cleanData();
            }
        });
        RxBus.getInstance().toObservable(this, WaitPayEvent.class).subscribe(new Consumer<WaitPayEvent>() {
            @Override
            public void accept(WaitPayEvent s) throws Exception {
                cleanData();
            }
        });
    }


    /**
     * Sends one list request for each search source that is set, 20 rows per page: a keyword
     * search passes month 0, and a month listing passes an empty keyword. The title follows the
     * source, so month 3 gives 3月订单.
     */
    private void getData() {
        if (strSerach != null) {
            setTitle("搜索订单");
            commpanyPresenter.getCompanyProjectList(strSerach, 0, 0, page, 20, this);
        }
        if (monthSerach != 0) {
            setTitle(monthSerach + "月订单");
            commpanyPresenter.getCompanyProjectList("", monthSerach, 0, page, 20, this);
        }


    }

    @Override
    public void success(int what, Object obj) {
        // Code -14 carries a list page: pending refresh and load-more animations end after 200 ms,
        // the rows are appended, and a page shorter than 20 rows switches off further load-more.
        // For example, a second page of 7 rows after a first page of 20 leaves 27 rows and no more
        // paging.
        if (what == -14) {
            CompanyProjectListEntity companyProjectListEntity = (CompanyProjectListEntity) obj;
            if (srl != null && srl.isRefreshing()) {
                srl.finishRefresh(200);
            }
            if (srl != null && srl.isLoading()) {
                srl.finishLoadmore(200);
            }
            if (companyProjectListEntity.getData().size() < 20) {
                srl.setLoadmoreFinished(true);
            }
            totalAdapter.addData(companyProjectListEntity.getData());
            // The empty view follows the adapter's total, not this page alone, so an empty later
            // page keeps the earlier rows visible.
            if (totalAdapter.getData().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }

        }
        // Code -153 carries the completion-image reply, which is kept for the acceptance button;
        // when it has data, the label is hidden and the image is loaded through GlideUtil on the
        // UI thread.
        if (what == -153) {
            workFinshImgUrl = (WorkFinshImgUrl) obj;
            if (workFinshImgUrl.getData() == null) {
                tv_nodata.setVisibility(View.VISIBLE);
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_nodata.setVisibility(View.GONE);
                        GlideUtil.bannerImg(OrderRusltActivity.this, img_foracceptance, workFinshImgUrl.getData());
                    }
                });
            }
        }
        // Code -171 only reports that acceptance succeeded; the list is not reloaded here.
        if (what == -171) {
            MyUtils.showShort("验收成功");
        }
    }

    @Override
    public void netError(String msg) {
        if (srl != null && srl.isRefreshing()) {
            srl.finishRefresh(200);
        }
        if (srl != null && srl.isLoading()) {
            page--;
            srl.finishLoadmore(200);
        }
        MyUtils.showShort(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_ruslt;
    }

    /**
     * 清空listview所有数据
     */
    private void cleanData() {
        page = 1;
        srl.setLoadmoreFinished(false);
        if (totalAdapter != null) {
            totalAdapter.cleanRV();
        }
        getData();
    }

    /**
     * 初始化刷新列表
     */
    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                cleanData();
            }
        });
        // Load-more raises page before fetching; success appends the result, and netError lowers
        // page again on failure.
        srl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed is dismissed here, so its window
        // does not outlive the activity.
        if (dialogs != null && dialogs.isShowing()) {
            dialogs.dismiss();
        }
    }
}
