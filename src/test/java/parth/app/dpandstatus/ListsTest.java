/*
 * End-to-end checks of the picture grids and status lists against the backend at
 * AppRunner.BACKEND. Each test starts the app through AppRunner, opens a screen by tap or menu,
 * and waits for the network-filled view. The tests also cover the offline path, where a network
 * message and a retry control appear, and the server error path set up by AppRunner.breakBackend.
 * Pictures and statuses are compared as sets, because the picture grids shuffle their order.
 */
package parth.app.dpandstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * Prefix that picture names carry in this setup; names strips it, so IMAGES + "p4.png" becomes
     * "p4.png".
     */
    static final String IMAGES = AppRunner.BACKEND + "images/";
    /**
     * The nine files that both the latest and the most downloaded screens must list in full.
     */
    static final Set<String> ALL_PICTURES = Set.of("p1.png", "p2.png", "p3.png", "p4.png", "p5.png", "p6.png",
            "p7.png", "p8.png", "p9.png");

    /**
     * Returns a set, so the shuffled order from the response listener does not matter; duplicate
     * names would collapse into one.
     */
    static Set<String> names(List<Product> products) {
        Set<String> names = new HashSet<>();
        for (Product product : products) {
            names.add(product.getName().substring(IMAGES.length()));
        }
        return names;
    }

    /** The texts that a list's rows show. */
    static Set<String> texts(AdapterView<?> list) {
        Set<String> texts = new HashSet<>();
        // Each row is built fresh with a null convertView and its R.id.textView is read, so rows
        // off screen count too.
        Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            texts.add(((TextView) adapter.getView(i, null, list).findViewById(R.id.textView)).getText().toString());
        }
        return texts;
    }

    /**
     * Sends down, move and up events 190 and then 290 pixels below the start point; the tests rely
     * on this drag to trigger a refresh.
     */
    static void pullDown(View swipeRefreshLayout) {
        long now = SystemClock.uptimeMillis();
        swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 300, 0));
    }

    /**
     * Category position 1 opens titled Love with three pictures. Retrying after a failed offline
     * pull must then keep the same loaded list object.
     */
    @Test
    public void categoryShowsItsPicturesAndRetryReusesThem() throws Exception {
        MainActivity main = AppRunner.launch();
        ((GridView) main.findViewById(R.id.gridView)).performItemClick(null, 1, 0);
        // The category tap starts ListActivity, and next builds it from that intent.
        ListActivity list = AppRunner.next(main, ListActivity.class);
        assertEquals("Love", list.getSupportActionBar().getTitle());
        GridView grid = (GridView) list.findViewById(R.id.gridview);
        // Waiting for a loaded picture in cell 0, not just for three cells, makes sure the image
        // downloads have finished too.
        AppRunner.waitUntil(() -> grid.getChildCount() == 3
                && AppRunner.showsPicture(grid.getChildAt(0).findViewById(R.id.grid_image)));
        assertEquals(Set.of("p4.png", "p5.png", "p6.png"), names(ListActivity.items));

        List<Product> loaded = ListActivity.items;
        // Offline, the pull stops at the network check, which shows the network message and the
        // retry button.
        AppRunner.setOnline(false);
        pullDown(list.findViewById(R.id.swipe_refresh_layout));
        assertEquals(list.getString(R.string.networkmsg), list.statusText.getText().toString());
        assertEquals(View.VISIBLE, list.retryButton.getVisibility());

        AppRunner.setOnline(true);
        list.retryButton.performClick();
        // The list object is the same, so retry rebuilt the grid from the static items without a
        // new response replacing them.
        assertSame(loaded, ListActivity.items);
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(View.GONE, list.statusText.getVisibility());
        assertEquals(View.GONE, list.retryButton.getVisibility());
    }

    @Test
    public void latestShowsEveryPictureAndTheButtonScrollsToTheTop() throws Exception {
        // A 250dp-high screen leaves too little room for nine cells, so the grid can scroll.
        RuntimeEnvironment.setQualifiers("+h250dp");
        LatestFragment latest = (LatestFragment) AppRunner.show(AppRunner.launch(), R.id.menu_latest);
        AppRunner.waitUntil(() -> latest.gridView.getChildCount() > 0);
        assertEquals(ALL_PICTURES, names(LatestFragment.latestProducts));

        // Scrolls 200 px so that cell 0 is no longer the first visible cell.
        latest.gridView.scrollListBy(200);
        assertTrue(latest.gridView.getFirstVisiblePosition() > 0);
        // The floating button's smooth scroll is animated, so the check waits instead of asserting
        // at once.
        latest.getView().findViewById(R.id.fab).performClick();
        AppRunner.waitUntil(() -> latest.gridView.getFirstVisiblePosition() == 0);
    }

    @Test
    public void mostDownloadedShowsEveryPicture() throws Exception {
        LatestDpFragment mostDownloaded = (LatestDpFragment) AppRunner.show(AppRunner.launch(), R.id.menu_most_downloaded);
        // Checks for an adapter first, because the grid has none until the response arrives.
        AppRunner.waitUntil(() -> mostDownloaded.grid.getAdapter() != null && mostDownloaded.grid.getAdapter().getCount() == 9);
        assertEquals(ALL_PICTURES, names(LatestDpFragment.latestItems));
    }

    @Test
    public void englishCategoryShowsItsStatuses() throws Exception {
        MainActivity main = AppRunner.launch();
        StatusListFragment english = (StatusListFragment) AppRunner.show(main, R.id.menu_english_status);
        // The ten English categories are counted without waiting, so that list needs no request.
        assertEquals(10, english.statusList.getAdapter().getCount());
        // Tapping position 1 with a built row opens statuslistActivity titled Funny.
        english.statusList.performItemClick(english.statusList.getAdapter().getView(1, null, english.statusList), 1, 0);
        statuslistActivity list = AppRunner.next(main, statuslistActivity.class);
        assertEquals("Funny", list.getSupportActionBar().getTitle());
        AppRunner.waitUntil(() -> list.listView.getAdapter() != null && list.listView.getAdapter().getCount() == 3);
        // The quotes inside a status must come through exactly as shown.
        assertEquals(Set.of("Coffee first, then the world.", "Good friends make \"ordinary\" days special.",
                "Keep calm and water your plants."), texts(list.listView));
        assertEquals(View.GONE, list.loadingMessage.getVisibility());
    }

    @Test
    public void hindiCategoryShowsItsStatuses() throws Exception {
        MainActivity main = AppRunner.launch();
        HindiStatusFragment hindi = (HindiStatusFragment) AppRunner.show(main, R.id.menu_hindi_status);
        // The eleven Hindi categories are present at once; the first one opens with a title in
        // both Devanagari and English.
        assertEquals(11, hindi.listView.getAdapter().getCount());
        hindi.listView.performItemClick(hindi.listView.getAdapter().getView(0, null, hindi.listView), 0, 0);
        statuslistActivity list = AppRunner.next(main, statuslistActivity.class);
        assertEquals("प्यार (Love)", list.getSupportActionBar().getTitle());
        AppRunner.waitUntil(() -> list.listView.getAdapter() != null && list.listView.getAdapter().getCount() == 2);
        assertEquals(Set.of("हर सुबह एक नई शुरुआत है।", "मुस्कुराते रहो, अच्छा लगता है।"), texts(list.listView));
    }

    /**
     * On each of three screens, being offline shows the network message, and retrying after the
     * connection returns loads everything. Latest and most downloaded retry with a button; the
     * status list retries with a pull.
     */
    @Test
    public void offlineListsShowTheNetworkMessageAndRetryLoads() throws Exception {
        MainActivity main = AppRunner.launch();
        AppRunner.setOnline(false);
        LatestFragment latest = (LatestFragment) AppRunner.show(main, R.id.menu_latest);
        assertEquals(main.getString(R.string.networkmsg), latest.loadingText.getText().toString());
        assertEquals(View.VISIBLE, latest.refreshButton.getVisibility());
        AppRunner.setOnline(true);
        latest.refreshButton.performClick();
        AppRunner.waitUntil(() -> latest.gridView.getAdapter() != null && latest.gridView.getAdapter().getCount() == 9);
        // A successful load hides the retry button again.
        assertEquals(View.GONE, latest.refreshButton.getVisibility());

        AppRunner.setOnline(false);
        LatestDpFragment mostDownloaded = (LatestDpFragment) AppRunner.show(main, R.id.menu_most_downloaded);
        assertEquals(main.getString(R.string.networkmsg), mostDownloaded.loadingText.getText().toString());
        assertEquals(View.VISIBLE, mostDownloaded.retryButton.getVisibility());
        AppRunner.setOnline(true);
        mostDownloaded.retryButton.performClick();
        AppRunner.waitUntil(() -> mostDownloaded.grid.getAdapter() != null && mostDownloaded.grid.getAdapter().getCount() == 9);

        AppRunner.setOnline(false);
        StatusListFragment english = (StatusListFragment) AppRunner.show(main, R.id.menu_english_status);
        // The category list needs no request, so the tap works offline; the status list it opens
        // finds no network.
        english.statusList.performItemClick(english.statusList.getAdapter().getView(0, null, english.statusList), 0, 0);
        statuslistActivity statusList = AppRunner.next(main, statuslistActivity.class);
        assertEquals(View.VISIBLE, statusList.networkMessage.getVisibility());
        AppRunner.setOnline(true);
        // The status list is retried by pulling down.
        pullDown(statusList.findViewById(R.id.swipe_refresh_layout));
        AppRunner.waitUntil(() -> statusList.listView.getAdapter() != null && statusList.listView.getAdapter().getCount() == 3);
        assertEquals(View.GONE, statusList.networkMessage.getVisibility());
    }

    /**
     * ListActivity and both picture fragments must show R.string.ServerErrormsg with their retry
     * control on a server error. A fragment left before its retried request fails still receives
     * that text. The status list ends with its loading message hidden and its network message
     * still hidden.
     */
    @Test
    public void serverErrorsShowTheErrorMessage() throws Exception {
        MainActivity main = AppRunner.launch();
        AppRunner.breakBackend();
        String serverError = main.getString(R.string.ServerErrormsg);

        ((GridView) main.findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        ListActivity list = AppRunner.next(main, ListActivity.class);
        AppRunner.waitUntil(() -> serverError.equals(list.statusText.getText().toString()));
        assertEquals(View.VISIBLE, list.retryButton.getVisibility());

        LatestFragment latest = (LatestFragment) AppRunner.show(main, R.id.menu_latest);
        AppRunner.waitUntil(() -> serverError.equals(latest.loadingText.getText().toString()));
        assertEquals(View.VISIBLE, latest.refreshButton.getVisibility());
        // Retried, then left for another screen before the request fails.
        latest.refreshButton.performClick();
        shadowOf(main).clickMenuItem(R.id.menu_most_downloaded);
        // Applies the replace at once, so the old fragment is gone from the screen while its
        // request is still pending.
        main.getSupportFragmentManager().executePendingTransactions();
        // The error listener still holds the old fragment and writes into its views after the
        // fragment has left the screen.
        AppRunner.waitUntil(() -> serverError.equals(latest.loadingText.getText().toString()));

        // The transaction above made the most downloaded fragment the current content.
        LatestDpFragment mostDownloaded = (LatestDpFragment) main.getSupportFragmentManager().findFragmentById(android.R.id.content);
        AppRunner.waitUntil(() -> serverError.equals(mostDownloaded.loadingText.getText().toString()));
        assertEquals(View.VISIBLE, mostDownloaded.retryButton.getVisibility());
        mostDownloaded.retryButton.performClick();
        shadowOf(main).clickMenuItem(R.id.menu_hindi_status);
        main.getSupportFragmentManager().executePendingTransactions();
        AppRunner.waitUntil(() -> serverError.equals(mostDownloaded.loadingText.getText().toString()));

        HindiStatusFragment hindi = (HindiStatusFragment) main.getSupportFragmentManager().findFragmentById(android.R.id.content);
        hindi.listView.performItemClick(hindi.listView.getAdapter().getView(0, null, hindi.listView), 0, 0);
        statuslistActivity statusList = AppRunner.next(main, statuslistActivity.class);
        // A failed status request ends with the loading message hidden; the network message stays
        // hidden because the device is online.
        AppRunner.waitUntil(() -> statusList.loadingMessage.getVisibility() == View.GONE);
        assertEquals(View.GONE, statusList.networkMessage.getVisibility());
    }
}
