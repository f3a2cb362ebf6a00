/*
 * Volley error handler for the status list: logs the message through VolleyLog and hides the
 * loading text, leaving the list and the network message as they were.
 */
package parth.app.dpandstatus;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class StatusListErrorListener implements Response.ErrorListener {
    final statuslistActivity owner;

    StatusListErrorListener(statuslistActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d(statuslistActivity.TAG, "Error: " + error.getMessage());
        owner.loadingMessage.setVisibility(View.GONE);
    }
}
