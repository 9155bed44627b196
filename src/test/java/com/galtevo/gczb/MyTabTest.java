/*
 * Signs an enterprise user in, opens the my tab and follows three of its entries. It checks that
 * each entry starts the expected screen and that the authentication screen lists the single tool
 * the server returns.
 */
package com.galtevo.gczb;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galtevo.gczb.my.page.AuthenticationActivity;
import com.galtevo.gczb.my.page.InregardToActivity;
import com.galtevo.gczb.user.page.EnterpriseInfaormationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyTabTest extends AppTest {

    @Test
    public void theMyTabOpensAuthenticationWithTheServersToolsInformationAndAbout() {
        // Role 1 on the enterprise side (select type 1), signed in first so the stored login is in
        // place before MainActivity starts.
        signIn("13900000901", 1, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_my).performClick();
        waitFor(() -> main.findViewById(R.id.tv_my_identification) != null);

        main.findViewById(R.id.tv_my_identification).performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled, and the wait ends once
        // a start has been recorded.
        waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(AuthenticationActivity.class.getName(), next[0].getComponent().getClassName());
        AuthenticationActivity tools = Robolectric.buildActivity(AuthenticationActivity.class, next[0]).setup().get();
        assertEquals("the enterprise's tool from the server", 1,
                ((RecyclerView) tools.findViewById(R.id.rv_authentication)).getAdapter().getItemCount());

        main.findViewById(R.id.ll_my_perfect_information).performClick();
        // A condition that is already true still idles the main looper once, so the work posted by
        // the click runs before the started screen is read.
        waitFor(() -> true);
        assertEquals(EnterpriseInfaormationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.ll_my_version).performClick();
        waitFor(() -> true);
        assertEquals(InregardToActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
