/* Stand-in for gczb's back end: the enterprise home (banners, icons, news, projects, search, cities, QR login,
 * invoice checks, service requests). */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeCalls {

    /** What the home area keeps: web logins confirmed by a scanned QR code, invoice checks, service requests. */
    public static class State {
        /** QR code of a web login page -> mobile of the user who confirmed it. */
        public final Map<String, String> qrLogins = new HashMap<>();
        /** Mobile -> the user's invoice checks, latest first. */
        public final Map<String, List<JSONObject>> invoiceChecks = new HashMap<>();
        public final List<JSONObject> lawServices = new ArrayList<>();
        public final List<JSONObject> taxServices = new ArrayList<>();
    }

    /** The home state of a server (tests read it). */
    public static State state(StubServer s) {
        return (State) s.areas.get("home");
    }

    static void register(final StubServer s) {
        final State state = new State();
        s.areas.put("home", state);
        // the news pages the share links point at
        for (Object item : s.seedList("news")) {
            JSONObject news = (JSONObject) item;
            String page = "<html><head><title>" + news.getString("title") + "</title></head><body><h1>" + news.getString("title")
                    + "</h1>" + news.getString("content") + "</body></html>";
            s.files.put("news/" + news.getString("id") + ".html", page.getBytes(StandardCharsets.UTF_8));
        }

        s.open("homeBanner", (p, u) -> s.seedList("homeBanner"));
        s.open("basePics", (p, u) -> byPicType(s.seedList("pics"), p.getIntValue("picType")));
        s.open("basePicsV2", (p, u) -> byPicType(s.seedList("icons"), p.getIntValue("picType")));
        s.open("getNewsList", (p, u) -> StubServer.page(s.seedList("news"), p));
        s.open("getNewsDetail", (p, u) -> {
            String id = StubServer.required(p, "newsId", "资讯不存在");
            for (Object news : s.seedList("news")) {
                if (id.equals(((JSONObject) news).getString("id"))) {
                    return news;
                }
            }
            throw new StubServer.Fault(300, "资讯不存在");
        });
        // 财税资讯按栏目（contentType）
        s.open("newsList", (p, u) -> {
            String contentType = p.getString("contentType");
            List<Object> list = new ArrayList<>();
            for (Object news : s.seedList("news")) {
                if (contentType == null || contentType.isEmpty() || contentType.equals(((JSONObject) news).getString("contentType"))) {
                    list.add(news);
                }
            }
            return StubServer.page(list, p);
        });
        // 最新项目：需求大厅最后发布的五个项目
        s.open("latest_projects", (p, u) -> {
            List<Object> list = new ArrayList<>(s.seedList("hallProjects"));
            list.sort((a, b) -> ((JSONObject) b).getString("projectId").compareTo(((JSONObject) a).getString("projectId")));
            return list.subList(0, Math.min(5, list.size()));
        });
        // 搜索：dataType 1 资讯，2 项目；标题或摘要含关键字
        s.open("toSearch", (p, u) -> {
            int type = p.getIntValue("dataType");
            if (type != 1 && type != 2) {
                throw new StubServer.Fault(300, "搜索类型不正确");
            }
            String keywords = p.getString("keywords") == null ? "" : p.getString("keywords").trim();
            List<Object> list = new ArrayList<>();
            for (Object item : s.seedList(type == 1 ? "news" : "hallProjects")) {
                JSONObject o = (JSONObject) item;
                if (o.getString("title").contains(keywords) || o.getString("summary").contains(keywords)) {
                    list.add(o);
                }
            }
            return StubServer.page(list, p);
        });
        s.open("getCity", (p, u) -> s.seedList("cities"));
        // 扫码登录网页端：二维码只能用一次，手机号须是登录的用户
        s.user("loginQR", (p, u) -> {
            String code = StubServer.required(p, "QRCode", "二维码无效");
            if (!u.mobile.equals(p.getString("mobile"))) {
                throw new StubServer.Fault(300, "手机号与登录账号不一致");
            }
            if (state.qrLogins.containsKey(code)) {
                throw new StubServer.Fault(300, "二维码已失效，请刷新网页后重新扫描");
            }
            state.qrLogins.put(code, u.mobile);
            return null;
        });
        // 发票查验：按代码、号码找到发票，开票日期、金额、校验码须一致；查验过的记入历史
        s.user("getVatInfoByParam", (p, u) -> {
            JSONObject invoice = findInvoice(s, StubServer.required(p, "invoiceCode", "请输入发票代码"),
                    StubServer.required(p, "invoiceNumber", "请输入发票号码"));
            checkInvoice(invoice, p.getString("billTime"), p.getString("invoiceAmount"), p.getString("checkCode"));
            return remember(state, u, invoice);
        });
        // 扫发票二维码：01,发票种类,代码,号码,金额,开票日期(yyyyMMdd),校验码,...
        s.user("getOcrVatInfoByParam", (p, u) -> {
            String[] parts = StubServer.required(p, "scanStr", "无法识别的发票二维码").split(",");
            if (parts.length < 7 || parts[5].length() != 8) {
                throw new StubServer.Fault(300, "无法识别的发票二维码");
            }
            String date = parts[5].substring(0, 4) + "-" + parts[5].substring(4, 6) + "-" + parts[5].substring(6);
            JSONObject invoice = findInvoice(s, parts[2], parts[3]);
            checkInvoice(invoice, date, parts[4], parts[6]);
            return remember(state, u, invoice);
        });
        s.user("getInvoiceHistoryList", (p, u) -> {
            List<JSONObject> checks = state.invoiceChecks.get(u.mobile);
            return checks == null ? new JSONArray() : checks;
        });
        s.open("saveLawService", (p, u) -> saveService(state.lawServices, p, u));
        s.open("saveTaxService", (p, u) -> saveService(state.taxServices, p, u));
    }

    private static JSONArray byPicType(JSONArray pics, int picType) {
        JSONArray list = new JSONArray();
        for (Object pic : pics) {
            if (((JSONObject) pic).getIntValue("picType") == picType) {
                list.add(pic);
            }
        }
        return list;
    }

    private static JSONObject findInvoice(StubServer s, String code, String number) {
        for (Object item : s.seedList("invoices")) {
            JSONObject invoice = (JSONObject) item;
            if (code.equals(invoice.getString("invoiceDataCode")) && number.equals(invoice.getString("invoiceNumber"))) {
                return invoice;
            }
        }
        throw new StubServer.Fault(300, "查无此票");
    }

    private static void checkInvoice(JSONObject invoice, String billTime, String amount, String checkCode) {
        String expected = invoice.getString("checkCode");
        boolean sameAmount;
        try {
            sameAmount = new BigDecimal(amount).compareTo(new BigDecimal(invoice.getString("totalAmount"))) == 0;
        } catch (RuntimeException e) {
            sameAmount = false;
        }
        boolean sameCheckCode = expected.isEmpty() || (checkCode != null && checkCode.length() >= 6 && expected.endsWith(checkCode));
        if (!invoice.getString("billingTime").equals(billTime) || !sameAmount || !sameCheckCode) {
            throw new StubServer.Fault(300, "发票信息与税务机关记录不一致");
        }
    }

    private static JSONObject remember(State state, StubServer.User user, JSONObject invoice) {
        List<JSONObject> checks = state.invoiceChecks.computeIfAbsent(user.mobile, k -> new ArrayList<>());
        checks.removeIf(o -> o.getString("invoiceDataCode").equals(invoice.getString("invoiceDataCode"))
                && o.getString("invoiceNumber").equals(invoice.getString("invoiceNumber")));
        checks.add(0, invoice);
        return invoice;
    }

    private static Object saveService(List<JSONObject> requests, JSONObject p, StubServer.User u) {
        StubServer.required(p, "problemType", "请选择问题类型");
        StubServer.required(p, "description", "请输入问题描述");
        StubServer.required(p, "requirement", "请输入你的需求");
        String mobile = StubServer.required(p, "mobile", "请输入您的手机号码");
        StubServer.required(p, "name", "请输入您的名字");
        if (!mobile.matches("1\\d{10}")) {
            throw new StubServer.Fault(300, "请输入正确的手机号码");
        }
        JSONObject request = new JSONObject(p);
        request.put("user", u == null ? null : u.mobile);
        requests.add(request);
        return null;
    }
}
