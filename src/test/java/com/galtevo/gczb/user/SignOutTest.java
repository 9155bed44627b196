/*
 * Ends a session in two ways and checks both the app's stored state and the stub server. The first
 * test signs out from the my tab of MainActivity, which clears the token and mobile number and
 * returns to the home tab, while the account stays on the server. The other tests open
 * UserLoginOutActivity with type 2 in a bundle, request a code for the signed-in phone, and submit
 * it through a confirm dialog. The right code deletes the account on the server and clears the
 * token; a missing or wrong code leaves both as they were.
 */
package com.galtevo.gczb.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.page.UserLoginOutActivity;
import com.galtevo.gczb.utils.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static com.galtevo.gczb.user.Screens.click;
import static com.galtevo.gczb.user.Screens.clickInDialog;
import static com.galtevo.gczb.user.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** Sign out from the my tab, and cancel the account. */
public class SignOutTest extends AppTest {

    @Test
    public void signOutFromTheMyTabForgetsTheSessionAndGoesHome() {
        StubServer.User user = signIn("13600000001", 1, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_main_my));
        // The my tab shows the signed-in number, confirming the session is live before signing
        // out.
        assertEquals("13600000001", ((TextView) main.findViewById(R.id.tv_my_phone)).getText().toString());

        // No wait follows: the cleared session and the home tab are asserted right after the
        // click.
        click(main.findViewById(R.id.btnExitLogin));

        assertEquals("", UserUtils.getToken());
        assertEquals("", UserUtils.getMobile());
        assertEquals(R.id.rb_main_home, ((RadioGroup) main.findViewById(R.id.rg_main)).getCheckedRadioButtonId());
        // assertSame shows the server still holds the very same user object.
        assertSame("the account itself stays", user, server.userByMobile("13600000001"));
    }

    /**
     * Builds the screen with an Intent carrying a Bundle under "bundle" with type 2, the form in
     * which these tests open the cancellation.
     */
    private static UserLoginOutActivity cancellation() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserLoginOutActivity.class).putExtra("bundle", bundle);
        return Robolectric.buildActivity(UserLoginOutActivity.class, intent).setup().get();
    }

    @Test
    public void accountIsCancelledWithTheCodeSentToItsPhone() {
        signIn("13600000002", 1, 1);
        Robolectric.buildActivity(MainActivity.class).setup();
        UserLoginOutActivity cancel = cancellation();
        click(cancel.findViewById(R.id.btn_salesman_change_phone_getcode));
        waitFor(() -> server.lastCode("13600000002") != null && String.valueOf(ShadowToast.getTextOfLatestToast()).contains("发送成功"));
        type(cancel.findViewById(R.id.edt_salesman_change_phone_code), server.lastCode("13600000002"));
        click(cancel.findViewById(R.id.btn_salesman_information_submit));
        // Submitting shows a confirm dialog, and its tv_play_phone button sends the cancellation.
        clickInDialog(R.id.tv_play_phone);
        waitFor(cancel::isFinishing);

        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertEquals("", UserUtils.getToken());
        assertNull(server.userByMobile("13600000002"));
    }

    @Test
    public void cancellationNeedsTheRightCode() {
        signIn("13600000003", 1, 1);
        UserLoginOutActivity cancel = cancellation();
        // With the code field empty the screen refuses at once, before any request.
        click(cancel.findViewById(R.id.btn_salesman_information_submit));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        click(cancel.findViewById(R.id.btn_salesman_change_phone_getcode));
        waitFor(() -> server.lastCode("13600000003") != null && String.valueOf(ShadowToast.getTextOfLatestToast()).contains("发送成功"));
        // A code other than the one issued; the server refuses it, so the account and the stored
        // token are unchanged.
        type(cancel.findViewById(R.id.edt_salesman_change_phone_code), "00000");
        click(cancel.findViewById(R.id.btn_salesman_information_submit));
        clickInDialog(R.id.tv_play_phone);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertNotNull(server.userByMobile("13600000003"));
        assertEquals(server.userByMobile("13600000003").token, UserUtils.getToken());
    }
}
