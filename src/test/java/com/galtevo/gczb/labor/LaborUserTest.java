/*
 * Tests the labour user's screens against StubServer, mostly through the labor Screens helpers
 * (click, open, started, fragmentView, text). Each test signs a labour user in, by
 * signInLabourUser or, in the first test, through the SMS login form. home() builds
 * LaborUserActivity and returns only after labor_init has answered. signAgreement is the step the
 * first clock-in requires and must come before clocking in or listing contracts. Dates come from
 * the device clock (TODAY, YearMonth.now(), today's formatted date), so the calendar and
 * contract-date checks are relative to the day the tests run.
 */
package com.galtevo.gczb.labor;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.durian.lib.banner.BannerView;
import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.R;
import com.galtevo.gczb.home.page.WebActivity;
import com.galtevo.gczb.labor_user.LaborUserActivity;
import com.galtevo.gczb.labor_user.event.NeedCheckingEvent;
import com.galtevo.gczb.labor_user.fragment.ClockInFragment;
import com.galtevo.gczb.labor_user.fragment.RecordFragment;
import com.galtevo.gczb.labor_user.page.AttendanceRecordActivity;
import com.galtevo.gczb.labor_user.page.ContractsActivity;
import com.galtevo.gczb.labor_user.page.InputPassWordActivity;
import com.galtevo.gczb.labor_user.page.LaborSingnedActivity;
import com.galtevo.gczb.labor_user.page.MyContractsActivity;
import com.galtevo.gczb.labor_user.page.MyFileActivity;
import com.galtevo.gczb.labor_user.page.WorkbenchActivity;
import com.galtevo.gczb.share.HYShareBean;
import com.galtevo.gczb.user.fragment.PhoneLoginFragment;
import com.galtevo.gczb.user.page.NewLoginActivity;
import com.galtevo.gczb.utils.HYAPPConstangs;
import com.galtevo.gczb.utils.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.util.Calendar;
import java.util.Date;

import server.StubServer;

import static com.galtevo.gczb.labor.Screens.click;
import static com.galtevo.gczb.labor.Screens.clickDay;
import static com.galtevo.gczb.labor.Screens.clickInDialog;
import static com.galtevo.gczb.labor.Screens.draw;
import static com.galtevo.gczb.labor.Screens.fragmentView;
import static com.galtevo.gczb.labor.Screens.open;
import static com.galtevo.gczb.labor.Screens.pref;
import static com.galtevo.gczb.labor.Screens.signInLabourUser;
import static com.galtevo.gczb.labor.Screens.started;
import static com.galtevo.gczb.labor.Screens.text;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The labour user's home, clock-in, attendance records, workbench, agreement signature and contracts. */
public class LaborUserTest extends AppTest {

    /**
     * Read once, when the class loads.
     */
    private static final int TODAY = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

    /** The labour home as sign-in starts it, once labor_init has answered (its banners shown). */
    private static LaborUserActivity home() {
        // Built without an intent, as sign-in leaves it: the token comes from the stored
        // preferences.
        LaborUserActivity home = Robolectric.buildActivity(LaborUserActivity.class).setup().get();
        BannerView banner = home.findViewById(R.id.banner_laborhome);
        // The banner's first child is its ViewPager, whose adapter is set only once the banner
        // data has arrived.
        waitFor(() -> ((ViewPager) banner.getChildAt(0)).getAdapter() != null);
        return home;
    }

    /** The first clock-in asks for the labour agreement: sign it on the signing screen. */
    private static void signAgreement(LaborUserActivity home) {
        // The first clock-in opens a dialog; its ll_ok leads to the signing screen.
        click(fragmentView(home, ClockInFragment.class).findViewById(R.id.rl_clock_in));
        clickInDialog(R.id.ll_ok);
        LaborSingnedActivity sign = open(LaborSingnedActivity.class);
        click(sign, R.id.btn_manually_signed_submit);
        // Submitting before drawing is refused with a toast and no server call.
        assertEquals("需要签名才能提交", ShadowToast.getTextOfLatestToast());
        // draw gives the signing pad strokes, so the second submit goes to the server.
        draw(sign);
        click(sign, R.id.btn_manually_signed_submit);
        waitFor(() -> "签署成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sign.isFinishing());
        // Passing true as the default means a missing needSign key fails the assertion as well.
        assertEquals(false, pref("needSign", true));
    }

    @Test
    public void smsSignInOfALabourUserOpensHisHome() {
        StubServer.User user = server.userOf("13900000001");
        // labsRole makes him a labour user, and needSign makes clocking in require the agreement.
        user.profile.put("labsRole", true);
        user.profile.put("needSign", true);
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        View form = fragmentView(login, PhoneLoginFragment.class);
        ((android.widget.TextView) form.findViewById(R.id.edit_number)).setText("13900000001");
        click(form.findViewById(R.id.btn_login_send));
        // The code is read from the server only after the send succeeded, so it is the code just
        // issued.
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((android.widget.TextView) form.findViewById(R.id.edit_countc)).setText(server.lastCode("13900000001"));
        click(form.findViewById(R.id.btn_loginCount));
        waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));

