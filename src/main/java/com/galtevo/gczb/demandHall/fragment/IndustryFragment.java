/*
 * Shows a paged list of projects for one industry id taken from the fragment arguments, using the
 * freelancer adapter when the id is "自由职业者" and the general adapter otherwise. getData asks
 * ProjectPresenter for the current page of 20 rows, and the presenter answers through success and
 * netError, which settle the spinners and append rows. Pull-to-refresh, login, logout and
 * ReCognitionEvent all reset to page 1, clear the list and fetch again, while load-more advances
 * the page. Item taps send users who are not logged in to the phone login screen and everyone else
 * to a detail screen.
 */
package com.galtevo.gczb.demandHall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.demandHall.adapter.DemandHanllAdapter;
import com.galtevo.gczb.demandHall.adapter.DemandHanllFreeAdapter;
import com.galtevo.gczb.demandHall.entity.ProjectListEntity;
import com.galtevo.gczb.demandHall.entity.ProjectListFreeEntity;
import com.galtevo.gczb.demandHall.event.ReCognitionEvent;
import com.galtevo.gczb.demandHall.page.DemandDetailActivity;
import com.galtevo.gczb.demandHall.presenter.ProjectPresenter;
import com.galtevo.gczb.order.page.HomeFreeOrderDetailActivity;
import com.galtevo.gczb.user.event.LoginEvent;
import com.galtevo.gczb.user.event.LoginOutEvent;
import com.galtevo.gczb.user.page.NewPhoneLoginActivity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.UserUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

/*
* 需求大厅
* */
public class IndustryFragment extends BaseFragment implements BaseView {


    @BindView(R.id.rv_demand_hall)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srl;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;


    /**
     * The 1-based page of the current request. getData reads it, refresh and the bus handlers
     * reset it to 1, load-more increments it and netError undoes a failed increment.
     */
    private int page = 1;
    ProjectPresenter projectPresenter;
    /**
     * Exactly one of mAdapter and oAdapter is created in init, chosen by industryId. Every later
     * use repeats the same industryId test, so the other one is never touched.
     */
    private DemandHanllFreeAdapter mAdapter;
    private DemandHanllAdapter oAdapter;
    private String industryId;
    /**
     * Set only by the ReCognitionEvent handler; init reads it to avoid a second initial fetch.
     */
    private boolean dataRequested;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @Override
    protected int setView() {
        return R.layout.fragment_industry;
    }

