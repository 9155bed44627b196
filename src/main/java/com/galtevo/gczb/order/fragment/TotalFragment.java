/*
 * Shows the signed-in user's projects as a paged list with pull-to-refresh and load-more, and
 * turns taps on each row into the next step for that project. Taps on a row's child views branch
 * first on the view id and then on the project status. Depending on that pair, a tap opens the
 * detail screen, the payment-picture or notes screens, an acceptance dialog, an info dialog or a
 * three-score rating dialog. The presenters report back through the BaseView callbacks success and
 * netError, and each result is told apart by an int flag. The page counter, the refresh layout and
 * the adapter are shared by the refresh and load-more callbacks, the RxBus event handlers and
 * those two callbacks. This makes cleanData the single path that resets the list and reloads from
 * page 1.
 */
package com.galtevo.gczb.order.fragment;

import android.annotation.SuppressLint;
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
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.my.page.NewCheckNotesActivity;
import com.galtevo.gczb.order.adapter.TotalAdapter;
import com.galtevo.gczb.order.entity.CompanyProjectListEntity;
import com.galtevo.gczb.order.entity.WorkFinshImgUrl;
import com.galtevo.gczb.order.event.WaitFinshWorkEvent;
import com.galtevo.gczb.order.event.WaitPayEvent;
import com.galtevo.gczb.order.page.OrderDetailActivity;
import com.galtevo.gczb.order.page.SelectPayMultiplePicActivity;
import com.galtevo.gczb.order.presenter.CommpanyPresenter;
import com.galtevo.gczb.order.presenter.EvaluatePresenter;
import com.galtevo.gczb.order.presenter.PersonalPresenter;
import com.galtevo.gczb.user.event.LoginEvent;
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

/**
 * Acts as the BaseView for all three presenters, so every asynchronous result for this screen ends
 * in success or netError below.
 */
public class TotalFragment extends BaseFragment implements BaseView {

    /**
     * List of project rows; init gives it a vertical layout manager and the TotalAdapter.
     */
    @BindView(R.id.rv_order)
    MyRecyclerView rv;
    /**
     * Its refresh and load-more callbacks drive page and cleanData; success and netError end
     * whichever animation is running.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srl;

    /**
     * Empty-state panel, shown only when a list result leaves the adapter with zero rows.
     */
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * 1-based page index sent with every list request. Load-more increments it before fetching,
     * netError decrements it after a failed load-more, and cleanData resets it to 1.
     */
    private int page = 1;

    @Override
    protected int setView() {
        return R.layout.fragment_orders;
    }

    /**
     * Holds rows from every page loaded so far, because success appends with addData. Rows are
     * cleared only by cleanRV inside cleanData.
     */
    TotalAdapter totalAdapter;


    /**
     * The three presenters are created in init with this fragment as their view, so their results
     * all come back through success or netError.
     */
    CommpanyPresenter commpanyPresenter;
    PersonalPresenter myPagerPersonalProjectPresenter;
    EvaluatePresenter evaluatePresenter;


    /**
     * One field shared by every popup; each new popup overwrites it. The close buttons, the submit
     * buttons and onHiddenChanged all act on whichever dialog was assigned last.
     */
    private AlertDialog dialog;
    /**
     * Set when success receives flag -153. The acceptance button reads it to decide between
     * submitting and showing a toast. Opening a new acceptance dialog does not clear it, so it
     * keeps the previous value until the next -153 result replaces it.
     */
    private WorkFinshImgUrl workFinshImgUrl;
    private String imgUrl;
    /**
     * The three scores from the rating dialog. They are reset to 5 each time that dialog opens,
     * changed by its rating bars, and sent together on submit.
     */
    private int item1 = 0;
    private int item2 = 0;
    private int item3 = 0;
    /**
     * Views inside the most recently built acceptance dialog; they stay null until one is opened.
     * success writes the fetched image or the empty-state text into them.
     */
    ImageView img_foracceptance;
    TextView tv_nodata;

