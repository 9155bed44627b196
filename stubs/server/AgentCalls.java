/* Stand-in for gczb's back end: salespeople, reports and labour companies. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The salesperson (业务员 / 代理). What the server knows of him and of the people around him is in the users' profiles:
 * <ul>
 * <li>agentLevel (int, &gt; 0 for a salesperson, the login's agentLevel) and userPromoLevel ("1" 咨询师, "2" 高级导师,
 * "3" 架构专家);</li>
 * <li>agentId: the salesperson whose customer a user is (he registered through the customer link of the QR code);</li>
 * <li>parentAgentId: the salesperson who brought a salesperson in (the agent link): he is in that one's team;</li>
 * <li>paidProjects: the projects a customer has paid, [{content, projectAmount, payDate}]; the salesperson earns the
 * personal rate of seed.json's agentCommission on his customers' projects, and the team rate on his team's.</li>
 * </ul>
 * Reports (企业报备) are kept in this area's own list; a company can be reported once.
 */
class AgentCalls {

    static void register(final StubServer s) {
        final List<JSONObject> reports = new ArrayList<>();

        s.user("queryAgentUserMsg", (p, u) -> {
            requireAgent(u);
            BigDecimal[] personal = totals(performance(s, u, false));
            BigDecimal[] team = totals(performance(s, u, true));
            StubServer.User parent = byId(s, u.profile.getString("parentAgentId"));
            JSONObject msg = new JSONObject();
            msg.put("id", u.id);
            msg.put("companyParentName", parent == null ? "" : name(parent));
            msg.put("userPromoLevel", promoLevel(u));
            msg.put("personalPerformance", money(personal[0]));
            msg.put("personalIncome", money(personal[1]));
            msg.put("teamPerformance", money(team[0]));
            msg.put("teamIncome", money(team[1]));
            msg.put("totalIncome", money(personal[1].add(team[1])));
            msg.put("shareCustomerUrl", shareUrl("customer", u));
            msg.put("shareAgentUrl", shareUrl("agent", u));
            return msg;
        });
        s.user("queryAgentMyClient", (p, u) -> {
            requireAgent(u);
            return list(StubServer.page(people(s, u, "agentId"), p));
        });
        s.user("queryAgentMyTeam", (p, u) -> {
            requireAgent(u);
            return list(StubServer.page(people(s, u, "parentAgentId"), p));
        });
        s.user("queryAgentMyPerformance", (p, u) -> {
            requireAgent(u);
            return achievement(performance(s, u, false), p);
        });
        s.user("queryAgentMyTeamPerformance", (p, u) -> {
            requireAgent(u);
            return achievement(performance(s, u, true), p);
        });
        // 服务信息：业务员服务的企业
        s.user("companyList", (p, u) -> {
            requireAgent(u);
            JSONArray list = new JSONArray();
            for (JSONObject customer : people(s, u, "agentId")) {
                JSONObject item = new JSONObject();
                item.put("companyName", customer.getString("companyName"));
                item.put("contactsName", customer.getString("contactsName"));
                item.put("contactsPhone", customer.getString("contactsPhone"));
                item.put("createDate", date(customer.getLongValue("createDate"), "yyyy-MM-dd"));
                list.add(item);
            }
            return StubServer.page(list, p);
        });

        s.user("saveAgentReport", (p, u) -> {
            report(s, reports, u, p.getString("provinceId"), p.getString("cityId"), p.getString("companyName"),
                    p.getString("contactsName"), p.getString("contactsMobile"));
            return null;
        });
        // 旧版报备
        s.user("addfiling", (p, u) -> {
            report(s, reports, u, p.getString("locationProvince"), p.getString("locationCity"), p.getString("cName"),
                    p.getString("cPerson"), p.getString("cMobile"));
            return null;
        });
        s.user("queryMyAgentReport", (p, u) -> StubServer.page(reports(reports, u, p), p));
        s.user("queryAllAgentReport", (p, u) -> StubServer.page(reports(reports, null, p), p));

        // 修改手机号：验证码是发到新手机号上的那一个（sendCode）；账号随之换到新号码，原登录失效
        s.user("modifyPhone", (p, u) -> {
            String mobile = StubServer.required(p, "mobile", "请输入新手机号").trim();
            String code = StubServer.required(p, "code", "请输入验证码").trim();
            if (mobile.equals(u.mobile)) {
                throw new StubServer.Fault(300, "新手机号不能与原手机号相同");
            }
            if (!code.equals(s.smsCodes.get(mobile))) {
                throw new StubServer.Fault(300, "验证码错误");
            }
            if (s.usersByMobile.containsKey(mobile)) {
                throw new StubServer.Fault(300, "该手机号已注册");
            }
            StubServer.User moved = new StubServer.User(u.id, mobile);
            moved.password = u.password;
            moved.roleType = u.roleType;
            moved.profile.putAll(u.profile);
            s.signOut(u);
            s.usersByMobile.remove(u.mobile);
            s.usersByMobile.put(mobile, moved);
            s.smsCodes.remove(mobile);
            return null;
        });

        s.open("getAppPackage", (p, u) -> s.seedList("appPackages"));
    }

