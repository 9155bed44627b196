/* Stand-in for gczb's back end: enterprise and personal orders. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each enterprise and each person gets the orders of seed.json ("companyOrders" / "personalOrders") on first use, with
 * ids of their own. projectStatus: 3 grabbing, 11 working, 10 waiting for acceptance, 4 to pay, 5 voucher under review,
 * 6/7 to invoice, 8/9 done. The lists' projectType: 0 all, 1 under way, 2 for acceptance, 3 to pay, 4 to invoice, 5 done.
 * A person finishing work (updateWorkFinishStatus) moves 11 to 10 with the proof pictures; the enterprise accepting it
 * (saveFinshStatus) moves 10 to 4; its payment voucher (waitPayStatus) moves 4 to 5; an evaluation marks a done order.
 */
class OrderCalls {

    private static final List<List<Integer>> TYPES = Arrays.asList(
            null,
            Arrays.asList(3, 11),
            Arrays.asList(10),
            Arrays.asList(4, 5),
            Arrays.asList(6, 7),
            Arrays.asList(8, 9));

    static void register(final StubServer s) {
        final Map<String, List<JSONObject>> companyOrders = new HashMap<>();
        final Map<String, List<JSONObject>> personalOrders = new HashMap<>();

        s.user("companyProjectList", (p, u) -> StubServer.page(select(orders(s, companyOrders, "companyOrders", u), p), p));
        s.user("personalProjectList", (p, u) -> StubServer.page(select(orders(s, personalOrders, "personalOrders", u), p), p));

        // 完工图片：接单方提交完工时上传的图片，未完工时为空
        s.user("workFinshImgUrl", (p, u) -> order(s, companyOrders, "companyOrders", u, p).getString("workFinishImg"));

        // 验收
        s.user("saveFinshStatus", (p, u) -> {
            JSONObject order = order(s, companyOrders, "companyOrders", u, p);
            if (order.getIntValue("projectStatus") != 10 || order.getString("workFinishImg") == null) {
                throw new StubServer.Fault(300, "亲，接单方暂未完工，无法验收哦！");
            }
            order.put("projectStatus", 4);
            return "验收成功";
        });

        // 上传付款凭证，等待平台审核
        s.user("waitPayStatus", (p, u) -> {
            JSONObject order = order(s, companyOrders, "companyOrders", u, p);
            String imgUrl = StubServer.required(p, "imgUrl", "请选择图片！");
            if (order.getIntValue("projectStatus") != 4) {
                throw new StubServer.Fault(300, "订单不是待付款状态");
            }
            order.put("payPic", imgUrl);
            order.put("projectStatus", 5);
            return "提交成功";
        });

        // 评价
        s.user("saveProjectEvaluation", (p, u) -> {
            JSONObject order = order(s, companyOrders, "companyOrders", u, p);
            int status = order.getIntValue("projectStatus");
            if (status != 8 && status != 9) {
                throw new StubServer.Fault(300, "订单未完成，无法评价");
            }
            if (order.getBooleanValue("haveEvaluation")) {
                throw new StubServer.Fault(300, "该订单已评价");
            }
            for (String item : Arrays.asList("item1", "item2", "item3")) {
                int star = p.getIntValue(item);
                if (star < 1 || star > 5) {
                    throw new StubServer.Fault(300, "请选择评分");
                }
                order.put(item, star);
            }
            order.put("haveEvaluation", true);
            return "评价成功";
        });

        // 个人提交完工证明
        s.user("updateWorkFinishStatus", (p, u) -> {
            JSONObject order = order(s, personalOrders, "personalOrders", u, p);
            String imgUrl = StubServer.required(p, "imgUrl", "请选择图片！");
            if (order.getIntValue("projectStatus") != 11) {
                throw new StubServer.Fault(300, "订单不在工作中，无法提交完工");
            }
            order.put("workFinishImg", imgUrl);
            order.put("clickFinishStatus", true);
            order.put("projectStatus", 10);
            return "上传成功";
        });

        // 个人打卡：保存工作位置
        s.user("saveWorkLocation", (p, u) -> {
            JSONObject order = order(s, personalOrders, "personalOrders", u, p);
            if (order.getIntValue("projectStatus") != 11) {
                throw new StubServer.Fault(300, "订单不在工作中，无法打卡");
            }
            JSONObject location = new JSONObject();
            location.put("aLatitude", p.getDoubleValue("aLatitude"));
            location.put("aLongtitude", p.getDoubleValue("aLongtitude"));
            JSONArray locations = order.getJSONArray("workLocations");
            if (locations == null) {
                locations = new JSONArray();
                order.put("workLocations", locations);
            }
            locations.add(location);
            return null;
        });
    }

    /** The user's orders of one side, made from the seed on first use. */
    static List<JSONObject> orders(StubServer s, Map<String, List<JSONObject>> bySide, String seedKey, StubServer.User user) {
        List<JSONObject> orders = bySide.get(user.id);
        if (orders == null) {
            orders = new ArrayList<>();
            for (Object template : s.seedList(seedKey)) {
                JSONObject order = (JSONObject) ((JSONObject) template).clone();
                order.put("projectId", s.newId());
                orders.add(order);
            }
            bySide.put(user.id, orders);
        }
        return orders;
    }

    private static JSONObject order(StubServer s, Map<String, List<JSONObject>> bySide, String seedKey, StubServer.User user, JSONObject params) {
        String id = StubServer.required(params, "projectId", "项目id不能为空!");
        for (JSONObject order : orders(s, bySide, seedKey, user)) {
            if (id.equals(order.getString("projectId"))) {
                return order;
            }
        }
        throw new StubServer.Fault(300, "订单不存在");
    }

    /** The orders of the list's projectType, whose title holds searchName and that begin in monthNumber (when given). */
    private static List<JSONObject> select(List<JSONObject> orders, JSONObject params) {
        int type = params.getIntValue("projectType");
        List<Integer> statuses = type > 0 && type < TYPES.size() ? TYPES.get(type) : null;
        String searchName = params.getString("searchName");
        int month = params.getIntValue("monthNumber");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject order : orders) {
            if (statuses != null && !statuses.contains(order.getIntValue("projectStatus"))) {
                continue;
            }
            if (searchName != null && !searchName.trim().isEmpty() && !order.getString("title").contains(searchName.trim())) {
                continue;
            }
            if (month != 0 && Integer.parseInt(order.getString("beginDate").substring(5, 7)) != month) {
                continue;
            }
            JSONObject item = (JSONObject) order.clone();
            item.remove("workFinishImg");
            item.remove("workLocations");
            list.add(item);
        }
        return list;
    }
}
