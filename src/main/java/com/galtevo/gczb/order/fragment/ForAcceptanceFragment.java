/*
 * Shows a paged list of company projects awaiting acceptance. A row can open its detail page, or,
 * for a project whose status is 10, open a dialog that accepts the finished work. List pages come
 * back to success under request id -14 from CommpanyPresenter. The dialog asks PersonalPresenter
 * for completion images (-153) and later submits acceptance (-171), which refreshes the whole
 * list. Refresh and login events reset page to 1 and clear the adapter before reloading, while
 * load-more increments page. The dialog's views are kept in fields because the image response
 * arrives after the dialog is already showing.
 */
package com.galtevo.gczb.order.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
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
import com.galtevo.gczb.order.adapter.ForAcceptanceAdapter;
import com.galtevo.gczb.order.entity.CompanyProjectListEntity;
import com.galtevo.gczb.order.entity.WorkFinshImgUrl;
import com.galtevo.gczb.order.page.OrderDetailActivity;
import com.galtevo.gczb.order.presenter.CommpanyPresenter;
import com.galtevo.gczb.order.presenter.PersonalPresenter;
import com.galtevo.gczb.user.event.LoginEvent;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

/**
 * 类说明：待验收的fragment
 */
public class ForAcceptanceFragment extends BaseFragment implements BaseView {


    /**
     * Page number sent with each list request; it starts at 1, is incremented before a load-more
     * request and is reset to 1 by cleanData.
     */
    private int page = 1;
    ForAcceptanceAdapter forAcceptanceAdapter;
    /**
     * Holds the acceptance dialog most recently built, so its button handlers and onHiddenChanged
     * can dismiss it.
     */
    private AlertDialog dialogs;
    /**
     * tv_nodata and img_foracceptance point into the latest acceptance dialog, so a -153 response
     * updates whichever dialog was built last.
     */
    TextView tv_nodata;
    RoundedImageView img_foracceptance;
    CommpanyPresenter commpanyPresenter;
    PersonalPresenter personalPresenter;
    @BindView(R.id.rv_order)
    MyRecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srl;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @Override
    protected int setView() {
        return R.layout.fragment_orders;
    }

