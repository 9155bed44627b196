/*
 * Covers the rules beneath the tax screens: the bonus and business-income tables of the individual
 * tax calculator with its empty-field prompts, the signed-out guard on its home-tab entry, the VAT
 * split, the tax-rate query screens, and the exact arithmetic of BigDecimalUtil. Screens are
 * driven through the Screens helpers. Results that come back asynchronously or fill lists later
 * are awaited with waitFor before they are read.
 */
package com.galtevo.gczb.tax;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.R;
import com.galtevo.gczb.home.adapter.ExciseTaxAdapter;
import com.galtevo.gczb.home.adapter.TaxQureyAdapter;
import com.galtevo.gczb.home.page.ConstructionTaxActivity;
import com.galtevo.gczb.home.page.CorporateIncomeTaxActivity;
import com.galtevo.gczb.home.page.ExciseTaxActivity;
import com.galtevo.gczb.home.page.IndividualTaxCalculationActivity;
import com.galtevo.gczb.home.page.PropertyTaxActivity;
import com.galtevo.gczb.home.page.ResourceTaxActivity;
import com.galtevo.gczb.home.page.TaxTateActivity;
import com.galtevo.gczb.home.page.ValueAddedTaxActivity;
import com.galtevo.gczb.home.page.ValueTaxQureyActivity;
import com.galtevo.gczb.utils.BigDecimalUtil;
import com.galtevo.gczb.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;

import static com.galtevo.gczb.tax.Screens.choose;
import static com.galtevo.gczb.tax.Screens.click;
import static com.galtevo.gczb.tax.Screens.open;
import static com.galtevo.gczb.tax.Screens.text;
import static com.galtevo.gczb.tax.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the tax calculators rest on. */
public class TaxRulesTest extends AppTest {

    @Test
    public void bonusAndBusinessIncomeAreTaxedByTheirTablesAndEmptyFieldsGetTheCodesPrompts() {
        // The test signs in first, and the calculator is then built directly rather than opened
        // from the home tab.
        signIn("13900000502", 1, 1);
        IndividualTaxCalculationActivity calc = Robolectric.buildActivity(IndividualTaxCalculationActivity.class).setup().get();

        // Before any income type is chosen, an empty calculate prompts for salary income.
        click(calc, R.id.btn_calculation);
        assertEquals("请输入薪资收入", ShadowToast.getTextOfLatestToast());

        // bonus 60000: 60000 / 12 = 5000 falls in the 10% row of the monthly table: 60000 x 10% - 210 = 5790.00
        click(calc, R.id.tv_gettype);
        choose("年终奖所得");
        click(calc, R.id.btn_calculation);
        // Changing the income type changes which prompt an empty amount gets, here the one for the
        // bonus.
        assertEquals("请输入年终奖", ShadowToast.getTextOfLatestToast());
        type(calc, R.id.edit_money, "60000");
        click(calc, R.id.btn_calculation);
        // 60000 / 12 = 5000 only selects the table row; the 10% rate and the 210 deduction then
        // apply once to the whole 60000. After tax, 60000 - 5790 = 54210.00.
        waitFor(() -> text(calc, R.id.tv_yj_tax).equals("5790.00"));
        assertEquals("54210.00", text(calc, R.id.tv_posttax_income));

        // business income 200000 less costs 80000 = 120000, in the 20% row: 120000 x 20% - 10500 = 13500.00
        click(calc, R.id.tv_gettype);
        choose("个体工商户的生产、经营所得");
        type(calc, R.id.edit_money, "200000");
        click(calc, R.id.btn_calculation);
        // For this type the edit_fiverisks_onefund field holds the costs, so with income typed but
        // that field empty the screen asks for the costs.
        assertEquals("请输入费用", ShadowToast.getTextOfLatestToast());
        type(calc, R.id.edit_fiverisks_onefund, "80000");
        click(calc, R.id.btn_calculation);
        waitFor(() -> text(calc, R.id.tv_yj_tax).equals("13500.00"));
    }

