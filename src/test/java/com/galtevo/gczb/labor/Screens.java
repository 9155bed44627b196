package com.galtevo.gczb.labor;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.R;
import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.github.gcacace.signaturepad.views.SignaturePad;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The steps the labour user's tests take through the screens. */
final class Screens {

    /**
     * Holds static steps only; never instantiated.
     */
    private Screens() {
    }

    /** A labour user as his labour company registers him (labour side only, agreement still to sign), signed in with his labs token. */
    static StubServer.User signInLabourUser(String mobile) {
        StubServer.User user = AppTest.signIn(mobile, 0, 2);
        user.profile.put("labsRole", true);
        // needSign true makes the first clock-in ask for the agreement, as signAgreement expects.
        user.profile.put("needSign", true);
        user.profile.put("signCompanyId", "SC1001");
        user.profile.put("realName", "王建国");
        return user;
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void click(View view) {
        view.performClick();
        // Idling the main looper runs the work the click posted, so the next assertion sees it;
        // server answers may still be pending, which is why the tests wait for them.
        shadowOf(getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks a view of the dialog the screen shows last. */
    static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails with a plain message instead of a null pointer when the screen showed no dialog.
        assertNotNull("no dialog", dialog);
        click(dialog.findViewById(id));
    }

    /** The screen the app started last of the given class (other starts are passed over). */
    static Intent started(Class<? extends Activity> cls) {
        Intent intent;
        // Each call consumes started intents: starts of other classes passed over here are gone
        // for later calls. Throws when the queue runs out.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            ComponentName component = intent.getComponent();
            if (component != null && component.getClassName().equals(cls.getName())) {
                return intent;
            }
        }
        throw new AssertionError("not started: " + cls.getSimpleName());
    }

    /** Starts the screen the app asked for with the intent the app built. */
    static <T extends Activity> T open(Class<T> cls) {
        // Consumes the intent, so opening or asking for the same class again needs a new start.
        T activity = Robolectric.buildActivity(cls, started(cls)).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** The root view of the fragment of the given class shown by the screen. */
    static View fragmentView(FragmentActivity activity, Class<? extends Fragment> cls) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                // Null when the fragment has not created its view yet.
                return fragment.getView();
            }
        }
        throw new AssertionError("no fragment " + cls.getSimpleName());
    }

    /** Clicks a day of the month shown by a calendar. */
    static void clickDay(ViewGroup calendar, int day) {
        for (int i = 0; i < calendar.getChildCount(); i++) {
            View child = calendar.getChildAt(i);
            if (child instanceof ViewGroup) {
                ViewGroup row = (ViewGroup) child;
                for (int j = 0; j < row.getChildCount(); j++) {
                    // Day cells are found by a tag holding the day as an Integer; any other tag,
                    // or none, never matches.
                    if (Integer.valueOf(day).equals(row.getChildAt(j).getTag())) {
                        click(row.getChildAt(j));
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no day " + day);
    }

    /** Draws a stroke on the signature pad. */
    static void draw(Activity activity) {
        SignaturePad pad = activity.findViewById(R.id.spad_manually_signed);
        long t = SystemClock.uptimeMillis();
        // One stroke: down at (20,20), ten moves of +15/+8 every 20 ms ending at (170,100), since
        // 20 + 15*10 = 170 and 20 + 8*10 = 100, then up at 240 ms.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 20 + 15 * i, 20 + 8 * i, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, 170, 100, 0));
        // The pad must report a drawing, or the signature screens refuse to submit.
        assertFalse("nothing drawn", pad.isEmpty());
    }

    static Object pref(String key, Object defaultValue) {
        // The default is returned when the key is missing; callers pass a default that fails their
        // assert.
        return SharedPreferencesUtils.get(RuntimeEnvironment.getApplication(), key, defaultValue);
    }
}