    /**
     * CheckResult is suppressed because the Disposables returned by the RxBus subscribe calls
     * below are not kept.
     */
    @Override
    @SuppressLint("CheckResult")
    protected void init(View view) {


        commpanyPresenter = new CommpanyPresenter(this);
        myPagerPersonalProjectPresenter = new PersonalPresenter(this);
        evaluatePresenter = new EvaluatePresenter(this);


        rv.setLayoutManager(MyUtils.getVManager(getActivity()));

        totalAdapter = new TotalAdapter(R.layout.item_neworder_new);
        rv.setAdapter(totalAdapter);


        // One listener serves every child click in every row. The row's bean is fetched by
        // position, then the code branches on the clicked view id and after that on the project
        // status.
        totalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding only CompanyProjectListEntity.DataBean
                // items.
                CompanyProjectListEntity.DataBean dataBean = (CompanyProjectListEntity.DataBean) adapter.getData().get(position);
                // Tapping the card opens the order detail screen with the finish flag, the project
                // id and the company name. They are packed in a Bundle stored under the extra key
                // "bundle".
                if (R.id.card_view == view.getId()) {
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);

                    Bundle b = new Bundle();
                    b.putBoolean("isClickFinishStatus", dataBean.isClickFinishStatus());
                    b.putString("id", dataBean.getProjectId());
                    b.putString("companyName", dataBean.getCompanyName());
                    intent.putExtra("bundle", b);
                    startActivity(intent);
                    // On API levels above 27, overridePendingTransition(0, 0) turns off the
                    // activity switch animation.
                    if (Build.VERSION.SDK_INT > 27) {
                        getActivity().overridePendingTransition(0, 0);
                    }
                } else if (R.id.btn_item_demand_hall_statuss == view.getId()) {
                    // The image request is sent before the dialog is built. Its answer arrives
                    // later as flag -153 in success, which fills img_foracceptance and tv_nodata
                    // of this dialog.
                    if (dataBean.getProjectStatus() == 10) {
                        myPagerPersonalProjectPresenter.workFinshImgUrl(dataBean.getProjectId(), getActivity());
                        dialog = new AlertDialog.Builder(getActivity()).create();

                        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_foracceptance, null);
                        Button btn_foracceptance = (Button) inflate.findViewById(R.id.btn_foracceptance);
                        ImageView img_foracceptance_exit = (ImageView) inflate.findViewById(R.id.img_foracceptance_exit);
                        img_foracceptance = (ImageView) inflate.findViewById(R.id.img_foracceptance);
                        TextView tv_project_name = (TextView) inflate.findViewById(R.id.tv_project_name);
                        tv_nodata = (TextView) inflate.findViewById(R.id.tv_nodata);
                        tv_project_name.setText(dataBean.getTitle());
                        btn_foracceptance.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Submission is allowed only once a -153 result with non-null data
                                // has arrived. Otherwise a toast is shown and the dialog stays
                                // open. The acceptance result comes back as flag -171.
                                if (workFinshImgUrl == null || workFinshImgUrl.getData() == null) {
                                    MyUtils.showShort("亲，接单方暂未完工，无法验收哦！");
                                } else {
                                    commpanyPresenter.savaFinshStatus(dataBean.getProjectId(), getActivity());
                                    dialog.dismiss();
                                }
                            }
                        });
                        img_foracceptance_exit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        // getWindow can return null, hence the check. A transparent background
                        // lets the inflated layout draw its own shape, and MATCH_PARENT spans the
                        // dialog across the screen width.
                        Window window = dialog.getWindow();
                        if (null != window) {
                            window.setBackgroundDrawableResource(R.color.transparent);
                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            window.setGravity(Gravity.CENTER);
                        }
                        // Tapping outside the dialog also closes it, besides the exit icon.
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setView(inflate);
                        dialog.show();
                    }
                    // Opens the payment-picture screen with the project id. If the id is null,
                    // only a toast is shown and nothing is started.
                    if (dataBean.getProjectStatus() == 4) {
                        Intent intent = new Intent(getActivity(), SelectPayMultiplePicActivity.class);
                        Bundle bundle = new Bundle();
                        if (null != dataBean.getProjectId()) {
                            bundle.putString("id", dataBean.getProjectId());
                            intent.putExtra("bundle", bundle);
                            startActivity(intent);
                        } else {
                            MyUtils.showShort("项目id不能为空!");
                        }
                    }
                    // Statuses 6 and 7 build the same dialog_toinvoice popup, whose only control
                    // closes it.
                    if (dataBean.getProjectStatus() == 6) {
                        dialog = new AlertDialog.Builder(getActivity()).create();

                        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_toinvoice, null);
                        TextView pwTv06 = (TextView) inflate.findViewById(R.id.btn_gotit);
                        pwTv06.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        Window window = dialog.getWindow();
                        if (null != window) {
                            window.setBackgroundDrawableResource(R.color.transparent);
                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        }
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setView(inflate);
                        dialog.show();
                    }
                    if (dataBean.getProjectStatus() == 7) {
                        dialog = new AlertDialog.Builder(getActivity()).create();

                        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_toinvoice, null);
                        TextView pwTv07 = (TextView) inflate.findViewById(R.id.btn_gotit);
                        pwTv07.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        Window window = dialog.getWindow();
                        if (null != window) {
                            window.setBackgroundDrawableResource(R.color.transparent);
                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        }
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setView(inflate);
                        dialog.show();
                    }

                    // Statuses 8 and 9 open the same rating dialog, and only while the project has
                    // no evaluation yet; once evaluated, the button does nothing here.
                    if (dataBean.getProjectStatus() == 8) {
                        if (!dataBean.isHaveEvaluation()) {
                            dialog = new AlertDialog.Builder(getActivity()).create();
                            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.evaluate_pop_window, null);
                            TextView tv_order_detail_title = (TextView) inflate.findViewById(R.id.tv_order_detail_title);
                            TextView tv_order_detail_person = (TextView) inflate.findViewById(R.id.tv_order_detail_person);

                            RatingBar ratingbar1 = (RatingBar) inflate.findViewById(R.id.ratingbar1);
                            RatingBar ratingbar2 = (RatingBar) inflate.findViewById(R.id.ratingbar2);
                            RatingBar ratingbar3 = (RatingBar) inflate.findViewById(R.id.ratingbar3);
                            Button btnsubmit = (Button) inflate.findViewById(R.id.btn_submit);

                            tv_order_detail_title.setText(dataBean.getTitle());
                            tv_order_detail_title.setEllipsize(TextUtils.TruncateAt.END);
                            tv_order_detail_person.setText(dataBean.getPersonalCompanyName());
                            ratingbar1.setStar(5);
                            ratingbar2.setStar(5);
                            ratingbar3.setStar(5);

                            // The scores are set to match the bars' initial 5 stars, so submitting
                            // without touching the bars sends 5, 5, 5.
                            item1 = 5;
                            item2 = 5;
                            item3 = 5;

                            btnsubmit.setText("提交");

                            ratingbar1.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                                @Override
                                public void onRatingChange(float RatingCount) {
                                    // The cast drops any fraction, so a change to 3.5 stars stores
                                    // 3.
                                    item1 = 0;
                                    item1 = (int) RatingCount;
                                }
                            });

                            ratingbar2.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                                @Override
                                public void onRatingChange(float RatingCount) {
                                    item2 = 0;
                                    item2 = (int) RatingCount;
                                }
                            });

                            ratingbar3.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                                @Override
                                public void onRatingChange(float RatingCount) {
                                    item3 = 0;
                                    item3 = (int) RatingCount;
                                }
                            });


                            // Sends the three scores, then calls autoRefresh at once without
                            // waiting for a result flag. That starts onRefresh, which runs
                            // cleanData and reloads page 1. The dialog closes last.
                            btnsubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    evaluatePresenter.saveProjectEvaluation(dataBean.getProjectId(), item1, item2, item3, getActivity());
                                    srl.autoRefresh();
                                    dialog.dismiss();
                                }
                            });

                            Window window = dialog.getWindow();
                            if (null != window) {
                                window.setBackgroundDrawableResource(R.color.transparent);
                                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            }
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.setView(inflate);
                            dialog.show();
                        }
                    }
                    // Same rating dialog and submit flow as status 8.
                    if (dataBean.getProjectStatus() == 9) {
                        if (!dataBean.isHaveEvaluation()) {
                            dialog = new AlertDialog.Builder(getActivity()).create();
                            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.evaluate_pop_window, null);
                            TextView tv_order_detail_title = (TextView) inflate.findViewById(R.id.tv_order_detail_title);
                            TextView tv_order_detail_person = (TextView) inflate.findViewById(R.id.tv_order_detail_person);

                            RatingBar ratingbar1 = (RatingBar) inflate.findViewById(R.id.ratingbar1);
                            RatingBar ratingbar2 = (RatingBar) inflate.findViewById(R.id.ratingbar2);
                            RatingBar ratingbar3 = (RatingBar) inflate.findViewById(R.id.ratingbar3);
                            Button btnsubmit = (Button) inflate.findViewById(R.id.btn_submit);

                            tv_order_detail_title.setText(dataBean.getTitle());
                            tv_order_detail_title.setEllipsize(TextUtils.TruncateAt.END);
                            tv_order_detail_person.setText(dataBean.getPersonalCompanyName());
                            ratingbar1.setStar(5);
                            ratingbar2.setStar(5);
                            ratingbar3.setStar(5);

                            item1 = 5;
                            item2 = 5;
                            item3 = 5;

                            btnsubmit.setText("提交");

                            ratingbar1.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                                @Override
                                public void onRatingChange(float RatingCount) {
                                    item1 = 0;
                                    item1 = (int) RatingCount;
                                }
                            });

                            ratingbar2.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                                @Override
                                public void onRatingChange(float RatingCount) {
                                    item2 = 0;
                                    item2 = (int) RatingCount;
                                }
                            });

                            ratingbar3.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                                @Override
                                public void onRatingChange(float RatingCount) {
                                    item3 = 0;
                                    item3 = (int) RatingCount;
                                }
                            });

                            btnsubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    evaluatePresenter.saveProjectEvaluation(dataBean.getProjectId(), item1, item2, item3, getActivity());
                                    srl.autoRefresh();
                                    dialog.dismiss();
                                }
                            });

                            Window window = dialog.getWindow();
                            if (null != window) {
                                window.setBackgroundDrawableResource(R.color.transparent);
                                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            }
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.setView(inflate);
                            dialog.show();
                        }
                    }
                } else if (R.id.btn_playcard == view.getId()) {
                    if (dataBean.getProjectStatus() == 8) {
                        Intent intent = new Intent(getActivity(), NewCheckNotesActivity.class);
                        // String.split drops trailing empty pieces, so "a.jpg,b.jpg," gives
                        // ["a.jpg", "b.jpg"], while an empty string gives one empty element.
                        String[] split = dataBean.getInvoiceFileCompany().split("\\,");
                        List<String> strings = new ArrayList<>();
                        for (int i = 0; i < split.length; i++) {
                            strings.add(split[i]);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("mtitle", dataBean.getTitle());
                        bundle.putString("msummary", dataBean.getSummary());
                        bundle.putString("maddress", dataBean.getAddress());
                        bundle.putInt("mdays", dataBean.getDays());
                        bundle.putString("mamount", dataBean.getAmount());
                        bundle.putInt("mstatus", dataBean.getProjectStatus());
                        bundle.putString("beginDate", dataBean.getBeginDate());
                        bundle.putString("endDate", dataBean.getEndDate());
                        bundle.putString("companyName", dataBean.getCompanyName());
                        // ArrayList implements Serializable; the cast only satisfies
                        // putSerializable's parameter type.
                        bundle.putSerializable("list", (Serializable) strings);
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);
                    }
                    if (dataBean.getProjectStatus() == 9) {
                        Intent intent = new Intent(getActivity(), NewCheckNotesActivity.class);
                        String[] split = dataBean.getInvoiceFileCompany().split("\\,");
                        List<String> strings = new ArrayList<>();
                        for (int i = 0; i < split.length; i++) {
                            strings.add(split[i]);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("mtitle", dataBean.getTitle());
                        bundle.putString("msummary", dataBean.getSummary());
                        bundle.putString("maddress", dataBean.getAddress());
                        bundle.putInt("mdays", dataBean.getDays());
                        bundle.putString("mamount", dataBean.getAmount());
                        bundle.putInt("mstatus", dataBean.getProjectStatus());
                        bundle.putString("beginDate", dataBean.getBeginDate());
                        bundle.putString("endDate", dataBean.getEndDate());
                        bundle.putString("companyName", dataBean.getCompanyName());
                        bundle.putSerializable("list", (Serializable) strings);
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);
                    }
                }
            }

        });
        // Registered after the adapter is set, because cleanData and the load-more callback both
        // use totalAdapter and srl.
        initRefreshLayout();
        // A LoginEvent, WaitFinshWorkEvent or WaitPayEvent each discards the loaded rows and
        // reloads from page 1 through cleanData.
        RxBus.getInstance().toObservable(this, LoginEvent.class).subscribe(new Consumer<LoginEvent>() {
            @Override
            public void accept(LoginEvent presetStyleEvent) throws Exception {
                cleanData();
            }
        });

        RxBus.getInstance().toObservable(this, WaitFinshWorkEvent.class).subscribe(new Consumer<WaitFinshWorkEvent>() {
            @Override
            public void accept(WaitFinshWorkEvent presetStyleEvent) throws Exception {
                cleanData();
            }
        });
        RxBus.getInstance().toObservable(this, WaitPayEvent.class).subscribe(new Consumer<WaitPayEvent>() {
            @Override
            public void accept(WaitPayEvent presetStyleEvent) throws Exception {
                cleanData();
            }
        });

    }


    /**
     * First load; page is still 1 here.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        getData();
    }

    /**
     * Requests the current page with a page size of 20, the same 20 that success uses to detect
     * the last page. The empty string and the two zeros are passed through unchanged.
     */
    private void getData() {
        commpanyPresenter.getCompanyProjectList("", 0, 0, page, 20, getActivity());
    }


    /**
     * Dispatches on flag: -14 carries a page of the project list, -153 the acceptance image
     * result, and -171 the acceptance outcome. Any other flag is ignored.
     */
    @Override
    public void success(int flag, Object obj) {

        if (flag == -14) {
            CompanyProjectListEntity companyProjectListEntity = (CompanyProjectListEntity) obj;


            // Ends whichever animation is running, after a 200 ms delay.
            if (srl != null && srl.isRefreshing()) {
                srl.finishRefresh(200);
            }
            if (srl != null && srl.isLoading()) {
                srl.finishLoadmore(200);
            }


            // A page shorter than 20 rows marks the end. For example, page 3 returning 7 rows
            // disables load-more. A full page of exactly 20 leaves it enabled, so the next
            // load-more may return 0 rows and only then disable it.
            if (companyProjectListEntity.getData().size() < 20) {
                srl.setLoadmoreFinished(true);
            }
            // Rows are appended. The list is replaced only because cleanData clears the adapter
            // before reloading.
            totalAdapter.addData(companyProjectListEntity.getData());

            // Checked against the adapter's total, not the page just received, so an empty later
            // page keeps the earlier rows visible.
            if (totalAdapter.getData().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }
        } else if (flag == -153) {
            // Saved for the acceptance button's check. With null data, tv_nodata is shown
            // directly; otherwise the text is hidden and the image loaded into img_foracceptance
            // on the UI thread.
            workFinshImgUrl = (WorkFinshImgUrl) obj;
            if (workFinshImgUrl.getData() == null) {
                tv_nodata.setVisibility(View.VISIBLE);
            } else {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_nodata.setVisibility(View.GONE);
                        GlideUtil.bannerImg(getActivity(), img_foracceptance, workFinshImgUrl.getData());
                    }
                });
            }

        } else if (flag == -171) {
            // Only a toast follows; the list is not reloaded on this flag.
            MyUtils.showShort("验收成功");
        }


    }


    /**
     * Called for any failed request, so it ends both animations if running and shows the given
     * tip.
     */
    @Override
    public void netError(String tip) {
        if (srl != null && srl.isRefreshing()) {
            srl.finishRefresh(200);
        }
        if (srl != null && srl.isLoading()) {
            // Undoes the increment made by load-more so a retry asks for the same page. For
            // example, a failed request for page 3 sets page back to 2, and the next load-more
            // requests 3 again.
            page--;
            srl.finishLoadmore(200);
        }
        MyUtils.showShort(tip);
    }


    /**
     * Resets paging and load-more, empties the adapter, then fetches page 1. Clearing first
     * matters because success only appends.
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
     * 刷新
     */
    private void initRefreshLayout() {

        // Pull-to-refresh and autoRefresh both go through cleanData.
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                cleanData();
            }
        });
        // The page is incremented before fetching; netError reverses this if the request fails.
        srl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
    }

    /**
     * When the fragment is hidden, the last assigned popup is dismissed so it does not stay on
     * screen over other content.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
