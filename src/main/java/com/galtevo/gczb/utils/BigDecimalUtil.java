/*
 * Does decimal arithmetic on numeric strings with BigDecimal and returns each result as a plain
 * string without exponent notation. Each method parses its inputs, computes, rounds half up where
 * it rounds, and keeps no state. A null or non-numeric argument fails while parsing.
 */
package com.galtevo.gczb.utils;

import java.math.BigDecimal;

/**
 * 金额精确计算（税费、社保、公积金计算器用）
 * add：精确相加
 * multiply：相乘后四舍五入取整（社保结果后面拼".00"显示，进度乘100后转int）
 * multiply2：相乘后四舍五入保留两位小数
 * divide：相除，按给定位数四舍五入
 */
public class BigDecimalUtil {

    private static final int MONEY_SCALE = 2;

    private BigDecimalUtil() {
    }

    //====================================加====================================
    public static String add(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Exact sum with no rounding, so "0.1" plus "0.2" gives "0.3"; the three- and
        // five-argument overloads chain this call left to right.
        return b1.add(b2).toPlainString();
    }

    public static String add(String v1, String v2, String v3) {
        return add(add(v1, v2), v3);
    }

    public static String add(String v1, String v2, String v3, String v4, String v5) {
        return add(add(add(add(v1, v2), v3), v4), v5);
    }

    //====================================乘====================================

    /**
     * 相乘，四舍五入取整
     */
    public static String multiply(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Rounds to a whole number half up, away from zero on a tie: "2.5" times "3" is 7.5 and
        // returns "8".
        return b1.multiply(b2).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 相乘，四舍五入保留两位小数
     */
    public static String multiply2(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).setScale(MONEY_SCALE, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 三个数相乘，四舍五入保留两位小数
     */
    public static String multiply2(String v1, String v2, String v3) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        BigDecimal b3 = new BigDecimal(v3);
        // Rounds only once, after both products, so no intermediate rounding error builds up.
        return b1.multiply(b2).multiply(b3).setScale(MONEY_SCALE, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    //====================================除====================================

    /**
     * 相除
     *
     * @param scale 保留的小数位数，四舍五入
     */
    public static String divide(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Dividing by "0" makes BigDecimal throw ArithmeticException; "10" over "3" at scale 2
        // returns "3.33".
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
