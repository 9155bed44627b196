/*
 * Tests the home grid's request services and the more-tools screen. The legal and the tax service
 * each take a description, needs, a phone number and a name; the test checks the local and server
 * refusals and then reads what the stub server saved through HomeCalls.state. The more-tools
 * screen is checked to open tax preferences with their news pages, tax reference, tax rate inquiry
 * and, for a signed-out user, login in place of invoice inspection. fill types all four fields on
 * each call, so a retry can change a single field with type.
 */
package com.galtevo.gczb.home;

import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.R;
import com.galtevo.gczb.user.page.NewLoginActivity;
import com.galtevo.gczb.home.page.ExciseTaxActivity;
import com.galtevo.gczb.home.page.FiscalTaxServicesActivity;
import com.galtevo.gczb.home.page.HomeMoreActivity;
import com.galtevo.gczb.home.page.LegalServiceActivity;
import com.galtevo.gczb.home.page.TaxPolicyActivity;
import com.galtevo.gczb.home.page.TaxReferenceActivity;
import com.galtevo.gczb.home.page.TaxTateActivity;
import com.galtevo.gczb.home.page.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.HomeCalls;

import static com.galtevo.gczb.home.Screens.click;
import static com.galtevo.gczb.home.Screens.clickIcon;
import static com.galtevo.gczb.home.Screens.clickRow;
import static com.galtevo.gczb.home.Screens.follow;
import static com.galtevo.gczb.home.Screens.open;
import static com.galtevo.gczb.home.Screens.text;
import static com.galtevo.gczb.home.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The services of the home grid save their requests; the more-tools screen opens its tools. */
public class ServicesTest extends AppTest {

    @Test
    public void aLegalAndATaxServiceRequestAreSaved() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView icons = main.findViewById(R.id.gv_home);
        waitFor(() -> icons.getAdapter() != null);

        clickIcon(icons, "法律服务");
        LegalServiceActivity legal = follow(main, LegalServiceActivity.class);
        // The problem type is picked by clicking tv_select in row 2 of the list; the server then
        // records that request's type as 合同法.
        clickRow(legal.findViewById(R.id.rv), 2, R.id.tv_select);
        fill(legal, "劳务合同到期后如何续签", "审阅合同条款", "13900000404", "王经理");
        click(legal, R.id.btn_submit);
        // A saved request finishes the screen and shows the 小HI toast.
        waitFor(legal::isFinishing);
        assertEquals("提交完成，小HI会尽快联系您", ShadowToast.getTextOfLatestToast());
        JSONObject law = HomeCalls.state(server).lawServices.get(0);
        assertEquals("合同法", law.getString("problemType"));
        assertEquals("王经理", law.getString("name"));

        clickIcon(icons, "财税服务");
        FiscalTaxServicesActivity tax = follow(main, FiscalTaxServicesActivity.class);
        fill(tax, "", "代理记账", "13900000404", "王经理");
        click(tax, R.id.btn_submit);
        // An empty description is refused at once, before anything is sent.
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        fill(tax, "小规模纳税人季度申报", "代理记账", "1390000", "王经理");
        click(tax, R.id.btn_submit);
        // A seven-digit phone number is refused with 请输入正确的手机号码; this check is polled with
        // waitFor, unlike the description check, and the screen stays open.
        waitFor(() -> "请输入正确的手机号码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(tax.isFinishing());
        // Only the phone number is retyped; the other fields keep the values typed before.
        type(tax, R.id.edit_phonenum, "13900000404");
        click(tax, R.id.btn_submit);
        waitFor(tax::isFinishing);
        // Exactly one tax request is saved, so the two refused attempts saved nothing. No type was
        // picked on this screen, and the saved type is 个人所得税.
        assertEquals(1, HomeCalls.state(server).taxServices.size());
        assertEquals("个人所得税", HomeCalls.state(server).taxServices.get(0).getString("problemType"));
    }

    @Test
    public void theMoreToolsScreenOpensItsTools() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeMoreActivity more = open(main, R.id.tv_more, HomeMoreActivity.class);

        // Tax preferences open a news-style list under the title 税收优惠.
        TaxPolicyActivity preferences = open(more, R.id.tv_tax_preferences, TaxPolicyActivity.class);
        assertEquals("税收优惠", text(preferences, R.id.tv_base_title));
        RecyclerView list = preferences.findViewById(R.id.rv);
        // The list holds three items, and row 0 opens the same news page as the home tab's news
        // row 1.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        clickRow(list, 0, R.id.rl_home_news);
        waitFor(() -> shadowOf(preferences).peekNextStartedActivity() != null);
        assertEquals("小规模纳税人增值税减免政策延续", text(follow(preferences, WebActivity.class), R.id.tx_title));

        TaxReferenceActivity reference = open(more, R.id.tv_tax_reference, TaxReferenceActivity.class);
        click(reference, R.id.tv_excise_tax);
        // Tax reference's excise entry starts ExciseTaxActivity, and the rate inquiry starts
        // TaxTateActivity; only the started intents are checked.
        assertEquals(ExciseTaxActivity.class.getName(), shadowOf(reference).getNextStartedActivity().getComponent().getClassName());
        click(more, R.id.tv_tax_rate_inquiry);
        assertEquals(TaxTateActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        // signed out, invoice inspection leads to login
        click(more, R.id.tv_invoice_inspection);
        assertEquals(NewLoginActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Types all four request fields on each call, so a call replaces every value typed before.
     */
    private static void fill(android.app.Activity screen, String description, String needs, String phone, String name) {
        type(screen, R.id.edit_description, description);
        type(screen, R.id.edit_myneeds, needs);
        type(screen, R.id.edit_phonenum, phone);
        type(screen, R.id.edit_name, name);
    }
}
