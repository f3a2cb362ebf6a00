/*
 * Parses a status-list response into "statusid]description" strings in statuslistActivity's static
 * list, shuffles them, sets a new StatusListAdapter on the activity's list view, then hides the
 * loading text. statusActivity later pages through this same list, so the order fixed here decides
 * which status each row position opens.
 */
package parth.app.dpandstatus;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class StatusListResponseListener implements Response.Listener<String> {
    final statuslistActivity owner;

    StatusListResponseListener(statuslistActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        Log.d(statuslistActivity.TAG, response);
        // The shared list is emptied first, so a malformed response leaves it empty or partly
        // filled, and the list gets a new adapter over it.
        statuslistActivity.statuses.clear();
        try {
            JSONArray statusObj = new JSONObject(response).getJSONArray("posts");
            for (int i = 0; i < statusObj.length(); i++) {
                JSONObject statusdata = (JSONObject) statusObj.get(i);
                // Example: statusid "5" with description "Hi" is stored as "5]Hi"; a description
                // containing "]" is cut at that point when displayed.
                statuslistActivity.statuses.add(statusdata.getString("statusid") + "]" + statusdata.getString("description"));
            }
            // Shuffled before the adapter is built, so each row position matches the index
            // statusActivity reads.
            Collections.shuffle(statuslistActivity.statuses);

            StatusListAdapter statusAdapter = new StatusListAdapter(owner, R.layout.custom_list, statuslistActivity.statuses);
            owner.listView.setAdapter(statusAdapter);
        } catch (JSONException e) {
            Log.v("err:", e.getMessage());
            owner.listView.setAdapter(new StatusListAdapter(owner, R.layout.custom_list, statuslistActivity.statuses));
        }
        owner.loadingMessage.setVisibility(View.GONE);
    }
}
