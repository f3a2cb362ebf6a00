/*
 * Copies the text of the status shown in the pager to the clipboard, then asks the app controller
 * to show an interstitial ad.
 */
package parth.app.dpandstatus;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

class CopyStatusListener implements View.OnClickListener {
    final statusActivity activity;

    CopyStatusListener(final statusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.currentStatus = activity.statuses.get(activity.viewPager.getCurrentItem());
        // Each status is stored as "id]text", so piece 1 of the split is the text: "12]Good day"
        // gives "Good day", and only the part before any second ']' is kept.
        activity.pendingStatus = activity.currentStatus.split("]")[1];
        // Below API 11 nothing is copied and no toast is shown, but the interstitial request still
        // runs.
        int sdk = Build.VERSION.SDK_INT;
        // Copy value to Clipboard
        if (sdk >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", activity.pendingStatus);
            if (clip.toString() != "") {
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity.getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT)
                        .show();
            }
        }
        AppController.getInstance().showInterstitialAd();
    }
}
