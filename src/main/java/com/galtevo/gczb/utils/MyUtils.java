/*
 * Gathers static helpers used across the app: toasts, request-parameter encoding, list layout
 * managers, amount formatting, input checks, bank card validation, timestamps, asset reading and
 * launching the camera or gallery. No state is kept between calls.
 */
package com.galtevo.gczb.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Base64;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.galtevo.gczb.base.BaseApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class MyUtils {

    //====================================提示====================================
    public static void showShort(String msg) {
        // Uses the application context, so a toast can be shown without an Activity.
        Toast.makeText(BaseApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Toast.makeText(BaseApplication.getAppContext(), msg, Toast.LENGTH_LONG).show();
    }

    //====================================请求参数====================================

    /**
     * 请求参数：JSON后Base64编码，服务端按同样方式解码
     */
    public static String encryptString(Map<String, Object> map) {
        String json = JSON.toJSONString(map);
        // Serializes the map to JSON, then Base64-encodes its UTF-8 bytes with NO_WRAP, so the
        // body string that HttpApi methods take is one line with no line breaks.
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    //====================================列表====================================
    public static LinearLayoutManager getVManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    public static GridLayoutManager getTableManager(Context context, int spanCount) {
        return new GridLayoutManager(context, spanCount);
    }

    //====================================金额====================================

    /**
     * 千分位，保留两位小数
     */
    public static String num2thousand(String num) {
        if (num == null || num.isEmpty()) {
            return "0.00";
        }
        // DecimalFormat rounds half even here: "1234567.891" becomes "1,234,567.89". Null or empty
        // input returns "0.00", and non-numeric text throws.
        return new DecimalFormat("#,##0.00").format(new BigDecimal(num));
    }

    /**
     * 去掉金额末尾多余的0
     */
    public static String DeleteRMBZero(Object amount) {
        if (amount == null) {
            return "0";
        }
        // Parsing the string form avoids binary rounding. "12.500" gives "12.5", and "100.00"
        // gives "100" because toPlainString expands the 1E+2 that stripTrailingZeros produces.
        return new BigDecimal(amount.toString()).stripTrailingZeros().toPlainString();
    }

    public static String doubleToString(double num) {
        // Always two decimals with no grouping: 1234.5 becomes "1234.50".
        return new DecimalFormat("0.00").format(num);
    }

    public static String doubleTfString(Object num) {
        if (num == null) {
            return "0.00";
        }
        return new DecimalFormat("0.00").format(new BigDecimal(num.toString()));
    }

    //====================================校验====================================

    /**
     * 同时包含字母和数字
     */
    public static boolean isLetterDigit(String str) {
        // Both lookaheads must match, and only ASCII letters and digits are allowed: "abc123"
        // passes, while "abc" and "abc-123" fail.
        return str.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9A-Za-z]+$");
    }

    public static boolean isNumber(String str) {
        // Accepts digits with an optional dot and one or two decimals: "12.3" passes, while ".5"
        // and "12.345" fail.
        return str.matches("^[0-9]+(\\.[0-9]{1,2})?$");
    }

    /**
     * 银行卡号Luhn校验
     */
    public static boolean checkBankCard(String cardId) {
        if (cardId == null || !cardId.matches("\\d{13,19}")) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        // Walks from the last digit leftward, doubling every second digit, starting with the one
        // before the check digit.
        for (int i = cardId.length() - 1; i >= 0; i--) {
            int k = cardId.charAt(i) - '0';
            if (doubled) {
                k *= 2;
                if (k > 9) {
                    // Subtracting 9 equals adding the two digits of the doubled value: 7 doubles
                    // to 14, and 14 - 9 = 5 = 1 + 4.
                    k -= 9;
                }
            }
            sum += k;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /**
     * 去掉括号及括号里的内容（如识别出的银行名称后的编号）
     */
    public static String delBacket(String str) {
        if (str == null) {
            return null;
        }
        // Removes each segment opened by any of the four opening brackets and closed by any
        // closing one, then trims: "Bank (0123)" becomes "Bank".
        return str.replaceAll("[(（\\[【][^)）\\]】]*[)）\\]】]", "").trim();
    }

    //====================================其它====================================
    public static String getNowTime() {
        // Fourteen digits in the device's default time zone; upload object keys embed this value.
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    /**
     * 读取assets下的文本
     */
    public static String readTxt(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Unlike LocalJsonResolutionUtils.getJson, this keeps a newline after every line,
                // including the last.
                sb.append(line).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 0 拍照（结果码1），1 相册（结果码2）
     */
    public static void photoUtil(Context context, int position, String tempPhotoPath) {
        // The cast fails with ClassCastException unless the context is an Activity. Position 0
        // opens the camera writing to tempPhotoPath, and any other value opens the gallery.
        Activity activity = (Activity) context;
        if (position == 0) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(tempPhotoPath)));
            activity.startActivityForResult(intent, 1);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, 2);
        }
    }
}
