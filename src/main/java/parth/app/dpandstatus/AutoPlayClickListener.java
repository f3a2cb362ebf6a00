package parth.app.dpandstatus;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

class AutoPlayClickListener implements View.OnClickListener {
    final statusActivity activity;

    AutoPlayClickListener(final statusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.currentPosition = activity.viewPager.getCurrentItem();
        activity.currentPosition = activity.currentPosition + 1;
        activity.viewPager.setCurrentItem(activity.currentPosition, true);
        Toast.makeText(activity.getApplicationContext(), "Auto Play Mode Started", Toast.LENGTH_SHORT).show();
        final Handler handler = new Handler();
        final Runnable Update = new AutoPlayRunnable(this);
        // One Timer per activity: a new click replaces it, and the activity cancels it at destroy.
        if (activity.playTimer != null) activity.playTimer.cancel();
        activity.playTimer = new Timer();
        TimerTask task = new AutoPlayTask(this,handler,Update);
        // First advance after 2 s, then every 4 s.
        activity.playTimer.schedule(task, 2000, 4000);
    }
}
