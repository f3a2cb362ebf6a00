/*
 * Checks the start screen and the endpoint setup. The launcher opens MainActivity with sixteen
 * local categories, and tapping one starts ListActivity with its id and name. The base URL depends
 * on AppStrings.label.
 */
package parth.app.dpandstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsTheCategoriesAndATapOpensOne() throws Exception {
        MainActivity activity = AppRunner.launch();
        GridView grid = (GridView) activity.findViewById(R.id.gridView);
        ListAdapter adapter = grid.getAdapter();
        assertEquals(16, adapter.getCount());
        // Position 6 is Rain with the cat_rain icon. Its tap sends catid "9", so the id sent
        // differs from the position.
        View cell = adapter.getView(6, null, grid);
        assertEquals("Rain", ((TextView) cell.findViewById(R.id.grid_text)).getText().toString());
        ImageView icon = (ImageView) cell.findViewById(R.id.grid_image);
        assertEquals(R.drawable.cat_rain, shadowOf(icon.getDrawable()).getCreatedFromResId());

        grid.performItemClick(cell, 6, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("9", intent.getStringExtra("catid"));
        assertEquals("Rain", intent.getStringExtra("catname"));
    }

    @Test
    public void anotherPackageNameDropsTheEndpoints() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        assertEquals(AppRunner.BACKEND, app.getBaseUrl());
        String label = AppStrings.label;
        AppStrings.label = "o t h e r.";
        try {
            // Running onCreate again with a different label leaves getBaseUrl nothing at its
            // index, so it throws IndexOutOfBoundsException.
            app.onCreate();
        } finally {
            // Restored in finally, so the changed label does not reach other tests even when
            // onCreate throws.
            AppStrings.label = label;
        }
        assertThrows(IndexOutOfBoundsException.class, app::getBaseUrl);
    }
}
