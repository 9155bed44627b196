/*
 * Drives the password tab of the login screen, and the screens behind it, under Robolectric
 * against a stub server that each test seeds with a user by mobile number. Each test types into
 * views and clicks, and Screens.click idles the main looper after each click. Where the answer
 * comes from the server, the test waits for a toast text that marks it, then checks the token and
 * preferences stored in the app and the user record on the server. The reset and change flows type
 * back the code the server issued, read through server.lastCode. The last test calls
 * LoginPresenter.refreshToken directly, through a BaseView that records its callbacks.
 */
package com.galtevo.gczb.user;

import android.view.View;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.page.MySetLoginPwdActivity;
import com.galtevo.gczb.user.fragment.PassWordLoginFragment;
import com.galtevo.gczb.user.page.ForgetPassWordActivity;
import com.galtevo.gczb.user.page.NewLoginActivity;
import com.galtevo.gczb.user.presenter.LoginPresenter;
import com.galtevo.gczb.utils.UserUtils;
import com.durian.lib.base.BaseView;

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

/** Sign in by password, forgotten password, change of the login password, token refresh. */
public class PasswordLoginTest extends AppTest {

    /**
     * The login screen opens on another tab, so clicking tv_login_pwd brings PassWordLoginFragment
     * forward for view() to find its fields.
     */
    private static NewLoginActivity passwordTab() {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_login_pwd));
        return login;
    }

    /**
     * Looks the id up inside the attached PassWordLoginFragment; Screens.fragmentView fails the
     * test if no such fragment is found.
     */
    private static View view(NewLoginActivity login, int id) {
        return fragmentView(login, PassWordLoginFragment.class, id);
    }

    /**
     * Both fields are typed before the click, because the click runs the fragment's checks, and
     * the request if they pass, straight away.
     */
    private static void logIn(NewLoginActivity login, String mobile, String password) {
        type(view(login, R.id.edit_number), mobile);
        type(view(login, R.id.edit_password), password);
        click(view(login, R.id.btn_login));
    }

    @Test
    public void enterpriseUserSignsInByPassword() {
        // userOf seeds the stub server with this number; the role and password set here are what
        // the login is checked against.
        StubServer.User user = server.userOf("13900000001");
        user.roleType = 1;
        user.password = "abc123";

        NewLoginActivity login = passwordTab();
        logIn(login, "13900000001", "abc123");
        // The success toast signals that the login answer arrived; the asserts below read state
        // written while handling it.
        waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(user.token, UserUtils.getToken());
        // select_type holds the role the app stored, 1 here as in roleType, and haveSetPwd is true
        // after a password login.
        assertEquals(1, pref("select_type", 0));
        assertEquals(true, pref("haveSetPwd", false));
        assertTrue(login.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetAndTheNewOneSignsIn() {
        StubServer.User user = server.userOf("13900000002");
        user.roleType = 1;
        user.password = "old111";

        NewLoginActivity login = passwordTab();
        click(view(login, R.id.tv_forget_password));
        // The forget link starts ForgetPassWordActivity with an intent, and open builds the screen
        // from that started intent.
        ForgetPassWordActivity forget = open(ForgetPassWordActivity.class);
        type(forget.findViewById(R.id.edit_number), "13900000002");
        click(forget.findViewById(R.id.btn_login_send));
        // Both the stored code and the sent toast must be present, so the code typed next is the
        // one the server issued for this number.
        waitFor(() -> server.lastCode("13900000002") != null && String.valueOf(ShadowToast.getTextOfLatestToast()).contains("发送成功"));
        type(forget.findViewById(R.id.edt_code), server.lastCode("13900000002"));
        type(forget.findViewById(R.id.edit_password), "new222");
        type(forget.findViewById(R.id.edit_password2), "new222");
        click(forget.findViewById(R.id.btn_forget_pwd));
        // The screen finishes only after the reset succeeds, so the toast read next belongs to the
        // reset.
        waitFor(forget::isFinishing);
        assertEquals("密码重置成功，请重新登录", ShadowToast.getTextOfLatestToast());

        // The login screen is still alive underneath: the old password is tried first to show it
        // no longer signs in, then the new one.
        logIn(login, "13900000002", "old111");
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        logIn(login, "13900000002", "new222");
        waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(user.token, UserUtils.getToken());
    }

    @Test
    public void signedInUserChangesHisLoginPassword() {
        // With a session already stored, no number is typed: the code button sends to the
        // signed-in user's phone, as lastCode for that number shows.
        StubServer.User user = signIn("13900000003", 1, 1);
        MySetLoginPwdActivity set = Robolectric.buildActivity(MySetLoginPwdActivity.class).setup().get();
        click(set.findViewById(R.id.btn_login_send));
        waitFor(() -> server.lastCode("13900000003") != null && String.valueOf(ShadowToast.getTextOfLatestToast()).contains("发送成功"));
        type(set.findViewById(R.id.edt_code), server.lastCode("13900000003"));
        type(set.findViewById(R.id.edit_password), "pwd333");
        // Mismatching passwords are refused in the app; the toast is asserted right after the
        // click, without waiting.
        type(set.findViewById(R.id.edit_password2), "pwd444");
        click(set.findViewById(R.id.btn_forget_pwd));
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());

        type(set.findViewById(R.id.edit_password2), "pwd333");
        click(set.findViewById(R.id.btn_forget_pwd));
        waitFor(set::isFinishing);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        // Reads the password from the server-side record, showing the new one reached the stub
        // server.
        assertEquals("pwd333", user.password);
        assertEquals(true, pref("haveSetPwd", false));
    }

    @Test
    public void passwordRulesAndRefusals() {
        server.userOf("13900000004").roleType = 1;
        NewLoginActivity login = passwordTab();

        // The first three refusals are asserted without waiting, so these rules run in the app
        // before any request. "123456" fails because the rule wants letters and digits mixed.
        logIn(login, "", "abc123");
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());
        logIn(login, "13900000004", "");
        assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());
        logIn(login, "13900000004", "123456");
        assertEquals("请输入6-12位字母数字组合密码!", ShadowToast.getTextOfLatestToast());
        logIn(login, "13900000004", "abc123");
        // A known number with no password set is refused by the server with a pointer to code
        // login. 13900000005 was never seeded, so the server reports it unregistered.
        waitFor(() -> "未设置登录密码，请使用验证码登录".equals(ShadowToast.getTextOfLatestToast()));
        logIn(login, "13900000005", "abc123");
        waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        // None of the attempts stored a token, so it is still the empty string.
        assertEquals("", UserUtils.getToken());
    }

    @Test
    public void tokenRefreshKeepsALiveSessionAndSendsAnExpiredOneToLogin() {
        StubServer.User user = signIn("13900000006", 1, 1);
        Robolectric.buildActivity(MainActivity.class).setup();
        // A one-element array lets the anonymous BaseView hand its last result to the waitFor
        // lambdas: success stores the request code as text, netError stores the message.
        String[] answer = {null};
        LoginPresenter presenter = new LoginPresenter(new BaseView() {
            @Override
            public void success(int requestCode, Object data) {
                answer[0] = String.valueOf(requestCode);
            }

            @Override
            public void netError(String msg) {
                answer[0] = msg;
            }
        });
        presenter.refreshToken();
        // While the session is live the refresh ends in success with request code -188, and the
        // stored token is unchanged.
        waitFor(() -> "-188".equals(answer[0]));
        assertEquals(user.token, UserUtils.getToken());

        // Once the server has dropped the session, the same refresh ends in netError, clears the
        // token and starts NewLoginActivity, which started() finds among the started intents.
        server.signOut(user);
        presenter.refreshToken();
        waitFor(() -> "登录已失效，请重新登录".equals(answer[0]));
        assertEquals("", UserUtils.getToken());
        started(NewLoginActivity.class);
    }
}
