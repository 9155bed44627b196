/*
 * Helpers that drive Robolectric activities as a user would: set and read TextView text, click a
 * view, follow a click to the activity it starts, and pick an item in the latest dialog's ListView
 * before pressing its 确定 button. Each helper that clicks idles the main looper afterwards, so work
 * the click posted has run before the test reads the screen.
 */
package com.galtevo.gczb.tax;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the calculator tests do on a screen: type, click, pick in a picker, read. */
public final class Screens {

    private Screens() {
    }

    /**
     * Sets the text directly and does not idle the looper; the id must name a TextView (EditText
     * is one), else the cast throws.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the tasks the click posted to the main looper, so callers see the settled screen.
        shadowOf(getMainLooper()).idle();
    }

    /** Clicks a view and starts the screen it opens, checking it is the expected one. */
    static <T extends Activity> T open(Activity activity, int id, Class<T> screen) {
        click(activity, id);
        // Takes the intent off the shadow's queue, so a later call sees only activities started
        // after this one.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // setup() takes the new activity through create, start and resume with the captured
        // intent.
        T started = Robolectric.buildActivity(screen, next).setup().get();
        shadowOf(getMainLooper()).idle();
        return started;
    }

    /** Highlights an option of the picker dialog that is showing and confirms it. */
    public static void choose(String option) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        ListView list = find(root, ListView.class, null);
        ListAdapter adapter = list.getAdapter();
        int position = -1;
        // No break: with duplicate labels the last match wins, so picking A from A, B, A gives
        // position 2.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (option.equals(String.valueOf(adapter.getItem(i)))) {
                position = i;
            }
        }
        assertEquals("no option " + option, true, position >= 0);
        list.performItemClick(adapter.getView(position, null, list), position, position);
        find(root, TextView.class, "确定").performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Depth-first search from view that returns the first match in child order, or null; a
     * non-null text only works for TextView types, since the match casts to TextView.
     */
    private static <V extends View> V find(View view, Class<V> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
