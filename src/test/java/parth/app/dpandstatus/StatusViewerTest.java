package parth.app.dpandstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatusViewerTest {

    /** Opens the viewer at a position of the first English category's list, as a tap does. */
    static statusActivity openStatus(int position) throws Exception {
        MainActivity main = AppRunner.launch();
        StatusListFragment english = (StatusListFragment) AppRunner.show(main, R.id.menu_english_status);
        english.statusList.performItemClick(english.statusList.getAdapter().getView(0, null, english.statusList), 0, 0);
        statuslistActivity list = AppRunner.next(main, statuslistActivity.class);
        AppRunner.waitUntil(() -> list.listView.getAdapter() != null && list.listView.getAdapter().getCount() == 3);
        list.listView.performItemClick(null, position, 0);
        return AppRunner.next(list, statusActivity.class);
    }

    /** The text of the page in view, once the pager's scroll has run its course as drawn frames end it. */
    static String shownText(statusActivity viewer) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        viewer.viewPager.computeScroll();
        for (int i = 0; i < viewer.viewPager.getChildCount(); i++) {
            View page = viewer.viewPager.getChildAt(i);
            if (page.getLeft() == viewer.viewPager.getScrollX()) {
                return ((TextView) page.findViewById(R.id.txtStatus)).getText().toString();
            }
        }
        throw new AssertionError("no page in view");
    }

    @Test
    public void viewerShowsTheTappedStatusThenCopiesAndSharesIt() throws Exception {
        statusActivity viewer = openStatus(1);
        String status = statuslistActivity.statuses.get(1).split("]")[1];
        assertEquals(status, shownText(viewer));
        assertSame(viewer.typeface, ((TextView) viewer.viewPager.findViewById(R.id.txtStatus)).getTypeface());

        viewer.findViewById(R.id.imageButtonCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) viewer.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(status, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());

        viewer.findViewById(R.id.imageButtonShare).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(status, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void playAdvancesOnceATickAndStopsWhenTheViewerCloses() throws Exception {
        statusActivity viewer = openStatus(0);
        viewer.playButton.performClick();
        viewer.playButton.performClick();
        assertEquals(2, viewer.viewPager.getCurrentItem());
        // After two taps one auto play runs; its first step stays on the shown status.
        AppRunner.waitUntil(() -> viewer.currentPosition != 2);
        AppRunner.idleAfter(500);
        assertEquals(2, viewer.viewPager.getCurrentItem());

        ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(viewer);
        AppRunner.idleAfter(4500);
        assertEquals(2, viewer.viewPager.getCurrentItem());
    }

    @Test
    public void previousAndNextWrapAround() throws Exception {
        statusActivity viewer = openStatus(0);
        viewer.findViewById(R.id.imgbtnprev).performClick();
        assertEquals(2, viewer.viewPager.getCurrentItem());
        assertEquals(statuslistActivity.statuses.get(2).split("]")[1], shownText(viewer));
        viewer.findViewById(R.id.imgbtnnext).performClick();
        assertEquals(0, viewer.viewPager.getCurrentItem());
    }
}
