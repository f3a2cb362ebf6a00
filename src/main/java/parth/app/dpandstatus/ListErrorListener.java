/*
 * Volley failure callback for ListActivity's picture request: logs the message and shows the
 * server error with a retry button.
 */
package parth.app.dpandstatus;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

/**
 * Shows the server error text and the retry button; ListActivity.items is left as it was.
 */
class ListErrorListener implements Response.ErrorListener {
    final ListActivity owner;

    ListErrorListener(ListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d(ListActivity.TAG, "Error: " + error.getMessage());
        owner.statusText.setText(owner.getResources().getString(R.string.ServerErrormsg));
        owner.statusText.setVisibility(View.VISIBLE);
        owner.retryButton.setVisibility(View.VISIBLE);
        // Turns the swipe spinner off so a failed pull does not leave it running.
        owner.swipeLayout.setRefreshing(false);
    }
}
