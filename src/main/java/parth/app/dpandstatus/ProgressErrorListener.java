/*
 * Volley error callback for a GalleryActivity request. It logs the error message under
 * GalleryActivity.TAG and hides the progress dialog it was given.
 */
package parth.app.dpandstatus;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class ProgressErrorListener implements Response.ErrorListener {
    final GalleryActivity activity;
    final ProgressDialog progressDialog;

    ProgressErrorListener( GalleryActivity       galleryactivity , ProgressDialog       progressdialog )
    {
        activity         = galleryactivity;
        progressDialog         = progressdialog;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        VolleyLog.d( GalleryActivity.TAG, "Error: " + error.getMessage() );
        // hide() leaves the dialog attached to its window so it can be shown again; dismiss()
        // would remove it.
        progressDialog.hide();
    }
}
