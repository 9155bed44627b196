/*
 * Drives the free worker's home tab: loading the banner, industry and problem lists, opening a
 * problem and the full industry list, and the face check and partner dialogs. Every test signs in
 * through FreeScreens, builds MainActivityFree and clicks its views, then reads what appears or
 * what the signed-in user's server profile now holds. In two of the tests, the test changes that
 * profile between clicks, and the screens read it back on the next request.
 */
package com.galtevo.gczb.free;

import android.Manifest;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.MainActivityFree;
import com.galtevo.gczb.R;
import com.galtevo.gczb.home.page.CertifiedActivity;
import com.galtevo.gczb.home.page.FreeMessageWsActivity;
import com.galtevo.gczb.home.page.FreeMoreZhiyeActivity;
import com.galtevo.gczb.home.page.ProblemDetailActivity;
import com.galtevo.gczb.utils.UserUtils;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StubServer;

import static com.galtevo.gczb.free.FreeScreens.click;
import static com.galtevo.gczb.free.FreeScreens.clickItem;
import static com.galtevo.gczb.free.FreeScreens.next;
import static com.galtevo.gczb.free.FreeScreens.signInFree;
import static com.galtevo.gczb.free.FreeScreens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The free worker's home (MainActivityFree's home tab) against the server stand-in. */
public class FreeHomeTest extends AppTest {

    @Test
    public void homeShowsBannerIndustriesAndProblemsAndMoreIndustriesListsThemAll() {
        signInFree("13900000701");
        MainActivityFree main = Robolectric.buildActivity(MainActivityFree.class).setup().get();
        RecyclerView nine = main.findViewById(R.id.rv_free_nine);
        RecyclerView problems = main.findViewById(R.id.rv_free_problem);
        // XBanner is assumed to hold its ViewPager as child 0, and the page count is read from
        // that pager's adapter.
        ViewPager banner = (ViewPager) ((XBanner) main.findViewById(R.id.xbanner)).getChildAt(0);
        // All three lists load separately, so the counts are read only after each adapter has
        // data.
        waitFor(() -> nine.getAdapter().getItemCount() > 0 && problems.getAdapter().getItemCount() > 0
                && banner.getAdapter() != null);

        assertEquals("the first nine of the 11 industries", 9, nine.getAdapter().getItemCount());
        assertEquals(5, problems.getAdapter().getItemCount());
        // The banner has two pages.
        assertEquals(2, banner.getAdapter().getCount());
        List<String> texts = visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("软件开发"));
        assertTrue(texts.contains("如何接单？"));

        // The more-industries screen lists all 11 industries, where the home grid shows 9.
        click(main.findViewById(R.id.tv_free_more_industry));
        FreeMoreZhiyeActivity more = next(main, FreeMoreZhiyeActivity.class);
        RecyclerView all = more.findViewById(R.id.recyMore);
        waitFor(() -> all.getAdapter().getItemCount() > 0);
        assertEquals(11, all.getAdapter().getItemCount());
        assertTrue(visibleTexts(more).contains("医疗护理"));
    }

    @Test
    public void aProblemOpensItsDetail() {
        signInFree("13900000702");
        MainActivityFree main = Robolectric.buildActivity(MainActivityFree.class).setup().get();
        RecyclerView problems = main.findViewById(R.id.rv_free_problem);
        waitFor(() -> problems.getAdapter().getItemCount() > 0);

        // Clicks the problemTip view of the third problem, at position 2; the detail screen shows
        // that problem's question.
        clickItem(problems, 2, R.id.problemTip);
        ProblemDetailActivity detail = next(main, ProblemDetailActivity.class);
        assertEquals("服务费什么时候到账？", ((TextView) detail.findViewById(R.id.tvQuestion)).getText().toString());

        // each of the home's question toggles folds its own answer
        click(main.findViewById(R.id.prtwo));
        click(main.findViewById(R.id.prthree));
        assertEquals(View.GONE, main.findViewById(R.id.msg_llt).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.msg_llth).getVisibility());
    }

    @Test
    public void theFaceCheckNamesTheWorkerFromWhatTheServerHoldsAndAnUnknownOneGetsTheServersMessage() {
        // Camera and storage are granted in advance so that the face check is not stopped by a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StubServer.User user = signInFree("13900000703");
        MainActivityFree main = Robolectric.buildActivity(MainActivityFree.class).setup().get();

        // not named yet: the order entry asks for the face check; the server knows no identity for him
        click(main.findViewById(R.id.freeOrder));
        // The dialog that the order entry opens is confirmed through its certifiedp button.
        Dialog noName = ShadowDialog.getLatestDialog();
        click(noName.findViewById(R.id.certifiedp));
        waitFor(() -> "未查询到您的身份证信息，请先完成实名认证".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the locally stored name flag unset.
        assertFalse(UserUtils.getIsName());

        // Adding a name and ID number to the server profile makes the repeated check succeed.
        // "finaName" is the key as the profile uses it.
        user.profile.put("finaName", "张三");
        user.profile.put("idCardNo", "330102199001011234");
        click(main.findViewById(R.id.freeOrder));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.certifiedp));
        // The local flag is set only after the server's answer is handled, so it is awaited.
        waitFor(UserUtils::getIsName);
        assertEquals("张三", UserUtils.getFinalName());
        assertEquals("330102199001011234", UserUtils.getIdCardNo());
        // The server profile is also marked as authenticated, besides the local name and ID.
        assertTrue(user.profile.getBooleanValue("haveAuthentication"));
        // CertifiedActivity must be the screen started after the successful check.
        started(main, CertifiedActivity.class);
    }

    @Test
    public void becomingAPartnerAsksForTheMissingInformationWhichTheServerKeeps() {
        StubServer.User user = signInFree("13900000704");
        MainActivityFree main = Robolectric.buildActivity(MainActivityFree.class).setup().get();
        click(main.findViewById(R.id.partner));
        // The partner dialog's confirm button opens the form for the missing information.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.certifiedp));
        FreeMessageWsActivity info = next(main, FreeMessageWsActivity.class);

        // Submitting the empty form is refused with the company name prompt first.
        click(info.findViewById(R.id.btn_free_ws_submit));
        waitFor(() -> "请输入公司名称".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) info.findViewById(R.id.edt_free_ws_company_name)).setText("宁波海曙小张设计工作室");
        ((TextView) info.findViewById(R.id.edt_free_ws_id_card)).setText("330203199205051234");
        ((TextView) info.findViewById(R.id.edt_free_ws_work_addr)).setText("宁波市海曙区");
        click(info.findViewById(R.id.btn_free_ws_submit));
        // The local company-info flag is awaited because it is set only after the server accepts
        // the form.
        waitFor(UserUtils::getIsHaveCompanyInfo);
        assertEquals("宁波海曙小张设计工作室", user.profile.getString("companyName"));
        // The form finishes itself once the server accepts it.
        assertTrue(info.isFinishing());
    }
}
