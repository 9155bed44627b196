/*
 * Signs in with an SMS code and checks where each role lands. logIn starts from a signed-out
 * MainActivity, follows the my tab to NewLoginActivity, asks the stub server for a code, types the
 * code the server kept for the number and waits for the success toast. Each test first seeds a
 * user with a role and profile values, then checks the screen started, the stored token,
 * select_type and profile data. The last test stays on the login screen to check the refusals and
 * the agreement link.
 */
package com.galtevo.gczb.user;

import android.content.Intent;
import android.widget.TextView;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.MainActivityFree;
import com.galtevo.gczb.R;
import com.galtevo.gczb.labor_user.page.SelectUserTypeActivity;
import com.galtevo.gczb.user.fragment.PhoneLoginFragment;
import com.galtevo.gczb.user.page.FreeXieyiActivity;
import com.galtevo.gczb.user.page.NewLoginActivity;
import com.galtevo.gczb.utils.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static com.galtevo.gczb.user.Screens.click;
import static com.galtevo.gczb.user.Screens.fragmentView;
import static com.galtevo.gczb.user.Screens.open;
import static com.galtevo.gczb.user.Screens.pref;
import static com.galtevo.gczb.user.Screens.started;
import static com.galtevo.gczb.user.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Sign in by SMS code from the start, routed by role. */
public class SmsLoginTest extends AppTest {

    /** From MainActivity: a signed-out user taps "my", gets the login screen, sends a code and logs in with it. */
    private NewLoginActivity logIn(String mobile) {
        // A fresh MainActivity with no session: clicking the my tab starts NewLoginActivity, which
        // open builds from that intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_main_my));
        NewLoginActivity login = open(NewLoginActivity.class);
        type(view(login, R.id.edit_number), mobile);
        click(view(login, R.id.btn_login_send));
        // Waits for both the stored code and the sent toast, so the code typed next is the one
        // issued for this number.
        waitFor(() -> server.lastCode(mobile) != null && String.valueOf(ShadowToast.getTextOfLatestToast()).contains("发送成功"));
        type(view(login, R.id.edit_countc), server.lastCode(mobile));
        click(view(login, R.id.btn_loginCount));
        waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        return login;
    }

    private static android.view.View view(NewLoginActivity login, int id) {
        return fragmentView(login, PhoneLoginFragment.class, id);
    }

    @Test
    public void enterpriseUserLandsOnMainActivity() {
        StubServer.User user = server.userOf("13800000001");
        user.roleType = 1;
        user.profile.put("companyName", "工创科技");

        NewLoginActivity login = logIn("13800000001");

        // With roleType 1 the login screen finishes itself, select_type is 1, and the company name
        // from the profile is stored.
        assertTrue(login.isFinishing());
        assertEquals(user.token, UserUtils.getToken());
        assertEquals(1, pref("select_type", 0));
        assertEquals("工创科技", UserUtils.getCompanyNames());
        // After a successful login the server holds no code for the number, so each code signs in
        // once.
        assertTrue("the code is used up", server.lastCode("13800000001") == null);
    }

    @Test
    public void freeWorkerLandsOnMainActivityFree() {
        StubServer.User user = server.userOf("13800000002");
        user.roleType = 3;

        logIn("13800000002");

        // roleType 3 makes the app start MainActivityFree and store 3 as select_type.
        started(MainActivityFree.class);
        assertEquals(user.token, UserUtils.getToken());
        assertEquals(3, pref("select_type", 0));
    }

    @Test
    public void userWithBothTokensChoosesOnSelectUserType() {
        StubServer.User user = server.userOf("13800000003");
        user.roleType = 1;
        // labsRole in the profile, on top of roleType 1, sends the user to SelectUserTypeActivity;
        // picking the labor user stores labsToken as the token and 2 as select_type.
        user.profile.put("labsRole", true);

        logIn("13800000003");

        Intent intent = started(SelectUserTypeActivity.class);
        SelectUserTypeActivity select = Robolectric.buildActivity(SelectUserTypeActivity.class, intent).setup().get();
        click(select.findViewById(R.id.btn_labor_user));
        assertEquals(user.labsToken, UserUtils.getToken());
        assertEquals(2, pref("select_type", 0));
    }

    @Test
    public void emptyNumberWrongCodeAndUncheckedAgreementAreRefused() {
        server.userOf("13800000004").roleType = 1;
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();

        // An empty number is refused in the app, before any code is requested.
        click(view(login, R.id.btn_login_send));
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        type(view(login, R.id.edit_number), "13800000004");
        click(view(login, R.id.btn_login_send));
        waitFor(() -> server.lastCode("13800000004") != null && String.valueOf(ShadowToast.getTextOfLatestToast()).contains("发送成功"));
        // A code other than the issued one: the server refuses it and no token is stored.
        type(view(login, R.id.edit_countc), "00000");
        click(view(login, R.id.btn_loginCount));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", UserUtils.getToken());

        // The agreement box starts ticked, since the earlier attempt reached the server; this
        // click unticks it, so even the right code is refused in the app.
        click(view(login, R.id.rb_login_agreement));
        type(view(login, R.id.edit_countc), server.lastCode("13800000004"));
        click(view(login, R.id.btn_loginCount));
        assertEquals("请您同意并勾选《谷仓众包用户协议》", ShadowToast.getTextOfLatestToast());
        // The agreement link opens FreeXieyiActivity, whose text begins with the freelancer
        // agreement's title.
        click(view(login, R.id.tv_login_agreement));
        TextView agreement = open(FreeXieyiActivity.class).findViewById(R.id.tv_agreement);
        assertTrue(agreement.getText().toString().startsWith("自由职业者合作协议"));
    }
}
