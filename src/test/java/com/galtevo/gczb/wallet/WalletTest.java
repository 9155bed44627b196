/*
 * Robolectric tests that run the wallet screens against the test server: an enterprise account's
 * balance, card binding, pay-password withdrawal and the records it leaves; a free worker's paged
 * order list; a free worker's withdrawal of one order with a wrong and then the right pay
 * password; and refusals for a missing card or an amount above the balance. Each test signs in a
 * user, moves between screens with the WalletScreens helpers, and passes waitFor the condition
 * each step expects once the answers arrive. Screens that loaded before a change (a card, a
 * password, a withdrawal) are checked by starting a fresh instance, which loads again.
 */
package com.galtevo.gczb.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.fragment.WalltWithDrawFragment;
import com.galtevo.gczb.my.fragment.WithDrawFragment;
import com.galtevo.gczb.my.page.BankcardHintActivity;
import com.galtevo.gczb.my.page.FreeAccountsListActivity;
import com.galtevo.gczb.my.page.FreePayPasswordActivity;
import com.galtevo.gczb.my.page.FreeUserWalltActivity;
import com.galtevo.gczb.my.page.MyWalltWithDrawActivity;
import com.galtevo.gczb.my.page.SelectAccountActivity;
import com.galtevo.gczb.my.page.SetPayPasswordActivity;
import com.galtevo.gczb.my.page.TixianOkActivity;
import com.galtevo.gczb.my.page.UserWalltActivity;
import com.galtevo.gczb.my.page.WithDrawActivity;
import com.galtevo.gczb.my.page.WithDrawDetailActivity;
import com.galtevo.gczb.my.page.WithDrawLogActivity;
import com.galtevo.gczb.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.TestWallet;

import static com.galtevo.gczb.wallet.WalletScreens.addCard;
import static com.galtevo.gczb.wallet.WalletScreens.click;
import static com.galtevo.gczb.wallet.WalletScreens.fragment;
import static com.galtevo.gczb.wallet.WalletScreens.item;
import static com.galtevo.gczb.wallet.WalletScreens.myFragment;
import static com.galtevo.gczb.wallet.WalletScreens.myTab;
import static com.galtevo.gczb.wallet.WalletScreens.next;
import static com.galtevo.gczb.wallet.WalletScreens.setPayPassword;
import static com.galtevo.gczb.wallet.WalletScreens.start;
import static com.galtevo.gczb.wallet.WalletScreens.text;
import static com.galtevo.gczb.wallet.WalletScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wallet and withdrawal. */
public class WalletTest extends AppTest {

