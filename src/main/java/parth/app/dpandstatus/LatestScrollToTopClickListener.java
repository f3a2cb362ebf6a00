/*
 * Floating-button handler that smoothly scrolls the fragment's image grid back to its first
 * position.
 */
package parth.app.dpandstatus;

import android.view.View;

class LatestScrollToTopClickListener implements View.OnClickListener {
    final LatestFragment owner;

    LatestScrollToTopClickListener(LatestFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.gridView.smoothScrollToPosition(0);
    }
}
