/*
 * Click handler that calls ListActivity's refreshList; unlike ListRefreshTask it does not turn the
 * swipe spinner on first.
 */
package parth.app.dpandstatus;

import android.view.View;

class ListRetryClickListener implements View.OnClickListener {
    final ListActivity owner;

    ListRetryClickListener(ListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.refreshList();
    }
}
