package com.galtevo.gczb.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.galtevo.gczb.utils.SharedPreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Small steps the sign-in tests take through the screens. */
final class Screens {

    private Screens() {
    }

    static void type(View view, String text) {
        ((TextView) view).setText(text);
    }

    /**
     * Idling the main looper runs what the click posted, so toasts and starts made on the main
     * thread are visible on return. Answers from the network still need waitFor.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The screen the app started last of the given class (other starts are passed over). */
    static Intent started(Class<? extends Activity> cls) {
        Intent intent;
        // The started-activity queue is consumed. Intents passed over, of any class, are gone
        // afterwards, so each start can be found only once.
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
        // Built from the app's own intent so its extras reach the screen. This also takes that
        // start off the queue.
        return Robolectric.buildActivity(cls, started(cls)).setup().get();
    }

    /** A view of the fragment of the given class shown by the screen. */
    static View fragmentView(AppCompatActivity activity, Class<? extends Fragment> cls, int id) {
        // The first fragment of the class wins, and its view must already exist. An id not in that
        // view gives null, which the next step cannot use.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return fragment.getView().findViewById(id);
            }
        }
        throw new AssertionError("no fragment " + cls.getSimpleName());
    }

    /** Clicks a view of the dialog the screen shows last. */
    static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        click(dialog.findViewById(id));
    }

    /**
     * Returns Object, so callers compare against boxed values: assertEquals(1, pref(...)) matches
     * an Integer 1.
     */
    static Object pref(String key, Object defaultValue) {
        return SharedPreferencesUtils.get(RuntimeEnvironment.getApplication(), key, defaultValue);
    }
}
