/*
 * Checks the labour-company picker. It is started with a list of names in its "datalist" extra and
 * must show its title. A click on a row must finish it with RESULT_OK, handing back the clicked
 * name and an id.
 */
package com.galtevo.gczb.agent;

import android.app.Activity;
import android.content.Intent;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.R;
import com.galtevo.gczb.sendPackage.page.LaborCompanyNameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

import static com.galtevo.gczb.agent.Agents.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A labour company to send work to is picked from the list of names it is given. */
public class LaborCompanyTest extends AppTest {

    @Test
    public void aLabourCompanyIsPickedFromTheList() {
        Intent intent = new Intent().putExtra("datalist", new ArrayList<>(Arrays.asList("众安劳务派遣有限公司", "鑫达人力资源有限公司", "远航建筑劳务有限公司")));
        LaborCompanyNameActivity names = Robolectric.buildActivity(LaborCompanyNameActivity.class, intent).setup().get();
        assertTrue(visibleTexts(names).contains("选择劳务公司"));

        // Clicks row 1. The result carries the second name with companyid 1, so the id handed back
        // is the row's index in the datalist.
        clickRow(names.findViewById(R.id.rv_laborcompany_name), 1, 0);

        ShadowActivity shadow = shadowOf(names);
        assertTrue(names.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("鑫达人力资源有限公司", shadow.getResultIntent().getStringExtra("companyname"));
        // The default of -1 makes a missing extra fail the check instead of reading as index 0.
        assertEquals(1, shadow.getResultIntent().getIntExtra("companyid", -1));
    }
}
