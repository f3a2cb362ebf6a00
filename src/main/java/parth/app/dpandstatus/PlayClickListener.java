package parth.app.dpandstatus;

import android.os.Handler;
import android.view.View;

import java.util.Timer;

class PlayClickListener
        implements View.OnClickListener
{
    final SingleViewActivity activity ;

    PlayClickListener( SingleViewActivity  singleviewactivity )
    {
        activity          = singleviewactivity;

    }


    // Start a slideshow that advances the pager every two seconds
    @Override
    public void onClick( View             view )
    {
        activity.currentPosition = activity.viewPager.getCurrentItem();

        // The Handler binds to the calling thread's looper, here the UI thread, so the posted task
        // runs there.
        final Handler handler = new Handler();
        final Runnable task = new SlideRunnable(this);

        // One Timer per activity: a new tap replaces it, and the activity cancels it at destroy.
        if (activity.playTimer != null) activity.playTimer.cancel();
        activity.playTimer = new Timer();
        // The first run also waits 2000 ms, so nothing moves right after the tap.
        activity.playTimer.schedule(new SlideTimerTask( this,handler, task), 2000, 2000);

    }
}
