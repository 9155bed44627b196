package com.galtevo.gczb.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.MyFragment;
import com.galtevo.gczb.my.page.AddBankcardActivity;
import com.galtevo.gczb.my.page.SetPayPasswordActivity;
import com.galtevo.gczb.utils.view.VerifyCodeView;

import org.robolectric.Robolectric;

import static com.galtevo.gczb.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps through the wallet and card screens that several tests take. */
final class WalletScreens {

    private WalletScreens() {
    }

    /** The my tab of MainActivity, shown. */
    static MainActivity myTab() {
        // setup takes the activity through create, start and resume, and makes it visible.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_my).performClick();
        // The fragment and its view exist only once the tab click is handled, so wait for both.
        waitFor(() -> myFragment(main) != null && myFragment(main).getView() != null);
        return main;
    }

    static MyFragment myFragment(FragmentActivity activity) {
        return fragment(activity, MyFragment.class);
    }

    /**
     * The first fragment of the type that the support manager holds, or null when there is none.
     */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Starts the activity the given one has just started (its next started Intent). */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Robolectric takes the intent off its queue, so a second call sees the next one; with
        // none started it is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T start(Activity context, Class<T> type, Bundle bundle) {
        Intent intent = new Intent(context, type);
        if (bundle != null) {
            // Screens get their arguments under the "bundle" key, as the tests read them back with
            // getBundleExtra.
            intent.putExtra("bundle", bundle);
        }
        return start(type, intent);
    }

    /** Types into the 6-digit box (its EditText sits over the boxes). */
    static void type(VerifyCodeView view, String code) {
        ((EditText) view.getChildAt(1)).setText(code);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        waitFor(() -> true);
    }

    /** The view of an item of a list, after laying the list out (its items are made on layout). */
    static View item(RecyclerView list, int position) {
        // 1080 wide and at most 20000 high, so each item of a short list gets a holder; an item
        // laid out beyond that has none, and the next line throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Adds a bank card on the add-card screen the activity has just started, as a user would: name, number, branch. */
    static void addCard(Activity from, String holder, String cardNo, String branch) {
        // The activity's next started intent must be for AddBankcardActivity, or this fails.
        AddBankcardActivity add = next(from, AddBankcardActivity.class);
        fillCard(add, holder, cardNo, branch);
    }

    static void fillCard(AddBankcardActivity add, String holder, String cardNo, String branch) {
        ((EditText) add.findViewById(R.id.edit_bankcard_name)).setText(holder);
        ((EditText) add.findViewById(R.id.edit_bankcard_number)).setText(cardNo);
        ((EditText) add.findViewById(R.id.edit_opening_bankbranch_name)).setText(branch);
        click(add, R.id.btn_addbankcard);
        // Adding a card ends by finishing the add-card screen.
        waitFor(add::isFinishing);
    }

    /** Sets the pay password on the set-pay-password screen. */
    static void setPayPassword(SetPayPasswordActivity set, String payCode) {
        // Takes the same six-digit box as type.
        type(set.findViewById(R.id.verifyCodeView), payCode);
        click(set, R.id.btn_set_pay_password_next);
        waitFor(set::isFinishing);
    }
}
