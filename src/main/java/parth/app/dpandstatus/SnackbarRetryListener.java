package parth.app.dpandstatus;

import android.view.View;

/**
 * Listener for the RETRY action on the download error snackbar. Its click handler is empty.
 */
class SnackbarRetryListener implements View.OnClickListener {
    private final ImageDownloadTask task;

    SnackbarRetryListener(final ImageDownloadTask task) {
        this.task = task;
    }

    @Override
    public void onClick(final View v) {

    }
}
