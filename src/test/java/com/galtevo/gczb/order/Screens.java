package com.galtevo.gczb.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.R;
import com.galtevo.gczb.order.adapter.TitleAdapter;
import com.galtevo.gczb.utils.pic.CropsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Going through the order screens in tests: the orders tab, its lists, their items, picking a picture. */
final class Screens {

    private Screens() {
    }

    /** The app started and its orders tab opened. */
    static MainActivity openOrders() {
        // Builds a fresh MainActivity through its whole setup, so every call starts from a new
        // main screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_order).performClick();
        // Runs the work the tab click posted to the main looper before the screen is handed back.
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /** The orders tab's list at a tab, once it shows the given title. */
    static Fragment list(MainActivity main, int tab, String title) {
        ViewPager pager = main.findViewById(R.id.vp_order);
        pager.setCurrentItem(tab);
        // The fragment is taken from the pager's adapter at the same index that was just selected.
        Fragment list = ((TitleAdapter) pager.getAdapter()).getItem(tab);
        // Waits until the list has a view and a row with the title is bound, since rows can appear
        // after the tab is shown.
        AppTest.waitFor(() -> list.getView() != null && item(list.getView(), title) != null);
        return list;
    }

    /** The list item (under a screen or fragment view) that shows the title, or null. */
    static View item(View root, String title) {
        // Only rows attached to the RecyclerView are scanned, so a row scrolled out of view gives
        // null.
        RecyclerView rv = root.findViewById(R.id.rv_order);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View item = rv.getChildAt(i);
            // Every row must have the title TextView, or the cast fails.
            if (title.equals(((TextView) item.findViewById(R.id.tv_item_demand_hall_names)).getText().toString())) {
                return item;
            }
        }
        return null;
    }

    /** The titles a list shows. */
    static List<String> titles(View root) {
        // Titles come back in layout order, and only for attached rows.
        RecyclerView rv = root.findViewById(R.id.rv_order);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            titles.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_item_demand_hall_names)).getText().toString());
        }
        return titles;
    }

    /** Pulls a list down to refresh it. */
    static void refresh(Fragment list) {
        ((SmartRefreshLayout) list.getView().findViewById(R.id.refreshLayout)).autoRefresh();
    }

    /**
     * Gives "" for a view that is INVISIBLE or GONE, so a hidden field and an empty one read the
     * same.
     */
    static String text(View item, int id) {
        View view = item.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
    }

    /** Picks a picture on a picture-upload screen: its add cell, the gallery's answer, the crop screen; waits for the upload. */
    static void pickPicture(Activity screen) throws IOException {
        // Both permissions are granted before the add cell is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File png = File.createTempFile("photo", ".png");
        // Writes a real 8x8 PNG, so the gallery answer points at a readable image file.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        GridView grid = screen.findViewById(R.id.gridView);
        // Idles before counting, so the grid's cells are laid out; the last cell is taken as the
        // add cell.
        shadowOf(getMainLooper()).idle();
        int cells = grid.getChildCount();
        grid.getChildAt(cells - 1).findViewById(R.id.pic_iv).performClick();

        ShadowActivity shadow = shadowOf(screen);
        // The first screen started for a result is taken as the gallery, and it is answered with
        // the temp file's URI.
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The second screen is the crop screen; building it from that intent gives it the same
        // extras.
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        Activity cropScreen = Robolectric.buildActivity(CropsActivity.class, crop.intent).setup().get();
        cropScreen.findViewById(R.id.tv_base_right).performClick();
        // Whatever code and intent the crop screen set are passed back unchanged as its result.
        shadow.receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        // Both the adapter and the laid-out grid must grow by one; an adapter alone can be ahead
        // of layout.
        AppTest.waitFor(() -> grid.getAdapter().getCount() == cells + 1 && grid.getChildCount() == cells + 1);
    }
}