    @Test
    public void enterpriseWalletShowsTheBalanceAndAWithdrawalLowersItAndShowsInTheRecords() {
        signIn("13800000010", 1, 1);
        MainActivity main = myTab();
        View my = myFragment(main).getView();
        // The enterprise screens show amounts with a thousands separator, 5,000.00, while the free
        // worker wallet in a later test shows 2000.00 without one.
        waitFor(() -> text(my, R.id.myMoney).equals("5,000.00"));

        my.findViewById(R.id.tv_my_wallet).performClick();
        SelectAccountActivity accounts = next(main, SelectAccountActivity.class);
        click(accounts, R.id.ll_jyaccount);
        UserWalltActivity wallet = next(accounts, UserWalltActivity.class);
        waitFor(() -> text(wallet.findViewById(android.R.id.content), R.id.tv_wallt_allmoney).equals("5,000.00"));
        // With no card bound, cd_nobankcard is visible, and it is the view the next click uses to
        // begin adding a card.
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.cd_nobankcard).getVisibility());
        click(wallet, R.id.cd_nobankcard);
        addCard(wallet, "张三", "6222020200001234562", "杭州西湖支行");

        // A fresh wallet screen loads again and so shows the card just added; the first one still
        // holds the state from before the card.
        UserWalltActivity walletWithCard = start(wallet, UserWalltActivity.class, null);
        waitFor(() -> text(walletWithCard.getWindow().getDecorView(), R.id.tv_wallt_bankname).equals("中国工商银行"));
        click(walletWithCard, R.id.btn_withdraw);
        MyWalltWithDrawActivity withdraw = next(walletWithCard, MyWalltWithDrawActivity.class);
        WithDrawFragment incomes = fragment(withdraw, WithDrawFragment.class);
        RecyclerView list = incomes.getView().findViewById(R.id.rv_wtihdraw_list);
        // The list holds two collected payments; the first is the one withdrawn below.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("展会搭建临时用工项目收款", text(item(list, 0), R.id.tv_detail_nr));

        // no pay password yet: the withdrawal leads to setting one
        item(list, 0).findViewById(R.id.btn_wallt_withdraw).performClick();
        // Without a pay password the first withdrawal click opens the set-password screen; once it
        // is set, the same click opens the password dialog instead.
        setPayPassword(next(withdraw, SetPayPasswordActivity.class), "123456");
        item(list, 0).findViewById(R.id.btn_wallt_withdraw).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_pswview)).setText("123456");
        dialog.findViewById(R.id.btn_inputps).performClick();
        // Success shows the toast and drops the withdrawn entry, taking the list from two items to
        // one.
        waitFor(() -> "提现成功".equals(ShadowToast.getTextOfLatestToast()) && list.getAdapter().getItemCount() == 1);

        UserWalltActivity after = start(wallet, UserWalltActivity.class, null);
        // 5,000.00 less the 2000.00 withdrawn leaves 3,000.00.
        waitFor(() -> text(after.getWindow().getDecorView(), R.id.tv_wallt_allmoney).equals("3,000.00"));

        // the records: history list and withdrawal detail
        click(withdraw, R.id.tv_base_right);
        WithDrawLogActivity log = next(withdraw, WithDrawLogActivity.class);
        RecyclerView logs = fragment(log, WalltWithDrawFragment.class).getView().findViewById(R.id.rv_wtihdraw_log);
        waitFor(() -> logs.getAdapter().getItemCount() == 1);
        View logItem = item(logs, 0);
        // The withdrawn entry keeps the collection's title and its amount, +2000.00, with the
        // status 提现中.
        assertEquals("展会搭建临时用工项目收款", text(logItem, R.id.tv_detail_nr));
        assertEquals("提现中", text(logItem, R.id.tv_wallt_withdraw));
        assertEquals("+2000.00", text(logItem, R.id.tv_detail_moeny));

        // The detail screen is started directly with no bundle rather than reached by a click.
        WithDrawDetailActivity detail = start(wallet, WithDrawDetailActivity.class, null);
        RecyclerView details = detail.findViewById(R.id.rv_withidrawdetail);
        waitFor(() -> details.getAdapter().getItemCount() == 1);
        View detailItem = item(details, 0);
        assertEquals("提现中", text(detailItem, R.id.tv_wtihdraw_status));
        // Only checks that the amount text holds 2000, leaving its format open.
        assertTrue(text(detailItem, R.id.tv_wtihdraw_money).contains("2000"));

        // the account records from the my tab: two collections and the withdrawal
        my.findViewById(R.id.detailedRecord).performClick();
        FreeAccountsListActivity records = next(main, FreeAccountsListActivity.class);
        RecyclerView recordList = records.findViewById(R.id.rv_wallt_detail);
        // Three records: the withdrawal at the top and the two collections, 2000 and 3000, which
        // together make the 5,000.00 starting balance.
        waitFor(() -> recordList.getAdapter().getItemCount() == 3);
        // 4562 is the tail of the card number added above, 6222020200001234562.
        assertEquals("提现到中国工商银行(尾号4562)", text(item(recordList, 0), R.id.tv_record_title));
        assertEquals("-2000.00", text(item(recordList, 0), R.id.tv_record_money));
        assertEquals("+3000.00", text(item(recordList, 2), R.id.tv_record_money));
    }

    @Test
    public void freeWorkersOrderListLoadsItsNextPageAtItsEnd() {
        // Adds 19 orders of 100.00 each to the signed-in worker's wallet at the test server, so
        // the order list has enough entries to load a second page.
        TestWallet.addFreeOrders(server, signIn("13900000012", 3, 2), 19);
        FreeUserWalltActivity wallet = start(FreeUserWalltActivity.class, new Intent(RuntimeEnvironment.getApplication(), FreeUserWalltActivity.class));
        waitForAnswers();
        // Clicking the inMoney view opens the order list as a dialog, whose list and refresh
        // layout are then checked for two pages.
        click(wallet, R.id.inMoney);
        Dialog orders = ShadowDialog.getLatestDialog();
        loadsTwoPages(orders.findViewById(R.id.recyMoneyList), orders.findViewById(R.id.refreshLayout));
    }

    @Test
    public void freeWorkerWithdrawsAnOrderWithHisPayPasswordAndAWrongOneIsRefused() {
        signIn("13900000011", 3, 2);
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "haveAuthentication", true);
        MainActivity main = myTab();
        myFragment(main).getView().findViewById(R.id.tv_my_wallet).performClick();
        FreeUserWalltActivity wallet = next(main, FreeUserWalltActivity.class);
        // The worker starts with 2000.00; the order withdrawn below takes 1200.00 of it.
        waitFor(() -> text(wallet.getWindow().getDecorView(), R.id.tv_wallt_allmoney).equals("2000.00"));
        click(wallet, R.id.btn_withdrawal);
        // With no card, the withdrawal button only shows a toast.
        assertEquals("请先添加银行卡", ShadowToast.getTextOfLatestToast());
        click(wallet, R.id.cd_nobankcard);
        addCard(wallet, "李四", "6217000000001234560", "杭州滨江支行");

        FreeUserWalltActivity withCard = start(FreeUserWalltActivity.class, new Intent(RuntimeEnvironment.getApplication(), FreeUserWalltActivity.class));
        // the wallet loads on start and again on resume; a reload clears the order chosen
        waitForAnswers();
        // (4560) is the tail of the card number just added, 6217000000001234560.
        assertEquals("(4560)", text(withCard.getWindow().getDecorView(), R.id.tv_select_bank_num));
        // no order chosen: the order list opens; choose the first order
        click(withCard, R.id.btn_withdrawal);
        Dialog orders = ShadowDialog.getLatestDialog();
        RecyclerView orderList = orders.findViewById(R.id.recyMoneyList);
        // The worker's two orders; choosing the first, 1200.00, makes it the amount to withdraw.
        waitFor(() -> orderList.getAdapter().getItemCount() == 2);
        item(orderList, 0).findViewById(R.id.moneyList).performClick();
        waitFor(() -> true);
        assertEquals("1200.00", text(withCard.getWindow().getDecorView(), R.id.inMoney));

        click(withCard, R.id.btn_withdrawal);
        // As in the enterprise test, the first click without a pay password opens the set-password
        // screen and the next one opens the pay screen.
        setPayPassword(next(withCard, SetPayPasswordActivity.class), "654321");
        click(withCard, R.id.btn_withdrawal);
        FreePayPasswordActivity pay = next(withCard, FreePayPasswordActivity.class);
        waitFor(() -> text(pay.getWindow().getDecorView(), R.id.tv_select_bank_num).equals("尾号4560"));
        // A wrong code, 111111, is refused with a toast and starts nothing; the right one, 654321,
        // finishes the screen and opens TixianOkActivity.
        type(pay.findViewById(R.id.verifyCodeView), "111111");
        click(pay, R.id.btn_set_pay_password_next);
        waitFor(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(pay).getNextStartedActivity());

        type(pay.findViewById(R.id.verifyCodeView), "654321");
        click(pay, R.id.btn_set_pay_password_next);
        waitFor(pay::isFinishing);
        assertEquals(TixianOkActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        FreeUserWalltActivity after = start(FreeUserWalltActivity.class, new Intent(RuntimeEnvironment.getApplication(), FreeUserWalltActivity.class));
        // 2000.00 less the 1200.00 order leaves 800.00.
        waitFor(() -> text(after.getWindow().getDecorView(), R.id.tv_wallt_allmoney).equals("800.00"));
    }

    @Test
    public void aWithdrawalWithoutACardOrAboveTheBalanceIsRefused() {
        signIn("13800000012", 1, 1);
        UserWalltActivity wallet = start(UserWalltActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserWalltActivity.class));
        waitFor(() -> text(wallet.getWindow().getDecorView(), R.id.tv_wallt_allmoney).equals("5,000.00"));
        click(wallet, R.id.cd_nobankcard);
        addCard(wallet, "王五", "6222020200001234562", "杭州西湖支行");
        // The pay password is set by starting its screen directly, so each withdrawal below goes
        // straight to the password dialog.
        setPayPassword(start(wallet, SetPayPasswordActivity.class, null), "123456");
        UserWalltActivity withCard = start(wallet, UserWalltActivity.class, null);
        waitFor(() -> text(withCard.getWindow().getDecorView(), R.id.tv_wallt_bankname).equals("中国工商银行"));
        click(withCard, R.id.btn_withdraw);
        // The withdraw click hands the next screen a bundle under the key bundle; it carries the
        // card fields that withdrawal copies below.
        Bundle card = shadowOf(withCard).getNextStartedActivity().getBundleExtra("bundle");

        Bundle noCard = new Bundle();
        // Only an amount and no card fields, so the withdraw screen asks for a card.
        noCard.putDouble("amount", 100);
        WithDrawActivity withoutCard = start(wallet, WithDrawActivity.class, noCard);
        click(withoutCard, R.id.btn_withdraw);
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());

        // 6000 is above the 5,000.00 balance: even the right password gets a refusal toast and no
        // next screen.
        WithDrawActivity tooMuch = start(wallet, WithDrawActivity.class, withdrawal(card, 6000));
        withdrawWith(tooMuch, "123456");
        waitFor(() -> "交易密码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(tooMuch).getNextStartedActivity());

        // 5000 is the whole balance; it goes through and leaves 0.00.
        WithDrawActivity all = start(wallet, WithDrawActivity.class, withdrawal(card, 5000));
        withdrawWith(all, "123456");
        waitFor(all::isFinishing);
        assertEquals(BankcardHintActivity.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());
        UserWalltActivity after = start(wallet, UserWalltActivity.class, null);
        waitFor(() -> text(after.getWindow().getDecorView(), R.id.tv_wallt_allmoney).equals("0.00"));
    }

    /** What the withdraw screen is started with: the chosen card and the amount. */
    private static Bundle withdrawal(Bundle card, double amount) {
        Bundle bundle = new Bundle();
        // The card bundle holds the card id under bankCardId, while the withdraw screen takes it
        // under id.
        bundle.putString("id", card.getString("bankCardId"));
        bundle.putString("bankname", card.getString("bankname"));
        bundle.putString("cardno", card.getString("cardno"));
        bundle.putBoolean("isdefaultcard", true);
        bundle.putDouble("amount", amount);
        return bundle;
    }

    private static void withdrawWith(WithDrawActivity activity, String payCode) {
        // The click opens the pay-password dialog; the code is then typed and confirmed with no
        // looper idle here, so callers follow with waitFor.
        click(activity, R.id.btn_withdraw);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_pswview)).setText(payCode);
        dialog.findViewById(R.id.btn_inputps).performClick();
    }
}
