/*
 * Volley failure callback for LatestFragment: logs the error message and replaces the loading text
 * with the server error string.
 */
package parth.app.dpandstatus;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

/**
 * latestProducts is left untouched. The user sees the server error text and the refresh button to
 * retry.
 */
class LatestFragmentErrorListener implements Response.ErrorListener {
    final LatestFragment owner;

    LatestFragmentErrorListener(LatestFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d(LatestFragment.TAG, "Error: " + error.getMessage());
        owner.loadingText.setText(owner.activity.getResources().getString(R.string.ServerErrormsg));
        owner.loadingText.setVisibility(View.VISIBLE);
        owner.refreshButton.setVisibility(View.VISIBLE);
        // Stops the pull-to-refresh spinner so it does not keep turning after the failure.
        owner.swipeRefresh.setRefreshing(false);
    }
}
