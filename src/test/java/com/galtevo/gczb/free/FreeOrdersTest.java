/*
 * Drives the free worker's order side: the open order list, taking an order by signing, the order
 * and contract it leaves behind, and the invoice list. Each test signs in a worker who has passed
 * the face check, so no check dialog gets in the way. The outcome is read from the server profile,
 * where the taken order is stored under "freeOrders", and from the screens that load it again.
 * Private helpers build invoice records, read a text view, count an activity's thumbnail list by
 * reflection, and draw a signature stroke.
 */
package com.galtevo.gczb.free;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.MainActivityFree;
import com.galtevo.gczb.R;
import com.galtevo.gczb.labor_user.page.ContractsActivity;
import com.galtevo.gczb.my.page.FreeMyContractActivity;
import com.galtevo.gczb.my.page.FreeMyNotesActivity;
import com.galtevo.gczb.my.page.FreeMyOrderActivity;
import com.galtevo.gczb.my.page.NewCheckNotesActivity;
import com.galtevo.gczb.order.page.FreeHistoryOrderDetailActivity;
import com.galtevo.gczb.order.page.FreeLaborSingnedActivity;
import com.galtevo.gczb.order.page.FreeOrderDetailActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.previewlibrary.GPreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StubServer;

import static com.galtevo.gczb.free.FreeScreens.click;
import static com.galtevo.gczb.free.FreeScreens.clickItem;
import static com.galtevo.gczb.free.FreeScreens.next;
import static com.galtevo.gczb.free.FreeScreens.signInNamedFree;
import static com.galtevo.gczb.free.FreeScreens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The free worker's orders: the order tab, taking an order with a signature, his orders, his notes. */
public class FreeOrdersTest extends AppTest {

    @Test
    public void theOrderTabListsOpenOrdersAndOneTakenWithASignatureBecomesHisOrder() {
        StubServer.User user = signInNamedFree("13900000711");
        MainActivityFree main = Robolectric.buildActivity(MainActivityFree.class).setup().get();
        click(main.findViewById(R.id.rb_main_free_order));
        RecyclerView orders = main.findViewById(R.id.recyOrder);
        waitFor(() -> orders.getAdapter().getItemCount() > 0);
        // Six orders are open across all industries before any is taken.
        assertEquals("the open orders of every industry", 6, orders.getAdapter().getItemCount());

        clickItem(orders, 0, R.id.btnOrder);
        FreeOrderDetailActivity detail = next(main, FreeOrderDetailActivity.class);
        assertEquals("企业官网改版", text(detail, R.id.tv_order_detail_name));
        click(detail.findViewById(R.id.recevOrder));
        FreeLaborSingnedActivity sign = next(detail, FreeLaborSingnedActivity.class);
        // A non-empty signature is required, as the empty-signature test shows.
        draw(sign.findViewById(R.id.spad_manually_signed));
        click(sign.findViewById(R.id.btn_manually_signed_submit));
        // Both the server's stored order and the dialog shown after success are awaited, since the
        // upload and the reply arrive later.
        waitFor(() -> user.profile.getJSONArray("freeOrders") != null && ShadowDialog.getLatestDialog() != null);
        JSONObject order = user.profile.getJSONArray("freeOrders").getJSONObject(0);
        assertEquals("P101", order.getString("projectId"));
        // The signature image is stored under the "signname/" path.
        assertTrue(order.getString("signPicUrl").startsWith("signname/"));

        FreeMyOrderActivity mine = Robolectric.buildActivity(FreeMyOrderActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.rv_wallt_detail);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        clickItem(list, 0, R.id.bthLookDetail);
        FreeHistoryOrderDetailActivity history = next(mine, FreeHistoryOrderDetailActivity.class);
        assertEquals("企业官网改版", text(history, R.id.tv_order_detail_name));
        assertEquals("GC20261201001", text(history, R.id.tv_order_detail_id));

        // its contract, made when he took it, opens from 我的合同 in the my tab
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(home.findViewById(R.id.rb_main_my));
        click(home.findViewById(R.id.tv_my_contract));
        FreeMyContractActivity contracts = next(home, FreeMyContractActivity.class);
        RecyclerView projects = contracts.findViewById(R.id.rv_my_contract);
        waitFor(() -> projects.getAdapter().getItemCount() == 1);
        clickItem(projects, 0, R.id.ll_item_demand_halls);
        PDFView pdf = next(contracts, ContractsActivity.class).findViewById(R.id.pdfview);
        // The contract opens as a one-page PDF once it has been loaded.
        waitFor(() -> pdf.getPageCount() == 1);

        // taken, it is no longer open
        click(main.findViewById(R.id.rb_main_free_home));
        click(main.findViewById(R.id.rb_main_free_order));
        waitFor(() -> orders.getAdapter().getItemCount() == 5);
    }

