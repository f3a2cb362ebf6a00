/*
 * Parses the latest-images response into Product objects, stores them in LatestFragment's static
 * list, shuffles them and sets a new grid adapter on the fragment. For each item, statusid and
 * totaldw become the ID and download count, and statusname is appended to AppController's
 * secondary URL to give the image address. A JSON error is handed to LatestFragmentErrorListener
 * wrapped in a VolleyError.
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

class LatestResponseListener implements Response.Listener<String> {
    final LatestFragment owner;

    LatestResponseListener(LatestFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        // The static list is replaced before parsing, so after a parse error it holds only the
        // items read so far, while an older adapter still points at the previous list.
        LatestFragment.latestProducts = new ArrayList<>();
        try {
            JSONArray statusObj = new JSONObject(response).getJSONArray("posts");
            for (int i = 0; i < statusObj.length(); i++) {
                JSONObject statusdata = (JSONObject) statusObj.get(i);
                // Integer.parseInt throws NumberFormatException, not JSONException, when statusid
                // or totaldw is not an integer string, so that case is not caught below.
                LatestFragment.latestProducts.add(new Product(Integer.parseInt(statusdata.getString("statusid")), AppController.getInstance().getSecondaryUrl() + statusdata.getString("statusname"), Integer.parseInt(statusdata.getString("totaldw"))));
            }
            Collections.shuffle(LatestFragment.latestProducts);
            // The context is the activity stored in onActivityCreated.
            owner.adapter = new ProductGridAdapter(owner.activity, LatestFragment.latestProducts);
            owner.gridView.setAdapter(owner.adapter);
        } catch (JSONException e) {
            Log.v("err:", e.getMessage());
            // Shown as a server error, with the refresh button.
            new LatestFragmentErrorListener(owner).onErrorResponse(new VolleyError(e));
            return;
        }
        owner.loadingText.setVisibility(View.GONE);
        owner.refreshButton.setVisibility(View.GONE);
        owner.swipeRefresh.setRefreshing(false);
    }
}