    @Override
    protected void init(View view) {
        // init needs arguments holding a non-null "industryid" string, since both are dereferenced
        // and industryId.equals is called throughout.
        Bundle arguments = getArguments();
        industryId = arguments.getString("industryid");

        projectPresenter = new ProjectPresenter(this);
        rv.setLayoutManager(MyUtils.getVManager(getActivity()));

        // The literal "自由职业者" selects the freelancer adapter here and the ProjectListFreeEntity
        // cast in success; both adapters use the same item layout.
        if (industryId.equals("自由职业者")) {
            mAdapter = new DemandHanllFreeAdapter(R.layout.item_newdemand_hall_new);
            rv.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //友盟统计
                    MobclickAgent.onEvent(getActivity(), "DD_1");
                    //没有登录进入登录页面
                    if (!UserUtils.isLogin()) {
                        Intent intent = new Intent(getActivity(), NewPhoneLoginActivity.class);
                        startActivity(intent);
                        // On API levels above 27 the activity transition animation is turned off
                        // after the new screen starts.
                        if (android.os.Build.VERSION.SDK_INT > 27) {
                            getActivity().overridePendingTransition(0, 0);
                        }
                        // The selMainhome call is skipped when MainActivity.getInstance returns
                        // null.
                        if (MainActivity.getInstance() != null) {

                            MainActivity.getInstance().selMainhome();
                        }
                    } else {
                        ProjectListFreeEntity.DataBean dataBean = (ProjectListFreeEntity.DataBean) adapter.getData().get(position);
                        // Navigation happens only when the row has an industryId. The detail
                        // screen gets the row fields copied into a Bundle under the extra key
                        // "bundle", with haveIncludeFee read directly as a field.
                        if (dataBean.getIndustryId() != null) {
                            Intent intent = new Intent(getActivity(), HomeFreeOrderDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("id", dataBean.getId());
                            bundle.putString("content", dataBean.getContent());
                            bundle.putString("beginDate", dataBean.getBeginDate());
                            bundle.putString("finishDate", dataBean.getFinishDate());
                            bundle.putString("name", dataBean.getName());
                            bundle.putString("no", dataBean.getNo());
                            bundle.putString("projectAmount", dataBean.getProjectAmount());
                            bundle.putString("publishCompany", dataBean.getPublishCompany());
                            bundle.putString("industryName", dataBean.getIndustryName());
                            bundle.putString("orderAmount", dataBean.getOrderAmount());
                            bundle.putBoolean("haveIncludeFee", dataBean.haveIncludeFee);
                            intent.putExtra("bundle", bundle);
                            startActivity(intent);
                            if (android.os.Build.VERSION.SDK_INT > 27) {
                                getActivity().overridePendingTransition(0, 0);
                            }
                        }

                    }
                }
            });
        } else {
            oAdapter = new DemandHanllAdapter(R.layout.item_newdemand_hall_new);
            rv.setAdapter(oAdapter);
            oAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //友盟统计
                    MobclickAgent.onEvent(getActivity(), "DD_1");
                    // Unlike the freelancer handler, the row is fetched before the login check,
                    // though it is used only when logged in.
                    ProjectListEntity.DataBean dataBean = (ProjectListEntity.DataBean) adapter.getData().get(position);
                    //没有登录进入登录页面
                    if (!UserUtils.isLogin()) {
                        Intent intent = new Intent(getActivity(), NewPhoneLoginActivity.class);
                        startActivity(intent);
                        if (android.os.Build.VERSION.SDK_INT > 27) {
                            getActivity().overridePendingTransition(0, 0);
                        }
                        if (MainActivity.getInstance() != null) {

                            MainActivity.getInstance().selMainhome();
                        }
                    } else {
                        // Only rows with a projectId open DemandDetailActivity, which receives id,
                        // companyName and own inside the "bundle" extra.
                        if (dataBean.getProjectId() != null) {
                            Intent intent = new Intent(getActivity(), DemandDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("id", dataBean.getProjectId());
                            bundle.putString("companyName", dataBean.getCompanyName());
                            bundle.putString("own", dataBean.getOwn());
                            intent.putExtra("bundle", bundle);
                            startActivity(intent);
                            if (android.os.Build.VERSION.SDK_INT > 27) {
                                getActivity().overridePendingTransition(0, 0);
                            }
                        }
                    }
                }
            });
        }

        // Logout and login run the same reset: back to page 1, re-enable load-more, clear the rows
        // and fetch. The list is then rebuilt under the new token state, which the adapters read
        // when formatting prices.
        RxBus.getInstance().toObservable(this, LoginOutEvent.class).subscribe(new Consumer<LoginOutEvent>() {
            @Override
            public void accept(LoginOutEvent s) throws Exception {
                page = 1;
                srl.setLoadmoreFinished(false);
                if (industryId.equals("自由职业者")) {
                    mAdapter.cleanRV();
                } else {
                    oAdapter.cleanRV();
                }
                getData();
            }
        });

        RxBus.getInstance().toObservable(this, LoginEvent.class).subscribe(new Consumer<LoginEvent>() {
            @Override
            public void accept(LoginEvent s) throws Exception {
                page = 1;
                srl.setLoadmoreFinished(false);
                if (industryId.equals("自由职业者")) {
                    mAdapter.cleanRV();
                } else {
                    oAdapter.cleanRV();
                }
                getData();
            }
        });

        // The sticky subscription also sets dataRequested. If this handler has already run when
        // init reaches the check below, the plain initial fetch is skipped so page 1 is not
        // requested twice.
        RxBus.getInstance().toObservableSticky(this, ReCognitionEvent.class).subscribe(new Consumer<ReCognitionEvent>() {
            @Override
            public void accept(ReCognitionEvent s) throws Exception {
                page = 1;
                srl.setLoadmoreFinished(false);
                if (industryId.equals("自由职业者")) {
                    mAdapter.cleanRV();
                } else {
                    oAdapter.cleanRV();
                }
                dataRequested = true;
                getData();

            }
        });
        if (!dataRequested) {
            getData();
        }
        // Listeners are attached after the first fetch is issued; refresh and load-more both go
        // through getData.
        initRefreshLayout();
    }

    private void getData() {
        // Each request sends industryId, an empty string, the current page, a fixed page size of
        // 20, the app version name and the activity.
        String versions = UserUtils.getVersionName(getActivity());
        projectPresenter.getProjectListV3(industryId, "", page, 20, versions, getActivity());
    }

    @Override
    public void success(int type, Object object) {
        // The cast must match the adapter chosen in init; both branches follow the same steps.
        if (industryId.equals("自由职业者")) {
            ProjectListFreeEntity projectListEntity = (ProjectListFreeEntity) object;
            //刷新加载框完成刷新
            if (srl != null && srl.isRefreshing()) {
                // During a pull-to-refresh, rows are cleared again only when the response has
                // data, then the spinner closes after a 200 ms delay.
                if (projectListEntity.getData().size() > 0) {
                    mAdapter.cleanRV();
                }
                srl.finishRefresh(200);

            }
            if (srl != null && srl.isLoading()) {
                //加载数据完成，加载框取消
                srl.finishLoadmore(200);
            }
            // A page shorter than 20 rows marks the end. For example, page 3 returning 7 rows
            // disables load-more until a refresh or bus event turns it back on.
            if (projectListEntity.getData().size() < 20) {
                srl.setLoadmoreFinished(true);
            }

            // An empty first page clears the list and shows the no-data view. An empty later page
            // takes the else branch, hiding that view and appending nothing.
            if (projectListEntity.getData().size() == 0 && page == 1) {
                //没有数据的处理
                mAdapter.cleanRV();
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
                mAdapter.addData(projectListEntity.getData());
            }
        } else {
            ProjectListEntity projectListEntity = (ProjectListEntity) object;
            //刷新加载框完成刷新
            if (srl != null && srl.isRefreshing()) {
                if (projectListEntity.getData().size() > 0) {
                    oAdapter.cleanRV();
                }
                srl.finishRefresh(200);

            }
            if (srl != null && srl.isLoading()) {
                //加载数据完成，加载框取消
                srl.finishLoadmore(200);
            }
            if (projectListEntity.getData().size() < 20) {
                srl.setLoadmoreFinished(true);
            }

            if (projectListEntity.getData().size() == 0 && page == 1) {
                //没有数据的处理
                oAdapter.cleanRV();
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
                oAdapter.addData(projectListEntity.getData());
            }
        }
    }

    @Override
    public void netError(String s) {
        if (srl.isRefreshing()) {
            srl.finishRefresh(true);
        }
        if (srl.isLoading()) {
            // A failed load-more rolls the page back, for example from 3 to 2, so the next
            // load-more asks for page 3 again; a failed refresh leaves the page at 1.
            page--;
            srl.finishLoadmore(200);
        }
        // The presenter's message goes to MyUtils.showShort after the spinners are settled.
        MyUtils.showShort(s);
    }


    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                page = 1;
                // Refresh clears rows at once and re-enables load-more, which a short last page
                // may have disabled.
                srl.setLoadmoreFinished(false);
                if (industryId.equals("自由职业者")) {
                    mAdapter.cleanRV();
                } else {
                    oAdapter.cleanRV();
                }
                getData();

            }
        });
        srl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more advances the page before fetching, and netError decrements it if the
                // request fails.
                page++;
                getData();
            }
        });
    }
}
