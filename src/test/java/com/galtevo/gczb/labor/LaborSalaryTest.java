/*
 * Drives the labour user's salary flow through Robolectric screens against the stub server. The
 * workbench's salary entry opens the operation password screen, a password set with an SMS code
 * opens the month's salary, and that salary can then be confirmed with a drawn signature or
 * reported as wrong. passwordScreen, resetPassword and salary build on each other in that order.
 * Each step reads the latest toast or the intent the app started, so it sees only the outcome of
 * the step before it. Each test signs in its own mobile, so one test's password or confirmation
 * never meets another's.
 */
package com.galtevo.gczb.labor;

import android.content.Intent;
import android.view.View;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.R;
import com.galtevo.gczb.labor_user.page.InputPassWordActivity;
import com.galtevo.gczb.labor_user.page.MySalaryActivity;
import com.galtevo.gczb.labor_user.page.WorkbenchActivity;
import com.galtevo.gczb.my.page.SignActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.galtevo.gczb.labor.Screens.click;
import static com.galtevo.gczb.labor.Screens.clickInDialog;
import static com.galtevo.gczb.labor.Screens.draw;
import static com.galtevo.gczb.labor.Screens.open;
import static com.galtevo.gczb.labor.Screens.signInLabourUser;
import static com.galtevo.gczb.labor.Screens.started;
import static com.galtevo.gczb.labor.Screens.text;
import static com.galtevo.gczb.labor.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The operation password, the month's salary, confirming it with a signature and reporting it wrong. */
public class LaborSalaryTest extends AppTest {

    /** The workbench's salary entry: the operation password screen. */
    private static InputPassWordActivity passwordScreen() {
        // A new workbench is built on each call, so the salary click always comes from a fresh
        // screen, whatever the caller opened before.
        WorkbenchActivity workbench = Robolectric.buildActivity(WorkbenchActivity.class).setup().get();
        click(workbench, R.id.tv_my_salary);
        // open takes the password screen's intent from the queue of started screens and passes
        // over any other screens started earlier.
        return open(InputPassWordActivity.class);
    }

