package parth.app.dpandstatus;

import android.view.View;

/**
 * Listener for the RETRY action on the download error snackbar. It runs the failed task's job again
 * for the picture on screen, in the activity's downloadMode (0 download, 1 share).
 */
class SnackbarRetryListener implements View.OnClickListener {
    private final ImageDownloadTask task;

    SnackbarRetryListener(final ImageDownloadTask task) {
        this.task = task;
    }

    @Override
    public void onClick(final View v) {
        new ImageDownloadTask(task.activity, task.anchorView)
                .execute(task.activity.items.get(task.activity.currentPosition).getName());
    }
}
