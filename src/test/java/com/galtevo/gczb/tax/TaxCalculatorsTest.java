/*
 * Checks the individual income tax calculator reached from the home tab after signing in. Its
 * results arrive asynchronously, so each case waits on the monthly tax field before reading the
 * other fields. A first-month case and then a third-month case run on the same screen. Afterwards
 * the per-month rows are read from the adapter of the screen's RecyclerView.
 */
package com.galtevo.gczb.tax;

import android.support.v7.widget.RecyclerView;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.R;
import com.galtevo.gczb.home.adapter.TaxCalculationAdapter;
import com.galtevo.gczb.home.page.IndividualTaxCalculationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.galtevo.gczb.tax.Screens.choose;
import static com.galtevo.gczb.tax.Screens.click;
import static com.galtevo.gczb.tax.Screens.open;
import static com.galtevo.gczb.tax.Screens.text;
import static com.galtevo.gczb.tax.Screens.type;
import static org.junit.Assert.assertEquals;

/** The individual income tax calculator, opened from the home tab, computed by the server's taxWage. */
public class TaxCalculatorsTest extends AppTest {

    @Test
    public void aWageIsTaxedByCumulativeWithholdingFromTheHomeTab() {
        // Signing in first matters: TaxRulesTest shows that with an empty token the home-tab entry
        // opens no calculator.
        signIn("13900000501", 1, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IndividualTaxCalculationActivity calc = open(main, R.id.tv_individual_tax_calculation, IndividualTaxCalculationActivity.class);

        // first month: (10000 - 5000 - 2000 - 1000) x 3% = 60.00; after tax 10000 - 2000 - 60 = 7940.00
        type(calc, R.id.edit_money, "10000");
        type(calc, R.id.edit_fiverisks_onefund, "2000");
        type(calc, R.id.edit_additional_deduction, "1000");
        click(calc, R.id.btn_calculation);
        // The post-tax income is read only once the tax has arrived; it is the wage less the
        // insurance less the tax.
        waitFor(() -> text(calc, R.id.tv_monthly_tax).equals("60.00"));
        assertEquals("7940.00", text(calc, R.id.tv_posttax_income));

        // third month of 30000 - 3000 - 2000: 20000 a month taxable, 60000 so far, in the 10% bracket:
        // 60000 x 10% - 2520 = 3480 in all, less 600 + 880 withheld before = 2000.00
        click(calc, R.id.tv_select_num);
        // With month 3 chosen, every earlier month is recomputed with the new inputs. 20000
        // taxable in month one gives 600. Then 40000 so far gives 40000 x 10% - 2520 - 600 = 880.
        choose("3");
        type(calc, R.id.edit_money, "30000");
        type(calc, R.id.edit_fiverisks_onefund, "3000");
        type(calc, R.id.edit_additional_deduction, "2000");
        click(calc, R.id.btn_calculation);
        waitFor(() -> text(calc, R.id.tv_monthly_tax).equals("2000.00"));
        // 25000.00 is 30000 less 3000 insurance less the 2000 tax.
        assertEquals("25000.00", text(calc, R.id.tv_posttax_income));
        assertEquals("90000.00", text(calc, R.id.tv_total_deduction));
        TaxCalculationAdapter months = (TaxCalculationAdapter) ((RecyclerView) calc.findViewById(R.id.rv)).getAdapter();
        // The adapter holds one row for each month up to the chosen one, each carrying the tax
        // withheld in that month.
        assertEquals(3, months.getData().size());
        assertEquals("600.00", months.getData().get(0).getTax());
        assertEquals("880.00", months.getData().get(1).getTax());
        assertEquals("2000.00", months.getData().get(2).getTax());
    }
}