        Intent intent = started(LaborUserActivity.class);
        // His labour token is passed in the started intent's bundle and is also already stored as
        // the app's token.
        assertEquals(user.labsToken, intent.getBundleExtra("bundle").getString("token"));
        assertEquals(user.labsToken, UserUtils.getToken());
        LaborUserActivity home = Robolectric.buildActivity(LaborUserActivity.class, intent).setup().get();
        BannerView banner = home.findViewById(R.id.banner_laborhome);
        waitFor(() -> ((ViewPager) banner.getChildAt(0)).getAdapter() != null);

        // The two banners from labor_init are both in the pager.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        View clockIn = fragmentView(home, ClockInFragment.class);
        // The clock-in button is enabled only on a scheduled day.
        assertTrue("today is scheduled", clockIn.findViewById(R.id.rl_clock_in).isEnabled());
        assertTrue(visibleTexts(home).containsAll(java.util.Arrays.asList("劳工首页", "我的打卡", "我的记录", "上班打卡")));
    }

    @Test
    public void aBannerOpensTheInsuranceServicePage() {
        signInLabourUser("13900000005");
        ViewPager pager = (ViewPager) ((BannerView) home().findViewById(R.id.banner_laborhome)).getChildAt(0);
        // Clicking the pager's first page opens WebActivity with the share bean of the 保险服务 page.
        click((View) pager.getAdapter().instantiateItem(pager, 0));
        HYShareBean page = (HYShareBean) started(WebActivity.class).getBundleExtra("bundle").getSerializable(HYAPPConstangs.KEY_SHARE_BEAN);
        assertEquals("保险服务", page.getmTitle());
    }

    @Test
    public void aDayWithoutScheduleSaysSoAndItsClockStopsWithTheHome() throws InterruptedException {
        signInLabourUser("13900000006");
        ActivityController<LaborUserActivity> controller = Robolectric.buildActivity(LaborUserActivity.class).setup();
        waitForAnswers();
        View clockIn = fragmentView(controller.get(), ClockInFragment.class);
        // Posted as sticky so the clock-in fragment gets it even though it subscribed before the
        // post; idling then runs its handler.
        RxBus.getInstance().postSticky(new NeedCheckingEvent(UserUtils.getToken(), 0, 0, false));
        shadowOf(getMainLooper()).idle();
        // The unscheduled day shows 未排班, and clock-in is disabled.
        assertEquals("未排班", text(clockIn, R.id.tv_clock_date));
        assertFalse(clockIn.findViewById(R.id.rl_clock_in).isEnabled());

        // the clock's ticks end with its page: none reaches the views let go
        controller.destroy();
        // Sleeping past one second makes a tick due. Idling then runs any tick still scheduled
        // after destroy, and the test passes only if none touches the released views.
        Thread.sleep(1100);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void clockingInRecordsTheCheckAndTheCalendarMarksTheDay() {
        signInLabourUser("13900000002");
        LaborUserActivity home = home();
        View record = fragmentView(home, RecordFragment.class);
        // The record text is empty until the month's records have been answered.
        waitFor(() -> !text(record, R.id.tv_zc_clockin).isEmpty());
        clickDay(record.findViewById(R.id.calendarView), TODAY);
        // Before clocking in, today shows 缺卡.
        assertEquals("缺卡", text(record, R.id.tv_zc_clockin));
        signAgreement(home);

        View clockIn = fragmentView(home, ClockInFragment.class);
        click(clockIn.findViewById(R.id.rl_clock_in));
        waitFor(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        // After clocking in, the button switches to 下班打卡.
        assertEquals("下班打卡", text(clockIn, R.id.tv_clock_date));
        assertEquals(View.VISIBLE, clockIn.findViewById(R.id.tv_zc_clockin).getVisibility());
        assertEquals(View.GONE, clockIn.findViewById(R.id.tv_zc_endclockin).getVisibility());

        // img_labor opens the workbench.
        click(home, R.id.img_labor);
        WorkbenchActivity workbench = open(WorkbenchActivity.class);
        click(workbench, R.id.tv_my_attendance);
        AttendanceRecordActivity attendance = open(AttendanceRecordActivity.class);
        View records = fragmentView(attendance, RecordFragment.class);
        waitFor(() -> !text(records, R.id.tv_zc_clockin).isEmpty());
        clickDay(records.findViewById(R.id.calendarView), TODAY);
        assertEquals("上班正常打卡", text(records, R.id.tv_zc_clockin));
        // On the 1st there is no earlier day in the month to click.
        if (TODAY > 1) {
            clickDay(records.findViewById(R.id.calendarView), TODAY - 1);
            assertEquals("未排班", text(records, R.id.tv_zc_clockin));
        }
        click(records.findViewById(R.id.rl_last_month));
        // The month title reads as yyyy-MM, which is the format of YearMonth.toString; one step
        // back, then one forward, returns to the current month.
        assertEquals(YearMonth.now().minusMonths(1).toString(), text(records, R.id.title));
        click(records.findViewById(R.id.rl_next_month));
        assertEquals(YearMonth.now().toString(), text(records, R.id.title));
    }

    @Test
    public void theSignedAgreementIsListedAmongHisContractsAndOpens() {
        signInLabourUser("13900000003");
        LaborUserActivity home = home();
        signAgreement(home);

        click(home, R.id.img_labor);
        WorkbenchActivity workbench = open(WorkbenchActivity.class);
        click(workbench, R.id.rl_my_contracts);
        MyContractsActivity contracts = open(MyContractsActivity.class);
        RecyclerView list = contracts.findViewById(R.id.rv_my_contracts);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The list has no child views until it has been measured and laid out, so it is given a
        // 1080 by 1920 size here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View item = list.getChildAt(0);
        assertEquals("劳务用工协议", text(item, R.id.tv_contracts_title));
        // The agreement signed today is dated today.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(item, R.id.tv_contracts_date));

        click(item.findViewById(R.id.rl_contracts));
        String url = started(ContractsActivity.class).getBundleExtra("bundle").getString("url");
        // The contract screen gets the stored file key (starting labor_contract_), not a full
        // address; ContractsActivity resolves it with getPriUrl.
        assertTrue(url, url.startsWith("labor_contract_"));
    }

    @Test
    public void theWorkbenchShowsHisFileAndOpensItsScreens() {
        StubServer.User user = signInLabourUser("13900000004");
        // Set before home() so that the workbench reads them when it loads his file.
        user.profile.put("workYears", 3);
        user.profile.put("homeAddress", "江苏省南京市江宁区");
        LaborUserActivity home = home();
        click(home, R.id.img_labor);
        WorkbenchActivity workbench = open(WorkbenchActivity.class);
        // The name and occupation come from the server's profile for this user, not from this
        // test.
        waitFor(() -> text(workbench.getWindow().getDecorView(), R.id.tv_labor_occupation).equals("工种：钢筋工"));
        assertTrue(visibleTexts(workbench).containsAll(java.util.Arrays.asList("王建国", "工作年限：3年", "地址：江苏省南京市江宁区")));

        click(workbench, R.id.tv_my_files);
        MyFileActivity file = open(MyFileActivity.class);
        waitFor(() -> visibleTexts(file).contains("姓名：王建国"));
        assertTrue(visibleTexts(file).contains("工种：钢筋工"));

        // Clicks still go to the workbench after other screens were opened on top of it.
        click(workbench, R.id.rl_my_contracts);
        MyContractsActivity contracts = open(MyContractsActivity.class);
        // He has signed no agreement in this test, so the empty-contracts view is shown.
        waitFor(() -> contracts.findViewById(R.id.tv_no_contracts).getVisibility() == View.VISIBLE);

        click(workbench, R.id.tv_my_salary);
        // The salary entry first opens the password screen.
        started(InputPassWordActivity.class);
        click(workbench, R.id.tv_my_insurance);
        // The insurance entry only shows a toast.
        assertEquals("敬请期待!", ShadowToast.getTextOfLatestToast());
    }
}
