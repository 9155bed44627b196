/*
 * Checks the classroom, a category's lesson list, a lesson's detail page, a teacher's page and the
 * video player against the lessons the StubServer serves. Screens are started with Robolectric,
 * and the intents they fire are read from shadowOf(...).getNextStartedActivity() and then started
 * for real where their content matters. List rows are bound by hand through rowView, so clicks and
 * texts do not depend on the lists having laid out their children. Server answers arrive
 * asynchronously, so every check on loaded content follows a waitFor.
 */
package com.galtevo.gczb.classroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.R;
import com.galtevo.gczb.home.page.ClassRoomActivity;
import com.galtevo.gczb.home.page.LessonDetailActivity;
import com.galtevo.gczb.home.page.LessonListActivity;
import com.galtevo.gczb.home.page.PlayAudioVideoActivity;
import com.galtevo.gczb.home.page.ProficientActivity;
import com.galtevo.gczb.utils.MyJzvdStd;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The classroom, its lesson lists, a lesson's detail and its video, from the lessons of the server stand-in.
 */
public class ClassRoomTest extends AppTest {

    @Test
    public void classroomShowsTheServedLessonsAndOpensThem() {
        ClassRoomActivity room = Robolectric.buildActivity(ClassRoomActivity.class, new Intent()).setup().get();
        RecyclerView latest = room.findViewById(R.id.rv_classroom3);
        // The newest-lessons list is filled last here; once it has rows, the other lists read
        // below are treated as loaded too.
        waitFor(() -> latest.getAdapter().getItemCount() > 0);

        RecyclerView categories = room.findViewById(R.id.rv_classroom);
        RecyclerView teachers = room.findViewById(R.id.rv_classroom2);
        // The banner view's first child is a ViewPager, and its page count is the number of banner
        // teachers.
        ViewPager banner = (ViewPager) ((ViewGroup) room.findViewById(R.id.localConvenientBanner)).getChildAt(0);
        assertEquals(3, categories.getAdapter().getItemCount());
        assertEquals(2, teachers.getAdapter().getItemCount());
        assertEquals("the teachers of the banner", 2, banner.getAdapter().getCount());
        assertEquals("the newest lessons", 4, latest.getAdapter().getItemCount());
        assertEquals("灵活用工第1课：平台结算流程", rowText(latest, 0, R.id.tv_item_home_news_title));

        clickRow(categories, 0, R.id.img_classroom);
        Intent list = shadowOf(room).getNextStartedActivity();
        assertEquals(LessonListActivity.class.getName(), list.getComponent().getClassName());
        // A category click sends its content type in a "bundle" extra; the first category maps to
        // "1".
        assertEquals("1", list.getBundleExtra("bundle").getString("contentType"));

        // Rows 0 and 2 of the same list open different screens: a video player with the file url,
        // or a detail page with the lesson id. Which one opens depends on the lesson the row
        // shows.
        clickRow(latest, 0, R.id.rl_home_news);
        Intent video = shadowOf(room).getNextStartedActivity();
        assertEquals(PlayAudioVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/file/lesson24.mp4", video.getBundleExtra("bundle").getString("url"));

        clickRow(latest, 2, R.id.rl_home_news);
        Intent detail = shadowOf(room).getNextStartedActivity();
        assertEquals(LessonDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("L2", detail.getBundleExtra("bundle").getString("id"));

        clickRow(teachers, 1, R.id.img_classroom);
        Intent teacher = shadowOf(room).getNextStartedActivity();
        assertEquals(ProficientActivity.class.getName(), teacher.getComponent().getClassName());
        // The recorded intent is started for real so the teacher's name, title and web page can be
        // checked.
        ProficientActivity page = Robolectric.buildActivity(ProficientActivity.class, teacher).setup().get();
        assertTrue(visibleTexts(page).contains("赵老师"));
        assertTrue(visibleTexts(page).contains("社保公积金讲堂"));
        // The teacher page loads a url into its WebView, and the shadow records the last url
        // loaded.
        assertEquals("http://127.0.0.1:18080/file/teacher-t4.html", shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void lessonListPagesAndOpensDetailAndVideo() {
        LessonListActivity list = Robolectric.buildActivity(LessonListActivity.class, lessonsOf("1")).setup().get();
        RecyclerView lessons = list.findViewById(R.id.rv_lesson);
        waitFor(() -> lessons.getAdapter().getItemCount() > 0);
        // A page holds 20 lessons, and category 1 has 23, so a single load-more brings the last 3.
        assertEquals("the first page", 20, lessons.getAdapter().getItemCount());

        SmartRefreshLayout srl = list.findViewById(R.id.refreshLayout);
        srl.autoLoadmore();
        waitFor(() -> lessons.getAdapter().getItemCount() > 20);
        assertEquals("the second page brings the rest of the category", 23, lessons.getAdapter().getItemCount());
        // The second page came back short, so another autoLoadmore returns false.
        assertFalse("nothing more to load", srl.autoLoadmore());
        // Index 22 is the last of the 23 rows.
        assertEquals("财税第23课：残保金计算", rowText(lessons, 22, R.id.tv_item_home_news_title));

        clickRow(lessons, 1, R.id.rl_home_news);
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(LessonDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        LessonDetailActivity detail = Robolectric.buildActivity(LessonDetailActivity.class, detailIntent).setup().get();
        WebView web = detail.findViewById(R.id.web);
        // The detail page loads its HTML through loadDataWithBaseURL after the server answers, so
        // the test waits until the shadow WebView records a call.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(visibleTexts(detail).contains("财税第2课：增值税小规模纳税人"));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>财税第2课：增值税小规模纳税人：课程讲义</p>"));

        clickRow(lessons, 0, R.id.rl_home_news);
        Intent videoIntent = shadowOf(list).getNextStartedActivity();
        PlayAudioVideoActivity video = Robolectric.buildActivity(PlayAudioVideoActivity.class, videoIntent).setup().get();
        MyJzvdStd player = video.findViewById(R.id.jz_video);
        // The player's url is read from its public jzDataSource field.
        assertEquals("http://127.0.0.1:18080/file/lesson1.mp4", player.jzDataSource.getCurrentUrl().toString());
        assertEquals("财税第1课：个税专项附加扣除", ((TextView) video.findViewById(R.id.tv_video_title)).getText().toString());
    }

    @Test
    public void anEmptyCategoryShowsNoDataAndAnUnknownLessonTheServersMessage() {
        LessonListActivity list = Robolectric.buildActivity(LessonListActivity.class, lessonsOf("3")).setup().get();
        View noData = list.findViewById(R.id.ll_no_data);
        // Category 3 comes back empty, and the no-data view turning visible is the sign that its
        // load finished.
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rv_lesson)).getAdapter().getItemCount());

        Bundle bundle = new Bundle();
        bundle.putString("id", "L999");
        bundle.putString("title", "不存在的课");
        // The lesson screen is only set up; for the unknown id L999 the server answers an error,
        // and the test waits for that message as a toast.
        Robolectric.buildActivity(LessonDetailActivity.class, new Intent().putExtra("bundle", bundle)).setup();
        waitFor(() -> "课程不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Builds the intent in the same shape the category click is checked to send: a "bundle" extra
     * holding "contentType".
     */
    private static Intent lessonsOf(String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString("contentType", contentType);
        return new Intent().putExtra("bundle", bundle);
    }

    /** Makes row {@code position} of a list as the list shows it and clicks its view {@code viewId}. */
    private static void clickRow(RecyclerView list, int position, int viewId) {
        rowView(list, position, viewId).performClick();
    }

    private static String rowText(RecyclerView list, int position, int viewId) {
        return ((TextView) rowView(list, position, viewId)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static View rowView(RecyclerView list, int position, int viewId) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView.findViewById(viewId);
    }
}
