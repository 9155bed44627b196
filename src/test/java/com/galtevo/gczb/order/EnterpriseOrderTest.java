/*
 * Tests the enterprise user's order tabs on the main screen against stub orders. It covers each
 * tab's titles, opening an order's detail or its invoice, accepting an order so it moves to the
 * payment tab, evaluating a finished order, uploading a payment voucher and searching by title.
 * Each test signs in its own mobile before openOrders, reaches a tab by passing list a tab index
 * and a title expected there, and finds an order's row by its title with item. Actions click a
 * row's status button or card, then follow either an AlertDialog or the intent the screen started.
 * Outcomes are read from toasts and from the lists, which some steps reload with refresh.
 */
package com.galtevo.gczb.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.page.NewCheckNotesActivity;
import com.galtevo.gczb.order.page.OrderDetailActivity;
import com.galtevo.gczb.order.page.OrderRusltActivity;
import com.galtevo.gczb.order.page.OrderSearchActivtity;
import com.galtevo.gczb.order.page.SelectPayMultiplePicActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static android.os.Looper.getMainLooper;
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

public class EnterpriseOrderTest extends AppTest {

    /**
     * The status button of an order row: its label names the next action, and clicking it performs
     * that action.
     */
    private static final int STATUS = R.id.btn_item_demand_hall_statuss;

