/*
 * Parses the server's post list for one category into Product objects, shuffles them, and binds
 * them to ListActivity's grid.
 */
package parth.app.dpandstatus;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds ListActivity.items from the "posts" array and installs a fresh adapter.
 */
class ListResponseListener implements Response.Listener<String> {
    final ListActivity owner;

    ListResponseListener(ListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        // The static list is replaced before parsing. A JSONException partway through leaves only
        // the products parsed so far, and the old adapter stays on the grid.
        ListActivity.items = new ArrayList<>();
        try {
            JSONArray posts = new JSONObject(response).getJSONArray("posts");
            for (int i = 0; i < posts.length(); i++) {
                JSONObject post = posts.getJSONObject(i);
                // Each product gets the id, the picture address (secondary URL plus statusname)
                // and the download count. A non-numeric statusid or totaldw throws
                // NumberFormatException, which the catch below does not cover.
                ListActivity.items.add(new Product(Integer.parseInt(post.getString("statusid")), AppController.getInstance().getSecondaryUrl() + post.getString("statusname"), Integer.parseInt(post.getString("totaldw"))));
            }
            // The shuffle runs on every response, so each reload shows the pictures in a new
            // order.
            Collections.shuffle(ListActivity.items);
            owner.adapter = new ProductGridAdapter(owner, ListActivity.items);
            owner.gridView.setAdapter(owner.adapter);
        } catch (JSONException e) {
            Log.v("err:", e.getMessage());
        }
        // These lines sit after the try, so the status text and retry button are hidden even when
        // parsing failed.
        owner.statusText.setVisibility(View.GONE);
        owner.retryButton.setVisibility(View.GONE);
        owner.swipeLayout.setRefreshing(false);
    }
}
