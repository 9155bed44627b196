/*
 * Searches news (type 1, the default) or projects (type 2, from the intent's "bundle" extra), and
 * the type chooses both the hint and the one adapter on the list. toSearch runs once on open with
 * whatever the box holds, and again on each IME search action. Each call asks SearchPresenter for
 * page 1 of PAGE_SIZE rows. Results come back through success: code -255 replaces the list
 * according to the result class, and code -11 carries a news detail that opens in WebActivity with
 * a share bundle. Tapping a news row asks NewsPresenter for that item's detail, which produces the
 * -11 reply.
 */
package com.galtevo.gczb.home.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.demandHall.adapter.NewDemandHanllAdapter;
import com.galtevo.gczb.home.adapter.HomeNewAdapter;
import com.galtevo.gczb.home.entity.NewsDetailEntity;
import com.galtevo.gczb.home.entity.NewsListEntity;
import com.galtevo.gczb.home.entity.SearchNewsResultsEntity;
import com.galtevo.gczb.home.entity.SearchProjectResultsEntity;
import com.galtevo.gczb.home.presenter.NewsPresenter;
import com.galtevo.gczb.home.presenter.SearchPresenter;
import com.galtevo.gczb.share.HYShareBean;
import com.galtevo.gczb.utils.HYAPPConstangs;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.view.MyRecyclerView;

import butterknife.BindView;

/**
 * 搜索：type 1 资讯（默认），2 项目；打开时列出全部，输入关键字后搜索
 */
public class SearchActivity extends BaseActivity implements BaseView {

    /**
     * Each search asks for page 1 of this size, and there is no load-more.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.edt_search)
    EditText edt;
    @BindView(R.id.rv_search)
    MyRecyclerView rv;

    SearchPresenter searchPresenter;
    NewsPresenter newsPresenter;
    HomeNewAdapter newsAdapter;
    NewDemandHanllAdapter projectAdapter;
    /**
     * Any bundle value other than 2, or no bundle at all, leaves this at 1.
     */
    int type = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        isShowTitle(false);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null && bundle.getInt("type") == 2) {
            type = 2;
        }
        edt.setHint(type == 1 ? "搜索资讯" : "搜索项目");
        searchPresenter = new SearchPresenter(this);
        newsPresenter = new NewsPresenter(this);
        rv.setLayoutManager(MyUtils.getVManager(this));
        // Only the adapter for the current type is created; the other adapter field stays null.
        if (type == 1) {
            newsAdapter = new HomeNewAdapter(R.layout.item_home_news);
            newsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Rows are cast to NewsListEntity.DataBean, so the news search results must
                    // hold that type.
                    NewsListEntity.DataBean bean = (NewsListEntity.DataBean) adapter.getData().get(position);
                    newsPresenter.getNewsDetail(bean.getId(), SearchActivity.this);
                }
            });
            rv.setAdapter(newsAdapter);
        } else {
            projectAdapter = new NewDemandHanllAdapter(R.layout.item_newdemand_hall_new);
            rv.setAdapter(projectAdapter);
        }
        edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key triggers toSearch, and returning true consumes it; other
                // actions fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    toSearch();
                    return true;
                }
                return false;
            }
        });
        toSearch();
    }

    public void tofinish() {
        finish();
    }

    public void toSearch() {
        hideSoftKeyboard(this);
        // The keyword is trimmed and sent even when empty, as on the first call from initView.
        searchPresenter.toSearch(type, 1, PAGE_SIZE, edt.getText().toString().trim(), this);
    }

    @Override
    public void success(int code, Object data) {
        // The result class decides which adapter is filled. replaceData drops earlier rows, so
        // each search shows only its own page.
        if (code == -255) {
            if (data instanceof SearchNewsResultsEntity) {
                newsAdapter.replaceData(((SearchNewsResultsEntity) data).getData());
                // A toast is shown when the new result set is empty.
                if (newsAdapter.getData().isEmpty()) {
                    MyUtils.showShort("没有找到相关资讯");
                }
            } else if (data instanceof SearchProjectResultsEntity) {
                projectAdapter.replaceData(((SearchProjectResultsEntity) data).getData());
                if (projectAdapter.getData().isEmpty()) {
                    MyUtils.showShort("没有找到相关项目");
                }
            }
        } else if (code == -11) {
            NewsDetailEntity.DataBean detail = ((NewsDetailEntity) data).getData();
            Intent intent = new Intent(this, WebActivity.class);
            // The detail's title, summary, picture and share URL go into the share bundle with
            // type 1, and the added flag asks WebActivity to show sharing.
            Bundle bundle = HYShareBean.createShareBundle(detail.getTitle(), detail.getSummary(), detail.getPic(), detail.getShareUrl(), 1);
            bundle.putSerializable(HYAPPConstangs.KEY_WEBACTIVITY_SHOW_SHARE, true);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        }
    }

    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }
}
