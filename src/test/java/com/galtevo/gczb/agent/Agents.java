package com.galtevo.gczb.agent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.R;
import com.galtevo.gczb.utils.SharedPreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the salesperson tests do: sign a salesperson in, open the my tab, click, open the next screen, read a list. */
final class Agents {

    /**
     * Only static helpers; never instantiated.
     */
    private Agents() {
    }

    /** A salesperson (roleType 4) signed in as the login screens leave him: agent_type and userPromoLevel kept. */
    static StubServer.User salesman(String mobile, String name, int agentLevel, String promoLevel) {
        // Role 4 on the enterprise side (select_type 1).
        StubServer.User user = AppTest.signIn(mobile, 4, 1);
        user.profile.put("agentLevel", agentLevel);
        user.profile.put("userPromoLevel", promoLevel);
        user.profile.put("finaName", name);
        Context context = RuntimeEnvironment.getApplication();
        // The preference key is "finaname" in lowercase, while the profile key is "finaName"; each
        // is kept as its reader expects.
        SharedPreferencesUtils.put(context, "agent_type", agentLevel);
        SharedPreferencesUtils.put(context, "userPromoLevel", promoLevel);
        SharedPreferencesUtils.put(context, "finaname", name);
        return user;
    }

    /** MainActivity showing its my tab. */
    static MainActivity myTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click idles the main looper once but does not wait for server answers.
        click(main, R.id.rb_main_my);
        return main;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // idle runs only work already posted to the main looper; answers still on the io thread
        // need waitFor.
        shadowOf(getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks a view and starts the screen it opens, checking it is the expected one. */
    static <T extends Activity> T open(Activity activity, int id, Class<T> screen) {
        click(activity, id);
        return next(activity, screen);
    }

    /** Starts the screen the activity started last, checking it is the expected one. */
    static <T extends Activity> T next(Activity activity, Class<T> screen) {
        // The intent is taken off the queue here, so each started screen can be read only once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Built with the started intent so its extras reach the new screen.
        T started = Robolectric.buildActivity(screen, next).setup().get();
        shadowOf(getMainLooper()).idle();
        return started;
    }

    /**
     * Picks a province and a city in the city picker the opener starts for a result, and hands the result back to
     * the host before the main looper turns (as on a device, where the lists refresh after the picker is gone).
     */
    static void pickCity(Activity host, View opener, int province, int city) throws ClassNotFoundException {
        opener.performClick();
        shadowOf(getMainLooper()).idle();
        Intent request = shadowOf(host).getNextStartedActivity();
        assertNotNull("no city picker started", request);
        // The picker's class is taken from the intent, so this works with whichever picker the
        // opener starts.
        Activity picker = Robolectric.buildActivity(Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class), request).setup().get();
        shadowOf(getMainLooper()).idle();
        clickRow(picker.findViewById(R.id.rv_left), province, R.id.tv_city);
        RecyclerView cities = picker.findViewById(R.id.rv_right);
        // Rows get view holders only after layout; a position outside the laid-out area returns
        // null and this throws.
        layout(cities);
        cities.findViewHolderForAdapterPosition(city).itemView.findViewById(R.id.tv_city).performClick();
        // The result is delivered before the looper idles, in the order described above.
        shadowOf(host).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(getMainLooper()).idle();
    }

    /** Clicks the view of a list row, or the row itself for viewId 0 (the list laid out first). */
    static void clickRow(RecyclerView list, int position, int viewId) {
        layout(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void layout(RecyclerView list) {
        // Exactly 1080 x 1920, so rows beyond that height get no view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
