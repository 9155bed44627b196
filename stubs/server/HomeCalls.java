/* Stand-in for gczb's back end: the enterprise home (banners, icons, news). */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class HomeCalls {

    static void register(final StubServer s) {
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
}
