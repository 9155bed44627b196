/* Stand-in for gczb's back end: the tax and insurance calculators. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * taxWage: the individual income tax of the 个税计算器 (IndividualTaxCalculationActivity, TaxWagePersenter), by the
 * Individual Income Tax Law of the PRC as in force from 2019. The request's type picks the income:
 * 1 工资、薪金所得 (para1 the month of the year 1-12, para2 the month's wage, para3 五险一金, para4 专项附加扣除),
 * cumulative withholding (累计预扣法) with the annual table of comprehensive income and 5000 a month deducted;
 * 2 年终奖 (para1 the bonus), taxed alone at the monthly table's rate found from bonus / 12;
 * 3 个体工商户的生产、经营所得 and 4 承包经营、承租经营所得 (para1 income, para2 costs, expenses and losses),
 * the table of business income on income minus costs.
 */
class TaxCalls {

    /** Annual table of comprehensive income (综合所得): upper bound, rate %, quick deduction. */
    static final long[][] COMPREHENSIVE = {
            {36000, 3, 0}, {144000, 10, 2520}, {300000, 20, 16920}, {420000, 25, 31920},
            {660000, 30, 52920}, {960000, 35, 85920}, {Long.MAX_VALUE, 45, 181920}};

    /** Monthly table (按月换算后的综合所得税率表), used for the annual bonus. */
    static final long[][] MONTHLY = {
            {3000, 3, 0}, {12000, 10, 210}, {25000, 20, 1410}, {35000, 25, 2660},
            {55000, 30, 4410}, {80000, 35, 7160}, {Long.MAX_VALUE, 45, 15160}};

    /** Table of business income (经营所得). */
    static final long[][] BUSINESS = {
            {30000, 5, 0}, {90000, 10, 1500}, {300000, 20, 10500}, {500000, 30, 40500},
            {Long.MAX_VALUE, 35, 65500}};

    static final BigDecimal MONTHLY_DEDUCTION = new BigDecimal(5000);

    static void register(final StubServer s) {
        s.user("taxWage", (p, u) -> {
            String type = p.getString("type");
            if ("1".equals(type)) {
                return wage(month(p.getString("para1")), money(p.getString("para2"), "请输入薪资收入"),
                        money(p.getString("para3"), "请输入五险一金"), money(p.getString("para4"), "请输入附加扣除"));
            } else if ("2".equals(type)) {
                return bonus(money(p.getString("para1"), "请输入年终奖"));
            } else if ("3".equals(type) || "4".equals(type)) {
                return business(money(p.getString("para1"), "请输入经营收入"), money(p.getString("para2"), "请输入费用"));
            }
            throw new StubServer.Fault(300, "请选择收入类型");
        });
    }

    /** 工资、薪金: the tax withheld in the given month, and the table of each month up to it. */
    static JSONObject wage(int month, BigDecimal wage, BigDecimal insurance, BigDecimal special) {
        BigDecimal monthlyTaxable = wage.subtract(insurance).subtract(special).subtract(MONTHLY_DEDUCTION);
        JSONArray list = new JSONArray();
        BigDecimal paid = BigDecimal.ZERO;
        BigDecimal current = BigDecimal.ZERO;
        long[] row = COMPREHENSIVE[0];
        for (int m = 1; m <= month; m++) {
            BigDecimal taxable = positive(monthlyTaxable.multiply(new BigDecimal(m)));
            row = row(COMPREHENSIVE, taxable);
            BigDecimal cumulative = tax(taxable, row);
            current = cumulative.subtract(paid);
            paid = cumulative;
            JSONObject item = new JSONObject();
            item.put("month", "第" + m + "个月");
            item.put("tax", money(current));
            item.put("afterAmount", money(wage.subtract(insurance).subtract(current)));
            list.add(item);
        }
        JSONObject data = new JSONObject();
        data.put("afterAmount", money(wage.subtract(insurance).subtract(current)));
        data.put("currentMonthAmount", money(wage.multiply(new BigDecimal(month))));
        data.put("currentTax", money(current));
        data.put("formula", "本期应预扣预缴税额=(累计收入-累计减除费用-累计专项扣除-累计专项附加扣除)×预扣率-速算扣除数-累计已预扣预缴税额");
        data.put("computationalProcess", "(" + money(wage) + "×" + month + "-" + MONTHLY_DEDUCTION + "×" + month + "-" + money(insurance) + "×" + month
                + "-" + money(special) + "×" + month + ")×" + row[1] + "%-" + row[2] + "-" + money(paid.subtract(current))
                + "=" + money(current));
        data.put("list", list);
        return data;
    }

    /** 年终奖: bonus × rate − quick deduction, the rate found from bonus / 12 in the monthly table. */
    static JSONObject bonus(BigDecimal bonus) {
        long[] row = row(MONTHLY, bonus.divide(new BigDecimal(12), 2, RoundingMode.HALF_UP));
        BigDecimal tax = positive(tax(bonus, row));
        JSONObject data = new JSONObject();
        data.put("afterAmount", money(bonus.subtract(tax)));
        data.put("currentMonthAmount", money(bonus));
        data.put("currentTax", money(tax));
        data.put("formula", "应纳税额=年终奖×适用税率-速算扣除数（以年终奖÷12的商数确定适用税率）");
        data.put("computationalProcess", money(bonus) + "×" + row[1] + "%-" + row[2] + "=" + money(tax));
        data.put("list", new JSONArray());
        return data;
    }

    /** 经营所得: (income − costs) × rate − quick deduction. */
    static JSONObject business(BigDecimal income, BigDecimal costs) {
        BigDecimal taxable = positive(income.subtract(costs));
        long[] row = row(BUSINESS, taxable);
        BigDecimal tax = tax(taxable, row);
        JSONObject data = new JSONObject();
        data.put("afterAmount", money(taxable.subtract(tax)));
        data.put("currentMonthAmount", money(taxable));
        data.put("currentTax", money(tax));
        data.put("formula", "应纳税额=(收入总额-成本、费用及损失)×适用税率-速算扣除数");
        data.put("computationalProcess", "(" + money(income) + "-" + money(costs) + ")×" + row[1] + "%-" + row[2] + "=" + money(tax));
        data.put("list", new JSONArray());
        return data;
    }

    private static long[] row(long[][] table, BigDecimal amount) {
        for (long[] row : table) {
            if (amount.compareTo(new BigDecimal(row[0])) <= 0) {
                return row;
            }
        }
        return table[table.length - 1];
    }

    private static BigDecimal tax(BigDecimal taxable, long[] row) {
        return taxable.multiply(new BigDecimal(row[1])).divide(new BigDecimal(100))
                .subtract(new BigDecimal(row[2])).setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal positive(BigDecimal value) {
        return value.signum() < 0 ? BigDecimal.ZERO : value;
    }

    private static int month(String value) {
        try {
            int month = Integer.parseInt(value.trim());
            if (month >= 1 && month <= 12) {
                return month;
            }
        } catch (RuntimeException ignored) {
        }
        throw new StubServer.Fault(300, "请选择缴纳期数");
    }

    private static BigDecimal money(String value, String empty) {
        if (value == null || value.trim().isEmpty()) {
            throw new StubServer.Fault(300, empty);
        }
        try {
            BigDecimal amount = new BigDecimal(value.trim());
            if (amount.signum() >= 0) {
                return amount;
            }
        } catch (NumberFormatException ignored) {
        }
        throw new StubServer.Fault(300, "请输入正确的金额");
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