    @Test
    public void eachListShowsTheOrdersInItsStateAndAnOrderOpensItsDetail() {
        signIn("13800000001", 1, 1);
        MainActivity main = openOrders();

        // The first tab is only counted, while the others are compared by title. Tabs holding more
        // than one order are sorted first, so the row order plays no part in the check.
        assertEquals(8, titles(list(main, 0, "年会主持").getView()).size());
        assertEquals(Arrays.asList("仓库货物分拣", "门店开业活动策划"), sorted(titles(list(main, 1, "仓库货物分拣").getView())));
        assertEquals(Arrays.asList("企业宣传视频拍摄"), titles(list(main, 2, "企业宣传视频拍摄").getView()));
        assertEquals(Arrays.asList("产品说明书翻译", "展会展位搭建"), sorted(titles(list(main, 3, "展会展位搭建").getView())));
        assertEquals(Arrays.asList("办公室保洁服务"), titles(list(main, 4, "办公室保洁服务").getView()));
        assertEquals(Arrays.asList("小程序界面设计", "年会主持"), sorted(titles(list(main, 5, "年会主持").getView())));

        // The card's click starts the detail screen, which is then built from that intent so it
        // gets the order's bundle.
        item(list(main, 2, "企业宣传视频拍摄").getView(), "企业宣传视频拍摄").findViewById(R.id.card_view).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        waitFor(() -> visibleTexts(detail).contains("企业宣传视频拍摄"));
        // The message is the list of visible texts, so a failure shows what the detail screen
        // actually displayed.
        assertTrue(visibleTexts(detail).toString(), visibleTexts(detail).containsAll(Arrays.asList("待验收", "¥12,000.00", "2026-06-01 - 2026-06-15")));

        item(list(main, 5, "小程序界面设计").getView(), "小程序界面设计").findViewById(R.id.btn_playcard).performClick();
        // On a finished order btn_playcard opens the invoice notes, which list one entry here.
        NewCheckNotesActivity invoice = Robolectric.buildActivity(NewCheckNotesActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(visibleTexts(invoice).contains("已开票"));
        assertEquals(1, ((RecyclerView) invoice.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void acceptingAnOrderMovesItToPaymentAndADoneOrderTakesAnEvaluation() {
        signIn("13800000002", 1, 1);
        MainActivity main = openOrders();

        Fragment forAcceptance = list(main, 2, "企业宣传视频拍摄");
        // The status click on an order awaiting acceptance opens an AlertDialog whose contents
        // load afterwards; tv_nodata going away marks them as loaded.
        item(forAcceptance.getView(), "企业宣传视频拍摄").findViewById(STATUS).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        waitFor(() -> dialog.findViewById(R.id.tv_nodata).getVisibility() == View.GONE);
        dialog.findViewById(R.id.btn_foracceptance).performClick();
        // Accepting removes the only order from this tab, so its empty view shows along with the
        // success toast.
        waitFor(() -> "验收成功".equals(ShadowToast.getTextOfLatestToast()) && forAcceptance.getView().findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);

        Fragment toPay = list(main, 3, "展会展位搭建");
        // The payment tab was loaded before the acceptance, so it is refreshed to fetch the moved
        // order.
        refresh(toPay);
        waitFor(() -> item(toPay.getView(), "企业宣传视频拍摄") != null);
        assertEquals("提交凭证", text(item(toPay.getView(), "企业宣传视频拍摄"), STATUS));

        Fragment done = list(main, 5, "小程序界面设计");
        assertEquals("评价", text(item(done.getView(), "小程序界面设计"), STATUS));
        item(done.getView(), "小程序界面设计").findViewById(STATUS).performClick();
        AlertDialog evaluation = ShadowAlertDialog.getLatestAlertDialog();
        ((ViewGroup) evaluation.findViewById(R.id.ratingbar1)).getChildAt(2).performClick();
        evaluation.findViewById(R.id.btn_submit).performClick();
        // The evaluated state may not show on the first look, so each failed check refreshes the
        // finished tab, and the next check reads the reloaded rows.
        waitFor(() -> {
            View item = item(done.getView(), "小程序界面设计");
            if (item != null && "已评价".equals(text(item, STATUS))) {
                return true;
            }
            refresh(done);
            return false;
        });
    }

    @Test
    public void aPaymentVoucherPictureGoesUpAndTheOrderAwaitsReview() throws Exception {
        signIn("13800000003", 1, 1);
        MainActivity main = openOrders();
        Fragment toPay = list(main, 3, "展会展位搭建");
        item(toPay.getView(), "展会展位搭建").findViewById(STATUS).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        SelectPayMultiplePicActivity upload = Robolectric.buildActivity(SelectPayMultiplePicActivity.class, intent).setup().get();

        upload.findViewById(R.id.btn_upload_img).performClick();
        // Uploading with no picture chosen is refused with a toast, and the looper is then idled
        // so that work queued by the click runs before the picture is picked.
        assertEquals("请选择图片！", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idle();

        pickPicture(upload);
        upload.findViewById(R.id.btn_upload_img).performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) && upload.isFinishing());
        // The row's status turns to under review in the same tab without a refresh call.
        waitFor(() -> item(toPay.getView(), "展会展位搭建") != null && "审核中".equals(text(item(toPay.getView(), "展会展位搭建"), STATUS)));
    }

    @Test
    public void aSearchListsTheOrdersWhoseTitleMatches() {
        signIn("13800000004", 1, 1);
        MainActivity main = openOrders();
        main.findViewById(R.id.tv_order_search).performClick();
        OrderSearchActivtity search = Robolectric.buildActivity(OrderSearchActivtity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // A search with an empty keyword is refused before any screen is started.
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idle();

        ((EditText) search.findViewById(R.id.edt_search)).setText("视频");
        search.findViewById(R.id.tv_search).performClick();
        // The search screen itself starts the result screen, so the intent is taken from its
        // shadow, not from the main screen's.
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(OrderRusltActivity.class.getName(), intent.getComponent().getClassName());
        OrderRusltActivity result = Robolectric.buildActivity(OrderRusltActivity.class, intent).setup().get();
        View screen = result.getWindow().getDecorView();
        waitFor(() -> item(screen, "企业宣传视频拍摄") != null);
        // The keyword matches one title in the stub data, so the result list holds exactly that
        // order.
        assertEquals(Arrays.asList("企业宣传视频拍摄"), titles(screen));
        assertTrue(visibleTexts(result).contains("搜索订单"));

        item(screen, "企业宣传视频拍摄").findViewById(R.id.card_view).performClick();
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Sorts the given list in place and returns that same list, so the list must be mutable and
     * the caller's copy changes too.
     */
    private static List<String> sorted(List<String> list) {
        Collections.sort(list);
        return list;
    }
}
