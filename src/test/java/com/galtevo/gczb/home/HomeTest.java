/*
 * Tests the enterprise home tab against the stub server: the icon grid, the latest projects and
 * news lists, a news item's page and its share action, the news search, the city picker and QR
 * login for the web page. Screens' static helpers do the typing, clicking and following to each
 * screen that opens; they idle the main looper after each action, so a screen's immediate reaction
 * can be asserted at once. The scan helper plays the QR screen's part and hands its result back to
 * the home tab, as a start for result would. Results that depend on the stub server's answers are
 * polled with waitFor.
 */
package com.galtevo.gczb.home;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.MainActivityFree;
import com.galtevo.gczb.R;
import com.galtevo.gczb.user.page.NewLoginActivity;
import com.galtevo.gczb.demandHall.adapter.NewDemandHanllAdapter;
import com.galtevo.gczb.home.adapter.HomeNewAdapter;
import com.galtevo.gczb.home.page.CityActivity;
import com.galtevo.gczb.home.page.SearchActivity;
import com.galtevo.gczb.home.page.SecondActivity;
import com.galtevo.gczb.home.page.WebActivity;
import com.galtevo.gczb.share.HYShareBean;
import com.galtevo.gczb.utils.Constant;
import com.galtevo.gczb.utils.HYAPPConstangs;
import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.galtevo.gczb.utils.view.city.CitySortModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.HomeCalls;
import server.StubServer;

import static com.galtevo.gczb.home.Screens.click;
import static com.galtevo.gczb.home.Screens.clickRow;
import static com.galtevo.gczb.home.Screens.follow;
import static com.galtevo.gczb.home.Screens.open;
import static com.galtevo.gczb.home.Screens.text;
import static com.galtevo.gczb.home.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The enterprise home: icons, latest projects, news and its detail, search, city, QR login. */
public class HomeTest extends AppTest {