    private static void requireAgent(StubServer.User user) {
        if (user.profile.getIntValue("agentLevel") <= 0) {
            throw new StubServer.Fault(300, "您还不是业务员");
        }
    }

    private static String promoLevel(StubServer.User user) {
        String level = user.profile.getString("userPromoLevel");
        return level == null || level.isEmpty() ? "1" : level;
    }

    private static String shareUrl(String kind, StubServer.User user) {
        return "http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/share/" + kind + "?agentId=" + user.id;
    }

    private static StubServer.User byId(StubServer s, String id) {
        if (id == null) {
            return null;
        }
        for (StubServer.User user : s.usersByMobile.values()) {
            if (id.equals(user.id)) {
                return user;
            }
        }
        return null;
    }

    private static String name(StubServer.User user) {
        for (String key : new String[]{"companyName", "finaName"}) {
            String name = user.profile.getString(key);
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }
        return user.mobile;
    }

    /** The users whose profile names the salesperson under the key, newest first, as the lists show them. */
    private static List<JSONObject> people(StubServer s, StubServer.User agent, String key) {
        List<JSONObject> people = new ArrayList<>();
        for (StubServer.User user : s.usersByMobile.values()) {
            if (agent.id.equals(user.profile.getString(key))) {
                if (!user.profile.containsKey("createDate")) {
                    user.profile.put("createDate", System.currentTimeMillis());
                }
                JSONObject item = new JSONObject();
                item.put("companyName", name(user));
                String contacts = user.profile.getString("contactsName");
                item.put("contactsName", contacts == null ? user.profile.getString("finaName") : contacts);
                item.put("contactsPhone", user.mobile);
                item.put("createDate", user.profile.getLongValue("createDate"));
                people.add(item);
            }
        }
        people.sort((a, b) -> Long.compare(b.getLongValue("createDate"), a.getLongValue("createDate")));
        return people;
    }

    private static JSONObject list(List<JSONObject> items) {
        JSONObject data = new JSONObject();
        data.put("list", items);
        return data;
    }

