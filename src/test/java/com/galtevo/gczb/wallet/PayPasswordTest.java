/*
 * Drives one signed-in user through the set-pay-password, change-pay-password, wallet and withdraw
 * screens in turn, checking each step by the latest toast, by UserUtils.getIsPayPwd and by which
 * activity finishes or is started next. The steps rely on their order, because server state
 * carries from one to the next: the first set decides the second set's answer, the change needs an
 * SMS code placed on the server through TestSms, and the withdrawal is checked against the changed
 * code. Screens are built with the WalletScreens helpers, and payWith enters a code in the
 * withdraw dialog.
 */
package com.galtevo.gczb.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.page.BankcardHintActivity;
import com.galtevo.gczb.my.page.ChangePayPasswordActivity;
import com.galtevo.gczb.my.page.SetPayPasswordActivity;
import com.galtevo.gczb.my.page.UserWalltActivity;
import com.galtevo.gczb.my.page.WithDrawActivity;
import com.galtevo.gczb.utils.UserUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.TestSms;

import static com.galtevo.gczb.wallet.WalletScreens.addCard;
import static com.galtevo.gczb.wallet.WalletScreens.click;
import static com.galtevo.gczb.wallet.WalletScreens.next;
import static com.galtevo.gczb.wallet.WalletScreens.start;
import static com.galtevo.gczb.wallet.WalletScreens.text;
import static com.galtevo.gczb.wallet.WalletScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pay password, set, then changed with an SMS code; a withdrawal takes the new one only. */
public class PayPasswordTest extends AppTest {

    @Test
    public void aPayPasswordIsSetThenChangedWithTheSmsCode() {
        signIn("13800000030", 1, 1);
        SetPayPasswordActivity set = start(SetPayPasswordActivity.class, new Intent(RuntimeEnvironment.getApplication(), SetPayPasswordActivity.class));
        // With no code typed, the screen refuses with a toast asking for the pay password, and the
        // flag stays false.
        click(set, R.id.btn_set_pay_password_next);
        assertEquals("请输入交易密码", ShadowToast.getTextOfLatestToast());
        assertFalse(UserUtils.getIsPayPwd());
        type(set.findViewById(R.id.verifyCodeView), "112233");
        click(set, R.id.btn_set_pay_password_next);
        // A successful set finishes the screen, so waiting on isFinishing is enough before reading
        // the toast and the flag.
        waitFor(set::isFinishing);
        assertEquals("交易密码设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(UserUtils.getIsPayPwd());

        // set once only: a second time the server sends to the change screen
        SetPayPasswordActivity again = start(set, SetPayPasswordActivity.class, null);
        // A different code, 445566, which the change below then sets as the new password.
        type(again.findViewById(R.id.verifyCodeView), "445566");
        click(again, R.id.btn_set_pay_password_next);
        waitFor(() -> "已设置交易密码，请修改交易密码".equals(ShadowToast.getTextOfLatestToast()));

        // Started with a null bundle, so the intent has no extras; the screen still shows the
        // signed-in mobile.
        ChangePayPasswordActivity change = start(set, ChangePayPasswordActivity.class, null);
        assertEquals("13800000030", text(change.getWindow().getDecorView(), R.id.tv_pay_mobile));
        type(change.findViewById(R.id.verifyCodeView), "445566");
        // The SMS code field is still empty here, so the click is refused with a toast asking for
        // the code.
        click(change, R.id.btn_change_pay_password);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Puts 2468 on the server for this mobile, so the screen's check has a code to compare
        // without a send call.
        TestSms.deliver(server, "13800000030", "2468");
        ((EditText) change.findViewById(R.id.et_pay_code)).setText("1357");
        // 1357 does not match the delivered 2468, so the server answer shows the wrong-code toast.
        click(change, R.id.btn_change_pay_password);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) change.findViewById(R.id.et_pay_code)).setText("2468");
        click(change, R.id.btn_change_pay_password);
        waitFor(change::isFinishing);
        assertEquals("交易密码修改成功", ShadowToast.getTextOfLatestToast());

        // the withdrawal takes the new pay password, not the old one
        UserWalltActivity wallet = start(set, UserWalltActivity.class, null);
        // Starts the add-card screen, which addCard takes as the wallet's next started intent.
        click(wallet, R.id.cd_nobankcard);
        addCard(wallet, "赵六", "6228480000123456782", "杭州拱墅支行");
        // A new wallet instance, so it loads again and now has the card; the bank name shown comes
        // from the card.
        UserWalltActivity withCard = start(set, UserWalltActivity.class, null);
        waitFor(() -> text(withCard.getWindow().getDecorView(), R.id.tv_wallt_bankname).equals("中国农业银行"));
        click(withCard, R.id.btn_withdraw);
        // The bundle the wallet put on the withdraw intent; that activity is not started, only its
        // card fields are copied, with bankCardId stored under id.
        Bundle card = shadowOf(withCard).getNextStartedActivity().getBundleExtra("bundle");
        Bundle withdrawal = new Bundle();
        withdrawal.putString("id", card.getString("bankCardId"));
        withdrawal.putString("bankname", card.getString("bankname"));
        withdrawal.putString("cardno", card.getString("cardno"));
        withdrawal.putBoolean("isdefaultcard", true);
        withdrawal.putDouble("amount", 1000);
        WithDrawActivity withdraw = start(set, WithDrawActivity.class, withdrawal);
        // The old password, 112233, is refused and no next screen is started.
        payWith(withdraw, "112233");
        waitFor(() -> "交易密码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(withdraw).getNextStartedActivity());
        payWith(withdraw, "445566");
        waitFor(withdraw::isFinishing);
        // Success starts BankcardHintActivity, which next asserts before starting it.
        next(withdraw, BankcardHintActivity.class);
    }

    /**
     * Clicks withdraw, which opens the password dialog, then types the code and confirms; it does
     * not wait, so callers wait on the toast or on finishing.
     */
    private static void payWith(WithDrawActivity activity, String payCode) {
        click(activity, R.id.btn_withdraw);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_pswview)).setText(payCode);
        dialog.findViewById(R.id.btn_inputps).performClick();
    }
}
