package parth.app.dpandstatus;

import android.view.View;

/**
 * Shows the server error text and the retry button; ListActivity.items is left as it was.
 */
class ListErrorListener implements com.a.a.x {
    final ListActivity owner;

    ListErrorListener(ListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void a(com.a.a.ad error) {
        com.a.a.ae.b(ListActivity.TAG, "Error: " + error.getMessage());
        owner.statusText.setText(owner.getResources().getString(R.string.ServerErrormsg));
        owner.statusText.setVisibility(View.VISIBLE);
        owner.retryButton.setVisibility(View.VISIBLE);
        owner.swipeLayout.setRefreshing(false);
    }
}
