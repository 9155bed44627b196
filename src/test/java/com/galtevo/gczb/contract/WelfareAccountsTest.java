/*
 * Drives the welfare account screens under Robolectric, from a signed-in user with a card and a
 * pay password to the balance, lists and toasts they then show. The card and password are created
 * by calling the app's HTTP API directly and blocking on the reply, so they exist before any
 * screen asks for them. Each screen is reached by clicking and then building the activity that the
 * click started. Loads that finish later are awaited with waitFor. Each payment answers the latest
 * password dialog and then idles the main looper so its result is handled.
 */
package com.galtevo.gczb.contract;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.fragment.OffSetDetailFragment;
import com.galtevo.gczb.my.fragment.OffSetFragment;
import com.galtevo.gczb.my.fragment.WelareWithDrawFragment;
import com.galtevo.gczb.my.fragment.WithDrawDetailFragment;
import com.galtevo.gczb.my.page.BusinessDetailActivity;
import com.galtevo.gczb.my.page.MyWalltOffsetActivity;
import com.galtevo.gczb.my.page.MyWalltWithDrawActivity;
import com.galtevo.gczb.my.page.SelectAccountActivity;
import com.galtevo.gczb.my.page.WelfareAccountsActivity;
import com.galtevo.gczb.my.page.WelfareAccountsDetailActivity;
import com.galtevo.gczb.my.page.WelfareUserHintActivity;
import com.galtevo.gczb.my.page.WithDrawLogActivity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.galtevo.gczb.utils.http.HttpMethods;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static com.galtevo.gczb.contract.Screens.click;
import static com.galtevo.gczb.contract.Screens.fragment;
import static com.galtevo.gczb.contract.Screens.next;
import static com.galtevo.gczb.contract.Screens.nextWhenStarted;
import static com.galtevo.gczb.contract.Screens.text;
import static com.galtevo.gczb.contract.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A team's welfare account: its balance, using (抵扣) and withdrawing welfare, and their records and details. */
public class WelfareAccountsTest extends AppTest {

    @Test
    public void usingAndWithdrawingWelfareLowerTheBalanceAndShowInTheRecords() {
        // A user must be signed in before addCard and setPayPassword, since both act on the
        // signed-in user's wallet.
        signIn("13900001201", 2, 1);
        addCard("6222020200112233445");
        setPayPassword("123456");
        // the team's total in the my tab holds its welfare from the first visit; its wallet opens the welfare account
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rb_main_my);
        // The amount is compared with its thousands separator, so the my tab formats 10000 as
        // "10,000.00".
        waitFor(() -> "10,000.00".equals(text(main, R.id.myMoney)));
        click(main, R.id.tv_my_wallet);
        SelectAccountActivity accounts = next(main, SelectAccountActivity.class);
        click(accounts, R.id.ll_fuliaccount);
        WelfareAccountsActivity welfare = next(accounts, WelfareAccountsActivity.class);
        // Waiting on the balance text and then on the no-data view being hidden ensures that both
        // the balance and the package list have loaded before any amount is typed.
        waitFor(() -> "5000.00".equals(text(welfare, R.id.tv_welfare_agrment)));
        waitFor(() -> welfare.findViewById(R.id.ll_welfare_nodata).getVisibility() == View.GONE);

        // use 600 against the service fee (抵扣)
        click(welfare, R.id.rv_charge_agreement);
        // Selecting rv_charge_agreement first makes this a 抵扣 (use) rather than a withdrawal,
        // which sets the 500 minimum checked in the refusal test.
        type(welfare, R.id.edt_input_money, "600");
        click(welfare, R.id.btn_welfare_withdraw);
        pay("123456");
        WelfareUserHintActivity used = nextWhenStarted(welfare, WelfareUserHintActivity.class);
        assertTrue(visibleTexts(used).contains("提交成功！"));
        click(used, R.id.btn_hintfinsh);
        WelfareAccountsActivity after = next(used, WelfareAccountsActivity.class);
        // 5000.00 minus the 600 used gives 4400.00.
        waitFor(() -> "4400.00".equals(text(after, R.id.tv_welfare_agrment)));
        waitFor(() -> after.findViewById(R.id.ll_welfare_nodata).getVisibility() == View.GONE);

