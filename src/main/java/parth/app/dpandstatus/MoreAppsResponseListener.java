/*
 * Parses the other-apps list into name, icon and id arrays for the grid adapter, and builds one
 * store link per app in GalleryActivity.urls.
 */
package parth.app.dpandstatus;

import android.app.ProgressDialog;
import android.util.Log;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills GalleryActivity's grid and store links from the "posts" array, then closes the progress
 * dialog.
 */
class MoreAppsResponseListener implements Response.Listener<String> {
    final GalleryActivity activity;
    final ProgressDialog progressDialog;

    MoreAppsResponseListener(GalleryActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray posts = new JSONObject(response).getJSONArray("posts");
            String[] names = new String[posts.length()];
            String[] icons = new String[posts.length()];
            String[] appids = new String[posts.length()];
            // urls is replaced with an array of the new length before the loop, so it matches the
            // number of cells. For example, an app with id com.example.weather at index 1 gets the
            // store link for that id at urls[1].
            activity.urls = new String[posts.length()];
            for (int i = 0; i < posts.length(); i++) {
                JSONObject app = posts.getJSONObject(i);
                appids[i] = app.getString("appid");
                names[i] = app.getString("appname");
                icons[i] = app.getString("appicon");
                activity.urls[i] = "market://details?id=" + appids[i];
            }
            // The adapter is set only when every entry parsed. On a JSONException the grid gets no
            // new adapter, while urls may be partly filled.
            activity.grid.setAdapter(new MoreAppsGridAdapter(activity.getContext(), names, icons, appids));
        } catch (JSONException e) {
            Log.v("err:", e.getMessage());
        }
        // Outside the try, so the dialog closes even when parsing fails.
        progressDialog.dismiss();
    }
}
