/*
 * Shows a bottom-anchored dialog, built entirely in code, with two choices and a cancel row.
 * Tapping a choice dismisses the dialog and passes its index to the listener. The singleton holds
 * no state, and each showCamera call builds a new dialog.
 */
package com.galtevo.gczb.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部选择弹窗
 */
public class PopupUtil {

    private static PopupUtil instance;

    private PopupUtil() {
    }

    public static synchronized PopupUtil getInstence() {
        if (instance == null) {
            instance = new PopupUtil();
        }
        return instance;
    }

    public interface OnSelectedListener {
        /**
         * @param view     点击的选项
         * @param position 0 拍照，1 相册
         */
        void OnSelected(View view, int position);
    }

    /**
     * 选择拍照或相册
     */
    public void showCamera(Activity activity, final OnSelectedListener listener) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        String[] items = {"拍照", "相册"};
        for (int i = 0; i < items.length; i++) {
            // Copied into a final local so each click listener reports its own index: 0 for the
            // first item and 1 for the second.
            final int position = i;
            TextView item = createItem(activity, items[i]);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the listener runs, and a null listener still closes
                    // it.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.OnSelected(v, position);
                    }
                }
            });
            root.addView(item);
            root.addView(createLine(activity, 1));
        }
        // An 8 dp band separates the choices from the cancel row, below the 1-pixel divider after
        // the last choice.
        root.addView(createLine(activity, 8));
        TextView cancel = createItem(activity, "取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        root.addView(cancel);

        dialog.setContentView(root);
        // Tapping outside or pressing back closes the dialog without calling the listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        //显示在底部，铺满宽度
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background removes the default dialog frame, and bottom gravity with
            // full width makes the dialog span the bottom edge of the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView createItem(Activity activity, String text) {
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp2px(activity, 50)));
        return textView;
    }

    private View createLine(Activity activity, int heightDp) {
        View line = new View(activity);
        line.setBackgroundColor(Color.parseColor("#F0F0F0"));
        line.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, heightDp == 1 ? 1 : dp2px(activity, heightDp)));
        return line;
    }

    private int dp2px(Activity activity, int dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 50 dp at density 2.75 is 137.5
        // + 0.5, giving 138 pixels.
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
