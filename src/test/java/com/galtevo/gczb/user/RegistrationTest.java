/*
 * Covers sign-up reached from a code login with a number the stub server does not know.
 * codeLoginFromHome follows one login entry of MainActivity to NewLoginActivity, requests a code
 * and types it, and waits for the not-registered toast; the app then starts a registration screen,
 * which open() builds from its intent. Each test fills the personal or enterprise form, confirms
 * in the dialog the app shows, and checks the new user's role, profile and token on the server and
 * in UserUtils. The enterprise test also passes pictures through the album pick and crop screens,
 * then reads the uploaded files back over HTTP from the stub server.
 */
package com.galtevo.gczb.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.MainActivityFree;
import com.galtevo.gczb.R;
import com.galtevo.gczb.user.fragment.PhoneLoginFragment;
import com.galtevo.gczb.user.page.ChooseUserTypeActivity;
import com.galtevo.gczb.user.page.EnterpriseInfaormationActivity;
import com.galtevo.gczb.user.page.EnterpriseLoginActivity;
import com.galtevo.gczb.user.page.NewLoginActivity;
import com.galtevo.gczb.user.page.PersonalLoginActivity;
import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.galtevo.gczb.utils.UserUtils;
import com.galtevo.gczb.utils.pic.CropsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;

import javax.imageio.ImageIO;

import com.kevin.crop.UCrop;

import server.StubServer;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static com.galtevo.gczb.user.Screens.click;
import static com.galtevo.gczb.user.Screens.clickInDialog;
import static com.galtevo.gczb.user.Screens.fragmentView;
import static com.galtevo.gczb.user.Screens.open;
import static com.galtevo.gczb.user.Screens.started;
import static com.galtevo.gczb.user.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new user registers as he logs in, and completes his profile. */
public class RegistrationTest extends AppTest {

    /** From the home tab's login entry of one kind: a code login of an unknown number leads to registration. */
    private static void codeLoginFromHome(int loginEntry, String mobile) {
        // A fresh MainActivity is built on each call, so the login entry id alone decides which
        // registration screen follows the refusal.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(loginEntry));
        NewLoginActivity login = open(NewLoginActivity.class);
        // The number field, send button, code field and login button belong to PhoneLoginFragment,
        // so every lookup goes through that fragment's view.
        type(fragmentView(login, PhoneLoginFragment.class, R.id.edit_number), mobile);
        click(fragmentView(login, PhoneLoginFragment.class, R.id.btn_login_send));
        waitFor(() -> server.lastCode(mobile) != null && String.valueOf(ShadowToast.getTextOfLatestToast()).contains("发送成功"));
        type(fragmentView(login, PhoneLoginFragment.class, R.id.edit_countc), server.lastCode(mobile));
        click(fragmentView(login, PhoneLoginFragment.class, R.id.btn_loginCount));
        // The helper ends on this server toast; the caller then opens whatever registration screen
        // the app started.
        waitFor(() -> "该手机号未注册，请先完善注册信息".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void freeWorkerRegistersAndLandsOnMainActivityFree() {
        // The enterpriseLogin entry leads here to PersonalLoginActivity, and the user ends with
        // roleType 3 on MainActivityFree.
        codeLoginFromHome(R.id.enterpriseLogin, "13700000001");
        // Both values are stored before the screen opens; the work address the server receives is
        // the two joined, "杭州市" followed by "文三路1号", as asserted below.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "location", "杭州市");
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "detailAddress", "文三路1号");
        PersonalLoginActivity personal = open(PersonalLoginActivity.class);
        click(personal.findViewById(R.id.registAddress));
        click(personal.findViewById(R.id.btnSubmit));
        // Submitting shows a confirm dialog; its tv_play_phone button is what sends the
        // registration.
        clickInDialog(R.id.tv_play_phone);
        waitFor(personal::isFinishing);

        // started passes over other started intents until it finds MainActivityFree, and fails if
        // it was never started.
        started(MainActivityFree.class);
        StubServer.User user = server.userByMobile("13700000001");
        assertEquals(3, user.roleType);
        assertEquals("杭州市文三路1号", user.profile.getString("workAddr"));
        assertEquals(user.token, UserUtils.getToken());
    }

    @Test
    public void enterpriseRegistersAndCompletesItsProfile() throws Exception {
        // The personLogin entry leads here to EnterpriseLoginActivity, and the user ends with
        // roleType 1 on MainActivity.
        codeLoginFromHome(R.id.personLogin, "13700000002");
        EnterpriseLoginActivity form = open(EnterpriseLoginActivity.class);
        type(form.findViewById(R.id.edt_companyname), "蓝海建筑有限公司");
        // A one-character contact name is refused in the app, with the toast read right after the
        // click; the three-character name then passes.
        type(form.findViewById(R.id.edt_tvperson), "王");
        click(form.findViewById(R.id.btnSubmit));
        assertEquals("请输入正确的姓名", ShadowToast.getTextOfLatestToast());
        type(form.findViewById(R.id.edt_tvperson), "王小明");
        click(form.findViewById(R.id.btnSubmit));
        clickInDialog(R.id.tv_play_phone);

        EnterpriseInfaormationActivity info = open(EnterpriseInfaormationActivity.class);
        TextView name = info.findViewById(R.id.edt_enterprise_information_name);
        // The profile screen fills its fields from the server, so the test waits for the contact
        // name before reading the company name and phone.
        waitFor(() -> "王小明".equals(((TextView) info.findViewById(R.id.edt_enterprise_information_contact_name)).getText().toString()));
        assertEquals("the server kept what the first form had", "蓝海建筑有限公司", name.getText().toString());
        assertEquals("13700000002", ((TextView) info.findViewById(R.id.edt_enterprise_information_contact_phone)).getText().toString());

        type(info.findViewById(R.id.edt_enterprise_information_contact), "0571-88888888");
        click(info.findViewById(R.id.btn_enterprise_information));
        // With the phone filled but no business licence picture, submit is refused before any
        // request.
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());

        // Granting camera and storage lets the picture chooser go on to the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE);
        // One small PNG file serves for all three picture views.
        File picture = picture();
        // The last argument names the private field the screen fills once that picture is
        // uploaded; pickPicture polls it by reflection.
        pickPicture(info, R.id.img_enterprise_information_business_license, picture, "imgBusinessLicenseUrl");
        pickPicture(info, R.id.img_enterprise_information_upload_documents_positive, picture, "imgUploadDocumentsPositiveUrl");
        pickPicture(info, R.id.img_enterprise_information_upload_documents_back, picture, "imgUploadDocumentsBaclUrl");
        click(info.findViewById(R.id.btn_enterprise_information));
        waitFor(info::isFinishing);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        started(MainActivity.class);
        StubServer.User user = server.userByMobile("13700000002");
        assertEquals(1, user.roleType);
        assertEquals("0571-88888888", user.profile.getString("companyPhone"));
        assertEquals(user.token, UserUtils.getToken());
        for (String key : new String[]{"businessLicensePic", "corpCardFront", "corpCardBack"}) {
            // Each profile key holds a file name on the stub server; reading at least one byte
            // from its URL shows the upload stored content.
            try (InputStream in = new URL("http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/file/" + user.profile.getString(key)).openStream()) {
                assertTrue(key + " is stored on the server", in.read(new byte[16]) > 0);
            }
        }
    }

