package parth.app.dpandstatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.widget.GridView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PictureViewerTest {

    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Opens the viewer at a position of the first category's grid, as a tap does. */
    static SingleViewActivity openViewer(int position) throws Exception {
        MainActivity main = AppRunner.launch();
        ((GridView) main.findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        ListActivity list = AppRunner.next(main, ListActivity.class);
        AppRunner.waitUntil(() -> list.gridView.getAdapter() != null && list.gridView.getAdapter().getCount() == 3);
        list.gridView.performItemClick(null, position, 0);
        return AppRunner.next(list, SingleViewActivity.class);
    }

    static String shownFile(SingleViewActivity viewer) {
        String name = viewer.items.get(viewer.viewPager.getCurrentItem()).getName();
        return name.substring(name.lastIndexOf('/') + 1);
    }

    static byte[] served(String fileName) throws Exception {
        return Files.readAllBytes(Path.of("stubs/server/data/images", fileName));
    }

    @Test
    public void viewerOpensAtTheTappedPictureAndPlays() throws Exception {
        SingleViewActivity viewer = openViewer(2);
        assertEquals(2, viewer.viewPager.getCurrentItem());
        assertEquals(shownFile(viewer), viewer.fileName);
        AppRunner.waitUntil(() -> AppRunner.showsPicture(viewer.viewPager.findViewById(R.id.grid_image)));

        viewer.playButton.performClick();
        viewer.playButton.performClick();
        // A second tap keeps one slideshow: its first step stays on the picture, the next wraps.
        AppRunner.waitUntil(() -> viewer.currentPosition != 2);
        AppRunner.idleAfter(500);
        assertEquals(2, viewer.viewPager.getCurrentItem());
        AppRunner.waitUntil(() -> viewer.viewPager.getCurrentItem() == 0);
        assertEquals(shownFile(viewer), viewer.fileName);

        ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(viewer);
        AppRunner.idleAfter(3000);
        // The slideshow took no further step.
        assertEquals(0, viewer.currentPosition);
        assertEquals(0, viewer.viewPager.getCurrentItem());
    }

    @Test
    public void previousAndNextWrapAround() throws Exception {
        SingleViewActivity viewer = openViewer(2);
        viewer.findViewById(R.id.imgbtnnext).performClick();
        assertEquals(0, viewer.viewPager.getCurrentItem());
        viewer.findViewById(R.id.imgbtnprev).performClick();
        assertEquals(2, viewer.viewPager.getCurrentItem());
        assertEquals(shownFile(viewer), viewer.fileName);
    }

    @Test
    public void missingOrUnknownExtrasShowTheirToast() {
        String networkMessage = Robolectric.buildActivity(SingleViewActivity.class, new Intent()).setup().get()
                .getString(R.string.networkmsg);
        assertEquals(networkMessage, ShadowToast.getTextOfLatestToast());

        Intent emptyPosition = new Intent().putExtra("fromActivity", "LATESTLIST").putExtra("sposition", "")
                .putExtra("catname", "Latest");
        Robolectric.buildActivity(SingleViewActivity.class, emptyPosition).setup();
        assertEquals(networkMessage, ShadowToast.getTextOfLatestToast());

        Intent unknownList = new Intent(emptyPosition).putExtra("sposition", "0").putExtra("fromActivity", "OTHER");
        Robolectric.buildActivity(SingleViewActivity.class, unknownList).setup();
        assertEquals(networkMessage, ShadowToast.getTextOfLatestToast());

        LatestFragment.latestProducts = null;
        SingleViewActivity viewer = Robolectric.buildActivity(SingleViewActivity.class,
                new Intent(unknownList).putExtra("fromActivity", "LATESTLIST")).setup().get();
        assertEquals(viewer.getString(R.string.reloadmsg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadAsksForStorageThenSavesAndCountsThePicture() throws Exception {
        SingleViewActivity viewer = openViewer(1);
        viewer.downloadButton.performClick();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(viewer).getLastRequestedPermission().requestedPermissions);

        shadowOf(viewer.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Product product = viewer.items.get(1);
        int before = product.getDownloads();
        String picture = shownFile(viewer);
        viewer.downloadButton.performClick();
        AppRunner.waitUntil(() -> product.getDownloads() == before + 1);
        assertSavedAndCounted(product, picture, before + 1);
        File folder = SingleViewActivity.getAppDir();
        assertEquals("Image saved/" + folder.getPath().substring(Environment.getExternalStorageDirectory().getPath().length()),
                ShadowToast.getTextOfLatestToast());
    }

    static void assertSavedAndCounted(Product product, String picture, int downloads) throws Exception {
        File[] saved = SingleViewActivity.getAppDir().listFiles();
        assertEquals(1, saved.length);
        assertArrayEquals(served(picture), Files.readAllBytes(saved[0].toPath()));
        assertTrue(AppRunner.get(AppRunner.BACKEND + "jdoe_1getalldp_list.php?catid=1")
                .contains("\"statusid\":\"" + product.getId() + "\",\"statusname\":\"" + picture + "\",\"totaldw\":\"" + downloads + "\""));
    }

    @Test
    public void missingPictureShowsTheErrorBarAndSavesNothing() throws Exception {
        AppController.getInstance().encodedUrls.set(1, Base64.encodeToString((AppRunner.BACKEND + "missing/").getBytes(), Base64.NO_WRAP));
        SingleViewActivity viewer = openViewer(0);
        shadowOf(viewer.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        viewer.downloadButton.performClick();
        AppRunner.waitUntil(() -> AppRunner.shows(viewer.getWindow().getDecorView(), "Download Error."));
        assertEquals(0, SingleViewActivity.getAppDir().listFiles().length);
    }

    @Test
    public void shareSendsTheDownloadedPictureThroughTheProvider() throws Exception {
        SingleViewActivity viewer = openViewer(0);
        shadowOf(viewer.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String picture = shownFile(viewer);
        viewer.findViewById(R.id.imgbtnShare).performClick();
        AppRunner.waitUntil(() -> shadowOf(viewer).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("parth.app.dpandstatus.provider", stream.getAuthority());
        try (InputStream in = viewer.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(served(picture), in.readAllBytes());
        }
    }

    @Test
    public void offlineDownloadShowsTheErrorBarWithRetry() throws Exception {
        SingleViewActivity viewer = openViewer(0);
        shadowOf(viewer.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRunner.setOnline(false);
        viewer.downloadButton.performClick();
        AppRunner.waitUntil(() -> AppRunner.shows(viewer.getWindow().getDecorView(), "Download Error."));

        Product product = viewer.items.get(0);
        int before = product.getDownloads();
        AppRunner.setOnline(true);
        AppRunner.find(viewer.getWindow().getDecorView(), "RETRY").performClick();
        AppRunner.waitUntil(() -> product.getDownloads() == before + 1);
        assertSavedAndCounted(product, shownFile(viewer), before + 1);
    }
}
