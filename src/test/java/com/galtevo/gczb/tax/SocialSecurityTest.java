/*
 * Checks the social-security, housing-fund, reduction and disability-insurance calculators by
 * picking a city, typing amounts, clicking calculate and reading the sums shown. Most screens are
 * reached through Screens.open from a fresh MainActivity, while the base-limit test builds
 * SocialSecurityActivity directly. Each calculator is first clicked with empty input to check its
 * prompt toast. The expected values are the figures worked out in the inline comments: per-part
 * amounts show two decimals and the social-security totals show whole yuan with none.
 */
package com.galtevo.gczb.tax;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.R;
import com.galtevo.gczb.home.page.AccumulationfundActivity;
import com.galtevo.gczb.home.page.InsurancePlanningActivity;
import com.galtevo.gczb.home.page.ReductionActivity;
import com.galtevo.gczb.home.page.SocialSecurityActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.galtevo.gczb.tax.Screens.choose;
import static com.galtevo.gczb.tax.Screens.click;
import static com.galtevo.gczb.tax.Screens.open;
import static com.galtevo.gczb.tax.Screens.text;
import static com.galtevo.gczb.tax.Screens.type;
import static org.junit.Assert.assertEquals;

/** Social security, housing fund, burden reduction and disability-insurance planning, from the home tab. */
public class SocialSecurityTest extends AppTest {

    @Test
    public void socialSecurityGivesTheCompanyAndPersonalPartsOfACityFromTheHomeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SocialSecurityActivity ss = open(main, R.id.tv_social_security, SocialSecurityActivity.class);

        // Calculating before any wage is typed shows the toast that asks for the wage.
        click(ss, R.id.btn_calculation);
        assertEquals("请输入工资！", ShadowToast.getTextOfLatestToast());

