/*
 * Click handler that smoothly scrolls the latest pictures grid back to its first item.
 */
package parth.app.dpandstatus;

import android.view.View;

class ScrollToTopListener implements View.OnClickListener {
    final LatestDpFragment fragment;

    ScrollToTopListener(final LatestDpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.grid.smoothScrollToPosition(0);
    }
}