    @Test
    public void userWithoutAChosenKindChoosesItAndAUsedCodeCannotRegisterTwice() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The order tab also takes a signed-out user to the login screen.
        click(main.findViewById(R.id.rb_main_order));
        NewLoginActivity login = open(NewLoginActivity.class);
        type(fragmentView(login, PhoneLoginFragment.class, R.id.edit_number), "13700000003");
        click(fragmentView(login, PhoneLoginFragment.class, R.id.btn_login_send));
        waitFor(() -> server.lastCode("13700000003") != null && String.valueOf(ShadowToast.getTextOfLatestToast()).contains("发送成功"));
        type(fragmentView(login, PhoneLoginFragment.class, R.id.edit_countc), server.lastCode("13700000003"));
        click(fragmentView(login, PhoneLoginFragment.class, R.id.btn_loginCount));
        waitFor(() -> "该手机号未注册，请先完善注册信息".equals(ShadowToast.getTextOfLatestToast()));

        // Here the refused login opens ChooseUserTypeActivity, and choosing personal leads on to
        // PersonalLoginActivity.
        ChooseUserTypeActivity choose = open(ChooseUserTypeActivity.class);
        click(choose.findViewById(R.id.tv_choose_personal));
        PersonalLoginActivity personal = open(PersonalLoginActivity.class);
        click(personal.findViewById(R.id.btnSubmit));
        clickInDialog(R.id.tv_play_phone);
        waitFor(personal::isFinishing);
        assertEquals(3, server.userByMobile("13700000003").roleType);

        // A second screen built from the same intent submits the same number and code again; the
        // server refuses the used code and keeps no code for the number.
        PersonalLoginActivity again = Robolectric.buildActivity(PersonalLoginActivity.class, personal.getIntent()).setup().get();
        click(again.findViewById(R.id.btnSubmit));
        clickInDialog(R.id.tv_play_phone);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.lastCode("13700000003"));
    }

    /** Picks a picture from the album for one of the screen's picture views, crops it and waits for its upload. */
    private static void pickPicture(EnterpriseInfaormationActivity info, int pictureView, File picture, String uploaded)
            throws Exception {
        // Clicking the picture view opens a chooser dialog, and textIn finds its album option by
        // its text.
        click(info.findViewById(pictureView));
        click(textIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册"));
        // The album result is delivered by calling onActivityResult directly, with request code 2
        // and the file's URI; the screen then starts CropsActivity.
        info.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        CropsActivity crop = open(CropsActivity.class);
        // tv_base_right ends the crop screen with a result, which is handed back to the screen as
        // the UCrop.REQUEST_CROP answer.
        click(crop.findViewById(R.id.tv_base_right));
        info.onActivityResult(UCrop.REQUEST_CROP, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // The upload is asynchronous, and the field stays null until it succeeds, so a non-null
        // value is the wait condition.
        Field field = EnterpriseInfaormationActivity.class.getDeclaredField(uploaded);
        field.setAccessible(true);
        waitFor(() -> {
            try {
                return field.get(info) != null;
            } catch (IllegalAccessException e) {
                // field.get throws a checked exception the lambda cannot declare, so it is
                // rethrown as a test failure.
                throw new AssertionError(e);
            }
        });
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text equals text; returns
     * null when nothing matches.
     */
    private static View textIn(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static File picture() throws Exception {
        // Writes a 40 by 30 RGB PNG to a temp file, enough for the album, crop and upload steps.
        File file = File.createTempFile("license", ".png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }
}
