/*
 * Tests the salesperson's screens reached from the my tab against StubServer. Each test builds its
 * users on the server directly: salesman from Agents, plus customer here, which makes a company
 * with one paid project tied to a salesperson through agentId. Screens are opened with
 * Agents.open. Each assertion follows a waitFor on a field that is filled only once the server's
 * answer has been handled, so no assertion reads a screen that is still empty.
 */
package com.galtevo.gczb.agent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.page.AgentActivity;
import com.galtevo.gczb.my.page.MyAgentUserActivity;
import com.galtevo.gczb.my.page.TeamPerformanceActivity;
import com.galtevo.gczb.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StubServer;

import static com.galtevo.gczb.agent.Agents.myTab;
import static com.galtevo.gczb.agent.Agents.open;
import static com.galtevo.gczb.agent.Agents.salesman;
import static com.galtevo.gczb.agent.Agents.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The salesperson's home, his customers, his team and the performance, from the my tab. */
public class AgentTest extends AppTest {

    @Test
    public void hisCustomersTeamAndPerformanceShowFromTheMyTab() {
        // A level-2 salesperson, whose home shows team earnings, unlike the level-1 consultant in
        // the next test.
        StubServer.User me = salesman("13700001201", "王业务", 2, "2");
        // The member joins his team through parentAgentId set to his id.
        StubServer.User member = server.userOf("13700001202");
        member.profile.put("agentLevel", 1);
        member.profile.put("finaName", "李代理");
        member.profile.put("parentAgentId", me.id);
        // One customer is his own and one is his team member's, so the personal and team figures
        // below can be told apart.
        customer("13700001203", "深圳星河科技有限公司", me, "技术服务外包", "10000", "2026-11-02");
        customer("13700001204", "苏州远景物流有限公司", member, "仓储劳务", "20000", "2026-11-05");

        MainActivity main = myTab();
        AgentActivity agent = open(main, R.id.ll_my_agent, AgentActivity.class);
        // The total is empty until the server's answer is shown, so waiting on it covers every
        // figure asserted next.
        waitFor(() -> text(agent, R.id.tv_agent_allmoney).length() > 0);
        // his customer's 10000 at the personal 5%, his team's customer's 20000 at the team 1%
        assertEquals("10000.00", text(agent, R.id.tv_personal_achievement));
        // 10000 at 5% gives 500.00.
        assertEquals("500.00", text(agent, R.id.tv_perachievement_money));
        assertEquals("20000.00", text(agent, R.id.tv_userwallt_money));
        // 20000 at 1% gives 200.00.
        assertEquals("200.00", text(agent, R.id.tv_welfatewallt_money));
        // Personal 500.00 plus team 200.00 gives 700.00.
        assertEquals("700.00", text(agent, R.id.tv_agent_allmoney));

        MyAgentUserActivity customers = open(agent, R.id.tv_companyer, MyAgentUserActivity.class);
        waitFor(() -> visibleTexts(customers).contains("深圳星河科技有限公司"));
        assertTrue(visibleTexts(customers).contains("13700001203"));
        // The customer list holds only his direct customers; the team member's company must not
        // appear.
        assertFalse(visibleTexts(customers).contains("苏州远景物流有限公司"));

        MyAgentUserActivity team = open(agent, R.id.tv_my_team, MyAgentUserActivity.class);
        waitFor(() -> visibleTexts(team).contains("李代理"));
        assertTrue(visibleTexts(team).contains("我的代理"));

        TeamPerformanceActivity performance = open(agent, R.id.tv_Team_performance, TeamPerformanceActivity.class);
        // Team performance counts only the team member's customer: a sum of 20000.00 and earnings
        // of 200.00.
        waitFor(() -> text(performance, R.id.tvSum).equals("20000.00"));
        assertEquals("200.00", text(performance, R.id.tvSums));
        List<String> texts = visibleTexts(performance);
        assertTrue(texts.toString(), texts.contains("苏州远景物流有限公司"));
        // Each performance row shows its earnings as "收益" followed by the amount.
        assertTrue(texts.contains("收益 200.00"));
    }

    @Test
    public void theSalespersonsEntriesAreHisOnly() {
        // a consultant (level 1) has no team
        salesman("13700001211", "周顾问", 1, "1");
        AgentActivity agent = open(myTab(), R.id.ll_my_agent, AgentActivity.class);
        // With no customers the total is 0.00, which also marks that the answer has arrived.
        waitFor(() -> text(agent, R.id.tv_agent_allmoney).equals("0.00"));
        assertFalse(visibleTexts(agent).contains("团队收益"));

        // an enterprise user sees no salesperson's entries, and the server refuses him the salesperson's home
        signIn("13700001212", 1, 1);
        // signIn stores no agent_type, so it is set to 0 here before the my tab is built; the tab
        // must then hide both salesperson entries.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "agent_type", 0);
        MainActivity main = myTab();
        assertEquals(android.view.View.GONE, main.findViewById(R.id.ll_my_agent).getVisibility());
        assertEquals(android.view.View.GONE, main.findViewById(R.id.imgb_my_ewm).getVisibility());
        // Built directly because its entry is hidden. The server's refusal arrives as a toast.
        Robolectric.buildActivity(AgentActivity.class).setup();
        waitFor(() -> "您还不是业务员".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void hisCustomersAndPerformanceLoadTheirNextPageAtTheirEnd() {
        StubServer.User me = salesman("13700001221", "吴业务", 1, "1");
        // 21 customers with mobiles 13700001301 to 13700001321, one more than a page of 20.
        for (int i = 1; i <= 21; i++) {
            customer(String.valueOf(13700001300L + i), "客户" + i + "有限公司", me, "技术服务外包", "1000", "2026-11-02");
        }
        AgentActivity agent = open(myTab(), R.id.ll_my_agent, AgentActivity.class);
        MyAgentUserActivity customers = open(agent, R.id.tv_companyer, MyAgentUserActivity.class);
        // loadsTwoPages sees 20 rows first, then 21 after the load-more.
        loadsTwoPages(customers.findViewById(R.id.rv_agent), customers.findViewById(R.id.refreshLayout));
        // The count shows all 21 customers, not just the first page.
        assertEquals("21人", text(customers, R.id.tv_preson_num));
        // Personal performance opens the same TeamPerformanceActivity, from
        // tv_Personal_performance.
        TeamPerformanceActivity performance = open(agent, R.id.tv_Personal_performance, TeamPerformanceActivity.class);
        loadsTwoPages(performance.findViewById(R.id.rv_agent), performance.findViewById(R.id.refreshLayout));
    }

    /** A company whose salesperson is the given one, with one paid project. */
    private static void customer(String mobile, String name, StubServer.User salesman, String project, String amount, String payDate) {
        StubServer.User customer = server.userOf(mobile);
        // roleType 1, the role the enterprise user in the second test signs in with.
        customer.roleType = 1;
        customer.profile.put("companyName", name);
        customer.profile.put("agentId", salesman.id);
        JSONObject paid = new JSONObject();
        paid.put("content", project);
        paid.put("projectAmount", amount);
        paid.put("payDate", payDate);
        JSONArray projects = new JSONArray();
        projects.add(paid);
        customer.profile.put("paidProjects", projects);
    }
}
