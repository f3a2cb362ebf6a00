/*
 * Moves statusActivity's pager one page forward, wrapping from the last page to the first; the
 * current page is read again on every tap.
 */
package parth.app.dpandstatus;

import android.view.View;

class StatusNextClickListener implements View.OnClickListener {
    final statusActivity activity;

    StatusNextClickListener(final statusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.currentPosition = activity.viewPager.getCurrentItem();

        // With totalCount 5, page 4 is the last one, and the next line computes 5 - 4 - 1 = 0.
        if (activity.currentPosition == activity.totalCount - 1) {
            // On the last page this works out to 0, so paging wraps to the first page.
            activity.viewPager.setCurrentItem(activity.totalCount - activity.currentPosition - 1);
        } else {
            // With totalCount 5, page 2 goes to page 3.
            activity.viewPager.setCurrentItem(activity.currentPosition + 1);
        }
    }
}
