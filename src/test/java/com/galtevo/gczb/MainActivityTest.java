/*
 * Starts MainActivity against the stub server and checks the tab bar, the default home tab, and
 * the home screen's news list and texts.
 */
package com.galtevo.gczb;

import android.support.v7.widget.RecyclerView;
import android.widget.RadioGroup;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTest {

    @Test
    public void startShowsTabsAndTheHomeTabShowsWhatTheServerServed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView news = activity.findViewById(R.id.rv_home_news);
        // The news list fills only after the server's answer reaches the main looper, so the item
        // count is awaited before anything is checked.
        waitFor(() -> news.getAdapter().getItemCount() > 0);

        assertEquals(4, ((RadioGroup) activity.findViewById(R.id.rg_main)).getChildCount());
        assertEquals(R.id.rb_main_home, ((RadioGroup) activity.findViewById(R.id.rg_main)).getCheckedRadioButtonId());
        assertEquals("the first page of the news", 10, news.getAdapter().getItemCount());
        List<String> texts = visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains("个人所得税专项附加扣除标准调整"));
        assertTrue(texts.contains("需求大厅"));
    }
}