        // withdraw 1000 to the card
        click(after, R.id.rv_presonal_agreement);
        type(after, R.id.edt_input_money, "1000");
        click(after, R.id.btn_welfare_withdraw);
        pay("123456");
        WelfareUserHintActivity withdrawn = nextWhenStarted(after, WelfareUserHintActivity.class);
        assertTrue(visibleTexts(withdrawn).contains("您的提现申请已受理"));
        click(withdrawn, R.id.btn_hintfinsh);
        WelfareAccountsActivity last = next(withdrawn, WelfareAccountsActivity.class);
        // 4400.00 minus the 1000 withdrawn gives 3400.00.
        waitFor(() -> "3400.00".equals(text(last, R.id.tv_welfare_agrment)));

        // the packages were drawn down, oldest first, to what is left; the withdrawal shows under 福利提现
        Bundle balance = new Bundle();
        // The offset screen is given the current balance in its bundle under "welfareaccount",
        // just as the welfare account's own screens pass it.
        balance.putString("welfareaccount", "3400.00");
        RecyclerView packages = fragment(start(MyWalltOffsetActivity.class, balance), OffSetFragment.class).getView().findViewById(R.id.rv_offset_list);
        // Oldest first, the packages of 3000 and 2000 lose 600 + 1000 = 1600 from the first one
        // only. That leaves two rows: 1400.00, then 2000.00 untouched.
        waitFor(() -> packages.getAdapter().getItemCount() == 2);
        assertEquals("1400.00", amount(packages, 0));
        assertEquals("2000.00", amount(packages, 1));
        // A null bundle is allowed here; start still puts the "bundle" extra, which is simply
        // null.
        WithDrawLogActivity history = start(WithDrawLogActivity.class, null);
        RecyclerView welfareWithdrawals = fragment(history, WelareWithDrawFragment.class).getView().findViewById(R.id.rv_wtihdraw_log);
        waitFor(() -> welfareWithdrawals.getAdapter().getItemCount() == 1);
        // The withdrawal log shows the amount with a plus sign, while the transaction records
        // below show the same 1000 as a minus.
        assertEquals("+1000.00", amount(welfareWithdrawals, 0));