    /** The paid projects the salesperson earns on: his customers' (personal) or his team's customers' (team). */
    private static List<JSONObject> performance(StubServer s, StubServer.User agent, boolean team) {
        JSONObject rates = s.seed.getJSONObject("agentCommission");
        BigDecimal rate = new BigDecimal(rates.getString(team ? "team" : "personal"));
        List<StubServer.User> sellers = new ArrayList<>();
        if (team) {
            for (StubServer.User user : s.usersByMobile.values()) {
                if (agent.id.equals(user.profile.getString("parentAgentId"))) {
                    sellers.add(user);
                }
            }
        } else {
            sellers.add(agent);
        }
        List<JSONObject> records = new ArrayList<>();
        for (StubServer.User seller : sellers) {
            for (StubServer.User customer : s.usersByMobile.values()) {
                if (!seller.id.equals(customer.profile.getString("agentId"))) {
                    continue;
                }
                JSONArray projects = customer.profile.getJSONArray("paidProjects");
                for (int i = 0; projects != null && i < projects.size(); i++) {
                    JSONObject project = projects.getJSONObject(i);
                    BigDecimal amount = new BigDecimal(project.getString("projectAmount"));
                    JSONObject record = new JSONObject();
                    record.put("name", name(customer));
                    record.put("content", project.getString("content"));
                    record.put("projectAmount", money(amount));
                    record.put("broadCommission", money(amount.multiply(rate)));
                    record.put("payDate", project.getString("payDate"));
                    records.add(record);
                }
            }
        }
        records.sort((a, b) -> String.valueOf(b.getString("payDate")).compareTo(String.valueOf(a.getString("payDate"))));
        return records;
    }

    /** Sum of the amounts and sum of the commissions. */
    private static BigDecimal[] totals(List<JSONObject> records) {
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal commission = BigDecimal.ZERO;
        for (JSONObject record : records) {
            amount = amount.add(new BigDecimal(record.getString("projectAmount")));
            commission = commission.add(new BigDecimal(record.getString("broadCommission")));
        }
        return new BigDecimal[]{amount, commission};
    }

    private static JSONObject achievement(List<JSONObject> records, JSONObject params) {
        BigDecimal[] totals = totals(records);
        JSONObject data = new JSONObject();
        data.put("totalCount", money(totals[0]));
        data.put("totalBroadCommission", money(totals[1]));
        data.put("list", StubServer.page(records, params));
        return data;
    }

    private static void report(StubServer s, List<JSONObject> reports, StubServer.User agent, String provinceId,
                               String cityId, String companyName, String contactsName, String contactsMobile) {
        JSONObject regions = s.seed.getJSONObject("agentRegions");
        if (provinceId == null || !regions.containsKey(provinceId)) {
            throw new StubServer.Fault(300, "请选择省！");
        }
        if (cityId == null || !regions.containsKey(cityId)) {
            throw new StubServer.Fault(300, "请选择城市！");
        }
        companyName = required(companyName, "请输入企业名称！");
        contactsName = required(contactsName, "请输入联系人名称！");
        contactsMobile = required(contactsMobile, "请输入联系人电话！");
        if (!contactsMobile.matches("1\\d{10}")) {
            throw new StubServer.Fault(300, "请输入正确的联系人电话！");
        }
        for (JSONObject report : reports) {
            if (companyName.equals(report.getString("companyName"))) {
                throw new StubServer.Fault(300, "该企业已被报备");
            }
        }
        JSONObject report = new JSONObject();
        report.put("id", s.newId());
        report.put("agentId", agent.id);
        report.put("provinceId", provinceId);
        report.put("provinceName", regions.getString(provinceId));
        report.put("cityId", cityId);
        report.put("cityName", regions.getString(cityId));
        report.put("companyName", companyName);
        report.put("contactsName", contactsName);
        report.put("contactsMobile", contactsMobile);
        report.put("createDate", date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
        reports.add(0, report);
    }

    /** The reports of one salesperson (all when agent is null) in the province / city asked for (all when empty). */
    private static List<JSONObject> reports(List<JSONObject> reports, StubServer.User agent, JSONObject params) {
        String provinceId = params.getString("provinceId");
        String cityId = params.getString("cityId");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject report : reports) {
            if (agent != null && !agent.id.equals(report.getString("agentId"))) {
                continue;
            }
            if (provinceId != null && !provinceId.isEmpty() && !provinceId.equals(report.getString("provinceId"))) {
                continue;
            }
            if (cityId != null && !cityId.isEmpty() && !cityId.equals(report.getString("cityId"))) {
                continue;
            }
            list.add(report);
        }
        return list;
    }

    private static String required(String value, String message) {
        if (value == null || value.trim().isEmpty()) {
            throw new StubServer.Fault(300, message);
        }
        return value.trim();
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String date(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }
}