    @Test
    public void signedOutTheIndividualTaxEntryOpensNoCalculator() {
        // The stored token is cleared before the home screen is built, so MainActivity starts with
        // it.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "token", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_individual_tax_calculation);
        Intent next = shadowOf(main).getNextStartedActivity();
        // The assertion passes if nothing was started or if something other than the calculator
        // was; it only rules out the calculator.
        assertTrue(next == null || !IndividualTaxCalculationActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void valueAddedTaxSplitsATaxedSumAtTheChosenRate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ValueAddedTaxActivity vat = open(main, R.id.tv_value_added, ValueAddedTaxActivity.class);

        // 11300 with 13% VAT in it: 11300 / 1.13 = 10000.00 without tax, 10000 x 13% = 1300.00 tax
        click(vat, R.id.rl_hsmoney);
        choose("13%");
        // There is no calculate click: the two split fields update as the taxed sum is typed.
        type(vat, R.id.edit_taxedsales, "11300");
        // At a nonzero rate both results show two decimals.
        assertEquals("10000.00", text(vat, R.id.tv_taxfree));
        assertEquals("1300.00", text(vat, R.id.tv_addedtax));
        // at 0% the whole sum is without tax
        click(vat, R.id.rl_hsmoney);
        choose("0%");
        type(vat, R.id.edit_taxedsales, "5000");
        // At 0% the fields show no decimals, 5000 and 0, unlike the 13% case.
        assertEquals("5000", text(vat, R.id.tv_taxfree));
        assertEquals("0", text(vat, R.id.tv_addedtax));
    }

    @Test
    public void theTaxRateQueryShowsTheLocalTables() {
        TaxTateActivity rates = Robolectric.buildActivity(TaxTateActivity.class).setup().get();

        // Every rate screen opens from the one TaxTateActivity, and each open takes the intent its
        // own click started.
        ValueTaxQureyActivity vat = open(rates, R.id.tv_value_added_tax, ValueTaxQureyActivity.class);
        TaxQureyAdapter vatRates = (TaxQureyAdapter) ((RecyclerView) vat.findViewById(R.id.rv)).getAdapter();
        // The lists fill after setup, so each check waits for items before reading them.
        waitFor(() -> vatRates.getItemCount() > 0);
        assertEquals("13%", vatRates.getData().get(0).getTax());

        ResourceTaxActivity resource = open(rates, R.id.tv_resource_tax, ResourceTaxActivity.class);
        RecyclerView resourceList = resource.findViewById(R.id.rv);
        // The resource list starts with 15 rows, and typing a search term filters it to 2 without
        // any click.
        waitFor(() -> resourceList.getAdapter().getItemCount() == 15);
        ((EditText) resource.findViewById(R.id.edit_resource_search)).setText("稀土");
        waitFor(() -> resourceList.getAdapter().getItemCount() == 2);

        ExciseTaxActivity excise = open(rates, R.id.tv_excise_tax, ExciseTaxActivity.class);
        ExciseTaxAdapter exciseRates = (ExciseTaxAdapter) ((RecyclerView) excise.findViewById(R.id.rv)).getAdapter();
        waitFor(() -> exciseRates.getItemCount() > 0);
        assertTrue(visibleTexts(excise).contains("消费税"));
        // Row 5, counted from zero, carries a percentage and a per-weight amount together as one
        // string.
        assertEquals("20%加0.5元/500克（或者500毫升）", exciseRates.getData().get(5).getTax());

        // The stamp-duty entry opens ExciseTaxActivity again with its own intent, and the same
        // screen then shows a different table.
        ExciseTaxActivity stamp = open(rates, R.id.tv_stamp_duty, ExciseTaxActivity.class);
        ExciseTaxAdapter stampRates = (ExciseTaxAdapter) ((RecyclerView) stamp.findViewById(R.id.rv)).getAdapter();
        waitFor(() -> stampRates.getItemCount() > 0);
        assertEquals("购销合同", stampRates.getData().get(0).getName());

        // These last three screens are checked only by a rate string appearing among the screen's
        // visible texts.
        assertTrue(visibleTexts(open(rates, R.id.tv_construction_tax, ConstructionTaxActivity.class)).contains("7%"));
        assertTrue(visibleTexts(open(rates, R.id.tv_corporate_income_tax, CorporateIncomeTaxActivity.class)).contains("25%"));
        assertTrue(visibleTexts(open(rates, R.id.tv_property_tax, PropertyTaxActivity.class)).contains("1.2%"));
    }

    @Test
    public void bigDecimalUtilAddsMultipliesAndDividesExactly() {
        // add sums any number of decimal strings exactly, so 0.1 + 0.2 gives 0.3, with none of the
        // binary error of double arithmetic.
        assertEquals("0.3", BigDecimalUtil.add("0.1", "0.2"));
        assertEquals("3800", BigDecimalUtil.add("1600", "800", "1400"));
        assertEquals("1.5", BigDecimalUtil.add("0.1", "0.2", "0.3", "0.4", "0.5"));
        // multiply rounds half up to whole yuan, multiply2 to fen
        assertEquals("189", BigDecimalUtil.multiply("23565", "0.008"));
        // 23565 x 0.008 = 188.52 exactly; multiply rounds that to 189, while multiply2 keeps
        // 188.52.
        assertEquals("188.52", BigDecimalUtil.multiply2("23565", "0.008"));
        // 3613 x 0.008 = 28.904, which multiply2 cuts to two decimals as 28.90.
        assertEquals("28.90", BigDecimalUtil.multiply2("3613", "0.008"));
        assertEquals("1.50", BigDecimalUtil.multiply2("100", "0.015"));
        // Given three operands, multiply2 multiplies them all: 100 x 0.015 x 96000 = 144000.00,
        // the disability-insurance figure in SocialSecurityTest.
        assertEquals("144000.00", BigDecimalUtil.multiply2("100", "0.015", "96000.00"));
        // divide takes the scale as its third argument, so 10000 / 3 = 3333.333... gives 3333.33
        // and 2 / 3 = 0.666... rounds up to 0.67.
        assertEquals("0.13", BigDecimalUtil.divide("13", "100", 2));
        assertEquals("3333.33", BigDecimalUtil.divide("10000", "3", 2));
        assertEquals("0.67", BigDecimalUtil.divide("2", "3", 2));
    }
}