    @Test
    public void aMainScreenRebuiltAfterARotationShowsOnePageOfEachTab() {
        // the home pages' calls are answered first: a page whose views are gone cannot take an answer
        ActivityController<MainActivity> enterprise = Robolectric.buildActivity(MainActivity.class).setup();
        waitForAnswers();
        // recreate destroys and rebuilds the activity as a configuration change does. A count of
        // exactly 1 means no home page was added on top of the one the fragment manager restored.
        MainActivity main = enterprise.recreate().get();
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(page -> page instanceof HomeFragment).count());
        ActivityController<MainActivityFree> freeWorker = Robolectric.buildActivity(MainActivityFree.class).setup();
        waitForAnswers();
        // The free worker's main screen must meet the same rule with its own home page type.
        MainActivityFree free = freeWorker.recreate().get();
        assertEquals(1, free.getSupportFragmentManager().getFragments().stream().filter(page -> page instanceof HomeFragmentFree).count());
    }

    @Test
    public void theHomeTabShowsIconsAndLatestProjectsAndANewsItemOpensItsDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView news = main.findViewById(R.id.rv_home_news);
        RecyclerView projects = main.findViewById(R.id.rv_home_crowdsourcing);
        GridView icons = main.findViewById(R.id.gv_home);
        // All three lists load separately, so the test waits until each has data before asserting.
        waitFor(() -> news.getAdapter().getItemCount() > 0 && projects.getAdapter().getItemCount() > 0 && icons.getAdapter() != null);

        // The grid shows four icons.
        assertEquals(4, icons.getAdapter().getCount());
        // the five projects of the demand hall published last, newest first
        NewDemandHanllAdapter latest = (NewDemandHanllAdapter) projects.getAdapter();
        // The adapter holds the five projects the demand hall published last, and the first row is
        // the newest.
        assertEquals(5, latest.getItemCount());
        assertEquals("干线运输押运", latest.getData().get(0).getTitle());

        // Row 1 of the news list opens WebActivity with that item's title, and its share bean
        // carries the item's page URL.
        clickRow(news, 1, R.id.rl_home_news);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        WebActivity web = follow(main, WebActivity.class);
        assertEquals("小规模纳税人增值税减免政策延续", text(web, R.id.tx_title));
        HYShareBean page = (HYShareBean) web.getIntent().getBundleExtra("bundle").getSerializable(HYAPPConstangs.KEY_SHARE_BEAN);
        assertEquals("http://127.0.0.1:18080/file/news/2.html", page.getmShareUrl());
        click(web, R.id.ll_icon_share);
        // The share icon reports 分享成功 in a toast.
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // more projects: the demand hall tab
        click(main, R.id.tv_home_crowdsourcing_more);
        // tv_home_crowdsourcing_more does not start a screen; it checks the demand hall button in
        // the main radio group.
        assertEquals(R.id.rb_main_demand_hall, ((RadioGroup) main.findViewById(R.id.rg_main)).getCheckedRadioButtonId());
    }

    @Test
    public void moreNewsListsTheNewsAndASearchListsWhatMatches() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SearchActivity search = open(main, R.id.tv_home_news_more, SearchActivity.class);
        RecyclerView list = search.findViewById(R.id.rv_search);
        // Before any search, the screen lists all 12 news items.
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        type(search, R.id.edt_search, "发票");
        click(search, R.id.tv_search);
        // 发票 matches one item; 房产税 matches none, which leaves the list empty and shows 没有找到相关资讯.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("电子发票全面推广", ((HomeNewAdapter) list.getAdapter()).getData().get(0).getTitle());

        type(search, R.id.edt_search, "房产税");
        click(search, R.id.tv_search);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("没有找到相关资讯", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCityPickedInTheCityListBecomesTheHomeCity() {
        // Static fields outlive a test in the same JVM, so both are cleared and the wait sees this
        // run's city list load.
        Constant.cityName = null;
        Constant.listCity = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> Constant.listCity != null);

        CityActivity cities = open(main, R.id.tv_home_positioning, CityActivity.class);
        // Locating the device fails, so the city screen tells the user to pick a city.
        assertEquals("no location service: the user picks", "定位失败请手动选择！", ShadowToast.getTextOfLatestToast());
        ListView list = cities.findViewById(R.id.country_lvcountry);
        int wuhan = -1;
        // The search starts at row 1, skips row 0 and keeps the last row named 武汉市.
        for (int i = 1; i < list.getCount(); i++) {
            if ("武汉市".equals(((CitySortModel) list.getItemAtPosition(i)).getName())) {
                wuhan = i;
            }
        }
        // The row is clicked with a null view; idling runs the posted work, which finishes the
        // city screen and updates the home tab.
        list.performItemClick(null, wuhan, wuhan);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(cities.isFinishing());
        assertEquals("武汉市", text(main, R.id.tv_home_positioning));
        // The picked city is also saved in SharedPreferences under "location".
        assertEquals("武汉市", SharedPreferencesUtils.get(main, "location", ""));
    }

    @Test
    public void aScannedQrCodeLogsTheWebPageInOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // signed out, the scan leads to login
        click(main, R.id.imgb_qrlogo);
        assertEquals(NewLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        StubServer.User user = signIn("13900000401", 1, 1);

        // The first scan of a code signs the web page in, and the server records the user's mobile
        // for that code.
        scan(main, "gczb-web-login:5f2c9a");
        waitFor(() -> "扫码登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(user.mobile, HomeCalls.state(server).qrLogins.get("gczb-web-login:5f2c9a"));

        // a code is good for one login; an unreadable code is the code's own failure
        scan(main, "gczb-web-login:5f2c9a");
        waitFor(() -> "二维码已失效，请刷新网页后重新扫描".equals(ShadowToast.getTextOfLatestToast()));
        scan(main, "");
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
    }

    /** Scans a code with the QR screen the home tab opens, and hands its result back. */
    private static void scan(MainActivity main, String code) {
        // The click starts SecondActivity for a result, and its request intent is kept so the
        // result can be delivered.
        click(main, R.id.imgb_qrlogo);
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        // The same start is also queued with the plain started activities; taking it off here
        // keeps a later getNextStartedActivity from finding it.
        shadowOf(main).getNextStartedActivity();
        SecondActivity scanner = Robolectric.buildActivity(SecondActivity.class, request).setup().get();
        // The code is typed into edit_qr_result in place of a camera scan; btn_qr_ok finishes the
        // screen with its result.
        type(scanner, R.id.edit_qr_result, code);
        click(scanner, R.id.btn_qr_ok);
        assertTrue(scanner.isFinishing());
        // receiveResult hands the scanner's result code and intent to the home tab, and the idle
        // runs whatever it posts in reply.
        shadowOf(main).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
