/*
 * Timer task that, on the Timer's background thread, posts the slide Runnable to the Handler that
 * PlayClickListener.onClick created. The pager is therefore changed on that Handler's thread.
 */
package parth.app.dpandstatus;

import android.os.Handler;

import java.util.TimerTask;

class SlideTimerTask extends TimerTask
{
    final PlayClickListener listener;
    final Handler           handler;
    final Runnable          task;

    SlideTimerTask( PlayClickListener       playclicklistener , Handler             handler , Runnable            task )
    {
        super();

        listener         = playclicklistener;
        this.handler         = handler;
        this.task         = task;
    }

    // Hand the slide step over to the UI thread
    @Override
    public void run()
    {
        // Only the post happens on the Timer thread. The pager update runs later, on the Handler's
        // looper.
        handler.post(task);
    }
}
