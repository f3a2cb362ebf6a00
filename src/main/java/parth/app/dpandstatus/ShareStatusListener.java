/*
 * Copies the status on the pager's current page into statusActivity's fields and hands its text to
 * the system share chooser.
 */
package parth.app.dpandstatus;

import android.content.Intent;
import android.view.View;

/**
 * Shares the shown status, the text after its first ']', as plain text through a chooser.
 */
class ShareStatusListener implements View.OnClickListener {
    final statusActivity activity;

    ShareStatusListener(final statusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.currentStatus = activity.statuses.get(activity.viewPager.getCurrentItem());
        // The status needs a ']': "[Love]Hi" splits into "[Love" and "Hi", and a second ']' would
        // end the shared text there. With no ']' at all, index 1 throws.
        activity.pendingStatus = activity.currentStatus.split("]")[1];
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, activity.pendingStatus);
        activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }
}
