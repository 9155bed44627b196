/*
 * Tests screens outside the main flows with Robolectric: the home's examination entry through to
 * the Hi assistant and its industry picker, the layout of each small screen, the no-network
 * screen's reload, and the Bugly upgrade dialog. Each started activity is read from
 * shadowOf(...).getNextStartedActivity and then built from that same intent, so every step sees
 * what the previous screen sent. The upgrade test must call initBeta before it uses Beta's
 * listener or its upgrade info.
 */
package com.galtevo.gczb.classroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.UpgradeActivity;
import com.galtevo.gczb.home.page.AddImageHiActivity;
import com.galtevo.gczb.home.page.CheckTimeActivity;
import com.galtevo.gczb.home.page.HiActivity;
import com.galtevo.gczb.home.page.HiLogActivity;
import com.galtevo.gczb.home.page.IntelligentExaminationActivity;
import com.galtevo.gczb.home.page.NewLederActivity;
import com.galtevo.gczb.my.page.JsonDataActivity;
import com.galtevo.gczb.order.page.NoInternetActivity;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.upgrade.BetaGrayStrategy;
import com.tencent.bugly.proguard.u;
import com.tencent.bugly.proguard.v;
import com.tencent.bugly.proguard.y;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.galtevo.gczb.tax.Screens.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The small screens (the Hi assistant, no network, JSON data) and the app-upgrade dialog.
 */
public class SmallScreensTest extends AppTest {

    @Test
    public void homeExaminationLeadsToTheHiAssistant() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_examination).performClick();
        Intent examination = shadowOf(main).getNextStartedActivity();
        assertEquals(IntelligentExaminationActivity.class.getName(), examination.getComponent().getClassName());

        Activity exam = Robolectric.buildActivity(IntelligentExaminationActivity.class, examination).setup().get();
        assertTrue(visibleTexts(exam).contains("小HI"));
        exam.findViewById(R.id.rl_zntj).performClick();
        // Idling lets work that the click posted run before the started intent is read.
        shadowOf(getMainLooper()).idle();
        Intent hiIntent = shadowOf(exam).getNextStartedActivity();
        assertEquals(HiActivity.class.getName(), hiIntent.getComponent().getClassName());

        Activity hi = Robolectric.buildActivity(HiActivity.class, hiIntent).setup().get();
        assertTrue(visibleTexts(hi).contains("小Hi"));
        hi.findViewById(R.id.rl_selcet_instry).performClick();
        // The industry picker opens as a dialog; choose from the tax Screens helper then picks its
        // entry.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        choose("物流运输");
        assertEquals("物流运输", ((TextView) hi.findViewById(R.id.tv_instury)).getText().toString());
        hi.findViewById(R.id.btn_next).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(AddImageHiActivity.class.getName(), shadowOf(hi).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachSmallScreenOpensWithItsLayout() {
        // These four screens place their layout inside fl_base_content, so exactly one child there
        // shows the layout was inflated.
        Class<?>[] screens = {AddImageHiActivity.class, CheckTimeActivity.class, NewLederActivity.class, JsonDataActivity.class};
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen, new Intent()).setup().get();
            assertEquals(screen.getSimpleName(), 1, ((ViewGroup) activity.findViewById(R.id.fl_base_content)).getChildCount());
        }
        // HiLogActivity is checked through android.R.id.content instead of fl_base_content.
        Activity log = Robolectric.buildActivity(HiLogActivity.class, new Intent()).setup().get();
        assertEquals(1, ((ViewGroup) log.findViewById(android.R.id.content)).getChildCount());

        NoInternetActivity noInternet = Robolectric.buildActivity(NoInternetActivity.class, new Intent()).setup().get();
        // reOrder is the 重新加载 button, and clicking it finishes the screen.
        noInternet.findViewById(R.id.reOrder).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue("重新加载 goes back", noInternet.isFinishing());
    }

    @Test
    public void anUpgradeBuglyReportsOpensTheUpgradeDialog() {
        // Beta must be initialised before a strategy is saved and before its listener is called.
        initBeta();
        // 升级策略：Bugly 收到它的服务器下发的策略后存进自己的库，这里照样存一份
        y strategy = new y();
        strategy.a = "工创众包 2.0";
        strategy.b = "新增谷仓课堂";
        strategy.g = 2;
        strategy.e = new v();
        strategy.e.c = 20;
        strategy.e.d = "2.0.0";
        strategy.f = new u();
        strategy.f.b = "http://127.0.0.1:18080/file/gczb-2.0.0.apk";
        strategy.f.d = 2048;
        BetaGrayStrategy saved = new BetaGrayStrategy();
        saved.a = strategy;
        // The dialog's texts below come from this saved strategy, so the save has to succeed.
        assertTrue(com.tencent.bugly.beta.global.a.a("st.bch", (Parcelable) saved));

        // The listener starts the dialog from the application, so the started intent is read from
        // the application's shadow rather than from an activity.
        Beta.upgradeListener.onUpgrade(0, Beta.getUpgradeInfo(), false, false);
        Intent upgrade = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), upgrade.getComponent().getClassName());

        UpgradeActivity dialog = Robolectric.buildActivity(UpgradeActivity.class, upgrade).setup().get();
        List<String> texts = visibleTexts(dialog);
        assertTrue(texts.toString(), texts.contains("标题：工创众包 2.0"));
        assertTrue(texts.contains("版本：2.0.0"));
        assertTrue(texts.contains("包大小：2048"));
        assertTrue(texts.contains("新增谷仓课堂"));
        assertTrue(texts.contains("立即升级"));
        // The cancel button is hidden, so the dialog offers only 立即升级.
        assertEquals("a forced upgrade can't be cancelled", View.GONE, dialog.findViewById(R.id.cancel).getVisibility());
    }

    /**
     * Bugly's upgrade module (Beta) as it is on a phone. Under Robolectric, Bugly.init leaves it uninitialised: the
     * process (pid 0) has no /proc entry, so Bugly takes it for a side process; and Beta.init touches its hotfix
     * class, which names Tinker classes that the upgrade package leaves out: Android's verifier lets that pass, the
     * JVM's does not. So: name the process as Bugly sees it, init Beta, and do its remaining step (the apk folder).
     */
    private static void initBeta() {
        Context app = RuntimeEnvironment.getApplication();
        // Set to the name Bugly itself reports for this process, so Bugly sees it as the process
        // it initialises in.
        Beta.initProcessName = com.tencent.bugly.crashreport.common.info.a.b().e;
        try {
            // When Beta.init throws NoClassDefFoundError, the catch does its remaining step; when
            // it completes, that step is not repeated.
            Beta.init(app, false);
        } catch (NoClassDefFoundError tinkerLeftOut) {
            com.tencent.bugly.beta.global.e.E.a(app);
        }
    }
}
