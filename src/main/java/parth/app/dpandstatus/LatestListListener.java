/*
 * Parses the latest list reply into Product items, shuffles them and shows them through a new grid
 * adapter; a parse error is passed to the error listener.
 */
package parth.app.dpandstatus;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LatestListListener implements Response.Listener<String> {


    final LatestDpFragment fragment;

    LatestListListener(final LatestDpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        // The static list is replaced before parsing, so a reply that fails part way leaves only
        // the items read before the error.
        LatestDpFragment.latestItems = new ArrayList<Product>();
        try {
            // Expects a "posts" array of objects with statusid, statusname and totaldw, where the
            // numbers arrive as strings.
            JSONArray resultsArray = new JSONObject(response).getJSONArray("posts");
            for (int i = 0; i < resultsArray.length(); i++) {
                JSONObject eventObject = (JSONObject) resultsArray.get(i);
                // The picture URL is the secondary base URL followed by statusname; a statusid of
                // "7" and a totaldw of "3" give id 7 with 3 downloads.
                LatestDpFragment.latestItems.add(new Product(Integer.parseInt(eventObject.getString("statusid")), AppController.getInstance().getSecondaryUrl() + eventObject.getString("statusname"), Integer.parseInt(eventObject.getString("totaldw"))));
            }
            Collections.shuffle(LatestDpFragment.latestItems);
            fragment.adapter = new ProductGridAdapter(fragment.activity, LatestDpFragment.latestItems);
            fragment.grid.setAdapter(fragment.adapter);
        } catch (JSONException e) {
            Log.v("err:", e.getMessage());
            // Shown as a server error, with the retry button.
            new LatestErrorListener(fragment).onErrorResponse(new VolleyError(e));
            // Returning here keeps the error message and retry button that the error listener has
            // just shown.
            return;
        }
        // Loading message, retry button and spinner are cleared after success.
        fragment.loadingText.setVisibility(View.GONE);
        fragment.retryButton.setVisibility(View.GONE);
        fragment.refreshLayout.setRefreshing(false);

    }
}
