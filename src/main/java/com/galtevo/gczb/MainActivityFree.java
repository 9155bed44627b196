/*
 * Two-tab variant of MainActivity for home and order, reusing its tabTag and showFragment with its
 * own container and applying no login check to either tab. Checking the home button in onCreate
 * fires the listener, which creates and shows tab 0.
 */
package com.galtevo.gczb;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioGroup;

import com.galtevo.gczb.home.HomeFragmentFree;
import com.galtevo.gczb.order.OrderFragmentFree;

/**
 * 自由职业者主页：首页、订单
 */
public class MainActivityFree extends AppCompatActivity {

    private static MainActivityFree instance;

    /**
     * Index 0 is home and 1 is order, as in createTab.
     */
    private final Fragment[] fragments = new Fragment[2];
    private int current = -1;

    public static MainActivityFree getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_main_free);
        RadioGroup rgMain = findViewById(R.id.rg_main_free);
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every checked id other than the order button maps to tab 0.
                showTab(checkedId == R.id.rb_main_free_order ? 1 : 0);
            }
        });
        for (int i = 0; i < fragments.length; i++) {
            // Uses the same tag scheme as MainActivity but is keyed by this container id, so
            // fragments restored after recreation are reused.
            fragments[i] = getSupportFragmentManager().findFragmentByTag(MainActivity.tabTag(R.id.fl_main_free_content, i));
        }
        rgMain.check(R.id.rb_main_free_home);
    }

    private void showTab(int index) {
        if (index == current) {
            return;
        }
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
        }
        MainActivity.showFragment(this, fragments, index, R.id.fl_main_free_content);
        current = index;
    }

    private Fragment createTab(int index) {
        // Any index other than 0 gives the order fragment.
        return index == 0 ? new HomeFragmentFree() : new OrderFragmentFree();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
