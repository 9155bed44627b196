package com.galtevo.gczb;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.galtevo.gczb.utils.UserUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import server.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the server stand-in on the port of the app's base-URL setting, and waiting for its answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StubServer server;

    /** RxJava work not yet run: the calls made to the server stand-in and their answers waiting for the main looper. */
    private static final Set<Runnable> pendingWork = ConcurrentHashMap.newKeySet();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(StubServer.DEFAULT_PORT).start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * ButterKnife swallows a click until the main looper runs the re-enabling it posted; a test that ends before that
     * would leave the next test's first click swallowed.
     */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Before
    public void trackWork() {
        pendingWork.clear();
        RxJavaPlugins.setScheduleHandler(work -> new Runnable() {
            {
                pendingWork.add(this);
            }

            @Override
            public void run() {
                try {
                    work.run();
                } finally {
                    pendingWork.remove(this);
                }
            }
        });
    }

    /** A test's calls are answered within it: an answer that came later would reach the next test's screens. */
    @After
    public void awaitAnswers() {
        waitForAnswers();
        RxJavaPlugins.setScheduleHandler(null);
    }

    /** Runs the main looper until every call made so far is answered and its answer handled. */
    public static void waitForAnswers() {
        waitFor(pendingWork::isEmpty);
    }

    /**
     * Signs a user of the given role in, as the login screens leave it: the server knows the user and his token,
     * the app keeps the token, the side chosen (select_type 1 enterprise, 2 personal) and the role.
     */
    public static StubServer.User signIn(String mobile, int roleType, int selectType) {
        StubServer.User user = server.userOf(mobile);
        user.roleType = roleType;
        String token = server.signIn(user, selectType == 2);
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.put(context, "token", token);
        SharedPreferencesUtils.put(context, "select_type", selectType);
        SharedPreferencesUtils.put(context, "user_type", roleType);
        SharedPreferencesUtils.put(context, "mobile", mobile);
        UserUtils.isLogin(); // the account type, as the app's start reads it
        return user;
    }

    /** Runs the main looper until the condition holds (answers arrive on RxJava's io thread, then on the main looper). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for the server stand-in", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A list of 21 rows shows 20, and the 21st once it is scrolled to its end (its layout loads more). */
    public static void loadsTwoPages(RecyclerView rows, SmartRefreshLayout layout) {
        waitFor(() -> rows.getAdapter().getItemCount() == 20);
        layout.autoLoadmore();
        waitFor(() -> rows.getAdapter().getItemCount() == 21);
        waitForAnswers();
        assertEquals(21, rows.getAdapter().getItemCount());
    }

    /** The texts the screen shows. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