    @Override
    protected void init(View view) {
        commpanyPresenter = new CommpanyPresenter(this);
        personalPresenter = new PersonalPresenter(this);

        rv.setLayoutManager(MyUtils.getVManager(getActivity()));
        forAcceptanceAdapter = new ForAcceptanceAdapter(R.layout.item_neworder_new);
        rv.setAdapter(forAcceptanceAdapter);

        forAcceptanceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Each child click first looks up the tapped row's entry by adapter position, then
                // checks which child view was tapped.
                CompanyProjectListEntity.DataBean dataBean = (CompanyProjectListEntity.DataBean) adapter.getData().get(position);
                if (R.id.card_view == view.getId()) {
                    //详情页
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // OrderDetailActivity receives these values inside the nested "bundle" extra,
                    // not as top-level intent extras.
                    bundle.putBoolean("isClickFinishStatus", dataBean.isClickFinishStatus());
                    bundle.putString("id", dataBean.getProjectId());
                    bundle.putString("companyName", dataBean.getCompanyName());
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                    // On API level 28 and above, passing 0 for both animations suppresses the
                    // activity transition.
                    if (Build.VERSION.SDK_INT > 27) {
                        getActivity().overridePendingTransition(0, 0);
                    }
                }
                if (R.id.btn_item_demand_hall_statuss == view.getId()) {
                    // The dialog opens only for status 10; a tap on this button for any other
                    // status does nothing.
                    if (dataBean.getProjectStatus() == 10) {

                        // Clearing the previous response before the new request stops an earlier
                        // project's images from letting this project pass the accept button's
                        // check.
                        workFinshImgUrl = null;
                        personalPresenter.workFinshImgUrl(dataBean.getProjectId(), getActivity());


                        // The dialog is shown at once while the image request is still pending;
                        // the response later fills img_foracceptance or reveals tv_nodata.
                        dialogs = new AlertDialog.Builder(getActivity()).create();

                        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_foracceptance, null);
                        Button button = inflate.findViewById(R.id.btn_foracceptance);
                        ImageView img_foracceptance_exit = inflate.findViewById(R.id.img_foracceptance_exit);
                        img_foracceptance = inflate.findViewById(R.id.img_foracceptance);
                        TextView tv_project_name = inflate.findViewById(R.id.tv_project_name);
                        tv_nodata = inflate.findViewById(R.id.tv_nodata);
                        tv_project_name.setText(dataBean.getTitle());
                        button.setOnClickListener(v -> {
                            //验收
                            if (workFinshImgUrl == null || workFinshImgUrl.getData() == null) {
                                MyUtils.showShort("亲，接单方暂未完工，无法验收哦！");
                                return;
                            }
                            // Acceptance is sent only after an image response with non-null data
                            // has arrived; its result returns to success as -171.
                            personalPresenter.savaFinshStatus(dataBean.getProjectId(), getActivity());

                            dialogs.dismiss();

                        });
                        img_foracceptance_exit.setOnClickListener(v -> dialogs.dismiss());


                        Window window = dialogs.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(R.color.transparent);
                            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, shown over
                            // a transparent window background so the inflated layout supplies its
                            // own shape.
                            window.setLayout(-1, -2);
                            window.setGravity(Gravity.CENTER);
                        }
                        dialogs.setCanceledOnTouchOutside(true);
                        dialogs.setView(inflate);
                        dialogs.show();
                    }
                }

            }
        });
        initRefreshLayout();
        // Each LoginEvent resets paging and reloads the list from page 1.
        RxBus.getInstance().toObservable(this, LoginEvent.class).subscribe(new Consumer<LoginEvent>() {
            @Override
            public void accept(LoginEvent loginEvent) throws Exception {
                cleanData();

            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getData();

    }

    private void getData() {
        // The page size of 20 must match the 20 that success uses to detect the last page.
        commpanyPresenter.getCompanyProjectList("", 0, 2, page, 20, getActivity());

    }

    /**
     * Latest completion-image response for the project in the open dialog; null while its request
     * is pending.
     */
    private WorkFinshImgUrl workFinshImgUrl;
    private int removePosition;

    @Override
    public void success(int requstId, Object data) {

        if (requstId == -14) {//获取全部项目

            CompanyProjectListEntity projectListEntity = (CompanyProjectListEntity) data;
            //结束刷新加载控件
            if (srl != null && srl.isRefreshing())
                srl.finishRefresh(200);

            if (srl != null && srl.isLoading())
                srl.finishLoadmore(200);
            //判断最后一页
            if (projectListEntity.getData().size() < 20) srl.setLoadmoreFinished(true);

            // Rows are appended, not replaced, so a refresh relies on cleanData having emptied the
            // adapter first; a short page, for example 13 rows, has already switched load-more off
            // above.
            forAcceptanceAdapter.addData(projectListEntity.getData());

            // The empty placeholder depends on the adapter's total row count, so an empty later
            // page leaves earlier rows on screen.
            if (forAcceptanceAdapter.getData().size() == 0) {

                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);

            }
        } else if (requstId == -15) {//删除项目
            forAcceptanceAdapter.remove(removePosition);

        } else if (requstId == -171) {//验收
            MyUtils.showShort("验收成功");
            // autoRefresh fires the refresh listener, which runs cleanData and reloads from page 1
            // so the accepted project's new state appears.
            srl.autoRefresh();
        } else if (requstId == -153) {//获取图片
            workFinshImgUrl = (WorkFinshImgUrl) data;

            if (workFinshImgUrl.getData() == null) {
                tv_nodata.setVisibility(View.VISIBLE);
            } else {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_nodata.setVisibility(View.GONE);

                        // The image data is a comma-separated list and only the first entry is
                        // shown; for example "a.jpg,b.jpg" loads a.jpg.
                        String[] split = workFinshImgUrl.getData().split("\\,");
                        GlideUtil.bannerImg(getActivity(), img_foracceptance, split[0]);
                    }
                });
            }
        }
    }

    @Override
    public void netError(String error) {
        if (srl != null && srl.isRefreshing()) {
            srl.finishRefresh(200);
        }
        if (srl != null && srl.isLoading()) {
            // A failed load-more steps page back so the next attempt requests the same page again.
            page--;
            srl.finishLoadmore(200);
        }
    }

    /**
     * Resets to page 1, turns load-more back on after a short page disabled it, empties the list
     * and requests the first page.
     */
    private void cleanData() {
        page = 1;
        srl.setLoadmoreFinished(false);
        if (forAcceptanceAdapter != null) forAcceptanceAdapter.cleanRV();
        getData();

    }

    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                cleanData();
            }
        });
        srl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is incremented before the request; netError undoes this if the load fails.
                page++;
                getData();
            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment dismisses an open acceptance dialog so it does not stay on screen
        // after the fragment is hidden.
        if (hidden) {
            if (dialogs != null)
                if (dialogs.isShowing()) {
                    dialogs.dismiss();
                }
        }
    }
}
