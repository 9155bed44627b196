/*
 * Follows bank cards through the wallet screens against the stub server, with the user signed in
 * and haveAuthentication stored as true. The WalletScreens helpers open each screen from the one
 * before it, fill and submit the add form, and read texts and list items. The first test adds one
 * card from a photo returned by the crop screen and one typed by hand, then checks the card list,
 * the wallet's default card, a change of default and a deletion. The second checks the form's
 * number rules, and that the server refuses a card that is already added.
 */
package com.galtevo.gczb.wallet;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.page.AddBankcardActivity;
import com.galtevo.gczb.my.page.MyBankCardActivity;
import com.galtevo.gczb.my.page.SelectBankCardActivity;
import com.galtevo.gczb.my.page.UserWalltActivity;
import com.galtevo.gczb.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import me.zhouzhuo810.cameracardcrop.CropActivity;

import static com.galtevo.gczb.wallet.WalletScreens.click;
import static com.galtevo.gczb.wallet.WalletScreens.fillCard;
import static com.galtevo.gczb.wallet.WalletScreens.item;
import static com.galtevo.gczb.wallet.WalletScreens.myFragment;
import static com.galtevo.gczb.wallet.WalletScreens.myTab;
import static com.galtevo.gczb.wallet.WalletScreens.next;
import static com.galtevo.gczb.wallet.WalletScreens.start;
import static com.galtevo.gczb.wallet.WalletScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bank cards, added (with card OCR), listed, made default, deleted. */
public class BankCardTest extends AppTest {

    @Test
    public void aCardAddedShowsInTheListCanBeMadeDefaultAndDeleted() throws IOException {
        signIn("13800000020", 1, 1);
        // haveAuthentication is written straight into shared preferences before the my tab is
        // built.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "haveAuthentication", true);
        MainActivity main = myTab();
        myFragment(main).getView().findViewById(R.id.my_my_bankcard).performClick();
        MyBankCardActivity cards = next(main, MyBankCardActivity.class);

        // the first card from a photo: the OCR reads number and bank
        click(cards, R.id.btn_addcard);
        AddBankcardActivity add = next(cards, AddBankcardActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The photo is a short byte string containing the card number, written where the crop
        // result will point.
        File photo = new File(Environment.getExternalStorageDirectory(), "photo.jpeg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write("JFIF card 6222020200001234562 photo".getBytes(StandardCharsets.ISO_8859_1));
        }
        click(add, R.id.img_identification_card);
        // Clicking the card picture starts CropActivity; its result is delivered by hand, with
        // IMAGE_PATH set to the file.
        Intent crop = shadowOf(add).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        shadowOf(add).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("IMAGE_PATH", photo.getPath()));
        // The number is filled in only after an asynchronous answer, so the test waits for it
        // before reading the bank name.
        waitFor(() -> text(add.getWindow().getDecorView(), R.id.edit_bankcard_number).equals("6222020200001234562"));
        assertEquals("中国工商银行", text(add.getWindow().getDecorView(), R.id.edit_openbank_name));
        fillCard(add, "张三", "6222020200001234562", "杭州西湖支行");

        // the second typed in: its bank found from the number
        click(cards, R.id.btn_addcard);
        AddBankcardActivity typed = next(cards, AddBankcardActivity.class);
        ((EditText) typed.findViewById(R.id.edit_bankcard_number)).setText("6217000000001234560");
        assertEquals("中国建设银行", text(typed.getWindow().getDecorView(), R.id.edit_openbank_name));
        fillCard(typed, "张三", "6217000000001234560", "杭州滨江支行");

        // A freshly started list screen loads both cards, and the card added first is listed
        // first.
        MyBankCardActivity listed = start(main, MyBankCardActivity.class, null);
        RecyclerView listedCards = listed.findViewById(R.id.rvcy_select_bankcard);
        waitFor(() -> listedCards.getAdapter().getItemCount() == 2);
        assertEquals("中国工商银行", text(item(listedCards, 0), R.id.tv_withdraw_select_bankname));

        // made default from the wallet's card chooser
        UserWalltActivity wallet = start(main, UserWalltActivity.class, null);
        waitFor(() -> text(wallet.getWindow().getDecorView(), R.id.tv_wallt_bankname).equals("中国工商银行"));
        assertEquals(View.GONE, wallet.findViewById(R.id.cd_nobankcard).getVisibility());
        click(wallet, R.id.cd_bankcard);
        SelectBankCardActivity select = next(wallet, SelectBankCardActivity.class);
        RecyclerView choices = select.findViewById(R.id.rv_select_bankcard);
        waitFor(() -> choices.getAdapter().getItemCount() == 2);
        // Clicking the second card finishes the chooser at once; the change is waited for before a
        // new wallet screen reads the default.
        item(choices, 1).findViewById(R.id.rl_select_bankcard).performClick();
        assertTrue(select.isFinishing());
        waitForAnswers();
        UserWalltActivity walletAfter = start(main, UserWalltActivity.class, null);
        waitFor(() -> text(walletAfter.getWindow().getDecorView(), R.id.tv_wallt_bankname).equals("中国建设银行"));

        // deleted from the card list: the default card stays
        MyBankCardActivity manage = start(main, MyBankCardActivity.class, null);
        RecyclerView manageCards = manage.findViewById(R.id.rvcy_select_bankcard);
        waitFor(() -> manageCards.getAdapter().getItemCount() == 2);
        // Once the second card is the default, the list shows it first.
        assertEquals("中国建设银行", text(item(manageCards, 0), R.id.tv_withdraw_select_bankname));
        // Deleting the other card leaves a single item: the default card.
        item(manageCards, 1).findViewById(R.id.tvDelete).performClick();
        waitFor(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()) && manageCards.getAdapter().getItemCount() == 1);
        assertEquals("中国建设银行", text(item(manageCards, 0), R.id.tv_withdraw_select_bankname));
    }

    @Test
    public void aMissingOrWrongCardNumberGetsTheCodesOwnPromptAndACardIsAddedOnce() {
        signIn("13800000021", 1, 1);
        AddBankcardActivity add = start(AddBankcardActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddBankcardActivity.class));
        ((EditText) add.findViewById(R.id.edit_bankcard_name)).setText("张三");
        click(add, R.id.btn_addbankcard);
        // An empty number is refused in the app with its own prompt.
        assertEquals("银行卡号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edit_bankcard_number)).setText("6222020200001234567");
        click(add, R.id.btn_addbankcard);
        assertEquals("请输入合法的银行卡号", ShadowToast.getTextOfLatestToast());

        fillCard(add, "张三", "6222020200001234562", "杭州西湖支行");
        // A second add form with the same card: the server refuses it and the form stays open.
        AddBankcardActivity again = start(add, AddBankcardActivity.class, null);
        ((EditText) again.findViewById(R.id.edit_bankcard_name)).setText("张三");
        ((EditText) again.findViewById(R.id.edit_bankcard_number)).setText("6222020200001234562");
        ((EditText) again.findViewById(R.id.edit_opening_bankbranch_name)).setText("杭州西湖支行");
        click(again, R.id.btn_addbankcard);
        waitFor(() -> "该银行卡已添加".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }
}
