/*
 * Search screen that takes a keyword from the edit box and, when it is not empty, opens a result
 * list chosen by account type, then hides the soft keyboard; the back area just closes the screen.
 */
package com.galtevo.gczb.order.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.utils.Constant;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SSAccountType;

public class OrderSearchActivtity extends BaseActivity {

    @BindView(R.id.edt_search)
    EditText edt;

    @OnClick(R.id.ll_search_back)
    public void tofinish() {
        finish();
    }

    @OnClick(R.id.tv_search)
    public void toSearch() {
        String str = edt.getText().toString();
        // Only an empty string is rejected; a keyword made of spaces passes and is sent as typed.
        if (str.isEmpty()) {
            MyUtils.showShort("请输入搜索关键字");
        } else {
            // Company accounts go to OrderRusltActivity and all others to Oreder_PersonActivity,
            // each receiving the keyword under the key str.
            if (SSAccountType.SSAccountType_Company == Constant.accountType) {
                Bundle bd = new Bundle();
                bd.putString("str", str);
                intentJump(this, OrderRusltActivity.class, bd);
            } else {
                Bundle bd = new Bundle();
                bd.putString("str", str);
                intentJump(this, Oreder_PersonActivity.class, bd);
            }
            hideSoftKeyboard(this);
        }
    }

    @Override
    public void initView() {
        isShowTitle(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_search_activtity;
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        // The focused view supplies the window token the input manager needs, so with nothing
        // focused the keyboard is left alone; HIDE_NOT_ALWAYS does not hide a keyboard the user
        // opened explicitly.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
