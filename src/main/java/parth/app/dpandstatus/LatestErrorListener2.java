package parth.app.dpandstatus;

import android.view.View;

/**
 * latestProducts is left untouched. The user sees the server error text and the refresh button to
 * retry.
 */
class LatestErrorListener2 implements com.a.a.x {
    final LatestFragment owner;

    LatestErrorListener2(LatestFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(com.a.a.ad error) {
        com.a.a.ae.b(LatestFragment.TAG, "Error: " + error.getMessage());
        owner.loadingText.setText(owner.activity.getResources().getString(R.string.ServerErrormsg));
        owner.loadingText.setVisibility(View.VISIBLE);
        owner.refreshButton.setVisibility(View.VISIBLE);
        owner.swipeRefresh.setRefreshing(false);
    }
}
