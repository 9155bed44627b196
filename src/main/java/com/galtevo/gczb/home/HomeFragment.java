/*
 * Company home screen that shows a banner carousel, an icon grid, the latest projects, a paged
 * news list, the chosen city and the login state. init creates the presenters and adapters,
 * subscribes to city-selection events and starts the first load. Every presenter reports back
 * through success with a request code that picks which widget to fill, or through netError.
 * Pull-to-refresh reloads everything from news page 1, and load-more fetches the next news page;
 * newsPage is the counter that both success and netError depend on. The public to* methods open
 * other screens, some only after UserUtils.isLoginToLogin allows it.
 */
package com.galtevo.gczb.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.demandHall.adapter.NewDemandHanllAdapter;
import com.galtevo.gczb.home.adapter.HomeNewAdapter;
import com.galtevo.gczb.home.adapter.IconAdapter;
import com.galtevo.gczb.home.entity.GetCityEntity;
import com.galtevo.gczb.home.entity.GetPicsEntity;
import com.galtevo.gczb.home.entity.HomeBannerEntity;
import com.galtevo.gczb.home.entity.LatestProjectEntity;
import com.galtevo.gczb.home.entity.NewsDetailEntity;
import com.galtevo.gczb.home.entity.NewsListEntity;
import com.galtevo.gczb.home.event.CitySelectEvent;
import com.galtevo.gczb.home.page.AccumulationfundActivity;
import com.galtevo.gczb.home.page.CityActivity;
import com.galtevo.gczb.home.page.HomeMoreActivity;
import com.galtevo.gczb.home.page.IndividualTaxCalculationActivity;
import com.galtevo.gczb.home.page.InsurancePlanningActivity;
import com.galtevo.gczb.home.page.IntelligentExaminationActivity;
import com.galtevo.gczb.home.page.InvoiceInspectionActivity;
import com.galtevo.gczb.home.page.ReductionActivity;
import com.galtevo.gczb.home.page.SearchActivity;
import com.galtevo.gczb.home.page.SecondActivity;
import com.galtevo.gczb.home.page.SocialSecurityActivity;
import com.galtevo.gczb.home.page.ValueAddedTaxActivity;
import com.galtevo.gczb.home.page.WebActivity;
import com.galtevo.gczb.home.presenter.CityPresenter;
import com.galtevo.gczb.home.presenter.LastProjectPresenter;
import com.galtevo.gczb.home.presenter.NewsPresenter;
import com.galtevo.gczb.home.presenter.PicsPresenter;
import com.galtevo.gczb.home.presenter.QrPresenter;
import com.galtevo.gczb.share.HYShareBean;
import com.galtevo.gczb.user.page.NewLoginActivity;
import com.galtevo.gczb.utils.Constant;
import com.galtevo.gczb.utils.HYAPPConstangs;
import com.galtevo.gczb.utils.MyPermissions;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.galtevo.gczb.utils.UserUtils;
import com.galtevo.gczb.utils.view.DragFloatActionButton;
import com.galtevo.gczb.utils.view.MarqueeTextView;
import com.galtevo.gczb.utils.view.MyGridView;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.galtevo.gczb.utils.view.NetImageHolderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 企业首页：轮播图、资讯
 */
public class HomeFragment extends BaseFragment implements BaseView {

    @BindView(R.id.rv_home_crowdsourcing)
    MyRecyclerView rvCrowdsourcing;
    @BindView(R.id.rv_home_news)
    MyRecyclerView rvNews;
    @BindView(R.id.banner_home)
    ConvenientBanner banner;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srl;
    @BindView(R.id.gv_home)
    MyGridView gv;
    @BindView(R.id.tv_home_positioning)
    TextView tvPositioning;
    @BindView(R.id.tv_home_red)
    TextView tvRed;
    @BindView(R.id.tv_home_name)
    TextView tvName;
    @BindView(R.id.btn_float)
    DragFloatActionButton startBtn;
    @BindView(R.id.tv_marquee)
    MarqueeTextView tv_marquee;
    @BindView(R.id.ll_tool)
    LinearLayout ll_tool;
    @BindView(R.id.ll_tool2)
    LinearLayout ll_tool2;
    @BindView(R.id.v_tool)
    View v_tool;
    @BindView(R.id.noLoginShow)
    RelativeLayout noLoginShow;
    @BindView(R.id.viewLine)
    View viewLine;

