/*
 * Drives the settings screens reached from the my tab under Robolectric, against the stub server
 * held by the AppTest base. Each test signs in, builds MainActivity, clicks the my tab and then
 * its settings button. From there it follows each started intent into the next activity through
 * next, which asserts the intent's target class before building that class with the intent. One
 * test sets a login password with an SMS code and checks that the settings screen swaps its set
 * row for a change row. The other cancels an account and checks that the token is cleared and that
 * the server no longer knows the mobile.
 */
package com.galtevo.gczb.settings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.page.FreeSalesmanSetActivity;
import com.galtevo.gczb.my.page.MySetLoginPwdActivity;
import com.galtevo.gczb.my.page.SalesmanSetActivity;
import com.galtevo.gczb.my.page.UserLoginOutActivity;
import com.galtevo.gczb.utils.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen of the my tab, for the enterprise side and for the free worker. */
public class SettingsTest extends AppTest {

    /**
     * Drains the main looper after the click, so work the click posted (such as starting an
     * activity or showing a dialog) has run before the caller looks at the result.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Opens the screen the given one started, with the intent it built. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Takes the next not-yet-read started intent from the shadow, so calls in a test must
        // follow the order in which screens were started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Building the activity with the caught intent keeps whatever extras the source screen put
        // on it, and setup takes it through create, start and resume.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Each call builds a fresh MainActivity, so the settings screen is built again and shows the
     * account state as it is at that moment.
     */
    private static <T extends Activity> T settingsFromTheMyTab(Class<T> cls) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_main_my));
        click(main.findViewById(R.id.imgb_my_set));
        return next(main, cls);
    }

    @Test
    public void enterpriseSetsHisLoginPasswordFromTheSettings() {
        // The returned user record is read at the end to check the password the server ended up
        // holding.
        StubServer.User user = signIn("13710000001", 1, 1);
        SalesmanSetActivity set = settingsFromTheMyTab(SalesmanSetActivity.class);
        // The test waits here instead of asserting at once, because this row's visibility changes
        // only after the screen has been built.
        waitFor(() -> set.findViewById(R.id.rl_set_change_pay_password).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, set.findViewById(R.id.rl_set_pay_password).getVisibility());
        assertEquals(View.GONE, set.findViewById(R.id.rl_set_change_login_password).getVisibility());

        click(set.findViewById(R.id.rl_set_login_password));
        MySetLoginPwdActivity pwd = next(set, MySetLoginPwdActivity.class);
        click(pwd.findViewById(R.id.btn_login_send));
        // The code exists on the stub server only after the send request has gone through, so the
        // test polls for it before copying it into the code field.
        waitFor(() -> server.lastCode("13710000001") != null);
        ((TextView) pwd.findViewById(R.id.edt_code)).setText(server.lastCode("13710000001"));
        ((TextView) pwd.findViewById(R.id.edit_password)).setText("set777");
        ((TextView) pwd.findViewById(R.id.edit_password2)).setText("set777");
        // The submit button on this screen carries the btn_forget_pwd id, and the screen finishing
        // is the sign that the change went through.
        click(pwd.findViewById(R.id.btn_forget_pwd));
        waitFor(pwd::isFinishing);
        assertEquals("set777", user.password);

        // A newly built settings screen now shows the change-login-password row in place of the
        // set row.
        SalesmanSetActivity again = settingsFromTheMyTab(SalesmanSetActivity.class);
        assertEquals(View.VISIBLE, again.findViewById(R.id.rl_set_change_login_password).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.rl_set_login_password).getVisibility());
    }

    @Test
    public void freeWorkerCancelsHisAccountFromTheSettings() {
        signIn("13710000002", 3, 3);
        FreeSalesmanSetActivity set = settingsFromTheMyTab(FreeSalesmanSetActivity.class);
        click(set.findViewById(R.id.rl_userCancelltion));
        UserLoginOutActivity cancel = next(set, UserLoginOutActivity.class);
        click(cancel.findViewById(R.id.btn_salesman_change_phone_getcode));
        // The test waits for the send-success toast rather than for the code, then reads the code
        // the server issued for this mobile.
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) cancel.findViewById(R.id.edt_salesman_change_phone_code)).setText(server.lastCode("13710000002"));
        click(cancel.findViewById(R.id.btn_salesman_information_submit));
        // Submitting shows a confirmation dialog, and its tv_play_phone view is the one that
        // confirms the cancellation.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_play_phone));
        waitFor(cancel::isFinishing);

        // After the screen finishes, the latest toast reports the account as cancelled, the stored
        // token equals the empty string and the server finds no user for the mobile.
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertEquals("", UserUtils.getToken());
        assertNull(server.userByMobile("13710000002"));
    }
}
