/*
 * Drives the demand hall through Robolectric against the stub server, from the hall tab to the
 * start of work. The first test signs in a user whose profile holds an ID card number and name,
 * opens the hall, pages through one industry's project list, then opens a project's detail and its
 * agreement and starts work through the face-check screen. The second test covers the refusals: a
 * face check failed for want of an ID card, a finished project without a start button, and a
 * second start of a project already started. AppTest's signIn sets up each session and its waitFor
 * polls until answers reach the views; the private helpers find an industry's fragment and build
 * the intents the detail and face-check screens take.
 */
package com.galtevo.gczb.hall;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.R;
import com.galtevo.gczb.demandHall.DemandHallFragment;
import com.galtevo.gczb.demandHall.entity.ProjectListEntity;
import com.galtevo.gczb.demandHall.fragment.IndustryFragment;
import com.galtevo.gczb.demandHall.page.DemandDetailActivity;
import com.galtevo.gczb.demandHall.page.FaceRecognitionActivity;
import com.galtevo.gczb.user.page.FreeXieyiActivity;
import com.galtevo.gczb.utils.UserUtils;
import com.durian.lib.baserRecyclerViewAdapterHelper.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// text measured as on a device: with Robolectric's stand-in measuring, the square's labelled figures leave the list no height
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DemandHallTest extends AppTest {

    /**
     * Runs before each test, so the face-check screen finds the camera and external-storage
     * permissions already held.
     */
    @Before
    public void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void hallListsAnIndustrysProjectsOpensOneAndStartsWorkAfterTheFaceCheck() {
        // The profile is filled in before any screen is built, so every later read of it by the
        // app already sees the ID card number and name.
        StubServer.User user = signIn("13900000008", 3, 2);
        user.profile.put("idCardNo", "330102199001011234");
        user.profile.put("finaName", "张三");
        // setup() takes the activity through create, start and resume; the wait then holds until
        // tv_total exists and shows text, which marks the hall's figures as loaded.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_demand_hall).performClick();
        waitFor(() -> main.findViewById(R.id.tv_total) != null && ((TextView) main.findViewById(R.id.tv_total)).getText().length() > 0);

        // the squares: platform figures and one tab per industry
        TabLayout tabs = main.findViewById(R.id.mytab);
        // The stub server's data gives four industry tabs, with 建筑施工 first, and the square shows
        // 27 published and 2 finished projects.
        assertEquals(4, tabs.getTabCount());
        assertEquals("建筑施工", tabs.getTabAt(0).getText().toString());
        assertEquals("27", ((TextView) main.findViewById(R.id.tv_publish_project)).getText().toString());
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_finish_project)).getText().toString());

        // the first industry lists its projects 20 a page; scrolling to the end loads the second page
        IndustryFragment building = industry(main, "1");
        RecyclerView list = building.getView().findViewById(R.id.rv_demand_hall);
        // The first load fills one page of 20 rows. Scrolling far past the end asks for the next
        // page, and a total of 23 means that page added 3 rows.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        list.scrollBy(0, 1000000);
        waitFor(() -> list.getAdapter().getItemCount() == 23);
        assertTrue("an industry without projects says so",
                industry(main, "3").getView().findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);

        // a project opens its detail
        list.scrollToPosition(0);
        // scrollToPosition only requests a layout; idling the main looper runs it, so position 0
        // has a view holder to click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so a later call sees
        // only starts made after this one.
        Intent toDetail = shadowOf(main).getNextStartedActivity();
        assertEquals(DemandDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        // The project id travels in a Bundle under the "bundle" extra, the same shape toDetail
        // builds by hand.
        assertEquals("P1001", toDetail.getBundleExtra("bundle").getString("id"));
        // A started activity is only recorded, so the captured intent is turned into a live detail
        // screen here.
        DemandDetailActivity detail = Robolectric.buildActivity(DemandDetailActivity.class, toDetail).setup().get();
        TextView status = detail.findViewById(R.id.tv_demand_detail_status);
        // Text in the status view is the sign that the detail answer has arrived.
        waitFor(() -> status.getText().length() > 0);
        List<String> texts = visibleTexts(detail);
        // The detail shows the title, the status 抢单中, the industry and the price with a thousands
        // separator and two decimals.
        assertTrue(texts.toString(), texts.contains("钢筋绑扎（1期）") && texts.contains("抢单中") && texts.contains("建筑施工")
                && texts.contains("¥8,000.00"));
        // The agreement link opens FreeXieyiActivity, whose text must begin with 个体协议.
        detail.findViewById(R.id.xieyi).performClick();
        TextView agreement = Robolectric.buildActivity(FreeXieyiActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get()
                .findViewById(R.id.tv_agreement);
        assertTrue(agreement.getText().toString().startsWith("个体协议"));

        // start work: the face check passes, the start message goes out and the screens say the project is working
        detail.findViewById(R.id.btn_demand_detail_order).performClick();
        // peek leaves the intent queued, so the next line can still take it.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent toFace = shadowOf(detail).getNextStartedActivity();
        assertEquals(FaceRecognitionActivity.class.getName(), toFace.getComponent().getClassName());
        // The ID card number put into the profile has reached UserUtils by the time the face check
        // starts.
        assertEquals("330102199001011234", UserUtils.getIdCardNo());
        FaceRecognitionActivity face = Robolectric.buildActivity(FaceRecognitionActivity.class, toFace).setup().get();
        // Setting up the face screen shows a dialog, and clicking img_immediately in it runs the
        // check; a passed check finishes the face screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.img_immediately).performClick();
        waitFor(face::isFinishing);
        // The detail screen is still open, so it reacts to the start by changing its status to 工作中
        // and hiding the start button.
        waitFor(() -> status.getText().toString().equals("工作中"));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_demand_detail_order).getVisibility());
        // The list held 23 rows before, so dropping back to 20 shows a reload of the first page;
        // after it, the first row's display order must be "2".
        waitFor(() -> list.getAdapter().getItemCount() == 20
                && "2".equals(((ProjectListEntity.DataBean) ((BaseQuickAdapter) list.getAdapter()).getData().get(0)).getDisplayOrder()));
    }

    @Test
    public void theServerDecidesTheFaceCheckAndRefusesWorkThatCannotStart() {
        // This user's profile gets no idCardNo, unlike the first test's.
        signIn("13900000018", 3, 2);

        // no ID card on file: the face check fails with the server's reason, shown on the failure screen
        DemandDetailActivity detail = Robolectric.buildActivity(DemandDetailActivity.class, toDetail("P1002")).setup().get();
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_demand_detail_status)).getText().length() > 0);
        detail.findViewById(R.id.btn_demand_detail_order).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // The face screen opened after a refused check shows the server's reason and a 返回需求大厅
        // button.
        FaceRecognitionActivity failed = Robolectric.buildActivity(FaceRecognitionActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        List<String> texts = visibleTexts(failed);
        assertTrue(texts.toString(), texts.contains("未查询到您的身份证信息，请先完成实名认证") && texts.contains("返回需求大厅"));

        // a finished project offers no start
        DemandDetailActivity finished = Robolectric.buildActivity(DemandDetailActivity.class, toDetail("P1006")).setup().get();
        // P1006 is finished: its status reads 已完工 and the start button is gone.
        TextView status = finished.findViewById(R.id.tv_demand_detail_status);
        waitFor(() -> status.getText().length() > 0);
        assertEquals("已完工", status.getText().toString());
        assertEquals(View.GONE, finished.findViewById(R.id.btn_demand_detail_order).getVisibility());

        // a project already started can't be started again: the server's message is shown
        FaceRecognitionActivity first = startWork("P1003");
        // The first start of P1003 passes and finishes its face screen; the second is refused with
        // the server's message, and its face screen stays open.
        waitFor(first::isFinishing);
        FaceRecognitionActivity again = startWork("P1003");
        waitFor(() -> "该项目已开工".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    /**
     * Walks the main activity's fragments to the DemandHallFragment, then its child fragments, and
     * returns the one whose "industryid" argument matches. Each child met before the match must
     * have arguments. When no child matches, the AssertionError fails the test with the id that
     * was asked for.
     */
    private static IndustryFragment industry(MainActivity main, String industryId) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DemandHallFragment) {
                for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                    if (industryId.equals(child.getArguments().getString("industryid"))) {
                        return (IndustryFragment) child;
                    }
                }
            }
        }
        throw new AssertionError("no tab for industry " + industryId);
    }

    /**
     * Builds the same intent a click on a hall row sends: the project id inside a Bundle under the
     * "bundle" extra.
     */
    private static Intent toDetail(String projectId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", projectId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DemandDetailActivity.class);
        intent.putExtra("bundle", bundle);
        return intent;
    }

    /**
     * Builds the face-check intent with a title, type 0 and the project id in a "bundle" extra,
     * sets up the screen and clicks img_immediately in its newest dialog. It returns without
     * waiting, so each caller waits for its own outcome.
     */
    private static FaceRecognitionActivity startWork(String projectId) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "人脸识别");
        bundle.putInt("type", 0);
        bundle.putString("projectId", projectId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceRecognitionActivity.class);
        intent.putExtra("bundle", bundle);
        FaceRecognitionActivity face = Robolectric.buildActivity(FaceRecognitionActivity.class, intent).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.img_immediately).performClick();
        return face;
    }
}
