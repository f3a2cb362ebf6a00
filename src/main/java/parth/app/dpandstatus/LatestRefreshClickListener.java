/*
 * Retry-button handler: calls loadProducts, which fetches when nothing is cached and reshuffles
 * otherwise.
 */
package parth.app.dpandstatus;

import android.view.View;

class LatestRefreshClickListener implements View.OnClickListener {
    final LatestFragment owner;

    LatestRefreshClickListener(LatestFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.loadProducts();
    }
}
