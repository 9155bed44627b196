/* Stand-in for gczb's back end: the demand hall. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class HallCalls {

    /** The industry whose list holds the free workers' orders (IndustryFragment's own key). */
    private static final String FREE = "自由职业者";

    static void register(final StubServer s) {
        // projects started (开工) -> id of the user who started them
        final Map<String, String> started = new HashMap<>();
        // face-check tokens handed out -> id of their user
        final Map<String, String> bizTokens = new HashMap<>();

        s.open("squareInit", (p, u) -> {
            JSONObject square = new JSONObject(new LinkedHashMap<>(s.seed.getJSONObject("hallSquare")));
            JSONArray projects = s.seedList("hallProjects");
            int finished = 0;
            for (Object project : projects) {
                if ("3".equals(displayOrder((JSONObject) project, started))) {
                    finished++;
                }
            }
            square.put("publishProjectCount", projects.size() + s.seedList("hallFreeProjects").size());
            square.put("finishProjectCount", finished);
            square.put("industry", s.seedList("hallIndustries"));
            return square;
        });

        s.open("getProjectListV3", (p, u) -> {
            String industryId = StubServer.required(p, "industryId", "请选择行业");
            String keywords = p.getString("keywords") == null ? "" : p.getString("keywords");
            List<Object> list = new ArrayList<>();
            if (FREE.equals(industryId)) {
                for (Object order : s.seedList("hallFreeProjects")) {
                    if (((JSONObject) order).getString("name").contains(keywords)) {
                        list.add(order);
                    }
                }
            } else {
                for (Object item : s.seedList("hallProjects")) {
                    JSONObject project = (JSONObject) item;
                    if (industryId.equals(project.getString("industryId")) && project.getString("title").contains(keywords)) {
                        list.add(row(project, started, u));
                    }
                }
            }
            return StubServer.page(list, p);
        });

        s.user("getProjectDetail", (p, u) -> {
            JSONObject project = project(s, StubServer.required(p, "projectId", "项目不存在"));
            JSONObject detail = row(project, started, u);
            for (Object industry : s.seedList("hallIndustries")) {
                if (project.getString("industryId").equals(((JSONObject) industry).getString("id"))) {
                    detail.put("industryName", ((JSONObject) industry).getString("name"));
                }
            }
            return detail;
        });

        // 人脸识别通过后的开工消息：项目转为工作中
        s.user("sendStartMessage", (p, u) -> {
            JSONObject project = project(s, StubServer.required(p, "projectId", "项目不存在"));
            String status = displayOrder(project, started);
            if ("3".equals(status)) {
                throw new StubServer.Fault(300, "该项目已完工");
            }
            if ("2".equals(status)) {
                throw new StubServer.Fault(300, "该项目已开工");
            }
            started.put(project.getString("projectId"), u.id);
            return "开工消息已发送";
        });

        // The face check (also the free worker's): registered here only where no area answers it yet.
        // The RPSDK stand-in passes at once; the result is decided here: the token must be the user's own,
        // and the user needs an ID-card number on file to be compared with.
        if (!s.serves("getNameToken")) {
            s.user("getNameToken", (p, u) -> {
                String bizToken = "BIZ" + s.newId();
                bizTokens.put(bizToken, u.id);
                JSONObject data = new JSONObject();
                data.put("bizToken", bizToken);
                return data;
            });
        }
        if (!s.serves("getNameTokenJieguo")) {
            s.user("getNameTokenJieguo", (p, u) -> {
                JSONObject data = new JSONObject();
                String idCardNo = u.profile.getString("idCardNo");
                if (!u.id.equals(bizTokens.get(p.getString("bizToken")))) {
                    data.put("errorCode", 1);
                    data.put("errMsg", "人脸识别失败，请重新识别");
                } else if (idCardNo == null || idCardNo.isEmpty()) {
                    data.put("errorCode", 2);
                    data.put("errMsg", "未查询到您的身份证信息，请先完成实名认证");
                } else {
                    u.profile.put("haveAuthentication", true);
                    data.put("errorCode", 0);
                    data.put("finaName", u.profile.getString("finaName"));
                    data.put("idCardNo", idCardNo);
                    data.put("contactsPhone", u.mobile);
                    data.put("haveAuthentication", true);
                }
                return data;
            });
        }
    }

    private static JSONObject project(StubServer s, String projectId) {
        for (Object project : s.seedList("hallProjects")) {
            if (projectId.equals(((JSONObject) project).getString("projectId"))) {
                return (JSONObject) project;
            }
        }
        throw new StubServer.Fault(300, "项目不存在");
    }

    /** 1 抢单中, 2 工作中 (started here), 3 已完工. */
    private static String displayOrder(JSONObject project, Map<String, String> started) {
        return started.containsKey(project.getString("projectId")) ? "2" : project.getString("displayOrder");
    }

    /** A project as the lists and the detail show it to this user ("own": he started it). */
    private static JSONObject row(JSONObject project, Map<String, String> started, StubServer.User user) {
        JSONObject row = new JSONObject(new LinkedHashMap<>(project));
        row.put("displayOrder", displayOrder(project, started));
        row.put("own", user != null && user.id.equals(started.get(project.getString("projectId"))) ? "1" : "0");
        return row;
    }
}
