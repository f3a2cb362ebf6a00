/*
 * Moves statusActivity's pager one page back, wrapping to the last page when the first is shown.
 */
package parth.app.dpandstatus;

import android.view.View;

class StatusPreviousClickListener implements View.OnClickListener {
    final statusActivity activity;

    StatusPreviousClickListener(final statusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.currentPosition = activity.viewPager.getCurrentItem();

        // Wraps around: going back from the first page jumps to the last, at index totalCount - 1.
        if (activity.currentPosition == 0) {
            activity.viewPager.setCurrentItem(activity.totalCount - 1);
        } else {
            // With totalCount 5, page 3 goes to page 2.
            activity.viewPager.setCurrentItem(activity.currentPosition - 1);
        }
    }
}
