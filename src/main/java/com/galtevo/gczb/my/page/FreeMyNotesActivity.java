/*
 * Lists the user's notes page by page, with pull-to-refresh and load-more, and opens a detail
 * screen for a tapped item. Each fetch calls OrderPresenterFree.notesList with the current page
 * and page size. The presenter reports back through success or netError on this BaseView. The
 * refresh and load-more listeners move the shared page counter before fetching, and the callbacks
 * then update the list and the refresh layout's state.
 */
package com.galtevo.gczb.my.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.entity.FreeMyNotesListEntity;
import com.galtevo.gczb.order.adapter.FreeMyNotesAdapter;
import com.galtevo.gczb.order.presenter.OrderPresenterFree;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.UserUtils;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FreeMyNotesActivity extends BaseActivity implements BaseView {
    @BindView(R.id.recyNotes)
    MyRecyclerView recyNotes;
    private FreeMyNotesAdapter freeNotesAdapter;
    OrderPresenterFree orderPresenterFree;
    /**
     * Page size sent with every request; it is also the threshold for deciding that the last page
     * has arrived.
     */
    private int pageNum = 20;
    /**
     * 1-based index of the page being requested.
     */
    private int page = 1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srl;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @Override
    public void initView() {
        setTitle("我的票据");
        orderPresenterFree = new OrderPresenterFree(this);
        recyNotes.setLayoutManager(MyUtils.getVManager(this));
        freeNotesAdapter = new FreeMyNotesAdapter(R.layout.item_free_my_notes);
        recyNotes.setAdapter(freeNotesAdapter);
        recyNotes.setNestedScrollingEnabled(false);
        //查看票据
        freeNotesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FreeMyNotesListEntity.DataBean bean = (FreeMyNotesListEntity.DataBean) adapter.getData().get(position);
                List<String> list = new ArrayList<>();
                // noteFile holds comma-separated entries, so "a,b" becomes two list items. An
                // empty or null value leaves the list empty rather than holding one blank entry.
                if (!TextUtils.isEmpty(bean.getNoteFile())) {
                    list.addAll(Arrays.asList(bean.getNoteFile().split("\\,")));
                }
                Bundle bundle = new Bundle();
                bundle.putString("mtitle", bean.getName());
                bundle.putString("msummary", bean.getNoteComment());
                bundle.putString("maddress", bean.getAddress());
                bundle.putString("mamount", bean.getNoteAmount());
                bundle.putString("beginDate", bean.getBeginDate());
                bundle.putString("endDate", bean.getFinishDate());
                bundle.putString("companyName", bean.getPublishCompany());
                // The list is an ArrayList, which is Serializable, so this cast succeeds.
                bundle.putSerializable("list", (Serializable) list);
                Intent intent = new Intent(FreeMyNotesActivity.this, NewCheckNotesActivity.class);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }
        });
        getData();
        initRefreshLayout();
    }


    private void getData() {
        String token = UserUtils.getToken();

        orderPresenterFree.notesList(token, page, pageNum, this);
    }


    @Override
    public void netError(String msg) {
        if (null != srl) {
            if (srl.isRefreshing()) {
                srl.finishRefresh(200);
            }
            if (srl.isLoading()) {
                // A failed load-more rolls back the increment made in onLoadmore, so the next
                // attempt asks for the same page. For example, if loading page 3 fails, page drops
                // to 2 and the next pull requests 3 again.
                if (page > 1) {
                    page--;
                }
                srl.finishLoadmore(200);
            }
        }
    }

    @Override
    public void success(int code, Object o) {
        // On the first page the old rows are dropped, so a fresh result replaces the list rather
        // than extending it.
        if (page == 1) {
            freeNotesAdapter.cleanRV();
        }
        FreeMyNotesListEntity entity = (FreeMyNotesListEntity) o;

        if (null != srl) {
            if (srl.isRefreshing()) {
                srl.finishRefresh(200);
            }
        }
        if (null != srl) {
            if (srl.isLoading()) {
                srl.finishLoadmore(200);
            }
        }

        // Fewer rows than requested means there are no more pages. With pageNum 20, a reply of 7
        // rows turns load-more off until the next refresh turns it back on.
        if (entity.getData().size() < pageNum) {
            srl.setLoadmoreFinished(true);
        }
        freeNotesAdapter.addData(entity.getData());

        // The empty panel is judged on the whole adapter rather than this page, so an empty later
        // page keeps the earlier rows visible.
        if (freeNotesAdapter.getData().size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.GONE);
        }
    }

    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and re-enables load-more, which a short last page may
                // have turned off.
                page = 1;
                srl.setLoadmoreFinished(false);
                freeNotesAdapter.cleanRV();
                getData();
            }
        });
        srl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getData();
            }
        });


    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_my_notes;
    }

}
