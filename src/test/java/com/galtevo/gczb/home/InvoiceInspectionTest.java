/*
 * Tests invoice inspection from the home tab against the stub server. A signed-in user fills the
 * five fields, queries, and gets a result screen with the invoice's type, number and both parties;
 * the check's history then lists the invoice and reopens its result. The rules test shows that a
 * signed-out user goes to login, a missing number is refused before any query, a mismatched amount
 * and an unknown number each get the server's message without a result screen, and a scanned
 * invoice QR code is checked directly. fill always types every field, so each query uses exactly
 * the values passed.
 */
package com.galtevo.gczb.home;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.R;
import com.galtevo.gczb.user.page.NewLoginActivity;
import com.galtevo.gczb.home.page.InvoiceInspectionActivity;
import com.galtevo.gczb.home.page.InvoiceInspectionLogActivity;
import com.galtevo.gczb.home.page.InvoiceQueryResultActivity;
import com.galtevo.gczb.home.page.SecondActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.galtevo.gczb.home.Screens.click;
import static com.galtevo.gczb.home.Screens.clickRow;
import static com.galtevo.gczb.home.Screens.follow;
import static com.galtevo.gczb.home.Screens.open;
import static com.galtevo.gczb.home.Screens.text;
import static com.galtevo.gczb.home.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Invoice inspection: check an invoice, see the result, then find it in the history. */
public class InvoiceInspectionTest extends AppTest {

    @Test
    public void anInvoiceCheckedFromTheHomeTabShowsItsResultAndThenItsHistory() {
        signIn("13900000402", 1, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        InvoiceInspectionActivity check = open(main, R.id.tv_invoice_inspection, InvoiceInspectionActivity.class);
        // The amount 1000 matches the stub server's record for this invoice; the rules test shows
        // that 999 does not.
        fill(check, "044031900111", "12345678", "567890", "2026-11-20", "1000");
        click(check, R.id.btn_invoice_qurey);
        // The query's answer comes back later, so the test waits until a result screen has been
        // started.
        waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);

        InvoiceQueryResultActivity result = follow(check, InvoiceQueryResultActivity.class);
        // The result screen shows the invoice type, its number, the seller and the buyer.
        assertEquals("增值税电子普通发票", text(result, R.id.tv_invoice_result));
        assertEquals("12345678", text(result, R.id.tv_invoice_number));
        assertEquals("深圳市示例科技有限公司", text(result, R.id.tv_invoice_saleunit));
        assertEquals("上海示例商贸有限公司", text(result, R.id.tv_invoice_employmentunit));

        // The history opens from the check screen and lists the one invoice just checked; its row
        // reopens the result with the date that was typed.
        InvoiceInspectionLogActivity log = open(check, R.id.btn_invoice_log, InvoiceInspectionLogActivity.class);
        RecyclerView list = log.findViewById(R.id.rv_invoice_log);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        clickRow(list, 0, R.id.ll_invoicelog);
        assertEquals("2026-11-20", text(follow(log, InvoiceQueryResultActivity.class), R.id.tv_invoice_acquisition_date));
    }

    @Test
    public void theInvoiceChecksRules() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // signed out, invoice inspection leads to login
        click(main, R.id.tv_invoice_inspection);
        assertEquals(NewLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        signIn("13900000403", 1, 1);
        InvoiceInspectionActivity check = open(main, R.id.tv_invoice_inspection, InvoiceInspectionActivity.class);
        // An empty number is refused at once with a toast, before any query goes out.
        fill(check, "044031900111", "", "567890", "2026-11-20", "1000");
        click(check, R.id.btn_invoice_qurey);
        assertEquals("请输入发票号码!", ShadowToast.getTextOfLatestToast());

        // The same invoice with amount 999 gets the mismatch message, and number 87654321 gets
        // 查无此票.
        fill(check, "044031900111", "12345678", "567890", "2026-11-20", "999");
        click(check, R.id.btn_invoice_qurey);
        waitFor(() -> "发票信息与税务机关记录不一致".equals(ShadowToast.getTextOfLatestToast()));
        fill(check, "044031900111", "87654321", "567890", "2026-11-20", "1000");
        click(check, R.id.btn_invoice_qurey);
        waitFor(() -> "查无此票".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refused query started a result screen.
        assertNull(shadowOf(check).getNextStartedActivity());

        // the invoice's QR code, scanned, is checked too
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(check, R.id.btn_invoice_qrcode);
        // The QR button starts the scanner for a result; the request is kept, and the same start
        // is also taken off the plain started-activity queue.
        Intent request = shadowOf(check).getNextStartedActivityForResult().intent;
        shadowOf(check).getNextStartedActivity();
        SecondActivity scanner = Robolectric.buildActivity(SecondActivity.class, request).setup().get();
        // This comma-separated string is typed as the scanned text; no field is filled, so only
        // the scan starts the query.
        type(scanner, R.id.edit_qr_result, "01,04,011001900311,30012345,256.00,20260915,13572468024681357913,A1B2");
        click(scanner, R.id.btn_qr_ok);
        shadowOf(check).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);
        // The scanned invoice's result names its own seller, which differs from the typed
        // invoice's.
        assertEquals("武汉示例物流有限公司", text(follow(check, InvoiceQueryResultActivity.class), R.id.tv_invoice_saleunit));
    }

    /**
     * Types all five fields on every call, so each call replaces every value typed before; the
     * date is set as text too.
     */
    private static void fill(InvoiceInspectionActivity check, String code, String number, String checkCode, String date, String amount) {
        type(check, R.id.edit_invoice_code, code);
        type(check, R.id.edit_invoice_number, number);
        type(check, R.id.edit_invoice_verification_code, checkCode);
        type(check, R.id.tv_invoice_date, date);
        type(check, R.id.edit_invoice_price, amount);
    }
}