    /** Sets the operation password with the code sent to his phone. */
    private static void resetPassword(InputPassWordActivity screen, String mobile, String pwd) {
        click(screen, R.id.tv_op_forget);
        click(screen, R.id.btn_op_send_code);
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The typed code is the one the stub server last issued to this mobile, so it matches the
        // send just made.
        type(screen, R.id.edit_op_code, server.lastCode(mobile));
        type(screen, R.id.edit_op_new_pwd, pwd);
        click(screen, R.id.btn_op_reset);
        waitFor(() -> "操作密码设置成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** This month's salary, as the operation password opens it. */
    private static MySalaryActivity salary(String mobile) {
        signInLabourUser(mobile);
        InputPassWordActivity screen = passwordScreen();
        // A freshly signed-in user has no operation password yet, and confirming then only gets a
        // toast, as the first test shows, so one is set before it is typed.
        resetPassword(screen, mobile, "246810");
        type(screen, R.id.edit_op_pwd, "246810");
        click(screen, R.id.btn_op_confirm);
        // The password screen finishes once the password is accepted, and only then has the salary
        // screen been started for open to find.
        waitFor(screen::isFinishing);
        return open(MySalaryActivity.class);
    }

    /**
     * Walks the password screen's error paths in order: an empty field, no password set, a reset
     * without a code, a wrong code, and finally a wrong then a right password.
     */
    @Test
    public void theOperationPasswordIsResetWithACode() {
        signInLabourUser("13900000011");
        InputPassWordActivity screen = passwordScreen();
        click(screen, R.id.btn_op_confirm);
        assertEquals("请输入操作密码", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.edit_op_pwd, "123456");
        click(screen, R.id.btn_op_confirm);
        waitFor(() -> "未设置操作密码，请先通过验证码设置".equals(ShadowToast.getTextOfLatestToast()));

        click(screen, R.id.tv_op_forget);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_op_reset).getVisibility());
        click(screen, R.id.btn_op_reset);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.btn_op_send_code);
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Picks a code sure to differ from the one issued: if the server's last code is "000000"
        // it types "111111", otherwise "000000"; an issued "482913", for instance, gives "000000".
        type(screen, R.id.edit_op_code, "000000".equals(server.lastCode("13900000011")) ? "111111" : "000000");
        type(screen, R.id.edit_op_new_pwd, "135790");
        click(screen, R.id.btn_op_reset);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(screen, R.id.edit_op_code, server.lastCode("13900000011"));
        click(screen, R.id.btn_op_reset);
        waitFor(() -> "操作密码设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // No new password is typed before the next confirm, so it sends whatever the password
        // field still holds and is refused.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_op_reset).getVisibility());

        click(screen, R.id.btn_op_confirm);
        waitFor(() -> "操作密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(screen, R.id.edit_op_pwd, "135790");
        click(screen, R.id.btn_op_confirm);
        waitFor(screen::isFinishing);
        // The accepted password travels to the salary screen in the "bundle" extra under "psw".
        assertEquals("135790", started(MySalaryActivity.class).getBundleExtra("bundle").getString("psw"));
    }

    /**
     * Checks the salary breakdown, confirms it with a signature, then reopens the salary to see
     * the confirmation kept.
     */
    @Test
    public void theSalaryShowsAndConfirmingItIsSaved() {
        MySalaryActivity salary = salary("13900000012");
        View root = salary.getWindow().getDecorView();
        assertEquals("6000元", text(root, R.id.tv_labsIncome));
        assertEquals("0元", text(root, R.id.tv_absenceDeduction));
        assertEquals("100元", text(root, R.id.tv_otherDeduction));
        assertEquals("30元", text(root, R.id.tv_taxDeduction));
        // The net pay is the income less the three deductions: 6000 - 0 - 100 - 30 = 5870.
        assertEquals("5870元", text(root, R.id.tv_infactPay));
        assertEquals(View.GONE, salary.findViewById(R.id.img_haveConfirmed).getVisibility());

        click(salary, R.id.btn_submit_salary);
        Intent intent = started(SignActivity.class);
        // The signing screen is handed the current month as six digits, year then month, in the
        // yyyyMM pattern.
        String month = new SimpleDateFormat("yyyyMM").format(new Date());
        assertEquals(month, intent.getBundleExtra("bundle").getString("result"));
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, intent).setup().get();
        draw(sign);
        click(sign, R.id.btn_manually_signed_submit);
        waitFor(() -> "工资确认成功".equals(ShadowToast.getTextOfLatestToast()));
        // The confirmed mark shows on the same salary screen that started the signing, without
        // reopening it.
        assertEquals(View.VISIBLE, salary.findViewById(R.id.img_haveConfirmed).getVisibility());

        // The password that salary() set is still in force for this user, so it is typed straight
        // away with no reset.
        InputPassWordActivity again = passwordScreen();
        type(again, R.id.edit_op_pwd, "246810");
        click(again, R.id.btn_op_confirm);
        waitFor(again::isFinishing);
        assertTrue("the server keeps the confirmation", started(MySalaryActivity.class).getBundleExtra("bundle").getBoolean("haveConfirmed"));
    }

    /**
     * The report dialog refuses an empty description; the other period has zero income, so
     * confirming it is refused with a toast.
     */
    @Test
    public void aWrongSalaryIsReportedAndAMonthWithoutSalaryCannotBeConfirmed() {
        MySalaryActivity salary = salary("13900000013");
        click(salary, R.id.rl_incorrect_wages);
        // Submitted while the description is still empty, to reach the missing-content toast.
        clickInDialog(R.id.btn_submit);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edit_description)).setText("加班工资少算了两天");
        clickInDialog(R.id.btn_submit);
        waitFor(() -> "您的问题已反馈，我们会尽快处理请耐心等待".equals(ShadowToast.getTextOfLatestToast()));

        click(salary, R.id.rl_last_year);
        // Switching period reloads the figures, and the wait ends once the income field reads
        // zero.
        waitFor(() -> "0元".equals(text(salary.getWindow().getDecorView(), R.id.tv_labsIncome)));
        click(salary, R.id.btn_submit_salary);
        assertEquals("本月没有工资,无法确认", ShadowToast.getTextOfLatestToast());
    }
}
