package com.galtevo.gczb.contract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.widget.TextView;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.page.SignActivity;
import com.github.gcacace.signaturepad.views.SignaturePad;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the welfare and contract tests do on a screen: click, follow to the next screen, sign. */
final class Screens {

    private Screens() {
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted, such as a screen start, before the test looks.
        shadowOf(getMainLooper()).idle();
    }

    /** Starts the screen that the last click opened, checking it is the expected one. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // The started intent is taken and removed, so a second call expects a new start.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The screen is built from the very intent the app started, so it gets the extras the app
        // put in.
        T started = Robolectric.buildActivity(screen, next).setup().get();
        shadowOf(getMainLooper()).idle();
        return started;
    }

    /** Waits for the screen that an answer of the server opens, and starts it. */
    static <T extends Activity> T nextWhenStarted(Activity from, Class<T> screen) {
        // The start comes only after the server answers, not during the click, so wait for it
        // first.
        AppTest.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, screen);
    }

    /**
     * Sets the text directly, with no key events; text watchers on the field still fire.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The signed-in user's contracts, as he opens them: the my tab of the main screen, then 我的合同. */
    static <T extends Activity> T openContracts(Class<T> screen) {
        // A new main screen each time, so the list is loaded afresh for whoever is signed in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rb_main_my);
        click(main, R.id.tv_my_contract);
        return next(main, screen);
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // The first fragment of that type wins; if none is there, the test fails.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The signing screen as the free worker's home opens it after scanning a team's code (type 2) or a team's list does (type 1). */
    static SignActivity signScreen(int type, String result) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("result", result);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignActivity.class).putExtra("bundle", bundle);
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, intent).setup().get();
        // Runs what the screen posted while starting up, before the test uses it.
        shadowOf(getMainLooper()).idle();
        return sign;
    }

    /** Draws a stroke on the signature pad. */
    static void draw(Activity activity) {
        SignaturePad pad = activity.findViewById(R.id.spad_manually_signed);
        // All events share the down time t. The moves come every 20 ms, 15 px right and 8 down
        // each, from (20,20) to (170,100) at t+200, and the pen lifts there at t+240.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 20 + 15 * i, 20 + 8 * i, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, 170, 100, 0));
        // The pad must hold the stroke, or a submit would be refused for lacking a signature.
        assertFalse("nothing drawn", pad.isEmpty());
    }
}
