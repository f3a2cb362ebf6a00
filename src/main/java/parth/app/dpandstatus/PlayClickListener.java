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

        Timer timer = new Timer();
        // The first run also waits 2000 ms, so nothing moves right after the tap.
        timer.schedule(new SlideTimerTask( this,handler, task), 2000, 2000);

    }
}
