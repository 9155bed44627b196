/*
 * Tests company reporting. It covers the EnterpriseReportingActivity form with its city picker and
 * validation toasts, the server's refusal of an already reported company, and the two
 * AllReportedFragment lists in CompanyReportingActivity, told apart by their "type" argument (0
 * mine, 1 all). fragment finds a list by that argument. reports reads company names from the
 * adapter's data rather than from its views, so rows that are not laid out still count. Every form
 * submission waits for the form to finish or for the server's toast before the next step.
 */
package com.galtevo.gczb.agent;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.adapter.AllReportedAdapter;
import com.galtevo.gczb.my.entity.AllReportedNewEntity;
import com.galtevo.gczb.my.fragment.AllReportedFragment;
import com.galtevo.gczb.my.page.CompanyReportingActivity;
import com.galtevo.gczb.my.page.EnterpriseReportingActivity;
import com.galtevo.gczb.my.presenter.AddReportingPresenter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static com.galtevo.gczb.agent.Agents.click;
import static com.galtevo.gczb.agent.Agents.myTab;
import static com.galtevo.gczb.agent.Agents.open;
import static com.galtevo.gczb.agent.Agents.pickCity;
import static com.galtevo.gczb.agent.Agents.salesman;
import static com.galtevo.gczb.agent.Agents.text;
import static com.galtevo.gczb.agent.Agents.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Reporting a company (企业报备) with its city, and the two report lists. */
public class ReportingTest extends AppTest {

    /**
     * Positions passed to pickCity for a province and then a city within it. The first test
     * asserts the texts they pick (广  东, 深  圳  市), so a reordered region list breaks these values.
     */
    private static final int GUANGDONG = 18, SHENZHEN = 1, JIANGSU = 9, NANJING = 0, ZHEJIANG = 10, HANGZHOU = 0;

    @Test
    public void aCompanyReportedWithACityPickedShowsInTheReportLists() throws Exception {
        salesman("13700001301", "赵业务", 1, "1");
        // my_progress_query opens the report lists, and their tv_base_right opens the form.
        CompanyReportingActivity reporting = open(myTab(), R.id.my_progress_query, CompanyReportingActivity.class);
        EnterpriseReportingActivity form = open(reporting, R.id.tv_base_right, EnterpriseReportingActivity.class);

        pickCity(form, form.findViewById(R.id.rl_select_city), GUANGDONG, SHENZHEN);
        // The picked names are shown with spaces between their characters.
        assertEquals("广  东", text(form, R.id.tv_province));
        assertEquals("深  圳  市", text(form, R.id.tv_city));
        type(form, R.id.edit_enterpris_name, "深圳星河科技有限公司");
        type(form, R.id.edit_personname, "陈经理");
        type(form, R.id.edit_phonenum, "13812345678");
        click(form, R.id.btn_sumbit_inmaftion);
        // The form finishes only after the server accepts the report.
        waitFor(form::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());

        // both lists (我的报备, 全部报备) refresh on the report
        waitFor(() -> reports(reporting, 0).contains("深圳星河科技有限公司") && reports(reporting, 1).contains("深圳星河科技有限公司"));
        List<String> texts = visibleTexts(reporting);
        // A row shows the province and city joined by one space.
        assertTrue(texts.toString(), texts.contains("广东 深圳市"));
        assertTrue(texts.contains("联系人：陈经理"));
    }

