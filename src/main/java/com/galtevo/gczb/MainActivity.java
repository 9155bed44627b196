/*
 * Hosts four bottom tabs in one container and switches them through a RadioGroup whose check
 * events all go to showTab. showTab tracks the current index, puts the third and fourth tabs
 * behind a login check, creates each Fragment lazily once, and hands the hide/show transaction to
 * showFragment, which MainActivityFree also reuses along with tabTag. Fragments are tagged per
 * container and index, so a recreated activity picks up the ones the FragmentManager restored
 * instead of adding duplicates. A LoginOutEvent on the bus opens the login screen, and a static
 * reference exposes the live instance.
 */
package com.galtevo.gczb;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioGroup;

import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.demandHall.DemandHallFragment;
import com.galtevo.gczb.home.HomeFragment;
import com.galtevo.gczb.my.MyFragment;
import com.galtevo.gczb.order.OrderFragment;
import com.galtevo.gczb.user.event.LoginOutEvent;
import com.galtevo.gczb.user.page.NewLoginActivity;
import com.galtevo.gczb.utils.UserUtils;

import io.reactivex.functions.Consumer;

/**
 * 启动页与主页：首页、需求大厅、订单、我的
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Set in onCreate and cleared in onDestroy only if it still points to this activity, so an
     * older instance's teardown never wipes a newer one; null when no instance is alive.
     */
    private static MainActivity instance;

    /**
     * Indexed by tab as in createTab: 0 home, 1 demand hall, 2 order, 3 my; a slot stays null
     * until its tab is first shown or is restored by tag.
     */
    private final Fragment[] fragments = new Fragment[4];
    private RadioGroup rgMain;
    /**
     * -1 means no tab has been shown yet, so the first showTab call never returns early.
     */
    private int current = -1;

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_main);
        rgMain = findViewById(R.id.rg_main);
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_main_home) {
                    showTab(0);
                } else if (checkedId == R.id.rb_main_demand_hall) {
                    showTab(1);
                } else if (checkedId == R.id.rb_main_order) {
                    showTab(2);
                } else if (checkedId == R.id.rb_main_my) {
                    showTab(3);
                }
            }
        });
        // Any LoginOutEvent posted on the bus opens the login screen from this activity.
        RxBus.getInstance().toObservable(this, LoginOutEvent.class).subscribe(new Consumer<LoginOutEvent>() {
            @Override
            public void accept(LoginOutEvent event) {
                toLogin();
            }
        });
        // Looks up fragments the FragmentManager restored after recreation; slots with no matching
        // tag stay null and are created on demand.
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = getSupportFragmentManager().findFragmentByTag(tabTag(R.id.fl_main_content, i));
        }
        selMainhome();
    }

    /**
     * Example: container id C and index 2 give "tab_C_2"; the id keeps the tags of the two main
     * activities apart.
     */
    static String tabTag(int containerId, int index) {
        return "tab_" + containerId + "_" + index;
    }

    /**
     * 回到首页
     */
    public void selMainhome() {
        // RadioGroup.check fires no change event when the button is already checked, so the
        // explicit showTab(0) below makes sure home is shown in that case. Otherwise the listener
        // has already shown it, and the second call returns early.
        rgMain.check(R.id.rb_main_home);
        showTab(0);
    }

    private void showTab(int index) {
        if (index == current) {
            return;
        }
        //订单、我的需要登录
        if ((index == 2 || index == 3) && !UserUtils.isLoginToLogin()) {
            // Reached when the login check fails: the tab is not switched, and the radio selection
            // goes back to home if home is current, otherwise to demand hall. Example: current is
            // 0 and the user taps order while logged out, so home is checked, the listener calls
            // showTab(0), and it returns at once because 0 is current.
            rgMain.check(current == 0 ? R.id.rb_main_home : R.id.rb_main_demand_hall);
            return;
        }
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
        }
        showFragment(this, fragments, index, R.id.fl_main_content);
        // Updated only after the transaction is committed, so a blocked or early-returned call
        // keeps the previous tab as current.
        current = index;
    }

    /**
     * 切换页签：隐藏其它页，显示（第一次时添加）选中的页
     */
    static void showFragment(FragmentActivity activity, Fragment[] fragments, int index, int containerId) {
        // Every added fragment is hidden first, including the target; the later show in the same
        // transaction leaves only the target visible. A fragment that is not yet added is added
        // under tabTag, so it can be found again after recreation.
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(containerId, fragments[index], tabTag(containerId, index));
        }
        // commitAllowingStateLoss lets the switch run even after the activity state is saved, at
        // the cost that such a switch may be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new DemandHallFragment();
            case 2:
                return new OrderFragment();
            // Any index other than 0 to 2 lands here, so 3 and any out-of-range value both build
            // MyFragment.
            default:
                return new MyFragment();
        }
    }

    /**
     * 未登录或登录失效时去登录
     */
    private void toLogin() {
        startActivity(new Intent(this, NewLoginActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
