/*
 * Shows a paged list of agent achievement records with two summary totals, loaded through
 * MyAgentAchievementPresenter. initView reads typeye from the launching intent's "bundle" extra,
 * which chooses the screen text and which presenter method getData calls. Pull-to-refresh resets
 * page to 1 and clears the list, and load-more increments page; both then call getData. Results
 * arrive through the BaseView callbacks: success appends a page and updates the totals and the
 * empty view, while netError closes the spinners and rolls page back after a failed load-more.
 */
package com.galtevo.gczb.my.page;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.adapter.MyAgentAchievemAdapter;
import com.galtevo.gczb.my.entity.AgentAchievementEntity;
import com.galtevo.gczb.my.presenter.MyAgentAchievementPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class TeamPerformanceActivity extends BaseActivity implements BaseView {


    @BindView(R.id.tvSum)
    TextView tvSum;
    @BindView(R.id.nameDistinguish)
    TextView nameDistinguish;
    @BindView(R.id.tvSums)
    TextView tvSums;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_agent)
    MyRecyclerView rv;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Page size sent to the presenter and also the last-page threshold: a reply with fewer items
     * than this ends load-more.
     */
    private int pageNum = 20;
    /**
     * 1-based page number shared by getData, both refresh listeners and netError.
     */
    int page = 1;
    int typeye;

    MyAgentAchievementPresenter myAgentAchievementPresenter;
    MyAgentAchievemAdapter agentAchievemAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_performance;
    }

    @Override
    public void initView() {
        myAgentAchievementPresenter = new MyAgentAchievementPresenter(this);

        agentAchievemAdapter = new MyAgentAchievemAdapter(R.layout.item_recy_team_performance);
        rv.setLayoutManager(MyUtils.getVManager(this));
        rv.setAdapter(agentAchievemAdapter);

        // A missing "typeye" key yields 0, which sets no title or label but still loads through
        // myAgentAchievements.
        typeye = getIntent().getBundleExtra("bundle").getInt("typeye");
        if (typeye == 1) {
            setTitle("个人业绩");
            nameDistinguish.setText("我的收益");
        } else if (typeye == 2) {
            setTitle("团队业绩");
            nameDistinguish.setText("团队收益");
        }
        initRefreshLayout();
        // The first load runs with page 1, so success clears the adapter before adding rows.
        getData();
    }

    private void getData() {
        if (typeye == 1) {
            myAgentAchievementPresenter.myAgentAchievement(page, pageNum, this);
        } else {
            myAgentAchievementPresenter.myAgentAchievements(page, pageNum, this);
        }
    }

    @Override
    public void success(int code, Object data) {
        // The -3788 and -3787 branches run the same steps; which code arrives depends on the
        // presenter.
        if (code == -3788) {
            if (page == 1)
                agentAchievemAdapter.cleanRV();
            AgentAchievementEntity agentAchievementEntity = (AgentAchievementEntity) data;
            // Totals are overwritten by every page's reply, so the header always shows the latest
            // response's values.
            tvSum.setText(agentAchievementEntity.getData().totalCount);
            tvSums.setText(agentAchievementEntity.getData().totalBroadCommission);

            if (null != srl && srl.isRefreshing())
                srl.finishRefresh(200);
            if (null != srl && srl.isLoading())
                srl.finishLoadmore(200);
            // Example: with pageNum 20, a reply of 13 items marks load-more finished, while a
            // reply of exactly 20 leaves it open, so one more request may return an empty page.
            if (agentAchievementEntity.getData().getList().size() < pageNum)
                srl.setLoadmoreFinished(true);
            agentAchievemAdapter.addData(agentAchievementEntity.getData().getList());
            // The empty view is judged on the accumulated adapter data rather than this page
            // alone, so an empty later page keeps it hidden.
            if (agentAchievemAdapter.getData().size() == 0)
                llNoData.setVisibility(View.VISIBLE);
            else
                llNoData.setVisibility(View.GONE);

        } else if (code == -3787) {
            if (page == 1)
                agentAchievemAdapter.cleanRV();
            AgentAchievementEntity agentAchievementEntity = (AgentAchievementEntity) data;
            tvSum.setText(agentAchievementEntity.getData().totalCount);
            tvSums.setText(agentAchievementEntity.getData().totalBroadCommission);
            if (null != srl && srl.isRefreshing())
                srl.finishRefresh(200);
            if (null != srl && srl.isLoading())
                srl.finishLoadmore(200);
            if (agentAchievementEntity.getData().getList().size() < pageNum)
                srl.setLoadmoreFinished(true);
            agentAchievemAdapter.addData(agentAchievementEntity.getData().getList());
            if (agentAchievemAdapter.getData().size() == 0)
                llNoData.setVisibility(View.VISIBLE);
            else
                llNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void netError(String msg) {
        if (null != srl && srl.isRefreshing())
            srl.finishRefresh(200);
        if (null != srl && srl.isLoading()) {
            // Undoes the increment from onLoadmore so the next load-more asks for the same page
            // again; a failed refresh leaves page at 1.
            page--;
            srl.finishLoadmore(200);
        }
        MyUtils.showShort(msg);
    }

    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                page = 1;
                // Re-enables load-more, which success may have disabled after a short page.
                srl.setLoadmoreFinished(false);
                // Clears at once so old rows disappear before the reply; success clears again
                // because page is 1.
                agentAchievemAdapter.cleanRV();
                getData();
            }
        });
        srl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                // Incremented before the request; netError reverts it if the request fails.
                page++;
                getData();
            }
        });

    }


}
