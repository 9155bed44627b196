package com.galtevo.gczb.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseFragment;
import com.galtevo.gczb.home.adapter.HomeNewAdapter;
import com.galtevo.gczb.home.entity.HomeBannerEntity;
import com.galtevo.gczb.home.entity.NewsListEntity;
import com.galtevo.gczb.home.page.IntelligentExaminationActivity;
import com.galtevo.gczb.home.presenter.NewsPresenter;
import com.galtevo.gczb.home.presenter.PicsPresenter;
import com.galtevo.gczb.user.page.NewLoginActivity;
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

    private static final int NEWS_PAGE_SIZE = 10;

    private PicsPresenter picsPresenter;
    private NewsPresenter newsPresenter;
    private HomeNewAdapter newsAdapter;
    private int newsPage = 1;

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
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
        srl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                newsPage++;
                newsPresenter.getNewsList(newsPage, NEWS_PAGE_SIZE, getActivity());
            }
        });
        getData();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    private void getData() {
        newsPage = 1;
        picsPresenter.getHomeBanner(getActivity());
        newsPresenter.getNewsList(newsPage, NEWS_PAGE_SIZE, getActivity());
    }

    /**
     * 未登录时显示登录入口，登录后显示企业名称
     */
    private void showUser() {
        if (UserUtils.isLogin()) {
            noLoginShow.setVisibility(View.GONE);
            tvName.setText(TextUtils.isEmpty(UserUtils.getCompanyNames()) ? UserUtils.getMobile() : UserUtils.getCompanyNames());
        } else {
            noLoginShow.setVisibility(View.VISIBLE);
            tvName.setText("");
        }
    }

    @Override
    public void success(int requestCode, Object data) {
        if (requestCode == -9 && data instanceof HomeBannerEntity) {
            HomeBannerEntity bannerEntity = (HomeBannerEntity) data;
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
            if (srl.isRefreshing()) {
                srl.finishRefresh(0);
            }
            if (srl.isLoading()) {
                srl.finishLoadmore(0);
            }
            if (newsPage == 1) {
                newsAdapter.cleanRV();
            }
            newsAdapter.addData(newsListEntity.getData());
            srl.setLoadmoreFinished(newsListEntity.getData().size() < NEWS_PAGE_SIZE);
        }
    }

    @Override
    public void netError(String msg) {
        if (srl.isRefreshing()) {
            srl.finishRefresh(false);
        }
        if (srl.isLoading()) {
            srl.finishLoadmore(0);
        }
        MyUtils.showShort(msg);
    }

    public void toPositioning() {
    }

    public void toEnterpriseLogin() {
        //企业登录，未注册时注册企业
        SharedPreferencesUtils.put(getActivity(), "select_type", 1);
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
    }

    public void toValueAddTax() {
        startActivity(new Intent(getActivity(), com.galtevo.gczb.home.page.ValueAddedTaxActivity.class));
    }

    public void toInvoiceInspection() {
    }

    public void tvReduction() {
        startActivity(new Intent(getActivity(), com.galtevo.gczb.home.page.ReductionActivity.class));
    }

    public void tvInsurancePlanning() {
        startActivity(new Intent(getActivity(), com.galtevo.gczb.home.page.InsurancePlanningActivity.class));
    }

    public void tvSocialSecurity() {
        startActivity(new Intent(getActivity(), com.galtevo.gczb.home.page.SocialSecurityActivity.class));
    }

    public void tvIndividualTaxCalculation() {
        if (UserUtils.isLoginToLogin()) {
            startActivity(new Intent(getActivity(), com.galtevo.gczb.home.page.IndividualTaxCalculationActivity.class));
        }
    }

    public void tvAccumulationFund() {
        startActivity(new Intent(getActivity(), com.galtevo.gczb.home.page.AccumulationfundActivity.class));
    }

    public void toMessage() {
    }

    public void toCrowdsourcingMore() {
    }

    public void toNewsMore() {
    }

    public void toQRlogin() {
    }
}
