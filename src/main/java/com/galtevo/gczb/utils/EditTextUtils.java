/*
 * Holds input helpers for text fields. afterDotTwo attaches a watcher that rewrites an amount
 * field as the user types, and isLegalName checks a name against Chinese-character patterns.
 */
package com.galtevo.gczb.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextUtils {

    /**
     * 金额输入：小数点后最多两位，"."开头补0，不能以多个0开头
     */
    public static void afterDotTwo(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                //小数点后最多保留两位
                if (text.contains(".")) {
                    // Counts the digits after the dot: "12.345" gives 6 - 1 - 2 = 3, so it is cut
                    // to "12.34".
                    if (text.length() - 1 - text.indexOf(".") > 2) {
                        CharSequence cut = text.subSequence(0, text.indexOf(".") + 3);
                        // setText fires this watcher again with the corrected text, which no
                        // longer matches. Returning here keeps the later rules from running on the
                        // old text.
                        editText.setText(cut);
                        editText.setSelection(cut.length());
                        return;
                    }
                }
                //以"."开头时前面补0
                if (text.trim().equals(".")) {
                    editText.setText("0.");
                    editText.setSelection(2);
                    return;
                }
                //以0开头时后面只能是"."
                if (text.startsWith("0") && text.trim().length() > 1) {
                    // A leading zero followed by anything but a dot keeps only the zero: typing
                    // "05" leaves "0".
                    if (!text.substring(1, 2).equals(".")) {
                        editText.setText(text.subSequence(0, 1));
                        editText.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 是否是合法的中文姓名：全部为汉字，少数民族姓名可用"·"或"•"分隔
     */
    public static boolean isLegalName(String name) {
        if (name == null) {
            return false;
        }
        if (name.contains("·") || name.contains("•")) {
            // With a separator, the name needs at least two character runs joined by single
            // separators, so a leading, trailing or doubled separator fails.
            return name.matches("^[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)+$");
        }
        return name.matches("^[\\u4e00-\\u9fa5]+$");
    }
}
