package com.galtevo.gczb.free;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.utils.SharedPreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the free worker's tests do: sign in as the login code leaves a free worker, click, open the next screen. */
final class FreeScreens {

    private FreeScreens() {
    }

    /**
     * A free worker as registration and the login code leave him: the work address he registered with,
     * roleType 3, select_type 3, the (enterprise-side) token.
     */
    static StubServer.User signInFree(String mobile) {
        // The arguments are the mobile, roleType 3 and select_type 3.
        StubServer.User user = AppTest.signIn(mobile, 3, 3);
        user.profile.put("workAddr", "宁波市海曙区");
        return user;
    }

    /** A free worker who has passed the face check before. */
    static StubServer.User signInNamedFree(String mobile) {
        StubServer.User user = signInFree(mobile);
        // The flag is set both on the server's profile and in the local preferences, which is
        // where the app finds it on this side.
        user.profile.put("haveAuthentication", true);
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "haveAuthentication", true);
        return user;
    }

    static void click(View view) {
        view.performClick();
        // Work the click posts to the main looper is run before the test goes on.
        shadowOf(getMainLooper()).idle();
    }

    /** Lets the screens lay themselves out (the frames the main looper has waiting). */
    static void layout() {
        // 100 ms of looper time is enough for the frames waiting after a screen starts.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Clicks a view of an item of a list (0: the item itself). */
    static void clickItem(RecyclerView list, int position, int id) {
        // The list is measured and laid out by hand so view holders exist. Only items that fit in
        // 2000 px get one; past that, the lookup below finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        click(id == 0 ? item : item.findViewById(id));
    }

    /** The intent of the screen the last click started, checking it is the expected one. */
    static Intent started(Activity from, Class<? extends Activity> screen) {
        // getNextStartedActivity removes the intent from the queue, so one click's start can be
        // checked only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The screen the last click started, started, checking it is the expected one. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent next = started(from, screen);
        // The screen is built from the very intent that was started, so it sees the same extras.
        T started = Robolectric.buildActivity(screen, next).setup().get();
        layout();
        return started;
    }
}
