/*
 * Tests a personal user's order tabs against stub orders. It covers the titles each tab lists,
 * submitting finished work with a picture so the order moves to awaiting acceptance, searching his
 * orders, and clocking in on a working order. Each test signs in its own mobile, opens the order
 * tabs and finds rows by title through the order Screens helpers. Clock-in relies on two things
 * set up beforehand: the fine-location permission granted to the application, and a last known GPS
 * position that locate() places on the location manager. With the permission granted but no
 * position, the clock-in only shows the failure toast.
 */
package com.galtevo.gczb.order;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.R;
import com.galtevo.gczb.order.page.OrderSearchActivtity;
import com.galtevo.gczb.order.page.Oreder_PersonActivity;
import com.galtevo.gczb.order.page.SelectMultiplePicActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.galtevo.gczb.order.Screens.item;
import static com.galtevo.gczb.order.Screens.list;
import static com.galtevo.gczb.order.Screens.openOrders;
import static com.galtevo.gczb.order.Screens.pickPicture;
import static com.galtevo.gczb.order.Screens.refresh;
import static com.galtevo.gczb.order.Screens.text;
import static com.galtevo.gczb.order.Screens.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonalOrderTest extends AppTest {

    @Test
    public void thePersonsListsShowTheirOrdersAndFinishingWorkWithProofMovesTheOrderToAcceptance() throws Exception {
        signIn("13900000001", 2, 2);
        MainActivity main = openOrders();

        // The first tab is only counted, and tab four is checked with containsAll, so other orders
        // may also be listed there.
        assertEquals(6, titles(list(main, 0, "外卖骑手兼职").getView()).size());
        assertEquals(Arrays.asList("商场促销员"), titles(list(main, 1, "商场促销员").getView()));
        assertEquals(Arrays.asList("数据录入"), titles(list(main, 2, "数据录入").getView()));
        assertEquals(Arrays.asList("活动摄影"), titles(list(main, 3, "活动摄影").getView()));
        assertTrue(titles(list(main, 4, "外卖骑手兼职").getView()).containsAll(Arrays.asList("外卖骑手兼职", "家电安装")));

        Fragment all = list(main, 0, "社区团购配送");
        // A working order's row offers the finished-work action on btn_playcard.
        assertEquals("提交完工", text(item(all.getView(), "社区团购配送"), R.id.btn_playcard));
        item(all.getView(), "社区团购配送").findViewById(R.id.btn_playcard).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The upload screen is built from the intent the row's click started, so it carries this
        // order.
        SelectMultiplePicActivity upload = Robolectric.buildActivity(SelectMultiplePicActivity.class, intent).setup().get();
        pickPicture(upload);
        upload.findViewById(R.id.btn_upload_img).performClick();
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()) && upload.isFinishing());
        // In this list the status text sits in img_item_demand_hall_statuss, and the row turns to
        // awaiting acceptance once the upload has finished.
        waitFor(() -> item(all.getView(), "社区团购配送") != null && "待验收".equals(text(item(all.getView(), "社区团购配送"), R.id.img_item_demand_hall_statuss)));

        Fragment forAcceptance = list(main, 1, "商场促销员");
        // The acceptance tab was loaded before the upload, so it is refreshed to pick up the moved
        // order.
        refresh(forAcceptance);
        waitFor(() -> item(forAcceptance.getView(), "社区团购配送") != null);
    }

    @Test
    public void aPersonsSearchListsTheirOrdersThatMatch() {
        signIn("13900000003", 2, 2);
        MainActivity main = openOrders();
        main.findViewById(R.id.tv_order_search).performClick();
        OrderSearchActivtity search = Robolectric.buildActivity(OrderSearchActivtity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.edt_search)).setText("配送");
        search.findViewById(R.id.tv_search).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        // A personal user's search leads to Oreder_PersonActivity rather than the result screen
        // that enterprise users get.
        assertEquals(Oreder_PersonActivity.class.getName(), intent.getComponent().getClassName());
        Oreder_PersonActivity result = Robolectric.buildActivity(Oreder_PersonActivity.class, intent).setup().get();
        View screen = result.getWindow().getDecorView();
        waitFor(() -> item(screen, "社区团购配送") != null);
        assertEquals(Arrays.asList("社区团购配送"), titles(screen));

        // a working order found by the search: 提交完工 opens the picture upload, 打卡 saves the work location
        item(screen, "社区团购配送").findViewById(R.id.btn_playcard).performClick();
        assertEquals(SelectMultiplePicActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        // The permission and a known position are set up before the clock-in click, as in the
        // clock-in test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locate(result);
        item(screen, "社区团购配送").findViewById(R.id.btn_item_demand_hall_statuss).performClick();
        waitFor(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void clockingInOnAWorkingOrderSavesTheWorkLocation() {
        signIn("13900000002", 2, 2);
        // The permission is granted before the screens open, so the first clock-in fails only for
        // want of a position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = openOrders();
        Fragment all = list(main, 0, "社区团购配送");
        assertEquals("打卡", text(item(all.getView(), "社区团购配送"), R.id.btn_item_demand_hall_statuss));
        item(all.getView(), "社区团购配送").findViewById(R.id.btn_item_demand_hall_statuss).performClick();
        // The permission is granted but no position is known yet, so this click gets the failure
        // toast.
        assertEquals("no place found: nothing is saved", "定位失败,请稍后重试", ShadowToast.getTextOfLatestToast());
        // With a last known GPS position in place, the same click now succeeds.
        locate(main);
        item(all.getView(), "社区团购配送").findViewById(R.id.btn_item_demand_hall_statuss).performClick();
        waitFor(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Gives the phone's GPS a place to report. */
    private static void locate(Activity activity) {
        // The manager is fetched through the given activity, and the position is placed on this
        // manager's shadow.
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        // The GPS provider is enabled as well as given a last known position, which is a fixed
        // point.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }
}
