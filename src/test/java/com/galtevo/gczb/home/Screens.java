package com.galtevo.gczb.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.galtevo.gczb.R;
import com.galtevo.gczb.home.entity.GetPicsEntity;

import org.robolectric.Robolectric;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the home tests do on a screen: type, click, click a list row, follow to the screen that opened. */
final class Screens {

    /**
     * Only static helpers; no instances.
     */
    private Screens() {
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idles the main looper so work the click posted runs before the test goes on.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Clicks the view of a list row (laying the list out first). */
    static void clickRow(RecyclerView list, int position, int id) {
        // A width of exactly 1080 and a height of at most 20000 let rows far below one screen be
        // laid out and get holders too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        // id may be the row view itself. View.NO_ID matches a row view that has no id.
        View view = holder.itemView.getId() == id ? holder.itemView : holder.itemView.findViewById(id);
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The screen the activity started last, checked to be the expected one, started. */
    static <T extends Activity> T follow(Activity activity, Class<T> screen) {
        // Takes the intent off the queue, so each follow sees the next screen started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Robolectric starts nothing by itself, so the screen is built from the recorded intent.
        T started = Robolectric.buildActivity(screen, next).setup().get();
        shadowOf(getMainLooper()).idle();
        return started;
    }

    /** Clicks a view and starts the screen it opens. */
    static <T extends Activity> T open(Activity activity, int id, Class<T> screen) {
        click(activity, id);
        return follow(activity, screen);
    }

    /** Clicks the icon of the home grid that has the title. */
    static void clickIcon(GridView icons, String title) {
        for (int i = 0; i < icons.getAdapter().getCount(); i++) {
            // getTilte is called as it is named. Only the first icon with the title is clicked.
            if (title.equals(((GetPicsEntity.DataBean) icons.getAdapter().getItem(i)).getTilte())) {
                // getView with no view to reuse builds a fresh row for the position. The click
                // goes to its rl_item_home_gv.
                icons.getAdapter().getView(i, null, icons).findViewById(R.id.rl_item_home_gv).performClick();
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no icon has the title.
        fail("no icon " + title);
    }
}
