/*
 * Walks the phone change screen through an empty number, a wrong code and the right code. It then
 * checks that the app signed out and the server moved the account to the new number.
 */
package com.galtevo.gczb.agent;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.page.NewChangePhoneActivity;
import com.galtevo.gczb.user.page.NewPhoneLoginActivity;
import com.galtevo.gczb.utils.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static com.galtevo.gczb.agent.Agents.click;
import static com.galtevo.gczb.agent.Agents.salesman;
import static com.galtevo.gczb.agent.Agents.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The salesperson changes his phone number with the code sent to the new one, and signs in again. */
public class ChangePhoneTest extends AppTest {

    @Test
    public void heChangesHisPhoneWithTheCodeSentToTheNewNumber() {
        StubServer.User me = salesman("13700001501", "冯业务", 1, "1");
        NewChangePhoneActivity change = Robolectric.buildActivity(NewChangePhoneActivity.class).setup().get();
        // The empty-number toast is asserted at once, without waiting for any answer.
        click(change, R.id.btn_salesman_information_submit);
        assertEquals("请输入新手机号", ShadowToast.getTextOfLatestToast());

        type(change, R.id.edt_salesman_change_phone_new_phone, "13700001502");
        click(change, R.id.btn_salesman_change_phone_getcode);
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code the server sent to the new number, read back from the server.
        String code = server.lastCode("13700001502");
        // Picking whichever of two fixed values differs from the sent code guarantees a mismatch.
        type(change, R.id.edt_salesman_change_phone_code, code.equals("000000") ? "111111" : "000000");
        click(change, R.id.btn_salesman_information_submit);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(change, R.id.edt_salesman_change_phone_code, code);
        click(change, R.id.btn_salesman_information_submit);
        // Success finishes the screen, so finishing signals that the answer has been handled.
        waitFor(change::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(NewPhoneLoginActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        // After the change the app is signed out and the login screen is started.
        assertFalse(UserUtils.isLogin());
        // The same account id is now found under the new number, and no account under the old one.
        assertEquals(me.id, server.userByMobile("13700001502").id);
        assertNull(server.userByMobile("13700001501"));
    }
}