    @Test
    public void aSignatureLeftEmptyGetsTheCodesPromptAndNothingIsTaken() {
        StubServer.User user = signInNamedFree("13900000712");
        Bundle bundle = new Bundle();
        // The order id is passed in the "bundle" extra, as the order detail screen would pass it.
        bundle.putString("id", "P103");
        FreeLaborSingnedActivity sign = Robolectric.buildActivity(FreeLaborSingnedActivity.class,
                new Intent().putExtra("bundle", bundle)).setup().get();
        // Lets the pad lay itself out before the submit press.
        FreeScreens.layout();
        click(sign.findViewById(R.id.btn_manually_signed_submit));
        waitFor(() -> "需要签名才能提交".equals(ShadowToast.getTextOfLatestToast()));
        // With the press refused, the profile still has no "freeOrders" array.
        assertEquals(null, user.profile.getJSONArray("freeOrders"));
    }

    @Test
    public void theNotesListShowsHisInvoicesAndOneOpens() {
        StubServer.User user = signInNamedFree("13900000713");
        JSONArray notes = new JSONArray();
        notes.add(note("1520.00", "小程序订单模块开发 服务费发票", "invoice/a1.png,invoice/a2.png"));
        notes.add(note("380.00", "年会海报设计 服务费发票", "invoice/b1.png"));
        // The notes are added to the profile before the main screen is built, so the list request
        // returns them.
        user.profile.put("freeNotes", notes);
        MainActivityFree main = Robolectric.buildActivity(MainActivityFree.class).setup().get();
        click(main.findViewById(R.id.rb_main_free_order));
        click(main.findViewById(R.id.tv_free_my_notes));
        FreeMyNotesActivity notesScreen = next(main, FreeMyNotesActivity.class);
        RecyclerView rv = notesScreen.findViewById(R.id.recyNotes);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        List<String> texts = visibleTexts(notesScreen);
        assertTrue(texts.toString(), texts.contains("小程序订单模块开发 服务费发票"));
        // Two invoices are listed.
        assertEquals(2, rv.getAdapter().getItemCount());

        clickItem(rv, 0, R.id.item_free_myNotes);
        NewCheckNotesActivity invoice = next(notesScreen, NewCheckNotesActivity.class);
        assertEquals("小程序订单模块开发 服务费发票", text(invoice, R.id.tv_item_demand_hall_classifications));
        // The source company is shown with the "订单来源：" prefix.
        assertEquals("订单来源：宁波海曙商贸有限公司", text(invoice, R.id.list_resouse));
        RecyclerView pictures = invoice.findViewById(R.id.rv);
        // The comma-separated noteFile "invoice/a1.png,invoice/a2.png" becomes two pictures.
        assertEquals(2, pictures.getAdapter().getItemCount());
        // Clicking a picture needs its thumbnail entry as well, so the activity's thumbnail list
        // must also reach 2.
        waitFor(() -> pictures.getAdapter().getItemCount() == 2 && invoiceViews(invoice) == 2);
        // Id 0 clicks the item itself; position 1 is the second picture.
        clickItem(pictures, 1, 0);
        assertNotNull(started(invoice, GPreviewActivity.class));
    }

    private static int invoiceViews(NewCheckNotesActivity invoice) {
        try {
            // The list is a declared field of the activity, made accessible here, and is read by
            // name.
            java.lang.reflect.Field f = NewCheckNotesActivity.class.getDeclaredField("mThumbViewInfoList");
            f.setAccessible(true);
            return ((List<?>) f.get(invoice)).size();
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field fails the test with the reflection error as its cause.
            throw new AssertionError(e);
        }
    }

    private static JSONObject note(String amount, String comment, String files) {
        JSONObject note = new JSONObject();
        note.put("noteAmount", amount);
        note.put("noteComment", comment);
        note.put("createDate", "2026-12-01");
        // The note's name is the comment up to its first space, so "年会海报设计 服务费发票" gives "年会海报设计".
        note.put("name", comment.split(" ")[0]);
        note.put("address", "宁波市海曙区");
        note.put("beginDate", "2026-10-01");
        note.put("finishDate", "2026-11-20");
        note.put("publishCompany", "宁波海曙商贸有限公司");
        note.put("noteFile", files);
        return note;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Draws a stroke on the signature pad with touch events. */
    private static void draw(SignaturePad pad) {
        // Every event shares downTime t, which makes them one gesture. Their event times run 30 ms
        // apart, and the stroke runs from (20, 20) to (200, 90) and ends with ACTION_UP.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_MOVE, 140, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, 200, 90, 0));
    }
}
