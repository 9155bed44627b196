/* Stand-in for gczb's back end: the free worker's home and orders. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The free worker's side: home content (banners, industries, common problems from seed.json), the open projects
 * he can take, and what he keeps in his profile: "haveAuthentication" (set by the face check, getNameToken and
 * getNameTokenJieguo, which HallCalls serves), "qualifiedIndustries" (ids of industries opened for him by customer
 * service), "freeOrders" (the orders he took, newest first) and "freeNotes" (the invoices the platform issued him).
 */
class FreeCalls {

    static void register(final StubServer s) {
        // open projects by id, in seed order; a project leaves this map when a free worker takes it
        final Map<String, JSONObject> openProjects = new LinkedHashMap<>();
        final Map<String, String> industryNames = new HashMap<>();
        for (Object industry : s.seedList("freeIndustries")) {
            industryNames.put(((JSONObject) industry).getString("id"), ((JSONObject) industry).getString("name"));
        }
        for (Object item : s.seedList("freeProjects")) {
            JSONObject project = (JSONObject) ((JSONObject) item).clone();
            project.put("industryName", industryNames.get(project.getString("industryId")));
            openProjects.put(project.getString("id"), project);
        }

        s.open("freeFirstBanner", (p, u) -> s.seedList("freeBanner"));
        s.open("freeOfenProblem", (p, u) -> s.seedList("freeProblems"));
        s.open("listHomeIndustry", (p, u) -> {
            JSONArray all = industries(s, u);
            return new JSONArray(all.subList(0, Math.min(9, all.size())));
        });
        s.open("moreJob", (p, u) -> industries(s, u));

        s.open("freeOrderList", (p, u) -> {
            String industryId = p.getString("industryId");
            JSONArray rows = new JSONArray();
            for (JSONObject project : openProjects.values()) {
                if (isEmpty(industryId) || industryId.equals(project.getString("industryId"))) {
                    rows.add(project);
                }
            }
            JSONObject data = new JSONObject();
            data.put("total", rows.size());
            data.put("rows", StubServer.page(rows, p));
            return data;
        });
        s.open("quickOrder", (p, u) -> StubServer.page(new JSONArray(new ArrayList<Object>(openProjects.values())), p));

        s.user("createProjectOrder", (p, u) -> {
            JSONObject project = openProjects.get(StubServer.required(p, "projectId", "请选择订单"));
            if (project == null) {
                throw new StubServer.Fault(300, "订单不存在或已被接单");
            }
            String signPicUrl = StubServer.required(p, "signPicUrl", "请签字确认");
            if (!s.files.containsKey(signPicUrl)) {
                throw new StubServer.Fault(300, "签名上传失败，请重新签字");
            }
            if (!u.profile.getBooleanValue("haveAuthentication")) {
                throw new StubServer.Fault(300, "请先完成实名认证");
            }
            openProjects.remove(project.getString("id"));
            JSONObject order = (JSONObject) project.clone();
            order.put("id", s.newId());
            order.put("projectId", project.getString("id"));
            order.put("status", 1);
            order.put("createDate", LocalDate.now().toString());
            order.put("signPicUrl", signPicUrl);
            order.put("positioningAddress", p.getString("positioningAddress"));
            order.put("geoInfo", p.getString("geoInfo"));
            order.put("contractFilePath", ContractCalls.pdf(s, "contract/" + u.id + "/order-" + order.getString("id") + ".pdf",
                    "Project order contract " + order.getString("id") + ", signed by " + u.mobile));
            listOf(u, "freeOrders").add(0, order);
            return order;
        });
        s.user("listMyProjectOrder", (p, u) -> StubServer.page(listOf(u, "freeOrders"), p));
        s.user("notesListData", (p, u) -> StubServer.page(listOf(u, "freeNotes"), p));
    }

    /** The industries, each saying whether it is open to the caller (qualification-free, or opened for him). */
    private static JSONArray industries(StubServer s, StubServer.User u) {
        JSONArray qualified = u == null ? new JSONArray() : listOf(u, "qualifiedIndustries");
        JSONArray list = new JSONArray();
        for (Object item : s.seedList("freeIndustries")) {
            JSONObject industry = (JSONObject) ((JSONObject) item).clone();
            boolean needQualification = industry.getBooleanValue("needQualification");
            industry.remove("needQualification");
            industry.put("haveAuthentication", u != null && (!needQualification || qualified.contains(industry.getString("id"))));
            list.add(industry);
        }
        return list;
    }

    private static JSONArray listOf(StubServer.User u, String key) {
        JSONArray list = u.profile.getJSONArray(key);
        if (list == null) {
            list = new JSONArray();
            u.profile.put(key, list);
        }
        return list;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
