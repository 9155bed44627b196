/* Stand-in for gczb's back end: the classroom and lessons. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class ClassCalls {

    /** How many of the newest lessons the classroom's page shows. */
    static final int LATEST_LESSONS = 4;

    static void register(final StubServer s) {
        // 谷仓课堂首页：名师轮播、课程分类、名师推荐、最新课程
        s.open("homePageData", (p, u) -> {
            JSONArray banner = new JSONArray();
            JSONArray bottom = new JSONArray();
            for (Object teacher : s.seedList("teachers")) {
                (((JSONObject) teacher).getBooleanValue("banner") ? banner : bottom).add(teacher);
            }
            List<Object> latest = newestFirst(s.seedList("lessons"));
            JSONObject data = new JSONObject();
            data.put("listTeacherBanner", banner);
            data.put("listLessonCategory", s.seedList("lessonCategories"));
            data.put("listTeacherBottom", bottom);
            data.put("latestLessons", latest.subList(0, Math.min(LATEST_LESSONS, latest.size())));
            return data;
        });
        // 一个分类的课程，新的在前，按 pageNo/pageSize 分页
        s.open("lessonList", (p, u) -> {
            String contentType = p.getString("contentType");
            List<Object> list = new ArrayList<>();
            for (Object lesson : newestFirst(s.seedList("lessons"))) {
                if (contentType == null || contentType.equals(((JSONObject) lesson).getString("contentType"))) {
                    list.add(lesson);
                }
            }
            return StubServer.page(list, p);
        });
        s.open("lessonDetail", (p, u) -> {
            String id = StubServer.required(p, "id", "课程不存在");
            for (Object lesson : s.seedList("lessons")) {
                if (id.equals(((JSONObject) lesson).getString("id"))) {
                    return lesson;
                }
            }
            throw new StubServer.Fault(300, "课程不存在");
        });
    }

    private static List<Object> newestFirst(JSONArray lessons) {
        List<Object> list = new ArrayList<>(lessons);
        list.sort(Comparator.comparing((Object lesson) -> ((JSONObject) lesson).getString("createDate")).reversed());
        return list;
    }
}
