/*
 * Paged lesson list. initView reads the content type from the "bundle" extra, sets up a vertical
 * list, and loads page 1 with 20 items per page. Pull-to-refresh starts again from page 1, and
 * load-more moves to the next page. success adds each page to the list and shows or hides the
 * empty-state view. netError ends the running gesture and rolls back a failed load-more page.
 * Tapping an item opens PlayAudioVideoActivity for video or audio lessons and LessonDetailActivity
 * for any other type.
 */
package com.galtevo.gczb.home.page;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.durian.lib.utils.LogUtil;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.home.adapter.LessonAdapter;
import com.galtevo.gczb.my.entity.LessonListEntity;
import com.galtevo.gczb.my.presenter.LessonListPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Function:课堂列表
 */

public class LessonListActivity extends BaseActivity implements BaseView {
    @BindView(R.id.rv_lesson)
    RecyclerView rv_lesson;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srl;
    LessonListPresenter listPresenter;
    private LessonAdapter lessonAdapter;
    /**
     * One-based page number shared by getData, both refresh listeners and netError.
     */
    private int page = 1;
    private String type;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @Override
    public void initView() {
        setTitle("课堂列表");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (null != bundle) {
            type = bundle.getString("contentType");
        }

        listPresenter = new LessonListPresenter(this);
        lessonAdapter = new LessonAdapter(R.layout.item_lessonlist);
        rv_lesson.setLayoutManager(MyUtils.getVManager(this));
        rv_lesson.setAdapter(lessonAdapter);

        lessonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                LessonListEntity.DataBean item = (LessonListEntity.DataBean) adapter.getData().get(i);
                String picurl = "";
                // Uses the thumbnail, or falls back to pic when the thumbnail is null or empty.
                if (TextUtils.isEmpty(item.getThumbnailUrl())) {
                    picurl = item.getPic();
                } else {
                    picurl = item.getThumbnailUrl();
                }
                String lessonType = item.getLessonType();
                // Video and audio build the same extras except for the media url; any other type
                // opens the detail page by id.
                if (lessonType.equals("video")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", item.getVideoUrl());
                    bundle.putString("imgurl", picurl);
                    bundle.putString("title", item.getTitle());
                    bundle.putString("content", item.getContent());
                    bundle.putString("shareurl", item.getShareUrl());
                    bundle.putString("summary", item.getSummary());
                    bundle.putString("content", item.getContent());
                    intentJump(LessonListActivity.this, PlayAudioVideoActivity.class, bundle);
                } else if (lessonType.equals("audio")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", item.getAudioUrl());
                    bundle.putString("imgurl", picurl);
                    bundle.putString("title", item.getTitle());
                    bundle.putString("content", item.getContent());
                    bundle.putString("shareurl", item.getShareUrl());
                    bundle.putString("summary", item.getSummary());
                    bundle.putString("content", item.getContent());
                    intentJump(LessonListActivity.this, PlayAudioVideoActivity.class, bundle);
                } else {
                    Bundle bl = new Bundle();
                    bl.putString("id", item.getId());
                    bl.putString("title", item.getTitle());
                    intentJump(LessonListActivity.this, LessonDetailActivity.class, bl);
                }
            }
        });
        getData();
        initRefreshLayout();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lesson_list;
    }

    public void getData() {
        // The page size of 20 here must match the threshold in success.
        listPresenter.lessonList(type, page, 20, this);
    }

    @Override
    public void success(int code, Object data) {
        LessonListEntity lsd = (LessonListEntity) data;
        // Ends whichever gesture started this load; both checks run because the activity does not
        // record which one was active.
        if (srl != null && srl.isRefreshing()) {
            srl.finishRefresh(200);
        }
        if (srl != null && srl.isLoading()) {
            srl.finishLoadmore(200);
        }
        // A short page means there is no more data. For example, 47 lessons arrive as 20, 20 and
        // 7, and the third page turns off load-more. A total that divides evenly by 20 needs one
        // more, empty page before load-more stops.
        if (lsd.getData().size() < 20) {
            srl.setLoadmoreFinished(true);
        }
        // Adds to the list instead of replacing it; refresh clears the adapter first, so page 1
        // does not appear twice.
        lessonAdapter.addData(lsd.getData());
        // The empty view depends on the adapter's total, not on this page, so an empty later page
        // keeps the list visible.
        if (lessonAdapter.getData().size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.GONE);
        }
    }


    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets the page and turns load-more back on before clearing the list and asking
                // for page 1.
                page = 1;
                srl.setLoadmoreFinished(false);
                lessonAdapter.cleanRV();
                getData();
            }
        });

        srl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Increments before the request; netError undoes this if the request fails.
                page++;
                getData();
                LogUtil.d("yyyyyy" + page);
            }
        });
    }


    @Override
    public void netError(String msg) {
        if (srl.isRefreshing()) {
            srl.finishRefresh(true);
        }
        if (srl.isLoading()) {
            srl.finishLoadmore(200);
            // Rolling back means the next load-more asks for the same page again. For example, if
            // page 3 fails, page returns to 2 and the next attempt requests 3. A failed refresh
            // leaves page at 1.
            if (page > 1) {
                page--;
            }
        }
        MyUtils.showShort(msg);
    }
}
