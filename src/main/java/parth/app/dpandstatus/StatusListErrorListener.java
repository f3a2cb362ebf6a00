package parth.app.dpandstatus;

import android.view.View;

/**
 * On a request error only the loading text is hidden. The list keeps what it showed before, and no
 * network message appears.
 */
class StatusListErrorListener implements com.a.a.x {
    final statuslistActivity owner;

    StatusListErrorListener(statuslistActivity owner) {
        this.owner = owner;
    }

    @Override
    public void a(com.a.a.ad error) {
        com.a.a.ae.b(statuslistActivity.TAG, "Error: " + error.getMessage());
        owner.loadingMessage.setVisibility(View.GONE);
    }
}
