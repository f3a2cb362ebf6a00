/*
 * Timer task that, on each tick of the timer's own thread, posts the pager-advancing runnable to a
 * handler, so the page change runs on the handler's thread.
 */
package parth.app.dpandstatus;

import android.os.Handler;

import java.util.TimerTask;

class AutoPlayTask extends TimerTask {
    final AutoPlayClickListener listener;
    final Handler handler;
    final Runnable runnable;

    AutoPlayTask(final AutoPlayClickListener listener, final Handler handler, final Runnable runnable) {
        this.listener = listener;
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        handler.post(runnable);
    }
}
