/*
 * Logs a failed download-count request under the single view tag, and leaves the screen and the
 * local count as they were.
 */
package parth.app.dpandstatus;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class DownloadErrorListener implements Response.ErrorListener {
    final ImageDownloadTask task;

    DownloadErrorListener(final ImageDownloadTask task) {
        this.task = task;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d(SingleViewActivity.TAG, "Error: " + error.getMessage());

    }
}
