/*
 * Handles the server reply to a download-count update: a reply of "1" adds one to the current
 * picture's local count and redraws the pager.
 */
package parth.app.dpandstatus;

import android.util.Log;

import com.android.volley.Response;

class DownloadCountListener implements Response.Listener<String> {
    final ImageDownloadTask task;

    DownloadCountListener(final ImageDownloadTask task) {
        this.task = task;
    }

    @Override
    public void onResponse(String response) {
        if (response.equals("1")) {
            task.activity.items.get(task.activity.currentPosition).setDownloads(task.activity.items.get(task.activity.currentPosition).getDownloads() + 1);
            // Setting the adapter again rebuilds the pages, so the next line returns the pager to
            // the picture that was shown.
            task.activity.viewPager.setAdapter(task.activity.pagerAdapter);
            task.activity.viewPager.setCurrentItem(task.activity.currentPosition);
            AppController.getInstance().showInterstitialAd();
        }
        Log.d(SingleViewActivity.TAG, response);
    }
}