        // the records (交易记录 in the title's menu) list both; the withdrawal opens its detail
        click(last, R.id.img_base_right);
        // The 交易记录 entry lives in the popup opened by the title's right image, so it is fetched
        // from the application's latest popup window rather than from the activity.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.rl_jyjl).performClick();
        BusinessDetailActivity records = next(last, BusinessDetailActivity.class);
        // Both amounts are awaited together, since the records screen loads them after it starts.
        waitFor(() -> visibleTexts(records).contains("-1000.00") && visibleTexts(records).contains("-600.00"));
        List<String> texts = visibleTexts(records);
        // The list text is passed as the message so that a failure shows what was actually on
        // screen.
        assertTrue(texts.toString(), texts.contains("提现中") && texts.contains("处理中"));
        // findViewById returns the first row's view, which the asserts below show is the 1000
        // withdrawal, shown with its card number.
        click(records, R.id.rl_my_wallet_detail);
        WelfareAccountsDetailActivity detail = next(records, WelfareAccountsDetailActivity.class);
        texts = visibleTexts(detail);
        assertTrue(texts.toString(), texts.contains("提现") && texts.contains("1000.00") && texts.contains("6222020200112233445"));
    }

    @Test
    public void amountsTheCodeChecksAreRefusedWithItsOwnMessages() {
        signIn("13900001202", 2, 1);
        WelfareAccountsActivity noCard = openWelfare();
        type(noCard, R.id.edt_input_money, "600");
        click(noCard, R.id.btn_welfare_withdraw);
        // With no card yet, the press is refused on the screen before any password dialog opens,
        // so no pay step follows.
        assertEquals("没有添加银行卡", ShadowToast.getTextOfLatestToast());

        addCard("6222020200112233446");
        WelfareAccountsActivity welfare = openWelfare();
        // Pressing with no amount typed is refused at once.
        click(welfare, R.id.btn_welfare_withdraw);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        // the pay password is the wallet's: none set, then a wrong one, are refused
        click(welfare, R.id.rv_charge_agreement);
        type(welfare, R.id.edt_input_money, "600");
        click(welfare, R.id.btn_welfare_withdraw);
        // With no pay password set, the dialog still appears and the refusal arrives only after
        // the server replies, hence waitFor instead of an immediate assert.
        pay("123456");
        waitFor(() -> "请先设置交易密码".equals(ShadowToast.getTextOfLatestToast()));
        setPayPassword("123456");
        click(welfare, R.id.rv_presonal_agreement);
        type(welfare, R.id.edt_input_money, "1000");
        click(welfare, R.id.btn_welfare_withdraw);
        // A wrong password is refused by the server in the same way.
        pay("654321");
        waitFor(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A freshly opened welfare screen confirms that neither refused payment changed the
        // balance. The steps that follow keep using the earlier welfare activity.
        assertEquals("5000.00", text(openWelfare(), R.id.tv_welfare_agrment));
        click(welfare, R.id.rv_charge_agreement);
        type(welfare, R.id.edt_input_money, "400");
        click(welfare, R.id.btn_welfare_withdraw);
        // 400 is below the 抵扣 minimum of 500 and is refused without a request.
        assertEquals("抵扣金额不能小于500", ShadowToast.getTextOfLatestToast());
        click(welfare, R.id.rv_presonal_agreement);
        type(welfare, R.id.edt_input_money, "600");
        click(welfare, R.id.btn_welfare_withdraw);
        // 600 is enough to use but below the withdrawal minimum of 1000.
        assertEquals("提现金额不能小于1000", ShadowToast.getTextOfLatestToast());
        type(welfare, R.id.edt_input_money, "6000");
        click(welfare, R.id.btn_welfare_withdraw);
        // 6000 is over the 5000.00 balance, so it passes the 1000 minimum and is refused as 余额不足.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void welfarePackagesAreOffsetAndWithdrawnOneByOneFromTheWallet() {
        signIn("13900001203", 2, 1);
        String card = addCard("6222020200112233447");
        setPayPassword("123456");
        // The local preference is set to true directly, next to the wallet password created just
        // above.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "is_Pay_PassWord", true);

        // 冲抵: the first package (3000) against the service fee; its state then shows under 冲抵状态
        Bundle welfare = new Bundle();
        welfare.putString("welfareaccount", "5000.00");
        MyWalltOffsetActivity offset = start(MyWalltOffsetActivity.class, welfare);
        RecyclerView packages = fragment(offset, OffSetFragment.class).getView().findViewById(R.id.rv_offset_list);
        waitFor(() -> packages.getAdapter().getItemCount() == 2);
        // Row 0 is the first package (3000). Its button opens the password dialog; the wrong code
        // is refused first, and the same button is pressed again with the right one.
        packages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_wallt_withdraw).performClick();
        pay("654321");
        waitFor(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        packages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_wallt_withdraw).performClick();
        pay("123456");
        waitFor(() -> "冲抵成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second offset screen is started with the same bundle. Its OffSetDetailFragment lists
        // the single 冲抵 just made as 审核中.
        MyWalltOffsetActivity again = start(MyWalltOffsetActivity.class, welfare);
        RecyclerView states = fragment(again, OffSetDetailFragment.class).getView().findViewById(R.id.rv_offset_log);
        waitFor(() -> states.getAdapter().getItemCount() == 1);
        assertTrue(visibleTexts(again).contains("审核中"));

        // 福利提现: the other package (2000) to the card
        Bundle withCard = new Bundle();
        withCard.putString("bankname", "中国工商银行");
        withCard.putString("cardno", "6222020200112233447");
        // The card id returned by addCard goes in the bundle with its bank name and number, as the
        // withdrawal screen expects to receive a chosen card.
        withCard.putString("bankCardId", card);
        MyWalltWithDrawActivity withdraw = start(MyWalltWithDrawActivity.class, withCard);
        RecyclerView left = fragment(withdraw, WithDrawDetailFragment.class).getView().findViewById(R.id.rv_wtihdraw_list);
        // After the 3000 package was offset, only the 2000 package is left to withdraw.
        waitFor(() -> left.getAdapter().getItemCount() == 1);
        left.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_wallt_withdraw).performClick();
        pay("123456");
        waitFor(() -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));

        // 5000.00 − 3000 offset − 2000 withdrawn leaves 0.00.
        assertEquals("0.00", text(openWelfare(), R.id.tv_welfare_agrment));
    }

    /** The welfare account as the wallet's account choice opens it, once it shows the balance and the cards. */
    private static WelfareAccountsActivity openWelfare() {
        // A new SelectAccountActivity is built on every call, so each call returns a new welfare
        // screen that reloads the balance from the server.
        SelectAccountActivity accounts = Robolectric.buildActivity(SelectAccountActivity.class).setup().get();
        click(accounts, R.id.ll_fuliaccount);
        WelfareAccountsActivity welfare = next(accounts, WelfareAccountsActivity.class);
        // An empty balance text means the account has not loaded yet.
        waitFor(() -> !text(welfare, R.id.tv_welfare_agrment).isEmpty());
        // The wait ends when either the card pager or the no-data view has been hidden. This lets
        // the helper return both for a user without a card, as in the refusal test's first call,
        // and for one with cards.
        waitFor(() -> welfare.findViewById(R.id.vp_card).getVisibility() == View.GONE
                || welfare.findViewById(R.id.ll_welfare_nodata).getVisibility() == View.GONE);
        return welfare;
    }

    /** Types the pay password into the dialog that asks for it and confirms. */
    private static void pay(String payCode) {
        // The cast assumes the latest dialog is the pay-password AlertDialog, so this must come
        // right after the press that opens it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_pswview)).setText(payCode);
        dialog.findViewById(R.id.btn_inputps).performClick();
        // The confirm click posts its work to the main looper, and idling runs it so that the
        // request and its toasts or next screen follow.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Starts a screen directly with the given bundle under the "bundle" extra, then idles the main
     * looper so the work posted during setup runs before the caller reads views.
     */
    private static <T extends Activity> T start(Class<T> screen, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("bundle", bundle);
        T started = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return started;
    }

    private static String amount(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // callers first wait for the adapter's count.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_detail_moeny)).getText().toString();
    }

    /** The pay password of the user's wallet, set as the set-pay-password screen does (the wallet's part). */
    private static void setPayPassword(String payCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("payCode", payCode);
        // blockingFirst waits for the reply, so the password exists on the server before the next
        // step runs. The parameters go through MyUtils.encryptString as the request body.
        HttpMethods.getInstance().getHttpApi().setPayPassword(MyUtils.encryptString(params)).blockingFirst();
    }

    /** A bank card of the user's wallet, added as the add-card screen does (the wallet's part); its id. */
    private static String addCard(String cardNo) {
        Map<String, Object> card = new HashMap<>();
        card.put("cardHolder", "张三");
        card.put("cardNo", cardNo);
        card.put("cardType", "储蓄卡");
        card.put("bankName", "中国工商银行");
        card.put("bankAddress", "杭州分行");
        String answer = HttpMethods.getInstance().getHttpApi().addBankCardV2(MyUtils.encryptString(card)).blockingFirst();
        // The new card's id is read from the "data" object of the JSON reply and is what the
        // withdrawal bundle passes as bankCardId.
        return JSON.parseObject(answer).getJSONObject("data").getString("id");
    }
}