    /**
     * This one value is both the request size and the end test: a page shorter than this means
     * there is nothing more to load.
     */
    private static final int NEWS_PAGE_SIZE = 10;

    private PicsPresenter picsPresenter;
    private NewsPresenter newsPresenter;
    private HomeNewAdapter newsAdapter;
    /**
     * The 1-based news page last requested. getData resets it, load-more raises it, and netError
     * lowers it again when that load fails.
     */
    private int newsPage = 1;

    /**
     * 首页图标的图片类型
     */
    private static final int ICON_PIC_TYPE = 1;
    /**
     * Request code for the QR scanner started in toQRlogin; onActivityResult only acts on results
     * that carry it.
     */
    private static final int REQUEST_CODE = 1000;

    private CityPresenter cityPresenter;
    private LastProjectPresenter lastProjectPresenter;
    private QrPresenter qrPresenter;
    private NewDemandHanllAdapter projectAdapter;
    /**
     * Subscription to CitySelectEvent, kept so onDestroy can dispose it.
     */
    private Disposable citySelect;

    @Override
    protected int setView() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init(View view) {
        picsPresenter = new PicsPresenter(this);
        newsPresenter = new NewsPresenter(this);
        newsAdapter = new HomeNewAdapter(R.layout.item_home_news);
        rvNews.setLayoutManager(MyUtils.getVManager(getActivity()));
        rvNews.setAdapter(newsAdapter);
        // Tapping a child view of a news item requests that item's detail. The reply arrives as
        // code -11 and opens WebActivity.
        newsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NewsListEntity.DataBean bean = (NewsListEntity.DataBean) adapter.getData().get(position);
                newsPresenter.getNewsDetail(bean.getId(), getActivity());
            }
        });
        cityPresenter = new CityPresenter(this);
        lastProjectPresenter = new LastProjectPresenter(this);
        qrPresenter = new QrPresenter(this);
        projectAdapter = new NewDemandHanllAdapter(R.layout.item_newdemand_hall_new);
        rvCrowdsourcing.setLayoutManager(MyUtils.getVManager(getActivity()));
        rvCrowdsourcing.setAdapter(projectAdapter);
        // Shows the cached or saved city right away, without waiting for any network reply.
        showCity();
        citySelect = RxBus.getInstance().toObservable(this, CitySelectEvent.class).subscribe(new Consumer<CitySelectEvent>() {
            @Override
            public void accept(CitySelectEvent event) {
                // Saves whatever Constant.cityName holds when the event arrives under "location",
                // so showCity can restore it on a later start, then refreshes the label.
                SharedPreferencesUtils.put(getActivity(), "location", Constant.cityName);
                showCity();
            }
        });
        // Fetches the city list, which success stores in Constant.listCity under code -251.
        cityPresenter.getCity();
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
        srl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request so that success appends it; netError
                // steps it back if the request fails.
                newsPage++;
                newsPresenter.getNewsList(newsPage, NEWS_PAGE_SIZE, getActivity());
            }
        });
        // Initial load; the refresh listener above reuses the same method.
        getData();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so the header updates after returning from the login screens
        // opened below.
        showUser();
    }

    private void getData() {
        // Resetting to 1 first makes the -10 handler clear the old news before adding, instead of
        // appending to it. The other three calls are not paged: their results replace the banner
        // pages, the grid adapter and the project list.
        newsPage = 1;
        picsPresenter.getHomeBanner(getActivity());
        picsPresenter.getIcon(ICON_PIC_TYPE, getActivity());
        lastProjectPresenter.latest_projects(getActivity());
        newsPresenter.getNewsList(newsPage, NEWS_PAGE_SIZE, getActivity());
    }

    /**
     * 首页城市：选过的城市（没有定位服务）
     */
    private void showCity() {
        // Constant.cityName works as an in-memory cache. Only when it is empty is the saved
        // "location" value read, with "" as the default.
        if (TextUtils.isEmpty(Constant.cityName)) {
            Constant.cityName = (String) SharedPreferencesUtils.get(getActivity(), "location", "");
        }
        // With nothing saved, the label keeps whatever text the layout gave it.
        if (!TextUtils.isEmpty(Constant.cityName)) {
            tvPositioning.setText(Constant.cityName);
        }
    }

    /**
     * 未登录时显示登录入口，登录后显示企业名称
     */
    private void showUser() {
        if (UserUtils.isLogin()) {
            noLoginShow.setVisibility(View.GONE);
            // Shows the company name, or the mobile number when the company name is empty.
            tvName.setText(TextUtils.isEmpty(UserUtils.getCompanyNames()) ? UserUtils.getMobile() : UserUtils.getCompanyNames());
        } else {
            noLoginShow.setVisibility(View.VISIBLE);
            tvName.setText("");
        }
    }

    /**
     * Routes each presenter result by request code: -9 banner, -10 news page, -221 icon grid, -109
     * latest projects, -11 news detail, -251 city list, -185 QR login. Only the banner branch
     * checks the data's type; the others cast directly, so each code must come with its matching
     * entity.
     */
    @Override
    public void success(int requestCode, Object data) {
        if (requestCode == -9 && data instanceof HomeBannerEntity) {
            HomeBannerEntity bannerEntity = (HomeBannerEntity) data;
            // Collects only each banner's picPath. The carousel loads these through
            // NetImageHolderView and loops them.
            List<String> pics = new ArrayList<>();
            for (HomeBannerEntity.DataBean bean : bannerEntity.getData()) {
                pics.add(bean.getPicPath());
            }
            banner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new NetImageHolderView(itemView, getActivity());
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_image;
                }
            }, pics).setCanLoop(true);
        } else if (requestCode == -10) {
            NewsListEntity newsListEntity = (NewsListEntity) data;
            // Both the refresh and the load-more spinners are closed here, because either one may
            // have triggered this page.
            if (srl.isRefreshing()) {
                srl.finishRefresh(0);
            }
            if (srl.isLoading()) {
                srl.finishLoadmore(0);
            }
            // Page 1 means a fresh load, so the old items are cleared; later pages are appended.
            if (newsPage == 1) {
                newsAdapter.cleanRV();
            }
            newsAdapter.addData(newsListEntity.getData());
            // For example, with NEWS_PAGE_SIZE 10, a page of 7 items turns load-more off, while a
            // full page of 10 leaves it on even if no further items exist.
            srl.setLoadmoreFinished(newsListEntity.getData().size() < NEWS_PAGE_SIZE);
        } else if (requestCode == -221) {
            GetPicsEntity iconEntity = (GetPicsEntity) data;
            // A new IconAdapter is built for each result, replacing the grid's previous icons.
            gv.setAdapter(new IconAdapter(getActivity(), R.layout.item_home_gv, iconEntity.getData()));
        } else if (requestCode == -109) {
            LatestProjectEntity latestProjectEntity = (LatestProjectEntity) data;
            projectAdapter.replaceData(latestProjectEntity.getData());
        } else if (requestCode == -11) {
            NewsDetailEntity.DataBean detail = ((NewsDetailEntity) data).getData();
            Intent intent = new Intent(getActivity(), WebActivity.class);
            // Builds the share bundle from the detail's title, summary, picture and share link,
            // and marks WebActivity to show its share option.
            Bundle bundle = HYShareBean.createShareBundle(detail.getTitle(), detail.getSummary(), detail.getPic(), detail.getShareUrl(), 1);
            bundle.putSerializable(HYAPPConstangs.KEY_WEBACTIVITY_SHOW_SHARE, true);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        } else if (requestCode == -251) {
            // Stored in the static Constant.listCity rather than in a field of this fragment.
            Constant.listCity = ((GetCityEntity) data).getData();
        } else if (requestCode == -185) {
            // Code -185 is the reply to qrPresenter.loginQR, which onActivityResult sends.
            MyUtils.showShort("扫码登录成功");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫码登录网页端
        if (requestCode == REQUEST_CODE && data != null) {
            // Only the scanner's request code is handled here, and a missing intent or extras
            // bundle is ignored.
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // On a successful scan, the decoded string and the user's mobile number are sent to
            // log in the web side. Any RESULT_TYPE other than success or failed does nothing.
            if (bundle.getInt(SecondActivity.RESULT_TYPE) == SecondActivity.RESULT_SUCCESS) {
                qrPresenter.loginQR(UserUtils.getMobile(), bundle.getString(SecondActivity.RESULT_STRING), getActivity());
            } else if (bundle.getInt(SecondActivity.RESULT_TYPE) == SecondActivity.RESULT_FAILED) {
                MyUtils.showShort("解析二维码失败");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here ends the RxBus subscription, so later city events no longer reach this
        // fragment.
        if (citySelect != null) {
            citySelect.dispose();
        }
    }

    @Override
    public void netError(String msg) {
        // The refresh ends in the failed state, and the list keeps its previous content.
        if (srl.isRefreshing()) {
            srl.finishRefresh(false);
        }
        if (srl.isLoading()) {
            // Undoes the increment made by load-more, so a retry asks for the same page. For
            // example, after page 3 fails, newsPage goes back to 2 and the next load-more asks for
            // 3 again. The > 1 guard keeps the page at least 1.
            if (newsPage > 1) {
                newsPage--;
            }
            srl.finishLoadmore(0);
        }
        MyUtils.showShort(msg);
    }

    public void toPositioning() {
        Bundle bundle = new Bundle();
        // 没有定位服务：还没选过城市时按定位失败处理，由用户手动选择
        bundle.putInt("location", TextUtils.isEmpty(Constant.cityName) ? 1 : 0);
        Intent intent = new Intent(getActivity(), CityActivity.class);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    public void toEnterpriseLogin() {
        //企业登录，未注册时注册企业
        SharedPreferencesUtils.put(getActivity(), "select_type", 1);
        // The type is saved in preferences before NewLoginActivity starts, so it is already stored
        // when that screen opens.
        startActivity(new Intent(getActivity(), NewLoginActivity.class));
    }

    public void toSelfPersonLogin() {
        //个体户登录，未注册时注册个体户
        SharedPreferencesUtils.put(getActivity(), "select_type", 2);
        startActivity(new Intent(getActivity(), NewLoginActivity.class));
    }

    public void toPersonLogin() {
        //自由职业者登录，未注册时注册自由职业者
        SharedPreferencesUtils.put(getActivity(), "select_type", 3);
        startActivity(new Intent(getActivity(), NewLoginActivity.class));
    }

    public void toExamination() {
        startActivity(new Intent(getActivity(), IntelligentExaminationActivity.class));
    }

    public void toMore() {
        startActivity(new Intent(getActivity(), HomeMoreActivity.class));
    }

    public void toValueAddTax() {
        startActivity(new Intent(getActivity(), ValueAddedTaxActivity.class));
    }

    public void toInvoiceInspection() {
        // Only a true result from UserUtils.isLoginToLogin opens the inspection page.
        if (UserUtils.isLoginToLogin()) {
            startActivity(new Intent(getActivity(), InvoiceInspectionActivity.class));
        }
    }

    public void tvReduction() {
        startActivity(new Intent(getActivity(), ReductionActivity.class));
    }

    public void tvInsurancePlanning() {
        startActivity(new Intent(getActivity(), InsurancePlanningActivity.class));
    }

    public void tvSocialSecurity() {
        startActivity(new Intent(getActivity(), SocialSecurityActivity.class));
    }

    public void tvIndividualTaxCalculation() {
        if (UserUtils.isLoginToLogin()) {
            startActivity(new Intent(getActivity(), IndividualTaxCalculationActivity.class));
        }
    }

    public void tvAccumulationFund() {
        startActivity(new Intent(getActivity(), AccumulationfundActivity.class));
    }

    public void toMessage() {
    }

    public void toCrowdsourcingMore() {
        // 更多项目在需求大厅
        RadioGroup rgMain = getActivity().findViewById(R.id.rg_main);
        // The radio group belongs to the host activity, not this fragment. The null check leaves
        // the screen unchanged when the host has no rg_main.
        if (rgMain != null) {
            rgMain.check(R.id.rb_main_demand_hall);
        }
    }

    public void toNewsMore() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    public void toQRlogin() {
        if (UserUtils.isLoginToLogin()) {
            // Without camera permission this call only requests it and does not open the scanner;
            // a later call with the permission granted starts the scan.
            if (MyPermissions.isOpenCamera(getActivity())) {
                startActivityForResult(new Intent(getActivity(), SecondActivity.class), REQUEST_CODE);
            } else {
                MyPermissions.setCameraPermissions(getActivity());
            }
        }
    }
}
