/*
 * Tests the parks of the certification service and the two province-and-city pickers. The first
 * test reaches the park list from the home grid's 认证服务 icon, opens a park page with its two park
 * buttons, and follows one of them to a tool list the stub server fills. The second drives each
 * picker's left (province) and right (city) lists and reads the result intent the picker finishes
 * with.
 */
package com.galtevo.gczb.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.R;
import com.galtevo.gczb.home.page.CertificationServicesActivity;
import com.galtevo.gczb.home.page.ParkActivity;
import com.galtevo.gczb.my.adapter.ProviceAdapter;
import com.galtevo.gczb.my.page.AuthenticationActivity;
import com.galtevo.gczb.my.page.CitySelectActivity;
import com.galtevo.gczb.my.page.CitySelectedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.galtevo.gczb.home.Screens.clickIcon;
import static com.galtevo.gczb.home.Screens.clickRow;
import static com.galtevo.gczb.home.Screens.follow;
import static com.galtevo.gczb.home.Screens.open;
import static com.galtevo.gczb.home.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The industrial parks of the certification service, and the city pickers. */
public class ParkTest extends AppTest {

    @Test
    public void theCertificationServiceListsTheParksAndAParkPageShows() {
        signIn("13900000421", 1, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView icons = main.findViewById(R.id.gv_home);
        waitFor(() -> icons.getAdapter() != null);
        // clickIcon finds the icon by its title, so the test does not depend on the icon's
        // position in the grid.
        clickIcon(icons, "认证服务");
        CertificationServicesActivity certification = follow(main, CertificationServicesActivity.class);
        RecyclerView parks = certification.findViewById(R.id.rv_park);
        // The park list has its seven rows as soon as the screen is set up; the test does not wait
        // for them.
        assertEquals(7, parks.getAdapter().getItemCount());

        // View.NO_ID is the id of a view that has none, so clickRow clicks the row's own item view
        // when it has no id.
        clickRow(parks, 1, View.NO_ID);
        ParkActivity park = follow(certification, ParkActivity.class);
        // Park row 1 is 河南产业园, with two park buttons; the second one is visible.
        assertEquals("河南产业园", text(park, R.id.tv_base_title));
        assertEquals("河南兰考产业园", text(park, R.id.btn_park));
        assertEquals("河南杞县产业园", text(park, R.id.btn_park2));
        assertEquals(View.VISIBLE, park.findViewById(R.id.btn_park2).getVisibility());

        // the certification tools are fetched on the way there, the first time too
        RecyclerView tools = open(park, R.id.btn_park, AuthenticationActivity.class).findViewById(R.id.rv_authentication);
        // The stub server answers with two tools.
        waitFor(() -> tools.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theCityPickersReturnTheProvinceAndCityPicked() {
        CitySelectedActivity picker = Robolectric.buildActivity(CitySelectedActivity.class).setup().get();
        RecyclerView provinces = picker.findViewById(R.id.rv_left);
        // The province's index is found by name and the last match is kept, so the test does not
        // depend on the list's order.
        int hubei = -1;
        for (int i = 0; i < provinces.getAdapter().getItemCount(); i++) {
            if ("湖北".equals(((ProviceAdapter) provinces.getAdapter()).getData().get(i).getName())) {
                hubei = i;
            }
        }
        // Clicking a province fills the right list with its cities, and city row 0 finishes the
        // picker.
        clickRow(provinces, hubei, R.id.tv_city);
        clickRow(picker.findViewById(R.id.rv_right), 0, R.id.tv_city);
        assertTrue(picker.isFinishing());
        Intent picked = shadowOf(picker).getResultIntent();
        // The result intent carries the province under "provice" (spelled as the code spells it),
        // the city and the city id.
        assertEquals("湖北", picked.getStringExtra("provice"));
        assertEquals("武汉市", picked.getStringExtra("city"));
        assertEquals("420100", picked.getStringExtra("cityId"));

        // the report filter's picker has "不限" above the provinces
        CitySelectActivity filter = Robolectric.buildActivity(CitySelectActivity.class).setup().get();
        // Row 0 of the filter picker is the 不限 entry, clicked through ll_bx, and it finishes the
        // picker with 不限 as the province.
        clickRow(filter.findViewById(R.id.rv_left), 0, R.id.ll_bx);
        assertTrue(filter.isFinishing());
        assertEquals("不限", shadowOf(filter).getResultIntent().getStringExtra("provice"));
    }
}