    @Test
    public void aReportNeedsItsCompanyNameACompanyIsReportedOnceAndTheListsGoByCity() throws Exception {
        salesman("13700001311", "钱业务", 1, "1");
        EnterpriseReportingActivity form = Robolectric.buildActivity(EnterpriseReportingActivity.class).setup().get();
        // On an empty form the city is checked first, so its toast comes before the name's.
        click(form, R.id.btn_sumbit_inmaftion);
        assertEquals("请选择城市！", ShadowToast.getTextOfLatestToast());
        pickCity(form, form.findViewById(R.id.rl_select_province), JIANGSU, NANJING);
        type(form, R.id.edit_personname, "吴经理");
        type(form, R.id.edit_phonenum, "13812340001");
        click(form, R.id.btn_sumbit_inmaftion);
        // Contact and phone are filled, so the company name is the only thing missing.
        assertEquals("请输入企业名称！", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edit_enterpris_name, "南京汇通贸易有限公司");
        click(form, R.id.btn_sumbit_inmaftion);
        waitFor(form::isFinishing);

        // another salesperson can't report the same company again; he reports one in Hangzhou
        salesman("13700001312", "孙业务", 1, "1");
        // A new form, submitted as the second salesperson just signed in.
        EnterpriseReportingActivity again = Robolectric.buildActivity(EnterpriseReportingActivity.class).setup().get();
        pickCity(again, again.findViewById(R.id.rl_select_city), JIANGSU, NANJING);
        type(again, R.id.edit_enterpris_name, "南京汇通贸易有限公司");
        type(again, R.id.edit_personname, "郑经理");
        type(again, R.id.edit_phonenum, "13812340002");
        click(again, R.id.btn_sumbit_inmaftion);
        // The refused form stays open, so the same form is reused for the next report.
        waitFor(() -> "该企业已被报备".equals(ShadowToast.getTextOfLatestToast()));
        // Only the city and the name change; contact and phone remain from the refused attempt.
        pickCity(again, again.findViewById(R.id.rl_select_city), ZHEJIANG, HANGZHOU);
        type(again, R.id.edit_enterpris_name, "杭州云帆网络有限公司");
        click(again, R.id.btn_sumbit_inmaftion);
        waitFor(again::isFinishing);

        // his own list has his one; the whole list, narrowed to 江苏 南京市 in the filter (不限 heads both lists), the other's
        CompanyReportingActivity reporting = Robolectric.buildActivity(CompanyReportingActivity.class).setup().get();
        // His own list holds only his Hangzhou report, while the whole list holds both companies.
        waitFor(() -> reports(reporting, 0).size() == 1 && reports(reporting, 1).size() == 2);
        assertEquals("杭州云帆网络有限公司", reports(reporting, 0).get(0));
        // Each position is shifted by one because 不限 heads both the province and the city list in
        // this filter; for example, NANJING 0 becomes 1.
        pickCity(reporting, fragment(reporting, 1).getView().findViewById(R.id.tv_select), JIANGSU + 1, NANJING + 1);
        waitFor(() -> reports(reporting, 1).size() == 1);
        assertEquals("南京汇通贸易有限公司", reports(reporting, 1).get(0));
        // After filtering, the list's city label shows the chosen city.
        assertEquals("南京市", ((android.widget.TextView) fragment(reporting, 1).getView().findViewById(R.id.tv_city)).getText().toString());
    }

    @Test
    public void aReportListLoadsItsNextPageAtItsEnd() {
        salesman("13700001321", "冯业务", 1, "1");
        EnterpriseReportingActivity form = Robolectric.buildActivity(EnterpriseReportingActivity.class).setup().get();
        // The presenter is called directly, so 21 reports can be posted without filling the form
        // 21 times.
        AddReportingPresenter presenter = new AddReportingPresenter(form);
        for (int i = 1; i <= 21; i++) {
            presenter.addReportingNew("110000", "110100", "北京第" + i + "贸易有限公司", "冯经理", "13812340100", form);
            // Each report is answered before the next is posted.
            waitForAnswers();
        }
        CompanyReportingActivity reporting = Robolectric.buildActivity(CompanyReportingActivity.class).setup().get();
        View mine = fragment(reporting, 0).getView();
        loadsTwoPages(mine.findViewById(R.id.rv_fillings), mine.findViewById(R.id.refreshLayout));
        // 21 distinct names prove the second page added the 21st report and repeated no row from
        // the first page.
        assertEquals(21, new HashSet<>(reports(reporting, 0)).size());
    }

    private static AllReportedFragment fragment(CompanyReportingActivity reporting, int type) {
        for (Fragment fragment : reporting.getSupportFragmentManager().getFragments()) {
            // Only AllReportedFragment instances are compared, by the "type" argument they were
            // created with.
            if (fragment instanceof AllReportedFragment && fragment.getArguments().getInt("type") == type) {
                return (AllReportedFragment) fragment;
            }
        }
        // A list that is missing fails the test here instead of with a null further on.
        throw new AssertionError("no report list " + type);
    }

    /** The companies a report list shows (0 我的报备, 1 全部报备). */
    private static List<String> reports(CompanyReportingActivity reporting, int type) {
        // The lists are looked up again on each call, so the names reflect the adapter's current
        // data.
        RecyclerView list = fragment(reporting, type).getView().findViewById(R.id.rv_fillings);
        List<String> names = new ArrayList<>();
        for (AllReportedNewEntity.DataBean report : ((AllReportedAdapter) list.getAdapter()).getData()) {
            names.add(report.getCompanyName());
        }
        return names;
    }
}