        // Beijing, 10000 within every base: company 16% 1600, 0.8% 80, 0.2% 20, 0.8% 80, 10% 1000 = 2780;
        // personal 8% 800, 0.2% 20, medical 2% 200 = 1020; both 3800
        click(ss, R.id.lline_country);
        choose("北京市");
        type(ss, R.id.edit_weit_wages, "10000");
        click(ss, R.id.btn_calculation);
        // The per-part fields show two decimals, e.g. 10000 x 16% is shown as 1600.00.
        assertEquals("1600.00", text(ss, R.id.tv_company_yl));
        assertEquals("800.00", text(ss, R.id.tv_person_yl));
        assertEquals("1000.00", text(ss, R.id.tv_company_yliao));
        assertEquals("200.00", text(ss, R.id.tv_person_yliao));
        assertEquals("20.00", text(ss, R.id.tv_person_sy));
        // The three total fields show whole numbers without decimals, unlike the per-part fields
        // above.
        assertEquals("2780", text(ss, R.id.tv_company_total));
        assertEquals("1020", text(ss, R.id.tv_person_total));
        // 3800 is the company 2780 plus the personal 1020.
        assertEquals("3800", text(ss, R.id.tv_total));
    }

    @Test
    public void socialSecurityTakesTheCitysBaseLimits() {
        // The calculator is built directly rather than from the home tab, since only the screen
        // itself is exercised.
        SocialSecurityActivity ss = Robolectric.buildActivity(SocialSecurityActivity.class).setup().get();

        // Beijing, 30000 above the caps: pension on 23565 (16% 3770, 8% 1885), medical on 27786 (10% 2779, 2% 556),
        // unemployment 189 / 47, injury 47, maternity 222: company 7007, personal 2488
        click(ss, R.id.lline_country);
        choose("北京市");
        type(ss, R.id.edit_weit_wages, "30000");
        click(ss, R.id.btn_calculation);
        // 23565 x 16% = 3770.4 is shown as 3770.00, so each part is rounded to whole yuan before
        // the two-decimal display.
        assertEquals("3770.00", text(ss, R.id.tv_company_yl));
        assertEquals("7007", text(ss, R.id.tv_company_total));
        assertEquals("2488", text(ss, R.id.tv_person_total));

        // Guangzhou, 3000 under the floors of pension (3376: 14% 473, 8% 270) and medical (5284: 5.5% 291, 2% 106,
        // maternity 0.85% 45); unemployment 0.32% 10 / 0.2% 6 and injury 0.2% 6 on the wage: company 825, personal 382
        click(ss, R.id.lline_country);
        // Choosing a second city and calculating again on the same screen gives Guangzhou's
        // figures below.
        choose("广州市");
        type(ss, R.id.edit_weit_wages, "3000");
        click(ss, R.id.btn_calculation);
        // 3376 x 14% = 472.64 is shown as 473.00, which again shows the part rounded to whole yuan
        // first.
        assertEquals("473.00", text(ss, R.id.tv_company_yl));
        assertEquals("825", text(ss, R.id.tv_company_total));
        assertEquals("382", text(ss, R.id.tv_person_total));
        // 1207 is 825 + 382.
        assertEquals("1207", text(ss, R.id.tv_total));
    }

    @Test
    public void housingFundReductionAndInsurancePlanningGiveTheirSums() {
        // All three later screens open from this one MainActivity, and each open takes the intent
        // its own click started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // housing fund, Beijing 12% each side of 10000
        AccumulationfundActivity fund = open(main, R.id.tv_accumulation_fund, AccumulationfundActivity.class);
        click(fund, R.id.btn_calculation);
        // With neither field filled, the fund screen's toast asks for a city.
        assertEquals("请选择城市！", ShadowToast.getTextOfLatestToast());
        click(fund, R.id.tv_country);
        choose("北京市");
        type(fund, R.id.edit_weit_price, "10000");
        click(fund, R.id.btn_calculation);
        // 10000 x 12% = 1200.00 on each side, and the total 2400.00 is the sum of the two.
        assertEquals("1200.00", text(fund, R.id.tv_person_payment));
        assertEquals("1200.00", text(fund, R.id.tv_company_payment));
        assertEquals("2400.00", text(fund, R.id.tv_total_payment));

        // reduction, 10 staff at 10000: wages 100000, company insurance 2780 and fund 1200 a head
        ReductionActivity reduction = open(main, R.id.tv_reduction, ReductionActivity.class);
        click(reduction, R.id.btn_calculation);
        // With nothing typed, the reduction screen asks for the head count.
        assertEquals("请填写人数！", ShadowToast.getTextOfLatestToast());
        type(reduction, R.id.edit_presonnum, "10");
        type(reduction, R.id.edit_weit_price, "10000");
        click(reduction, R.id.btn_calculation);
        // The three part sums carry thousands separators: 10 x 10000 = 100,000.00, 10 x 2780 =
        // 27,800.00 and 10 x 1200 = 12,000.00. The total 100000 + 27800 + 12000 = 139800.00 has
        // none.
        assertEquals("100,000.00", text(reduction, R.id.edit_wages));
        assertEquals("27,800.00", text(reduction, R.id.edit_reduction));
        assertEquals("12,000.00", text(reduction, R.id.edit_accumulation));
        assertEquals("139800.00", text(reduction, R.id.edit_totle_price));

        // disability insurance, 100 staff at 8000 a month: 1.5 places short, 1.5 x 96000 = 144000.00 a year
        InsurancePlanningActivity planning = open(main, R.id.tv_insurance_planning, InsurancePlanningActivity.class);
        click(planning, R.id.btn_calculation);
        assertEquals("请输入员工数量！", ShadowToast.getTextOfLatestToast());
        type(planning, R.id.edit_presonnum, "100");
        type(planning, R.id.edit_weit_price, "8000");
        // The city is picked after both numbers are typed, and calculate is clicked only once all
        // three inputs are set.
        click(planning, R.id.edit_country);
        choose("北京市");
        click(planning, R.id.btn_calculation);
        assertEquals("1.50", text(planning, R.id.tv_person_num));
        // 96000 is 8000 x 12 months; 100 x 1.5% gives the 1.50 places above, and the same product
        // is checked with multiply2 in TaxRulesTest.
        assertEquals("144000.00", text(planning, R.id.tv_must_pay));
    }
}
