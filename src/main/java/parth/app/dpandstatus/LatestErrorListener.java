/*
 * When the latest list request fails, or its reply cannot be parsed, shows the server error
 * message and the retry button and stops the refresh spinner.
 */
package parth.app.dpandstatus;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class LatestErrorListener implements Response.ErrorListener {
    final LatestDpFragment fragment;

    LatestErrorListener(final LatestDpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d(LatestDpFragment.TAG, "Error: " + error.getMessage());
        // Reads resources through the fragment's activity field, so onActivityCreated must already
        // have run.
        fragment.loadingText.setText(
                fragment.activity.getResources().getString(R.string.ServerErrormsg));

        fragment.loadingText.setVisibility(View.VISIBLE);
        fragment.retryButton.setVisibility(View.VISIBLE);
        fragment.refreshLayout.setRefreshing(false);
    }
}
