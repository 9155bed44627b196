/*
 * Course home screen with a teacher banner, a three-column category grid, a two-column teacher
 * grid and a vertical list of the latest lessons. initView sets up the adapters and their
 * child-click listeners, then asks ClassRoomPresenter for the page. The presenter answers through
 * the BaseView callbacks: success shows the section headings and fills the banner and the three
 * adapters from one ClassRoomViedeoEntity, and netError shows a toast. Each click packs the item's
 * fields into a Bundle and opens a teacher, category, player or lesson-detail screen through
 * intentJump.
 */
package com.galtevo.gczb.home.page;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.durian.lib.base.BaseView;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.home.adapter.ClassRoomBotAdapter;
import com.galtevo.gczb.home.adapter.ClassRoomDakaAdapter;
import com.galtevo.gczb.home.adapter.LastLessonAdapter;
import com.galtevo.gczb.home.entity.ClassRoomViedeoEntity;
import com.galtevo.gczb.home.presenter.ClassRoomPresenter;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.view.NetImageHolderView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 谷仓课堂
 */
public class ClassRoomActivity extends BaseActivity implements BaseView {

    /**
     * The view fields are filled by ClassRoomActivity_ViewBinding, which assigns them directly, so
     * they cannot be private.
     */
    @BindView(R.id.localConvenientBanner)
    ConvenientBanner banner;
    @BindView(R.id.rv_classroom)
    RecyclerView rv_classroom;
    @BindView(R.id.rv_classroom2)
    RecyclerView rv_classroom2;
    @BindView(R.id.rv_classroom3)
    RecyclerView rv_classroom3;
    @BindView(R.id.tv_kc)
    TextView tv_kc;
    @BindView(R.id.tv_daka)
    TextView tv_daka;
    @BindView(R.id.tv_tuijian)
    TextView tv_tuijian;
    ClassRoomPresenter classRoomPresenter;
    ClassRoomDakaAdapter classRoomDakaAdapter;
    ClassRoomBotAdapter classRoomBotAdapter;
    LastLessonAdapter lessonAdapter;
    int type;
    /**
     * Banner image URLs, in the order of listTeacherBanner, so a banner click position indexes
     * both lists alike.
     */
    private List<String> viewList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_room;
    }


    @Override
    public void initView() {
        setTitle("谷仓课堂");
        // Records an analytics event under a fixed key each time the screen is set up.
        MobclickAgent.onEvent(mContext, "KTNR_1");
        // The presenter gets this activity as its BaseView, so its results come back through
        // success and netError.
        classRoomPresenter = new ClassRoomPresenter(this);
        classRoomDakaAdapter = new ClassRoomDakaAdapter(R.layout.item_classroom);
        classRoomBotAdapter = new ClassRoomBotAdapter(R.layout.item_classroom2);
        lessonAdapter = new LastLessonAdapter(R.layout.item_lessonlist);
        rv_classroom.setLayoutManager(MyUtils.getTableManager(this, 3));
        rv_classroom2.setLayoutManager(MyUtils.getTableManager(this, 2));
        rv_classroom3.setLayoutManager(MyUtils.getVManager(this));
        rv_classroom.setAdapter(classRoomDakaAdapter);
        rv_classroom2.setAdapter(classRoomBotAdapter);
        rv_classroom3.setAdapter(lessonAdapter);
        classRoomBotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Teacher card click: the share image goes under "cover_img" and the teacher name
                // under "name" for ProficientActivity.
                ClassRoomViedeoEntity.DataBean.ListTeacherBottomBean listTeacherBottomBean = (ClassRoomViedeoEntity.DataBean.ListTeacherBottomBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", listTeacherBottomBean.getId());
                bundle.putString("title", listTeacherBottomBean.getTitle());
                bundle.putString("share_url", listTeacherBottomBean.getShareUrl());
                bundle.putString("summary", listTeacherBottomBean.getSummary());
                bundle.putString("cover_img", listTeacherBottomBean.getShareImg());
                bundle.putString("name", listTeacherBottomBean.getTeacherName());
                intentJump(ClassRoomActivity.this, ProficientActivity.class, bundle);
            }
        });

        classRoomDakaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Category card click: the category id is passed as "contentType" to the lesson
                // list screen.
                ClassRoomViedeoEntity.DataBean.ListLessonCategoryBean listLessonCategoryBean = (ClassRoomViedeoEntity.DataBean.ListLessonCategoryBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("contentType", listLessonCategoryBean.getId());
                intentJump(ClassRoomActivity.this, LessonListActivity.class, bundle);

            }
        });

        lessonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ClassRoomViedeoEntity.DataBean.LatestLessonsBean lessonsBean = (ClassRoomViedeoEntity.DataBean.LatestLessonsBean) adapter.getData().get(position);
                String img;

                // TextUtils.isEmpty is true for both null and "", so either one falls back to the
                // lesson's pic.
                if (TextUtils.isEmpty(lessonsBean.getThumbnailUrl())) {
                    img = lessonsBean.getPic();
                } else {
                    img = lessonsBean.getThumbnailUrl();
                }

                // The lesson type picks the screen: "video" and "audio" both open
                // PlayAudioVideoActivity with the matching URL under "url", and any other value
                // opens LessonDetailActivity with only id and title.
                String time = lessonsBean.getLessonType();
                if (time.equals("video")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", lessonsBean.getVideoUrl());
                    bundle.putString("imgurl", img);
                    bundle.putString("title", lessonsBean.getTitle());
                    bundle.putString("shareurl", lessonsBean.getShareUrl());
                    bundle.putString("summary", lessonsBean.getSummary());
                    bundle.putString("content", lessonsBean.getContent());
                    intentJump(ClassRoomActivity.this, PlayAudioVideoActivity.class, bundle);
                } else if (time.equals("audio")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", lessonsBean.getAudioUrl());
                    bundle.putString("imgurl", img);
                    bundle.putString("title", lessonsBean.getTitle());
                    bundle.putString("shareurl", lessonsBean.getShareUrl());
                    bundle.putString("summary", lessonsBean.getSummary());
                    bundle.putString("content", lessonsBean.getContent());
                    intentJump(ClassRoomActivity.this, PlayAudioVideoActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", lessonsBean.getId());
                    bundle.putString("title", lessonsBean.getTitle());
                    intentJump(ClassRoomActivity.this, LessonDetailActivity.class, bundle);
                }

            }
        });

        // Runs last, so the adapters and listeners already exist when the presenter's result
        // arrives.
        getData();

    }

    private void getData() {
        classRoomPresenter.coursPage(this);
    }


    @Override
    public void success(int type, final Object success) {
        // The section headings are made visible only once data has arrived.
        tv_daka.setVisibility(View.VISIBLE);
        tv_kc.setVisibility(View.VISIBLE);
        tv_tuijian.setVisibility(View.VISIBLE);
        final ClassRoomViedeoEntity entity = (ClassRoomViedeoEntity) success;
        // The banner is set up only when listTeacherBanner is non-null; the adapter lists below
        // are checked separately, so each section can fill on its own.
        if (entity.getData().listTeacherBanner != null) {
            for (int i = 0; i < entity.getData().listTeacherBanner.size(); i++) {
                viewList.add(entity.getData().listTeacherBanner.get(i).coverImg);
            }
            // A single image gets no indicator dots, no looping and no auto-scrolling, since there
            // is nothing to page through.
            if (viewList.size() == 1) {
                banner.setPages(new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new NetImageHolderView(itemView, ClassRoomActivity.this);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_image;
                    }
                }, viewList).setPointViewVisible(false).setCanLoop(false).setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Bundle bundle = new Bundle();
                        // The clicked position indexes listTeacherBanner to pick the teacher whose
                        // details go to ProficientActivity.
                        bundle.putString("id", entity.getData().listTeacherBanner.get(position).getId());
                        bundle.putString("name", entity.getData().listTeacherBanner.get(position).getTeacherName());
                        bundle.putString("title", entity.getData().listTeacherBanner.get(position).getTitle());
                        bundle.putString("share_url", entity.getData().listTeacherBanner.get(position).getShareUrl());
                        bundle.putString("summary", entity.getData().listTeacherBanner.get(position).getSummary());
                        bundle.putString("cover_img", entity.getData().listTeacherBanner.get(position).getShareImg());
                        intentJump(ClassRoomActivity.this, ProficientActivity.class, bundle);
                    }
                }).stopTurning();
            } else {
                //设置是否开启点
                banner.setPages(new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new NetImageHolderView(itemView, ClassRoomActivity.this);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_image;
                    }
                }, viewList).setPageIndicator(new int[]{R.mipmap.banner_point, R.mipmap.banner_point_select}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPointViewVisible(true).setCanLoop(true).setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", entity.getData().listTeacherBanner.get(position).getId());
                        bundle.putString("name", entity.getData().listTeacherBanner.get(position).getTeacherName());
                        bundle.putString("title", entity.getData().listTeacherBanner.get(position).getTitle());
                        bundle.putString("share_url", entity.getData().listTeacherBanner.get(position).getShareUrl());
                        bundle.putString("summary", entity.getData().listTeacherBanner.get(position).getSummary());
                        bundle.putString("cover_img", entity.getData().listTeacherBanner.get(position).getShareImg());
                        intentJump(ClassRoomActivity.this, ProficientActivity.class, bundle);
                    }
                }).startTurning();
            }
        }
        if (entity.getData().getListLessonCategory() != null) {
            // addData appends to whatever the adapter already holds rather than replacing it.
            classRoomDakaAdapter.addData(entity.getData().getListLessonCategory());
        }
        if (entity.getData().getListTeacherBottom() != null) {
            classRoomBotAdapter.addData(entity.getData().getListTeacherBottom());
        }
        if (entity.getData().getLatestLessons() != null) {
            lessonAdapter.addData(entity.getData().getLatestLessons());
        }

    }


    @Override
    public void netError(String error) {
        // Shows the presenter's error text as a short toast and leaves the screen as it is.
        MyUtils.showShort(error);
    }


}
