/*
 * Covers the other-apps grid, including its offline dialog and a failed request, and the privacy
 * policy page. Each test launches the app through AppRunner against the running backend and
 * inspects dialogs through Robolectric's shadows.
 */
package parth.app.dpandstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MoreScreensTest {

    @Test
    public void moreAppsShowsTheAppsAndOpensTheirStoreLink() throws Exception {
        MainActivity main = AppRunner.launch();
        GalleryActivity gallery = (GalleryActivity) AppRunner.show(main, R.id.menu_more_apps);
        // The fragment shows its progress dialog while it is being attached, so that dialog is the
        // latest one right after the menu click.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // Cell 1's loaded icon means the response has arrived and the images have downloaded; by
        // then the dialog must be dismissed.
        AppRunner.waitUntil(() -> gallery.grid.getChildCount() == 3
                && AppRunner.showsPicture(gallery.grid.getChildAt(1).findViewById(R.id.grid_image)));
        assertFalse(progress.isShowing());

        View cell = gallery.grid.getChildAt(1);
        assertEquals("Weather", ((TextView) cell.findViewById(R.id.grid_text)).getText().toString());
        gallery.grid.performItemClick(cell, 1, 0);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The intent's data is the store link built from the app id com.example.weather, read from
        // urls at the clicked position.
        assertEquals("market://details?id=com.example.weather", store.getDataString());
    }

    @Test
    public void moreAppsWithoutTheBackendOffersWifiSettingsOrDropsTheProgress() throws Exception {
        MainActivity main = AppRunner.launch();
        AppRunner.setOnline(false);
        AppRunner.show(main, R.id.menu_more_apps);
        // Offline, no request is sent and the Wi-Fi dialog appears with R.string.networkmsg.
        AlertDialog offline = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.networkmsg), shadowOf(offline).getMessage().toString());
        offline.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The settings intent is checked only once the button has actually started it.
        AppRunner.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        // Going to categories and back builds a new GalleryActivity, whose onActivityCreated shows
        // a fresh dialog.
        AppRunner.show(main, R.id.menu_categories);
        AppRunner.show(main, R.id.menu_more_apps);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        AtomicBoolean cancelled = new AtomicBoolean();
        again.setOnCancelListener(dialog -> cancelled.set(true));
        // The test's cancel listener firing shows that the negative button cancels the dialog, not
        // merely dismisses it.
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRunner.waitUntil(cancelled::get);

        AppRunner.setOnline(true);
        // Online with a broken backend, the request is sent and gets a 404; the progress dialog
        // must still close.
        AppRunner.breakBackend();
        AppRunner.show(main, R.id.menu_categories);
        AppRunner.show(main, R.id.menu_more_apps);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        AppRunner.waitUntil(() -> !progress.isShowing());
    }

    @Test
    public void privacyPolicyLoadsTheBackendPage() throws Exception {
        MainActivity main = AppRunner.launch();
        shadowOf(main).clickMenuItem(R.id.menu_privacy_policy);
        PrivacyPolicyActivity policy = AppRunner.next(main, PrivacyPolicyActivity.class);
        WebView page = (WebView) policy.findViewById(R.id.webview);
        // The policy page is loaded with JavaScript turned on.
        assertTrue(page.getSettings().getJavaScriptEnabled());
        String url = shadowOf(page).getLastLoadedUrl();
        // The loaded address is the backend URL plus the policy script; fetching it directly
        // confirms the page contains Privacy Policy.
        assertEquals(AppRunner.BACKEND + "jdoe_privacypolicy.php", url);
        assertTrue(AppRunner.get(url).contains("Privacy Policy"));
    }
}
