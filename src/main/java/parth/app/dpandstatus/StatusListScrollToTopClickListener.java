/*
 * Floating-button handler that smoothly scrolls the activity's status list back to its first row.
 */
package parth.app.dpandstatus;

import android.view.View;

class StatusListScrollToTopClickListener implements View.OnClickListener {
    final statuslistActivity owner;

    StatusListScrollToTopClickListener(statuslistActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.listView.smoothScrollToPosition(0);
    }
}
